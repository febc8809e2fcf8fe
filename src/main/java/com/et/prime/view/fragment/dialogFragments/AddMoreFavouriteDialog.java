/*
 * Shows a category picker built from two fetches in sequence: the full category list first, then
 * the user's followed categories, which mark entries of the first list before it is bound to the
 * layout. onCreateView binds the layout and starts loadCategoryFeed. When that feed is non-empty,
 * its observer calls loadFavouriteItemsFeed, which binds the list whether or not the second fetch
 * yields data. The layout's fetchStatus is 0 at creation and on retry, 1 once the list is bound,
 * and 2 after a category fetch error. Any onChange callback sets isChange, and onDestroyView turns
 * that flag into a local "CATEGORY_CHANGE" broadcast.
 */
package com.et.prime.view.fragment.dialogFragments;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.BR;
import com.et.prime.PrimeManager;
import com.et.prime.PrimeUtil;
import com.et.prime.R;
import com.et.prime.databinding.PopupAddFavouriteBinding;
import com.et.prime.model.feed.CategoriesFeed;
import com.et.prime.model.feed.CustomResponseFeed;
import com.et.prime.model.feed.FavouriteItemsFeed;
import com.et.prime.model.network.APIURLConstants;
import com.et.prime.model.pojo.Category;
import com.et.prime.view.dataBindingAdapters.MyLibraryBindingAdapter;
import com.et.prime.view.dataBindingAdapters.RetryHandler;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.listener.OnFavouriteChangeListener;
import com.et.prime.viewmodel.BaseViewModel;
import com.et.prime.viewmodel.CategoriesViewModel;
import com.et.prime.viewmodel.FavouriteItemsViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves as its own layout's RetryHandler and OnFavouriteChangeListener; both roles are handed to
 * the binding in onCreateView.
 */
