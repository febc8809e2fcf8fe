package unnamed;

import android.view.View;

/**
 * Retry click of the market home feed page. Action 1 is the button wired when the page is built and
 * action 0 the one the error state wires; both load the feed again with the full-screen progress.
 */
public final class MarketsFeedClickListener implements View.OnClickListener {
    public final MarketsHomeFeedFragment fragment;
    public final int action;

    public MarketsFeedClickListener(MarketsHomeFeedFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        fragment.loadFeed(false);
    }
}
