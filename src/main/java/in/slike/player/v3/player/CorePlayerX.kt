/*
 * Wraps one Media3 ExoPlayer behind the SLPlayer interface. Media configs are resolved to Streams,
 * built into MediaSources and queued in a ConcatenatingMediaSource whose order matches the
 * `streams` list, then prepared and started. playMedia launches on the supplied coroutine scope
 * and runs initPlayMedia, then init (on the main dispatcher), which calls addAll, initPlayer and
 * finally preparePlayer. Playback errors arrive at an AnalyticsListener, which either skips the
 * failing item or calls handleErrors; handleErrors re-prepares the source in different ways
 * depending on the error code and network state. Every queue edit updates `streams` and
 * `mediaSource` at the same index, because items are looked up by index in one and by media id in
 * the other.
 */
package `in`.slike.player.v3.player


import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import android.view.WindowManager

import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Metadata
import androidx.media3.extractor.metadata.emsg.EventMessage
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import androidx.media3.exoplayer.source.ClippingMediaSource
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.common.VideoSize

import `in`.slike.player.v3.SLPlayer
import `in`.slike.player.v3.analytics.TrackingAttributes
import unnamed.ContentChangeObserver as SettingsContentObserver
import `in`.slike.player.v3.analytics.EventManager
import `in`.slike.player.v3.network.ExoPlayerFactory
import `in`.slike.player.v3.renderers.EGLUtils
import `in`.slike.player.v3core.ConfigLoader
import `in`.slike.player.v3core.IGenericListener
import `in`.slike.player.v3core.IMediaStatus
import `in`.slike.player.v3core.IStreamListener
import `in`.slike.player.v3core.KMMCommunication
import com.et.reader.activities.R
import `in`.slike.player.v3core.Status
import `in`.slike.player.v3core.Stream
import `in`.slike.player.v3core.commoncore.UAR
import `in`.slike.player.v3core.configs.ConfigResolver
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3core.livehandling.LiveStatusMDO
import `in`.slike.player.v3core.ui.RenderingObjects
import `in`.slike.player.v3core.utils.CoreUtilsBase
import `in`.slike.player.v3core.utils.Pair
import `in`.slike.player.v3core.utils.SAException

import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements SLPlayer for callers and IMediaStatus so it can register with its own EventManager.
 * The scope passed in runs every asynchronous step, and scope.isActive checks gate new launches
 * and late callbacks.
 */
