package ai.welraro.android.sdk.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

import ai.welraro.android.sdk.AppResources;

/**
 * Tinted stand-in drawables for image loads: the SDK's placeholder icon in a given color.
 */
public final class DrawableTints {

    private DrawableTints() {
    }

    /** The placeholder icon tinted with colorRes; null when the icon cannot be loaded. */
    public static Drawable create(Context context, @ColorRes int colorRes) {
        Drawable drawable = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_placeholder_haptiklib);
        if (drawable == null) {
            return null;
        }
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, ContextCompat.getColor(context, colorRes));
        return tinted;
    }
}
