package ai.welraro.android.sdk.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.ArrayMap;

/**
 * Loads the SDK's fonts from the app's assets. A font is read once per asset path and kept for
 * later calls.
 */
public final class FontUtils {

    private static final ArrayMap<String, Typeface> CACHE = new ArrayMap<>();

    private FontUtils() {
    }

    /**
     * Returns the typeface at the given asset path, for example "fonts/Montserrat-Medium.ttf", or
     * the default typeface when the asset cannot be read.
     */
    public static Typeface getTypeface(Context context, String fontPath) {
        if (fontPath == null || fontPath.isEmpty()) {
            return Typeface.DEFAULT;
        }
        synchronized (CACHE) {
            Typeface typeface = CACHE.get(fontPath);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), fontPath);
                } catch (RuntimeException e) {
                    typeface = Typeface.DEFAULT;
                }
                CACHE.put(fontPath, typeface);
            }
            return typeface;
        }
    }
}
