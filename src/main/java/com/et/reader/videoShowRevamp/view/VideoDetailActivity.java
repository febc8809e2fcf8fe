/*
 * Hosts a vertically scrolling list of videos in one screen, bound through a lazily inflated
 * ActivityVideoDetailBinding and fed by a lazily created VideoDetailViewModel. onCreate stops
 * podcast, market radio and TTS audio, styles the toolbar, loads a footer ad for users who are not
 * subscribed, and reads the news item or URL from the intent. It then either asks the view model
 * to fetch videos or shows an error, sends a screen-view analytics event, and observes the view
 * model's LiveData. Going fullscreen moves the player view out of the list into
 * llFullScreenPlayer, and leaving fullscreen hands it back, with playerView carrying it between
 * the two calls. The shared SlikePlayer2 instance is played on start, paused on stop, and stopped
 * on back, while the list's player is released on destroy.
 */
package com.et.reader.videoShowRevamp.view;

import com.et.reader.manager.AppThemeChanger;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.framework.ETMarketRadioService;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.models.RootFeedItems;
import com.et.reader.models.SectionItem;
import com.et.reader.tts.TTSService;
import com.et.reader.videoShowRevamp.model.PlayerRecyclerListener;
import com.google.android.gms.ads.AdSize;
import com.talrivo.PodcastManager;
import com.talrivo.service.PodcastService;

import in.slike.player.ui.views.PlayerView;
import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.VideoPlayerListener;
import unnamed.PlayerEnums;
import unnamed.AppPreferences;
import unnamed.ViewModelProducer;
import androidx.core.view.WindowInsetsControllerCompat;
import com.et.reader.videoShowRevamp.viewModel.VideoDetailViewModel;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.activities.BaseActivity;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.firebase.CrashlyticsReport;
import com.et.reader.ETApp;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker2;
import unnamed.RefreshListener;
import androidx.lifecycle.ViewModelLazy;
import in.slike.player.v3.SlikePlayer2;
import com.et.reader.manager.AdManager;
import unnamed.RetryListener;
import unnamed.AppUtils;
import unnamed.AppUtilities;
import androidx.core.view.WindowCompat;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.activities.databinding.ActivityVideoDetailBinding;
import unnamed.ScrollDispatchListener;
import unnamed.ObserverLambda;
import unnamed.AnalyticsTracker;

/**
 * The overridden callbacks currentPlayingPosition, loadFullScreen and exitFullScreen keep the
 * adapter, the fullscreen container and the view model's fullscreen flag in step with playback.
 */
public final class VideoDetailActivity extends BaseActivity implements PlayerRecyclerListener {

    /** Theme style applied in applyTheme (DefaultTheme, NightModeTheme or SepiaTheme). */
    private int currentThemeId;
    /**
     * Resolved only through getVideoDetailViewModel, so the view model is not built until its
     * first use in onCreate.
     */
    public final ViewModelLazy viewModel;
    /**
     * May be null. reloadData clears it, and currentPlayingPosition skips all adapter work while
     * it is null.
     */
    public MediaRecyclerAdapter adapter;
    public int pageSize;
    /**
     * Read from the "VIDEO_NEWS_ITEM" extra. Together with videoUrl it decides in onCreate whether
     * anything can be loaded at all.
     */
    public NewsItem newsItem;
    /**
     * Read from the "VideoDetailUrl" extra. It also builds the analytics screen path, so a null
     * value shows up there as the text "null".
     */
    public String videoUrl;
    public boolean isLoaded;
    public int lastPosition;
    /**
     * Together with nextPage, this holds the first-page state that reloadData restores before it
     * requests page 1.
     */
    public boolean isFirstPage;
    public int nextPage;
    /**
     * Set by reloadData when a swipe or retry starts a reload.
     */
    public boolean isRefreshing;
    /** Set while a load-more page is requested from the scroll listener; the list observer clears it. */
    public boolean isLoading;
    public int visibleItemCount;
    public int totalItemCount;
    public static final int DEFAULT_THEME_ID = 0;

