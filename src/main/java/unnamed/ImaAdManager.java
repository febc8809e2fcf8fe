/*
 * Runs one ad session for the player at a time. requestAd applies its gating checks (key map, no
 * live session, network, back-to-back gap, validator), then takes an ad from the listener or the
 * first configured bid. renderAd builds an AdsController inside the stored rendering container and
 * posts DispatchTask2 to the main thread. updateTimer counts down from the player position to
 * scheduledAt, emitting status events and starting playback under one second. pause, resume and
 * release act on currentSession, and requestAd does nothing while that field is set.
 */
package unnamed;

import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.IMediaStatus;

import in.slike.player.v3core.mdos.AdObject;

import in.slike.player.v3core.AdsStatus;

import in.slike.player.v3core.utils.SAException;

import in.slike.player.v3core.configs.MediaConfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.et.reader.activities.R;
import com.google.ads.interactivemedia.v3.api.AdsManager;

import java.util.List;
import java.util.Timer;

public final class ImaAdManager implements AdsController3 {
    /**
     * Singleton, created by getInstance.
     */
    public static ImaAdManager instance;
    /**
     * Compared in requestAd against now plus the mid-roll delay to reject ads that come too soon
     * after the last one. It starts at 0.
     */
    public long lastAdTime;
    /**
     * Main-looper handler created lazily by renderAd and dropped by release.
     */
    public Handler handler;
    /**
     * Rendering target stored by requestAd. renderAd needs its adContainer, and release detaches
     * it.
     */
    public RenderingObjects adRequest;
    /**
     * Milliseconds left until scheduledAt, or Long.MAX_VALUE when nothing is scheduled.
     */
    public long remainingTime;
    /**
     * Player position at which the countdown fires. Long.MAX_VALUE disables it, and updateTimer
     * sets that value once playback has been started.
     */
    public long scheduledAt;
    public AdsStatus adEvent;
    public AdsController adSession;
    /**
     * The session that pause, resume, startPlayback and release operate on.
     */
    public AdsController currentSession;

    /**
     * Type 1 reads fetchStartTime and type 2 reads refreshIntervalMs. Any other type gives 0, and
     * negative configured values are clamped to 0, so -5 becomes 0.
     */
    public static long getDelayForType(int type) {
        StreamLoader config = PlayerRegistry.instance;
        long delay = 0;
        if(type == 1){
            delay = config.getStreamConfig().fetchStartTime;
        }else if(type == 2){
            delay = config.getStreamConfig().refreshIntervalMs;
        }

        if(delay <= 0)
            delay = 0;

        return delay;
    }

    /**
     * The first call builds the instance with lastAdTime 0 and no sessions. Later calls return
     * that same object.
     */
    public static synchronized ImaAdManager getInstance() {
        if (instance == null) {
            synchronized (ImaAdManager.class) {
                if (instance == null) {
                    ImaAdManager obj = new ImaAdManager();

                    obj.lastAdTime = 0;
                    obj.adSession = null;
                    obj.currentSession = null;

                    if(instance != null)
                        throw new RuntimeException("Use get() method to get the single instance of this class.");

                    instance = obj;
                }
            }
        }
        return instance;
    }

