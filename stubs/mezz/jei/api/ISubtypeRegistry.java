// Stand-in for JEI 1.12's mezz.jei.api.ISubtypeRegistry (where a plugin tells JEI of item subtypes; this mod tells none).
package mezz.jei.api;

public interface ISubtypeRegistry {
}
