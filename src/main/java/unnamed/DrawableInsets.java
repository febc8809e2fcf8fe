/*
 * Reads a Drawable's optical insets through reflection and returns them as a Rect. The static
 * initializer looks up Drawable.getOpticalInsets and the left, top, right and bottom int fields of
 * android.graphics.Insets once. If any lookup fails, every handle is null and available is false.
 * getOpticalInsets uses the handles only below API level Q and otherwise returns
 * DrawableUtils.INSETS_NONE.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class DrawableInsets {
    public static Method getOpticalInsetsMethod;
    public static Field leftField;
    public static Field topField;
    public static Field rightField;
    public static Field bottomField;
    public static boolean available;

    public static Rect getOpticalInsets(final Drawable drawable) {
        // From Q on, or when the lookup failed, no reflective call is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && available) {
            try {
                final Object insets = getOpticalInsetsMethod.invoke(drawable);
                if (insets != null) {
                    return new Rect(leftField.getInt(insets), topField.getInt(insets), rightField.getInt(insets), bottomField.getInt(insets));
                }
            } catch (final IllegalAccessException | InvocationTargetException ex) {
            }
            // A null Insets result or a failed reflective call also ends in INSETS_NONE.
            return androidx.appcompat.widget.DrawableUtils.INSETS_NONE;
        }
        return androidx.appcompat.widget.DrawableUtils.INSETS_NONE;
    }

    static {
        Method method;
        Field left;
        Field top;
        Field right;
        Field bottom;
        boolean found;
        try {
            final Class<?> insetsClass = Class.forName("android.graphics.Insets");
            method = Drawable.class.getMethod("getOpticalInsets");
            left = insetsClass.getField("left");
            top = insetsClass.getField("top");
            right = insetsClass.getField("right");
            bottom = insetsClass.getField("bottom");
            found = true;
        } catch (final NoSuchMethodException | ClassNotFoundException | NoSuchFieldException ex) {
            method = null;
            left = null;
            top = null;
            right = null;
            bottom = null;
            found = false;
        }
        // The found flag makes the assignment all-or-nothing: a missing bottom field also nulls
        // the method and the other fields, so getOpticalInsets never sees a partial set with
        // available true.
        if (found) {
            DrawableInsets.getOpticalInsetsMethod = method;
            DrawableInsets.leftField = left;
            DrawableInsets.topField = top;
            DrawableInsets.rightField = right;
            DrawableInsets.bottomField = bottom;
            DrawableInsets.available = true;
        } else {
            DrawableInsets.getOpticalInsetsMethod = null;
            DrawableInsets.leftField = null;
            DrawableInsets.topField = null;
            DrawableInsets.rightField = null;
            DrawableInsets.bottomField = null;
            DrawableInsets.available = false;
        }
    }
}
