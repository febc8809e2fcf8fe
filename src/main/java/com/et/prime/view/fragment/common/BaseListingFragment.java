/*
 * Generic paged list screen on top of a view-model fragment. It observes the view model's live
 * data for the current page URL, appends each new page through subclass hooks, and drives a
 * fetchStatus binding variable that switches the layout between loading, content, error and login.
 * A scroll listener asks for the next page when the last row comes into view: it bumps currentPage
 * and fetches getApiUrl again, so subclasses must build that URL from currentPage. apiUrls,
 * isLoading and isLastPage prevent repeated or extra loads, and onRetry and notifySessionReset
 * reset them all.
 */
package com.et.prime.view.fragment.common;

import androidx.databinding.BindingAdapter;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.PrimeManager;
import com.et.prime.PrimeUtil;
import com.et.prime.R;
import com.et.prime.databinding.LayoutListingBinding;
import com.et.prime.model.feed.BaseFeed;
import com.et.prime.view.dataBindingAdapters.RetryHandler;
import com.et.prime.view.fragment.listener.SubscribeClickListener;
import com.et.prime.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public abstract class BaseListingFragment<VM extends BaseViewModel, Feed extends BaseFeed, Adapter extends BaseListingFragment.BaseListingAdapter> extends BaseViewModelFragment<VM, Feed> implements RetryHandler {

    private RecyclerView.OnScrollListener scrollListener;
    private RecyclerView.ItemDecoration itemDecoration;
    protected int currentPage = 0;
    private LinearLayoutManager layoutManager;
    protected Adapter adapter;
    private Set<String> apiUrls;
    private boolean isLastPage, isLoading;
    private String noContentMessage;

    /**
     * Data binding calls this for a RecyclerView whose layout sets all five attributes;
     * onViewCreated supplies them as binding variables.
     */
    @BindingAdapter({"adapter", "itemDecoration", "scrollListener", "layoutManager", "isNestedScrollingEnabled"})
    public static void bindListAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerView.ItemDecoration itemDecoration, RecyclerView.OnScrollListener onScrollListener, LinearLayoutManager linearLayoutManager, boolean isNestedScrollingEnabled) {
        // A non-null decoration is removed before it is added, so it is held once; a non-null
        // listener is added on every call. Null ones are skipped.
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(isNestedScrollingEnabled);
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
            recyclerView.addItemDecoration(itemDecoration);
        }
        if (onScrollListener != null) {
            recyclerView.addOnScrollListener(onScrollListener);
        }
        recyclerView.setAdapter(adapter);
    }

    protected abstract Adapter getAdapter();

    protected abstract boolean isNestedScrollingEnabled();
    /**
     * Called for each newly accepted page; the result is stored, and the scroll listener reads it
     * to stop paging.
     */
    protected abstract boolean isLastPage(Feed feedResponse);
    protected abstract void setDataToAdapter(Feed feedResponse);
    /**
     * Only consulted for the first page, where true shows the no-content error instead of the
     * list.
     */
    protected abstract boolean isListEmpty(Feed feedResponse);

    protected abstract RecyclerView.ItemDecoration getItemDecoration();

    /**
     * When true and no API URL exists, the screen opens in login state (fetchStatus 3).
     */
    protected boolean isShowLoginFlow(){
        return false;
    }

    /**
     * Fetches the URL for the already incremented currentPage and observes it with this fragment,
     * whose onChanged handles the result. An empty URL does nothing.
     */
    private void loadNextPage() {
        if (!TextUtils.isEmpty(getApiUrl())) {
            viewModel.fetch(getApiUrl());
            viewModel.getLiveData(getApiUrl()).observe(this, this);
        }
    }

    /**
     * Fetches the current page URL; used for the first load and by onRetry.
     */
    protected void fetchData() {
        if (!TextUtils.isEmpty(getApiUrl())) {
            viewModel.fetch(getApiUrl());
            viewModel.getLiveData(getApiUrl()).observe(this, this);
        }
    }

    @Override
    protected final int getLayoutResourceId() {
        return R.layout.layout_listing;
    }

    @Override
    public void notifySessionReset() {
        // Clears loaded pages and paging flags, but starts no fetch itself.
        apiUrls.clear();
        adapter.clear();
        currentPage = 0;
        isLoading = false;
        isLastPage = false;
        super.notifySessionReset();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // With the instance retained, clearing before super keeps a new view from showing old rows
        // and lets previously recorded URLs be accepted again.
        apiUrls.clear();
        adapter.clear();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Built once per instance, the listener reads this fragment's isLoading and isLastPage and
        // advances currentPage before each next-page fetch.
        scrollListener = new PaginationScrollListener() {
            @Override
            protected boolean isLastPage() {
                return BaseListingFragment.this.isLastPage;
            }

            @Override
            public boolean isLoading() {
                return BaseListingFragment.this.isLoading;
            }

            @Override
            protected void loadMoreItems() {
                BaseListingFragment.this.isLoading = true;
                BaseListingFragment.this.currentPage += 1;
                BaseListingFragment.this.loadNextPage();
            }
        };

        // Decoration, adapter and URL set exist before super.onCreate runs, so getAdapter sees
        // whatever onAttach already set.
        itemDecoration = getItemDecoration();
        adapter = getAdapter();
        apiUrls = new HashSet<>();
        super.onCreate(savedInstanceState);
    }

    // fetchStatus: 0 loading, 1 content, 2 error, 3 login
    @Override
    public void onRetry() {
        // Returns to page zero with an empty adapter, shows the loading state and starts a fresh
        // first-page fetch.
        apiUrls.clear();
        adapter.clear();
        currentPage = 0;
        isLoading = false;
        isLastPage = false;
        binding.setVariable(BR.fetchStatus, 0);
        fetchData();
        binding.executePendingBindings();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new layout manager is made for each view, and the scroll listener reads whichever one
        // was made last.
        layoutManager = new LinearLayoutManager(getContext());
        binding.setVariable(BR.isShowLoginFlow, isShowLoginFlow());
        binding.setVariable(BR.baseFragment, this);
        binding.setVariable(BR.subscribeNowClickListner, new SubscribeClickListener(this));
        binding.setVariable(BR.retryHandler, this);
        // Initial state: offline shows error 2. With a URL, loading 0; without one, login 3 if
        // isShowLoginFlow, else content 1.
        if(!PrimeUtil.isNetworkConnected(getContext())){
            binding.setVariable(BR.errorString, getResources().getString(R.string.no_internet_connection));
            binding.setVariable(BR.fetchStatus, 2);
        }else{
            if(!TextUtils.isEmpty(getApiUrl())) {
                binding.setVariable(BR.fetchStatus, 0);
            }else{
                if(isShowLoginFlow()){
                    binding.setVariable(BR.fetchStatus, 3);
                }else{
                    binding.setVariable(BR.fetchStatus, 1);
                }
            }
        }
        binding.setVariable(BR.adapter, adapter);
        binding.setVariable(BR.itemDecoration, itemDecoration);
        binding.setVariable(BR.scrollListener, scrollListener);
        binding.setVariable(BR.layoutManager, layoutManager);
        binding.setVariable(BR.isNestedScrollingEnabled, isNestedScrollingEnabled());
        binding.executePendingBindings();
    }

    protected void setNoContentMessage(String noContentMessage){
        this.noContentMessage = noContentMessage;
    }

    @Override
    public void onChanged(BaseViewModel.ViewModelDto<Feed> feedViewModelDto) {
        Log.d("offline"," inside onChanged BaseListingFragment");
        // Status 668 means failure and 667 success; any other status only executes pending
        // bindings.
        switch (feedViewModelDto.getStatus()) {
            case 668: // fail
                Log.d("offline"," inside onChanged BaseListingFragment :: FAIL");
                HashMap<String, String> messageConfig = PrimeManager.getPrimeConfig().getMessageConfig();
                // Offline shows the no-internet text. Otherwise it shows the configured
                // general_error, or some_problem when there is no message config.
                if(!PrimeUtil.isNetworkConnected(getContext())){
                    binding.setVariable(BR.errorString, getResources().getString(R.string.no_internet_connection));
                }else{
                    binding.setVariable(BR.errorString, messageConfig != null ? messageConfig.get("general_error") : getResources().getString(R.string.some_problem));
                }
                ((LayoutListingBinding) binding).layoutError.btnRetry.setVisibility(View.VISIBLE);
                binding.setVariable(BR.fetchStatus, 2);
                // After a failure the observer is detached, so only onRetry loads again.
                viewModel.getLiveData(getApiUrl()).removeObserver(this);
                break;
            case 667: // pass
                Log.d("offline"," inside onChanged BaseListingFragment :: PASS");
                if(feedViewModelDto == null || feedViewModelDto.getData() == null){
                    return;
                }
                // A data status code of 600 shows an error with a retry button and returns while
                // the observer stays attached.
                if(feedViewModelDto.getData().getStatusCode() == 600){
                    HashMap<String, String> messageConfiglse = PrimeManager.getPrimeConfig().getMessageConfig();
                    if(!PrimeUtil.isNetworkConnected(getContext())){
                        binding.setVariable(BR.errorString, getResources().getString(R.string.no_internet_connection));
                    }else{
                        binding.setVariable(BR.errorString, messageConfiglse != null ? messageConfiglse.get("general_error") : getResources().getString(R.string.no_internet_connection));
                    }
                    ((LayoutListingBinding) binding).layoutError.btnRetry.setVisibility(View.VISIBLE);
                    binding.setVariable(BR.fetchStatus, 2);
                    return;
                }
                Log.d("offline", "apiUrls.contains(feedViewModelDto.getUrl() ---> " + apiUrls.contains(feedViewModelDto.getUrl()));
                // A URL already in apiUrls was handled before, so a redelivered page is ignored
                // and its rows are not added twice.
                if (apiUrls.contains(feedViewModelDto.getUrl())) {
                    return;
                }
                // The observer is removed before the URL is recorded. Empty URLs are never
                // recorded, so their pages are not deduplicated.
                viewModel.getLiveData(getApiUrl()).removeObserver(this);
                if (!TextUtils.isEmpty(feedViewModelDto.getUrl())) {
                    apiUrls.add(feedViewModelDto.getUrl());
                }
                // Clearing isLoading lets the scroll listener trigger again, unless this page was
                // the last.
                isLastPage = isLastPage(feedViewModelDto.getData());
                isLoading = false;
                Log.d("offline","currentPage == 0 && isListEmpty(feedViewModelDto.getData()) ---> " + (currentPage == 0 && isListEmpty(feedViewModelDto.getData())));
                // An empty first page shows the no-content message, or the default text, with no
                // retry button. Empty later pages are passed to the adapter as usual.
                if (currentPage == 0 && isListEmpty(feedViewModelDto.getData())) {
                    binding.setVariable(BR.fetchStatus, 2);
                    binding.setVariable(BR.errorString, TextUtils.isEmpty(noContentMessage) ? getContext().getString(R.string.error_no_content) : noContentMessage);
                    ((LayoutListingBinding) binding).layoutError.btnRetry.setVisibility(View.GONE);
                } else {
                    Log.d("offline", " setDataToAdapter --- >" + feedViewModelDto.getData());
                    setDataToAdapter(feedViewModelDto.getData());
                    binding.setVariable(BR.fetchStatus, 1);
                }
                break;
            default:
                break;
        }
        binding.executePendingBindings();
    }

    /**
     * Adapter type for listing screens. clear must empty it, because resets and retries call it.
     */
    public static abstract class BaseListingAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {

        public abstract void clear();
    }

    public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Example: 5 visible rows starting at position 15 of 20 gives 5 + 15 >= 20, so the
            // next page loads. A first position of -1, as in an empty list, never triggers a load.
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            if (!isLoading() && !isLastPage()) {
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0) {
                    loadMoreItems();
                }
            }
        }

        protected abstract void loadMoreItems();

        protected abstract boolean isLastPage();

        public abstract boolean isLoading();
    }
}
