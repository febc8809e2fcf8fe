/*
 * BitmapDrawable built through the string constructor, holding its BitmapOwner only through a
 * WeakReference so the drawable alone does not keep the owner reachable.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

public final class WeakBitmapDrawable extends BitmapDrawable {
    public final WeakReference view;

    public WeakBitmapDrawable(String resDrawable, BitmapOwner view) {
        super(resDrawable);
        this.view = new WeakReference(view);
    }
}
