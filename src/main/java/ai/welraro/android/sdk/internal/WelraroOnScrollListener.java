/*
 * Triggers infinite-scroll loading for a RecyclerView. On each scroll event it checks whether the
 * visible window reaches within THRESHOLD items of the end of the list. If so, and the subclass
 * reports it is idle and has more items, it calls loadMoreResults. Subclasses supply the three
 * abstract hooks. The layout manager must be a LinearLayoutManager, or the cast throws.
 */
package ai.welraro.android.sdk.internal;

import android.support.annotation.Keep;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

@Keep
public abstract class WelraroOnScrollListener extends RecyclerView.OnScrollListener {


    private static final int THRESHOLD = 10;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        final int firstVisibleItemPosition = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();

        final int visibleItemCount = layoutManager.getChildCount();
        final int totalItemCount = layoutManager.getItemCount();

        final boolean hitThresHoldZone = didHitThreshold(firstVisibleItemPosition, visibleItemCount, totalItemCount);
        // onScrolled fires many times per gesture; the isLoaderLoading check is what stops
        // repeated loadMoreResults calls while a fetch is still running.
        final boolean canFetchMore = !isLoaderLoading() && doesLoaderHasMoreItems();

        // A visibleItemCount of 0 means no children are laid out, so an empty list never triggers
        // a load.
        if (canFetchMore && visibleItemCount != 0 && hitThresHoldZone) {
            loadMoreResults();
        }
    }

    private boolean didHitThreshold(int firstVisibleItemPosition, int visibleItemCount, int totalItemCount) {
        // Example: first visible 35, 10 visible, 50 total gives 45 >= 40, so it is true. With 50
        // total and first visible 20, 30 >= 40 is false.
        return (firstVisibleItemPosition + visibleItemCount) >= (totalItemCount - THRESHOLD);
    }

    public abstract boolean isLoaderLoading();
    public abstract boolean doesLoaderHasMoreItems();
    public abstract void loadMoreResults();
}
