package acbl;

import java.lang.reflect.Method;

/**
 * Calls a method that the game may hide: it is looked up under its readable name first, then
 * under its obfuscated name, made accessible, and invoked on the target with no arguments.
 */
public class ReflectionHelper {

	public Object method(Class<?> clazz, String name, String obfName, Object target) throws ReflectiveOperationException {
		Method method;
		try {
			method = clazz.getDeclaredMethod(name);
		} catch (NoSuchMethodException e) {
			method = clazz.getDeclaredMethod(obfName);
		}
		method.setAccessible(true);
		return method.invoke(target);
	}
}
