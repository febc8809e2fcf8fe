package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection helpers for the billing client that is reached by name only (findClass, findMethod,
 * invokeMethod), and the window setup of full-screen flows. Every reflective lookup or call that
 * fails returns null instead of throwing.
 */
public class FlowWaiter {

    public static Class findClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static Method findMethod(Class clazz, String methodName, Class... args) {
        try {
            return clazz.getMethod(methodName, args);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * Calls method on obj, which is cast to clazz first; a null obj calls a static method.
     */
    public static Object invokeMethod(Class clazz, Object obj, Method method, Object... args) {
        if (obj != null) {
            obj = clazz.cast(obj);
        }
        try {
            return method.invoke(obj, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    /** Whether the window's content is laid out inside the system bars. */
    public static void configureWindow(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
