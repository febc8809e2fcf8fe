/*
 * Runs one action per kind on whatever thread executes this Runnable: kind 1 sends a Singular
 * event, 3 runs a task and then advances a SerialExecutor, 10 starts an activity, and 14 and 15
 * act on an ImaSamplePlayer's view and ExoPlayer. Each branch reads target and argument only
 * through casts, so the pair must fit the kind. Kind 15 builds the ExoPlayer on the calling thread
 * but publishes it to ImaSamplePlayer.player through mainHandler, and rendering stays true until
 * that posted block runs.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.et.reader.analytics.singular.SingularHelper
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.util.Utils
import com.singular.sdk.Singular
import `in`.slike.player.v3core.ui.AspectRatioFrameLayout
import `in`.slike.player.v3core.AdsStatus
import java.util.ArrayList

/**
 * Runs one of several unrelated actions picked by kind. target and argument are cast to the types
 * that action expects, so a mismatched pair throws ClassCastException when run. Any other kind
 * does nothing here (see DispatchRunnable10LibraryKinds).
 */
class DispatchRunnable10(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val eventName = target as String
                val map = argument as Map<*, *>?
                if (SingularHelper.singularEnabled() && CompliancePolicyHelper.instance.isSingularSdkConsentGiven) {
                    try {
                        // A null or empty map takes the name-only path below.
                        if (map != null && !map.isEmpty()) {
                            Utils.log("SingularHelper", "Sending event to Singular: $eventName with data: $map")
                            // Each entry is flattened into key then value, so {"a":"1","b":"2"}
                            // gives the varargs a, 1, b, 2. A key or value that is not a String
                            // throws ClassCastException, which the catch below turns into a log
                            // line, and no event is sent.
                            val list = ArrayList<String>()
                            val iterator = map.toList().iterator()
                            while (iterator.hasNext()) {
                                val pair = iterator.next() as Pair<*, *>
                                list.addAll(listOf(pair.first as String, pair.second as String))
                            }
                            val args = list.toTypedArray()
                            Singular.event(eventName, *args)
                        } else {
                            Utils.log("SingularHelper", "Sending event to Singular: $eventName")
                            // Singular.event checks initialization and an empty name itself and logs
                            // failures, so they never reach the outer catch.
                            Singular.event(eventName)
                        }
                    } catch (ex: Exception) {
                        Utils.log("SingularHelper", "Error sending event to Singular: ${ex.message}")
                    }
                }
            }

            3 -> {
                val debugLooperScheduler = target as SerialExecutor
                val task = argument as Runnable
                // scheduleNext runs in finally, so the executor advances even when task throws,
                // and that exception still reaches the caller afterwards.
                try {
                    task.run()
                } finally {
                    debugLooperScheduler.scheduleNext()
                }
            }

            10 -> {
                val context = target as Context
                val intent = argument as Intent
                try {
                    // Any exception from startActivity, such as no activity matching the intent,
                    // is caught and dropped, so the caller gets no sign of failure.
                    context.startActivity(intent)
                } catch (e: Exception) {
                }
            }

            14 -> {
                val player = target as ImaSamplePlayer
                val event = argument as AdsStatus
                val view = player.container
                // When the container or its AspectRatioFrameLayout is null, nothing happens, and
                // playback is not resumed either.
                if (view != null && view.aspectRatioFrameLayout != null) {
                    val layout = view.aspectRatioFrameLayout as AspectRatioFrameLayout
                    layout.setAspectRatio(0.0f)
                    // The video output is set again from container's surfaceObject before playback
                    // is requested.
                    player.setVideoOutput(player.container.surfaceObject)
                    if ((player.player) != null) {
                        // While an ad is playing and the event's adType is anything but 3, the
                        // player is prepared again before play is requested. Otherwise only
                        // setPlayWhenReady(true) is called. A null player skips both.
                        if (((player.player) as ExoPlayer).isPlayingAd() && event.adType != 3) {
                            (player.player as ExoPlayer).prepare()
                            (player.player as ExoPlayer).setPlayWhenReady(true)
                        } else {
                            (player.player as ExoPlayer).setPlayWhenReady(true)
                        }
                    }
                }
            }

            15 -> {
                val player = target as ImaSamplePlayer
                val context = argument as Context?
                player.rendering = true
                // An existing player is reused. The else branch only reports 200 and clears
                // rendering, with no rebuild.
                if (player.player == null) {
                    val handler: Handler = player.mainHandler
                    // context is dereferenced only here, so a null context throws
                    // NullPointerException only when a new player has to be built.
                    val appContext = context!!.applicationContext
                    val renderers = DefaultRenderersFactory(appContext)
                    renderers.setEnableDecoderFallback(true)
                    renderers.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
                    // Only the first element of this one-element array is used, as the adaptive
                    // factory for the track selector.
                    val selectionFactories = arrayOf(AdaptiveTrackSelection.Factory())
                    val trackSelector = DefaultTrackSelector(appContext, selectionFactories[0])
                    val allocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)
                    // setBufferDurationsMs checks each buffer value against its lower bound, for
                    // example minBufferMs 4000 against bufferForPlaybackMs 250, and maxBufferMs
                    // 10000 against minBufferMs 4000.
                    val loadControl = DefaultLoadControl.Builder()
                        .setAllocator(allocator)
                        .setBufferDurationsMs(4000, 10000, 250, 250)
                        .setPrioritizeTimeOverSizeThresholds(true)
                        .build()
                    // Edits go to a builder from buildUponParameters and take effect only when
                    // setParameters installs the built result.
                    val parametersBuilder = trackSelector.buildUponParameters()
                    // English is preferred for text tracks. The other settings remove the viewport
                    // size limit, let adaptation mix sample rates and MIME types, allow
                    // non-seamless switches and allow exceeding video constraints.
                    parametersBuilder.clearViewportSizeConstraints()
                    parametersBuilder.setAllowAudioMixedSampleRateAdaptiveness(true)
                    parametersBuilder.setAllowVideoMixedMimeTypeAdaptiveness(true)
                    parametersBuilder.setExceedVideoConstraintsIfNecessary(true)
                    parametersBuilder.setAllowVideoNonSeamlessAdaptiveness(true)
                    parametersBuilder.setPreferredTextLanguages("en")
                    trackSelector.setParameters(parametersBuilder.build())
                    // The bandwidth meter is the process-wide singleton from getSingletonInstance,
                    // so its estimates are shared with other callers of it.
                    val bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(appContext)
                    // The player is bound to the main looper, so it must be used from the main
                    // thread, which matches publishing it through mainHandler below.
                    val built = ExoPlayer.Builder(appContext, renderers, DefaultMediaSourceFactory(appContext))
                        .setBandwidthMeter(bandwidthMeter)
                        .setTrackSelector(trackSelector)
                        .setLoadControl(loadControl)
                        .setLooper(Looper.getMainLooper())
                        .setHandleAudioBecomingNoisy(true)
                        .setAnalyticsCollector(DefaultAnalyticsCollector(Clock.DEFAULT))
                        .build()
                    // The built player is handed over on the main thread, after the build has
                    // finished: stored on the player, then the listener gets 200.
                    handler.post {
                        // Assignment, clearing rendering and the 200 callback run in this order on
                        // the main thread, and a null callback only skips the last step.
                        player.player = built
                        player.rendering = false
                        player.callback?.onProgress(200)
                    }
                } else {
                    // Here the listener hears 200 before rendering is cleared, the reverse of the
                    // posted block above, and it runs on the calling thread rather than through
                    // mainHandler.
                    val listener = player.callback
                    if (listener != null) {
                        listener.onProgress(200)
                    }
                    player.rendering = false
                }
            }

        }
    }
}
