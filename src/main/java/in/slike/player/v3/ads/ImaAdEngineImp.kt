/*
 * Each call to tryToPlayAd first tears down any earlier break, picks an ad, puts a fresh ExoPlayer
 * and view into the ad container, and asks an IMA AdsLoader for the tag. The loader hands back an
 * AdsManager, which is initialised and started on LOADED. IMA then drives videoAdPlayer to load,
 * play and pause each ad, and the ExoPlayer's state changes are relayed to IMA's callbacks. IMA's
 * events are turned into codes on one shared AdsStatus. ALL_ADS_COMPLETED or any error ends the
 * break through finishBreak, which releases everything before calling onResult.
 */
package `in`.slike.player.v3.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import `in`.slike.player.v3core.AdsStatus
import `in`.slike.player.v3core.ConfigLoader
import `in`.slike.player.v3core.IAdStatus
import `in`.slike.player.v3core.IMediaStatus
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3core.mdos.AdObject
import `in`.slike.player.v3core.ui.RenderingObjects
import `in`.slike.player.v3core.utils.SAException

/**
 * The IMA client-side ad engine behind ImaAdHost. An ad break (pre-, mid-, post-roll or deferred)
 * requests the VAST tag of the media's ad for that place, plays the ads in an ExoPlayer laid over
 * the player's ad container, and reports them to the IAdStatus with the same codes as DaiWrapper:
 * loaded 23, started 35, quartiles 32-34, completed 26 and 27, clicked/tapped 28, skipped 29,
 * content pause 36 and resume 37, break start 53 and end 54, error 39. The break's end is reported
 * through onResult, after which the core player resumes the content.
 */
