/*
 * Shows the logged-in user's favourite categories, with loading, error and logged-out states
 * driven by the fetchStatus binding variable. Loading is a two-step chain: loadCategoryFeed
 * fetches the full category list, and only when that list has items does loadFavouriteItems fetch
 * the favourites and enrich them from it through getCatgoryList. onViewCreated starts the chain.
 * onRetry restarts it, both from the retry button and whenever a CATEGORY_CHANGE local broadcast
 * arrives. Each observer removes itself once it handles status 667 or 668.
 */
package com.et.prime.view.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.PrimeManager;
import com.et.prime.PrimeUtil;
import com.et.prime.R;
import com.et.prime.databinding.FragmentFavouritesBinding;
import com.et.prime.model.feed.CategoriesFeed;
import com.et.prime.model.feed.CustomResponseFeed;
import com.et.prime.model.feed.FavouriteItemsFeed;
import com.et.prime.model.network.APIURLConstants;
import com.et.prime.model.pojo.Category;
import com.et.prime.view.dataBindingAdapters.RetryHandler;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.common.BaseViewBindingFragment;
import com.et.prime.view.fragment.listener.SubscribeClickListener;
import com.et.prime.viewmodel.BaseViewModel;
import com.et.prime.viewmodel.CategoriesViewModel;
import com.et.prime.viewmodel.FavouriteItemsViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class FavouritesFragment extends BaseViewBindingFragment implements RetryHandler {

    private View mView;
    private FavouriteItemsViewModel favouriteItemsViewModel;

    private boolean isLoggedIn;

    /**
     * Any CATEGORY_CHANGE broadcast reloads the screen through the same path as the retry button.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onRetry();
        }
    };

    /**
     * Marks each favourite that also appears in the full category list as followed and copies its
     * story count and description from the matching entry. Matching relies on Category.equals
     * through contains and indexOf. Favourites with no match are kept unchanged, and the same list
     * object passed in is modified and returned.
     */
    private ArrayList<Category> getCatgoryList(ArrayList<Category> categoriesFeedList, ArrayList<Category> favouriteCatagories) {
        for (Category category : favouriteCatagories) {
            if (categoriesFeedList.contains(category)) {
                category.setFollowed(true);
                category.setStoryCount(categoriesFeedList.get(categoriesFeedList.indexOf(category)).getStoryCount());
                category.setDescription(categoriesFeedList.get(categoriesFeedList.indexOf(category)).getDescription());
            }
        }
        // This runs once with the total, including when there are no favourites.
        PrimeManager.setCategoryFollowedCount(favouriteCatagories.size());
        return favouriteCatagories;
    }

    /**
     * Method to api to load categories feeds from server
     */
    private void loadCategoryFeed() {
        final String refreshUrl = APIURLConstants.PRIME_ALL_CATEGORIES_API;
        // The view model is scoped to the host activity, so the host must be a FragmentActivity or
        // the cast fails.
        final CategoriesViewModel categoriesViewModel = ViewModelProviders.of((FragmentActivity) getContext()).get(CategoriesViewModel.class);
        categoriesViewModel.fetch(refreshUrl);
        // The observer is scoped to this fragment's lifecycle, and each handled status removes it
        // explicitly.
        categoriesViewModel.getLiveData(refreshUrl).observe((LifecycleOwner) this, new Observer<BaseViewModel.ViewModelDto<CategoriesFeed>>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.ViewModelDto<CategoriesFeed> dto) {
                if (dto == null) {
                    return;
                }
                switch (dto.getStatus()) {
                    case 667:
                        // In this branch the observer is detached first, before either sub-case
                        // runs.
                        categoriesViewModel.getLiveData(refreshUrl).removeObserver(this);
                        CategoriesFeed catFeed = dto.getData();
                        // Favourites are fetched only when the category list is non-empty, since
                        // they are enriched from it. An empty list ends the chain in the error
                        // state.
                        if (catFeed != null && catFeed.getData() != null && catFeed.getData().size() > 0) {
                            ArrayList<Category> categoriesFeedList = (ArrayList<Category>) catFeed.getData();
                            loadFavouriteItems(categoriesFeedList);
                        } else {
                            HashMap<String, String> map = PrimeManager.getPrimeConfig().getMessageConfig();
                            if (!PrimeUtil.isNetworkConnected(getContext())) {
                                binding.setVariable(BR.errorString, map.get("no_internet"));
                            } else {
                                // With a connection the message is the no-content string and the
                                // retry button is hidden; onRetry shows the button again.
                                binding.setVariable(BR.errorString, getContext().getString(R.string.error_no_content));
                                ((FragmentFavouritesBinding) binding).layoutError.btnRetry.setVisibility(View.GONE);
                            }
                            binding.setVariable(BR.fetchStatus, 2);
                            categoriesViewModel.getLiveData(refreshUrl).removeObserver(this);
                        }
                        break;
                    case 668:
                        // Unlike the favourites request, this branch takes both messages from the
                        // remote message config.
                        HashMap<String, String> map = PrimeManager.getPrimeConfig().getMessageConfig();
                        if (!PrimeUtil.isNetworkConnected(getContext())) {
                            binding.setVariable(BR.errorString, map.get("no_internet"));
                        } else {
                            binding.setVariable(BR.errorString, map.get("general_error"));
                        }
                        binding.setVariable(BR.fetchStatus, 2);
                        categoriesViewModel.getLiveData(refreshUrl).removeObserver(this);
                        break;
                }
            }
        });
    }

    private void loadFavouriteItems(final ArrayList<Category> categoriesFeedList) {
        final String url = "https://users.example/prefs/getpref?usersettingsubType=1&stype=0";
        // favouriteItemsViewModel is assigned in onViewCreated, which must have run before the
        // chain reaches this point.
        favouriteItemsViewModel.fetch(url);
        favouriteItemsViewModel.getLiveData(url).observe(this, new Observer<BaseViewModel.ViewModelDto<CustomResponseFeed>>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.ViewModelDto<CustomResponseFeed> dto) {
                if (dto == null) {
                    return;
                }
                switch (dto.getStatus()) {
                    case 667:

                        favouriteItemsViewModel.getLiveData(url).removeObserver(this);
                        // The payload is a JSON array of categories. Gson decodes it with a
                        // TypeToken so the element type is kept despite erasure.
                        Type type = new TypeToken<ArrayList<Category>>() {
                        }.getType();
                        Gson gson = new Gson();
                        ArrayList<Category> arrayList = gson.fromJson(dto.getData().getJsonElement(), type);
                        // fetchStatus 1 is set before the favourites are bound, and the
                        // executePendingBindings call at the end applies both together.
                        binding.setVariable(BR.fetchStatus, 1);
                        FavouriteItemsFeed favouriteItemsFeed = new FavouriteItemsFeed();
                        favouriteItemsFeed.setItemName(getString(R.string.favourite_categories));
                        arrayList = getCatgoryList(categoriesFeedList, arrayList);
                        favouriteItemsFeed.setFavouriteItemsArrayList(arrayList);
                        binding.setVariable(BR.favouriteItems, favouriteItemsFeed);
                        break;
                    case 668:
                        HashMap<String, String> map = PrimeManager.getPrimeConfig().getMessageConfig();
                        if (!PrimeUtil.isNetworkConnected(getContext())) {
                            binding.setVariable(BR.errorString, getResources().getString(R.string.no_internet_connection));
                        } else {
                            // Falls back to a local string when the message config is null.
                            binding.setVariable(BR.errorString, map != null ? map.get("general_error") : getResources().getString(R.string.some_problem));
                        }
                        binding.setVariable(BR.fetchStatus, 2);
                        favouriteItemsViewModel.getLiveData(url).removeObserver(this);
                        break;
                }
                // Runs after every status, including ones neither case handles, so pending binding
                // changes are flushed each time.
                binding.executePendingBindings();
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_favourites;
    }

    @Override
    public void notifySessionReset() {
        // Requires the parent fragment to be a BaseFragment, and the reset is passed on to it.
        BaseFragment fragment = (BaseFragment) getParentFragment();
        fragment.notifySessionReset();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        title = "My Library";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Login state is read once per fragment creation. onViewCreated and onRetry reuse this
        // value, so a login change takes effect only when the fragment is created again.
        isLoggedIn = PrimeManager.getPrimeConfig().isUserLoggedin();
        // Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as
        // long as the fragment.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, new IntentFilter("CATEGORY_CHANGE"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onRetry() {
        // Resets to fetchStatus 0 and restores the retry button that the no-content case hides. It
        // then makes the same three-way choice as onViewCreated: no network gives the error state,
        // logged in reloads, and logged out gives fetchStatus 3.
        binding.setVariable(BR.fetchStatus, 0);
        ((FragmentFavouritesBinding) binding).layoutError.btnRetry.setVisibility(View.VISIBLE);
        if (!PrimeUtil.isNetworkConnected(getContext())) {
            binding.setVariable(BR.errorString, getResources().getString(R.string.no_internet_connection));
            binding.setVariable(BR.fetchStatus, 2);
        } else if (isLoggedIn) {
            loadCategoryFeed();
        } else {
            binding.setVariable(BR.fetchStatus, 3);
        }
        binding.executePendingBindings();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;
        // Created before loadCategoryFeed can chain into loadFavouriteItems, which needs it.
        favouriteItemsViewModel = ViewModelProviders.of(this).get(FavouriteItemsViewModel.class);
        binding.setVariable(BR.retryHandler, this);
        binding.setVariable(BR.isLoggedIn, isLoggedIn);
        binding.setVariable(BR.subscribeNowClickListner, new SubscribeClickListener(this));
        binding.setVariable(BR.baseFragment, this);
        // Uses the same branching as onRetry, except that the retry button's visibility is not
        // touched here.
        if (!PrimeUtil.isNetworkConnected(getContext())) {
            binding.setVariable(BR.errorString, getResources().getString(R.string.no_internet_connection));
            binding.setVariable(BR.fetchStatus, 2);
        } else if (isLoggedIn) {
            binding.setVariable(BR.fetchStatus, 0);
            loadCategoryFeed();
        } else {
            binding.setVariable(BR.fetchStatus, 3);
        }
        binding.executePendingBindings();
    }
}
