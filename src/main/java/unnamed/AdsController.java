/*
 * Runs one IMA SDK ad request and turns the SDK's callbacks into numbered states for a single
 * listener. createAdPlayBack builds the controller. initAdsLoader creates the loader and replays
 * any stored request through prepareRequest. prepareRequest calls requestAds only once a loader
 * exists, so earlier requests wait for initAdsLoader. requestAds rewrites the ad tag URL with
 * session and content parameters, and onAdsManagerLoaded attaches this object to the resulting
 * manager and starts it. Each report mutates and resends the same mEventResult object, ad play
 * time is tracked from wall-clock stamps kept across pauses, and errors and the end of all ads
 * post DelayedSwitchRunnable kind 23 to the main thread.
 */
package unnamed;

import in.slike.player.v3core.AdsStatus;
import in.slike.player.v3core.mdos.AdObject;

import in.slike.player.v3core.utils.SAException;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdSlot;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;

public final class AdsController implements AdEvent.AdEventListener, AdErrorEvent.AdErrorListener, AdsLoader.AdsLoadedListener {
    /**
     * Value of cacheContentTime at the last notifyAdEvent that carried an ad; AD_PROGRESS reports
     * again only once play time is more than 1000 ms past it.
     */
    public long lastReportedTime;
    public AudioManager audioManager;
    public AdsLoader mAdsLoader;
    public AdsManager mAdsManager;
    public ViewGroup mCompanionViewGroup;
    public boolean mContentPaused;
    public AdDisplayContainer mDisplayContainer;
    /** The ad being requested (set by ImaAdManager before the loader starts). */
    public AdObject request;
    /**
     * Receives every status and result; when null, reports are dropped.
     */
    public ResultCallback9 adsListener;
    /**
     * One AdsStatus reused for every report: fields are overwritten in place, so values set by an
     * earlier event (ad ids, adError, prefetch data) remain until something replaces them.
     */
    public AdsStatus mEventResult;
    /** The content the ad plays with (set by ImaAdManager before the loader starts). */
    public in.slike.player.v3core.configs.MediaConfig contentInfo;
    /**
     * Wall-clock stamp of the last STARTED, or -1 when no timeout check is pending; onAdEvent
     * reports state 31 once the stream config's adTimeoutMs has passed and then resets it to -1.
     */
    public long mEventTime;
    public boolean mbOnPaused;
    public boolean mIsAdDisplayed;
    public boolean firstAdEventTriggered;
    public FrameLayout adOverlay;
    /**
     * Volume read at LOADED when ads are muted, restored at PAUSED.
     */
    public int savedVolume;
    public ViewGroup mCustomLayoutGroup;
    /** Height the ad overlay collapses to when the ads end (DelayedSwitchRunnable kind 23); 0 skips the animation. */
    public int pendingState;
    /** The overlay view animated to pendingState, cleared once the collapse starts. */
    public ViewGroup overlayContainer;
    /** Set when the manager is kept after teardown because playback never advanced. */
    public boolean forceReport;
    public int adsProvider;
    public boolean isAdsCompleted;
    /**
     * When true, the next AD_PROGRESS with a positive time posts the switch even while this
     * controller is the current session; it is cleared there.
     */
    public boolean called;
    /**
     * Runs ViewScreenshotTask kind 2 every 100 ms from CONTENT_PAUSE_REQUESTED until the first
     * AD_PROGRESS, an error or finalization cancels it.
     */
    public Timer progressTimer;
    /**
     * Milliseconds of the current ad played so far, recomputed at each AD_PROGRESS.
     */
    public long cacheContentTime;
    /**
     * Last quartile event reached, 0 to 3; notifyAdEvent caps the reported position at the end of
     * the next quartile.
     */
    public int quartile;
    /**
     * Current ad length in ms; 0 means unknown, and the next event whose ad is readable fills it.
     */
    public long adDurationMs;
    /**
     * Wall-clock time at which playback last started or resumed.
     */
    public long currentPlaying;
    /**
     * cacheContentTime saved at the last pause, added back so the count continues after resume.
     */
    public long playedBeforePause;

