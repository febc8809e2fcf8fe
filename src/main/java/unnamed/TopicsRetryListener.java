/*
 * Retry handler that asks the topics fragment to load topics again.
 */
package unnamed;

import android.view.View;

import com.et.reader.myet.view.fragments.TopicsFragment;

public final class TopicsRetryListener implements Avatar {
    public final TopicsFragment fragment;
    /**
     * Passed unchanged to loadTopics on every retry.
     */
    public final boolean reloadOnRetry;

    public TopicsRetryListener(TopicsFragment topicsFragment, boolean z) {
        this.fragment = topicsFragment;
        this.reloadOnRetry = z;
    }

    @Override // unnamed.Avatar
    public final void onRetryClick(View view) {
        int i = TopicsFragment.classInit;
        this.fragment.loadTopics(this.reloadOnRetry);
    }
}
