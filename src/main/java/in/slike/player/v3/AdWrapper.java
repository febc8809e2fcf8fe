/*
 * Singleton that decides whether a linear or banner ad may run, finds one and shows it as a
 * fragment in the player's container. tryToPlayAd runs its checks first: third-party id, an ad
 * already running, network, the midroll gap and the ad rules. It then takes a client-supplied
 * AdObject, else a prefetched ad, else the configured ads tried one by one through loadAds and
 * loadAd. For a deferred ad, the listener set in attachAdFragment stores a trigger position, and
 * playerProgress starts the ad once playback gets within a second of it. prefetchedAd is also
 * written from the prefetch executor thread, so it is swapped under synchronized(this); fragment
 * attachment is posted to the main looper.
 */
package in.slike.player.v3;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.slike.player.v3.ads.IMAAdView;
import in.slike.player.v3core.AdsStatus;
import in.slike.player.v3core.Config;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.IAdStatus;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.K;
import in.slike.player.v3core.KMMCommunication;
import in.slike.player.v3core.configs.ConfigResolver;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.mdos.AdObject;
import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.utils.CoreUtilsBase;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.utils.SAException;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdWrapper {
    private static AdWrapper inst;
    private final String TAG = "adlogs";
    /**
     * Player position at which a deferred ad should start, in the units of
     * SlikePlayer2.getPosition(); it is set to Long.MAX_VALUE once that ad has started.
     */
    private long adTriggerPosition;
    /**
     * Wall-clock millis when the last non-preroll ad finished; tryToPlayAd compares it with the
     * rules' ad gap before a midroll.
     */
    private long lastAdTime = 0;
    /**
     * Ad fetched ahead of time and consumed by tryToPlayAd; read and replaced under
     * synchronized(this) because the prefetch executor writes it too.
     */
    private SLAds prefetchedAd = null;
    private SLAds prefetchedBannerAds;
    /**
     * Single-thread scheduler for the prefetch loop; shutDownAdPrefetch stops it and sets it to
     * null, and startPrefetchLoop builds a new one.
     */
    public ScheduledExecutorService prefetchExecuter = null;

    /**
     * Ad attached to the container; while it is non-null tryToPlayAd refuses new ads, and the
     * listener's onResult clears it.
     */
    private SLAds currentAd = null;

    private SLAds currentBannerAd = null;

    private long lastBannerAdTime = 0;

    private AdsStatus adsStatus;
    /**
     * Result of the last checkForDelay, recomputed on every playerProgress call and read by
     * setAdDelay.
     */
    public long delay;
    private RenderingObjects renderingObjects;
    /**
     * Ad id to tag map for checkForAdsConsumption; clearResources and clearBannerResources drop
     * it.
     */
    private HashMap<String, String> adsEntryMap;
    private RenderingObjects renderingBannerObjects;
    private Handler mainHandler;
    private AdsStatus adsBannerStatus;

    /**
     * Throws if an instance already exists, so only get() ends up creating the singleton.
     */
    private AdWrapper() {
        if (inst != null)
            throw new RuntimeException("Use get() method to get the single instance of this class.");
    }

    /**
     * Lazily creates the one instance; the method is synchronized, so the inner double check
     * repeats work already done under the class lock.
     */
    public static synchronized AdWrapper get() {
        if (inst == null) {
            synchronized (AdWrapper.class) {
                if (inst == null) {
                    inst = new AdWrapper();
                }
            }
        }
        return inst;
    }

    /**
     * Stamps the ad type on the status, forwards it and keeps it as adsStatus for setAdDelay and
     * playerProgress; nothing is stored when there is no callback.
     */
    private void sendAdEvent(IAdStatus playerStatus, AdsStatus status, int adtype) {
        if (playerStatus != null) {
            status.adType = adtype;
            playerStatus.onEvent(status);
            adsStatus = status;
        }
    }

    /**
     * Example: at position 30000 with a deferred time of 5000 the ad is due at 35000.
     */
    private void setTriggeredPosition(long time) {
        this.adTriggerPosition = SlikePlayer2.get().getPosition() + time;
    }

    /**
     * Remaining distance to the trigger, negative once playback is past it. Example: trigger
     * 35000, position 34200 gives 800, which playerProgress treats as due because it is under
     * 1000.
     */
    public long checkForDelay() {
        if (adTriggerPosition == Long.MAX_VALUE) {
            return Long.MAX_VALUE;
        }
        long currentPosition = SlikePlayer2.get().getPosition();
        return adTriggerPosition - currentPosition;
    }

    public void pauseAd() {
        if (currentAd != null) {
            currentAd.pauseAd();
        }
    }

    public void resumeAd() {
        if (null != currentAd) {
            currentAd.resumeAd();
        }
    }

    /**
     * Rendering objects and the entry map are dropped before the ad is destroyed, and currentAd is
     * cleared even when there was none.
     */
    public void destroyAdIfRunning() {
        clearResources();
        if (null != currentAd) {
            currentAd.destroyAd();
        }
        currentAd = null;
    }

    /**
     * An ad still waiting on its deferral timer is loaded but does not count as in progress.
     */
    public boolean isAdInProgress() {
        return null != currentAd && !currentAd.getTimerEnabled();
    }

    public boolean isBannerAdInProgress() {
        return null != currentBannerAd;
    }

    private void destroyAd(SLAds ad) {
        if (ad != null) {
            ad.destroyAd();
        }
    }

    /**
     * IllegalStateException from the ad is swallowed so a player progress callback does not fail
     * because of it.
     */
    private void playAd() {
        try {
            if (currentAd != null) {
                currentAd.playAd();
            }
        } catch (IllegalStateException e) {
            //Do nothing for now
        }
    }

    /**
     * While a deferred ad is still waiting (finite positive delay), reports state 45 with the
     * remaining time and removes any banner; otherwise only resets the resume time to 0.
     */
    private void setAdDelay(IAdStatus callback) {
        if (adsStatus != null && delay > 0 && delay != Long.MAX_VALUE && currentAd != null) {
            adsStatus.adResumeTime = delay;
            adsStatus.currentState = 45;
            callback.onEvent(adsStatus);
            destroyBannerAdIfRunning();
        } else if (adsStatus != null) {
            adsStatus.adResumeTime = 0;
        }
    }

    /**
     * The fragment is removed only when the banner rendering objects pass
     * checkForRenderingObjectNotNull, but the banner reference and its resources are cleared
     * either way.
     */
    public void destroyBannerAdIfRunning() {
        if (null != currentBannerAd) {
            if (checkForRenderingObjectNotNull(renderingBannerObjects)) {
                removeBannerFragment(renderingBannerObjects.fragmentManager, (Fragment) currentBannerAd);
            }
            clearBannerResources();
            currentBannerAd = null;
        }
    }

    /**
     * Runs on each player progress update: refreshes the deferral countdown, starts a due deferred
     * ad, then looks at banner eligibility.
     */
    public void playerProgress(final MediaConfig mediaConfig, RenderingObjects renderingBannerObjects, final int adType, IMediaStatus iMediaStatus, String localAdID, int adEligible,
                               final IAdStatus iAdStatus) {
        this.delay = checkForDelay();

        setAdDelay(iAdStatus);

        // If timer is enabled and the player is around some seconds back from the triggered position then play ad
        if (delay < 1000L && currentAd != null && currentAd.getTimerEnabled() && delay != Long.MAX_VALUE) {
            playAd();
            adsStatus.currentState = 46;
            if (currentAd != null) {
                currentAd.setTimerEnabled(false);
            }
            iAdStatus.onEvent(adsStatus);
            adTriggerPosition = Long.MAX_VALUE;
        }

        // Inside the deferral window nothing further happens. Example: deferred midroll 5000 and
        // delay 3000 returns here.
        if (delay > 0 && delay < checkForDefferedTime(adType)) {
            return;
        }

        // A prefetched banner is consumed here. Otherwise the section's ads are looked up, falling
        // back to type 4 ads of the default section, and the rendering objects are kept only when
        // no ad is active, the policy does not skip ads and the user is not prime.
        if (prefetchedBannerAds != null) {
            prefetchedBannerAds = null;
        } else {
            final Config lib = ConfigLoader.get().getConfig();
            List<AdObject> ads = lib.getAds(adType, ConfigLoader.get().getPageConfig().getSection());
            if (ads.isEmpty()) {
                ads = lib.getAds(4, "default");
            }
            if (ads.isEmpty()) {
                return;
            }

            if (currentBannerAd != null || currentAd != null || ConfigLoader.get().getPolicyEnforceConfig().isSkipAd() || ConfigLoader.get().getUserConfig().isPrime()) {
                return;
            }

            this.renderingBannerObjects = renderingBannerObjects;
        }
    }

    /**
     * Does nothing when prefetch is off. Otherwise replaces any running loop; the first run is 10
     * seconds later and then one every 10 seconds, always for ad type 1, on the executor thread.
     */
    public void startPrefetchLoop() {
        if (!ConfigLoader.get().getPlayerConfig().shouldPrefetch()) {
            return;
        }
        shutDownAdPrefetch();

        prefetchExecuter = Executors.newScheduledThreadPool(1);
        prefetchExecuter.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                prefetchAdInt(1);
            }
        }, 10, 10, TimeUnit.SECONDS);
    }

    public void prefetchAd(int adType) {
        if (!ConfigLoader.get().getPlayerConfig().shouldPrefetch()) {
            return;
        }
        prefetchAdInt(adType);
    }

    /**
     * Checks run in order: prefetch enabled, age of a pending prefetch, network, prefetch ad list,
     * then the ad rules, before loadAds runs in prefetch mode with a null callback.
     */
    private void prefetchAdInt(final int adtype) {
        if (!ConfigLoader.get().getPlayerConfig().shouldPrefetch()) {
            return;
        }

        final SLAds pending = prefetchedAd;
        if (pending != null) {
            long prefetchTimeSpan = System.currentTimeMillis() - pending.getRequestTime();
            // Check if request is more than 2 hrs old since prefetch, if yes then drop it and stop prefetching
            if (prefetchTimeSpan > 7200000L) {
                shutDownAdPrefetch();
                destroyPrefetchedAd();
                return;
            }
        }

        if (!CoreUtilsBase.isNetworkAvailable(null)) {
            // We should not prefetch when there is no network
            return;
        }

        final List<AdObject> prefetchAdList = ConfigLoader.get().getConfig().getAds(adtype, "_prefetch");
        if (prefetchAdList.isEmpty()) {
            // There are no ads available to prefetch so do nothing
            return;
        }

        final int adEligible = ConfigResolver.get().canPlayAd(null, "_prefetch", adtype, null);
        // Skip when the ad rules do not allow an ad

        if (adEligible != 0) {
            return;
        }

        loadAds(null, null, prefetchAdList, 0, null, adtype);
    }

    /**
     * Tries ads[position] and, through the inner listener, recurses with position + 1 on each
     * failure. Example: [A with provider 2, B with provider 1] fails A in loadAd and then builds
     * B. Once the list runs out, only a real callback hears the 404.
     */
    private void loadAds(MediaConfig mediaConfig, IMediaStatus mediaStatus, List<AdObject> ads, int position, IAdStatus callback, int adType) {
        // A prefetch request (no callback) is skipped when an ad is already prefetched.
        if (callback != null || prefetchedAd == null) {
            if (position >= ads.size()) {
                if (callback != null) {
                    callback.onResult(false, 39, null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_no_ad), 404));
                }
                return;
            }

            // callback goes in as adStatus and the inner listener as nextAdStatus, so loadAd
            // reports build failures to the listener (advancing the list), while attachAdFragment
            // reports to the caller's callback.
            loadAd(mediaConfig, mediaStatus, ads.get(position), callback, new IAdStatus() {
                @Override
                public void onEvent(AdsStatus adsStatus) {
                    //Do nothing
                }

                @Override
                public void onResult(boolean success, int adEvent, Object obj, SAException exception) {
                    if (!success) {
                        loadAds(mediaConfig, mediaStatus, ads, position + 1, callback, adType);
                    } else {
                        if (callback != null) {
                            callback.onResult(success, adEvent, obj, exception);
                        }
                    }
                }
            }, adType);
        }
    }

    private void loadBannerAds(MediaConfig mediaConfig, IMediaStatus mediaStatus, List<AdObject> ads, int position, final IAdStatus callback, int adType) {
    }

    /**
     * Every early exit reports event 39 with an SAException to iAdStatus, except the case where an
     * ad is already running, which returns silently.
     */
    public void tryToPlayAd(final MediaConfig mediaConfig, RenderingObjects renderingObjects, final int adType, final long position, final IMediaStatus iMediaStatus, final IAdStatus iAdStatus) {
        KMMCommunication.setAdt("&adt=1");
        mediaConfig.getAdEligible("");
        // A third-party id with no external ads configured gets no ad, unless the stream type is
        // 17.
        if (mediaConfig.isThirdPartyID() && ConfigLoader.get().getConfig().externalAdsMap.size() == 0) {
            if (mediaConfig.getStreamType() != 17) {
                iAdStatus.onResult(false, 39, null, new SAException(CoreUtilsBase.getMsg(iMediaStatus, R.string.slk_no_ad), 404));
                return;
            }
        }

        if (currentAd != null) {
            // ad already in progress
            return;
        }

        if (!CoreUtilsBase.isNetworkAvailable(null)) {
            iAdStatus.onResult(false, 39, null, new SAException(CoreUtilsBase.getMsg(iMediaStatus, R.string.slk_no_internet), 409));
            return;
        }
        if (adType == 2) {
            // Midroll gap check, in millis. Example: lastAdTime T, gap 60000, deferred 5000: at
            // T+50000, T+55000 < T+60000 rejects; at T+56000 it passes.
            if (System.currentTimeMillis() + checkForDefferedTime(adType) < lastAdTime + ConfigResolver.get().getAdGap()) {
                iAdStatus.onResult(false, 39, null, new SAException(CoreUtilsBase.getMsg(iMediaStatus, R.string.slk_no_backtoback_ad), 404));
                return;
            }
        }

        int adEligible = ConfigResolver.get().canPlayAd(mediaConfig, ConfigLoader.get().getUserConfig().getSectionStr(), adType, iMediaStatus);

        if (adEligible != 0) {
            // The rule code goes back as obj, with its rule name as the message.
            iAdStatus.onResult(false, 39, adEligible, new SAException(K.getRulesName(adEligible), 404));
            return;
        }

        // Stored before any loadAd call because loadAd reads the field rather than the argument.
        this.renderingObjects = renderingObjects;
        if (iMediaStatus != null) {
            AdObject adObject = iMediaStatus.onAdFor(mediaConfig, adType, position);
            if (adObject != null) {
                loadAd(mediaConfig, iMediaStatus, adObject, iAdStatus, null, adType);
                return;
            }
        }

        // no ad provided by client, fall back to local config
        final SLAds prefetched;
        // Taking and clearing the prefetched ad together under the lock keeps the prefetch thread
        // from handing out or replacing the same ad meanwhile.
        synchronized (this) {
            prefetched = prefetchedAd;
            prefetchedAd = null;
        }
        if (prefetched != null) {
            burnAd(mediaConfig, prefetched, renderingObjects, iMediaStatus, iAdStatus, adType);
            // Prefetching restarts after a non-midroll ad is consumed.
            if (adType != 2) {
                startPrefetchLoop();
            }
        } else {
            final Config lib = ConfigLoader.get().getConfig();
            List<AdObject> ads = lib.getAds(adType, ConfigLoader.get().getPageConfig().getSection());
            if (ads.isEmpty()) {
                ads = lib.getAds(adType, "default");
            }
            if (ads.isEmpty()) {
                // 7 is passed as obj when neither the section nor the default list has ads.
                iAdStatus.onResult(false, 39, 7, new SAException(CoreUtilsBase.getMsg(iMediaStatus, R.string.slk_no_ad), 404));
                return;
            }
            loadAds(mediaConfig, iMediaStatus, ads, 0, iAdStatus, adType);
        }
    }

    /**
     * Removes synchronously only when the fragment is added and state is not saved; currentAd is
     * cleared in every case.
     */
    private void removeFragment(FragmentManager fragmentManager, Fragment fragment) {
        try {
            if (fragmentManager != null && fragment != null && !fragmentManager.isStateSaved() && fragment.isAdded()) {
                final FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                beginTransaction.remove(fragment);
                beginTransaction.commitNowAllowingStateLoss();
            }
        } catch (IllegalStateException illegalStateException) {
        }

        currentAd = null;
    }

    /**
     * Unlike removeFragment, this commits asynchronously and does not check isAdded.
     */
    private void removeBannerFragment(FragmentManager fragmentManager, Fragment fragment) {
        try {
            if (fragmentManager != null && fragment != null && !fragmentManager.isStateSaved()) {
                final FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                beginTransaction.remove(fragment);
                beginTransaction.commitAllowingStateLoss();
            }
        } catch (IllegalStateException illegalStateException) {
        }
        currentBannerAd = null;
    }

    private void loadBannerAd(MediaConfig mediaConfig, IMediaStatus mediaStatus, AdObject adObject, IAdStatus adStatus, IAdStatus nextAdStatus, int adType) {
    }

    /**
     * Clamps a negative position to 0 and returns the rest unchanged.
     */
    public long getaADRequestTriggerPos(long position) {
        if (position < 0) {
            return 0;
        }
        return position;
    }

    private void loadAd(MediaConfig mediaConfig, IMediaStatus mediaStatus, AdObject adObject, IAdStatus adStatus, IAdStatus nextAdStatus, int adType) {
        // The next-ad listener, when given, takes precedence so build failures move loadAds on
        // instead of reaching the caller.
        final IAdStatus callback = nextAdStatus == null ? adStatus : nextAdStatus;
        int provider = adObject.getProvider();

        SLAds slAds = null;
        final RenderingObjects currentRendering = renderingObjects;
        // Only provider 1 builds a view, and only when renderingObjects is set; prefetching needs
        // it from an earlier tryToPlayAd as well.
        if (provider == 1 && currentRendering != null) {
            // Without renderingObjects no view is built, because its adContainer is read here and
            // its container and manager are read later.
            slAds = new IMAAdView(CoreUtilsBase.getLastContextUsingReflection(), currentRendering.adContainer, adObject);
        } else if (callback != null) {
            callback.onResult(false, 39, null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_no_ad), 404));
        }

        // A non-null adStatus means play now, so attachment is posted to the main looper because
        // fragment transactions run on the main thread. A null adStatus means prefetch: the ad is
        // fetched and kept only if the slot is still empty, otherwise destroyed.
        if (null != slAds) {
            if (adStatus != null) {
                slAds.setAdObject(mediaConfig, adObject);
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }

                final SLAds finalSlAds = slAds;
                mainHandler.post(() -> attachAdFragment(mediaConfig,mediaStatus, currentRendering.containerID, currentRendering.fragmentManager, Pair.create(adObject, finalSlAds), adStatus, adType));
            } else {
                slAds.fetchAd(mediaConfig, adObject, CoreUtilsBase.getSSID(".pfid", false));
                synchronized (this) {
                    if (prefetchedAd == null) {
                        prefetchedAd = slAds;
                        slAds = null;
                    }
                }
                destroyAd(slAds);
            }
        }
    }

    private void attachBannerFragment(MediaConfig mediaConfig, IMediaStatus mediaStatus, int containerID, FragmentManager fragmentManager, Pair<AdObject, SLAds> slAdsPair, IAdStatus adStatus, int adType) {
    }

    /**
     * containerID must be positive, otherwise the caller gets a no-container result; exceptions
     * from the caller or the transaction are swallowed.
     */
    private void attachAdFragment(MediaConfig mediaConfig, final IMediaStatus mediaStatus, int containerID, FragmentManager fragmentManager, Pair<AdObject, SLAds> slAdsPair, final IAdStatus adStatus, int adType) {
        if (containerID <= 0) {
            try {
                adStatus.onResult(false, 39, null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_no_container), 404));
            } catch (Exception e) {
            }
            return;
        }

        if (slAdsPair == null) {
            return;
        }

        try {
            // currentAd is set before the listener and fragment so that playAd and the timer calls
            // below act on this ad.
            currentAd = slAdsPair.second;
            currentAd.setAdNotLoaded();

            currentAd.addListener(new IAdStatus() {
                @Override
                public void onEvent(AdsStatus status) {
                    if (status == null) {
                        return;
                    }
                    // State 23 is sent as is, then the same status object is sent again as 45
                    // (deferred, with the trigger set and the timer on) or as 46 (played at once).
                    if (status.currentState == 23) {
                        sendAdEvent(adStatus, status, adType);
                        if (checkForDefferedTime(adType) > 0) {
                            setTriggeredPosition(checkForDefferedTime(adType));
                            status.currentState = 45;
                            status.adResumeTime = checkForDefferedTime(adType);
                            if (currentAd != null) {
                                currentAd.setTimerEnabled(true);
                            }
                        } else {
                            status.currentState = 46;
                            playAd();
                        }
                    }
                    sendAdEvent(adStatus, status, adType);
                }

                @Override
                public void onResult(boolean success, int adEvent, Object obj, SAException exception) {
                    // Any final result frees the slot for the next ad before the caller hears
                    // about it.
                    currentAd = null;
                    if (adStatus != null) {
                        adStatus.onResult(success, adEvent, obj, exception);
                    }
                    // Prerolls do not start the midroll gap clock.
                    if (adType != 1) {
                        lastAdTime = System.currentTimeMillis();
                    }
                }
            });
            fragmentManager.beginTransaction().replace(containerID, (Fragment) currentAd).commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    /**
     * Drops the rendering objects, so later loadAd calls, including prefetches, need a new
     * tryToPlayAd to supply them.
     */
    private void clearResources() {
        renderingObjects = null;
        adsEntryMap = null;
    }

    private void clearBannerResources() {
        if ( renderingBannerObjects != null) {
            renderingBannerObjects = null;
            adsEntryMap = null;
        }
    }

    /**
     * shutdownNow interrupts a running prefetch; the field is set to null so the next
     * startPrefetchLoop makes a fresh executor.
     */
    public void shutDownAdPrefetch() {
        if (prefetchExecuter != null) {
            if (!prefetchExecuter.isShutdown()) {
                prefetchExecuter.shutdownNow();
            }
            prefetchExecuter = null;
        }
    }

    /**
     * Records the tag for an ad id.
     *
     * @return true when the same tag was already recorded for this ad id
     */
    private boolean checkForAdsConsumption(String adId, String TAG) {
        boolean checkFlag = false;

        // Example: ("a1","pre") records and returns false, a repeat returns true, ("a1","mid")
        // overwrites and returns false.
        if (adsEntryMap == null || adsEntryMap.size() == 0) {
            adsEntryMap = new HashMap<>();
            adsEntryMap.put(adId, TAG);
        } else if (adsEntryMap.containsKey(adId) && TAG.equals(adsEntryMap.get(adId))) {
            checkFlag = true;
        } else {
            adsEntryMap.put(adId, TAG);
        }
        return checkFlag;
    }

    /**
     * Finds the cue point whose window holds key, with every cue shifted earlier by the deferred
     * midroll time; values must be non-empty and ascending, with shown just as long. Example:
     * values [60000,120000], delay 5000: key 70000 gives 0 if not shown, key 116000 gives 1, key
     * 50000 gives -1.
     */
    public int getNearestPoint(long key, long[] values, boolean[] shown) {
        final int size = values.length - 1;
        long delay = ConfigLoader.get().getConfig().getDeferredMidroll();
        if (key > values[size] - delay) {
            return shown[size] ? -1 : size;
        }

        if (key < values[0] - delay) {
            return -1;
        }

        for (int i = 0; i < values.length - 1; i++) {
            if (key >= values[i] - delay && key < values[i + 1] - delay) {
                return !shown[i] ? i : -1;
            }
        }

        return -1;
    }

    /**
     * Type 1 uses the deferred preroll, type 2 the deferred midroll, any other type 0; negative
     * settings are clamped to 0.
     */
    private long checkForDefferedTime(int adType) {
        long delay = 0;
        if (adType == 1) {
            delay = ConfigLoader.get().getConfig().getDeferredPreroll();
        } else if (adType == 2) {
            delay = ConfigLoader.get().getConfig().getDeferredMidroll();
        }

        return (delay > 0 ? delay : 0);
    }

    /**
     * Swap under the lock, then destroy outside it so the ad's teardown does not hold the lock.
     */
    private void destroyPrefetchedAd() {
        final SLAds ad;
        synchronized (this) {
            ad = prefetchedAd;
            prefetchedAd = null;
        }
        destroyAd(ad);
    }

    private void destroyPrefetchedBannerAd() {
        destroyAd(prefetchedBannerAds);
        prefetchedBannerAds = null;
    }

    /**
     * Same container choice as burnAd, but it attaches through attachBannerFragment when the
     * client supplies a container.
     */
    private void burnBannerAd(MediaConfig mediaConfig, SLAds ad, RenderingObjects renderingObjects, IMediaStatus mediaStatus, IAdStatus adStatus, int adType) {
        if (checkForRenderingObjectNotNull(renderingObjects) && mediaStatus != null) {
            Pair<Integer, FragmentManager> fragmentManagerPair = mediaStatus.onContainerRequired();
            if (fragmentManagerPair == null || fragmentManagerPair.first <= 0 || fragmentManagerPair.second == null) {
                adStatus.onResult(false, 39, null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_no_container), 404));
            } else {
                attachBannerFragment(mediaConfig, mediaStatus, fragmentManagerPair.first, fragmentManagerPair.second, Pair.create((AdObject) null, ad), adStatus, adType);
            }
        } else if (checkForRenderingObjectNotNull(renderingObjects)) {
            attachAdFragment(mediaConfig,mediaStatus, renderingObjects.containerID, renderingObjects.fragmentManager, Pair.create((AdObject) null, ad), adStatus, adType);
        }
    }

    /**
     * With a media callback the client supplies container and manager; otherwise the rendering
     * objects' container is used. When the rendering objects fail the check, neither branch runs
     * and adStatus is not called.
     */
    private void burnAd(MediaConfig mediaConfig, SLAds ad, RenderingObjects renderingObjects, IMediaStatus mediaStatus, IAdStatus adStatus, int adType) {
        if (checkForRenderingObjectNotNull(renderingObjects) && mediaStatus != null) {
            Pair<Integer, FragmentManager> fragmentManagerPair = mediaStatus.onContainerRequired();
            if (fragmentManagerPair == null || fragmentManagerPair.first <= 0 || fragmentManagerPair.second == null) {
                adStatus.onResult(false, 39, null, new SAException(CoreUtilsBase.getMsg(mediaStatus, R.string.slk_no_container), 404));
            } else {
                attachAdFragment(mediaConfig,mediaStatus, fragmentManagerPair.first, fragmentManagerPair.second, Pair.create((AdObject) null, ad), adStatus, adType);
            }
        } else if (checkForRenderingObjectNotNull(renderingObjects)) {
            attachAdFragment(mediaConfig,mediaStatus, renderingObjects.containerID, renderingObjects.fragmentManager, Pair.create((AdObject) null, ad), adStatus, adType);
        }
    }

    /**
     * Usable only with a manager whose state is not saved and a positive container id.
     */
    private boolean checkForRenderingObjectNotNull(RenderingObjects renderingObjects) {
        return renderingObjects != null && renderingObjects.fragmentManager != null
                && !renderingObjects.fragmentManager.isStateSaved() && renderingObjects.containerID > 0;
    }
}
