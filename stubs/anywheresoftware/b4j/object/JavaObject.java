// Stand-in for the B4A JavaObject library: calls Java members by name through reflection. A JavaObject that
// holds a Class (InitializeStatic, or setObject(SomeModule.getObject())) calls that class's static methods.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	/** Creates the object with the constructor that takes the arguments. */
	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		Constructor<?> found = null;
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			if (fits(c.getParameterTypes(), a)) {
				found = c;
				break;
			}
		}
		if (found == null)
			throw new NoSuchMethodException("No constructor of " + className + " for " + a.length + " arguments.");
		try {
			setObject(found.newInstance(a));
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		}
		return this;
	}

	/** Calls the method with the name that takes the arguments (on a Class: its static method). */
	public Object RunMethod(String name, Object[] args) throws Exception {
		Object target = getObject();
		Object[] a = args == null ? new Object[0] : args;
		Method m = target instanceof Class ? find(((Class<?>) target).getMethods(), name, a) : null;
		if (m == null)
			m = find(target.getClass().getMethods(), name, a);
		if (m == null)
			throw new NoSuchMethodException(name + " with " + a.length + " arguments, in " + target);
		try {
			return m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : target, a);
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		}
	}

	private static Method find(Method[] methods, String name, Object[] args) {
		for (Method m : methods)
			if (m.getName().equals(name) && fits(m.getParameterTypes(), args))
				return m;
		return null;
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			if (args[i] == null) {
				if (types[i].isPrimitive())
					return false;
			} else if (!box(types[i]).isInstance(args[i])) {
				return false;
			}
		}
		return true;
	}

	private static Class<?> box(Class<?> c) {
		if (!c.isPrimitive())
			return c;
		if (c == int.class) return Integer.class;
		if (c == boolean.class) return Boolean.class;
		if (c == long.class) return Long.class;
		if (c == float.class) return Float.class;
		if (c == double.class) return Double.class;
		if (c == byte.class) return Byte.class;
		if (c == short.class) return Short.class;
		return Character.class;
	}

	private static Exception unwrap(InvocationTargetException e) {
		Throwable t = e.getCause();
		if (t instanceof Error)
			throw (Error) t;
		return (Exception) t;
	}
}
