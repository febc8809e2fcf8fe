/*
 * Runs a search screen: each edit in the toolbar field stores the text as searchKey and calls
 * setQuery, which restarts at page 1, asks SearchViewModel to fetch that page's URL and observes
 * the LiveData kept for that URL. Scrolling to the end of the result list calls loadMoreItems,
 * which fetches the next page and appends it to the same SearchResultAdapter. Both paths share
 * searchKey, currentPage, isLoading and isLastPage, and getSearchUrl reads the first two, so those
 * fields must be set before a URL is built. Each observer detaches once its response is stale or
 * has been handled, and the fetchStatus and adapter binding variables drive what the layout shows.
 */
package com.et.prime.view.activity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.databinding.ActivityPrimeSearchBinding;
import com.et.prime.model.feed.SearchFeed;
import com.et.prime.model.network.APIClient;
import com.et.prime.model.pojo.Search;
import com.et.prime.view.search.DividerItemDecorationCustom;
import com.et.prime.view.search.SearchResultAdapter;
import com.et.prime.viewmodel.BaseViewModel;
import com.et.prime.viewmodel.SearchViewModel;

public class PrimeSearchActivity extends AppCompatActivity {

    private ActivityPrimeSearchBinding binding;
    private SearchResultAdapter searchResultAdapter = new SearchResultAdapter();
    private EditText      editText;
    private String        searchKey;
    /**
     * Static, so the template is built once from the base URL and shared by every instance of the
     * activity; only the string returned by getSearchUrl has its placeholders filled.
     */
    private static String URL;
    private SearchViewModel viewModel;
    private boolean isLoading;
    private boolean isLastPage;
    protected int currentPage = 1;


    /**
     * Fills the template from the current fields rather than from arguments: with searchKey "gold
     * price" and currentPage 2 the path ends in search/gold%20price/article/2, since Uri.encode
     * escapes the space. Two calls give the same string only while neither field has changed, and
     * the stale-response check in loadMoreItems relies on that.
     */
    private String getSearchUrl() {
        if (TextUtils.isEmpty(URL)) {
            URL = APIClient.getPrimeBaseUrl() + "api/news/search/{searchKeyword}/article/{crpg}";
        }
        return URL.replace("{searchKeyword}", Uri.encode(searchKey))
                .replace("{crpg}", currentPage + "");
    }

