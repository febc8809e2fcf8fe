package unnamed;

import android.content.Context;

/** Supplies a context and a drawable together with its description. */
public interface ViewBackgroundHost {
    Context getContext2();

    boolean isReady();

    /**
     * The drawable and its int description are passed in one call so they stay paired.
     */
    void setDrawable(android.graphics.drawable.Drawable paramDrawable, int paramInt);

    android.graphics.drawable.Drawable getDrawable();

    void setAlpha(int paramInt);
}