    @Override
    public final boolean isSessionActive() {
        AdsController session = this.currentSession;
        // A session counts as active only while it exists and its ads have not all completed
        // yet.
        return session != null && !session.isAdsCompleted;
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void updateTimer(TaskHolder holder) {

        // Example: scheduledAt 30000 and position 20000 give 10000, which emits a state-45 event
        // carrying adResumeTime 10000. Position 29500 gives 500, which is under 1000, so playback
        // starts.
        long adDelayValue;
        if(scheduledAt == Long.MAX_VALUE)
            adDelayValue = Long.MAX_VALUE;
        else {
            in.slike.player.v3.SlikePlayer2 progressSource = in.slike.player.v3.SlikePlayer2.get();
            long position = progressSource.getPosition();
            adDelayValue = scheduledAt - position;
        }
        this.remainingTime = adDelayValue;

        AdsStatus adEvent = this.adEvent;
        // Countdown events are sent only while time is positive, finite and a session exists.
        // Otherwise the resume time is cleared to 0.
        if(adEvent != null && this.remainingTime > 0 && this.remainingTime != Long.MAX_VALUE && this.currentSession != null){
            adEvent.adResumeTime = adDelayValue;
            this.adEvent.currentState = 45;
            holder.onEvent(this.adEvent);
        }else{
            if(adEvent != null)
                adEvent.adResumeTime = 0;
        }

        // A negative remainder, when the position has passed scheduledAt, also triggers this
        // branch.
        if(this.remainingTime < 1000 && this.currentSession != null && this.remainingTime != Long.MAX_VALUE){
            startPlayback();
            if(adEvent != null)
                adEvent.currentState = 46;
            if(currentSession != null){
                // Marking ads as not completed makes isSessionActive report true afterwards.
                currentSession.isAdsCompleted = false;
            }
            if(adEvent != null)
                holder.onEvent(this.adEvent);
            // Disarms the countdown, so later ticks cannot start playback again.
            this.scheduledAt = Long.MAX_VALUE;
        }
    }

    /**
     * Starts the ads manager only when the session has one, an ad is displayed and the session is
     * not paused. Exceptions are printed, not rethrown.
     */
    public final void startPlayback() {

        try {
            AdsController adPlaybackController = this.currentSession;
            if(adPlaybackController == null) return;

            try {
                AdsManager adsManager = adPlaybackController.mAdsManager;
                if(adsManager == null || !adPlaybackController.mIsAdDisplayed || adPlaybackController.mbOnPaused){
                    return;
                }

                adsManager.start();
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        } catch (IllegalStateException e) {
            // ignored
        }
    }

    @Override
    public final void pause() {

        // The progress timer is cancelled and the paused flag set before the manager checks, so
        // resume sees the flag even if no manager exists yet.
        AdsController adsController = this.currentSession;
        if(adsController != null){
            try{
                Timer timer = adsController.progressTimer;
                if(timer != null){
                    timer.cancel();
                }

                adsController.mbOnPaused = true;

                // With no manager yet, state 36 is reported instead of pausing.
                if (adsController.mAdsManager == null) {
                    adsController.notifyState(36);
                }

                AdsManager adsManager = adsController.mAdsManager;
                if(adsManager == null || !adsController.mIsAdDisplayed){
                    return;
                }

                adsManager.pause();
            }
            catch(Exception exception){
                exception.printStackTrace();
            }
        }
    }

    @Override
    public final int findAdIndex(long position, long[] adPositions, boolean[] adPlayedStatus) {

        // Each ad position is moved earlier by refreshIntervalMs. Index i covers [pos[i]-d,
        // pos[i+1]-d), and the last index covers everything from its shifted position. Example:
        // positions {10000, 40000} with d 2000 give index 0 for 9000 and index 1 for 39000, if
        // unplayed. An empty array throws ArrayIndexOutOfBoundsException here.
        int lastIndex = adPositions.length - 1;

        StreamLoader config = PlayerRegistry.instance;
        long videoDuration = config.getStreamConfig().refreshIntervalMs;

        if(position >= adPositions[lastIndex] - videoDuration){
            if(!adPlayedStatus[lastIndex]){
                return lastIndex;
            }else{
                return -1;
            }
        }else if(position < adPositions[0] - videoDuration){
            return -1;
        }

        for(int index = 0; index < adPositions.length - 1; index++ ){
            if(position >= adPositions[index] - videoDuration && position < adPositions[index + 1] - videoDuration){
                if(adPlayedStatus[index]){
                    return -1;
                }else{
                    return index;
                }
            }
        }

        return -1;
    }

    @Override
    public final void resume() {
        // If the session was paused, the manager is started first. Then the flag is cleared, and a
        // displayed ad is optionally muted and resumed.
        AdsController adsController = this.currentSession;
        if(adsController != null){
            try{
                if(adsController.mbOnPaused){
                    AdsManager adsManager = adsController.mAdsManager;
                    if(adsManager != null){
                        adsManager.start();
                    }
                }

                adsController.mbOnPaused = false;
                if (adsController.mAdsManager != null) {
                    if(adsController.mIsAdDisplayed){
                        StreamLoader config = PlayerRegistry.instance;

                        // muteAds sets the ad audio volume to 0 before resuming.
                        if(config.getPlayerSettings().muteAds){
                            TrackingUtils.setVolume(adsController.audioManager, 0);
                        }

                        adsController.mAdsManager.resume();
                    }

                }

            }catch(Exception ex){
                ex.printStackTrace();
            }
        }
    }

    @Override
    public final boolean shouldShowAd(int type, long delayMs, long publisherDelayMs) {

        // A non-positive publisher delay always refuses.
        if(publisherDelayMs <= 0)
            return false;

        boolean status = true;
        // Type 1 is always eligible. Type 2 is eligible only while AdStateManager holds an
        // AdErrorState, and any other type is refused.
        if ((AdStateManager.state instanceof AdErrorState && type == 2) || type == 1) {
            status = true;
        }
        else{
            status = false;
        }

        // Example: type 1 with delayMs 3000 and publisherDelayMs 5000 returns false.
        if(delayMs < publisherDelayMs){
            status = false;
        }

        return status;
    }

    @Override
    public final void release() {
        // Detaches the container and drops the handler and request. currentSession is cleared
        // last, so a later requestAd can start a new session.
        RenderingObjects adRequest = this.adRequest;
        if(adRequest != null){
            adRequest.adContainer = null;
        }

        handler = null;
        this.adRequest = null;

        AdsController adsController = this.currentSession;
        if(adsController != null){
            adsController.postToMainThread();
        }
        this.currentSession = null;
    }

    @Override
    public final void requestAd(MediaConfig config, RenderingObjects playerConfig, int POS_MID, long delayMs, IMediaStatus listener, ResultCallback9 finalCallback) {

        kotlinx.coroutines.CoroutineScope scope = ScopeLauncher.scope;
        // Status is reported before any check, so it happens even for requests that are rejected.
        in.slike.player.v3core.KMMCommunication.setAdt("1");
        config.sendStatus("");

        boolean has_ads = false;
        // Content with a tpid and an empty key map proceeds only when its type is 17. Otherwise it
        // fails with the no-ad message and 404.
        if(config.hasTpid()){
            if(PlayerRegistry.instance.getStreamConfig().keyMap.size() == 0){
                if(config.type == 17){
                    has_ads = true;
                }

                if(has_ads == false){
                    finalCallback.onResult(false, 39, null, new SAException(TrackingUtils.getMessage(listener, R.string.slk_no_ad), 404));
                    return;
                }
            }
        }

        // A live session makes the request return without calling finalCallback.
        if(currentSession != null) return;

        if(!TrackingUtils.isNetworkAvailable(null)){
            finalCallback.onResult(false, 39, null, new SAException(TrackingUtils.getMessage(listener, R.string.slk_no_internet), 409));
            return;
        }

        int type = POS_MID;
        if(type == 2){
            long now = System.currentTimeMillis();
            long delay = ImaAdManager.getDelayForType(type);
            StreamLoader registry = PlayerRegistry.instance;
            registry.getPlayerSettings().getClass();
            // The minimum gap falls back to 5000 when minAdGapMs is -1. Example: lastAdTime
            // 100000, delay 2000 and now 102000 give 104000 < 105000, so the ad is rejected as
            // back-to-back.
            if (now + delay < this.lastAdTime + (registry.getStreamConfig().minAdGapMs != -1 ? registry.getStreamConfig().minAdGapMs : 5000)) {
                finalCallback.onResult(false, 39, null, new SAException(TrackingUtils.getMessage(listener, R.string.slk_no_backtoback_ad), 404));
                return;
            }
        }

        StreamLoader config2 = PlayerRegistry.instance;
        AdValidator.INSTANCE.getClass();
        // A nonzero code is passed as the callback's third argument and described in the
        // exception.
        int validationCode = AdValidator.validateRequest(config, type, listener);
        if(validationCode != 0){
            finalCallback.onResult(false, 39, validationCode, new SAException(AdValidator.describeError(validationCode), 404));
            return;
        }

        // Stored before an ad is chosen because renderAd reads its container.
        this.adRequest = playerConfig;

        if(listener != null){
            // A listener-supplied ad skips the bid lookup and is rendered without a wrapper, so
            // failures go straight to finalCallback.
            AdObject ad = listener.onAdFor(config, type, delayMs);
            if(ad != null){
                renderAd(config, listener, ad, finalCallback, null, type);
                return;
            }
        }

        AdRequestConfig ez = config2.getStreamConfig();
        config2.getEventLogger().getClass();
        // Bids are looked up under the empty key first, then under "default".
        List ads = ez.getBids(type, "");
        if (ads.isEmpty()) ads = ez.getBids(type, "default");

        if(ads.isEmpty()){
            finalCallback.onResult(false, 39, 7, new SAException(TrackingUtils.getMessage(listener, R.string.slk_no_ad), 404));
            return;
        }

        if (ads.size() <= 0) {
            finalCallback.onResult(false, 39, null, new SAException(TrackingUtils.getMessage(listener, R.string.slk_no_ad), 404));
            return;
        }

        // Configured bids are rendered with a TypedHolder around finalCallback, and renderAd
        // reports its own failures through it.
        TypedHolder wrapper = new TypedHolder(this, finalCallback, type, 1);
        renderAd(config, listener, (AdObject) ads.get(0), finalCallback, wrapper, type);
    }

    public final void renderAd(MediaConfig config, IMediaStatus listener, AdObject ad, ResultCallback9 finalCallback, TypedHolder callback, int type) {

        ResultCallback9 resultCallback;
        if(callback == null){
            resultCallback = finalCallback;
        }else{
            resultCallback = callback;
        }
 
        AdsController adInstance = null;
        // Only ad type 1 with a container present creates a controller. Anything else fails
        // through resultCallback with 404.
        if (ad.getAdType() == 1 && this.adRequest != null && (FrameLayout) this.adRequest.adContainer != null) {

            Context context = TrackingUtils.getApplicationContext();

            AdsController adPlaybackController = AdsController.createAdPlayBack(context, this.adRequest.parent, (FrameLayout) this.adRequest.adContainer, ad);
            adInstance = adPlaybackController;
        }
        else {
            String message = TrackingUtils.getMessage(listener, R.string.slk_no_ad);
            resultCallback.onResult(false, 39, null, new SAException(message, 404));
        }

        if(adInstance != null){
            adInstance.request = ad;
            adInstance.contentInfo = config;

            if(this.adRequest != null){

                if(this.handler == null){
                    this.handler = new Handler(Looper.getMainLooper());
                }

                // The posted task receives finalCallback, not the wrapper, and runs on the main
                // looper.
                this.handler.post(new DispatchTask2(this, config, listener, ad, adInstance, finalCallback, type));
            }
            else{
                String message = TrackingUtils.getMessage(listener, R.string.slk_no_rendering);
                resultCallback.onResult(false, 39, null, new SAException(message, 404));
            }
        }
    }
}
