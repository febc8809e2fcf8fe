/*
 * Layout parameters that add a column index, a column span and a full-span flag to the standard
 * width and height. The constructors only mirror ViewGroup.LayoutParams, so the added fields start
 * at 0 and false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class SpanLayoutParams extends ViewGroup.LayoutParams {

    public int columnIndex;

    public int columnSpan;

    public boolean fullSpan;

    public SpanLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpanLayoutParams(int width, int height) {
        super(width, height);
    }

    public SpanLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
