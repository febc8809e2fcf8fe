/*
 * Posts the layout manager's item position to the owner's lazily obtained scroll state, but only
 * once a scroll state change has happened.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Once the list has been scrolled, posts the layout manager's current item
 * position to the owning fragment's scroll state on every scroll.
 */
public final class LastVisibleItemTracker extends ScrollListenerBase {

    public int lastVisiblePosition;
    public boolean userScrolling;

    public final ScripFragment owner;

    public LastVisibleItemTracker(ScripFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        recyclerView.getClass();
        // The flag is never cleared, so every later onScrolled call posts a position.
        this.userScrolling = true;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // onScrolled also fires after layout, so nothing is posted before the first scroll state
        // change.
        if (!userScrolling) return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // getClass() fails fast with a NullPointerException when no layout manager is attached.
        layoutManager.getClass();
        this.lastVisiblePosition = ((LinearLayoutManager) layoutManager).U0();

        int scrollFlag = ScripFragment.SCROLL_FLAG;
        ((ScripScrollState) this.owner.scrollPositionLazy.getValue()).scrollPosition.postValue(this.lastVisiblePosition);
    }
}