    /**
     * A controller for one ad shown in adContainer over parent. The ad container holds the ad
     * overlay and its companion slot, parent is the custom layout group, and the ad is kept as the
     * request that initAdsLoader replays once the loader exists. No event timeout is pending yet.
     */
    public static AdsController createAdPlayBack(android.content.Context context, ViewGroup parent, FrameLayout adContainer, AdObject ad) {
        AdsController controller = new AdsController();
        controller.audioManager = (AudioManager) context.getSystemService(android.content.Context.AUDIO_SERVICE);
        controller.mEventResult = new AdsStatus();
        controller.mEventTime = -1L;
        controller.adOverlay = adContainer;
        controller.mCompanionViewGroup = adContainer;
        controller.mCustomLayoutGroup = parent;
        controller.request = ad;
        return controller;
    }

    /**
     * Posts DelayedSwitchRunnable kind 23 to the main looper, so it can be called from SDK
     * callback threads; used after errors, after all ads complete, and on AD_PROGRESS when this is
     * not the current session.
     */
    public final void postToMainThread() {
        new Handler(Looper.getMainLooper()).post(new DelayedSwitchRunnable(this, 23));
    }

    /**
     * Records the content, copies the request's type, id and prefetch id into mEventResult, and
     * sends the request only if mAdsLoader exists; otherwise the request is kept for initAdsLoader
     * to replay. Any exception is printed and swallowed, leaving the status partly filled.
     */
    public final void prepareRequest(in.slike.player.v3core.configs.MediaConfig iMedia, AdObject adsRequest, String prefetchId) {
        AdsStatus eventResult = this.mEventResult;
        try {
            this.contentInfo = iMedia;
            eventResult.adType = adsRequest.getAdType();
            String adTagUrl = adsRequest.getUrl();
            // A null prefetch id is stored as "", which makes isPrefetch false.
            if (prefetchId == null) {
                prefetchId = "";
            }
            eventResult.prefetchId = prefetchId;
            eventResult.isPrefetch = !TextUtils.isEmpty(prefetchId);
            eventResult.adsProvider = 1;
            eventResult.campaignId = adsRequest.getId();

            // Both branches request ads when a loader exists; the only difference is that a
            // different request object first replaces the stored one.
            if (adsRequest != this.request) {
                System.currentTimeMillis();
                this.request = adsRequest;
                if (this.mAdsLoader != null) {
                    requestAds(adTagUrl);
                }
            } else if (this.mAdsLoader != null) {
                requestAds(adTagUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the display container once and reuses it. Its single companion slot uses
     * mCompanionViewGroup and is sized to that view's width at the first call and 90 dp tall.
     */
    public final AdDisplayContainer getAdDisplayContainer() {
        if (this.mDisplayContainer == null) {
            ImaSdkFactory.getInstance();

            this.mDisplayContainer = ImaSdkFactory.createAdDisplayContainer(null, null);

            AdSlot createCompanionAdSlot = ImaSdkFactory.getInstance().createCompanionAdSlot();
            // Companion banner height: 90dp converted to pixels.
            int bannerHeight = TrackingUtils.dpToPx(90.0F);

            createCompanionAdSlot.setContainer(this.mCompanionViewGroup);
            createCompanionAdSlot.setSize(this.mCompanionViewGroup.getWidth(), bannerHeight);
            ArrayList arrayList = new ArrayList<>();
            arrayList.add(createCompanionAdSlot);
            this.mDisplayContainer.setCompanionSlots(arrayList);
        }
        return this.mDisplayContainer;
    }


    /**
     * Must run before requestAds can work, since requestAds sends through mAdsLoader. Registers
     * this object for loader errors and loaded managers, then replays the stored request with the
     * stored content and prefetch id. Failures are printed and can leave mAdsLoader null.
     */
    public final void initAdsLoader() {
        try {
            ImaSdkSettings createImaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings();
            createImaSdkSettings.setLanguage("en");
            createImaSdkSettings.setAutoPlayAdBreaks(true);
            createImaSdkSettings.setPlayerType("slike");
            createImaSdkSettings.setPlayerVersion(TrackingUtils.getVersionName());
            this.mAdsLoader = ImaSdkFactory.getInstance().createAdsLoader(TrackingUtils.getApplicationContext(), createImaSdkSettings, getAdDisplayContainer());
            this.mAdsLoader.addAdErrorListener(this);
            this.mAdsLoader.addAdsLoadedListener(this);
            AdObject cue = this.request;
            if (cue != null) {
                prepareRequest(this.contentInfo, cue, this.mEventResult.prefetchId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends adTagUrl after rewriting its query. If the rewrite hits a NullPointerException or an
     * UnsupportedEncodingException, the original URL is sent unchanged, but the title and duration
     * gathered up to that point still go into the request.
     */
    public final void requestAds(final String adTagUrl) {
        String s = adTagUrl;
        AdsRequest createAdsRequest = ImaSdkFactory.getInstance().createAdsRequest();

        in.slike.player.v3core.configs.MediaConfig media1 = this.contentInfo;
        AdTagBuilder tagBuilder = new AdTagBuilder();
        tagBuilder.v_t = "";
        tagBuilder.vid_d = 0;
        tagBuilder.media = media1;
        StreamLoader streamLoader = PlayerRegistry.instance;
        in.slike.player.v3core.configs.PageConfig sessionContext = streamLoader.getEventLogger();
        try {
            String adTagUrl3 = adTagUrl;

            // Everything before the first '?' is kept as the path, and the rest is parsed into an
            // insertion-ordered map, so rebuilt parameters keep their original order and new keys
            // go last.
            int questionMarkIndex = adTagUrl3.indexOf('?');

            String path = adTagUrl3.substring(0, questionMarkIndex);

            String queryParams = adTagUrl3.substring(questionMarkIndex + 1);

            LinkedHashMap<String, String> paramsAsMap = AdsController2.parseQueryParams(queryParams);

            String description = paramsAsMap.get("description_url");

            Objects.requireNonNull(sessionContext);

            String adUnit = paramsAsMap.get("iu");

            // The ad unit from iu is stored in player settings, and is null if the URL has none.
            streamLoader.getPlayerSettings().adIu = adUnit;

            String cust_params = paramsAsMap.get("cust_params");

            // Built custom params are encoded and merged into cust_params: alone if it was empty,
            // otherwise appended after "%26", an encoded '&', so both stay inside the one value.
            // Example: cust_params=a%3D1 becomes a%3D1%26 followed by the encoded built params.
            if (TextUtils.isEmpty(cust_params)) {
                paramsAsMap.put("cust_params", AdsController2.encodeQueryValue(tagBuilder.buildCustParams(sessionContext)));
            } else {
                paramsAsMap.put("cust_params", cust_params + "%26" + AdsController2.encodeQueryValue(tagBuilder.buildCustParams(sessionContext)));
            }
            // The correlator parameter is dropped from the rebuilt URL.
            paramsAsMap.remove("correlator");

            if (media1 != null) {
                // vid_d is the cached stream's duration in whole seconds, truncated: 95,500 ms
                // gives 95. When no positive duration is cached, vid_d stays absent and
                // tagBuilder.vid_d stays 0.
                MediaConfig content = streamLoader.getCachedStream(media1.getResolvedId());
                if (content != null) {
                    long durationMs = content.durationMs;
                    if (durationMs > 0L) {
                        // Duration is sent in seconds.
                        paramsAsMap.put("vid_d", Integer.toString(tagBuilder.vid_d = (int) (durationMs / 1000.0F)));
                    }
                }

                String title;
                if (TextUtils.isEmpty("")) {
                    // The title comes from the media config, else from the cached stream, else it
                    // is "".
                    if (!TextUtils.isEmpty(media1.getTitle())) {
                        title = media1.getTitle();
                    } else {
                        MediaConfig cachedStream = streamLoader.getCachedStream(media1.getResolvedId());
                        if (cachedStream != null) {
                            title = cachedStream.title;
                        } else {
                            title = "";
                        }
                    }
                } else {
                    title = "";
                }
                tagBuilder.v_t = title;
                // vid_t is added only when the incoming URL already had cust_params, because the
                // check uses the value read before the merge.
                if (!TextUtils.isEmpty(cust_params)) {
                    paramsAsMap.put("vid_t", URLEncoder.encode(tagBuilder.v_t, "UTF-8"));
                }
            }

            StringBuilder urlParam = new StringBuilder();
            urlParam.append(path).append('?');

            // Values are written as stored; only the merged cust_params and vid_t were encoded
            // here.
            for (Map.Entry<String, String> param : paramsAsMap.entrySet()) {
                urlParam.append(param.getKey()).append('=').append(param.getValue()).append('&');
            }

            // Removes the trailing '&', or the '?' when no parameters remain.
            urlParam.deleteCharAt(urlParam.length() - 1);

            s = urlParam.toString();
        } catch (NullPointerException | UnsupportedEncodingException unused) {
        }

        createAdsRequest.setAdTagUrl(s);
        createAdsRequest.setContentTitle(TextUtils.isEmpty(tagBuilder.v_t) ? "" : tagBuilder.v_t);
        // Duration in seconds, 0 when unknown.
        createAdsRequest.setContentDuration(tagBuilder.vid_d);
        createAdsRequest.setContentUrl(TextUtils.isEmpty("") ? "" : "");
        StreamLoader loader = PlayerRegistry.instance;
        // The same adTimeoutMs also drives the state 31 check in onAdEvent.
        createAdsRequest.setVastLoadTimeout((float) loader.getStreamConfig().adTimeoutMs);
        createAdsRequest.setAdWillPlayMuted(loader.getPlayerSettings().muteAds);
        // State 22 is reported and the shared ad state is reset to idle before the loader is
        // asked.
        notifyState(22);
        AdStateManager.state = new AdIdleState();
        this.mAdsLoader.requestAds(createAdsRequest);
    }

    /**
     * Stores state i and the event's message and code as adError on the shared status, then
     * notifies the listener.
     */
    public final void notifyAdError(AdErrorEvent adErrorEvent, int i) {
        AdsStatus adsStatus = this.mEventResult;
        adsStatus.currentState = i;
        adsStatus.adError = new SAException(adErrorEvent.getError().getMessage(), adErrorEvent.getError().getErrorCodeNumber());
        ResultCallback9 listener = this.adsListener;
        if (listener != null) {
            listener.onEvent(adsStatus);
        }
    }

    /**
     * Cancels the progress timer when the controller is finalized.
     */
    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        Timer timer = this.progressTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Sets only the state and resends the shared status, so all other fields keep their last
     * values.
     */
    public final void notifyState(int i) {
        AdsStatus adsStatus = this.mEventResult;
        adsStatus.currentState = i;
        ResultCallback9 listener = this.adsListener;
        if (listener != null) {
            listener.onEvent(adsStatus);
        }
    }

    /**
     * Ad fields are filled only when the event carries an ad; this.request must be non-null then.
     */
    public final void notifyAdEvent(int i, AdEvent adEvent) {
        AdsStatus adsStatus = this.mEventResult;
        if (adEvent.getAd() != null) {
            adsStatus.adId = adEvent.getAd().getAdId();
            adsStatus.creativeId = adEvent.getAd().getCreativeId();
            adsStatus.advertiser = adEvent.getAd().getAdvertiserName();
            adsStatus.contentType = adEvent.getAd().getContentType();
            adsStatus.title = adEvent.getAd().getTitle();
            adsStatus.skippable = adEvent.getAd().isSkippable();
            adsStatus.campaignId = this.request.getId();
            adsStatus.currentAdsIndex = adEvent.getAd().getAdPodInfo().getAdPosition();
            adsStatus.totalAds = adEvent.getAd().getAdPodInfo().getTotalAds();
            adsStatus.adsProvider = 1;
            try {
                // The position is also saved as lastReportedTime before capping. Example: with
                // adDurationMs 20,000 and quartile 1, the cap is 5000 * 2 = 10,000, so 12,000 is
                // reported as 10,000 while 8,000 passes through.
                int position = (int) (this.lastReportedTime = this.cacheContentTime);
                long nextQuartile = this.quartile + 1;
                long duration = this.adDurationMs;
                // Do not report a position beyond the end of the next quartile.
                adsStatus.position = position > duration / 4L * nextQuartile ? (int) (nextQuartile * (duration / 4L)) : position;
            } catch (Exception e) {
                e.printStackTrace();
                adsStatus.position = (int) this.cacheContentTime;
            }
            // The SDK gives the duration in seconds; it is stored in ms.
            adsStatus.duration = (int) (adEvent.getAd().getDuration() * 1000.0d);
        }
        adsStatus.currentState = i;
        ResultCallback9 listener = this.adsListener;
        if (listener != null) {
            listener.onEvent(adsStatus);
        }
    }

    /**
     * Reports state 57 twice: first through notifyAdError on the shared status, then through
     * onResult with a new SAException carrying the same message and code. In between it stops the
     * timer, marks the shared ad state as error and clears mIsAdDisplayed. It ends by posting the
     * switch.
     */
    @Override
    public final void onAdError(AdErrorEvent adErrorEvent) {
        notifyAdError(adErrorEvent, 57);
        if (this.progressTimer != null) {
            this.progressTimer.cancel();
        }
        AdStateManager.state = new AdErrorState();
        this.mIsAdDisplayed = false;
        ResultCallback9 listener = this.adsListener;
        if (listener != null) {
            listener.onResult(false, 57, null, new SAException(adErrorEvent.getError().getMessage(), adErrorEvent.getError().getErrorCodeNumber()));
        }
        postToMainThread();
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        // Example: with adTimeoutMs 8000 and STARTED at time t, the first event at or after t +
        // 8000 reports state 31; mEventTime then becomes -1, so this fires once per STARTED.
        if (this.mEventTime != -1L && System.currentTimeMillis() - this.mEventTime >= PlayerRegistry.instance.getStreamConfig().adTimeoutMs) {
            this.mEventTime = -1L;
            notifyState(31);
        }
        try {
            // Events with no ad throw here; the exception is printed and the duration stays as it
            // was.
            if (this.adDurationMs == 0L) {
                this.adDurationMs = (long) (adEvent.getAd().getDuration() * 1000.0d);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (adEvent.getType()) {
            case LOADED:
                if (adEvent.getAd() != null) {
                    // No wrapper ids gives ad type 1; otherwise 3.
                    if (adEvent.getAd().getAdWrapperIds().length <= 0) {
                        PlayerRegistry.instance.getPlayerSettings().adType = 1;
                    } else {
                        PlayerRegistry.instance.getPlayerSettings().adType = 3;
                    }
                }
                AdStateManager.state = new AdLoadedState();
                notifyAdEvent(23, adEvent);
                // Muting saves the current volume and sets it to 0; PAUSED restores it.
                if (PlayerRegistry.instance.getPlayerSettings().muteAds) {
                    this.savedVolume = TrackingUtils.getVolume(this.audioManager);
                    TrackingUtils.setVolume(this.audioManager, 0);
                }
                break;
            case STARTED:
                notifyState(35);
                AdStateManager.state = new AdPlayingState();
                adEvent.getAd().getVastMediaHeight();
                adEvent.getAd().getVastMediaWidth();
                if (this.mCustomLayoutGroup != null) {
                    Objects.requireNonNull(PlayerRegistry.instance.getPlayerSettings());
                }
                // Per-ad timing restarts here; because the duration check above already ran,
                // adDurationMs stays 0 until the next event refills it.
                this.adDurationMs = 0L;
                this.cacheContentTime = 0L;
                this.lastReportedTime = 0L;
                this.playedBeforePause = 0L;
                this.currentPlaying = System.currentTimeMillis();
                this.quartile = 0;
                this.mEventTime = System.currentTimeMillis();
                // Requests audio focus each time an ad starts.
                AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(1).setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(1).build()).build();
                this.audioManager.requestAudioFocus(audioFocusRequest);
                break;
            case PAUSED:
                notifyState(36);
                AdStateManager.state = new AdBufferingState();
                if (PlayerRegistry.instance.getPlayerSettings().muteAds) {
                    TrackingUtils.setVolume(this.audioManager, this.savedVolume);
                }
                // Keeps the played time so that after RESUMED the count continues from it.
                this.playedBeforePause = this.cacheContentTime;
                break;
            case RESUMED:
                notifyState(37);
                AdStateManager.state = new AdPlayingState();
                // Only the baseline moves; playedBeforePause carries the earlier time. Example:
                // 3000 ms played before a pause, resume at wall time 20,000, then progress at
                // 21,500 gives 21,500 + 3000 - 20,000 = 4500.
                this.currentPlaying = System.currentTimeMillis();
                break;
            case SKIPPED:
                notifyAdEvent(29, adEvent);
                this.mIsAdDisplayed = false;
                break;
            case CONTENT_PAUSE_REQUESTED:
                this.mContentPaused = true;
                // A timer is created only while none is assigned and a manager exists; the task
                // first runs 100 ms later.
                if (this.progressTimer == null && this.mAdsManager != null) {
                    this.progressTimer = new Timer();
                    this.progressTimer.scheduleAtFixedRate(new ViewScreenshotTask(this, 2), 100L, 100L);
                }
                break;
            case CONTENT_RESUME_REQUESTED:
                this.mContentPaused = false;
                break;
            case AD_PROGRESS: {
                // The switch is posted when another session is current (compared by toString) or
                // called is set, and the manager reports a positive play time.
                if (ImaAdManager.getInstance().currentSession != null
                        && (!toString().equals(ImaAdManager.getInstance().currentSession.toString()) || this.called)
                        && this.mAdsManager.getAdProgress().getCurrentTimeMs() > 0L) {
                    this.called = false;
                    postToMainThread();
                }
                // Progress events stop the timer started at CONTENT_PAUSE_REQUESTED.
                Timer timer = this.progressTimer;
                if (timer != null) {
                    timer.cancel();
                }
                // Playback time of the current ad, including time played before a pause.
                long currentTimeMillis = this.cacheContentTime = System.currentTimeMillis() + this.playedBeforePause - this.currentPlaying;
                try {
                    // Throttles progress reports to one per second of play: with lastReportedTime
                    // 3000, a time of 3800 is skipped, and 4100 reports state 30 and moves
                    // lastReportedTime to 4100.
                    if (currentTimeMillis - this.lastReportedTime > 1000L) {
                        notifyAdEvent(30, adEvent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // A fetch failure takes the same steps as onAdError, but with state 39 and an error
            // built by NonLinearAdError.
            case AD_BREAK_FETCH_ERROR:
                AdStateManager.state = new AdErrorState();
                if (this.progressTimer != null) {
                    this.progressTimer.cancel();
                }
                NonLinearAdError nonLinearAdError = new NonLinearAdError(this);
                notifyAdError(nonLinearAdError, 39);
                this.mIsAdDisplayed = false;
                ResultCallback9 listener = this.adsListener;
                if (listener != null) {
                    listener.onResult(false, 39, null, new SAException(nonLinearAdError.getError().getMessage(), nonLinearAdError.getError().getErrorCodeNumber()));
                }
                postToMainThread();
                break;
            // quartile is set before reporting, so the cap at this event already allows the next
            // quarter.
            case FIRST_QUARTILE:
                this.quartile = 1;
                notifyAdEvent(32, adEvent);
                break;
            case MIDPOINT:
                this.quartile = 2;
                notifyAdEvent(33, adEvent);
                break;
            case THIRD_QUARTILE:
                this.quartile = 3;
                notifyAdEvent(34, adEvent);
                break;
            // Clears pause and timing state for any later break and posts the switch;
            // lastReportedTime is left unchanged.
            case ALL_ADS_COMPLETED:
                this.isAdsCompleted = true;
                this.mContentPaused = false;
                AdStateManager.state = new AdIdleState();
                notifyAdEvent(27, adEvent);
                this.adDurationMs = 0L;
                this.cacheContentTime = 0L;
                this.playedBeforePause = 0L;
                this.currentPlaying = System.currentTimeMillis();
                this.quartile = 0;
                postToMainThread();
                break;
            case COMPLETED:
                notifyAdEvent(26, adEvent);
                this.mIsAdDisplayed = false;
                break;
            case CLICKED:
                notifyAdEvent(28, adEvent);
                break;
            default:
                break;
        }
    }

    /**
     * Reports state 44, takes the manager, and registers this object for its events and an
     * AdErrorForwarder2 kind 2 for its errors. It then reports state 43 and calls init.
     * mIsAdDisplayed becomes true only if all of this succeeds, since exceptions are printed and
     * dropped.
     */
    @Override
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        try {
            notifyState(44);
            this.mAdsManager = adsManagerLoadedEvent.getAdsManager();
            this.mAdsManager.addAdEventListener(this);
            this.mAdsManager.addAdErrorListener(new AdErrorForwarder2(this, 2));
            notifyState(43);
            this.mAdsManager.init();
            this.mIsAdDisplayed = true;
        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
        }
    }
}