    private void init() {
        RecyclerView rv = binding.rv;
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(new DividerItemDecorationCustom(this,R.drawable.divider_drawable));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(searchResultAdapter);
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // Despite its name this holds the first visible position. Adding the visible child
                // count gives one past the last visible row, so with 20 items, 5 on screen and the
                // first at 15, the sum of 20 reaches the total and the next page is requested.
                int lastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // isLoading stops repeated scroll events from sending duplicate requests while a
                // page is pending, and isLastPage stops them once the server reports no next page.
                if (!isLoading && !isLastPage) {
                    // RecyclerView reports a negative position when nothing is laid out, so the
                    // second test keeps an empty list from triggering a load.
                    if ((visibleItemCount + lastVisibleItemPosition) >= totalItemCount && lastVisibleItemPosition >= 0) {
                        loadMoreItems();
                    }
                }
            }
        });
    }

    /**
     * Advances the page before building the URL, so both the request and the observer's stale
     * check use the new page number; isLoading stays set until the 667 or 668 branch clears it.
     */
    private void loadMoreItems() {
        currentPage += 1;
        isLoading = true;
        final String searchUrl = getSearchUrl();
        viewModel.fetch(searchUrl);
        viewModel.getLiveData(searchUrl).observe(this, new Observer<BaseViewModel.ViewModelDto<SearchFeed>>() {
            @Override
            public void onChanged(BaseViewModel.ViewModelDto<SearchFeed> searchFeedBaseModel) {
                if(searchFeedBaseModel==null)
                    return;
                // A response for a page or query that is no longer current is dropped.
                if (!searchUrl.equals(getSearchUrl())) {
                    viewModel.getLiveData(searchUrl).removeObserver(this);
                    return;
                }

                switch (searchFeedBaseModel.getStatus()){
                    case 667:
                        isLoading = false;
                        viewModel.getLiveData(searchUrl).removeObserver(this);
                        SearchFeed result = searchFeedBaseModel.getData();
                        Search model = result.getData();

                        if(model!=null) {
                            // A next page of 0 marks the end: isLastPage then keeps the scroll
                            // listener from asking for more, and the loading row is hidden.
                            if (model.getNextpage() == 0) {
                                isLastPage = true;
                                searchResultAdapter.hideLoadingIndicator();
                            } else
                                isLastPage = false;


                            // Rows are appended here, never replaced; an empty or missing list
                            // leaves the adapter and fetchStatus as they were.
                            if(model.getList()!=null && !model.getList().isEmpty()) {
                                binding.setVariable(BR.fetchStatus, 1);
                                searchResultAdapter.addAll(model.getList());
                                binding.setVariable(BR.adapter, searchResultAdapter);
                                binding.executePendingBindings();
                            }
                        }
                        break;

                    case 668:
                        // Clears the pending flag and steps back a page so a later scroll
                        // requests the failed page again.
                        isLoading = false;
                        currentPage -= 1;
                        viewModel.getLiveData(searchUrl).removeObserver(this);

                        searchResultAdapter.hideLoadingIndicator();
                        binding.executePendingBindings();
                        break;
                }
            }
        });
    }

    private void openKeyboard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prime_search);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prime_search);
        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0,0);
        toolbar.setContentInsetStartWithNavigation(0);

        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_back);
        if(upArrow != null){
            upArrow.setColorFilter(ContextCompat.getColor(this,android.R.color.black), PorterDuff.Mode.SRC_ATOP);
        }

        ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
            ab.setTitle("");
            ab.setHomeAsUpIndicator(upArrow);
        }

        // The view model is scoped to this activity, so its LiveData for each URL outlives
        // configuration changes and is shared by every observer using the same URL.
        viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        editText  = toolbar.findViewById(R.id.edt_search);
        final ImageView imageViewCross=toolbar.findViewById(R.id.img_cross);

        imageViewCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged, which empties searchKey and calls
                // setQuery, so the screen returns to fetchStatus 0 without a request.
                editText.setText("");
                openKeyboard();
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(s.length()>0)
                    imageViewCross.setVisibility(View.VISIBLE);
                else
                    imageViewCross.setVisibility(View.INVISIBLE);

                // searchKey must be assigned before setQuery, because getSearchUrl reads this
                // field rather than the query argument.
                searchKey = s.toString();

                setQuery(searchKey);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        init();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Starts a fresh search. Page 1 and isLoading false are set before the URL is built, so the
     * request is always for the first page; a pending loadMoreItems response is then dropped
     * because its URL no longer matches. An empty query skips the fetch and shows fetchStatus 0,
     * and isLastPage is set again only when a 667 response arrives.
     */
    public  void setQuery(final String query)
    {
        currentPage = 1;
        isLoading = false;
        final String searchUrl = getSearchUrl();
        if(TextUtils.isEmpty(query))
        {
            binding.setVariable(BR.fetchStatus, 0);
            binding.executePendingBindings();
            return;
        }

        viewModel.fetch(searchUrl);

        viewModel.getLiveData(searchUrl).observe(this, new Observer<BaseViewModel.ViewModelDto<SearchFeed>>() {
            @Override
            public void onChanged(BaseViewModel.ViewModelDto<SearchFeed> searchFeedBaseModel) {
                if(searchFeedBaseModel==null)
                    return;
                // Compares the query this observer was created for with the latest searchKey, so
                // after typing "ab" following "a", the response for "a" detaches unseen.
                if (!TextUtils.equals(query, searchKey)) {
                    viewModel.getLiveData(searchUrl).removeObserver(this);
                    return;
                }
                switch (searchFeedBaseModel.getStatus()){
                    // This branch and the 668 branch keep the observer attached, so a later 667
                    // for the same URL still reaches it.
                    case 666:
                        binding.setVariable(BR.fetchStatus, 2);
                        binding.executePendingBindings();
                        break;
                    case 668:
                        // Reads the current searchKey, which matches this request because
                        // stale responses are dropped above. An empty key shows 0 instead of 3.
                        if(TextUtils.isEmpty(searchKey))
                            binding.setVariable(BR.fetchStatus, 0);
                        else
                            binding.setVariable(BR.fetchStatus, 3);
                        binding.executePendingBindings();
                        break;
                    case 667:
                        viewModel.getLiveData(searchUrl).removeObserver(this);
                        SearchFeed result = searchFeedBaseModel.getData();
                        Search model = result.getData();

                        if(model!=null) {
                            if (model.getNextpage() == 0) {
                                isLastPage = true;
                                searchResultAdapter.hideLoadingIndicator();
                            } else
                                isLastPage = false;

                            searchResultAdapter.enableLoadMore(!isLastPage);


                            if(model.getList()!=null && !model.getList().isEmpty()) {
                                binding.setVariable(BR.fetchStatus, 1);
                                // Clearing before addAll replaces the results of an earlier query;
                                // an empty list shows fetchStatus 3 and leaves the old rows in the
                                // adapter.
                                searchResultAdapter.clear();
                                searchResultAdapter.addAll(model.getList());
                                binding.setVariable(BR.adapter, searchResultAdapter);
                            }else{
                                binding.setVariable(BR.fetchStatus, 3);
                            }
                            binding.executePendingBindings();
                        }
                        break;
                }
            }
        });
    }



}
