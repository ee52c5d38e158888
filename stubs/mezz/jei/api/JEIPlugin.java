// Stand-in for JEI 1.12's mezz.jei.api.JEIPlugin (marks a mod's plugin class, which JEI finds and calls once the mods are loaded).
package mezz.jei.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JEIPlugin {
}
