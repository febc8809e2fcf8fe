/*
 * Callbacks for one nested scroll sequence between views: start, accept, scroll steps before and
 * after, and stop, each carrying a type int.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks {
    boolean startNestedScroll(
            View child,
            View target,
            int axes,
            int type
    );

    void acceptNestedScroll(
            View child,
            View target,
            int axes,
            int type
    );

    void scrollNested(
            View view,
            int consumedX,
            int consumedY,
            int unconsumedX,
            int unconsumedY,
            int type
    );

    /**
     * consumed is the only array parameter, so it is the one an implementation can write into to
     * hand values back to the caller.
     */
    void preScrollNested(
            View view,
            int dx,
            int dy,
            int[] consumed,
            int type
    );

    void stopNestedScroll(
            View target,
            int type
    );
}
