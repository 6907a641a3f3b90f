/*
 * Reads and writes a field by name through reflection, making it accessible first and wrapping any
 * reflective failure in a RuntimeException.
 */
package com.zalrovio.utils;

import java.lang.reflect.Field;

public class ReflectionHelper {
	public static Object getPrivateField(Object object, String name) {
		try {
			return field(object, name).get(object);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static void setPrivateField(Object object, String name, Object value) {
		try {
			field(object, name).set(object, value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static Field field(Object object, String name) throws NoSuchFieldException {
		// getDeclaredField only sees fields declared on the object's own class, not inherited
		// ones.
		Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
