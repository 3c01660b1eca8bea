// Stand-in for the Reflection library (Andrew Graham): calls members of Target by name, the parameter types
// given as class names ("java.lang.int" and the like for primitives); RunMethod2 converts its String argument.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.InvocationTargetException;

public class Reflection {
	public Object Target;

	/** Creates an object with the constructor of the given parameter types. */
	public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
		try {
			return Class.forName(className).getConstructor(classes(types)).newInstance(args);
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		}
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Object RunMethod(String method) throws Exception {
		return RunMethod4(method, new Object[0], new String[0]);
	}

	/** Calls the method of one parameter of the type, with the String arg converted to that type. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Class<?> c = classes(new String[] {type})[0];
		return RunMethod4(method, new Object[] {convert(arg, c)}, new String[] {type});
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		try {
			return Target.getClass().getMethod(method, classes(types)).invoke(Target, args);
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object convert(String s, Class<?> c) {
		if (c == int.class || c == Integer.class) return Integer.valueOf(s);
		if (c == boolean.class || c == Boolean.class) return Boolean.valueOf(s);
		if (c == long.class || c == Long.class) return Long.valueOf(s);
		if (c == float.class || c == Float.class) return Float.valueOf(s);
		if (c == double.class || c == Double.class) return Double.valueOf(s);
		if (c.isEnum()) return Enum.valueOf((Class<? extends Enum>) c, s);
		return s;
	}

	private static Class<?>[] classes(String[] names) throws ClassNotFoundException {
		Class<?>[] c = new Class<?>[names.length];
		for (int i = 0; i < names.length; i++) {
			switch (names[i]) {
				case "java.lang.int": c[i] = int.class; break;
				case "java.lang.boolean": c[i] = boolean.class; break;
				case "java.lang.long": c[i] = long.class; break;
				case "java.lang.float": c[i] = float.class; break;
				case "java.lang.double": c[i] = double.class; break;
				case "java.lang.byte": c[i] = byte.class; break;
				case "java.lang.short": c[i] = short.class; break;
				case "java.lang.char": c[i] = char.class; break;
				default: c[i] = Class.forName(names[i]);
			}
		}
		return c;
	}

	private static Exception unwrap(InvocationTargetException e) {
		Throwable t = e.getCause();
		if (t instanceof Error)
			throw (Error) t;
		return (Exception) t;
	}
}
