/*
 * Routes three callbacks to the watchlist fragment's reload: named events and refreshes always
 * reload, while an activity result reloads only when the fragment's mScriptComponentView is set.
 * Each call passes true to loadWatchlist, and the event name, params and result contents are not
 * read.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.et.reader.watchlist.views.WatchlistHomeFragment;

public final class WatchlistRefreshListener implements SectionNameSource, RefreshCallback, EventCallback2 {

    @Override
    public void onEvent(String eventName, Bundle params) {
        this.fragment.loadWatchlist(true);
    }


    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        if (this.fragment.mScriptComponentView != null) {
            this.fragment.loadWatchlist(true);
        }

    }


    @Override
    public void onRefresh() {
        this.fragment.loadWatchlist(true);
    }

    public final WatchlistHomeFragment fragment;

    public WatchlistRefreshListener(WatchlistHomeFragment fragment) {
        this.fragment = fragment;
    }

}
