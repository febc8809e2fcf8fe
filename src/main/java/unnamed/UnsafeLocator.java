/*
 * Finds the sun.misc.Unsafe instance by reading each declared field of Unsafe reflectively and
 * returning the first value that is an Unsafe, or null if none is. run exposes this as a
 * PrivilegedExceptionAction for AccessController.doPrivileged.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }

    public static Unsafe getUnsafe() throws IllegalAccessException {
        Field[] unsafeFields = Unsafe.class.getDeclaredFields();
        int i = 0;
        int len$ = unsafeFields.length;
        while (i < len$) {
            Field unsafeField = unsafeFields[i];
            unsafeField.setAccessible(true);
            Object unsafeItem = unsafeField.get(null);
            if (!Unsafe.class.isInstance(unsafeItem)) {
                i++;
            } else {
                return Unsafe.class.cast(unsafeItem);
            }
        }
        return null;
    }
}
