package com.et.prime.view.fragment.tabFragments;

import androidx.recyclerview.widget.RecyclerView;

import com.et.prime.model.feed.AuthorsFeed;
import com.et.prime.view.fragment.common.BaseSectionFragment;
import com.et.prime.view.listAdapters.AuthorsAdapter;
import com.et.prime.viewmodel.AuthorsViewModel;

/**
 * The prime Authors tab: the authors at its first section's url, in one list. The url carries no
 * page, so the first response is the only page. Written from the prime tabs pager
 * (ViewPagerBinding.PrimeHomePagerAdapter), after the other prime listings, as a guess.
 */
public class AuthorsFragment extends BaseSectionFragment<AuthorsViewModel, AuthorsFeed, AuthorsAdapter> {

    @Override
    protected AuthorsAdapter getAdapter() {
        return new AuthorsAdapter();
    }

    @Override
    protected boolean isNestedScrollingEnabled() {
        return true;
    }

    @Override
    protected boolean isLastPage(AuthorsFeed feed) {
        return true;
    }

    @Override
    protected void setDataToAdapter(AuthorsFeed feed) {
        if (adapter != null && feed.getData() != null) {
            adapter.addAll(feed.getData());
        }
    }

    @Override
    protected boolean isListEmpty(AuthorsFeed feed) {
        return feed.getData() == null || feed.getData().isEmpty();
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