public class AddMoreFavouriteDialog extends BaseFragment implements RetryHandler, OnFavouriteChangeListener {
    /**
     * Created in onCreateView and used by every observer and onRetry, so those callbacks rely on
     * the view having been created first.
     */
    private ViewDataBinding favouriteDataBinding;
    /**
     * Set by onChange and never reset, then read once in onDestroyView.
     */
    private boolean isChange = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // title is inherited from BaseFragment and is set on attach, before onCreateView runs.
        title = "Select Categories";
    }

    /**
     * Marks each category as followed when followedList contains it, so matching depends on
     * Category.equals, and stores the followed count. A null or empty followedList leaves the flags
     * unchanged and stores a count of 0. The list is changed in place and the same list is returned.
     */
    private ArrayList<Category> getCatgoryList(ArrayList<Category> categoriesFeedList, ArrayList<Category> followedList
    ) {
        if (followedList != null && followedList.size() > 0) {
            for (Category category : categoriesFeedList) {
                category.setFollowed(followedList.contains(category));
            }
        }
        PrimeManager.setCategoryFollowedCount(followedList != null ? followedList.size() : 0);
        return categoriesFeedList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the activity's inflater rather than the given one; attachToParent is false, so the
        // fragment framework adds the returned root itself.
        favouriteDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.popup_add_favourite, container, false);
        favouriteDataBinding.setVariable(BR.retryHandler, this);
        favouriteDataBinding.setVariable(BR.fetchStatus, 0);
        favouriteDataBinding.setVariable(BR.onFavouriteChangeListener, this);
        // Runs on each view creation, so a recreated view fetches both feeds again.
        loadCategoryFeed();
        return favouriteDataBinding.getRoot();
    }

    private void loadCategoryFeed() {
        final String url = APIURLConstants.PRIME_ALL_CATEGORIES_API;
        // The ViewModel is scoped to the hosting activity, and the cast requires getContext() to
        // be a FragmentActivity; results are looked up per URL through getLiveData(url).
        final CategoriesViewModel categoriesViewModel = ViewModelProviders.of((FragmentActivity) getContext()).get((CategoriesViewModel.class));
        // The fetch starts before observing; LiveData still delivers the latest value to the new
        // observer once the view lifecycle is started.
        categoriesViewModel.fetch(url);
        // This observer follows this fragment's view lifecycle. Each handled branch removes it;
        // any other status leaves it attached for later updates while the view exists.
        categoriesViewModel.getLiveData(url).observe(getViewLifecycleOwner(), new Observer<BaseViewModel.ViewModelDto<CategoriesFeed>>() {
            @Override
            public void onChanged(BaseViewModel.ViewModelDto<CategoriesFeed> listDto) {
                // A null value is ignored and the observer stays attached.
                if (listDto == null) {
                    return;
                }
                switch (listDto.getStatus()) {
                    case 667:
                        // Removed before handling, so later values for the same URL cannot rebind
                        // the list; onRetry adds a fresh observer.
                        categoriesViewModel.getLiveData(url).removeObserver(this);
                        CategoriesFeed categoriesFeed = listDto.getData();
                        if (categoriesFeed != null && categoriesFeed.getData() != null && categoriesFeed.getData().size() > 0) {
                            // The cast assumes getData() returns an ArrayList; getCatgoryList
                            // later marks this same list in place.
                            final ArrayList<Category> categoriesFeedList = (ArrayList<Category>) categoriesFeed.getData();
                            loadFavouriteItemsFeed(categoriesFeedList);
                        } else {
                            // An empty or missing feed shows the no-content message and hides the
                            // retry button, leaving fetchStatus unchanged.
                            favouriteDataBinding.setVariable(BR.errorString, getContext().getString(R.string.error_no_content));
                            ((PopupAddFavouriteBinding) favouriteDataBinding).layoutError.btnRetry
                                    .setVisibility(View.GONE);
                        }
                        break;
                    case 668:
                        // HashMap.get returns null for a missing key, so an absent message binds a
                        // null errorString.
                        HashMap<String, String> messageConfig = PrimeManager.getPrimeConfig().getMessageConfig();
                        // The message is chosen by connectivity at the moment the error arrives,
                        // not when the request was made.
                        if (!PrimeUtil.isNetworkConnected(getContext())) {
                            favouriteDataBinding.setVariable(BR.errorString, messageConfig.get("no_internet"));
                        } else {
                            favouriteDataBinding.setVariable(BR.errorString, messageConfig.get("general_error"));
                        }
                        // Only this branch sets status 2.
                        favouriteDataBinding.setVariable(BR.fetchStatus, 2);
                        categoriesViewModel.getLiveData(url).removeObserver(this);
                        break;
                }
            }
        });
    }

    private void loadFavouriteItemsFeed(final ArrayList<Category> categoriesFeedList) {
        // This URL also serves as the key for getLiveData below.
        final String url = "https://prefs.publisher.example/api/getpref?usersettingsubType=1&stype=0";
        final FavouriteItemsViewModel favouriteItemsViewModel = ViewModelProviders.of((FragmentActivity) getContext()).get((FavouriteItemsViewModel.class));
        favouriteItemsViewModel.fetch(url);
        favouriteItemsViewModel.getLiveData(url).observe(getViewLifecycleOwner(), new Observer<BaseViewModel.ViewModelDto<CustomResponseFeed>>() {
            @Override
            public void onChanged(BaseViewModel.ViewModelDto<CustomResponseFeed> listDto) {
                if (listDto == null) {
                    return;
                }
                // A new feed and adapter are built for every value, including statuses neither
                // branch handles.
                FavouriteItemsFeed favouriteItemsFeed = new FavouriteItemsFeed();
                MyLibraryBindingAdapter.FavouriteItemsAdapter favouriteItemsAdapter = new MyLibraryBindingAdapter.FavouriteItemsAdapter();
                switch (listDto.getStatus()) {
                    case 667:
                        favouriteItemsViewModel.getLiveData(url).removeObserver(this);
                        Gson gson = new Gson();
                        Type type = new TypeToken<ArrayList<Category>>() {
                        }.getType();
                        // The response's JSON element is parsed into a Category list; if the
                        // result is null, getCatgoryList treats it as no followed categories.
                        ArrayList<Category> favouriteList = gson.fromJson(listDto.getData().getJsonElement(), type);
                        // The return value is ignored because the list is marked in place.
                        getCatgoryList(categoriesFeedList, favouriteList);
                        favouriteDataBinding.setVariable(BR.fetchStatus, 1);
                        favouriteItemsFeed.setItemName(getString(R.string.favourite_categories));
                        favouriteItemsFeed.setFavouriteItemsArrayList(categoriesFeedList);
                        favouriteDataBinding.setVariable(BR.favouriteItems, favouriteItemsFeed);
                        favouriteDataBinding.setVariable(BR.favouriteItemsAdapter, favouriteItemsAdapter);
                        // Applies the new variables at once instead of waiting for the next frame.
                        favouriteDataBinding.executePendingBindings();
                        break;
                    // On this status the categories are still bound with the flags they came with,
                    // so the screen shows the list rather than an error.
                    case 668:
                        favouriteItemsViewModel.getLiveData(url).removeObserver(this);
                        favouriteDataBinding.setVariable(BR.fetchStatus, 1);
                        favouriteItemsFeed.setItemName(getString(R.string.favourite_categories));
                        favouriteItemsFeed.setFavouriteItemsArrayList(categoriesFeedList);
                        favouriteDataBinding.setVariable(BR.favouriteItems, favouriteItemsFeed);
                        favouriteDataBinding.setVariable(BR.favouriteItemsAdapter, favouriteItemsAdapter);
                        favouriteDataBinding.executePendingBindings();
                        break;
                }
            }
        });
    }

    @Override
    public void notifySessionReset() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sent only if onChange fired at least once while this instance existed.
        if (isChange) {
            Intent localIntent = new Intent("CATEGORY_CHANGE");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(localIntent);
        }
    }

    @Override
    public void onRetry() {
        // Resets the status, then reruns both fetches from the start.
        favouriteDataBinding.setVariable(BR.fetchStatus, 0);
        loadCategoryFeed();
    }

    @Override
    public void onChange(Category category) {
        // The category argument is not read; any change at all sets the flag.
        isChange = true;
    }
}
