package com.et.prime.view.fragment.tabFragments;

import androidx.recyclerview.widget.RecyclerView;

import com.et.prime.model.feed.CategoriesFeed;
import com.et.prime.view.fragment.common.BaseSectionFragment;
import com.et.prime.view.listAdapters.BrowseAdapter;
import com.et.prime.viewmodel.CategoriesViewModel;

/**
 * The prime Browse tab: the categories at its first section's url, in one list. The url carries
 * no page, so the first response is the only page. Written from the prime tabs pager
 * (ViewPagerBinding.PrimeHomePagerAdapter), after the other prime listings, as a guess.
 */
public class BrowseFragment extends BaseSectionFragment<CategoriesViewModel, CategoriesFeed, BrowseAdapter> {

    @Override
    protected BrowseAdapter getAdapter() {
        return new BrowseAdapter();
    }

    @Override
    protected boolean isNestedScrollingEnabled() {
        return true;
    }

    @Override
    protected boolean isLastPage(CategoriesFeed feed) {
        return true;
    }

    @Override
    protected void setDataToAdapter(CategoriesFeed feed) {
        if (adapter != null && feed.getData() != null) {
            adapter.addAll(feed.getData());
        }
    }

    @Override
    protected boolean isListEmpty(CategoriesFeed feed) {
        return feed.getData() == null || feed.getData().isEmpty();
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
