/*
 * Runnable that performs one of two deferred actions on an article holder fragment, chosen by
 * taskType: type 0 refreshes the news-detail pager's adapter at most once, and any other value
 * shows the fragment's subscription container.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;
import com.et.reader.activities.databinding.FragmentArticleHolderBinding;

import com.et.reader.articleShow.fragments.ArticleHolderFragment;

public final class ArticlePagerTask implements Runnable {
    public final int taskType;
    public final ArticleHolderFragment fragment;

    public ArticlePagerTask(ArticleHolderFragment fragment, int taskType) {
        this.taskType = taskType;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int type = this.taskType;
        ArticleHolderFragment fragment = this.fragment;

        // Only 0 is special-cased; every other taskType, such as 1 or 7, takes the default branch.
        switch (type) {
            case 0:
                FragmentArticleHolderBinding binding = fragment.getBinding();
                if (binding != null) {
                    ViewPager viewPager = binding.vpNewsDetail;
                    // The pending-position counter acts as a one-shot guard: it must be 0 here and
                    // is incremented afterwards, so a second run with type 0 finds 1 and does
                    // nothing.
                    if (viewPager != null && viewPager.getAdapter() != null && fragment.getPendingPosition() == 0) {
                        binding = fragment.getBinding();
                        binding.getClass();
                        androidx.viewpager.widget.PagerAdapter currentAdapter = binding.vpNewsDetail.getAdapter();
                        currentAdapter.getClass();
                        currentAdapter.notifyDataSetChanged();
                        fragment.setPendingPosition(fragment.getPendingPosition() + 1);
                    }
                }
                break;
            default:
                NativeAdContainer navigator = fragment.getSubscription();
                // getClass() throws a NullPointerException here if the fragment has no
                // subscription container.
                navigator.getClass();
                navigator.show();
                break;
        }
    }
}
