/*
 * MultiTaskRunnable4LibraryKinds: the kinds 1, 2, 7, 8, 9, 11, 12, 13, 14, 15, 16, 18, 19 of MultiTaskRunnable4, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also kind 0 (the player SDK's media metadata load error) and kind 6 (the player SDK's IMA ad event
 * tracking; its only creator AdEventForwarder2 is never created), which no code of the project creates.
 * Moved here unchanged from MultiTaskRunnable4; not built (build/library-kinds.txt, README).
 */
package unnamed

import androidx.viewbinding.ViewBindings
import androidx.media3.common.util.Log
import `in`.slike.player.v3core.IMediaStatus

import `in`.slike.player.v3core.mdos.AdObject

import `in`.slike.player.v3core.utils.SAException

import `in`.slike.player.v3core.configs.MediaConfig

import androidx.media3.session.ConnectionRequest
import com.facebook.appevents.suggestedevents.FeatureExtractor
import com.google.common.util.concurrent.Futures
import androidx.media3.session.MediaControllerHolder
import com.google.android.gms.common.api.PendingResult

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.media3.session.legacy.MediaDescriptionCompat
import androidx.media3.session.legacy.MediaMetadataCompat
import androidx.media3.session.legacy.MediaSessionCompat.QueueItem

import com.et.fonts.MontserratBoldTextView
import com.et.fonts.MontserratMediumTextView
import com.et.markets.traderecos.models.History
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.views.PdfLinkSpan
import com.et.markets.traderecos.views.TradeRecoDetailFragment
import com.et.reader.activities.R
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory

import `in`.dortarix.hypersdk.core.DuiInterface
import `in`.dortarix.hypersdk.core.DortarixServices
import `in`.dortarix.hypersdk.core.SdkTracker
import `in`.dortarix.hypersdk.services.HyperPaymentsServices
import `in`.dortarix.hypersdk.utils.LogType
import `in`.dortarix.hypersdk.utils.TrackerFallback

import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.UnsupportedEncodingException
import java.lang.reflect.Proxy
import java.net.URLEncoder
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONObject

class MultiTaskRunnable4LibraryKinds(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?, val taskId: Int) : Runnable {

    /**
     * Builds a kind 10 task, putting controller, controllerPackage, extras and callback into slots
     * one to four, the order branch 10 of run casts them in.
     */
    constructor(
        controller: SessionController,
        request: ConnectionRequest,
        controllerPackage: String,
        extras: Bundle,
        callback: ControllerCallback
    ) : this(controller, controllerPackage, extras, callback, 10)

