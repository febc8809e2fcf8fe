/*
 * Supplies the parts BaseListingFragment asks for to list news from a personalised endpoint: the
 * url, the adapter, a divider, and the last-page and empty checks. It reads its arguments in
 * onAttach, before the listing needs the url or title. Each resume reports a popular or
 * recommended analytics screen.
 */
package com.et.prime.view.fragment.details;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

import com.et.prime.PrimeGoogleAnalyticsManager;
import com.et.prime.R;
import com.et.prime.model.feed.NewsListFeed;
import com.et.prime.view.fragment.common.BaseListingFragment;
import com.et.prime.view.listAdapters.NewsByCategoryAdapter;
import com.et.prime.view.widget.RecyclerViewDivider;
import com.et.prime.viewmodel.NewsByCategoryViewModel;

/**
 * News list behind a personalised (popular or recommended) API. The arguments come from
 * ListItemClickListener.onPersonalisedItemClick: "NEWS_LIST_TITLE", "PERSONALISED_API" and
 * "POPULAR_OR__RECOMMENDED_API".
 */
public class PersonalisedNewsListFragment
        extends BaseListingFragment<NewsByCategoryViewModel, NewsListFeed, NewsByCategoryAdapter> {

    private String personalisedApi;
    private boolean isPopular;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // If the key is absent, the title keeps its current value.
            title = getArguments().getString("NEWS_LIST_TITLE", title);
            // May be null; getApiUrl returns it unchanged.
            personalisedApi = getArguments().getString("PERSONALISED_API");
            // Defaults to false, which reports the "recommended" screen.
            isPopular = getArguments().getBoolean("POPULAR_OR__RECOMMENDED_API", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends "etprime/popular" or "etprime/recommended" each time the fragment resumes.
        PrimeGoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen("etprime/" + (isPopular ? "popular" : "recommended"));
    }

    @Override
    protected String getApiUrl() {
        return personalisedApi;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The same 15dp dimension is used for both numeric arguments.
        return new RecyclerViewDivider(
                getContext(),
                R.drawable.divider_drawable,
                getContext().getResources().getDimension(R.dimen.prime_dimen_15dp),
                getContext().getResources().getDimension(R.dimen.prime_dimen_15dp)
        );
    }

    @Override
    protected NewsByCategoryAdapter getAdapter() {
        return new NewsByCategoryAdapter(title, null, false, false, false, false, true);
    }

    /**
     * The personalised API is a single page.
     */
    @Override
    protected boolean isLastPage(NewsListFeed data) {
        // True only when the response has data and nextPage is 0; a null feed or null data gives
        // false, and nextPage 2 gives false.
        return data != null && data.getData() != null && data.getData().getNextPage() == 0;
    }

    @Override
    protected boolean isListEmpty(NewsListFeed data) {
        // A null list or a list of size 0 both count as empty.
        return data.getData() == null || data.getData().getList() == null || data.getData().getList().size() == 0;
    }

    @Override
    protected void setDataToAdapter(NewsListFeed data) {
        if (data != null && data.getData() != null) {
            // Appends the page's list to the adapter; nothing is added when the feed or its data
            // is null.
            adapter.addAll(data.getData().getList());
        }
    }

    @Override
    protected boolean isNestedScrollingEnabled() {
        return true;
    }
}