class CorePlayerX(context: Context, private val scope: CoroutineScope) : SLPlayer,
    IMediaStatus {


    private val TAG = "core-player"
    /**
     * Set by stop() and cleared by the single-config playMedia; while it is true, onMediaCompleted
     * does not forward completion to its listener.
     */
    private var isPlayerStopping: Boolean = false
    /**
     * Created once in initExoSystem with this player as its owner; readable from outside but
     * assigned only here.
     */
    var eventManager: EventManager? = null
        private set
    /**
     * Installed as the process-wide CookieHandler during init, so every HTTP connection using the
     * default handler shares its cookies under the ACCEPT_ORIGINAL_SERVER policy.
     */
    private val defaultCookieManager: CookieManager

    private var audioManager: AudioManager? = null
    private var settingsContentObserver: SettingsContentObserver? = null
    private var configResolver: ConfigResolver? = null
    private var eventCollector: AnalyticsListener? = null
    private var midRoll: BooleanArray? = null
    /**
     * When true, preparePlayer wraps the whole queue in a ClippingMediaSource bounded by clipStart
     * and clipEnd instead of taking the normal path.
     */
    private var isClippedVideo: Boolean = false
    /**
     * Set by addAll to items.size > 1; getMediaSource then puts a dummy source in place of one
     * that fails to build, so the failed item still takes its queue slot instead of raising an
     * error.
     */
    internal var willMultipleSources: Boolean = false
    private var playerCallback: SampleVideoPlayerCallback? = null
    private var isReplay: Boolean = false
    private var renderingObjects: RenderingObjects? = null
    private var currentlyPlayingStreamType: Int = 4
    private var mediaConfig: MediaConfig? = null
    private var mediaStatus: IMediaStatus? = null
    private var stream: Stream? = null
    private var bitrateHelper: BitrateHelper? = null

    /**
     * Multiplied by 1000 before being handed to ClippingMediaSource, which takes microseconds, so
     * these hold milliseconds.
     */
    private var clipStart: Long = 0
    private var clipEnd: Long = 0
    private var baseMediaSource: MediaSource? = null
    private var adError: Boolean = false
    private var streamRequested: Boolean = false

    /**
     * Window index for the stored time-code seek in preparePlayer; it keeps its initial 0 within
     * this class.
     */
    private var playerWindow: Int = 0

    /**
     * Last requested start as (item index, position ms), saved by playMedia and initPlayMedia;
     * addAll reads its index and playSimulive reuses it.
     */
    private var position: Pair<Int, Long>? = null

    private val USER_AGENT =
        "CorePlayerX (Linux;Android " + Build.VERSION.RELEASE + ") ImaSample/1.0"

    /**
     * Keyed by media id; read only by preparePlayer for a single queued item, where a missing or
     * zero entry means no seek.
     */
    private val dictTimeCodes = hashMapOf<String, Int>()
    /**
     * Applied as playWhenReady at the end of preparePlayer and by play(); playPlayer sets it true,
     * pausePlayer false, and simulive status checks override it.
     */
    private var autoPlay = true
    internal var player: ExoPlayer? = null

    /**
     * Queued configs, index-aligned with mediaSource; copy-on-write lets id lookups iterate safely
     * while another coroutine edits the queue.
     */
    private val streams = CopyOnWriteArrayList<MediaConfig>()

    /**
     * Replaced with a fresh instance by clearQueue, so references to the old instance held
     * elsewhere stop tracking the queue.
     */
    private var mediaSource: ConcatenatingMediaSource = ConcatenatingMediaSource()

    /**
     * Passed to every SourceBuilder; handleErrors switches it to false on the first IO or parsing
     * error, and nothing switches it back, so a second such error returns true without another
     * rebuild.
     */
    private var allowChunklessPreparation = true


    /**
     * Copy of the most recent list given to initPlayMedia.
     */
    private val mediaConfigs = ArrayList<MediaConfig>()
    /**
     * Pending (index, position ms) seek. init sets it only when none is pending, addAll sets it
     * when the current media is retained, and preparePlayer consumes and clears it for non-dynamic
     * items.
     */
    internal var restoreMedia: Pair<Int, Long>? = null
    /**
     * Reused scratch window for timeline queries in next() and previous(), so no Window is
     * allocated per call.
     */
    private val window = Timeline.Window()
    /**
     * Reset to false while init rebuilds the queue and player, and set to true once init finishes.
     */
    private val isStarted = AtomicBoolean()

    /**
     * When true, the next playPlayer call sends one click-received status and then clears the
     * flag.
     */
    private var clickRequired = false

    /**
     * Turns timed metadata into text for playerCallback: ID3 TXXX frames give their value, and
     * emsg EventMessage entries give their payload decoded as UTF-8.
     */
    private val playerListener = object : Player.Listener {

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        }

        override fun onMetadata(mediaMetadata: Metadata) {
            // A Metadata object can hold several entries; each matching entry produces its own
            // callback, in order.
            for (i in 0 until mediaMetadata.length()) {
                val entry = mediaMetadata.get(i)
                if (entry is TextInformationFrame) {
                    // Only user-defined text frames (id TXXX) are forwarded; other ID3 text frames
                    // are skipped.
                    if ("TXXX" == entry.id) {
                        val iD3info = entry.value
                        playerCallback?.onUserTextReceived(iD3info)
                    }
                } else if (entry is EventMessage) {
                    // Bytes that are not valid UTF-8 are replaced by the String constructor rather
                    // than throwing.
                    val rawMessage: ByteArray = entry.messageData
                    val id3 = String(rawMessage, Charsets.UTF_8)
                    playerCallback?.onUserTextReceived(id3)
                }
            }
        }
    }

    /**
     * The cookie manager has to exist before initExoSystem runs, because initExoSystem installs it
     * as the default handler.
     */
    init {
        defaultCookieManager = CookieManager()
        defaultCookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        initExoSystem(context)
    }

    private fun initExoSystem(context: Context) {
        // For encrypted content, FLAG_SECURE on the hosting activity's window keeps its content
        // out of screenshots and non-secure displays.
        if (ConfigLoader.get().playerConfig.encrypted) {
            val activity = CoreUtilsBase.scanForActivity(context)
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        configResolver = ConfigResolver.get()

        // Guards the volume setup and observer registration so they run only while no AudioManager
        // is held; destroyCorePlayer clears it again.
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // Applies the configured volume, or mute, right away, before any settings change has
            // been observed.
            updateVolume()

            settingsContentObserver = SettingsContentObserver(
                context,
                Handler(Looper.getMainLooper())
            )
            // Registered on the application context with notifyForDescendants true, so changes
            // anywhere under Settings.System, volume included, reach the observer on the
            // main-looper handler; destroyCorePlayer unregisters it.
            context.applicationContext.contentResolver.registerContentObserver(
                Settings.System.CONTENT_URI, true,
                settingsContentObserver!!
            )
        }

        // Identity comparison: the default handler is replaced only when something other than this
        // manager is installed.
        if (CookieHandler.getDefault() !== defaultCookieManager) {
            CookieHandler.setDefault(defaultCookieManager)
        }
        createEventCollector()

        // The player adds itself as a status listener; its onStatus is empty, so this registration
        // produces no action here.
        if (eventManager == null) {
            eventManager = EventManager(this)
        }
        eventManager?.addListener(this)
    }

    /**
     * Case-insensitive id match against the queue; a null id gives null, and with duplicate ids
     * the first match wins.
     */
    private fun findStream(contentId: String?): MediaConfig? {
        return contentId?.let { id ->
            streams.find { it.id.equals(id, ignoreCase = true) }
        }
    }

    /**
     * Returns -1 both for a null id and for an id that is not queued.
     */
    private fun findStreamIndex(id: String?): Int {
        return id?.let { contentId ->
            streams.indexOfFirst { it.id.equals(contentId, ignoreCase = true) }
        } ?: -1
    }

    private fun isEqualStream(one: MediaConfig, two: MediaConfig): Boolean {
        return one.id.equals(two.id, ignoreCase = true)
    }

    /**
     * Resolves a Stream from the loader's cache first and otherwise waits for the asynchronous
     * load. A loader error is rethrown, and a null stream without an error becomes an SAException
     * with code 404. A callback that arrives after the scope stopped being active returns without
     * resuming, so the waiting coroutine stays suspended.
     */
    private suspend fun getStream(id: String): Stream {
        return suspendCoroutine { continuation ->
            var stream: Stream?
            stream = ConfigLoader.get().getStream(id)
            if (stream != null) {
                continuation.resume(stream)
            } else {
                ConfigLoader.get().getStream(MediaConfig(id),
                    object : IStreamListener {
                        override fun onStreamLoaded(stream: Stream?, e: SAException?) {
                            if (!scope.isActive) return
                            e?.let {
                                continuation.resumeWithException(it)
                                return
                            }
                            stream?.let { s ->
                                continuation.resume(s)
                            } ?: continuation.resumeWithException(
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
     * Returns the Stream saved by initPlayMedia for the requested start item, not necessarily the
     * item playing now.
     */
    fun getStream(): Stream? {
        return stream
    }

    fun setStream(stream: Stream?) {
        this.stream = stream
    }

    /**
     * Audio-only streams (audioOnly == 1) are tagged as speech and everything else as movie;
     * passing true lets ExoPlayer handle audio focus itself.
     */
    private suspend fun updateAudioAttrib() {

        val stream = findAudioStream()
        val attributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(
                if (stream != null && stream.audioOnly == 1) C.AUDIO_CONTENT_TYPE_SPEECH else C.AUDIO_CONTENT_TYPE_MOVIE
            )
            .build()
        player?.setAudioAttributes(attributes, true)

    }

    /**
     * Maps the current item index to its media id, then to a queued config, then to a Stream,
     * which may suspend for a network load; an index at or beyond the queue size gives null.
     */
    private suspend fun findAudioStream(): Stream? {
        return if (player == null) null else {
            val config: MediaConfig? =
                if (player?.currentMediaItemIndex!! < mediaSource.size) findStream(
                    mediaSource.getMediaSource(player?.currentMediaItemIndex ?: 0).mediaItem.mediaId
                ) else null
            if (config != null) {
                getStream(config.id)
            } else {
                null
            }
        }
    }

    /**
     * The exit analytics and event 17 are sent synchronously, before the asynchronous teardown
     * clears the player and listeners they might rely on.
     */
    private fun destroyCorePlayer() {
        eventManager?.let {
            it.sendUserExit()
            it.invokeEventFromOutside(17)
        }
        // Teardown order is: stop playback, detach the metadata listener, clear the surface,
        // release the player, then drop every held reference.
        scope.launch {
            stopPlayer()
            player?.apply {
                this.removeListener(playerListener)
                this.clearVideoSurface()
                this.release()
            }
            player = null
            audioManager = null
            settingsContentObserver?.let {
                CoreUtilsBase.getLastContextUsingReflection().contentResolver.unregisterContentObserver(
                    it
                )
                // Drops the context; onChange then ignores late changes.
                it.target = null
            }
            settingsContentObserver = null
            bitrateHelper = null
            renderingObjects = null
            mediaSource.clear()
            eventManager?.clearListeners()
        }
    }

    /**
     * With internal ads enabled the queue is kept; otherwise it is cleared. Listeners are detached
     * before stop(), so the state changes stop causes are not delivered to them.
     */
    private fun stopPlayer() {
        if (!ConfigLoader.get().playerConfig.useInternalAds) {
            clearQueue()
        }
        player?.let {
            addRemoveListeners(false);
            it.clearVideoSurface()
            it.setVideoSurface(null)
            it.setVideoTextureView(null)
            it.playWhenReady = false
            it.stop()
        }
        // Cancels every coroutine launched on the scope, including pending prepares, error retries
        // and simulive syncs.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Rebuilds the queue and player on the main dispatcher, because the player is created on the
     * main looper and must be used from that thread.
     */
    private suspend fun init(
        list: ArrayList<MediaConfig>,
        objects: RenderingObjects?,
        position: Pair<Int, Long>?
    ) {
        withContext(Dispatchers.Main) {
            val loaded = addAll(list)
            // A restore point already set by addAll, from retained media, takes precedence over
            // the requested start position.
            if (position != null && restoreMedia == null) {
                restoreMedia = position
            }
            renderingObjects = objects
            isStarted.compareAndSet(true, false)
            // initPlayer returns 200 when a player exists or was created. Preparation runs only
            // when addAll returned true, so re-requesting the single stream already queued leaves
            // current playback untouched.
            initPlayer(CoreUtilsBase.getLastContextUsingReflection()).also { code ->
                if (code == 200) {
                    if (loaded) preparePlayer(false, false, position)
                }
            }
            isStarted.set(true)
        }
    }

    /**
     * Returns 200 on success, 400 with no player, 404 with an empty queue and 500 on any
     * exception. adEnable selects the single-live rebuild path, and re rebuilds the current item's
     * source first.
     */
    private suspend fun preparePlayer(
        adEnable: Boolean,
        re: Boolean,
        position: Pair<Int, Long>?
    ): Int {
        return try {
            player ?: return 400
            val size = streams.size
            if (size == 0) {
                return 404
            }
            if (mediaSource.size == 0) {
                return 404
            }
            // Read before a new source is set, so it describes the item the player holds at entry.
            val isLive = player?.isCurrentMediaItemLive ?: false
            if (player?.isPlaying!! || player?.isLoading!!) {
                player?.playWhenReady = false
            }
            // Clips the whole concatenation; for example clipStart 5000 and clipEnd 20000 become
            // 5,000,000 to 20,000,000 µs, i.e. seconds 5 to 20.
            if (isClippedVideo) {
                player?.let {
                    it.setMediaSource(
                        ClippingMediaSource(
                            mediaSource,
                            clipStart.times(1000),
                            clipEnd.times(1000)
                        )
                    )
                    it.prepare()
                }
            } else if (isLive && size == 1 && adEnable) {
                player?.playWhenReady = true
                val first = mediaSource.getMediaSource(0)
                ExoPlayerFactory.releaseAdLoader()
                mediaSource.clear()
                mediaSource.addMediaSource(first)
                val newMedia = getAdSource(
                    CoreUtilsBase.getLastContextUsingReflection(),
                    getMediaConfigAt(player?.currentMediaItemIndex ?: 0),
                    mediaSource
                )
                player?.let {
                    it.setMediaSource(newMedia, it.isCurrentMediaItemDynamic)
                    it.prepare()
                }
            } else {
                // A rebuild replaces the current item's source with a freshly built one, using the
                // current chunkless flag, before the queue is set again.
                if (re) {
                    forceResetVod(size)
                }
                // Sets the queue with resetPosition true, then seeks to the pending restore point
                // if its position is positive, otherwise to the requested position if one was
                // given.
                player?.setMediaSource(
                    getAdSource(
                        CoreUtilsBase.getLastContextUsingReflection(),
                        getMediaConfigAt(player?.currentMediaItemIndex!!),
                        mediaSource
                    ), true
                )
                player?.prepare()
                val restore = restoreMedia
                if (restore != null && restore.second > 0) {
                    player?.seekTo(restore.first, restore.second)
                } else position?.let {
                    player?.seekTo(it.first, it.second)
                }
            }
            // For non-dynamic items the restore point is applied and cleared here, so later
            // prepares do not seek to it again.
            if (player?.isCurrentMediaItemDynamic == false) {
                restoreMedia?.let {
                    player?.seekTo(if (isLive) C.INDEX_UNSET else it.first,
                        (if (isLive) C.INDEX_UNSET else it.second) as Long)
                    restoreMedia = null
                }

                // a single queued media resumes from its stored time code
                if (size == 1) {
                    // A missing entry gives null and a stored 0 skips the seek.
                    val dur = dictTimeCodes[streams[0].id]
                    if (dur != 0) dur?.let { player?.seekTo(playerWindow, (if (isLive) C.INDEX_UNSET else it.toLong()) as Long) }
                }
            }
            // The surface is reattached on every prepare; with no rendering objects,
            // setSurface(null) creates an empty holder and clears the video surface.
            renderingObjects?.let { setRenderingObject(it) } ?: setSurface(null)

            updateAudioAttrib()

            // A missing current item throws here and, like any exception in this block, makes the
            // method return 500.
            val stream1 = getStream(getCurrent()!!.id)
            // A one-time chapter request from the policy config seeks to that chapter and is then
            // reset, so later prepares do not repeat the seek.
            if (stream1.hasChapters(ConfigLoader.get().policyEnforceConfig.chapterId)) {
                val chapId = ConfigLoader.get().policyEnforceConfig.chapterId
                updateChapterPlayback(chapId)
                ConfigLoader.get().policyEnforceConfig.resetChapterId()
            }
            // Live streams are forced to the speed parsed from "1.0", overriding any speed chosen
            // earlier.
            if (stream1.isLive == 1) {
                val speed = PlaybackParameters(ExoPlayerFactory.getPlaybackSpeed("1.0"), 1.0f)
                player?.playbackParameters = (speed)
            }

            // Applied last, so the seeks and source changes above happen before playback is
            // allowed to start.
            player?.playWhenReady = (autoPlay)
            200
        } catch (ex: Exception) {
            500
        }
    }

    /**
     * Remove-then-add keeps the metadata listener registered exactly once, however often this is
     * called.
     */
    private fun registerID3Events() {
        player!!.removeListener(playerListener)
        player!!.addListener(playerListener)
    }

    /**
     * Returns false only when no EventManager exists to hold the listener.
     */
    override fun addListener(mediaStatus: IMediaStatus): Boolean {
        return eventManager?.let {
            it.addListener(mediaStatus, "")
            true
        } ?: false
    }

    override fun removeListener(mediaStatus: IMediaStatus) {
        eventManager?.removeListener(mediaStatus)
    }

    /**
     * position.first indexes into configs. A stream lookup failure is reported as an error for
     * that config and nothing is played. With a non-empty hurl, playback starts and a live-status
     * query then fires event 48 for evtstatus -1 or 51 for 0. A simulive stream without hurl is
     * not started here, and any other stream simply starts.
     */
    override fun playMedia(
        configs: Array<out MediaConfig>,
        renderingObjects: RenderingObjects,
        position: Pair<Int, Long>,
        mediaStatus: IMediaStatus
    ) {
        this.scope.launch {
            baseMediaSource = null
            val list = ArrayList<MediaConfig>()
            list.addAll(configs)
            val stream = try {
                getStream(configs[position.first].id)
            } catch (e: SAException) {
                eventManager?.invokeErrorFromOutside(configs[position.first], e)
                return@launch
            }
            if (!TextUtils.isEmpty(stream.hurl)) {
                autoPlay = configResolver!!.autoPlay()
                initPlayMedia(list, renderingObjects, position, mediaStatus)
                eventManager?.getStreamStatus(configs[position.first].id) { t, _ ->
                    if (t is LiveStatusMDO) {
                        if (t.evtstatus == -1) {
                            invokeEventFromOutside(48)
                        }
                        if (t.evtstatus == 0) {
                            invokeEventFromOutside(51)
                        }
                    }
                }
            } else if (stream.isSimulive) {
                return@launch
            } else {
                autoPlay = configResolver!!.autoPlay()
                initPlayMedia(list, renderingObjects, position, mediaStatus)
            }
        }
    }

    /**
     * subList over the whole copy-on-write list gives a view of the current queue rather than a
     * detached copy.
     */
    fun getMediaList(): List<MediaConfig> {
        return streams.subList(0, streams.size)
    }

    /**
     * Stores the request for later reuse, ends the previous session's analytics when it applies,
     * resets the EventManager, saves the start Stream, then runs init.
     */
    private suspend fun initPlayMedia(
        list: ArrayList<MediaConfig>,
        renderingObjects: RenderingObjects?,
        position: Pair<Int, Long>, mediaStatus: IMediaStatus
    ) {
        addListener(mediaStatus)
        mediaConfigs.clear()
        mediaConfigs.addAll(list)
        this.renderingObjects = renderingObjects
        this.position = position
        this.mediaStatus = mediaStatus
        val lastStatus = eventManager?.lastStatus
        player?.let {
            // A user exit is sent only if the old media had progressed, its last state is not -10,
            // 14, 12 or 16 (-10 is getState's unknown value and 12 its ended value), and current
            // media is not being retained.
            if (it.currentPosition > 0 && lastStatus != null && lastStatus.currentState !in arrayOf(
                    -10,
                    14,
                    12,
                    16
                )
                && !ConfigLoader.get().playerConfig.retainCurrentMedia
            ) {
                eventManager?.sendUserExit()
            }
        }
        eventManager?.resetEventManager()
        val stream = getStream(list[position.first].id)
        setStream(stream)
        init(list, renderingObjects, position)
    }

    /**
     * Pauses whenever a presentation display is attached; called on each timeline change for
     * encrypted content.
     */
    private fun secureContent() {
        if (CoreUtilsBase.checkForPresentationDisplays()) {
            pause()
        }
    }

    /**
     * Intentionally empty: the player registers itself with the EventManager but acts on no status
     * here.
     */
    override fun onStatus(status: Int, message: Status) {
    }

    /**
     * Built once and kept; addRemoveListeners attaches or detaches this same instance, so it is
     * never registered twice.
     */
    private fun createEventCollector() {
        if (eventCollector == null) {
            eventCollector = object : AnalyticsListener {
                override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
                    // Error handling suspends, so it is launched on the scope, and only while the
                    // scope is active.
                    if (scope.isActive) {
                        scope.launch {
                            // A true result from handleErrorMediaSource means the failing item was
                            // already skipped or paused, so handleErrors does not run.
                            if (!handleErrorMediaSource(error.message)) {
                                handleErrors(error)
                            }
                        }
                    }
                }

                // When edge seeking is enabled and playback is wanted, a live item more than 12000
                // ms behind the end is moved to its default position; for example, duration 60000
                // and position 45000 give 15000, which triggers the seek.
                override fun onTimelineChanged(
                    eventTime: AnalyticsListener.EventTime,
                    reason: Int
                ) {
                    val exo = player ?: return
                    configResolver!!.apply {
                        if (seekToEdge() && this@CorePlayerX.isPlaying()) {
                            if (exo.isCurrentMediaItemLive) {
                                if (exo.duration > 0) {
                                    if (exo.duration.minus(exo.currentPosition) > 12000) {
                                        this@CorePlayerX.seekToEdge()
                                    }
                                }
                            }
                        }
                    }
                    if (ConfigLoader.get().playerConfig.encrypted) {
                        secureContent()
                    }
                }

                // Each position discontinuity clears the output surface. A TextureView needs a
                // temporary Surface built on its SurfaceTexture, released in finally; errors from
                // that path are swallowed.
                override fun onPositionDiscontinuity(
                    eventTime: AnalyticsListener.EventTime,
                    reason: Int
                ) {
                    renderingObjects?.surfaceObject?.let {
                        if(it is Surface) {
                            EGLUtils.clearSurface(it)
                        } else if(it is SurfaceView) {
                            EGLUtils.clearSurface(it.holder.surface)
                        } else if(it is TextureView) {
                            try {
                                it.surfaceTexture?.let{
                                    val surface = Surface(it)
                                    try {
                                        EGLUtils.clearSurface(surface)
                                    } finally {
                                        surface.release()
                                    }
                                }
                            } catch (e: Exception) {
                                
                            }
                        
                        }
                    }
                }

                override fun onVideoSizeChanged(
                    eventTime: AnalyticsListener.EventTime,
                    videoSize: VideoSize
                ) {
                    updateSurfaceDimen()
                }
            }
        }
    }

    /**
     * Sets the frame layout's ratio to width over height of the current video format; for example
     * 1920x1080 gives about 1.778. It does nothing without a layout or a format.
     */
    private fun updateSurfaceDimen() {
        renderingObjects?.apply {
            if (aspectRatioFrameLayout == null) {
                return@apply
            }
            try {
                val aspectRatio =
                    renderingObjects?.aspectRatioFrameLayout
                val videoFormat = player?.videoFormat
                if (aspectRatio != null && videoFormat != null) {
                    aspectRatio.setAspectRatio(
                        videoFormat.width.toFloat() / videoFormat.height.toFloat()
                    )
                }
            } catch (ex: java.lang.Exception) {

            }
        }
    }

    /**
     * true attaches the EventManager's listeners and the analytics collector to the player, and
     * false detaches them; without a player nothing changes.
     */
    private fun addRemoveListeners(status: Boolean) {
        eventManager?.addRemoveListeners(player, status)
        eventCollector?.also {
            if (status) {
                player?.addAnalyticsListener(it)
            } else {
                player?.removeAnalyticsListener(it)
            }
        }
    }

    /**
     * Returns true only when the error cannot be retried further (chunkless preparation already
     * disabled) or when switchMediaFromMFL reports a current item. Live streams, no-network cases
     * with modes 1 or 2, behind-live-window errors and a null error all re-prepare and return
     * false.
     */
    internal suspend fun handleErrors(error: PlaybackException?): Boolean {

        if (error != null) {
            val streamId = getCurrentPlaying()!!.id
            val stream = getStream(streamId)
            // A live stream is re-prepared before any error-code check, and nothing else is done.
            if (stream.isLive == 1) {
                 preparePlayer(true, false, null)
                 return false
            }
            val networkAvailable = CoreUtilsBase.isNetworkAvailable()
            val errorHandlingModes: Int =
                ConfigLoader.get()
                    .getPlayerConfig().errorHandlingModes

            // Without a network and error mode 1 or 2, the source is only re-prepared and the
            // error code is not examined.
            if (!networkAvailable && (errorHandlingModes == 1 || errorHandlingModes == 2)) {
                preparePlayer(true, false, null)
                return false
            } else {
                return when (error.errorCode) {
                    PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                        // Falling behind the live window rebuilds the current item's source before
                        // preparing again.
                        preparePlayer(true, true, null)
                        false
                    }

                    PlaybackException.ERROR_CODE_IO_UNSPECIFIED,
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
                    PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE,
                    PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS,
                    PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND,
                    PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED,
                    PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE,
                    -> {
                        // IO errors re-prepare once as they are. On the first occurrence chunkless
                        // preparation is turned off and the item is rebuilt; on a later one the
                        // method returns true with no rebuild.
                        preparePlayer(true, false, null)
                        if (!allowChunklessPreparation) {
                            return true
                        } else {
                            allowChunklessPreparation = false
                        }
                        preparePlayer(true, true, null)
                        switchMediaFromMFL()
                    }

                    PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED,
                    PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED,
                    PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED,
                    PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED,
                    -> {

                        // Parsing errors skip the plain re-prepare and go straight to the one-time
                        // chunkless-off rebuild.
                        if (!allowChunklessPreparation) {
                            return true
                        } else {
                            allowChunklessPreparation = false
                        }
                        preparePlayer(true, true, null)
                        return switchMediaFromMFL()
                    }

                    else -> {
                        switchMediaFromMFL()
                    }
                }
            }

        } else {
            preparePlayer(true, true, null)
            return false
        }

    }

    @SuppressLint("RestrictedApi")
    private fun switchMediaFromMFL(): Boolean {
        return if (getCurrentPlaying() != null) {
            val stream = ConfigLoader.get().getStream(getCurrentPlaying()!!.id)
            if (stream.hasHS()) {
                stream.removeHs()
            }
            if (scope.isActive) {
                scope.launch {
                    preparePlayer(true, false, null)
                }
            }
            true
        } else {
            false
        }
    }

    fun getStatus(mediaStatus: IMediaStatus?) {
        mediaStatus?.let { m -> eventManager?.getStatus(m) }
    }

    /**
     * From Android M on, a muted music stream forces mute; otherwise the config's mute flag
     * decides between mute and applying the configured volume. isStreamMute needs API 23, so older
     * devices check only the config flag.
     */
    private fun updateVolume() {
        audioManager?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!audioManager!!.isStreamMute(AudioManager.STREAM_MUSIC)) {
                    if (!ConfigLoader.get().playerConfig.isMute) {
                        CoreUtilsBase.updateVolume(
                            audioManager,
                            ConfigResolver.get().volume
                        )
                    } else {
                        mute(true)
                    }
                } else {
                    mute(true)
                }
            } else if (!ConfigLoader.get().playerConfig.isMute) {
                CoreUtilsBase.updateVolume(
                    audioManager,
                    ConfigResolver.get().volume
                )
            } else {
                mute(true)
            }
        }
    }

    override fun getPlayerType(): Int {
        return 6
    }

    /**
     * The player's own duration is used when known (non-negative). Otherwise a live stream returns
     * that negative value, a VOD stream its metadata duration or 0, and a failed lookup 0.
     */
    override fun getDuration(): Long {
        return player?.let { player ->
            if (player.duration >= 0) player.duration
            else try {
                val stream = ConfigLoader.get().getStream(
                    getCurrent()!!.id
                )
                if (stream.isLive == 1) {
                    player.duration
                } else {
                    val duration = stream.duration
                    if (duration > 0) duration else 0L
                }
            } catch (e: Exception) {
                0L

            }
        } ?: 0
    }

    override fun getPosition(): Long {
        return player?.currentPosition ?: 0
    }

    override fun getBufferedPosition(): Long {
        return player?.bufferedPosition ?: 0
    }

    override fun getLastStatus(): Status? {
        return eventManager?.lastStatus
    }

    /**
     * Only logs; closing does not stop or release the player.
     */
    override fun close() {
        if (ConfigLoader.showLogs) {
            Log.d(
                TAG,
                "Close clicked "
            )
        }
    }

    fun destroyPlayer() {
        destroyCorePlayer()
    }

    /**
     * Rebuilds the current item's source with the current chunkless flag. With one queued item the
     * ad loader is released and the concatenation is replaced; otherwise only the source at that
     * index is swapped.
     */
    private fun forceResetVod(size: Int) {
        player?.let {
            val idx = it.currentMediaItemIndex
            val media = ExoPlayerFactory.SourceBuilder(
                getMediaConfigAt(idx), allowChunklessPreparation
            ).setEventManager(eventManager)
                .build().first

            media?.let { m ->
                if (size == 1) {
                    ExoPlayerFactory.releaseAdLoader()
                    mediaSource.clear()
                    mediaSource.addMediaSource(m)
                } else {
                    mediaSource.removeMediaSource(idx)
                    mediaSource.addMediaSource(idx, m)
                }
            }
        }
    }

    fun getCurrentPlayingIndex(): Int {
        return player?.currentMediaItemIndex ?: 0
    }

    /**
     * An index at or beyond the queue size, or an empty queue, falls back to the concatenation's
     * own media item, and findStream then returns null unless that id matches a queued config.
     */
    fun getCurrentPlaying(): MediaConfig? {
        return player?.let {
            Log.d(TAG, "getCurrentPlaying: size ${mediaSource.size}")
            val mediaId = when {
                mediaSource.size > 0 -> if (it.currentMediaItemIndex < mediaSource.size) mediaSource.getMediaSource(
                    it.currentMediaItemIndex
                ).mediaItem.mediaId else mediaSource.mediaItem.mediaId
                else -> mediaSource.mediaItem.mediaId
            }
            findStream(
                mediaId
            )
        }
    }

    override fun getCurrent(): MediaConfig? {
        return getCurrentPlaying()
    }

    /**
     * Gives an empty string when nothing is identifiable as playing.
     */
    private fun getCurrentID(): String {
        val config = getCurrentPlaying()
            ?: return ""
        return config.id
    }

    /**
     * The index must be within the queue; it is passed to getMediaSource without a range check.
     */
    fun getMediaConfigAt(index: Int): MediaConfig? {
        return player?.let {
            val mediaId = when {
                mediaSource.size > 0 -> mediaSource.getMediaSource(index).mediaItem.mediaId
                else -> mediaSource.mediaItem.mediaId
            }
            findStream(mediaId)
        }
    }

    /**
     * Seeking to the default position puts a live item at its live edge and a VOD item at its
     * start.
     */
    override fun seekToEdge() {
        player?.seekToDefaultPosition()
    }

    /**
     * Jumps ahead by the configured step, clamped to the duration; for example position 55000 plus
     * 10000 with duration 60000 seeks to 60000. A step of 0 or less does nothing.
     */
    override fun fastForward() {
        player?.let {
            val forwardMillis = ConfigLoader.get().playerConfig.forward
            // Return if the current item is not seekable.
            if (!it.isCurrentMediaItemSeekable) {
                return
            }
            if (forwardMillis > 0) {
                var seekPosition = it.currentPosition + forwardMillis
                if (seekPosition > it.duration) {
                    seekPosition = it.duration
                }
                it.seekTo(seekPosition)
            }
        }
    }

    /**
     * Clamps to the last window; for example index 5 with 3 windows plays window 2. An empty
     * timeline gives -1, so nothing happens.
     */
    fun playAt(index: Int) {
        player?.let {
            var id = index;
            val count = it.currentTimeline!!.windowCount
            if (id >= count) id = it.currentTimeline!!.windowCount - 1
            if (id >= 0) {
                it.seekTo(id, 0)
                playPlayer()
            }
        }
    }

    /**
     * Moves back by the configured step, floored at 0; for example position 3000 with step 10000
     * seeks to 0.
     */
    override fun rewind() {
        player?.let {
            val rewindMillis: Long = ConfigLoader.get().playerConfig.rewind
            // Return if the current item is not seekable.
            if (!it.isCurrentMediaItemSeekable) {
                return
            }
            if (rewindMillis > 0) {
                it.seekTo(Math.max(it.currentPosition - rewindMillis, 0))
            }
        }
    }

    /**
     * Does nothing on an empty timeline or during an ad. It seeks to the next item's default
     * position, or, when there is no next item but the current one is dynamic, to the current
     * item's default (live) position.
     */
    override fun next() {
        player?.let {
            val timeline = it.currentTimeline
            val currentIndex = it.currentMediaItemIndex
            if (timeline != null && timeline.isEmpty || it.isPlayingAd) {
                return
            }
            val nextIndex = it.nextMediaItemIndex
            if (nextIndex != C.INDEX_UNSET) {
                it.seekTo(nextIndex, C.TIME_UNSET)
            } else if (timeline != null && timeline.getWindow(
                    currentIndex,
                    window
                ).isDynamic
            ) {
                it.seekTo(currentIndex, C.TIME_UNSET)
            }
        }
    }

    /**
     * Moves to the previous item only when one exists and the current item is dynamic and not
     * seekable; in every other case it restarts the current item at 0.
     */
    override fun previous() {
        player?.let {
            val timeline = it.currentTimeline
            if (timeline != null && timeline.isEmpty || it.isPlayingAd) {
                return
            }
            val currentIndex = it.currentMediaItemIndex
            timeline?.getWindow(currentIndex, window)
            val previousIndex = it.previousMediaItemIndex
            if (previousIndex != C.INDEX_UNSET
                && (it.isCurrentMediaItemDynamic
                        &&
                        !it.isCurrentMediaItemSeekable)
            ) {
                it.seekTo(previousIndex, C.TIME_UNSET)
            } else {
                it.seekTo( /* positionMs= */0)
            }
        }
    }

    override fun share() {
        if (ConfigLoader.showLogs) {
            Log.d(
                TAG,
                "Share clicked "
            )
        }
    }

    override fun showFullscreen() {
        if (ConfigLoader.showLogs) {
            Log.d(
                TAG,
                "Fullscreen clicked "
            )
        }
    }

    /**
     * Marks a replay so the next getState call reports -10 once before normal states resume.
     */
    override fun restart() {
        player?.let {
            isReplay = true
            it.seekTo(0)
            playPlayer()
        }
    }

    /**
     * Re-prepares without the single-live rebuild path and without rebuilding the current source.
     */
    override fun retry() {
        if (scope.isActive) {
            scope.launch {
                player?.let {
                    preparePlayer(false, false, null)
                }
            }
        }
    }

    override fun pause() {
        player?.playWhenReady = (false)
    }

    override fun stop() {
        isPlayerStopping = true
        destroyPlayer()
    }

    override fun getCurrentBitrate(): String {
        return ConfigLoader.get().getPlayerConfig().getBitrateModes()
    }

    /**
     * Returns true only when both the bitrate helper and the player exist; the chosen mode is also
     * stored in the player config.
     */
    override fun setBitrate(bitrateMode: String): Boolean {
        var s = false
        bitrateHelper?.let { helper ->
            player?.let {
                helper.setRendererIndex(getRendererIndex(C.TRACK_TYPE_VIDEO))
                helper.setBucket(bitrateMode)
                ConfigLoader.get().getPlayerConfig().setBitrateModes(bitrateMode)
                s = true
            }
        }
        return s
    }

    /**
     * Picks the first renderer with a non-empty track-group list that matches the requested type,
     * falling back to 0 when no track info or no match exists.
     */
    private fun getRendererIndex(trackType: Int): Int {
        var rendererIndex = 0
        bitrateHelper?.let {
            it.selector?.let { selector ->
                selector.currentMappedTrackInfo?.let { currentMappedTrackInfo ->
                    for (i in 0 until currentMappedTrackInfo.rendererCount) {
                        val trackGroups = currentMappedTrackInfo.getTrackGroups(i)
                        if (trackGroups.length == 0) {
                            continue
                        }
                        if (currentMappedTrackInfo.getRendererType(i) == trackType) {
                            rendererIndex = i
                            break
                        }
                    }
                }
            }
        }
        return rendererIndex
    }

    /**
     * Points the helper at the video renderer before asking for its bitrates; returns null without
     * a helper.
     */
    override fun getAvailableBitrates(): Array<String>? {
        bitrateHelper?.let {
            it.rendererIndex = getRendererIndex(C.TRACK_TYPE_VIDEO)
            return it.getAvailableBitrates(mediaStatus)
        }
        return null
    }


    /**
     * A pending replay yields -10 once. Otherwise buffering gives 8, ready with playback wanted
     * gives 5, ready while paused gives 7, ended gives 12, and anything else or a missing player
     * gives -10.
     */
    override fun getState(): Int {
        if (isReplay) {
            isReplay = false
            return -10
        }
        return player?.let {
            try {
                if (it.playbackState == Player.STATE_BUFFERING) {
                    return@let 8
                }
                if (it.playbackState == Player.STATE_READY && it.playbackState != Player.STATE_IDLE && it.playWhenReady) {
                    return@let 5
                }
                if (it.playbackState == Player.STATE_READY && it.playWhenReady) {
                    return@let 6
                }
                if (it.playbackState == Player.STATE_READY && !it.playWhenReady) {
                    return@let 7
                }
                if (it.playbackState == Player.STATE_ENDED) {
                    return@let 12
                }

            } catch (e: NullPointerException) {
                return@let -10
            }
            -10
        } ?: -10
    }

    /**
     * Unlike play(), sets autoPlay to true, so later prepares start on their own; the simulive
     * sync then runs asynchronously on the scope.
     */
    fun playPlayer() {
        if (clickRequired) {
            clickRequired = false
            KMMCommunication.sendMediaStatus(
                1302,
                hashMapOf("uar" to UAR.CLICK_RECEIVED.type)
            )
        }
        autoPlay = true
        player?.playWhenReady = (true)
        if (!scope.isActive) {
            return
        }
        scope.launch {
            val current = getCurrent() ?: return@launch
            val stream: Stream? = getStream(current.id)
            seekSimulive(stream)
        }
    }

    fun pausePlayer() {
        autoPlay = false
        player?.playWhenReady = (false)
    }

    /**
     * Starts playback only if it is not already playing, and then only as far as autoPlay allows;
     * autoPlay itself is not changed.
     */
    override fun play() {
        player?.let {
            if (!it.isPlaying) {
                it.playWhenReady = (autoPlay)
            }
        }
        if (!scope.isActive) {
            return
        }
        scope.launch {
            val current = getCurrent() ?: return@launch
            val stream: Stream? = getStream(current.id)
            seekSimulive(stream)
        }
    }

    /**
     * Uses the config's auto-play flag rather than autoPlay, so the next item starts or waits
     * according to the global setting.
     */
    override fun playNext() {
        player?.let {
            it.playWhenReady = ConfigLoader.get().getPlayerConfig().isAutoPlay
            it.seekToNextMediaItem()
        }
    }

    override fun playPrevious() {
        player?.let {
            it.playWhenReady = ConfigLoader.get().getPlayerConfig().isAutoPlay
            it.seekToPreviousMediaItem()
        }
    }

    /**
     * For simulive streams, evtstatus -1 or 0 blocks autoPlay, fires event 48 or 51 and pauses.
     * Status 1 restores autoPlay from config and syncs to server time: with server time 1000 and
     * start time 400, the target is 600000 ms, and a player at 590000 jumps there when 10000
     * exceeds the configured sync difference. The player only ever jumps forward.
     */
    fun seekSimulive(stream: Stream?) {
        val stream = stream ?: ConfigLoader.get().getStream(getCurrent()!!.id)
        if (stream != null && stream.isSimulive) {
            stream.updateLiveStatusForSimulive(IGenericListener { data, error ->
                if (data != null && data is LiveStatusMDO) {
                    if (player == null) return@IGenericListener

                    when (data.evtstatus) {
                        -1 -> {
                            autoPlay = false;
                            invokeEventFromOutside(48)
                            pause()
                            return@IGenericListener
                        }
                        0 -> {
                            autoPlay = false
                            invokeEventFromOutside(51)
                            pause()
                            return@IGenericListener
                        }
                        1 -> {
                            //On going state
                            autoPlay = configResolver!!.autoPlay()

                            stream.getCurrentServerTime(IGenericListener { t, _ ->
                                player?.let {
                                    val time = (t.toString().toLong() - stream.simuliveConfig.startTime) * 1000
                                    try {
                                        if (it.currentPosition >= 0) {
                                            val diff = time - it.currentPosition
                                            if (diff > ConfigLoader.get().config.simuLiveSyncTimeDiff) seekTo(
                                                time
                                            )
                                        }
                                    } catch (ex: Exception) {
                                    }
                                }
                            })
                        }
                    }
                }
            })
        }
    }

    /**
     * Seeks within the current item, bypassing playerCallback.
     */
    override fun seekTo(position: Long) {
        player?.let {
            it.seekTo(
                it.currentMediaItemIndex,
                position
            )
        }
    }

    override fun getSpeed(): String {
        return ConfigLoader.get().getPlayerConfig().getSpeedModes()
    }

    /**
     * An unparsable speed returns false and leaves the stored speed mode unchanged; without a
     * player it returns false as well.
     */
    override fun setSpeed(pSpeed: String): Boolean {
        player?.let {
            try {
                val speed = PlaybackParameters(ExoPlayerFactory.getPlaybackSpeed(pSpeed), 1.0f)
                it.playbackParameters = speed
                ConfigLoader.get().getPlayerConfig().setSpeedModes(pSpeed)
                return true
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }

    override fun switchToLive(): Boolean {
        return switchMedia(false)
    }

    /**
     * Toggles the current video config between its primary and secondary source, then re-prepares
     * and fires event 8 asynchronously; returns true as soon as the switch is requested.
     */
    private fun switchMedia(isSecondary: Boolean): Boolean {
        if (getCurrentPlaying() == null) {
            return false
        }
        val stream =
            ConfigLoader.get().getStream(getCurrentPlaying()!!.id)
        val config = stream.getVideo(getCurrentPlaying())
        config.switchToSecondary(isSecondary)
        if (scope.isActive) {
            scope.launch {
                preparePlayer(true, false, null)
                invokeEventFromOutside(8)
            }
        }
        return true
    }

    override fun switchToSecondary(): Boolean {
        return switchMedia(true)
    }

    fun invokeEventFromOutside(eventId: Int) {
        eventManager?.invokeEventFromOutside(eventId)
    }

    /**
     * Seeks to the chapter's start time in milliseconds; an unknown chapter id or no current item
     * does nothing.
     */
    override fun updateChapterPlayback(chapterId: String) {
        if (getCurrent() == null) return
        val stream =
            ConfigLoader.get().getStream(getCurrent()!!.id)
        if (stream.hasChapters(chapterId)) {
            val chapter = stream.getChapterById(chapterId)
            val time = chapter.stInMIllis
            player?.seekTo(time)
        }
    }

    /**
     * Throws when no player has been created yet.
     */
    override fun getPlayer(): ExoPlayer {
        return  player!!
    }

    override fun onMediaCompleted(listeners: IGenericListener) {
        // && binds before ||, so completion is suppressed while stopping, or when internal ads are
        // off and an ad container is present.
        if (isPlayerStopping || !ConfigLoader.get().playerConfig.useInternalAds && renderingObjects?.adContainer != null) return
        listeners.onLoaded(null, null)
    }

    override fun isMuted(): Boolean {
        return ConfigLoader.get().playerConfig.isMute
    }

    /**
     * True whenever playback is wanted and the player is neither ended nor idle, which includes
     * buffering.
     */
    fun isPlaying(): Boolean {
        return player?.let {
            if (it.playbackState != Player.STATE_ENDED &&
                it.playbackState != Player.STATE_IDLE &&
                it.playWhenReady
            ) {
                true
            } else false
        } ?: false
    }

    /**
     * The mute flag is stored even without a player; the volume change and the mute event happen
     * only when one exists.
     */
    override fun mute(pMute: Boolean) {
        ConfigLoader.get().playerConfig.isMute = pMute
        player?.let {
            it.volume = if (pMute) 0f else it.deviceVolume.toFloat()
            eventManager?.sendMute(pMute)
        }
    }

    /**
     * Negative values are ignored; otherwise both the system volume and the player volume are set.
     */
    override fun setVolume(vol: Int) {
        if (vol < 0) {
            return
        }
        player?.let {
            CoreUtilsBase.updateVolume(audioManager, vol)
            it.volume = vol.toFloat()
        }
    }

    override fun getVolume(): Int {
        return CoreUtilsBase.getVolume(audioManager)
    }

    /**
     * The tracking attributes are not used by this player.
     */
    override fun playMedia(
        config: MediaConfig,
        playerConfig: RenderingObjects,
        position: Pair<Int, Long>,
        gaEvent: TrackingAttributes?,
        listener: IMediaStatus
    ) {
        playMedia(config, playerConfig, position, listener)
    }

    /**
     * This player shows no ad overlay, so there is no fullscreen ad to leave.
     */
    override fun exitFullscreen() {
    }

    /**
     * Clears the stopping flag and stores the request so playSimulive can replay it, then forwards
     * it as a one-item array.
     */
    fun playMedia(
        mediaConfig: MediaConfig,
        renderingObjects: RenderingObjects,
        position: Pair<Int, Long>,
        mediaStatus: IMediaStatus
    ) {
        isPlayerStopping = false
        this.mediaStatus = mediaStatus
        this.renderingObjects = renderingObjects
        this.position = position
        this.mediaConfig = mediaConfig

        playMedia(arrayOf(mediaConfig), renderingObjects, position, mediaStatus)
    }

    fun setStreamUrl(surl: String?) {
    }

    override fun setRenderingObject(renderingObject: RenderingObjects) {
        renderingObjects = renderingObject
        setSurface(renderingObjects!!.surfaceObject)

    }

    /**
     * obj is used only when no rendering objects exist yet; otherwise the existing surface object
     * is attached. Surface types other than TextureView, SurfaceView and Surface are ignored, and
     * a null surface object clears the video surface.
     */
    fun setSurface(obj: Any?) {
        if (renderingObjects == null) renderingObjects = RenderingObjects(obj, null)
        player?.let {
            renderingObjects?.surfaceObject?.let { obj ->
                when (obj) {
                    is TextureView -> it.setVideoTextureView(obj)
                    is SurfaceView -> it.setVideoSurfaceView(obj)
                    is Surface -> it.setVideoSurface(obj)
                }
                it.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            } ?: it.clearVideoSurface()
        }
    }

    /**
     * When the error message contains the marker string, the failure is reported for the current
     * item. After 100 ms the queue is set again, prepared and seeked to the following item;
     * without a following item, playback pauses. Returning true tells the caller the error is
     * handled.
     */
    internal fun handleErrorMediaSource(error: String?): Boolean {
        error?.let {
            if (it.contains("abcxyzlmn001")) {
                eventManager?.invokeErrorFromOutside(
                    getCurrentPlaying(),
                    SAException("Unable to play", 404)
                )
                if (hasNext()) {
                    scope.launch {
                        delay(100)
                        val idx = player?.currentMediaItemIndex ?: 0
                        player?.setMediaSource(mediaSource)
                        player?.prepare()
                        // Goes through seekTo(Int, Long), so a registered playerCallback takes
                        // over this seek.
                        seekTo(idx + 1, 0)
                    }
                } else pause()
                return true
            }
        }
        return false
    }

    /**
     * Replays the new config only after an earlier playMedia stored rendering objects, position
     * and listener; otherwise the call does nothing.
     */
    override fun playSimulive(mediaConfig: MediaConfig) {
        if (this.renderingObjects != null &&
            this.position != null &&
            this.mediaStatus != null
        ) {
           playMedia(mediaConfig, renderingObjects!!, position!!, mediaStatus!!)
        }
    }

    /**
     * Returns 200 when a player already exists. Otherwise it creates the player and bitrate helper
     * on the main looper, attaches listeners and applies volume, returning 404 if no player came
     * back.
     */
    suspend fun initPlayer(context: Context): Int = withContext(Dispatchers.Main) {
        return@withContext if (hasPlayer()) 200 else {
            setVolume(configResolver!!.volume)
            if (player == null) {
                val pair = ExoPlayerFactory.newSimpleInstance(context, Looper.getMainLooper())
                player = pair.first as ExoPlayer?
                bitrateHelper = pair.second as BitrateHelper?
                addRemoveListeners(true)
                updateVolume()
            }
            if (player == null) 404
            else 200
        }
    }

    fun hasPlayer(): Boolean {
        return player != null
    }

    /**
     * With a playerCallback registered, the seek is handed to it and the player is not moved here.
     */
    fun seekTo(windowIndex: Int, position: Long) {
        val exo = player ?: return
        playerCallback?.let {
            it.onSeek(windowIndex, position)
        } ?: run {
            exo.seekTo(windowIndex, position)
        }
    }

    /**
     * The old concatenation is emptied only without internal ads, but it is always replaced, so
     * the player keeps its old source until setMediaSource is called again.
     */
    fun clearQueue() {
        ExoPlayerFactory.releaseAdLoader()
        streams.clear()
        if (!ConfigLoader.get().playerConfig.useInternalAds) {
            mediaSource.clear()
        }
        mediaSource = ConcatenatingMediaSource()
    }

    fun setSampleVideoPlayerCallback(callbacks: SampleVideoPlayerCallback?) {
        playerCallback = callbacks
    }

    /**
     * Null entries are skipped; the rest are queued in order.
     */
    fun addToQueue(vararg item: MediaConfig?) {
        item.forEach { if (it != null) addToQueue(it) }
    }

    /**
     * The config is queued only when a source could be built, so `streams` and `mediaSource` stay
     * the same length.
     */
    override fun addToQueue(item: MediaConfig) {
        getMediaSource(item)?.let {
            streams.add(item)
            mediaSource.addMediaSource(it)
        }
    }

    /**
     * Returns the given source unchanged; the context and config arguments are not used.
     */
    private fun getAdSource(
        context: Context,
        currentPlaying: MediaConfig?,
        mediaSource: MediaSource
    ): MediaSource {
        return mediaSource
    }

    private fun notPlayable(state: Int): Boolean {
        return state == 6 || state == 11 || state == 10 || state == 20 || state == 3 || state == 14 || state == 9 || state == 8 || state == 7
    }

    /**
     * Inserts at the same index in both lists, keeping their positions aligned.
     */
    fun addAtIndex(item: MediaConfig, index: Int) {
        getMediaSource(item)?.let {
            streams.add(index, item)
            mediaSource.addMediaSource(index, it)
        }
    }

    /**
     * Items go to consecutive indexes; for example [a, b] at 2 puts a at 2 and b at 3.
     */
    fun addAtIndex(items: Array<MediaConfig>, index: Int) {
        var i = index
        items.forEach { addAtIndex(it, i++) }
    }

    /**
     * Removes only the first case-insensitive id match; an unknown id does nothing.
     */
    override fun removeFromQueueByID(id: String) {
        streams.indexOfFirst { it.id.equals(id, ignoreCase = true) }.takeIf { it != -1 }
            ?.let { removeFromQueueAt(it) }
    }

    /**
     * Removes from both lists at the same index, keeping them aligned.
     */
    fun removeFromQueueAt(position: Int) {
        streams.removeAt(position)
        mediaSource.removeMediaSource(position)
    }

    /**
     * Returns false, and changes nothing, when the single queued stream is requested again alone.
     * Otherwise it replaces the whole queue and returns true.
     */
    suspend fun addAll(items: ArrayList<MediaConfig>): Boolean {
        if (streams.size == 1 && items.size == 1 && position != null && isEqualStream(
                streams[0],
                items[position!!.first]
            )
        ) {
            return false  //prevent another call to same stream
        }
        willMultipleSources = items.size > 1
        val current: MediaConfig? =
            if (ConfigLoader.get().playerConfig.retainCurrentMedia) getCurrentPlaying() else null

        when (current) {
            null -> {
                clearQueue()
                addToQueue(*items.toTypedArray())
            }
            else -> {
                // getCurrentPlaying returns non-null only with a player, so the non-null assertion
                // holds. The restore point is set 100 ms early, for example 30000 becomes 29900,
                // and if the id appears more than once the last match wins.
                val timeLine = player!!.currentPosition - 100
                val index = findStreamIndex(current.id)
                clearQueue()
                addToQueue(*items.toTypedArray())
                items.forEachIndexed { idx, config ->
                    if (config.id.equals(current.id, ignoreCase = true)) {
                        restoreMedia = Pair.create(idx, timeLine)
                    }
                }
            }
        }
        return true
    }

    /**
     * Prefers a source the factory already holds for this id, and otherwise builds one. A build
     * failure gives a dummy source when several items are queued; with one item it reports the
     * error and returns null.
     */
    private fun getMediaSource(item: MediaConfig): MediaSource? {
        return ExoPlayerFactory.getMediaSource(item.id) ?: ExoPlayerFactory.SourceBuilder(
            item,
            allowChunklessPreparation
        )
            .setEventManager(eventManager)
            .build().let {
                if (it.first == null) {
                    it.second?.run {
                        if (willMultipleSources) {
                            return ExoPlayerFactory.buildDummyMediaSource(item).first
                                ?: null
                        }
                        eventManager?.invokeErrorFromOutside(item, this)
                        null
                    }
                    return null
                } else return it.first
            }
    }

    override fun hasPrevious(): Boolean {
        return player?.hasPreviousMediaItem() ?: false
    }

    /**
     * Reflects the player's timeline; returns false with no player.
     */
    override fun hasNext(): Boolean {
        return player?.hasNextMediaItem() ?: false
    }

    interface IPreparePlayer {
        fun result(responseCode: Int)
    }

    /**
     * onUserTextReceived receives text from ID3 and emsg metadata; onSeek, when set, takes over
     * seeks made through seekTo(Int, Long).
     */
    interface SampleVideoPlayerCallback {
        fun onUserTextReceived(text: String)
        fun onSeek(window: Int, position: Long)
    }
}
