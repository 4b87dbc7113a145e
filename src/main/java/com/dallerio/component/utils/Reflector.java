package com.dallerio.component.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Small reflection helper: a class (on) or an object (with), one of its methods found by name and
 * parameter types, then called; Unchecked reads fields without checked exceptions.
 */
public class Reflector {
    public Class<?> type;
    public Object target;
    public Method method;

    public static class ReflectedException extends Exception {
        public ReflectedException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static Reflector on(String className) throws ReflectedException {
        try {
            Reflector reflector = new Reflector();
            reflector.type = Class.forName(className);
            return reflector;
        } catch (ClassNotFoundException e) {
            throw new ReflectedException("class " + className, e);
        }
    }

    public static Reflector with(Object target) {
        Reflector reflector = new Reflector();
        reflector.target = target;
        reflector.type = target.getClass();
        return reflector;
    }

    /**
     * The method of that name whose parameters accept the given types, in the class or a
     * superclass; boxed types match their primitives.
     */
    public Reflector method(String name, Class<?>... parameterTypes) throws ReflectedException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && matches(m.getParameterTypes(), parameterTypes)) {
                    m.setAccessible(true);
                    method = m;
                    return this;
                }
            }
        }
        throw new ReflectedException("method " + name, null);
    }

    public static boolean matches(Class<?>[] declared, Class<?>[] given) {
        if (declared.length != given.length) {
            return false;
        }
        for (int i = 0; i < declared.length; i++) {
            if (!box(declared[i]).isAssignableFrom(box(given[i]))) {
                return false;
            }
        }
        return true;
    }

    public static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) {
            return c;
        }
        if (c == boolean.class) return Boolean.class;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == float.class) return Float.class;
        if (c == double.class) return Double.class;
        if (c == byte.class) return Byte.class;
        if (c == short.class) return Short.class;
        if (c == char.class) return Character.class;
        return Void.class;
    }

    public Object call(Object... args) throws ReflectedException {
        try {
            return method.invoke(target, args);
        } catch (Exception e) {
            throw new ReflectedException("call " + method, e);
        }
    }

    /** Field access that returns null instead of throwing. */
    public static class Unchecked {
        public Object target;
        public Field field;

        public static Unchecked object(Object target) {
            Unchecked unchecked = new Unchecked();
            unchecked.target = target;
            return unchecked;
        }

        public Unchecked property(String name) {
            for (Class<?> c = target == null ? null : target.getClass(); c != null && field == null; c = c.getSuperclass()) {
                try {
                    field = c.getDeclaredField(name);
                    field.setAccessible(true);
                } catch (Exception ignored) {
                }
            }
            return this;
        }

        public Object get() {
            try {
                return field == null ? null : field.get(target);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
