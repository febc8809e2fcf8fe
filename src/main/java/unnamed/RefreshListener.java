package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Told to reload a screen: pull-to-refresh, a retry, or a market detail view reporting that its
 * data was refreshed so the host can track the page view again.
 */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    @Override
    void onRefresh();
}
