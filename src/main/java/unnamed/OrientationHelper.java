/*
 * Abstract base for measuring child views along one layout axis. createHelper picks a concrete
 * subclass from an orientation code, and subclasses supply the start, end, padding, size and
 * offset queries. getTotalSpaceChange compares the current end with a cached offset, which starts
 * as INVALID_SIZE in the layout manager constructor and as 0 in the other one.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Helper class to simplify calculations regarding layout orientation in the
 * RecyclerView.LayoutManager.
 */
public abstract class OrientationHelper {
    /**
     * Marks a cached offset that has not been recorded yet.
     */
    private static final int INVALID_SIZE = Integer.MIN_VALUE;

    public final Object tempRect;
    public final Object layoutManager;
    public int cachedOffset;

    public static OrientationHelper createHelper(final RecyclerView.LayoutManager layoutManager, final int orientation) {
        // Orientation 0 yields a VerticalHelper and 1 a HorizontalHelper. Any other value goes to
        // throwIllegalArgument, and null is returned only if that call comes back.
        if (orientation != 0) {
            if (orientation == 1) {
                return new HorizontalHelper(layoutManager);
            } else {
                ThrowHelper.throwIllegalArgument("invalid orientation");
                return null;
            }
        } else {
            return new VerticalHelper(layoutManager);
        }
    }

    public OrientationHelper(final RecyclerView.LayoutManager layoutManager) {
        this.cachedOffset = INVALID_SIZE;
        this.tempRect = new Rect();
        this.layoutManager = layoutManager;
    }

    /**
     * With this constructor the cached offset is 0, so getTotalSpaceChange returns getEnd() itself
     * until the offset changes. tempRect holds a MeasureState here, not a Rect.
     */
    public OrientationHelper(final Object owner) {
        this.cachedOffset = 0;
        this.tempRect = new MeasureState();
        this.layoutManager = owner;
    }

    public abstract int getTransformedEnd(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getTransformedStart(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getStartAfterPadding();

    public abstract int getStartPadding();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getTotalSpace();

    public abstract int getMode();

    public abstract int getEnd();

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract void offsetChildren(int amount);

    /**
     * Returns the difference between {@link #getEnd()} and the cached offset, or 0 while the
     * cached offset is unset.
     */
    public int getTotalSpaceChange() {
        if (INVALID_SIZE == cachedOffset) {
            return 0;
        }
        // For example, a cached offset of 500 and a getEnd() of 620 give 120.
        return getEnd() - cachedOffset;
    }
}
