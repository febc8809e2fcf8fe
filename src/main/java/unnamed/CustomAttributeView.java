/*
 * Progress-indicator spec adding line size, gap, corner radius and animation settings. The
 * constructor only forwards its arguments, so these fields start at zero or false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

public final class CustomAttributeView extends BaseProgressIndicatorSpec {
    public boolean animated;
    public int cornerRadius;
    public int gapSize;
    public int lineHeight;
    public int lineWidth;

    public CustomAttributeView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }
}
