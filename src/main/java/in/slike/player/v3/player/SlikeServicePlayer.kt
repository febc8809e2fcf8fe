/*
 * Runs a media player inside a bound Android Service and hands its commands to a CorePlayerX,
 * which it creates on demand. The service also implements IMediaStatus, so the core player reports
 * back to it, and it passes those callbacks on to the single listener given in playMedia.
 * playMedia saves the request and checks the network. It then fetches the Stream through
 * ConfigLoader with a suspend call, checks the stream type, and either creates the core player,
 * which starts playback, or plays on the existing one. All of this runs on one Main-dispatcher
 * scope, which stopPlayer cancels when the service is destroyed or its task is removed. Control
 * and query methods use the core player when there is one and return fixed defaults when there
 * isn't.
 */
package `in`.slike.player.v3.player


import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.FragmentManager

import `in`.slike.player.v3.SLPlayer
import `in`.slike.player.v3.analytics.TrackingAttributes
import `in`.slike.player.v3core.AdsStatus
import `in`.slike.player.v3core.ConfigLoader
import `in`.slike.player.v3core.DeviceDetails
import `in`.slike.player.v3core.IMediaStatus
import `in`.slike.player.v3core.IStreamListener
import `in`.slike.player.v3core.KMMCommunication
import `in`.slike.player.v3core.R
import `in`.slike.player.v3core.Status
import `in`.slike.player.v3core.Stream
import `in`.slike.player.v3core.commoncore.ERROR
import `in`.slike.player.v3core.configs.ConfigResolver
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3core.configs.PolicyConfig
import `in`.slike.player.v3core.mdos.AdObject
import `in`.slike.player.v3core.ui.RenderingObjects
import `in`.slike.player.v3core.utils.CoreUtilsBase
import `in`.slike.player.v3core.utils.Pair
import `in`.slike.player.v3core.utils.SAException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SlikeServicePlayer : Service(), SLPlayer, IMediaStatus {

    private val TAG = "ssp"
    /**
     * Null until initPlayer builds it, and set back to null by stop and stopPlayer; every
     * delegating method checks it for null first.
     */
    private var corePlayer: CorePlayerX? = null
    /**
     * Start position from the last playMedia call; it is used only when a core player already
     * exists, because initPlayer always starts at Pair(0, 0L).
     */
    private var position: Pair<Int, Long>? = null
    private var mediaConfig: MediaConfig? = null
    /**
     * The one client listener; the IMediaStatus callbacks below relay to it and do nothing while
     * it is null.
     */
    private var mediaStatus: IMediaStatus? = null
    private var isFullscreen = false
    /**
     * Shared by getStream, initPlayer and playMedia; once stopPlayer cancels its job, later launch
     * calls on it no longer run.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var renderingObjects: RenderingObjects? = null
    /**
     * Holds the config of the newest playMedia call, so a stream fetch that finishes after a newer
     * request can tell it is stale.
     */
    private var restConf: MediaConfig? = null
    private var isSimuliveScheduled = false

    /**
     * Wraps the callback-based stream lookup in a coroutine: a cached stream resumes at once,
     * otherwise the loader is asked and the listener resumes with the stream or an exception.
     */
    private suspend fun getStream(mediaID: String): Stream {
        return suspendCoroutine { continuation ->
            ConfigLoader.get().getStream(mediaID)?.let { continuation.resume(it) } ?: run {
                ConfigLoader.get().getStream(MediaConfig(mediaID),
                    object : IStreamListener {

                        override fun onStreamLoaded(stream: Stream?, e: SAException?) {
                            // Ignores a callback that arrives after stopPlayer has cancelled the
                            // scope.
                            if (!scope.isActive) return
                            if (e != null)
                                continuation.resumeWithException(e)
                            else if (stream != null)
                                continuation.resume(stream)
                            else
                                continuation.resumeWithException(
                                    SAException(
                                        CoreUtilsBase.getStrResByID(R.string.slk_media_meta_error),
                                        404
                                    )
                                )
                        }
                    })
            }
        }
    }

    /**
     * Reuses an existing core player or creates one, initialises it, and plays only when init
     * returns 200 and a config has been stored.
     */
    private fun initPlayer() {
        scope.launch {
            corePlayer = corePlayer ?: CorePlayerX(baseContext, scope)
            corePlayer?.initPlayer(baseContext)?.let { state ->

                if (state != 200) {
                    return@launch
                }
                // When onCreate calls this, no playMedia has run yet, so the player is initialised
                // here but playback does not start.
                if (mediaConfig == null) {
                    return@launch
                }

                if (mediaConfig != null && corePlayer != null)
                    corePlayer?.playMedia(
                        mediaConfig!!,
                        renderingObjects!!,
                        Pair.create(0, 0L),
                        this@SlikeServicePlayer
                    )
                else {
                    mediaStatus?.onError(
                        SAException(
                            CoreUtilsBase.getMsg(
                                mediaStatus,
                                R.string.slk_something_went_wrong
                            ),
                            409
                        )
                    )

                    onError(
                        SAException(
                            CoreUtilsBase.getMsg(
                                mediaStatus,
                                R.string.slk_something_went_wrong
                            ), 409
                        ), ERROR.OTHER
                    )
                }
            }
        }
    }

    /**
     * Sends the error code and category to KMMCommunication; the one-argument onError override
     * below goes to the listener instead.
     */
    private fun onError(e: SAException, code: ERROR) {
        KMMCommunication.sendMediaError(e.code, code)
    }

    /**
     * Type checked here comes from getVideoType when a stream is given, so config.streamType alone
     * decides it only for local or third-party content, where stream is null.
     */
    private fun prepareMedia(stream: Stream?) {
        var type = mediaConfig?.streamType!!

        stream?.let {
            type = it.getVideoType(mediaConfig)
        }

        // Only types 1, 2, 3, 5, 15 and 16 pass; any other value, such as 4, reports
        // stream-not-parsable to the listener and to KMM, and nothing plays.
        when (type) {
            1 -> Unit
            2 -> Unit
            3 -> Unit
            5 -> Unit
            15 -> Unit
            16 -> Unit
            else -> {
                mediaStatus?.onError(
                    SAException(
                        CoreUtilsBase.getMsg(
                            mediaStatus,
                            R.string.slk_stream_not_parsable
                        )
                        , 409
                    )
                )
                onError(
                    SAException(
                        CoreUtilsBase.getMsg(
                            mediaStatus,
                            R.string.slk_stream_not_parsable
                        )
                        , 409
                    )
                    , ERROR.OTHER
                )
                return
            }
        }
        // With no core player, initPlayer starts from position zero; an existing one plays at the
        // saved position.
        if (corePlayer == null) {
            initPlayer()
        } else {
            corePlayer?.playMedia(
                mediaConfig!!,
                renderingObjects!!, position!!, this
            )
        }
    }

    /**
     * Cancels the shared scope first so pending launches and stream callbacks stop, then stops and
     * destroys the core player and drops the listener.
     */
    private fun stopPlayer() {
        if (scope.isActive)
            scope.coroutineContext.cancel()
        corePlayer?.let {
            corePlayer?.stop()
            corePlayer?.destroyPlayer()
            mediaStatus = null
        }
        corePlayer = null
    }

    //native ui implementation
    override fun close() {
        if (ConfigLoader.showLogs) Log.d(TAG, "Close clicked ")
        // Sends event 56 for close; if fullscreen was on, it also sends 19, the same event
        // showFullscreen sends when leaving fullscreen, and clears the flag.
        if (corePlayer != null)
            corePlayer!!.eventManager!!.invokeEventFromOutside(56)

        if (isFullscreen) {
            if (corePlayer != null)
                corePlayer!!.eventManager!!.invokeEventFromOutside(19)
            isFullscreen = false
        }
    }

    override fun showFullscreen() {
        if (ConfigLoader.showLogs) Log.d(TAG, "Fullscreen clicked ")
        // The flag flips even when there is no core player. With a player present, false to true
        // sends 18 and true to false sends 19.
        isFullscreen = !isFullscreen

        corePlayer?.let {
            if (!isFullscreen)
                corePlayer!!.eventManager!!.invokeEventFromOutside(19)
            else
                corePlayer!!.eventManager!!.invokeEventFromOutside(18)
        }
    }

    override fun share() {
        if (ConfigLoader.showLogs) Log.d(TAG, "Share clicked ")
        if (corePlayer != null)
            corePlayer!!.eventManager!!.invokeEventFromOutside(21)
    }
    //end native ui implementation

    override fun onBind(intent: Intent?): IBinder {
        // Each bind gets a new MainServiceBinder wrapping this service.
        return MainServiceBinder(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Creates the core player early so the first playMedia can reach it.
        initPlayer()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and cancels the scope when the service goes away.
        stopPlayer()
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // When the user removes the app task, the service releases the player and stops itself.
        stopPlayer()
        stopSelf()
    }

    /**
     * All work happens inside a coroutine, so the stored fields change in call order on the Main
     * dispatcher, not when this call returns.
     */
    override fun playMedia(
        config: MediaConfig,
        renderingObjects: RenderingObjects,
        position: Pair<Int, Long>,
        gaEvent: TrackingAttributes?,
        mediaStatus: IMediaStatus?) {
        scope.launch {
            this@SlikeServicePlayer.mediaConfig = config
            this@SlikeServicePlayer.position = position
            this@SlikeServicePlayer.mediaStatus = mediaStatus
            this@SlikeServicePlayer.renderingObjects = renderingObjects
            restConf = config
            // Without a network, the network error goes to both the listener and KMM, and no
            // stream is requested.
            if (!CoreUtilsBase.isNetworkAvailable(CoreUtilsBase.getLastContextUsingReflection())) {
                mediaStatus?.onError(
                    SAException(
                        CoreUtilsBase.getMsg(mediaStatus, R.string.slk_network_error), 409
                    )
                )
                onError(
                    SAException(
                        CoreUtilsBase.getMsg(
                            mediaStatus,
                            R.string.slk_network_error
                        )
                        , 409
                    )
                    , ERROR.OTHER
                )
                return@launch
            }

            // Local and third-party content skip the stream lookup and go straight to type
            // checking with the config's own streamType.
            if (config.isLocalContent || config.isThirdPartyID) {
                prepareMedia(null)
                return@launch
            }

            // The current time in milliseconds becomes the playback ID passed to setUpKeys with
            // the media id.
            val playbackID = System.currentTimeMillis().toString()
            KMMCommunication.setUpKeys(
                playbackID, config.id, ConfigResolver.get()
                    .canSendData()
            )
            val details: String = DeviceDetails.getDeviceDetails()
            // Status 500 carries device details, and the time from here until the stream arrives
            // is reported as pfa with status 600.
            KMMCommunication.sendMediaStatus(500, details)
            val pfa = System.currentTimeMillis()
            try {
                val stream = getStream(config.id)
                // Example: call A for config X is waiting in getStream when call B stores config
                // Y; restConf is now Y, the hash codes differ, and A returns without playing.
                if (restConf != null && restConf.hashCode() != config.hashCode()) {
                    // if mediaconfig changed, drop this request
                    return@launch
                }
                val loadTime = System.currentTimeMillis() - pfa
                stream.pfa = loadTime
                KMMCommunication.sendMediaStatus(
                    600,
                    "pfa",
                    loadTime.toString()
                )
                // A non-empty daiId sets streamType to 17 on the caller's config object.
                if (!TextUtils.isEmpty(stream.daiId)) config.streamType = 17
                prepareMedia(stream)
            } catch (e: SAException) {
                // Fetch errors are reported to both the listener and KMM only when a listener was
                // given; with no listener they are dropped.
                if (mediaStatus != null) {
                    mediaStatus.onError(e)
                    onError(e, ERROR.OTHER)
                }
            }
        }
    }

    override fun seekToEdge() {
        corePlayer?.seekToEdge()
    }

    override fun seekTo(millis: Long) {
        corePlayer?.seekTo(millis)
    }

    /**
     * Stops playback but does not destroy the player, and keeps the listener; the next
     * prepareMedia sees a null player and creates a new one through initPlayer.
     */
    override fun stop() {
        corePlayer?.let {
            corePlayer?.stop()
            corePlayer = null
        }
    }

    override fun pause() {
        corePlayer?.pausePlayer()
    }

    override fun play() {
        corePlayer?.playPlayer()
    }

    override fun fastForward() {
        corePlayer?.fastForward()
    }

    override fun rewind() {
        corePlayer?.rewind()
    }

    override fun next() {
        corePlayer?.next()
    }

    override fun previous() {
       corePlayer?.previous()
    }

    override fun hasNext(): Boolean {
       return corePlayer?.hasNext()?:false
    }

    override fun hasPrevious(): Boolean {
      return corePlayer?.hasPrevious() ?:false
    }

    override fun retry() {
       corePlayer?.retry()
    }

    override fun getPosition(): Long {
        return corePlayer?.position ?: 0
    }

    override fun getDuration(): Long {
        return corePlayer?.duration ?: 0
    }

    override fun getBufferedPosition(): Long {
        return corePlayer?.bufferedPosition ?: 0
    }

    /**
     * Without a core player the queries below return defaults: "AUTO" bitrate, an empty bitrate
     * list, volume 0, speed "1.0", state -10 and player type 6.
     */
    override fun getCurrentBitrate() = corePlayer?.currentBitrate ?: "AUTO"

    override fun getAvailableBitrates(): Array<String> {
        return corePlayer?.availableBitrates ?: arrayOf()
    }

    override fun setBitrate(modes: String): Boolean {
        return corePlayer?.setBitrate(modes)?:false
    }

    override fun switchToSecondary(): Boolean {
       return corePlayer?.switchToSecondary()?:false
    }

    override fun switchToLive(): Boolean {
        return corePlayer?.switchToLive() ?: false
    }

    override fun getLastStatus(): Status? {
        return corePlayer?.lastStatus
    }

    override fun setVolume(volume: Int) {
       corePlayer?.setVolume(volume)
    }

    override fun getVolume(): Int {
        return corePlayer?.volume ?: 0
    }

    override fun setSpeed(speed: String): Boolean {
       return corePlayer?.setSpeed(speed)?:false
    }

    override fun getSpeed(): String {
        return corePlayer?.speed ?: "1.0"
    }

    override fun getState(): Int {
        return corePlayer?.state ?: -10
    }

    override fun getCurrent(): MediaConfig? {
        return corePlayer?.current
    }

    override fun restart() {
        corePlayer?.restart()
    }

    override fun playSimulive(mediaConfig: MediaConfig) {
        corePlayer?.playSimulive(mediaConfig)
    }

    override fun updateChapterPlayback(id: String) {
        corePlayer?.updateChapterPlayback(id)
    }

    override fun mute(mute: Boolean) {
        corePlayer?.mute(mute)
    }

    override fun isMuted(): Boolean {
        // With no core player, the mute state comes from the global player config.
        return corePlayer?.isMuted ?: ConfigLoader.get().playerConfig.isMute
    }

    override fun getPlayer(): Any? {
        return corePlayer
    }

    override fun getPlayerType(): Int {
        return corePlayer?.playerType ?: 6
    }

    /**
     * Extra listeners are not supported; only the listener passed to playMedia gets callbacks.
     */
    override fun addListener(status: IMediaStatus): Boolean {
        return false
    }

    override fun removeListener(mediaStatus: IMediaStatus) {
    }

    /**
     * The IMediaStatus callbacks from here down forward the core player's events to the stored
     * listener unchanged, and those with results return null when there is no listener.
     */
    override fun onPlayerReady(isReady: Boolean) {
        mediaStatus?.onPlayerReady(isReady)
    }

    /**
     * This override, called by the core player, only relays to the listener and does not send the
     * KMM error that the private two-argument onError sends.
     */
    override fun onError(e: SAException?) {
        mediaStatus?.onError(e)
    }


    override fun onVideoSizeChanged(
        width: Int,
        height: Int,
        unAppliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        mediaStatus?.onVideoSizeChanged(width,height,unAppliedRotationDegrees,pixelWidthHeightRatio)
    }

    override fun onVolumeChanged(volume: Float) {
       mediaStatus?.onVolumeChanged(volume)
    }

    override fun getMsgForID(resId: Int): String? {
       return mediaStatus?.getMsgForID(resId)
    }

    /**
     * The listener supplies the notification PendingIntent for a config.
     */
    override fun onPendingIntent(config: MediaConfig?): PendingIntent? {
        return mediaStatus?.onPendingIntent(config)
    }

    override fun onContainerRequired(): Pair<Int, FragmentManager>? {
       return mediaStatus?.onContainerRequired()
    }

    override fun onAdStatus(status: AdsStatus?) {
        mediaStatus?.onAdStatus(status)
    }

    /**
     * Auth token and policy config come from the client listener.
     */
    override fun getAuthToken(mediaConfig: MediaConfig?): Pair<String, String>? {
        return mediaStatus?.getAuthToken(mediaConfig)
    }

    override fun onPolicyConfig(mediaConfig: MediaConfig?): PolicyConfig? {
        return mediaStatus?.onPolicyConfig(mediaConfig)
    }

    override fun onStatus(statusMain: Int, status: Status?) {
        mediaStatus?.onStatus(statusMain, status)
    }

    override fun onMute(isMuted: Boolean) {
       mediaStatus?.onMute(isMuted)
    }

    override fun onCues(cues: Any?) {
       mediaStatus?.onCues(cues)
    }

    override fun onPromptScreenShow() {
       mediaStatus?.onPromptScreenShow()
    }

    /**
     * Ads for a given config, type and position come from the listener; with no listener, no ad
     * object is returned.
     */
    override fun onAdFor(mediaConfig: MediaConfig?, type: Int, pos: Long): AdObject? {
        return mediaStatus?.onAdFor(mediaConfig,type,pos)
    }
}
