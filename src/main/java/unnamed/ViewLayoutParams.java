/*
 * LinearLayout layout params that add no fields or behaviour; each constructor passes its
 * arguments unchanged to the matching LinearLayout.LayoutParams constructor, whether sizing
 * directly, reading attributes or copying another params object.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ViewLayoutParams extends LinearLayout.LayoutParams {
    public ViewLayoutParams(int width, int height) {
        super(width, height);
    }

    public ViewLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ViewLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
