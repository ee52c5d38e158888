// Stand-in for JEI 1.12's mezz.jei.api.gui.IDrawable (something JEI draws; nothing is drawn here).
package mezz.jei.api.gui;

public interface IDrawable {
}