    /**
     * Kind 7: slot one is the ImaVideoAdPlayer, slot two the host FrameLayout, slot three an
     * optional AdObject cue and slot four the MediaConfig. It creates the IMA objects the first
     * time, places the ad view inside the host, and only when a cue is given rewrites the cue's ad
     * tag and sends an ads request. A non-null cue with a null config throws at the slikeConfig!!
     * check.
     */
    private fun setUpAdPlayback() {
        val imaVideoAdPlayer = firstArg as ImaVideoAdPlayer
        val player = secondArg as FrameLayout
        val adCue = thirdArg as AdObject?
        val slikeConfig = fourthArg as MediaConfig?
        val imaVideoAdPlayer2 = imaVideoAdPlayer
        // A null adsLoader marks a player whose IMA setup has not run yet; once adsLoader is set,
        // the whole block is skipped, so the factory, settings, ad view, display container and
        // loader listeners are built once per player unless adsLoader becomes null again.
        val adsLoader = imaVideoAdPlayer2.adsLoader
        val context = imaVideoAdPlayer.context
        if (adsLoader == null) {
            if (imaVideoAdPlayer.sdkFactory == null) {
                // ImaSdkFactory.getInstance returns the SDK's shared factory; it is stored so the
                // settings, loader and request below all come from the same factory.
                imaVideoAdPlayer.sdkFactory = ImaSdkFactory.getInstance()
            }
            if (imaVideoAdPlayer.sdkSettings == null) {
                // Language, auto-play of ad breaks, player type and version are written only when
                // the settings object is created here; settings already present are left as they
                // are.
                imaVideoAdPlayer.sdkSettings = imaVideoAdPlayer.sdkFactory!!.createImaSdkSettings()
                val sdkSettings = imaVideoAdPlayer.sdkSettings!!
                sdkSettings.language = "en"
                sdkSettings.setAutoPlayAdBreaks(true)
                sdkSettings.playerType = "slike"
                sdkSettings.playerVersion = TrackingUtils.getVersionName()
            }
            if (imaVideoAdPlayer.adView == null) {
                // Inflated with a null parent, so the ad view is not attached anywhere yet; it is
                // added to the host at the addView call below.
                imaVideoAdPlayer.adView = ((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater).inflate(
                    R.layout.layout_ima_ad_view,
                    null
                )
            }
            // The view fields are needed now because createAdDisplayContainer just below takes
            // adContainerLayout with a non-null assertion; they are looked up again after the view
            // is attached.
            imaVideoAdPlayer.adContainerLayout = imaVideoAdPlayer.adView!!.findViewById<View>(R.id.adUiContainer) as FrameLayout
            imaVideoAdPlayer.videoContainer = imaVideoAdPlayer.adView!!.findViewById(R.id.ad_video_container)
            imaVideoAdPlayer.muteButton = imaVideoAdPlayer.adView!!.findViewById(R.id.iv_ad_mute)
            imaVideoAdPlayer.fullscreenButton = imaVideoAdPlayer.adView!!.findViewById(R.id.fullscreen)
            // The AdContainerListener is kept on the player and reused, and it becomes the UI
            // helper of the display container created next.
            if (imaVideoAdPlayer.adUiHelper == null) {
                imaVideoAdPlayer.adUiHelper = AdContainerListener(imaVideoAdPlayer)
            }
            imaVideoAdPlayer.displayContainer =
                ImaSdkFactory.createAdDisplayContainer(imaVideoAdPlayer.adContainerLayout!!, imaVideoAdPlayer.adUiHelper!!)
            // The loader is bound to this context, the settings and the display container, so ads
            // it loads render inside adUiContainer of this adView.
            val createAdsLoader = imaVideoAdPlayer.sdkFactory!!.createAdsLoader(
                context,
                imaVideoAdPlayer.sdkSettings!!,
                imaVideoAdPlayer.displayContainer!!
            )
            imaVideoAdPlayer2.adsLoader = createAdsLoader
            // If createAdsLoader returned null, neither listener is added and adsLoader stays
            // null, so no ads request is sent later. Both listeners are attached only inside this
            // one-time block, so repeated calls do not stack them.
            createAdsLoader?.addAdErrorListener(AdErrorForwarder2(imaVideoAdPlayer, 1))
            imaVideoAdPlayer2.adsLoader?.addAdsLoadedListener(AdsLoadedDispatcher(imaVideoAdPlayer))
        }
        // The host content is hidden while the ad view is shown inside it.
        player.visibility = View.INVISIBLE
        // An Android View can have only one parent and addView throws IllegalStateException for a
        // child that still has one, so the ad view is detached from any earlier container first.
        if (imaVideoAdPlayer.adView?.parent is ViewGroup) {
            (imaVideoAdPlayer.adView?.parent as ViewGroup).removeView(imaVideoAdPlayer.adView)
        }
        player.addView(imaVideoAdPlayer.adView)
        // Read again after attaching so the fields point into this adView even when the setup
        // block above was skipped.
        imaVideoAdPlayer.adContainerLayout = imaVideoAdPlayer.adView!!.findViewById<View>(R.id.adUiContainer) as FrameLayout
        imaVideoAdPlayer.videoContainer = imaVideoAdPlayer.adView!!.findViewById(R.id.ad_video_container)
        imaVideoAdPlayer.muteButton = imaVideoAdPlayer.adView!!.findViewById(R.id.iv_ad_mute)
        imaVideoAdPlayer.fullscreenButton = imaVideoAdPlayer.adView!!.findViewById(R.id.fullscreen)
        // Both controls stay hidden until the STARTED handling in kind 6 shows them again and sets
        // their click listeners.
        if (imaVideoAdPlayer.muteButton != null) {
            imaVideoAdPlayer.muteButton!!.visibility = View.GONE
        }
        if (imaVideoAdPlayer.fullscreenButton != null) {
            imaVideoAdPlayer.fullscreenButton!!.visibility = View.GONE
        }
        imaVideoAdPlayer.isFirstLoad = true
        val streamLoader = PlayerRegistry.streamLoader
        // With muteAds on in the player config, the ad player starts muted; the same flag sets
        // vpmute on the tag and setAdWillPlayMuted on the request below.
        if (`in`.slike.player.v3core.ConfigLoader.get().playerConfig.muteAds) {
            imaVideoAdPlayer.setMuted(true)
        }
        if (imaVideoAdPlayer.exoPlayerHolder != null) {
            imaVideoAdPlayer.exoPlayerHolder!!.listeners.add(AdStateListener(imaVideoAdPlayer))
        }
        // Without a cue, the method only lays out the ad view and sends no request.
        if (adCue != null) {
            slikeConfig!!
            // The earlier AdsManager is destroyed before a new request so the old one stops
            // working alongside the new one.
            if (imaVideoAdPlayer.adsManager != null) {
                imaVideoAdPlayer.adsManager!!.destroy()
            }
            // typedHolder builds the cust_params addition and carries two values forward to the
            // request: size, the content duration in whole seconds, and secondary, the content
            // title.
            val typedHolder = TypedHolder(slikeConfig)
            val objectHolder = ObjectHolder(0)
            objectHolder.value = ""
            streamLoader.streamConfig
            var streamData = adCue.adTag
            // A null or empty adTag becomes an empty string and skips all rewriting; the request
            // below is still sent, with that empty tag URL.
            if (TextUtils.isEmpty(streamData)) {
                streamData = ""
            } else {
                val eventLogger = streamLoader.eventLogger
                val playbackOptions = streamLoader.playbackOptions
                // streamData is replaced only at the end of this block, so a NullPointerException,
                // UnsupportedEncodingException or StringIndexOutOfBoundsException thrown at any
                // step leaves the cue's original tag unchanged for the request.
                try {
                    val indexOf = streamData!!.indexOf('?', 0)
                    val substring = streamData.substring(0, indexOf)
                    // The LinkedHashMap keeps insertion order, so the rebuilt tag lists the
                    // original parameters in their order, an overwritten key keeps its old place,
                    // and added keys follow at the end.
                    val tagParams = AdsController2.parseQueryParams(streamData.substring(indexOf + 1)) as LinkedHashMap<String, String?>

                    val descriptionUrl = tagParams["description_url"]
                    val adUnit = tagParams["iu"]
                    val playerSettings = `in`.slike.player.v3core.ConfigLoader.get().playerConfig
                    // The iu value is stored in the shared player config, so other readers of
                    // playerSettings.adIu see the unit of the last requested tag.
                    playerSettings.adIu = adUnit
                    val customParams = tagParams["cust_params"]
                    // When the tag has cust_params, the built part is joined after "%26", the
                    // escaped form of '&'; because the joined value then contains '%', the rebuild
                    // loop passes it through without encoding it again.
                    if (TextUtils.isEmpty(customParams)) {
                        tagParams["cust_params"] = typedHolder.buildAdUrl(eventLogger)
                    } else {
                        tagParams["cust_params"] = customParams + "%26" + typedHolder.buildAdUrl(eventLogger)
                    }
                    // correlator is dropped from the tag and is not added back by this method.
                    tagParams.remove("correlator")
                    // npa and rdp are set to "1" only when the option is on and
                    // playbackOptions.visible is false; otherwise any value already in the tag is
                    // kept.
                    if (playbackOptions.selected && !playbackOptions.visible) {
                        tagParams["npa"] = "1"
                    }
                    if (playbackOptions.expanded && !playbackOptions.visible) {
                        tagParams["rdp"] = "1"
                    }
                    // The cached stream duration is in milliseconds and is cut to whole seconds:
                    // 95500 ms gives 95.5f, then 95, so vid_d becomes "95". With no cached stream
                    // or a duration of 0 or less, vid_d is left as the tag had it and size keeps
                    // its default.
                    val cachedStream = streamLoader.getCachedStream(slikeConfig.getResolvedId())
                    if (cachedStream != null) {
                        val duration = cachedStream.duration
                        if (duration > 0) {
                            typedHolder.size = (duration / 1000.0f).toInt()
                            tagParams["vid_d"] = typedHolder.size.toString()
                        }
                    }

                    // When the outer check passes, secondary takes slikeConfig.customParams if
                    // non-empty, else the cached stream's streamUrl, else an empty string; it
                    // later becomes the request's content title.
                    typedHolder.secondary = if (TextUtils.isEmpty("")) {
                        if (!TextUtils.isEmpty(slikeConfig.customParams)) {
                            slikeConfig.customParams
                        } else {
                            val cachedStream = streamLoader.getCachedStream(slikeConfig.getResolvedId())
                            if (cachedStream != null) cachedStream.streamUrl else ""
                        }
                    } else {
                        ""
                    }
                    // This checks customParams as read from the original tag above, not the
                    // rewritten cust_params, so vid_t is added only for tags that came with their
                    // own cust_params.
                    if (!TextUtils.isEmpty(customParams)) {
                        tagParams["vid_t"] = URLEncoder.encode(typedHolder.secondary as String?, "UTF-8")
                    }
                    streamLoader.streamConfig
                    if (!TextUtils.isEmpty(null)) {
                        streamLoader.streamConfig
                        tagParams["Meta_Keywords"] = null
                    }
                    streamLoader.streamConfig
                    // BL is set to "0" on every rewritten tag, replacing any value the tag
                    // carried.
                    tagParams["BL"] = 0.toString()
                    // From here on, each default is added only when the tag lacks that key, so
                    // values already in the tag win.
                    if (!tagParams.containsKey("vpmute")) {
                        tagParams["vpmute"] = if (`in`.slike.player.v3core.ConfigLoader.get().playerConfig.muteAds) "1" else "0"
                    }
                    if (!tagParams.containsKey("plcmt")) {
                        tagParams["plcmt"] = streamLoader.apiVersion
                    }
                    if (!tagParams.containsKey("vpos")) {
                        val position = adCue.position
                        // Position 1 maps to "preroll", 3 to "postroll" and every other value, for
                        // example 2 or 0, to "midroll".
                        tagParams["vpos"] = if (position == 1) "preroll" else if (position == 3) "postroll" else "midroll"
                    }
                    if (!tagParams.containsKey("ciu_szs")) {
                        tagParams["ciu_szs"] = "320x50|300x250|336x280"
                    }
                    if (!tagParams.containsKey("output")) {
                        tagParams["output"] = "xml_vast2"
                    }
                    val sb = StringBuilder()
                    sb.append(substring)
                    sb.append('?')
                    tagParams.entries.forEach {
                        val key = it.key
                        // A parameter whose value is null throws NullPointerException here; the
                        // catch below then abandons the whole rewrite and the original tag is
                        // used.
                        val value = it.value!!
                        sb.append(key)
                        sb.append('=')
                        // values that already carry escapes are passed through as they are
                        if (value.contains("%")) {
                            sb.append(value)
                        } else {
                            // URLEncoder uses form encoding, so a space becomes '+' and '/'
                            // becomes "%2F".
                            sb.append(URLEncoder.encode(value, "UTF-8"))
                        }
                        sb.append('&')
                    }
                    // BL is always present, so at least one pair has been written and the last
                    // character is always the '&' being removed here.
                    sb.deleteCharAt(sb.length - 1)
                    streamData = sb.toString()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                } catch (e: StringIndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
            objectHolder.value = streamData
            // adsLoader can still be null when createAdsLoader returned null during setup; then no
            // request is sent.
            if (imaVideoAdPlayer.adsLoader != null) {
                val vastLoadTimeout = streamLoader.streamConfig.vastLoadTimeout
                val bitrate = streamLoader.streamConfig.bitrate
                val maxBitrate = streamLoader.streamConfig.maxBitrate
                // A null factory gives a null request, and the let block then does nothing.
                val createAdsRequest = imaVideoAdPlayer.sdkFactory?.createAdsRequest()
                createAdsRequest?.let {
                    it.setAdTagUrl(streamData)
                    it.setContentTitle(if (TextUtils.isEmpty(typedHolder.secondary as String?)) "" else typedHolder.secondary as String)
                    // size is in whole seconds, from the vid_d step above.
                    it.setContentDuration(typedHolder.size.toFloat())
                    TextUtils.isEmpty("")
                    it.setContentUrl("")
                    it.setVastLoadTimeout(streamLoader.streamConfig.vastLoadTimeout.toFloat())
                    it.setAdWillPlayMuted(`in`.slike.player.v3core.ConfigLoader.get().playerConfig.muteAds)
                    it.setAdWillAutoPlay(true)
                    // The ad callback is invoked before requestAds is called for this request.
                    imaVideoAdPlayer.adCallback.invoke(22)
                    // The outcome arrives through the AdsLoadedDispatcher or AdErrorForwarder2
                    // listeners attached when the loader was created.
                    imaVideoAdPlayer.adsLoader?.requestAds(it)
                }
            }
            objectHolder.value.toString()
        }
    }

    /**
     * Kind 15: slot one is the session stub, slot two the calling ControllerInfo, slot three the
     * session and slot four the controller callback. It drops the call from pending, registers the
     * controller, builds the session state, sends it with a fresh sequence number and then
     * connects the controller; on any path that does not send the state, the finally block
     * finishes the callback.
     */
    private fun connectMediaController() {
        val sessionStub = this.firstArg as ChunkSource2
        val acceptedCall = this.secondArg as ControllerInfo
        val mediaController = this.thirdArg as ArticleRepository
        val callback = this.fourthArg as MediaControllerCallback
        val registry = sessionStub.registry
        // Stays false on every early return, on a RemoteException and on any other exception, and
        // the finally block below uses it to finish the callback in all of those cases.
        var connected = false

        try {
            // Removed from pending before any check, so a call that is refused or fails is no
            // longer listed as pending.
            sessionStub.pending.remove(acceptedCall)
            if (mediaController.isReleased()) {
                return
            }

            val controllerStub = acceptedCall.binder as SessionCallbackProxy?
            Checks.checkNotNull(controllerStub)

            // The controller's binder is the key the registry stores this controller under; a null
            // controllerStub throws NullPointerException here, which still runs the finally block
            // before leaving run.
            val binder: IBinder = controllerStub!!.binder.asBinder()

            val connectionRequest = mediaController.buildConnection(acceptedCall)

            // A repeated request from the same controller only logs a warning; registration below
            // goes ahead.
            if (registry.contains(acceptedCall)) {
                Log.w("MediaSessionStub", "Controller $acceptedCall has sent connection request multiple times")
            }

            registry.put(binder, acceptedCall, connectionRequest.availableSessionCommands, connectionRequest.availablePlayerCommands)

            // The record is read back right after registering; if it is missing, the request is
            // dropped and the finally block finishes the callback.
            val controllerRecord = registry.findController(acceptedCall)
            if (controllerRecord == null) {
                Log.w("MediaSessionStub", "Ignoring connection request from unknown controller info")
                return
            }

            val mediaControllerHolder = mediaController.player
            val serviceLegacyStub = mediaController.legacyStub
            val playbackInfo = connectionRequest.availablePlayerCommands
            val legacyExtras = sessionStub.buildSessionExtras(
                serviceLegacyStub
            )

            // The legacy session token is read through a non-null assertion, so a session without
            // a legacyStub throws here.
            val sessionToken = mediaController.legacyStub!!.session.sessionToken

            val sessionActivity = mediaController.pendingIntent
            // The connection request's own layout and media button preferences win; the session
            // defaults are used only when they are null.
            val customLayout = connectionRequest.customLayout ?: mediaController.defaultCustomLayout
            val availableSessionCommands = connectionRequest.mediaButtonPreferences ?: mediaController.defaultCommandButtons

            // currentPlayerCommands
            val playbackPreparer = mediaController.playerCommands
            val info = connectionRequest.availableSessionCommands
            val castTimeout = mediaControllerHolder.version
            // A new Bundle copied from the token extras, so changes made to it later do not touch
            // the token's own extras.
            val legacyExtraParams = Bundle(mediaController.token.extras)

            val sessionInfo = SessionInfo(
                1008000300,
                5,
                sessionStub,
                sessionActivity,
                customLayout,
                availableSessionCommands,
                playbackPreparer,
                info,
                playbackInfo,
                castTimeout,
                legacyExtraParams,
                mediaController.extras,
                legacyExtras,
                sessionToken)

            // Checked again just before sending, so a session released while the state was
            // assembled sends nothing and the callback is finished in the finally block.
            if (mediaController.isReleased()) {
                return
            }

            try {
                // Each send takes the next sequence number from this controller's record.
                val sequence = controllerRecord.nextSequenceNumber()

                // legacy callbacks receive the state wrapped in a binder
                val connectionBundle =
                    if (callback is LegacyControllerCallback) {
                        // A legacy callback receives a Bundle holding one binder that wraps
                        // sessionInfo; other callbacks receive sessionInfo as a Bundle shaped for
                        // the controller's version.
                        Bundle().apply {
                            putBinder(
                                SessionInfo.FIELD_BINDER_WRAPPER, SessionBinderWrapper(sessionInfo)
                            )
                        }
                    } else {
                        sessionInfo.toBundle(acceptedCall.controllerVersion)
                    }

                // If the callback's process is gone, RemoteException is caught, connected stays
                // false, and the controller is not connected.
                callback.onStatusChanged(sequence, connectionBundle)
                connected = true
            } catch (disconnectedException: RemoteException) {
            }
            if (connected) {
                // After a successful send, connectController runs when the session is not attached
                // or the controller is not trusted; an attached session with a trusted controller
                // skips it.
                if (!mediaController.attached || !ArticleRepository.isTrustedController(acceptedCall)) {
                    mediaController.connectController(acceptedCall)
                }
            }
        } finally {
            // Runs also when an exception other than RemoteException escapes, so the callback is
            // finished before that exception leaves run.
            if (!connected) {
                finishCall(callback)
            }
        }
    }

    /**
     * Ends the controller callback through MediaControllerUtils.finish; called only from the
     * finally block of connectMediaController, when no state was sent.
     */
    private fun finishCall(callback: MediaControllerCallback) {
        MediaControllerUtils.finish(callback)
    }

    /**
     * Chooses the job by taskId; every branch casts the four slots itself, so a slot of the wrong
     * type fails with ClassCastException at the cast.
     */
    override fun run() {
        when (taskId) {
            // Kind 0 reports a media metadata load failure to slot one, giving a null result and
            // an SAException with code 405. Its message joins the localized error text with the
            // formatted exception message, and its detail names the URL scheme: "https" gives
            // "Url, [https]".
            0 -> {
                val listener = this.firstArg as MediaErrorCallback
                val scheme = this.secondArg as String
                val sources = this.thirdArg as IMediaStatus
                val loadException = this.fourthArg as LoadException

                Locale.getDefault()
                val str = "Url, [${scheme}]"
                listener.onResult(null, SAException(
                    TrackingUtils.getMessage(sources, R.string.slk_media_meta_error) +
                    TrackingUtils.formatError(loadException.message, ""),
                    405,
                    str))
            }
            // Kind 3 passes its four slots, in the same order, to the static DuiInterface.i; slots
            // two to four may be null.
            3 -> {
                val duiInterfaceObj = this.firstArg as DuiInterface
                val firstString = this.secondArg as String?
                val secondString = this.thirdArg as String?
                val sdkTracker = this.fourthArg as SdkTracker?

                DuiInterface.i(duiInterfaceObj, firstString, secondString, sdkTracker)
            }
            // Kind 5 passes its four slots, in the same order, to the static
            // HyperPaymentsServices.j; slots two to four may be null.
            5 -> {
                HyperPaymentsServices.j(
                        this.firstArg as HyperPaymentsServices,
                        this.secondArg as FragmentActivity?,
                        this.thirdArg as ViewGroup?,
                        this.fourthArg as JSONObject?
                )
            }
            // Kind 10 runs ActionRunnable2 on the controller's foreground executor; note that
            // ActionRunnable2 takes the callback before the package name, the reverse of the slot
            // order here.
            10 -> {
                val controllerobj = firstArg as SessionController
                val acceptingController = secondArg as String
                val extras = thirdArg as Bundle
                val callback = fourthArg as ControllerCallback

                controllerobj.foregroundAction.execute(
                    ActionRunnable2(controllerobj, callback, acceptingController, extras)
                )
            }
            // Kind 17 passes the fallback, services object, JSON object and log type to the static
            // TrackerFallback.a; all four casts are non-null, so a null slot throws
            // NullPointerException.
            17 -> {
                val fallback = this.firstArg as TrackerFallback
                val hyperSDKObj = this.secondArg as DortarixServices
                val orderIdObj = this.thirdArg as JSONObject
                val payloadDataObj = this.fourthArg as LogType
                TrackerFallback.a(fallback, hyperSDKObj, orderIdObj, payloadDataObj)
            }
            // Kind 1: while holding registry.lock, the subscription state is committed only if the
            // flag in slot two is still false; if it is set, slot four is set to true and nothing
            // is committed. Both happen under the lock, so other code holding the same lock sees
            // one outcome or the other.
            1 -> {
                val registry = this.firstArg as ControllerRegistry
                val atomicBoolean2 = this.secondArg as AtomicBoolean
                val subscriptionStateObj = this.thirdArg as SubscriptionState
                val duplicateDetected = this.fourthArg as AtomicBoolean

                synchronized(registry.lock) {
                    if (!atomicBoolean2.get()) {
                        registry.commit(subscriptionStateObj)
                    } else {
                        duplicateDetected.set(true)
                    }
                }
            }
            // Kind 2 flushes and releases the track; the finally block still runs if either call
            // throws, so the listener is notified and the shared reference count always goes down.
            2 -> { // stop
                val trackInfo = this.firstArg as AudioTrack
                val sourceListener2Obj = this.secondArg as TypedWrapper2?
                val handlerObj = this.thirdArg as Handler
                val streamSource = this.fourthArg as AudioConfig?

                try {
                    trackInfo.flush()
                    trackInfo.release()
                } finally {
                    // The listener is notified only when it exists and the handler's looper thread
                    // is still alive, since a message posted to a finished looper is dropped.
                    if (sourceListener2Obj != null && handlerObj.looper.thread.isAlive) {
                        handlerObj.post(DispatchRunnable4(7, sourceListener2Obj, streamSource))
                    }
                    // refCount counts live users of the shared executor; the release that brings
                    // it to zero shuts the executor down and clears it. With two tracks alive, the
                    // first stop leaves 1 and the second leaves 0, which ends the executor.
                    synchronized(AudioFocusHolder.lock) {
                        AudioFocusHolder.refCount = AudioFocusHolder.refCount - 1
                        if (AudioFocusHolder.refCount == 0) {
                            AudioFocusHolder.executor!!.shutdown()
                            AudioFocusHolder.executor = null
                        }
                    }
                }
            }
            // Kind 6 handles one IMA ad event: slot one is the ImaVideoAdPlayer, slot two the
            // event, slot three the cue whose trackingData goes into each dispatch, slot four the
            // AdsManager that sent the event. A null event throws NullPointerException at its
            // first use.
            6 -> {
                val promotionIndex = this.firstArg as ImaVideoAdPlayer

                val adEvent = this.secondArg as AdEvent?
                val cueRef = this.thirdArg as AdObject?
                val currentAdsManager = this.fourthArg as AdsManager?

                val tracker = promotionIndex.adBreakTracker

                //Ensuring Ad Minimum Play is completed
                if (tracker.minPlayStartedAt != -1L && System.currentTimeMillis() - tracker.minPlayStartedAt >= PlayerRegistry.streamLoader.streamConfig.minAdPlayMs) {
                    // minPlayStartedAt is -1 when no minimum-play timer is running; resetting it
                    // here makes tracking code 31 fire once per ad. With a start at 10000 ms,
                    // minAdPlayMs of 5000 and an event at 15200 ms, 5200 is at least 5000, so it
                    // fires.
                    tracker.minPlayStartedAt = -1L
                    tracker.track(31)
                }

                // adDuration is filled from the event's ad only while it is 0; IMA gives the
                // duration in seconds as a double and toLong cuts it, so 15.7 becomes 15.
                if (tracker.adDuration == 0L) {
                    val ad = adEvent!!.getAd()
                    tracker.adDuration = if (ad != null) ad.getDuration().toLong() else 0L
                }

                // AdEventSwitchMap.map turns the event type's ordinal into the branch number
                // below; a null type gives -1 and matches no branch, as does any number not
                // listed.
                when ((if (adEvent!!.getType() != null) AdEventSwitchMap.map[adEvent.getType().ordinal] else -1)) {
                    // An ad that came through at least one wrapper sets adWrapperType to 3,
                    // otherwise 1; with no ad on the event, the type is left as it was.
                    1 -> {
                        if (adEvent.getAd() != null) {
                            if (adEvent.getAd().getAdWrapperIds().size > 0) {
                                PlayerRegistry.streamLoader.playerSettings.adWrapperType = 3
                            } else {
                                PlayerRegistry.streamLoader.playerSettings.adWrapperType = 1
                            }
                        }
                        AdStateManager.state = AdLoadingState()
                        tracker.dispatch(23, adEvent, cueRef?.trackingData)
                    }
                    // This branch resets the per-ad counters, starts the play clock and arms the
                    // minimum-play timer checked at the top; setting adDuration to 0 makes the
                    // next event read the duration again.
                    2 -> {
                        val ad = adEvent.getAd()
                        if (ad != null) {
                            ad.getVastMediaBitrate()
                            ad.getVastMediaWidth()
                            ad.getVastMediaHeight()
                            ad.getDuration()
                            ad.getAdId()
                            ad.getCreativeId()
                            ad.getAdSystem()
                            ad.getTitle()
                            ad.getAdPodInfo()?.getPodIndex()
                            ad.getAdPodInfo()?.getAdPosition()
                            ad.getAdPodInfo()?.getTotalAds()
                            ad.isSkippable()
                            ad.isLinear
                        }
                        tracker.player?.setBackground(Color.BLACK)
                        AdStateManager.state = AdPlayingState()
                        tracker.track(35)
                        if (tracker.player != null) {
                            adEvent.getAd()?.getVastMediaHeight()
                            adEvent.getAd()?.getVastMediaWidth()
                            `in`.slike.player.v3core.ConfigLoader.get().playerConfig
                        }
                        tracker.adDuration = 0L
                        tracker.playedMs = 0L
                        tracker.pausedMs = 0L
                        tracker.startedAt = System.currentTimeMillis()
                        tracker.phase = 0
                        tracker.minPlayStartedAt = System.currentTimeMillis()
                        val adPlayer = tracker.player
                        if (adPlayer != null) {
                            // Audio focus is requested with AUDIOFOCUS_GAIN for media usage, only
                            // when the tracker has a player.
                            val playbackAttributes =
                                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                            val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                                .setAudioAttributes(playbackAttributes).build()
                            adPlayer.audioManager.requestAudioFocus(focusRequest)
                        }
                    }
                    // The black background is set here only while playState is 2.
                    3 -> {
                        if (tracker.playState == 2) {
                            tracker.player?.setBackground(Color.BLACK)
                        }
                        tracker.track(24)
                    }
                    4 -> {
                        AdStateManager.state = TouchEventHandler()
                        tracker.stopTracking()
                        tracker.track(25)
                    }
                    // pausedMs keeps the time played so far. With a start at 1000 ms and a pause
                    // after 4000 ms of play, pausedMs is 4000.
                    5 -> {
                        AdStateManager.state = AdBufferingState()
                        tracker.track(36)
                        tracker.pausedMs = tracker.playedMs
                    }
                    6 -> {
                        tracker.track(37)
                        // Restarting startedAt on resume keeps paused time out of the count:
                        // resumed at 9000 ms, a progress event at 11000 ms gives 11000 + 4000 -
                        // 9000 = 6000 ms played.
                        tracker.startedAt = System.currentTimeMillis()
                    }
                    7 -> {
                        tracker.playedMs =
                                System.currentTimeMillis() + tracker.pausedMs - tracker.startedAt
                        try {
                            // Code 30 goes out only when playedMs is more than 1000 ms past
                            // lastPosition: with lastPosition 5000, a playedMs of 5900 sends
                            // nothing and 6100 sends it. Any exception here is printed and the
                            // event handling continues.
                            if (tracker.playedMs - tracker.lastPosition > 1000) {
                                tracker.dispatch(30, adEvent, cueRef?.trackingData)
                                val ad = adEvent.getAd()
                                if (ad != null && ad.getVastMediaBitrate() > 0) {
                                    ad.getVastMediaBitrate()
                                    ad.getVastMediaWidth()
                                    ad.getVastMediaHeight()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    8 -> {
                        // The phase numbers 1, 2 and 3 of these three branches are set before
                        // their dispatch.
                        tracker.phase = 1
                        tracker.dispatch(32, adEvent, cueRef?.trackingData)
                    }
                    9 -> {
                        tracker.phase = 2
                        tracker.dispatch(33, adEvent, cueRef?.trackingData)
                    }
                    10 -> {
                        tracker.phase = 3
                        tracker.dispatch(34, adEvent, cueRef?.trackingData)
                    }
                    11 -> {
                        tracker.dispatch(28, adEvent, cueRef?.trackingData)
                    }
                    12 -> {
                        AdStateManager.state = TouchEventHandler()
                        tracker.dispatch(29, adEvent, cueRef?.trackingData)
                    }
                    13 -> {
                        AdStateManager.state = TouchEventHandler()
                        tracker.dispatch(26, adEvent, cueRef?.trackingData)
                    }
                    // Clears the background and resets the same counters as the start branch, then
                    // stops tracking.
                    15 -> {
                        tracker.player?.setBackground(Color.TRANSPARENT)
                        AdStateManager.state = TouchEventHandler()
                        tracker.dispatch(27, adEvent, cueRef?.trackingData)
                        tracker.adDuration = 0L
                        tracker.playedMs = 0L
                        tracker.pausedMs = 0L
                        tracker.startedAt = System.currentTimeMillis()
                        tracker.phase = 0
                        tracker.stopTracking()
                    }
                    // Error handling: state becomes AdErrorState, the tracker statics are reset,
                    // and the NonLinearErrorEvent is dispatched with 39; the notifier, when
                    // present, gets an SAException built from that event's error message and code.
                    17 -> {
                        tracker.player?.setBackground(Color.TRANSPARENT)
                        AdStateManager.state = AdErrorState()
                        AdBreakTracker.reset()
                        val eventNonlinear = NonLinearErrorEvent()
                        tracker.dispatchError(eventNonlinear, 39)
                        tracker.notifier?.notifyError(
                            false,
                            39,
                            null,
                            SAException(
                                eventNonlinear.getError().message,
                                eventNonlinear.getError().errorCodeNumber
                            )
                        )
                        tracker.stopTracking()
                    }
                }

                // While the stream loader is muted, STARTED and AD_PROGRESS events pause both the
                // player's own AdsManager and the one that sent the event; a null slot four throws
                // at that pause.
                if ((adEvent.getType() === AdEvent.AdEventType.STARTED || adEvent.getType() === AdEvent.AdEventType.AD_PROGRESS)
                    && PlayerRegistry.streamLoader.muted) {
                    if (promotionIndex.adsManager != null) {
                        promotionIndex.adsManager!!.pause()
                    }
                    currentAdsManager!!.pause()
                }

                // STARTED shows the ad controls hidden in setUpAdPlayback. The mute button is
                // shown only when the config's isMute is off, with an icon matching the player's
                // current mute state; the button must exist, since both branches use a non-null
                // assertion on it.
                if (adEvent.getType() === AdEvent.AdEventType.STARTED) {
                    val streamLoader = PlayerRegistry.streamLoader
                    val muted = `in`.slike.player.v3core.ConfigLoader.get().playerConfig.isMute
                    val muteButton = promotionIndex.muteButton

                    if (!muted) {
                        muteButton?.visibility = View.VISIBLE
                        muteButton!!.setImageResource(
                            if (`in`.slike.player.v3.SlikePlayer2.get().isMuted) R.drawable.ic_baseline_volume_off_24 else R.drawable.ic_baseline_volume_up_24
                        )
                        // VolumeToggleListener serves both buttons; its second argument is 0 for
                        // the mute button and 1 for the fullscreen button.
                        muteButton.setOnClickListener(VolumeToggleListener(promotionIndex, 0))
                    } else {
                        muteButton!!.visibility = View.GONE
                    }

                    `in`.slike.player.v3core.ConfigLoader.get().playerConfig
                    promotionIndex.fullscreenButton?.visibility = View.VISIBLE
                    promotionIndex.fullscreenButton?.setOnClickListener(VolumeToggleListener(promotionIndex, 1))

                    // Fullscreen mode 2 is chosen when the stream loader is initialized, otherwise
                    // mode 1.
                    if (streamLoader.isInitialized) {
                        promotionIndex.setFullscreenMode(2)
                    } else {
                        promotionIndex.setFullscreenMode(1)
                    }
                }
            }

            7 -> {
                this.setUpAdPlayback()
            }
            // Kind 8 queries the billing client through reflection, and the whole branch is
            // skipped once CrashGuard.crashedObjects lists NetworkServiceHandler. Any Throwable
            // inside, including a failed reflective call, goes to CrashGuard.reportCrash and does
            // not leave run.
            8 -> {
                val billingHandler = this.firstArg as NetworkServiceHandler
                val methodSignature: Runnable = this.secondArg as Runnable
                val invocationHandler: ProductType = this.thirdArg as ProductType
                val productIds = this.fourthArg as ArrayList<Any?>

                if (!CrashGuard.crashedObjects.contains(NetworkServiceHandler::class.java)) {
                    try {
                        val clsArr = arrayOfNulls<Class<*>>(1)

                        clsArr[0] = billingHandler.listenerClass
                        // Proxy.newProxyInstance requires an interface; a null listenerClass or a
                        // class that is not an interface throws, and the catch below reports it.
                        // The proxy sends every listener call to ProxyInvocationHandler, built
                        // here with the Runnable and mode 0.
                        val newProxyInstance = Proxy.newProxyInstance(
                            clsArr[0]!!.classLoader, clsArr, ProxyInvocationHandler(
                                billingHandler, methodSignature, 0
                            )
                        )

                        // the converted request goes first, the proxy listener second
                        val converter: Any? = billingHandler.converter.convert(
                            invocationHandler, productIds
                        )
                        // The converted request is passed first and the proxy second, spread as
                        // the two arguments of queryMethod on the client.
                        ContinuationHelper.invokeSafely(
                            billingHandler.clientClass,
                            billingHandler.getClient(),
                            billingHandler.queryMethod,
                            *arrayOf<Any?>(converter, newProxyInstance)
                        )

                    } catch (e: Throwable) {
                        CrashGuard.reportCrash(
                            NetworkServiceHandler::class.java, e
                        )
                    }
                }
            }
            // Kind 9 follows the same reflective pattern as kind 8, but wraps the Runnable in a
            // one-element array, uses mode 1, and skips the query when queryProductDetails returns
            // null.
            9 -> {
                val billingClient = this.firstArg as ReflectiveBillingClient
                val methodSignature: Runnable = this.secondArg as Runnable
                val invocationHandler: ProductType = this.thirdArg as ProductType
                val productIds = this.fourthArg as ArrayList<Any?>

                if (!CrashGuard.crashedObjects.contains(ReflectiveBillingClient::class.java)) {
                    try {
                        val clsArr = arrayOfNulls<Class<*>>(1)
                        clsArr[0] = billingClient.listenerClass

                        val proxyObj = Proxy.newProxyInstance(
                            clsArr[0]!!.classLoader, clsArr, ProxyInvocationHandler(
                                billingClient,
                                arrayOf<Any?>(methodSignature),
                                1
                            )
                        )

                        val params = billingClient.queryProductDetails(invocationHandler, productIds)
                        if (params != null) {
                            ContinuationHelper.invokeSafely(
                                    billingClient.clientClass,
                                    billingClient.getClient(),
                                    billingClient.queryMethod,
                                    params,
                                    proxyObj
                            )
                        }

                    } catch (e: Throwable) {
                        CrashGuard.reportCrash(ReflectiveBillingClient::class.java, e)
                    }
                }
            }
            // Kind 11 needs the future to be done already: a zero timeout makes an unfinished
            // future throw TimeoutException. Cancellation, failure, interruption and timeout all
            // reject the connection request.
            11 -> {
                val controllerobj = firstArg as SessionController
                val futuresetter = secondArg as AsyncResultFuture
                val state = thirdArg as UserSessionState
                val request = fourthArg as ConnectionRequest

                try {
                    // The notification is updated before the state is passed on, and only when
                    // canShowNotification allows it for this request.
                    val futureResult = futuresetter.get(0L, TimeUnit.MILLISECONDS) as ControllerCallback
                    if (controllerobj.canShowNotification(request)) {
                        state.session.updateNotification(state.controller, false)
                    }
                    futureResult.notifyState(state)
                } catch (e: CancellationException) {
                    controllerobj.service.reject(request)
                } catch (e: ExecutionException) {
                    controllerobj.service.reject(request)
                } catch (e: InterruptedException) {
                    controllerobj.service.reject(request)
                } catch (e: TimeoutException) {
                    controllerobj.service.reject(request)
                }

            }
            // Kind 12 runs once per finished artwork request; only the run that raises the counter
            // to mediaItems.size builds the queue. With three items, the first two runs return and
            // the third builds it. bitmapFutures is read by index into mediaItems, so it must not
            // be longer than mediaItems.
            12 -> {
                val queueLoader = this.firstArg as QueueLoader
                val atomicInteger = this.secondArg as AtomicInteger
                val mediaItems = this.thirdArg as ArrayList<*>
                val bitmapFutures = this.fourthArg as ArrayList<*>

                // build the queue only once every artwork request has finished
                if (atomicInteger.incrementAndGet() == mediaItems.size) {

                    val queueItems = ArrayList<QueueItem>()
                    for (index in bitmapFutures.indices) {
                        val bitmapFuture = bitmapFutures[index] as com.google.common.util.concurrent.ListenableFuture<*>?
                        var bitmap: Bitmap? = null
                        if (bitmapFuture != null) {
                            try {
                                // Futures.getDone does not wait; a cancelled or failed artwork is
                                // logged and the item goes into the queue without a bitmap.
                                bitmap = Futures.getDone(bitmapFuture as java.util.concurrent.Future<*>) as Bitmap?
                            } catch (e2: CancellationException) {
                                synchronized(Log::class.java) {
                                    Log.e("MediaSessionLegacyStub", "Failed to get bitmap", e2)
                                }
                            } catch (e2: ExecutionException) {
                                synchronized(Log::class.java) {
                                    Log.e("MediaSessionLegacyStub", "Failed to get bitmap", e2)
                                }
                            }
                        }
                        val mediaItem = mediaItems[index] as QueueMediaItem
                        val str =
                            if ((mediaItem.mediaId == "")) null else mediaItem.mediaId
                        val metadata = mediaItem.description
                        val bitmap2 = bitmap
                        var bundle = metadata.extras
                        val title = metadata.title
                        var subtitle = metadata.subtitle
                        val itemBundle = metadata.browserActions
                        val num2 = metadata.mediaType
                        val num3 = metadata.folderType
                        // The item's extras are copied so the keys added below do not change the
                        // item's own Bundle.
                        if (bundle != null) {
                            bundle = Bundle(bundle)
                        }

                        // The folder type is written only when it is non-null and not -1,
                        // converted by FolderTypeConverter; the media type is written when it is
                        // non-null. A Bundle is created only when something is written.
                        val addBundleItem = num3 != null && num3 != -1
                        val addNextItem = num2 != null
                        if (addBundleItem || addNextItem) {
                            if (bundle == null) {
                                bundle = Bundle()
                            }
                            if (addBundleItem) {
                                bundle.putLong(
                                    "android.media.extra.BT_FOLDER_TYPE",
                                    FolderTypeConverter.convert(num3!!)
                                )
                            }
                            if (addNextItem) {
                                bundle.putLong(
                                    "androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT",
                                    num2!!.toLong()
                                )
                            }
                        }
                        // Non-empty browser actions are stored as a string list; an empty list
                        // adds nothing.
                        if (!itemBundle.isEmpty()) {
                            if (bundle == null) {
                                bundle = Bundle()
                            }
                            bundle.putStringArrayList(
                                "androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST",
                                ArrayList(itemBundle)
                            )
                        }
                        // With no description, up to three non-empty fields are picked in
                        // PREFERRED_DESCRIPTION_ORDER; keys the when does not map give null and
                        // are skipped. The loop stops at three picks or at the end of the keys.
                        var displayTitle = metadata.description
                        val descriptionText: CharSequence?
                        if (displayTitle == null) {
                            // take the first three non-empty fields in the preferred order
                            val charSequenceArr = arrayOfNulls<CharSequence>(3)
                            var filled = 0
                            var keyIndex = 0
                            while (filled < 3) {
                                val keys = MediaMetadataCompat.PREFERRED_DESCRIPTION_ORDER
                                if (keyIndex >= keys.size) {
                                    break
                                }
                                val charSequence4 =
                                    when (keys[keyIndex++]) {
                                        "android.media.metadata.ARTIST" -> metadata.artist
                                        "android.media.metadata.WRITER" -> metadata.writer
                                        "android.media.metadata.DISPLAY_SUBTITLE" -> subtitle
                                        "android.media.metadata.COMPOSER" -> metadata.composer
                                        "android.media.metadata.ALBUM" -> metadata.album
                                        "android.media.metadata.TITLE" -> title
                                        "android.media.metadata.ALBUM_ARTIST" -> metadata.albumArtist
                                        else -> null
                                    }
                                if (!TextUtils.isEmpty(charSequence4)) {
                                    charSequenceArr[filled] = charSequence4
                                    filled++
                                }
                            }
                            // The picks fill title, subtitle and description in order, replacing
                            // the item's own subtitle; with only two non-empty fields, the
                            // description is null.
                            displayTitle = charSequenceArr[0]
                            subtitle = charSequenceArr[1]
                            descriptionText = charSequenceArr[2]
                        } else {
                            // With a description present, the fallback text becomes the
                            // description and the item's title is kept in the extras under the
                            // title key.
                            descriptionText = metadata.descriptionFallback
                            if (bundle == null) {
                                bundle = Bundle()
                            }
                            bundle.putCharSequence(
                                "androidx.media3.mediadescriptioncompat.title",
                                title
                            )
                        }
                        val mediaDescriptionCompat = MediaDescriptionCompat(
                            str,
                            displayTitle,
                            subtitle,
                            descriptionText,
                            bitmap2,
                            metadata.iconUri,
                            bundle,
                            mediaItem.source.uri
                        )
                        // index runs over the list's indices, so queue ids are the list positions
                        // 0, 1, 2 and so on.
                        val mediaQueueId = if (index == -1) -1L else index.toLong()
                        queueItems.add(QueueItem(null, mediaDescriptionCompat, mediaQueueId))
                    }
                    // The finished queue is set on the session of the loader's owner, which must
                    // be a ReaderActivityState.
                    ReaderActivityState.setQueue((queueLoader.owner as ReaderActivityState).session, queueItems)
                }

            }
            // Kind 13 stores the built connection before opening the latch, so a thread waiting on
            // the latch finds the result already in the reference.
            13 -> {
                val serviceState = this.firstArg as ServiceState
                val connectionRef = this.secondArg as AtomicReference<Any?>
                val controller = this.thirdArg as ControllerInfo
                val latch = this.fourthArg as ConditionLatch
                connectionRef.set(serviceState.connectionManager.buildConnection(controller))
                latch.open()
            }
            14 -> {
                val sessionM = this.firstArg as ArticleRepository
                val listenerNotifier = this.secondArg as ListenerNotifier
                val controller = this.thirdArg as ControllerInfo
                val layout = this.fourthArg as List<*>

                // Controllers are notified of the layout only while the session is not released.
                if (!sessionM.isReleased()) {
                    listenerNotifier.notify(sessionM.player, controller, layout)
                }

            }
            15 -> {
                this.connectMediaController()
            }
            // Kind 16 always completes the result: with null when the session is released or the
            // consumer returns normally, and with the exception when the consumer throws anything.
            16 -> {
                val session = this.firstArg as ArticleRepository
                val resultFuture = this.secondArg as SettableResult
                val task = this.thirdArg as ResultConsumer
                val pending = this.fourthArg as PendingResult<*>?

                if (session.isReleased()) {
                    resultFuture.set(null)
                } else {
                    try {
                        task.accept(pending)
                        resultFuture.set(null)
                    } catch (e: Throwable) {
                        resultFuture.setException(e)
                    }
                }
            }
            // Kind 18 writes the user id file, then applies entry updates, then removes keys; each
            // step runs on its own, so a failed write is swallowed and does not stop the updates.
            // Nothing is written when the reference holds null.
            18 -> {
                val file = this.firstArg as ComponentConfig
                val trDataObj = this.secondArg as String
                val objectValue = this.thirdArg as Map<*, *>
                val obj8 = this.fourthArg as List<*>

                val fileStore = (file.metadataStore as FileStore2)
                val data = file.userIdRef as AtomicMarkableReference<*>
                if (data.reference as String? != null) {
                    val userId = data.reference as String?
                    val file2File = fileStore.fileSystem.getSessionFile(trDataObj, "user-data")
                    var writer: BufferedWriter? = null

                    try {
                        // write { "userId": <id> } to the session's user-data file
                        val userJsonObject = UserJsonObject()
                        userJsonObject.put("userId", userId)

                        val contentString = userJsonObject.toString()
                        // FileOutputStream opened this way replaces the file's previous content
                        // instead of adding to it.
                        writer = BufferedWriter(
                                OutputStreamWriter(
                                        FileOutputStream(file2File),
                                        FileStore2.CHARSET
                                )
                        )

                        writer.write(contentString)
                        writer.flush()
                    } catch (ignored: Exception) {
                    } finally {
                        // Closes the writer whether or not the write succeeded; writer is still
                        // null when the failure came before it was opened.
                        CoroutineLauncher.closeQuietly(writer)
                    }
                }
                // An empty map skips the update and an empty list skips the removal.
                if (!objectValue.isEmpty()) {
                    fileStore.updateEntries(trDataObj, false, objectValue)
                }
                if (!obj8.isEmpty()) {
                    (fileStore).removeKeys(trDataObj, obj8)
                }
            }
            // Kind 19 runs only while CrashGuard has not listed LanguageDetector. Ordinary
            // exceptions are swallowed by the inner catch; any other Throwable reaches the outer
            // catch and is reported.
            19 -> {
                val payload: JSONObject = this.firstArg as JSONObject
                val bank = this.secondArg as String
                val languageDetector: LanguageDetector = this.thirdArg as LanguageDetector
                val eventname = this.fourthArg as String

                if (!CrashGuard.crashedObjects.contains(LanguageDetector::class.java)) {
                    try {
                        try {
                            val res =
                                AppInfoUtils.getAppLabel(AppContextProvider.getContext()).lowercase(
                                    Locale.getDefault()
                                )

                            // The app label is lowercased with the default locale and fed, with
                            // the payload, into the feature flags; a null result ends the job
                            // without a prediction.
                            val computedFlags: FloatArray? =
                                FeatureExtractor.computeFlags(res, payload)

                            val key = FeatureExtractor.computeKey(
                                bank,
                                languageDetector.countryCode,
                                res
                            )

                            if (computedFlags != null) {

                                // One input row and one key go in, so index 0 of the result is the
                                // label for this event.
                                val computedPrediction = PredictionHelper.predict(2, arrayOf(computedFlags), arrayOf(key))

                                if (computedPrediction != null) {
                                    val predictedLabel = computedPrediction[0]

                                    EventLogger2.logEvent(eventname, predictedLabel)

                                    // Every predicted label is logged with the event name, but a
                                    // label of "other" is not passed on for processing.
                                    if (predictedLabel != "other") {
                                        SdkFeatureBridge.processPredictedEvent(
                                            predictedLabel,
                                            bank,
                                            computedFlags
                                        )
                                    }
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                    } catch (e: Throwable) {
                        CrashGuard.reportCrash(
                            LanguageDetector::class.java,
                            e
                        )
                    }
                }

            }
            else -> {
                // Any unlisted taskId draws the trade recommendation history: slot one is the
                // fragment, slot two the History list, slot three the Context used for inflating
                // and resources, slot four the optional list data. Nothing happens unless the
                // fragment is added and has a view.
                val tradeRecoDetailFragment = this.firstArg as TradeRecoDetailFragment
                val tradeRecoHistory = this.secondArg as List<*>?
                val view = this.thirdArg as Context
                val trStrings = this.fourthArg as TrListData?
                if (tradeRecoDetailFragment.isAdded && tradeRecoDetailFragment.view != null) {
                    if ((tradeRecoDetailFragment.binding.bottomStripBinding as LinearLayout).childCount != 0) {
                        (tradeRecoDetailFragment.binding.bottomStripBinding as LinearLayout).removeAllViews()
                    }
                    // size is the last index, so only the last row hides its dashed line: with
                    // three items, size is 2, rows 0 and 1 show it and row 2 hides it. A null list
                    // gives -1, the loop is skipped and the cleared strip stays empty.
                    val size = if (tradeRecoHistory != null) tradeRecoHistory.size - 1 else -1

                    if (tradeRecoHistory != null) {
                        for ((i, anyOne) in tradeRecoHistory.withIndex()) {
                            val historyItem = anyOne as History
                            // Inflated without attaching, so the row is added to the strip only
                            // after all its children are found and filled.
                            val tradeRecoHistoryItem = LayoutInflater.from(view).inflate(R.layout.dsij_latest_update_detail_item_view, tradeRecoDetailFragment.binding.bottomStripBinding as LinearLayout, false)
                            // id always names the next child to be checked, so when a lookup fails
                            // it holds that child's id for the error message below.
                            var id = R.id.blackDot
                            if (ViewBindings.findChildViewById<View>(tradeRecoHistoryItem, R.id.blackDot) != null) {
                                id = R.id.dashedLine
                                val dashView = ViewBindings.findChildViewById<View>(tradeRecoHistoryItem, R.id.dashedLine)
                                if (dashView != null) {
                                    val dataText = ViewBindings.findChildViewById<View>(tradeRecoHistoryItem, R.id.dateTime) as MontserratMediumTextView?
                                    if (dataText != null) {
                                        val headingText = ViewBindings.findChildViewById<View>(tradeRecoHistoryItem, R.id.statusText) as MontserratBoldTextView?
                                        if (headingText != null) {
                                            val subText = ViewBindings.findChildViewById<View>(tradeRecoHistoryItem, R.id.subtext) as MontserratMediumTextView?
                                            if (subText != null) {
                                                val linLayout = tradeRecoHistoryItem as ConstraintLayout

                                                // The row's tag keeps its History item.
                                                linLayout.tag = historyItem
                                                dashView.visibility = if (i == size) View.GONE else View.VISIBLE
                                                dataText.text = historyItem.getTimestamp()

                                                headingText.text = historyItem.getStatusText()
                                                val statusColour = historyItem.getStatusColour()

                                                // Color.parseColor throws IllegalArgumentException
                                                // for text it cannot read, such as "greenish";
                                                // runCatching turns that into null and the heading
                                                // keeps its default colour.
                                                statusColour?.let {
                                                    kotlin.runCatching {
                                                        Color.parseColor(statusColour)
                                                    }.getOrNull()?.let {
                                                        headingText.setTextColor(it)
                                                    }
                                                }

                                                val comment = historyItem.getCommentary()
                                                // A null commentary becomes an empty string; a
                                                // present one is trimmed.
                                                val commentary = (comment?.trim()?.toString() ?: "")
                                                val pdfText = (view.getString(R.string.view_pdf))
                                                val reportLink = (historyItem.getReportLink())
                                                val spacesBuilder = StringBuilder()
                                                // The text joins the commentary, a space, then the
                                                // link label, the space only when both are present:
                                                // commentary "Booked" with a report link gives
                                                // "Booked" plus a space plus the label, and with no
                                                // link just "Booked".
                                                if (commentary.isNotEmpty()) {
                                                    spacesBuilder.append(commentary)
                                                }
                                                if (!reportLink.isNullOrEmpty()) {
                                                    if ((commentary.isNotEmpty())) {
                                                        spacesBuilder.append(" ")
                                                    }
                                                    spacesBuilder.append(pdfText)
                                                }
                                                val finalTxt = spacesBuilder.toString()
                                                val finalText = SpannableStringBuilder(finalTxt)

                                                // Without a report link, the movement method is
                                                // cleared so the text view does not handle link
                                                // taps.
                                                if ((reportLink == null || reportLink.isEmpty())) {
                                                    subText.movementMethod = null
                                                } else {
                                                    // The link span covers the last occurrence of the
                                                    // label text, which is the appended label.
                                                    val startIdxPdf = finalTxt.lastIndexOf(pdfText, finalTxt.lastIndex, false)
                                                    if (startIdxPdf >= 0) {
                                                        val endIdxPDF = startIdxPdf + pdfText.length
                                                        finalText.setSpan(
                                                            PdfLinkSpan(
                                                                reportLink,
                                                                trStrings,
                                                                view
                                                            ), startIdxPdf, endIdxPDF, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                        )
                                                        // Bounds are set to the drawable's own size since
                                                        // ImageSpan draws using them; the appended space is
                                                        // the single character the image span covers, so the
                                                        // icon follows the label.
                                                        val drawable =
                                                            view.getDrawable(R.drawable.ic_pdf_icon)
                                                        if (drawable != null) {
                                                            drawable.setBounds(
                                                                0, 0, drawable.intrinsicWidth,
                                                                drawable.intrinsicHeight
                                                            )
                                                            val myImageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM)
                                                            finalText.append(" ")
                                                            finalText.setSpan(
                                                                myImageSpan, (finalText.length - 1),
                                                                finalText.length,
                                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                            )
                                                        }
                                                        // LinkMovementMethod is what passes taps on the text
                                                        // to its link spans.
                                                        subText.movementMethod =
                                                            LinkMovementMethod.getInstance()
                                                    }
                                                }
                                                subText.text = finalText

                                                (tradeRecoDetailFragment.binding.bottomStripBinding as LinearLayout).addView(linLayout)

                                                // Skips the error below once the row has been added.
                                                continue

                                            }
                                            id = R.id.subtext
                                        } else {
                                            id = R.id.statusText
                                        }
                                    } else {
                                        id = R.id.dateTime
                                    }
                                }
                            }
                            // Reached only when a required child is missing; the message names its
                            // resource, and return stops the remaining rows while the rows already
                            // added stay in the strip.
                            ErrorHelper.nullPointer("Missing required view with ID: ".plus(tradeRecoHistoryItem.resources.getResourceName(id)))
                            return
                        }
                    }
                }
            }
        }
    }
}