internal class ImaAdEngineImp(private val context: Context) : ImaAdEngine, AdEvent.AdEventListener,
    AdErrorEvent.AdErrorListener, AdsLoader.AdsLoadedListener {

    private val sdkFactory = ImaSdkFactory.getInstance()
    /**
     * Posts the progress poll to the main looper.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One AdsStatus is reused for every event of every break. sendEvent overwrites it in place, so
     * fields an event doesn't set keep the previous ad's values.
     */
    private val adStatus = AdsStatus()
    /**
     * IMA's callbacks, registered through videoAdPlayer. Each notification loop iterates over a
     * copy, so a callback that adds or removes callbacks doesn't break the iteration.
     */
    private val callbacks = ArrayList<VideoAdPlayer.VideoAdPlayerCallback>()

    private var adsLoader: AdsLoader? = null
    private var adsManager: AdsManager? = null
    private var adPlayer: ExoPlayer? = null
    private var adView: PlayerView? = null
    private var adContainer: ViewGroup? = null
    private var adMediaInfo: AdMediaInfo? = null
    private var statusListener: IAdStatus? = null
    private var config: MediaConfig? = null
    private var adObject: AdObject? = null
    /**
     * True from the moment tryToPlayAd finds a playable ad until releaseAd. It gates pause, resume
     * and destroyAdIfRunning.
     */
    private var adInProgress = false
    /**
     * Reset in loadAd and set on the first STATE_READY. Later READY states after buffering
     * therefore report no second load for the same ad.
     */
    private var adLoadedReported = false
    /**
     * Set by pauseAd so the next playAd tells IMA onResume instead of onPlay.
     */
    private var adPaused = false
    /**
     * releaseAd doesn't reset this, so the mute state carries over into the next break.
     */
    private var muted = false

    /**
     * Runs every 250 ms while an ad plays. It stops on its own once adMediaInfo is cleared, and is
     * also removed on pause, stop, end and release.
     */
    private val progressTask = object : Runnable {
        override fun run() {
            val info = adMediaInfo ?: return
            val progress = getAdProgressUpdate()
            for (callback in ArrayList(callbacks)) callback.onAdProgress(info, progress)
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    /**
     * The player IMA drives. IMA says what to load and when to play, and this reports the
     * ExoPlayer's state back through the registered callbacks.
     */
    private val videoAdPlayer = object : VideoAdPlayer {
        override fun loadAd(info: AdMediaInfo, podInfo: AdPodInfo) {
            adMediaInfo = info
            adLoadedReported = false
            adPlayer?.run {
                // Each IMA ad replaces the player's single media item. prepare starts loading, so
                // a later STATE_READY produces onLoaded.
                setMediaItem(MediaItem.fromUri(info.url))
                prepare()
            }
        }

        override fun playAd(info: AdMediaInfo) {
            val player = adPlayer ?: return
            player.playWhenReady = true
            // Removing before posting keeps a repeated playAd from starting a second polling loop.
            handler.removeCallbacks(progressTask)
            handler.post(progressTask)
            for (callback in ArrayList(callbacks)) {
                // adPaused is read here before it is cleared below, so this order decides between
                // resume and play.
                if (adPaused) callback.onResume(info) else callback.onPlay(info)
            }
            adPaused = false
        }

        override fun pauseAd(info: AdMediaInfo) {
            adPlayer?.playWhenReady = false
            handler.removeCallbacks(progressTask)
            adPaused = true
            for (callback in ArrayList(callbacks)) callback.onPause(info)
        }

        override fun stopAd(info: AdMediaInfo) {
            handler.removeCallbacks(progressTask)
            adPlayer?.stop()
        }

        // Teardown happens in releaseAd instead.
        override fun release() {}

        override fun addCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
            callbacks.add(callback)
        }

        override fun removeCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
            callbacks.remove(callback)
        }

        override fun getAdProgress(): VideoProgressUpdate = getAdProgressUpdate()

        // Scales ExoPlayer's 0..1 volume to IMA's 0..100. For example, 1f gives 100 and muted
        // gives 0; with no player it reports 100.
        override fun getVolume(): Int = if (muted) 0 else ((adPlayer?.volume ?: 1f) * 100).toInt()
    }

    private fun getAdProgressUpdate(): VideoProgressUpdate {
        val player = adPlayer ?: return VideoProgressUpdate.VIDEO_TIME_NOT_READY
        // ExoPlayer reports an unknown duration as a negative value, so IMA gets not-ready until
        // the ad's length is known.
        if (player.duration <= 0) return VideoProgressUpdate.VIDEO_TIME_NOT_READY
        return VideoProgressUpdate(player.currentPosition, player.duration)
    }

    /**
     * The ad comes from the media listener when it supplies one, otherwise from the first ad the
     * config has for this place in the page's section (or "default").
     */
    override fun tryToPlayAd(
        config: MediaConfig,
        renderingObjects: RenderingObjects?,
        type: Int,
        position: Long,
        status: IMediaStatus?,
        adStatus: IAdStatus
    ) {
        // Any earlier break is released first so two loaders, managers or views never overlap.
        // That teardown sends the previous listener no onResult.
        destroyAdIfRunning()
        this.config = config
        this.statusListener = adStatus
        // Clears the error that a previous failed break left on the shared status.
        this.adStatus.adError = null
        // position reaches only the media listener; findAd chooses by type alone.
        val ad = status?.onAdFor(config, type, position) ?: findAd(type)
        // The dedicated ad container is preferred, with the content container as fallback.
        val container = renderingObjects?.adContainer ?: renderingObjects?.container
        // With no ad, no tag url or nowhere to draw, the break ends at once. onResult reports
        // success with a null error, so content resumes.
        if (ad == null || ad.url.isNullOrEmpty() || container == null) {
            finishBreak(null)
            return
        }
        adObject = ad
        adContainer = container
        adInProgress = true

        val player = ExoPlayer.Builder(context).build()
        player.volume = if (muted) 0f else 1f
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // State changes before IMA has called loadAd have no AdMediaInfo to report against
                // and are dropped.
                val info = adMediaInfo ?: return
                when (playbackState) {
                    Player.STATE_READY -> if (!adLoadedReported) {
                        adLoadedReported = true
                        for (callback in ArrayList(callbacks)) callback.onLoaded(info)
                    }
                    Player.STATE_BUFFERING -> for (callback in ArrayList(callbacks)) callback.onBuffering(info)
                    Player.STATE_ENDED -> {
                        handler.removeCallbacks(progressTask)
                        for (callback in ArrayList(callbacks)) callback.onEnded(info)
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                val info = adMediaInfo ?: return
                for (callback in ArrayList(callbacks)) callback.onError(info)
            }
        })
        adPlayer = player
        val view = PlayerView(context)
        view.useController = false
        view.player = player
        // Added on top of whatever the container already holds; it stays until releaseAd removes
        // it.
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        adView = view

        // IMA draws its own ad UI into this same container and plays media only through
        // videoAdPlayer.
        val displayContainer: AdDisplayContainer = ImaSdkFactory.createAdDisplayContainer(container, videoAdPlayer)
        val loader = sdkFactory.createAdsLoader(context, sdkFactory.createImaSdkSettings(), displayContainer)
        loader.addAdErrorListener(this)
        loader.addAdsLoadedListener(this)
        adsLoader = loader
        val request = sdkFactory.createAdsRequest()
        request.setAdTagUrl(ad.url)
        request.setAdWillPlayMuted(muted)
        // Content time is always reported as not ready, so IMA gets no content position from this
        // request.
        request.setContentProgressProvider { VideoProgressUpdate.VIDEO_TIME_NOT_READY }
        loader.requestAds(request)
    }

    private fun findAd(type: Int): AdObject? {
        val adsConfig = ConfigLoader.get().config ?: return null
        val section = ConfigLoader.get().pageConfig?.section ?: "default"
        // For example, with page section "sports" and no ads of this type there, the "default"
        // section's list is used. The first entry in it wins.
        val ads = adsConfig.getAds(type, section).ifEmpty { adsConfig.getAds(type, "default") }
        return ads.firstOrNull()
    }

    override fun onAdsManagerLoaded(event: AdsManagerLoadedEvent) {
        val manager = event.adsManager ?: return
        adsManager = manager
        // Errors during playback arrive here through the manager; errors while loading arrive
        // through the loader.
        manager.addAdErrorListener(this)
        manager.addAdEventListener(this)
        // init loads the ads, and start waits for the LOADED event in onAdEvent.
        manager.init()
    }

    override fun onAdEvent(adEvent: AdEvent) {
        when (adEvent.type) {
            AdEvent.AdEventType.LOADED -> {
                sendEvent(23, adEvent)
                adsManager?.start()
            }
            AdEvent.AdEventType.STARTED -> sendEvent(35, adEvent)
            AdEvent.AdEventType.FIRST_QUARTILE -> sendEvent(32, adEvent)
            AdEvent.AdEventType.MIDPOINT -> sendEvent(33, adEvent)
            AdEvent.AdEventType.THIRD_QUARTILE -> sendEvent(34, adEvent)
            AdEvent.AdEventType.COMPLETED -> {
                sendEvent(26, adEvent)
                // Completion is reported twice, as 26 and then 27, carrying the same ad details.
                sendEvent(27, adEvent)
            }
            AdEvent.AdEventType.CLICKED, AdEvent.AdEventType.TAPPED -> sendEvent(28, adEvent)
            AdEvent.AdEventType.SKIPPED -> sendEvent(29, adEvent)
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> sendEvent(36, null)
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> sendEvent(37, null)
            AdEvent.AdEventType.AD_BREAK_STARTED -> sendEvent(53, null)
            AdEvent.AdEventType.AD_BREAK_ENDED -> sendEvent(54, null)
            // The break ends here, not at AD_BREAK_ENDED. Listeners get 54 first and onResult
            // afterwards.
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> finishBreak(null)
            else -> {}
        }
    }

    override fun onAdError(adErrorEvent: AdErrorEvent) {
        val error = SAException(adErrorEvent.error.message, adErrorEvent.error.errorCodeNumber)
        adStatus.adError = error
        // 39 is sent before teardown, while the listener is still set. adError stays on the shared
        // status until the next tryToPlayAd.
        sendEvent(39, null)
        finishBreak(error)
    }

    private fun sendEvent(event: Int, adEvent: AdEvent?) {
        adEvent?.ad?.let { ad ->
            adStatus.adId = ad.adId
            adStatus.creativeId = ad.creativeId
            adStatus.advertiser = ad.advertiserName
            adStatus.contentType = ad.contentType
            adStatus.title = ad.title
            adStatus.skippable = ad.isSkippable
            adStatus.currentAdsIndex = ad.adPodInfo.adPosition
            adStatus.totalAds = ad.adPodInfo.totalAds
            // IMA gives seconds as a double: 15.5 becomes 15500 ms, truncated to Int.
            adStatus.duration = (ad.duration * 1000).toInt()
            adStatus.position = ad.adPodInfo.adPosition
        }
        adStatus.adsProvider = 2
        // Empty id when no config has been set yet.
        adStatus.id = config?.id ?: ""
        adStatus.currentState = event
        adStatus.timestamp = System.currentTimeMillis()
        statusListener?.onEvent(adStatus)
    }

    /**
     * Ends the break and hands playback back to the content, with the error when it failed.
     */
    private fun finishBreak(error: SAException?) {
        // Captured first because releaseAd clears statusListener.
        val listener = statusListener
        releaseAd()
        // The code 27 goes with both success and failure; the boolean and the error tell them
        // apart.
        listener?.onResult(error == null, 27, null, error)
    }

    private fun releaseAd() {
        handler.removeCallbacks(progressTask)
        // Listeners are removed before destroy, so the manager's teardown can't call back into
        // this engine.
        adsManager?.let {
            it.removeAdEventListener(this)
            it.removeAdErrorListener(this)
            it.destroy()
        }
        adsManager = null
        adsLoader?.let {
            it.removeAdsLoadedListener(this)
            it.removeAdErrorListener(this)
            it.release()
        }
        adsLoader = null
        // Cleared so a later player's events never reach the old IMA callbacks.
        callbacks.clear()
        adPlayer?.release()
        adPlayer = null
        adView?.let { view ->
            view.player = null
            adContainer?.removeView(view)
        }
        adView = null
        adContainer = null
        adMediaInfo = null
        adInProgress = false
        adPaused = false
        statusListener = null
    }

    override fun playAd() {
        // Both play and resume go to the manager. Until IMA has delivered a manager, they do
        // nothing.
        resumeAd()
    }

    override fun resumeAd() {
        if (adInProgress) adsManager?.resume()
    }

    override fun pauseAd() {
        if (adInProgress) adsManager?.pause()
    }

    // The ad view fills the player's ad container, so it follows the container into and out of
    // full screen.
    override fun showFullscreen() {
        adView?.requestLayout()
    }

    override fun exitFullscreen() {
        adView?.requestLayout()
    }

    override fun destroyAdIfRunning() {
        // Releases without calling onResult; only finishBreak reports the end of a break.
        if (adInProgress || adsLoader != null) releaseAd()
    }

    override fun setAspectRatio() {
        adView?.requestLayout()
    }

    /**
     * Content progress needs nothing here: mid-rolls are started by the core player through
     * tryToPlayAd when it reaches one of the stream's mid-roll points.
     */
    override fun playerProgress(
        config: MediaConfig?,
        renderingObjects: RenderingObjects?,
        type: Int,
        mediaStatus: IMediaStatus?,
        id: String?,
        midrollPos: Int,
        adStatus: IAdStatus?
    ) {
    }

    /**
     * The index of the last mid-roll point at or before pos, or -1 when none has been reached.
     */
    override fun getNearestPoint(pos: Long, midRollArray: LongArray, midRoll: BooleanArray): Int {
        // Example: with points 0, 30000 and 60000 and a pos of 45000, the loop last matches index
        // 1. The midRoll flags are not consulted.
        var nearest = -1
        for (i in midRollArray.indices) {
            if (midRollArray[i] <= pos) nearest = i
        }
        return nearest
    }

    /**
     * A deferred pre-roll (mode 1) is due once the content has played for its deferred time.
     */
    override fun isOpportunityMissed(position: Long, missedDeferredPrerollMs: Long, deferredMode: Int): Boolean {
        // Example: mode 1 with 10000 ms and a position of 12000 gives true. A position of 8000,
        // any other mode, or a deferred time of 0 or less gives false.
        return deferredMode == 1 && missedDeferredPrerollMs > 0 && position >= missedDeferredPrerollMs
    }

    override fun isAdInProgress(): Boolean = adInProgress

    override fun mute(mute: Boolean) {
        // Stored even with no ad running so the next break starts in this state. IMA hears 0 or
        // 100 only while an ad is loaded.
        muted = mute
        adPlayer?.volume = if (mute) 0f else 1f
        val info = adMediaInfo ?: return
        for (callback in ArrayList(callbacks)) callback.onVolumeChanged(info, if (mute) 0 else 100)
    }

    companion object {
        /**
         * Period between progress updates sent to IMA while an ad plays.
         */
        private const val PROGRESS_INTERVAL_MS = 250L
    }
}
