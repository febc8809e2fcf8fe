/*
 * Shows a paged podcast list fed by PodcastListViewModel. fetch(page) results arrive through two
 * LiveData observers. The data observer appends each page to the adapter, works out whether the
 * last page has been reached and hands the page to PodcastService. The error observer either shows
 * a full error screen or rolls back the page counter. The scroll listener, the observers and
 * swipe-to-refresh share currentPage, isLoading and isLastPage, which keep paging requests from
 * overlapping or running past the end. The activity also acts as the player host, forwarding
 * playback updates to the adapter.
 */
package com.talrivo.view;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrivo.NotificationPermissionChecker;
import com.talrivo.PodcastManager;
import com.talrivo.R;
import com.talrivo.databinding.ActivityPodcastBinding;
import com.talrivo.model.feed.PodcastListFeed;
import com.talrivo.model.network.ApiException;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;
import com.talrivo.viewModel.PodcastListViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.activity.OnBackPressedCallback;
import com.google.android.material.snackbar.Snackbar;
import androidx.recyclerview.widget.DividerItemDecoration;

import unnamed.RefreshListener;
import unnamed.PodcastPlayerHost;

public class PodcastActivity extends PodcastBaseActivity implements
        PodcastPlayerFragment.ICallback,
        RetryHandler,
        PodcastPlayerHost,
        PodcastListAdapter.IPodcastListAdapter {

    private ActivityPodcastBinding mBinding;
    private ArrayList<PodcastPlayable> mPlaylist;
    /**
     * Intent extra key. Only a Boolean TRUE under this key switches the toolbar to its alternate
     * colours in updateToolbarColor.
     */
    public static final String ET_SUBSCRIBER_HOME_PAGE_ELIGIBLE = "subscriber_home_page_eligible";

    private PodcastListViewModel mPodcastListViewModel;
    private ApiException mError;

    private HashMap<String, String> cdpProperties;

    private int currentPage = 1;
    private boolean isLoading;
    private boolean isLastPage;

    public interface OUT_STATE {
        String LIST = "list";

    }

    /**
     * Both the system back gesture and the toolbar home button reach this method through the back
     * dispatcher, so each of them just finishes the activity.
     */
    private void handleBackPressed() {
        this.finish();
    }

    /**
     * Must run after the binding is inflated, because it reads the toolbar from mBinding.
     * setSupportActionBar is what makes getSupportActionBar non-null on the next line.
     */
    private void initToolBar() {
        setSupportActionBar(mBinding.toolBarPodcast);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setSubtitle("Podcast");
        updateToolbarColor();
    }


    /**
     * Receives one fetched page at a time, whether from the first load, from paging or from a
     * refresh.
     */
    private Observer<PodcastListFeed> mDataObserver = new Observer<PodcastListFeed>() {
        @Override
        public void onChanged(PodcastListFeed podcastListFeed) {
            // When swipeRefresh.c is set, the spinner is stopped, the adapter cleared and
            // pagination restarted, so page 1 replaces the list instead of being appended.
            if (mBinding.swipeRefresh.isRefreshing()) {
                mBinding.swipeRefresh.setRefreshing(false);
                ((PodcastListAdapter) mBinding.rv.getAdapter()).clear();
                PodcastActivity.this.currentPage = 1;
            }
            isLoading = false;
            // mPlaylist holds only the latest page, while the adapter keeps the running total
            // through addAll in showList.
            mPlaylist = podcastListFeed.getItems();
            cdpProperties = podcastListFeed.getAnalyticsCDP();

            // Each item is tagged with the listing's section and template names before it reaches
            // the adapter and the service.
            for (PodcastPlayable podcastPlayable : mPlaylist) {
                podcastPlayable.setSectionName("PodCastListing");
                podcastPlayable.setTemplateName("Listing");
            }

            // This local shadows the currentPage field, which the feed only resets on refresh. Page 3 of 3
            // sets isLastPage, and the scroll listener then stops requesting pages.
            int currentPage = podcastListFeed.getPagination().getCurrentPage();
            int totalPage = podcastListFeed.getPagination().getTotalPages();
            isLastPage = currentPage == totalPage;
            showList();
        }
    };


    /**
     * Handles three cases. A failed refresh only shows a snackbar and keeps the list. A failed
     * first page replaces the screen with the error layout. A failed later page steps currentPage
     * back, so the next scroll requests the same page again: if page 3 fails, currentPage returns
     * to 2 and the next loadMoreItems asks for 3 again.
     */
    private Observer<ApiException> mErrorObserver = new Observer<ApiException>() {
        @Override
        public void onChanged(ApiException e) {
            mError = e;
            if (mBinding.swipeRefresh.isRefreshing()) {
                mBinding.swipeRefresh.setRefreshing(false);
                // A duration of -1 is Snackbar.LENGTH_SHORT.
                Snackbar
                        .make(mBinding.getRoot(), "Something went wrong. Please try again", -1)
                        .show();
            } else {
                if (currentPage == 1) {
                    showError();
                } else {
                    isLoading = false;
                    currentPage -= 1;
                    Snackbar.make(mBinding.getRoot(), "Something went wrong.", -1).show();
                    ((PodcastListAdapter) mBinding.rv.getAdapter()).hideLoadingIndicator();
                }
            }
        }
    };

    /**
     * The message depends on connectivity, and the retry button is wired here to onClickListener,
     * which calls onRetry.
     */
    private void showError() {
        if (!PodcastManager.isNetworkConnected(this)) {
            updateFetchStatus(2, "No internet connection.");
        } else {
            updateFetchStatus(2, "Something went wrong. Please try again.");
        }
        mBinding.layoutErrorPodcast.btnRetryPodcast.setOnClickListener(onClickListener);
    }

    /**
     * Moves the screen to the list state and appends mPlaylist to the adapter. It then runs the
     * notification-permission check, whose callback sends the same page to PodcastService with the
     * ADD action. That callback does not read its Boolean argument. Analytics use the properties
     * of the latest feed.
     */
    private void showList() {
        try {
            updateFetchStatus(1, null);
            ((PodcastListAdapter) mBinding.rv.getAdapter()).addAll(mPlaylist);
            new NotificationPermissionChecker(PodcastActivity.this, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    Intent serviceIntent = new Intent(PodcastActivity.this, PodcastService.class);
                    serviceIntent.setAction("com.et.podcast.action.ADD");
                    serviceIntent.putExtra("list", mPlaylist);
                    startService(serviceIntent);
                    return null;
                }
            }).checkPermission();

            ((PodcastListAdapter) mBinding.rv.getAdapter()).hideLoadingIndicator();
            PodcastManager.notifyAnalytics("podcast/home", this.cdpProperties);
        } catch (Exception ex) {
            ex.getMessage();
        }

    }

    // fetchStatus: 0 = loading, 1 = list shown, 2 = error
    private void updateFetchStatus(int fetchStatus, String message) {
        mBinding.swipeRefresh.setVisibility(fetchStatus == 1 ? View.VISIBLE : View.GONE);
        mBinding.layoutErrorPodcast.getRoot().setVisibility(fetchStatus == 2 ? View.VISIBLE : View.GONE);
        mBinding.layoutProgressPodcast.getRoot().setVisibility(fetchStatus == 0 ? View.VISIBLE : View.GONE);
        // A null message leaves the previous error text in place. That text is only visible in
        // state 2.
        if (message != null) {
            mBinding.layoutErrorPodcast.tvErrorPodcast.setText(message);
        }
    }

    public static boolean isValidContext(Context context) {
        //If the context is a complete noise, bail out
        if (context == null) {
            return false;
        }
        //If the context is an activity but is destroyed or finishing, bail out
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        //If the context is anything else, we cannot verify anything
        //but at least is not noise, so return true
        return true;
    }

    /**
     * The observers are registered before mBinding is inflated. LiveData delivers values only once
     * the activity is at least started, which happens after onCreate returns, so mBinding is set
     * by the time they run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressed();
            }
        });
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // The provider is keyed to this activity's ViewModelStore, so the same ViewModel and its
        // LiveData survive a recreation such as the one onConfigurationChanged triggers.
        mPodcastListViewModel = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(
                PodcastListViewModel.class);
        mPodcastListViewModel.getLiveData().observe(this, mDataObserver);
        mPodcastListViewModel.getErrorLiveData().observe(this, mErrorObserver);
        setWindowInsets();
        mBinding = ActivityPodcastBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initToolBar();
        getWindow().setStatusBarColor(getStatusBarColor());
        mBinding.rv.setAdapter(new PodcastListAdapter(this));
        // The value 1 is VERTICAL for both the layout manager and the divider decoration.
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this, 1, false));
        mBinding.rv.addItemDecoration(new DividerItemDecoration(this, 1));
        mBinding.rv.addOnScrollListener(scrollListener);
        pullToRefresh();
        // After a recreation, the saved page is shown without a new fetch. Otherwise the loading
        // view is shown and page 1 is requested, with isLoading set first so the scroll listener
        // does not start a second request.
        if (savedInstanceState != null) {
            mPlaylist = savedInstanceState.getParcelableArrayList(OUT_STATE.LIST);
            showList();
        } else {
            updateFetchStatus(0, null);
            isLoading = true;
            mPodcastListViewModel.fetch(currentPage);
        }
    }

    /**
     * Acts only on Android 10 and above, and only when the stored night-mode preference is SYSTEM.
     * Night off maps to AppCompat mode 1 (MODE_NIGHT_NO) and night on to 2 (MODE_NIGHT_YES), and
     * each recreates the activity. Any other night value is ignored.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int currentNightMode = PodcastManager.getIntPreferences(this, "PREFERENCE_KEY_NIGHT_MODE", PodcastManager.DayNight.SYSTEM.ordinal());
        if (!PodcastManager.isAndroid10AndAbove() || currentNightMode != PodcastManager.DayNight.SYSTEM.ordinal()) {
            return;
        }
        switch (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK){
            case Configuration.UI_MODE_NIGHT_NO:
                AppCompatDelegate.setDefaultNightMode(1);
                recreate();
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                AppCompatDelegate.setDefaultNightMode(2);
                recreate();
                break;
        }

    }

    /**
     * Boolean.TRUE.equals is false for a missing extra or a non-Boolean one, so only an explicit
     * true changes the back icon tint, the title colour and the background.
     */
    private void updateToolbarColor() {
        if (getIntent() != null && Boolean.TRUE.equals(getIntent().getSerializableExtra(ET_SUBSCRIBER_HOME_PAGE_ELIGIBLE))) {
            if (getSupportActionBar() != null) {
                Drawable drawable = getResources().getDrawable(R.drawable.ic_back);
                drawable.setColorFilter(getResources().getColor(R.color.color_000000_FFFFFF), PorterDuff.Mode.SRC_ATOP);
                getSupportActionBar().setIcon(drawable);
            }
            mBinding.toolBarPodcast.setTitleTextColor(getColor(R.color.color_000000_FFFFFF));
            mBinding.toolBarPodcast.setBackgroundColor(getColor(R.color.color_ffded4_352a2a));
        }
    }

    /**
     * Only the latest page in mPlaylist is stored. onCreate reads it back under OUT_STATE.LIST.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(OUT_STATE.LIST, mPlaylist);
    }

    @Override
    public void onPause() {
        super.onPause();
        PodcastManager.notifyIbeatForUserLeft();
    }

    /**
     * The home button is routed through the back dispatcher, so it ends in the same callback as
     * the system back action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * PodcastPlayerHost callbacks forward the active podcast and its state, a new position or a
     * stop to the list adapter.
     */
    @Override
    public void onSongUpdated(PodcastPlayable activePodcast, PodcastService.State state) {
        ((PodcastListAdapter) mBinding.rv.getAdapter()).setCurrentPlaying(activePodcast, state);
    }

    @Override
    public void onCurrentSongPositionChanged(int newPosition) {
        mBinding.rv.scrollToPosition(newPosition);
    }

    @Override
    public void notifyPodcastStopped() {
        ((PodcastListAdapter) mBinding.rv.getAdapter()).notifyPodcastStopped();
    }

    /**
     * Repeats the request for the current page. For a page after the first, the adapter's loading
     * row is shown as well.
     */
    @Override
    public void onRetry() {
        updateFetchStatus(0, null);
        if (currentPage > 1) {
            ((PodcastListAdapter) mBinding.rv.getAdapter()).showLoadingIndicator();
        }
        mPodcastListViewModel.fetch(currentPage);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onRetry();
        }
    };

    /**
     * Paging is driven by isLoading and isLastPage. Each loadMoreItems sets isLoading, moves to
     * the next page and fetches it, so with page 2 loaded the next scroll asks for page 3. The
     * data or error observer clears isLoading again.
     */
    private PaginationScrollListener scrollListener = new PaginationScrollListener() {

        @Override
        public boolean isLastPage() {
            return isLastPage;
        }

        @Override
        public boolean isLoading() {
            return isLoading;
        }

        @Override
        public void loadMoreItems() {
            ((PodcastListAdapter) mBinding.rv.getAdapter()).showLoadingIndicator();
            isLoading = true;
            currentPage += 1;
            mPodcastListViewModel.fetch(currentPage);
        }
    };

    /**
     * Registered once from onCreate, after the binding exists.
     */
    private void pullToRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 is fetched, and the next feed recomputes isLastPage. The data observer
                // clears the adapter and restarts pagination when swipeRefresh.c is set.
                mPodcastListViewModel.fetch(1);
            }
        });
    }
}
