// Stand-in for JEI 1.12's mezz.jei.api.IJeiRuntime (JEI once it runs; this mod uses nothing of it).
package mezz.jei.api;

public interface IJeiRuntime {
}
