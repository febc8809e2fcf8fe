package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import com.et.reader.analytics.singular.SingularHelper
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.util.Utils
import com.singular.sdk.Singular
import `in`.slike.player.v3core.ui.AspectRatioFrameLayout
import `in`.slike.player.v3core.AdsStatus as AdStatusEvent
import java.util.ArrayList

/**
 * Runs one of several unrelated actions picked by kind. target and argument are cast to the types
 * that action expects, so a mismatched pair throws ClassCastException when run. Any kind above 28
 * falls to the last branch.
 */
class DispatchRunnable10(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val eventName = target as String
                val map = argument as Map<*, *>?
                if (SingularHelper.singularEnabled() && CompliancePolicyHelper.instance.isSingularSdkConsentGiven) {
                    try {
                        // A null or empty map takes the no-argument path. Every key and value is
                        // cast to String, so any other type throws inside the try and is only
                        // logged.
                        if (map != null && !map.isEmpty()) {
                            Utils.log("SingularHelper", "Sending event to Singular: $eventName with data: $map")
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
                // The finally block makes debugLooperScheduler.a() run even when the task throws,
                // and the exception still propagates.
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
                    // Any exception from starting the activity is dropped.
                    context.startActivity(intent)
                } catch (e: Exception) {
                }
            }

            14 -> {
                val player = target as ImaSamplePlayer
                val event = argument as AdStatusEvent
                val view = player.container
                if (view != null && view.aspectRatioFrameLayout != null) {
                    val layout = view.aspectRatioFrameLayout as AspectRatioFrameLayout
                    c02.a.j()
                    layout.setAspectRatio(0.0f)
                    player.setVideoOutput(player.container.surfaceObject)
                    if ((player.player) != null) {
                        if (((player.player) as ExoPlayer).isPlayingAd() && event.adType != 3) {
                            (player.player as ay3).q()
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
                // X stays true while a new player is built. When one already exists, the listener
                // gets 200 and X is cleared.
                if (player.player == null) {
                    val handler: Handler = player.mainHandler
                    val callback = jch(4, player, context)
                    val cached = lx3.b
                    // A cached lx3.b is handed straight to the callback, and no player is built.
                    if (cached != null) {
                        callback.n(cached)
                    } else {
                        // One-element array so the meter created below reaches the kj2 task posted
                        // at the end.
                        val meterHolder = arrayOfNulls<ct>(1)
                        if (context != null) {
                            var networkType = -1
                            try {
                                val connectivityManager = context.applicationContext
                                    .getSystemService("connectivity") as ConnectivityManager?
                                var info: NetworkInfo? = null
                                if (connectivityManager != null) {
                                    info = connectivityManager.activeNetworkInfo
                                }
                                if (info != null && info.isConnected) {
                                    networkType = info.type
                                }
                            } catch (e: NullPointerException) {
                            }
                            // 0 and 4 are mobile connection types
                            if (networkType == 0 || networkType == 4) {
                                ba2.n(context)
                            }
                        }
                        val renderers = ny2(context)
                        renderers.d = true
                        renderers.c = 2
                        val selectionFactories = arrayOf(qoa(14))
                        // lx3.g must be assigned here, before lx3.g.c() reads its parameters
                        // below.
                        lx3.g = a03(ba2.m(), selectionFactories[0])
                        val meter = ct(0.toByte(), 15)
                        meterHolder[0] = meter
                        meter.f(-1000)
                        val allocator = yt2()
                        // Each call checks one buffer value against a lower bound, by name. Keep
                        // them in step with the tx2 arguments below, for example minBufferMs 4000
                        // against bufferForPlaybackMs 250, and maxBufferMs 10000 against
                        // minBufferMs 4000.
                        tx2.a(250, 0, "bufferForPlaybackMs", "0")
                        tx2.a(250, 0, "bufferForPlaybackAfterRebufferMs", "0")
                        tx2.a(4000, 250, "minBufferMs", "bufferForPlaybackMs")
                        tx2.a(4000, 250, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
                        tx2.a(10000, 4000, "maxBufferMs", "minBufferMs")
                        val loadControl = tx2(allocator, 4000, 10000, 250, 250, true)
                        val currentParameters = lx3.g.c()
                        val parametersBuilder = rz2(currentParameters)
                        parametersBuilder.L = true
                        parametersBuilder.k = true
                        parametersBuilder.l = true
                        parametersBuilder.j = Int.MAX_VALUE
                        parametersBuilder.i = Int.MAX_VALUE
                        parametersBuilder.G = true
                        parametersBuilder.F = true
                        parametersBuilder.H = true
                        parametersBuilder.v = o1d.f(arrayOf("en"))
                        parametersBuilder.x = false
                        lx3.g.i(sz2(parametersBuilder))
                        val playerBuilder = ix3(context, yx2(renderers, 4), e70(context, 3))
                        val bandwidthMeter = lx3.d(context)
                        // Every setter is preceded by the check on playerBuilder.w, and w is set
                        // true only after the last one. New settings therefore have to go before
                        // that line.
                        androidx.media3.common.util.Assertions.checkState(!playerBuilder.w)
                        playerBuilder.g = yx2(bandwidthMeter, 2)
                        val trackSelector = lx3.g
                        androidx.media3.common.util.Assertions.checkState(!playerBuilder.w)
                        playerBuilder.e = yx2(trackSelector, 3)
                        androidx.media3.common.util.Assertions.checkState(!playerBuilder.w)
                        playerBuilder.f = yx2(loadControl, 1)
                        val mainLooper = Looper.getMainLooper()
                        androidx.media3.common.util.Assertions.checkState(!playerBuilder.w)
                        playerBuilder.i = mainLooper
                        androidx.media3.common.util.Assertions.checkState(!playerBuilder.w)
                        playerBuilder.m = true
                        val clock = nu2(wgc.a)
                        androidx.media3.common.util.Assertions.checkState(!playerBuilder.w)
                        playerBuilder.h = ru3(clock, 1)
                        androidx.media3.common.util.Assertions.checkState(!playerBuilder.w)
                        playerBuilder.w = true
                        lx3.f = ay3(playerBuilder)
                        // The player is stored in lx3.f before this task is posted, so kj2 runs
                        // after the build has finished.
                        handler.post(kj2(meterHolder, selectionFactories, callback))
                    }
                } else {
                    val listener = player.callback
                    if (listener != null) {
                        listener.onProgress(200)
                    }
                    player.rendering = false
                }
            }

            16 -> (target as CrashHandlerContext).doBackgroundInitialization((argument as PlayerHolder3))
            else -> (target as ph2).d().g((argument as my4))
        }
    }
}
