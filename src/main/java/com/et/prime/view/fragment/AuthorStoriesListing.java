/*
 * Paged list of one author's articles, built on BaseListingFragment. onAttach reads the Author
 * parcelable stored under "data" in the arguments and throws a NullPointerException at once if it
 * is absent. getApiUrl and getAdapter both read that author, so they depend on onAttach having set
 * it.
 */
package com.et.prime.view.fragment;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.et.prime.model.feed.AuthorArticlesFeed;
import com.et.prime.model.network.APIClient;
import com.et.prime.model.pojo.Author;
import com.et.prime.view.fragment.common.BaseListingFragment;
import com.et.prime.view.listAdapters.AuthorArticleListAdapter;
import com.et.prime.viewmodel.AuthorArticlesViewModel;

public class AuthorStoriesListing extends BaseListingFragment<AuthorArticlesViewModel, AuthorArticlesFeed, AuthorArticleListAdapter> {

    String baseUrl;
    private Author author;

    @Override
    protected String getApiUrl() {
        // The base URL is built once and kept in the field, and later pages reuse it.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = APIClient.getPrimeBaseUrl() + "api";
        }
        // Pages are 1-based on the server: currentPage 0 requests /1 and currentPage 1 requests
        // /2.
        return baseUrl + "/news/newsByAuthor/" + author.getAuthorId() + "/" + (currentPage + 1);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        author = getArguments().getParcelable("data");
        if (author == null) {
            throw new NullPointerException("author is null");
        }
    }

    @Override
    protected AuthorArticleListAdapter getAdapter() {
        return new AuthorArticleListAdapter(author);
    }

    @Override
    protected boolean isLastPage(AuthorArticlesFeed feed) {
        // The server marks the end with a nextPage of 0. A null feed or missing payload is treated
        // as not the last page.
        if (feed != null && feed.getAuthorDataNArticles() != null && feed.getAuthorDataNArticles().getNextPage() == 0) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean isListEmpty(AuthorArticlesFeed feed) {
        // Never reports an empty list. Instead, setDataToAdapter switches the adapter to its
        // no-content mode when the list is null or has no items.
        return false;
    }

    @Override
    protected boolean isNestedScrollingEnabled() {
        return false;
    }

    @Override
    protected void setDataToAdapter(AuthorArticlesFeed feed) {
        if (feed != null && feed.getAuthorDataNArticles() != null && feed.getAuthorDataNArticles().getList() != null && feed.getAuthorDataNArticles().getList().size() != 0)
            adapter.addAll(feed.getAuthorDataNArticles());
        else
            adapter.setNoContentMode();
    }

}
