/*
 * Layout parameters that add line-break, spacing and row flags to ViewLayoutParams; of these, the
 * constructors set or copy only visible.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexLayoutParams extends ViewLayoutParams {
    public boolean newLine;
    public int horizontalSpacing;
    public int verticalSpacing;
    public boolean wrapped;
    public boolean fullRow;
    public boolean visible;

    public FlexLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
        super(-2, -2);
        this.visible = false;
    }

    public FlexLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    /**
     * Only visible is copied; newLine, the spacings, wrapped and fullRow start at their Java
     * defaults.
     */
    public FlexLayoutParams(FlexLayoutParams source) {
        super((ViewGroup.LayoutParams) source);
        this.visible = source.visible;
    }
}
