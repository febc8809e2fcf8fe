/*
 * Looks up Typeface's hidden static createFromFamiliesWithDefault method by reflection, using the
 * array type of the given font family class as its first parameter. createTypeface then wraps one
 * family object in a one-element array of the inherited elementType and calls the inherited
 * createMethod with it.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FontFamilyReflection extends ReflectiveTypefaceBase {
    @Override
    public final Method findCreateMethod(Class fontFamilyClass) throws NoSuchMethodException {
        // A one-element array instance is built only to get its class, such as FontFamily[],
        // because the reflective lookup needs the array type and not the element type.
        Class<?> arrayClass = Array.newInstance(fontFamilyClass, 1).getClass();

        Method createMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", arrayClass, String.class, int.class, int.class);
        createMethod.setAccessible(true);
        return createMethod;
    }

    @Override
    public final Typeface createTypeface(Object fontFamily) {
        try {
            Object array = Array.newInstance(elementType, 1);
            Array.set(array, 0, fontFamily);
            // The receiver is null because the method is static. The family name "sans-serif" and
            // -1 for both int arguments are passed unchanged on every call.
            return (Typeface) createMethod.invoke(null, array, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            ErrorHelper.runtimeWrap(e);
        }
        // Reached only when ErrorHelper.runtimeWrap returns normally; the caller then gets null
        // instead of a Typeface.
        return null;
    }
}
