/*
 * Plays a single video or live stream full screen through the shared Slike player and forwards the
 * player's callbacks to the on-screen controls. onCreate pauses other audio playback and reads the
 * playback settings from intent extras. It then either calls playVideo directly or, when only a
 * detail URL is given, has VideoActivityViewModel fetch details, whose response a StateObserver
 * watches. playVideo configures the shared ConfigLoader, starts playback at most once and records
 * a screen view through trackVideoView. As the IMediaStatus listener, the class updates progress,
 * mute and a MiniPlayerHelper, and it stops forwarding once controlsHidden is set.
 */
package com.et.reader.activities;


import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.FirebaseAnalyticsManager;
import androidx.lifecycle.ViewModelKt;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.et.reader.application.ETApplication;
import com.et.reader.framework.ETMarketRadioService;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.tts.TTSService;
import com.talrivo.service.PodcastService;

import in.slike.player.ui.PlayerControl;
import in.slike.player.ui.views.PlayerView;
import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.utils.Pair;
import unnamed.AdStateManager;
import unnamed.AdPlayingState;
import in.slike.player.v3core.AdsStatus;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsParams;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker2;
import unnamed.ActivityLifecycleTracker2;
import unnamed.AppContextProvider2;
import unnamed.AppUtils;
import unnamed.AppUtilities;
import unnamed.ClickHandler3;
import in.slike.player.v3core.utils.SAException;
import unnamed.CompatHelpers;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import unnamed.FeedConfigRepository;
import in.slike.player.v3core.ui.RenderingObjects;
import com.et.reader.seldelix.SeldeLixHelper;
import unnamed.InterstitialAdManager;
import com.et.reader.viewmodel.VideoActivityViewModel;
import unnamed.MiniPlayerHelper;
import unnamed.MultiRoleHolder;
import in.slike.player.v3.SLControl;
import in.slike.player.v3core.ConfigLoader;
import unnamed.PreferenceUtils;
import unnamed.SharedScope;
import in.slike.player.v3.SlikePlayer2;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.configs.UserConfig;
import unnamed.StateObserver;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.util.Utility;
import unnamed.SurveyTrackerHelper;
import in.slike.player.v3.analytics.TrackingAttributes;
import unnamed.TtsManager;
import com.et.reader.ETApp;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class VideoViewActivity extends BaseActivity implements IMediaStatus {
    public static final int DEFAULT_VALUE;
    /**
     * Set in onStatus for status 20 when the player type is not 6. While it is true, status and ad
     * callbacks are not forwarded to playerView or the mini player, and onDestroy skips
     * destroyControl.
     */
    public boolean controlsHidden;
    /**
     * Taken from the "fullscreen" extra. It decides the mute choice and ad skipping in playVideo
     * and whether onDestroy logs a minimize event.
     */
    public boolean fullscreen;
    public PlayerView playerView;
    public MediaConfig slikeMedia;
    /**
     * Defaults to true from the "mute_state" extra. onMute updates it, and onAdStatus restores it
     * after an ad.
     */
    public boolean muteState;
    /**
     * The start position passed as the second value of the Pair given to playMedia; it is 0 when
     * the extra is missing.
     */
    public long resumeDuration;
    public boolean saveDuration;
    public String headline;
    public String shareUrl;
    public boolean isLiveTv;
    public String slikeId;
    public String videoDetailUrl;
    public String slikePageTemplate;
    public String slikePageSection;
    public NewsItem newsItem;
    public String videoType;
    public NavigationControl navigationControl;
    public final String liveTvTitle;
    public VideoActivityViewModel viewModel;
    /**
     * Set only by playVideo in this class; once true, later playVideo calls return at once.
     */
    public boolean loadStarted;
    public MiniPlayerHelper miniPlayerHelper;
    /**
     * Starts empty; it is filled from the "VIDEO_MSID" extra or, in playVideo, from newsItem's id.
     */
    public String videoMsid;

    static {
        DEFAULT_VALUE = 0;
    }

    public VideoViewActivity() {
        this.liveTvTitle = "LIVE TV - Business News Channel";
        this.videoMsid = "";
    }

    public final void playVideo(final String slikeID, final String source) {
        // Playback needs a non-empty ID and a live activity, and starts only once; each guard
        // returns without side effects.
        if (TextUtils.isEmpty(slikeID)) return;
        if (this.loadStarted) return;
        if (isFinishing()) return;
        if (isDestroyed()) return;
        this.loadStarted = true;
        this.slikeMedia = new MediaConfig();
        // live is assigned only when isLiveTv is true; otherwise the MediaConfig default stays.
        if (isLiveTv) slikeMedia.live = isLiveTv;
        // A source of "youtube", in any case, stores the ID as a tpid; every other source,
        // including an empty one, stores it as a Slike ID.
        if (!TextUtils.isEmpty(source) && "youtube".equalsIgnoreCase(source)) {
            slikeMedia.setTpid(slikeID);
        } else {
            slikeMedia.setSlikeId(slikeID);
        }
        final ConfigLoader streamLoader = ConfigLoader.get();
        UserConfig adConfig = streamLoader.getUserConfig();
        PrimeHelper.getInstance();
        adConfig.prime = SubscriptionUISdk.isUserSubscribed(ETApplication.instance);
        // Outside fullscreen, playback is never muted. In fullscreen it takes muteState,
        // which defaults to true when the extra is missing.
        if (fullscreen) {
            SlikePlayer2.get().mute(muteState);
        } else {
            SlikePlayer2.get().mute(false);
        }
        String pageSection;
        // The template "video", in any case, gives "Videoshow", and any other value gives
        // "LiveTv". A non-empty section extra replaces only the first TrackingAttributes value.
        // For example, template "VIDEO" with section "markets" gives "markets" and "Videoshow".
        if (!TextUtils.isEmpty(slikePageTemplate) && "video".equalsIgnoreCase(slikePageTemplate)) {
            streamLoader.getPageConfig();
            pageSection = "Videoshow";
        } else {
            pageSection = "LiveTv";
        }
        String pageSection1 = TextUtils.isEmpty(slikePageSection) ? pageSection : slikePageSection;
        // After this branch, skipAds receives false only when the user is not ad-free, Slike
        // video ads are allowed and the screen is not fullscreen. Every other combination passes
        // true.
        boolean isAdFree = !FeedConfigRepository.shared.isAdFreeUser();
        if (isAdFree && InterstitialAdManager.getInstance().isSlikeVideoAdAllowed() && !fullscreen) {
            isAdFree = false;
        } else {
            isAdFree = true;
        }
        streamLoader.getPolicyEnforceConfig().skipAds(isAdFree);
        // These player settings go into the shared ConfigLoader before playMedia is called, so
        // they take effect for this playback.
        streamLoader.getPlayerConfig().autoPlay = false;
        // The msid falls back to newsItem's id only when no "VIDEO_MSID" extra was given.
        if (TextUtils.isEmpty(videoMsid) && newsItem != null && !TextUtils.isEmpty(newsItem.getId())) {
            videoMsid = newsItem.getId();
        }
        streamLoader.getUserConfig().setMsid(videoMsid);
        streamLoader.getPlayerConfig().keepScreenOn = true;
        streamLoader.getPlayerConfig().pipEnabled = true;
        streamLoader.getPlayerConfig().showControls = true;
        MultiRoleHolder.instancePool.clear();
        // requireNonNull throws if playerView is still null; onCreate looks it up before any
        // playVideo call.
        final RenderingObjects parent = new RenderingObjects(Objects.requireNonNull(playerView), R.id.container, playerView.getLayoutContainer());
        com.et.reader.firebase.CrashlyticsReport.setCustomKeyInCrashlytics("Slike_id", slikeID);
        final TrackingAttributes trackingAttrs = new TrackingAttributes(Objects.requireNonNull(pageSection1), pageSection, Objects.requireNonNull(slikeID), SeldeLixHelper.getInstance().getUuId());
        // Playback starts at resumeDuration, with this activity as the IMediaStatus receiver for
        // every callback below.
        SlikePlayer2.get().playMedia(slikeMedia, parent, new Pair(0, resumeDuration), trackingAttrs, this);
        SharedPreferences pref = PreferenceUtils.prefs;
        String newsUrl = newsItem != null ? newsItem.getWu() : null;
        // Non-live videos track newsItem's web URL, or null without a news item; live TV always
        // tracks the fixed live URL.
        if (!isLiveTv) {
            SurveyTrackerHelper.getDefaultInstance().startActivityTracker(2, newsUrl);
            trackVideoView(newsUrl);
        } else {
            SurveyTrackerHelper.getDefaultInstance().startActivityTracker(2, "https://news.example/live-tv");
            trackVideoView("https://news.example/live-tv");
        }
    }

    public final void trackVideoView(final String url) {
        final NavigationControl navigation = navigationControl;
        // Without a navigation control, only a Crashlytics exception is recorded and no screen
        // view is sent.
        if (navigation == null) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Navigation control is null in single video play"));
            return;
        }
        // The screen name joins the "videoshow/" prefix with url, and the Seldelix ID comes from
        // the URL's path.
        String screenName = CompatHelpers.concatTwo("videoshow/", url);
        Map<String, String> gaParams = GADimensions.getCommonGADimension(false);
        String seldeLixId = AppUtilities.getUriPath(url);
        SharedPreferences pref = PreferenceUtils.prefs;
        HashMap<String, String> seldeLixParams = AnalyticsParams.buildContentParamsWithLocation("video", seldeLixId);
        Map<String, String> clickStream = navigation.getClickStreamProperties();
        HashMap<String, String> gtmParams = Utility.buildAnalyticsParamsWithFlag("videoshow", "videoshow", url, true, clickStream);
        ClickStreamCustomDimension.setCommonProperties(gtmParams);
        ClickStreamCustomDimension.setCdpMonetization(gtmParams, false);
        FirebaseAnalyticsManager.getInstance();
        FirebaseAnalyticsManager.getInstance();
        HashMap customParams = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("video", FirebaseAnalyticsManager.getInstance().getSectionName(this.newsItem));
        // The four parameter maps are bundled into one screen-view event, which is dispatched to
        // the GA_SELDELIX target.
        AnalyticsScreenViewModel event = new AnalyticsScreenViewModel(screenName, gaParams, seldeLixParams, gtmParams, customParams);
        AnalyticsTracker2.getInstance().getClass();
        AnalyticsTracker2.dispatchEvent(event, AnalyticsTarget.GA_SELDELIX);
    }

    public final void shareVideo(String title, String subject) {
        try {
            // Builds a plain-text share with the title as subject and "title\nsubject" as body;
            // for headline "X" and URL "u", the body is "X\nu". Any exception is caught and the
            // share does nothing.
            final Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
            SharedPreferences pref = PreferenceUtils.prefs;
            sendIntent.putExtra(Intent.EXTRA_TEXT, title + "\n" + subject);
            getActivityContext().startActivity(Intent.createChooser(sendIntent, "Share with"));
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onAdStatus(AdsStatus status) {
        if(status == null) return;
        // The progress indicator is hidden on every ad status.
        playerView.showProgress(false);
        final FeedConfigRepository repo = FeedConfigRepository.shared;
        final boolean isAdMute = RootFeedManager.getInstance().shouldMuteVideoAds();
        final int currentState = status.currentState;
        // State 35 applies the feed's ad mute setting. States 39, 26 and 29 restore muteState only
        // when it differs from that setting; for example, with ad mute true and muteState false,
        // mute(false) is called.
        if (currentState == 35) {
            SlikePlayer2.get().mute(isAdMute);
        } else if (currentState == 39 || currentState == 26 || currentState == 29) {
            if (muteState != isAdMute) {
                SlikePlayer2.get().mute(muteState);
            }
        }
        if (!controlsHidden) {
            playerView.onAdStatus(status);
            if(miniPlayerHelper != null) miniPlayerHelper.onAdStatus(status);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Stops whatever the shared player was playing before this screen takes over.
        SlikePlayer2.get().stop();
        AtomicInteger connectionCount;
        // Podcast and TTS playback are paused, and the market radio service is sent command 6, so
        // only this video is heard.
        if (PodcastService.IS_RUNING) {
            final Intent pcastServiceIntent = new Intent(this, PodcastService.class);
            pcastServiceIntent.setAction("com.et.podcast.action.PAUSE");
            startService(pcastServiceIntent);
        }
        if (ETMarketRadioService.playing) {
            final Intent marketServiceIntent = new Intent(this, ETMarketRadioService.class);
            marketServiceIntent.putExtra("EXTRA_PLAYER_COMMAND", 6);
            startService(marketServiceIntent);
        }
        if (TTSService.Companion.isRunning()) {
            connectionCount = TtsManager.connectionCount;
            TtsManager.pause(this);
        }
        // The window feature and flags are set before super.onCreate and setContentView, because
        // Android requires requestWindowFeature before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoview_prime);
        getWindow().setStatusBarColor(getColor(R.color.status_bar_color));
        if (getIntent() != null) {
            newsItem = (NewsItem) getIntent().getSerializableExtra("VIDEO_NEWS_ITEM");
            videoMsid = (String) getIntent().getSerializableExtra("VIDEO_MSID");
            videoDetailUrl = getIntent().getStringExtra("VideoDetailUrl");
            slikeId = getIntent().getStringExtra("SlikeIDVideo");
            slikePageTemplate = getIntent().getStringExtra("SlikePageTemplate");
            slikePageSection = getIntent().getStringExtra("SlikePageSection");
            headline = getIntent().getStringExtra("SlikeHeadline");
            isLiveTv = getIntent().getBooleanExtra("IsLiveTV", false);
            getIntent().getStringExtra("VideoWebURL");
            fullscreen = getIntent().getBooleanExtra("fullscreen", false);
            muteState = getIntent().getBooleanExtra("mute_state", true);
            videoType = getIntent().getStringExtra("video_type");
            navigationControl = (NavigationControl) getIntent().getSerializableExtra("navigationIntent");
            // Non-live videos take the share URL from the extra; live TV uses the fixed live share
            // URL.
            if(!isLiveTv) {
                getIntent().getStringExtra("SlikePosterImage");
                shareUrl = getIntent().getStringExtra("SlikeShareUrl");
            } else shareUrl = "https://share.example/live-tv";
            resumeDuration = getIntent().getLongExtra("video_resume_duration", 0);
            saveDuration = getIntent().getBooleanExtra("video_save_duration", false);
        }
        final ViewModelStore store = this.getViewModelStore();
        final ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        final CreationExtras extras = this.getDefaultViewModelCreationExtras();
        final ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        // The provider is tied to this activity's ViewModelStore, so the same
        // VideoActivityViewModel is returned for this activity.
        viewModel = provider.get( VideoActivityViewModel.class);
        viewModel.getVideoDetailResponse().observe(this, new StateObserver(this, 9));
        // playerView must exist before the branch below, because playVideo passes it to
        // RenderingObjects.
        if (playerView == null) {
            playerView = findViewById(R.id.videoView_slikePlayer);
        }
        // Sources are tried in order: a youtube video type plays slikeId as a YouTube ID, then a
        // plain slikeId plays directly, then a detail URL is fetched. Otherwise newsItem's Kaltura
        // ID is used, and an empty ID makes playVideo return without playing.
        if (!TextUtils.isEmpty(videoType) && "youtube".equalsIgnoreCase(videoType)) {
            playVideo(slikeId, "youtube");
        } else if (!TextUtils.isEmpty(slikeId)) {
            playVideo(slikeId, "");
        } else if (!TextUtils.isEmpty(videoDetailUrl)) {
            viewModel.fetchVideoDetailResponse(videoDetailUrl);
        } else if (TextUtils.isEmpty(slikeId)) {
            slikeId = newsItem != null ? newsItem.getKaltura_id() : "";
            playVideo(slikeId, "");
        }
        // Double-checked locking creates the shared SharedScope at most once across threads before
        // launchWork runs.
        if(SharedScope.INSTANCE == null) {
            synchronized (SharedScope.class) {
                if(SharedScope.INSTANCE == null) SharedScope.INSTANCE = new SharedScope();
            }
        }
        SharedScope.INSTANCE.launchWork();
        // For a non-live news item, its id joins the tracker's pending queue. If the tracker is
        // ready, the whole queue is processed and cleared; otherwise the id waits in the queue.
        if (!isLiveTv & newsItem != null) {
            ETApplication application = ETApplication.instance;
            Context context = AppContextProvider2.getAppContext();
            ActivityLifecycleTracker2 actTracker = ActivityLifecycleTracker2.getInstance(application);
            String id = newsItem.getId();
            LinkedList<String> list = actTracker.pendingQueue;
            list.add(id);
            if (actTracker.ready && list.size() != 0) {
                actTracker.processQueue(list);
                list.clear();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the Crashlytics keys, including the "Slike_id" key set in playVideo.
        com.et.reader.firebase.CrashlyticsReport.resetCustomKeys();
        SharedPreferences pref = PreferenceUtils.prefs;
        boolean inViewPort = AppUtilities.getUserBoolean(getActivityContext(), "live_tv_widget_in_viewport", false);
        // Keep the player alive while the live TV widget is still on screen
        if (!inViewPort) {
            final MiniPlayerHelper helper = miniPlayerHelper;
            if (helper != null) {
                // The drag touch listener is detached, and the overlay view is removed from the
                // container's parent, before the helper reference is dropped.
                final MiniPlayerHelper.DragState dragState = helper.dragState;
                if (dragState != null) {
                    final View dragView = dragState.dragView;
                    if (dragView != null) {
                        dragView.setOnTouchListener(null);
                        dragState.dragView = null;
                    }
                }
                if (helper.overlayView != null) {
                    final View container = helper.container;
                    if (container != null) {
                        ((ViewGroup) container.getParent()).removeView(helper.overlayView);
                    }
                }
            }
            miniPlayerHelper = null;
            SlikePlayer2.get().stop();
            // destroyControl runs only when the controls were shown; hidden controls were never
            // bound in onStatus.
            if(playerView != null && !controlsHidden) {
                playerView.destroyControl();
            }
        }
        // Leaving fullscreen playback logs a "Minimize" click for home live TV.
        if (fullscreen) {
            AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
            Map<String, String> gaParams = GADimensions.getETHomePageGADimension();
            tracker.getClass();
            AnalyticsTracker2.track("AOS Home Live Tv", "Click", "Minimize", gaParams, AnalyticsTarget.GA_SELDELIX);
        }
    }

    @Override
    public final void onError(SAException error) {
        // With a Slike ID, the report reads "id | code | message | data", or just the ID when
        // error is null. It goes to Seldelix tracking and to the Crashlytics log with an
        // exception.
        if (!TextUtils.isEmpty(slikeId)) {
            final StringBuilder builder = new StringBuilder(slikeId);
            if (error != null) {
                builder.append(" | ").append(error.code).append(" | ").append(error.getMessage()).append(" | ").append(error.data);
            }
            AnalyticsTracker2 tracker1 = AnalyticsTracker2.getInstance();
            String message = builder.toString();
            tracker1.getClass();
            AnalyticsTracker2.track("Issue Tracker", "Slike Video Error", message, null, AnalyticsTarget.SELDELIX);
            FirebaseCrashlytics.getInstance().log(builder.toString());
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Slike Exception"));
        }
        playerView.onError(error);
        if(miniPlayerHelper != null) miniPlayerHelper.onError(error);
        // Error code 410 closes the screen after the views have been told about the error.
        if (error != null && error.code == 410) {
            finish();
        }
    }

    @Override
    public final void onMute(boolean isMute) {
        // While an ad is playing, mute changes are ignored, so muteState only follows toggles made
        // outside ads. The value is also mirrored into ETApp.isLoggedInFlag.
        if((AdStateManager.state instanceof AdPlayingState )) return;
        if(playerView != null) playerView.getControl().updateMute(isMute);
        muteState = isMute;
        ETApp.isLoggedInFlag = isMute;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the shared player whenever this screen leaves the foreground.
        SlikePlayer2.get().pause();
    }

    @Override
    public final void onPromptScreenShow() {
        if (playerView != null) {
            playerView.showProgress(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final SlikePlayer2 state = SlikePlayer2.get();
        // On resume, the player is paused only when its state is 7 or 36; any other state is left
        // as it is.
        if(state.getState() != 7 && state.getState() != 36) return;
        state.pause();
    }

    @Override
    public final void onStatus(final int statusCode, in.slike.player.v3core.Status status) {
        // status.getClass() throws a NullPointerException on a null status before any handling.
        status.getClass();
        // Status -10 is dropped entirely and is not forwarded to the views.
        if (statusCode == -10) return;
        switch (statusCode) {
            // Statuses 8, 49 and 50 show the progress indicator; 4, 5, 6, 7, 48 and 51 hide it.
            case 48:
                playerView.showProgress(false);
                break;
            case 21:
                // Status 21 shares the fixed live title and URL for live TV, and otherwise shares
                // the headline and shareUrl.
                if (isLiveTv) {
                    shareVideo(liveTvTitle, "https://share.example/live-tv");
                } else {
                    shareVideo(headline, shareUrl);
                }
                break;
            case 8:
                playerView.showProgress(true);
                break;
            case 4:
                playerView.showProgress(false);
                break;
            case 50:
                playerView.showProgress(true);
                break;
            case 6:
                playerView.showProgress(false);
                break;
            case 7:
                playerView.showProgress(false);
                // With saveDuration set, status.position is stored under the Slike ID (for a
                // YouTube video, the ID it was opened with) so a later screen can read it.
                if(saveDuration) ETApp.getEmbedArticleShowVideosDuration().put(!TextUtils.isEmpty(slikeMedia.slikeId) ? slikeMedia.slikeId : slikeId, status.position);
                break;
            case 49:
                playerView.showProgress(true);
                break;
            case 5:
                playerView.showProgress(false);
                // Status 5 also refreshes the player view after hiding progress.
                playerView.refresh();

                break;
            case 20:
                final PlayerControl currentControl = playerView.control;
                if (currentControl != null) {
                    currentControl.hideFullScreenButton();
                }
                // Controls are shown only for player type 6; for any other type, the control view
                // is hidden and the setup below is skipped.
                controlsHidden = SlikePlayer2.get().getPlayerType() != 6;
                final View controlView = (View) playerView.getControl();
                if (controlView != null) controlView.setVisibility(controlsHidden ? View.GONE : View.VISIBLE);
                if (controlsHidden) break;
                playerView.getLayoutContainer().setOnClickListener(new ClickHandler3(this, 5));
                final FrameLayout container = playerView.getLayoutContainer();
                final SLControl listener = playerView.getControl();
                if (container != null) {
                    try {
                        final ConfigLoader streamLoader = ConfigLoader.get();
                        streamLoader.getPlayerConfig();
                        // The mini player helper is created only on the first status 20, and any
                        // exception while creating it is ignored.
                        if (miniPlayerHelper == null) {
                            final MiniPlayerHelper helper = new MiniPlayerHelper();
                            helper.playerMode = 0;
                            helper.listener = this;
                            helper.container = container;
                            helper.control = listener;
                            miniPlayerHelper = helper;
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Binds the control and the mini player, if present, to the current media and the
                // shared player.
                playerView.getControl().setControl(slikeMedia, SlikePlayer2.get());
                if (miniPlayerHelper != null)
                    miniPlayerHelper.attachPlayer(slikeMedia, SlikePlayer2.get());
                break;
            case 51:
                playerView.showProgress(false);
                break;
        }
        // Statuses arriving after controls are hidden, including status 20 itself, are not
        // forwarded.
        if (controlsHidden) return;
        playerView.onStatus(status);
        if (miniPlayerHelper != null) {
            miniPlayerHelper.onStatusChanged(status);
        }
    }
}
