package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Utility helper for moving a {@link android.view.View} around using
 * {@link View#offsetLeftAndRight(int)} and
 * {@link View#offsetTopAndBottom(int)}.
 * <p>
 * Also the setting of absolute offsets (similar to translationX/Y), rather than
 * additive offsets.
 */
public final class ViewOffsetHelper {

    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int topAndBottomOffset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int offset = topAndBottomOffset - (view.getTop() - layoutTop);
        WeakHashMap viewMap = null;
        view.offsetTopAndBottom(offset);
        view.offsetLeftAndRight(0 - (view.getLeft() - layoutLeft));
    }

    

    public final boolean setTopAndBottomOffset(int offset) {
        if (topAndBottomOffset != offset) {
            topAndBottomOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

 

    
}
