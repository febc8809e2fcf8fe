/*
 * Reloads a TopicsFragment in two cases: a swipe refresh, or an activity result that asks for a
 * refresh. Both paths clear the view model, set refreshRequested, show the refresh spinner and
 * call loadData, in that order.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.et.reader.myet.view.fragments.TopicsFragment;

public final class TopicsRefreshListener implements SectionNameSource, RefreshListener {
    public final TopicsFragment fragment;

    public TopicsRefreshListener(TopicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        int i = TopicsFragment.initMarker;
        // -1 is Activity.RESULT_OK; cancelled or other results do nothing.
        if (activityResult.getResultCode() == -1) {
            TopicsFragment topicsFragment = this.fragment;
            Intent intent = activityResult.getData();
            // A missing intent, or a refresh_screen extra that is absent or false, leaves the
            // screen as it is.
            if (intent != null && intent.getBooleanExtra("refresh_screen", false)) {
                topicsFragment.getViewModel().reset();
                topicsFragment.refreshRequested = true;
                topicsFragment.getBinding().swipeRefreshLayout.setRefreshing(true);
                topicsFragment.loadData();
            }
        }
    }

    @Override
    public void onRefresh() {
        int i = TopicsFragment.initMarker;
        TopicsFragment topicsFragment = this.fragment;
        // A swipe always reloads, with no result check.
        topicsFragment.getViewModel().reset();
        topicsFragment.refreshRequested = true;
        topicsFragment.getBinding().swipeRefreshLayout.setRefreshing(true);
        topicsFragment.loadData();
    }
}
