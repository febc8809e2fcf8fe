/*
 * DispatchRunnable10LibraryKinds: the kinds 0, 2, 4, 5, 6, 7, 8, 9, 11, 12, 13, 16 (its only creator is
 * DispatchAdapterLibraryKinds), 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 of DispatchRunnable10, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DispatchRunnable10; not built (build/library-kinds.txt, README).
 */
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
import androidx.media3.exoplayer.dash.DashMediaSource.Factory
import androidx.media3.exoplayer.hls.HlsMediaSource.Factory as HlsMediaSourceFactory
import com.google.android.material.tabs.TabLayout
import com.et.reader.analytics.singular.SingularHelper
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.util.Utils
import com.singular.sdk.Singular
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import `in`.slike.player.v3core.ui.AspectRatioFrameLayout
import `in`.slike.player.v3core.AdsStatus
import java.util.ArrayList
import java.util.Collections
import java.util.UUID

/**
 * Holds a numeric kind plus two untyped slots, target and argument. run() picks a branch by kind
 * and casts both slots to the types that branch expects, so each kind must be paired with objects
 * of exactly those types or run() throws ClassCastException. Any kind value not matched by a
 * listed branch falls into the else branch, which treats target as ph2 and argument as my4. That
 * includes 1, 3, 10, 14, 15, negatives and values above 28.
 */
class DispatchRunnable10LibraryKinds(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val rewardedAd = target as z
                val reward = argument as r06
                // The video-complete callback fires before the reward callback, and both go to the
                // same d member of the ad object.
                rewardedAd.d.onVideoComplete()
                rewardedAd.d.onUserEarnedReward(reward)
            }

            2 -> ji.d(
                (target as li),
                (argument as LongSparseArray<*>)
            )

            4 -> {
                val sdk = target as Int?
                val eventData = argument as MutableList<Any>
                // The sdk id must be absent from iw.a and present in iw.b, or the branch does
                // nothing; because it is nullable, null is simply another value tested for
                // membership. iw.e counts successive prepends. While e is 0 to 4, the event data
                // is added and e grows by one. At 5, the list from iw.b() is cleared and e is
                // reset, so the sixth qualifying call after a reset empties the buffer instead of
                // adding. Example: e = 5 gives a clear and e = 0; e = 2 gives a prepend and e = 3.
                if (!(sdk in iw.a) && sdk in iw.b) {
                    if (iw.e >= 5) {
                        iw.b().clear()
                        iw.e = 0
                    } else {
                        // Index 0 puts the new events ahead of those already held, keeping their
                        // own order within the batch.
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
                // The nullable cast lets d be null, in which case the safe call skips notifying.
                // Otherwise the listener receives the tab looked up by the current
                // selectedTabPosition.
                val onTabSelectedListener = holder.d as ox?
                onTabSelectedListener?.c(tabLayout.i(tabLayout.selectedTabPosition))
            }

            7 -> ez.b((target as ez), (argument as String))
            8 -> {
                val context = target as Context
                val listener = argument as dz1
                // The AudioManager is written to the shared static field before listener.d() runs,
                // so that call already sees it; the nullable cast also accepts a null service.
                h70.audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                listener.d()
            }

            9 -> {
                val holder = target as ich
                val transform = argument as qx3
                // The transform result replaces holder.f first, and the posted task captures that
                // same updated value, so the field and the task agree.
                val updated = transform.apply(holder.f)
                holder.f = updated
                val task = aj0(holder, updated, 1)
                val handler = holder.c as ahc
                // only post while the handler's thread is still running
                if (handler.a.looper.thread.isAlive) {
                    // When the thread has ended, holder.f still keeps the new value but no task is
                    // posted.
                    handler.d(task)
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
                // I0 marks that a source is already loaded. When it is set, the existing player is
                // only resumed, and a null player is skipped. When it is clear, a new media item
                // and source are built from url.
                if (player.I0) {
                    val exoPlayer = player.g
                    if (exoPlayer != null) {
                        (exoPlayer as ExoPlayer).setPlayWhenReady(true)
                    }
                } else {
                    // The url is recorded against the player's entry before loading starts.
                    c02.a.k(player.t.b()).g(player.t).f = url
                    player.J(player.u, player.h, player.s)
                    val dataSourceFactory = htg(ba2.m(), f92.K0, null)
                    val uri = Uri.parse(url)
                    val clipping = zv7()
                    val drm = cw7()
                    val subtitles = wha.e
                    val liveConfig = ew7()
                    val requestMetadata = hw7.d
                    // Throws IllegalStateException when drm.e is set without drm.d. The local
                    // configuration for the parsed uri carries DRM settings only when drm.d
                    // exists.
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
                    // The stream type chooses the factory: 0 builds a DASH source and 2 builds an
                    // HLS source. Any other value logs an error and returns before the player is
                    // touched, leaving I0 false so a later run takes this path again. Example: if
                    // rhd.I returns 2, the HlsMediaSource factory wraps dataSourceFactory.
                    val streamType = rhd.I(Uri.parse(url))
                    val mediaSource: yl0
                    if (streamType != 0) {
                        if (streamType != 2) {
                            uq8.h("Unknown stream type.")
                            return
                        }
                        mediaSource = HlsMediaSourceFactory(dataSourceFactory).a(mediaItem)
                    } else {
                        mediaSource = Factory(ct(dataSourceFactory), dataSourceFactory).a(mediaItem)
                    }
                    val exoPlayer = player.g as ExoPlayer
                    exoPlayer.u1()
                    val sources = Collections.singletonList(mediaSource)
                    exoPlayer.u1()
                    exoPlayer.u1()
                    // Passing true resets the position, so the new single-item list replaces
                    // whatever was queued and plays from its default start; prepare and
                    // setPlayWhenReady follow in that order.
                    exoPlayer.setMediaSources(sources, true)
                    (player.g as ExoPlayer).prepare()
                    (player.g as ExoPlayer).setPlayWhenReady(true)
                    // The flag is set only after prepare returns, so an exception or early return
                    // above leaves it clear.
                    player.I0 = true
                }
            }

            // Kinds 16 to 28 only forward argument to a method on target. Their only check is the
            // cast, which throws if the pair was built with other types.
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
            // argument is passed without a cast, so unlike kind 17 nothing checks its type here.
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
