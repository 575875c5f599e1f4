package io.bidmachine;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Reflection helpers for private fields and methods of framework objects, and the log helpers of
 * the datatransport runtime.
 */
public final class ReflectionLogUtils {
    /**
     * The named field of obj's class or the nearest superclass that declares it, made accessible.
     */
    public static Field findField(Object obj, String name) {
        // Walks up to Object, so fields that superclasses declare privately are found too; a field
        // in a subclass hides one of the same name further up.
        for (Class<?> cls = obj.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(name);
                // Made accessible so that private fields can be read and set.
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Reached only when no class in the chain declares the field.
        throw new IllegalStateException("Field " + name + " not found in " + obj.getClass().getName());
    }

    /**
     * An accessor for the named array field of obj, whose elements are of type elementType.
     */
    public static ArrayField arrayField(Object obj, Class<?> elementType, String name) {
        return new ArrayField(obj, findField(obj, name), elementType);
    }

    /**
     * Invokes obj's method name(firstType, File, thirdType), found as in findField, with the three values.
     */
    public static Object invokeMethod(Object obj, String name, Class<?> firstType, Object first, File second, Class<?> thirdType, Object third) {
        for (Class<?> cls = obj.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                // Matched by exact parameter types; the middle one is always File.
                Method method = cls.getDeclaredMethod(name, firstType, File.class, thirdType);
                method.setAccessible(true);
                return method.invoke(obj, first, second, third);
            } catch (NoSuchMethodException ignored) {
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("Method " + name + " not found in " + obj.getClass().getName());
    }

    /**
     * One object's array field, read and replaced through reflection.
     */
    public static final class ArrayField {
        private final Object owner;
        private final Field field;
        private final Class<?> elementType;

        ArrayField(Object owner, Field field, Class<?> elementType) {
            this.owner = owner;
            this.field = field;
            this.elementType = elementType;
        }

        /**
         * The array's current value.
         */
        public Object value() {
            try {
                return field.get(owner);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Replaces the array with a longer one: its elements, then the given ones.
         */
        public void append(List<?> added) {
            // The cast fails for a primitive array, so only arrays of references work here.
            Object[] current = (Object[]) value();
            // A null array counts as empty.
            int size = current == null ? 0 : current.length;
            // Made with elementType so the field keeps its array type; a plain Object[] could not
            // be set into a typed field. For example, 2 current elements and 3 added give length
            // 5.
            Object[] grown = (Object[]) Array.newInstance(elementType, size + added.size());
            if (current != null) {
                System.arraycopy(current, 0, grown, 0, size);
            }
            for (int i = 0; i < added.size(); i++) {
                // An element that is not an elementType throws ArrayStoreException here.
                grown[size + i] = added.get(i);
            }
            try {
                // The field now holds a new array; anyone still holding the old one sees only the
                // old elements.
                field.set(owner, grown);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The log tag for a datatransport component.
     */
    public static String logTag(String tag) {
        // For example, "Uploader" gives "TRuntime.Uploader".
        return "TRuntime." + tag;
    }

    /**
     * Logs msg with the error when the tag's error level is on.
     */
    public static void logError(String tag, String msg, Throwable error) {
        String logTag = logTag(tag);
        // On older Android releases isLoggable throws when a tag is longer than 23 characters; the
        // "TRuntime." prefix takes 9 of them.
        if (android.util.Log.isLoggable(logTag, android.util.Log.ERROR)) {
            android.util.Log.e(logTag, msg, error);
        }
    }

    /**
     * Logs the formatted message when the tag's debug level is on.
     */
    public static void logDebug(String tag, String format, Object arg) {
        String logTag = logTag(tag);
        if (android.util.Log.isLoggable(logTag, android.util.Log.DEBUG)) {
            // The message is formatted only when debug logging is on.
            android.util.Log.d(logTag, String.format(format, arg));
        }
    }
}
