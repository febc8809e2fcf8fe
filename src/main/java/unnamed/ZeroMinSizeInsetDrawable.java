/*
 * InsetDrawable that reports -1 as its minimum width and height and returns false from getPadding
 * without writing to the rect, so its insets give containers neither a minimum size nor padding.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class ZeroMinSizeInsetDrawable
extends InsetDrawable {
    @Override
    public final int getMinimumHeight() {
        return -1;
    }

    @Override
    public final int getMinimumWidth() {
        return -1;
    }

    @Override
    public final boolean getPadding(Rect rect) {
        return false;
    }

    public ZeroMinSizeInsetDrawable(Drawable drawable, int n, int n2, int n3, int n4) {
        super(drawable, n, n2, n3, n4);
    }
}
