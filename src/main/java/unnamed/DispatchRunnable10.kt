package unnamed

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource.Factory as DashMediaSourceFactory
import androidx.media3.exoplayer.hls.HlsMediaSource.Factory as HlsMediaSourceFactory
import com.google.android.material.tabs.TabLayout
import com.et.reader.analytics.singular.SingularHelper
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.util.Utils
import com.singular.sdk.Singular
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import `in`.slike.player.v3core.ui.AspectRatioFrameLayout
import `in`.slike.player.v3core.AdsStatus as AdStatusEvent
import java.util.ArrayList
import java.util.Collections
import java.util.UUID

/**
 * Runs one of several unrelated actions picked by kind. target and argument are cast to the types
 * that action expects, so a mismatched pair throws ClassCastException when run. Any kind above 28
 * falls to the last branch.
 */
class DispatchRunnable10(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val rewardedAd = target as z
                val reward = argument as r06
                rewardedAd.d.onVideoComplete()
                rewardedAd.d.onUserEarnedReward(reward)
            }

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

            2 -> ji.d(
                (target as li),
                (argument as LongSparseArray<*>)
            )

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

            4 -> {
                val sdk = target as Int?
                val eventData = argument as MutableList<Any>
                // Acts only for an sdk found in iw.b but not in iw.a. The counter iw.e allows five
                // prepends to the front of iw.b(). On the sixth call the list is cleared and
                // counting restarts at 0.
                if (!(sdk in iw.a) && sdk in iw.b) {
                    if (iw.e >= 5) {
                        iw.b().clear()
                        iw.e = 0
                    } else {
                        iw.b().addAll(0, eventData)
                        iw.e++
                    }
                }
            }

            5 -> {
                val trace = target as AppStartTrace
                val metricBuilder = argument as y0d
                trace.b.c(metricBuilder.build() as TraceMetric, fy.FOREGROUND_BACKGROUND)
            }

            6 -> {
                val holder = (target as jhb)
                val tabLayout = (argument as TabLayout)
                val onTabSelectedListener = holder.d as ox?
                onTabSelectedListener?.c(tabLayout.i(tabLayout.selectedTabPosition))
            }

            7 -> ez.b((target as ez), (argument as String))
            8 -> {
                val context = target as Context
                val listener = argument as dz1
                // audioManager is nullable, so it stays null if the service is unavailable, and
                // listener.d() runs either way.
                h70.audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                listener.d()
            }

            9 -> {
                val holder = target as ich
                val transform = argument as qx3
                // holder.f is replaced before the task is built, so aj0 gets the updated value. If
                // the thread is gone, the value still changes but nothing is posted.
                val updated = transform.apply(holder.f)
                holder.f = updated
                val task = aj0(holder, updated, 1)
                val handler = holder.c as ahc
                // only post while the handler's thread is still running
                if (handler.a.looper.thread.isAlive) {
                    handler.d(task)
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

            11 -> v06.g(target as kde, (argument as UUID).toString())
            12 -> {
                val eventName = target as String
                val params = argument as Bundle?
                if (!ed2.a.contains(bm1::class.java)) {
                    try {
                        val context = d14.a()
                        jw(context, null as String?).u(eventName, params)
                    } catch (e: Throwable) {
                        ed2.a(bm1::class.java, e)
                    }
                }
            }

            13 -> {
                val player = target as f92
                val url = argument as String
                // When I0 is set, a source was already loaded, and later calls only call D(true)
                // on the existing player.
                if (player.I0) {
                    val exoPlayer = player.g
                    if (exoPlayer != null) {
                        (exoPlayer as ExoPlayer).setPlayWhenReady(true)
                    }
                } else {
                    c02.a.k(player.t.b()).g(player.t).f = url
                    player.J(player.u, player.h, player.s)
                    val dataSourceFactory = htg(ba2.m(), f92.K0, null)
                    val uri = Uri.parse(url)
                    val clipping = zv7()
                    val drm = cw7()
                    val subtitles = wha.e
                    val liveConfig = ew7()
                    val requestMetadata = hw7.d
                    androidx.media3.common.util.Assertions.checkState(drm.e == null || drm.d != null)
                    val localConfig = if (uri != null) {
                        gw7(
                            uri,
                            null,
                            if (drm.d != null) dw7(drm) else null,
                            null,
                            Collections.emptyList(),
                            null,
                            subtitles,
                            -9223372036854775807L
                        )
                    } else {
                        null
                    }
                    val mediaItem = lw7("", bw7(clipping), localConfig, fw7(liveConfig), qw7.K, requestMetadata)
                    // Stream type 0 builds a DASH source and 2 an HLS source. Any other value logs
                    // and returns before I0 is set, though the URL and the J call above have
                    // already been applied.
                    val streamType = rhd.I(Uri.parse(url))
                    val mediaSource: yl0
                    if (streamType != 0) {
                        if (streamType != 2) {
                            uq8.h("Unknown stream type.")
                            return
                        }
                        mediaSource = HlsMediaSourceFactory(dataSourceFactory).a(mediaItem)
                    } else {
                        mediaSource = DashMediaSourceFactory(ct(dataSourceFactory), dataSourceFactory).a(mediaItem)
                    }
                    // player.g must already be an ay3 here, since this branch does not create it.
                    val exoPlayer = player.g as ExoPlayer
                    exoPlayer.u1()
                    val sources = Collections.singletonList(mediaSource)
                    exoPlayer.u1()
                    exoPlayer.u1()
                    exoPlayer.setMediaSources(sources, true)
                    (player.g as ExoPlayer).prepare()
                    (player.g as ExoPlayer).setPlayWhenReady(true)
                    // Set only after the source is loaded and playback started, so an early return
                    // leaves the next call to run the setup again.
                    player.I0 = true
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
            17 -> (target as pg2).g((argument as af2))
            18 -> (target as pg2).onResult((argument as tf2))
            19 -> {
                val controller = target as qf2
                val result = argument as ff2
                controller.e.onResult(result)
            }

            20 -> (target as vg2).d().onResult((argument as sy4))
            21 -> (target as vg2).d().g((argument as hfa).a)
            22 -> (target as vg2).d().g((argument as my4))
            23 -> (target as pg2).g(argument)

            24 -> {
                val controller = target as ch2
                val result = argument as tf2
                controller.e.onResult(result)
            }

            25 -> (target as ResultCallback15).onResult((argument as BundledRequest))
            26 -> (target as ph2).d().g((argument as hfa).a)
            27 -> (target as ph2).d().onResult((argument as sy4))
            28 -> (target as ph2).d().g((argument as ty4))
            else -> (target as ph2).d().g((argument as my4))
        }
    }
}
