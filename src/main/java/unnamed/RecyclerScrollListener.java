package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Watches scrolling of a snapping RecyclerView and reports the position of the snapped item. The
 * constructor picks the mode: mode 0 sends progress and direction callbacks to a progress
 * listener, and mode 1 sends only index changes. Each mode casts the shared callback field to its
 * own listener type. lastPosition starts at -1, so "no snapped item" is not reported until a real
 * position has been seen.
 */
public final class RecyclerScrollListener extends ScrollListenerBase {

    public final SnapHelper itemTouchHelper;
    public int lastPosition;
    /**
     * Typed by mode: a ProgressListener2 for mode 0, an OnIndexChangedListener otherwise.
     */
    public final Object callback;
    public final int mode;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        recyclerView.getClass();
        switch (mode) {
            case 0:
                break;

            case 1:
            default:
                break;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int findFirstVisibleItemPosition;
        switch (mode) {
            case 0:
                ProgressListener2 progressListener = (ProgressListener2) callback;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                // No layout manager counts as no visible position (-1)
                View findAnchorView = layoutManager == null ? null : itemTouchHelper.findSnapView(layoutManager);
                if (findAnchorView == null){
                    findFirstVisibleItemPosition = -1;
                } else {
                    findFirstVisibleItemPosition = layoutManager.getPosition(findAnchorView);
                }

                // Skipping unchanged positions keeps every scroll frame from firing callbacks.
                if (lastPosition == findFirstVisibleItemPosition){
                    return;
                }

                // i is the horizontal scroll delta: positive calls onLoadFinished, negative calls
                // onLoadStarted, and zero calls neither. For example, with lastPosition 2, a
                // snapped item at 3 and i = 40, onLoadFinished runs, then onProgressChanged(3),
                // and lastPosition becomes 3.
                if (i > 0) {
                    progressListener.onLoadFinished();
                } else if (i < 0) {
                    progressListener.onLoadStarted();
                }

                progressListener.onProgressChanged(findFirstVisibleItemPosition);
                lastPosition = findFirstVisibleItemPosition;
                break;
                
            case 1:            
            default:
                OnIndexChangedListener listener = (OnIndexChangedListener) callback;
                RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();

                // Same snap-position lookup as mode 0, with -1 when there is no layout manager or
                // snapped view.
                View findAnchorView2 = layoutManager2 == null ? null : itemTouchHelper.findSnapView(layoutManager2);
                if (findAnchorView2 == null){
                    findFirstVisibleItemPosition = -1;
                } else {
                    findFirstVisibleItemPosition = layoutManager2.getPosition(findAnchorView2);
                }
                
                // Only the index is reported here, with no direction callbacks.
                if (lastPosition != findFirstVisibleItemPosition) {
                    listener.onIndexChanged(findFirstVisibleItemPosition);
                    lastPosition = findFirstVisibleItemPosition;
                }
                break;
        }
    }

    public RecyclerScrollListener(SnapHelper anchorHelper, ProgressListener2 callback){
        mode = 0;
        // The snap helper must be non-null in this mode, since getClass throws on null.
        anchorHelper.getClass();
        itemTouchHelper = anchorHelper;
        this.callback = callback;
        lastPosition = -1;
    }


    public RecyclerScrollListener(SnapHelper anchorHelper, OnIndexChangedListener callback) {
        mode = 1;
        itemTouchHelper = anchorHelper;
        this.callback = callback;
        lastPosition = -1;
    }



}
