/*
 * A static front for view transition properties. The static block picks ViewUtilsHelper on Android
 * Q and later and ViewUtilsBase on older versions, and each method delegates to that choice.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewPropertyHelper {

    public static ViewUtilsBase implementation;

    public static final IndexedProperty TRANSLATION_ALPHA_PROPERTY;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            implementation = new ViewUtilsHelper();
        } else {
            implementation = new ViewUtilsBase();
        }

        // A Float property with index 13, named translationAlpha.
        TRANSLATION_ALPHA_PROPERTY = new IndexedProperty(13, Float.class, "translationAlpha");
        new IndexedProperty(14, Rect.class, "clipBounds");
    }

    public static float getTranslationAlpha(View view) {
        return implementation.getTransitionAlpha(view);
    }

    /**
     * Calling any static member here first runs the static block that selects the implementation.
     */
    public static void ensureImpl() {
        implementation.getClass();
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        implementation.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTranslationAlpha(View view, float alpha) {
        implementation.setTransitionAlpha(view, alpha);
    }

    /**
     * The flags are passed straight to the implementation's setTransitionVisibility.
     */
    public static void setVisibilityFlags(View view, int flags) {
        implementation.setTransitionVisibility(view, flags);
    }
}