    /**
     * Inflated on the first getValue call, so the first getBinding in onCreate creates the views
     * before setContentView uses the root.
     */
    public final kotlin.Lazy binding = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0<ActivityVideoDetailBinding>) () -> ActivityVideoDetailBinding.inflate(getLayoutInflater()));

    /**
     * The view last moved into the fullscreen container by loadFullScreen. exitFullScreen
     * reattaches it to the list, and it is null if fullscreen was never entered.
     */
    public PlayerView playerView;

    /**
     * Builds the lazy view model from the Kotlin class and three producer callbacks on this
     * activity; nothing is created until getValue is called.
     */
    public VideoDetailActivity() {
        this.viewModel = new ViewModelLazy(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VideoDetailViewModel.class),
                new ViewModelProducer(this, 1),
                new ViewModelProducer(this, 0),
                new ViewModelProducer(this, 2)
        );

        // These start values match those reloadData sets, so a first load and a refresh begin from
        // the same paging state.
        this.isFirstPage = true;
        this.nextPage = 2;
    }

    @Override
    public final void applyTheme() {
        int newTheme;

        // The stored theme id is read once and cached by AppThemeChanger (default, night or sepia).
        newTheme = AppThemeChanger.getCurrentTheme(this);

        currentThemeId = newTheme;

        // The three checks are independent ifs. A theme id that matches none of them leaves the
        // status bar color unchanged, but it is still passed to setTheme.
        if (currentThemeId == R.style.DefaultTheme) {
            Window window = getWindow();
            window.setStatusBarColor(getResourceProvider().getColor(R.color.color_toolbar_bg));
        }

        if (currentThemeId == R.style.NightModeTheme) {
            Window window = getWindow();
            window.setStatusBarColor(getResourceProvider().getColor(R.color.statusbar_dark));
        }

        if (currentThemeId == R.style.SepiaTheme) {
            Window window = getWindow();
            window.setStatusBarColor(getResourceProvider().getColor(R.color.statusbar_sepia));
        }

        setTheme(currentThemeId);
    }

    @Override
    public final void currentPlayingPosition(int position) {

        MediaRecyclerAdapter adapter1 = this.adapter;

        if (adapter1 != null) {
            adapter1.setCurrentPlayingPosition(position);
        }

        // Holds the index of the last item. It stays 0 when getItems returns null, so any nonzero
        // position then takes the three-row branch.
        int videoListSize = 0;

        if (position == 0) {
            RecyclerView.Adapter adapterVal = this.adapter;

            if (adapterVal != null) {
                adapterVal.notifyItemRangeChanged(0, 2);
            }
        } else {
            ArrayList list = getVideoDetailViewModel().getItems();

            if (list != null) {
                videoListSize = list.size() - 1;
            }

            if (position == videoListSize) {
                RecyclerView.Adapter adapter2 = this.adapter;

                if (adapter2 != null) {
                    adapter2.notifyItemRangeChanged(position - 1, 2);
                }
            } else {
                RecyclerView.Adapter adapter3 = this.adapter;

                if (adapter3 != null) {
                    adapter3.notifyItemRangeChanged(position - 1, 3);
                }
            }
        }
    }

    @Override
    public final void exitFullScreen() {
        ActivityVideoDetailBinding binding = getBinding();
        binding.setFullScreenLoaded(Boolean.valueOf(false));

        VideoDetailViewModel viewModel = getVideoDetailViewModel();
        viewModel.setFullScreen(false);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);

        Window window = getWindow();
        View root = getBinding().getRoot();
        View decor = root;

        WindowInsetsControllerCompat controller;
        int sdk = Build.VERSION.SDK_INT;

        if (sdk >= 35) {
            controller = new WindowInsetsControllerCompat(window, decor);
        } else if (sdk >= 30) {
            controller = new WindowInsetsControllerCompat(window, decor);
        } else {
            controller = new WindowInsetsControllerCompat(window, decor);
        }

        // 519: status, navigation and caption bars plus system overlays
        controller.show(519);

        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, the counterpart of the landscape request
        // made on entry.
        setRequestedOrientation(1);
        // Passing false restores the ad layout by the same login and subscription rule onCreate
        // uses, instead of simply showing it.
        updateAdVisibility(false);

        ActivityVideoDetailBinding binding2 = getBinding();
        // Hands the view saved in playerView back to the list, which gives the list its player
        // again after the fullscreen container held it.
        binding2.recyclerViewVideos.attachPlayerView(this.playerView);
    }

    @Override
    public final void handleBackPress() {
        VideoDetailViewModel viewModel = getVideoDetailViewModel();

        if (viewModel.isFullScreen()) {
            SlikePlayer2.get().exitFullscreen();
            exitFullScreen();
        } else {
            SlikePlayer2.get().stop();
            super.handleBackPress();
        }
    }

    @Override
    public final void loadFullScreen(PlayerView view) {
        ActivityVideoDetailBinding binding = getBinding();
        binding.setFullScreenLoaded(Boolean.valueOf(true));

        VideoDetailViewModel viewModel = getVideoDetailViewModel();
        viewModel.setFullScreen(true);

        // False lets the content draw behind the system bars, so the player can use the whole
        // screen.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        Window window = getWindow();
        View root = getBinding().getRoot();
        View decor = root;

        WindowInsetsControllerCompat controller;
        int sdk = Build.VERSION.SDK_INT;

        if (sdk >= 35) {
            controller = new WindowInsetsControllerCompat(window, decor);
        } else if (sdk >= 30) {
            controller = new WindowInsetsControllerCompat(window, decor);
        } else {
            controller = new WindowInsetsControllerCompat(window, decor);
        }

        // 519: status, navigation and caption bars plus system overlays
        controller.hide(519);
        // Hidden bars can still be shown for a while by a swipe from the edge, without leaving
        // this mode.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
        setRequestedOrientation(0);
        // Passing true always hides the ad layout, whatever the subscription state.
        updateAdVisibility(true);

        // A view can have only one parent, so it is first removed from its current parent (the
        // list cell). Otherwise addView below would throw IllegalStateException. A null view or a
        // parent that is not a ViewGroup skips this step.
        ViewParent parent = view != null
                ? view.getParent()
                : null;

        ViewGroup vg = parent instanceof ViewGroup ? (ViewGroup) parent : null;

        if (vg != null) {
            int index = vg.indexOfChild(view);

            if (index >= 0) {
                vg.removeViewAt(index);
            }
        }

        ActivityVideoDetailBinding binding2 = getBinding();
        // Clears any player left from an earlier fullscreen entry, so the container holds only the
        // new view.
        binding2.llFullScreenPlayer.removeAllViews();

        // -1 is MATCH_PARENT, so the player fills the container in both directions.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                -1,
                -1
        );

        ActivityVideoDetailBinding binding3 = getBinding();
        binding3.llFullScreenPlayer.addView(view, params);

        ActivityVideoDetailBinding binding4 = getBinding();
        // Applies the fullScreenLoaded flag right away rather than on the next frame, so the
        // container is shown as the view arrives.
        binding4.executePendingBindings();

        this.playerView = view;

        SlikePlayer2.get().play();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Throws NullPointerException on a null configuration before any other work is done.
        newConfig.getClass();
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        View decor = decorView;

        WindowInsetsControllerCompat controller;
        int sdk = Build.VERSION.SDK_INT;

        if (sdk >= 35) {
            controller = new WindowInsetsControllerCompat(window, decor);
        } else if (sdk >= 30) {
            controller = new WindowInsetsControllerCompat(window, decor);
        } else {
            controller = new WindowInsetsControllerCompat(window, decor);
        }

        // 2 is Configuration.ORIENTATION_LANDSCAPE. In landscape the inset types in mask 1 are
        // hidden, and in any other orientation they are shown again.
        if (orientation == 2) {
            controller.hide(1);
        } else {
            controller.show(1);
        }
    }

    @Override
    public final void onCreate(
            Bundle savedInstanceState
    ) {
        // Builds the screen and then starts loading. The view model observers are added last,
        // which is fine because LiveData sends its latest value when an observer becomes active.
        super.onCreate(savedInstanceState);

        ActivityVideoDetailBinding binding = getBinding();
        View root = binding.getRoot();
        setContentView(root);

        int orientation = getResources().getConfiguration().orientation;

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        View decor = decorView;

        WindowInsetsControllerCompat controller;
        int sdk = Build.VERSION.SDK_INT;

        if (sdk >= 35) {
            controller = new WindowInsetsControllerCompat(window, decor);
        } else if (sdk >= 30) {
            controller = new WindowInsetsControllerCompat(window, decor);
        } else {
            controller = new WindowInsetsControllerCompat(window, decor);
        }

        // Applies the same rotation rule as onConfigurationChanged, so an activity started in
        // landscape opens with those bars hidden.
        if (orientation == 2) {
            controller.hide(1);
        } else {
            controller.show(1);
        }

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        ActivityVideoDetailBinding binding2 = getBinding();
        binding2.recyclerViewVideos.setLayoutManager(layoutManager);

        ActivityVideoDetailBinding binding3 = getBinding();

        // Scrolling and child attach events on the list are handled by listeners built around this
        // activity. A swipe-to-refresh gesture calls reloadData.
        binding3.recyclerViewVideos.addOnScrollListener(new ScrollDispatchListener(this, 19));
        binding3.recyclerViewVideos.addOnChildAttachStateChangeListener(new VideoPlayerListener(this));
        binding3.swiperefresh.setOnRefreshListener(this::reloadData);

        applyTheme();

        // Each other audio source is stopped only if its running flag is set: the podcast gets a
        // pause action, market radio gets a player command, and TTS is stopped.
        boolean podcastRunning = PodcastService.IS_RUNING;

        if (podcastRunning) {
            Intent pauseIntent = new Intent(this, PodcastService.class);
            pauseIntent.setAction("com.et.podcast.action.PAUSE");
            startService(pauseIntent);
        }

        boolean marketRunning = ETMarketRadioService.playing;

        if (marketRunning) {
            Intent stopIntent = new Intent(this, ETMarketRadioService.class);
            stopIntent.putExtra("EXTRA_PLAYER_COMMAND", PlayerEnums.getPlayerCommandArg(7));
            startService(stopIntent);
        }

        boolean ttsRunning = TTSService.Companion.isRunning();

        if (ttsRunning) {
            PodcastManager.stopTTSService(this);
        }

        // The toolbar acts as the action bar without its own title. titleTextView shows the title
        // instead, and the home-as-up arrow is handled in onOptionsItemSelected.
        setSupportActionBar(getBinding().toolBar);

        ActionBar actionBar = this.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        }

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        this.getBinding().titleTextView.setText(getString(R.string.videos_title));

        // Subscriber-homepage users get one color for the app bar, toolbar and status bar. Other
        // users get the default toolbar and status colors. Either way, the status color applyTheme
        // set is replaced.
        if (ETApp.getSubscriberHomepageEligible()) {
            int bgColor = getResources().getColor(R.color.color_ffded4_352a2a);
            getBinding().appbar.setBackgroundColor(bgColor);

            int toolbarColor = getResources().getColor(R.color.color_ffded4_352a2a);
            getBinding().toolBar.setBackgroundColor(toolbarColor);

            int statusColor = this.getColor(R.color.color_ffded4_352a2a);
            getWindow().setStatusBarColor(statusColor);
        } else {
            int bgColor = getResources().getColor(R.color.color_toolbar_bg);
            getBinding().appbar.setBackgroundColor(bgColor);

            int toolbarColor = getResources().getColor(R.color.color_toolbar_bg);
            getBinding().toolBar.setBackgroundColor(toolbarColor);

            int statusColor = this.getColor(R.color.color_status_bg);
            getWindow().setStatusBarColor(statusColor);
        }

        boolean adsEnabled;

        SharedPreferences prefs = AppPreferences.prefs;

        // Users who are not logged in always see ads. Logged-in users see them only when not
        // subscribed. updateAdVisibility uses the same rule.
        if (!com.et.reader.util.Utils.isUserLoggedIn()) {
            adsEnabled = true;
        } else {
            PrimeHelper.getInstance().getClass();

            boolean subscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance);
            adsEnabled = !subscribed;
        }

        getBinding().setShowAdLayout(adsEnabled);

        if (adsEnabled) {
            SectionItem sectionItem = new SectionItem();

            com.et.reader.feed.RootFeedManager config = com.et.reader.feed.RootFeedManager.getInstance();
            // The video-show footer unit falls back to the generic footer unit only when it is
            // null. An empty string is kept and then skipped by the isEmpty check below.
            String videoAd = config.getAdFeedItems().getVideoShowFa();

            if (videoAd == null) {
                videoAd = config.getAdFeedItems().getFa();
            }

            sectionItem.setFooterAd(videoAd);

            LinearLayout linearLayout1 = getBinding().llParentAdBottom;
            LinearLayout linearLayout2 = getBinding().llParentRemoveAd;

            setFooterAdContainer(linearLayout1);
            setFooterAdSecondaryContainer(linearLayout2);

            // The ad loads only when both containers exist and the ad unit is non-empty. The
            // containers are registered with the base activity either way.
            if (linearLayout1 != null && linearLayout2 != null) {
                String adUnit = sectionItem.getFooterAd();

                if (!TextUtils.isEmpty(adUnit)) {
                    String ga = sectionItem.getGA();

                    boolean canBackfill = com.et.reader.util.RemoteConfigHelper.getBooleanValue(
                            "can_backfill_otherlisting_bottom_enabled",
                            true
                    );

                    String adType = "list";

                    // With a freshly built SectionItem this branch runs only if its tn already
                    // equals "Home" ignoring case. A null tn gives false, which keeps the "list"
                    // type and its backfill default of true.
                    if ("Home".equalsIgnoreCase(sectionItem.tn)) {
                        canBackfill = com.et.reader.util.RemoteConfigHelper.getBooleanValue(
                                "can_backfill_homelisting_bottom_enabled",
                                false
                        );

                        adType = "home";
                    }

                    AdManager adManager = AdManager.getInstance();
                    Context context = this.getBaseContext();

                    String name = com.et.reader.util.Utils.getAdsKeyword(sectionItem.getName());

                    com.et.reader.feed.RootFeedManager ads = com.et.reader.feed.RootFeedManager.getInstance();

                    Context baseContext = this.getBaseContext();
                    baseContext.getClass();

                    AdSize[] sizes = ads.getHeaderFooterAdSizes(baseContext);

                    HashMap<String, String> adKeys = sectionItem.getAdsKey();

                    // Builds an above-the-fold ad config from the chosen type, unit, backfill
                    // flag, keyword and header/footer sizes. loadFooterAd then loads it into the
                    // registered containers.
                    AdConfigItem params =
                            adManager.getAdConfig(
                                    context,
                                    adType,
                                    adUnit,
                                    ga,
                                    true,
                                    canBackfill,
                                    name,
                                    "",
                                    sizes,
                                    "",
                                    adKeys,
                                    null,
                                    null,
                                    false,
                                    AdManager.DfpAdType.ATF
                            );

                    loadFooterAd(adUnit, params);
                }
            }
        }

        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();

        if (extras != null) {
            Serializable obj = extras.getSerializable("VIDEO_NEWS_ITEM");

            // A missing extra, or one that is not a NewsItem, becomes null.
            NewsItem item = obj instanceof NewsItem
                    ? (NewsItem) obj
                    : null;

            this.newsItem = item;
            this.videoUrl = extras.getString("VideoDetailUrl");

            extras.getString("SlikeIDVideo");
            extras.getString("SlikePageTemplate");
            extras.getSerializable("navigationIntent");
        }

        // Stops anything still playing on the shared player before the new list starts loading.
        SlikePlayer2.get().stop();

        com.et.reader.feed.RootFeedManager config = com.et.reader.feed.RootFeedManager.getInstance();
        RootFeedItems rootFeed = config.getRootFeedItems();

        // A missing root feed passes a null video feed to setup.
        String videoFeed = rootFeed != null
                ? rootFeed.getVideoFeed()
                : null;

        // Loading needs a news item or a non-empty URL. For example, a null item with videoUrl ""
        // is invalid and shows the generic error.
        boolean invalid =
                newsItem == null &&
                        (videoUrl == null || videoUrl.length() == 0);

        if (invalid) {
            showError(null);
        } else {
            VideoDetailViewModel viewModel = getVideoDetailViewModel();
            viewModel.setup(videoFeed, videoUrl, newsItem);

            Context context = getApplicationContext();

            // Offline, nothing is fetched and the no-internet header is shown instead, unless the
            // view model already holds items, in which case showError returns early.
            if (AppUtilities.isNetworkAvailable(context)) {
                getVideoDetailViewModel().fetchVideos();
            } else {
                String msg = getString(R.string.no_internet_connection_found);
                showError(msg);
            }
        }

        // The screen path is "videoshow/" plus the raw URL. The encoded path and the click-stream
        // parameters below use "" instead of a null URL.
        String url = "videoshow/" + videoUrl;

        Map dimensionMap =
                new HashMap(GADimensions.getCommonGADimension(true));

        String encodedVideoUrl = AppUtilities.getUriPath(
                videoUrl != null ? videoUrl : ""
        );

        HashMap params = new HashMap();
        params.put("video", encodedVideoUrl);

        HashMap customDims =
                com.et.reader.util.Utility.buildAnalyticsParamsWithFlag("videoshow", "videoshow", videoUrl != null ? videoUrl : "", true, null);

        com.et.reader.analytics.ClickStreamCustomDimension.setCommonProperties(customDims);

        com.et.reader.analytics.ClickStreamCustomDimension.setCdpMonetization(customDims, false);

        // Bundles the path, the common dimensions, the encoded video parameter and the
        // click-stream dimensions into one screen view for the analytics target.
        AnalyticsScreenViewModel request =
                new AnalyticsScreenViewModel(
                        url,
                        dimensionMap,
                        params,
                        customDims,
                        null
                );

        AnalyticsTracker2.getInstance();
        AnalyticsTracker2.dispatchEvent(request, AnalyticsTarget.GA_SELDELIX);

        // Each observer is bound to this activity's lifecycle, so updates arrive only while it is
        // at least started and stop on destroy.
        this.getVideoDetailViewModel().getItemsData().observe(this, new ObserverLambda(this, 0));
        this.getVideoDetailViewModel().getStatusData().observe(this, new ObserverLambda(this, 1));
        this.getVideoDetailViewModel().getErrorData().observe(this, new ObserverLambda(this, 2));
        this.getVideoDetailViewModel().getPlayPositionData().observe(this, new ObserverLambda(this, 3));
        this.getVideoDetailViewModel().getShareItemData().observe(this, new ObserverLambda(this, 4));
    }

    @Override
    public final void onDestroy() {
        ActivityVideoDetailBinding binding = getBinding();
        binding.recyclerViewVideos.releasePlayer();

        // Clears the Slike_id crash key the list's playback set.
        CrashlyticsReport.resetCustomKeys();

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();

        int playPosition = getBinding().recyclerViewVideos.getPlayPosition();

        if (playPosition != -1) {
            SlikePlayer2.get().play();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        SlikePlayer2.get().pause();
    }

    /**
     * The first call inflates the layout, and later calls return that same instance.
     */
    public final ActivityVideoDetailBinding getBinding() {
        return (ActivityVideoDetailBinding) this.binding.getValue();
    }

    public final VideoDetailViewModel getVideoDetailViewModel() {
        return (VideoDetailViewModel) this.viewModel.getValue();
    }

    /**
     * Resets paging to its first-page state, drops the adapter, empties the view model, and only
     * then requests page 1. The swipe indicator is shown until other code turns it off.
     */
    public final void reloadData() {
        this.isRefreshing = true;

        ActivityVideoDetailBinding binding = getBinding();
        binding.swiperefresh.setRefreshing(true);

        this.isFirstPage = true;
        this.nextPage = 2;
        this.isLoaded = false;

        this.adapter = null;

        VideoDetailViewModel viewModel = getVideoDetailViewModel();
        viewModel.resetData();

        getVideoDetailViewModel().fetchVideos(1);
    }

    /**
     * Does nothing while the view model has items, so a failed reload or later page leaves the
     * current list visible.
     */
    public final void showError(String message) {
        VideoDetailViewModel viewModel = getVideoDetailViewModel();

        if (viewModel.hasItems()) {
            return;
        }

        String finalMessage;

        // A null or empty message falls back to the generic "something went wrong" header.
        if (message == null || message.length() == 0) {
            finalMessage = getString(R.string.something_went_wrong);
            finalMessage.getClass();
        } else {
            finalMessage = message;
        }

        ActivityVideoDetailBinding binding = getBinding();
        binding.setShowErrorView(Boolean.valueOf(true));

        binding = getBinding();
        binding.setShowLoader(Boolean.valueOf(false));

        binding = getBinding();
        binding.llErrorView.setErrorHeader(finalMessage);

        binding = getBinding();

        // The sub-message is always the no-connection text, whichever header was chosen.
        String subMessage =
                getResources().getString(R.string.error_msg_no_connection);

        binding.llErrorView.setErrorMessage(subMessage);

        binding = getBinding();

        String tryAgain = getString(R.string.try_again);
        binding.llErrorView.setRetryBtnText(tryAgain);

        binding = getBinding();
        // Retry runs the same full reset as a swipe refresh.
        binding.llErrorView.setRetryClickListener(view -> reloadData());
    }

    /**
     * Fullscreen always hides the ad layout. Otherwise visibility follows the same login and
     * subscription rule as onCreate.
     */
    public final void updateAdVisibility(boolean isFullScreen) {
        ActivityVideoDetailBinding binding;

        if (isFullScreen) {
            binding = getBinding();
            binding.setShowAdLayout(Boolean.valueOf(false));
            return;
        }

        boolean adsEnabled;

        SharedPreferences prefs = AppPreferences.prefs;

        if (!com.et.reader.util.Utils.isUserLoggedIn()) {
            adsEnabled = true;
        } else {
            PrimeHelper.getInstance().getClass();

            boolean subscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance);

            adsEnabled = !subscribed;
        }

        binding = getBinding();
        binding.setShowAdLayout(Boolean.valueOf(adsEnabled));
    }
}
