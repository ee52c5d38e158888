// Stand-in for JEI 1.12's mezz.jei.api.IJeiHelpers (JEI's helpers for plugins).
package mezz.jei.api;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
