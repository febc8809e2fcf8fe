/*
 * Static helper that resolves drawable resource ids through AppCompatResources, which can also
 * load vector drawables on older API levels.
 */
package com.et.markets.traderecos;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Resolves drawable resources (vector-compat aware) for data-binding expressions
 * such as {@code @drawable/...} used inside binding adapters.
 */
public final class DrawableHelper {

    /**
     * Private constructors keep both classes static-only.
     */
    private DrawableHelper() {
    }

    @Nullable
    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        // Delegates to the nested resolver, so both methods give the same result.
        return DrawableResolver.getDrawable(context, resId);
    }

    public static final class DrawableResolver {

        private DrawableResolver() {
        }

        @Nullable
        public static Drawable getDrawable(Context context, @DrawableRes int resId) {
            return AppCompatResources.getDrawable(context, resId);
        }
    }
}
