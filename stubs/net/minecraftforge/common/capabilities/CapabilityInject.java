// Stand-in for Forge's net.minecraftforge.common.capabilities.CapabilityInject (a static field filled with the Capability once its type is registered).
package net.minecraftforge.common.capabilities;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CapabilityInject {
    /** The capability's interface type. */
    Class<?> value();
}
