/*
 * Routes ad-load results and ad status events back into one of two players, picking the target by
 * the kind fixed at construction: 3 for ImaSamplePlayer, 9 for DmVideoPlayer. Each public
 * constructor stores the player in lock, a follow-up callback in context, an int in count and a
 * MediaConfig in payload. onResult and onEvent cast those fields back according to kind, so the
 * fields only make sense together with the kind that set them.
 */
package unnamed

import `in`.slike.player.v3core.AdsStatus
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3core.utils.SAException

import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.common.io.ByteSink
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.DeepLinkMatch
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import androidx.collection.valueIterator
import androidx.collection.SparseArrayCompat

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.PowerManager
import android.text.TextUtils
import com.et.reader.activities.R
import java.io.File
import java.lang.ref.WeakReference
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import javax.crypto.spec.SecretKeySpec

class TaskHolder : ResultCallback9 {
    /**
     * Only the private constructor sets this, and the two public constructors pass 3 or 9, so
     * every value other than 3 takes the DmVideoPlayer branch in both callbacks.
     */
    @JvmField
    val kind: Int
    @JvmField
    var payload: Any? = null
    /**
     * Holds the player and is cast without a null check in both callbacks, so a null player makes
     * either callback throw.
     */
    @JvmField
    var lock: Any? = null
    @JvmField
    var context: Any? = null
    /**
     * For kind 3 this is the cue slot index into playedCues, where onResult treats -1 as no slot;
     * for kind 9 it is a state value compared with 3.
     */
    @JvmField
    var count: Int = 0

    private constructor(kind: Int) {
        this.kind = kind
    }

    constructor(controller: DmVideoPlayer?, retryHandler: ConnectionListener?, state: Int, timer: MediaConfig?) : this(9) {
        this.lock = controller
        this.context = retryHandler
        this.count = state
        this.payload = timer
    }

    constructor(controller: ImaSamplePlayer?, slot: Int, retryHandler: AdResultCallback?, timer: MediaConfig?) : this(3) {
        this.lock = controller
        this.count = slot
        this.context = retryHandler
        this.payload = timer
    }

    /**
     * Both branches do nothing once the player is released, and both clear the player's in-flight
     * flag before any other step.
     */
    override fun onResult(flag: Boolean, errorCode: Int, reason: Any?, error: SAException?) {
        when (this.kind) {
            3 -> {
                val controller = this.lock as ImaSamplePlayer
                if (!controller.released) {
                    controller.adPending = false
                    val slot = this.count
                    // With slot 2 and errorCode 39, playedCues[2] becomes false; with slot -1 the
                    // array is left untouched even on code 39.
                    if (slot != -1 && errorCode == 39) {
                        val states = controller.playedCues
                        if (states != null) {
                            states[slot] = false
                        }
                    }
                    val retryHandler = this.context as AdResultCallback?
                    if (retryHandler == null) {
                        controller.pendingTrack = null
                        if (reason != null && error != null && "invalidID".equals(reason.toString(), ignoreCase = true)) {
                            controller.eventListener?.onError(error)
                        } else if (reason != null && error != null && "fallback".equals(reason.toString(), ignoreCase = true)) {
                            controller.fallbackHandler!!
                        } else {
                            val refresher = controller.refresher
                            // The refresher is scheduled only if it is not already scheduled, so
                            // repeated results do not stack timers; "banner" is compared exactly,
                            // and a null reason still schedules.
                            if (refresher != null && !(refresher as RefreshTimer).isScheduled() && "banner" != reason) {
                                (controller.refresher as RefreshTimer).schedule(controller.autoRefresh)
                            }
                        }
                    } else {
                        // When a follow-up callback exists, it receives the result with both
                        // arguments null, and no error, fallback or refresh handling happens here.
                        retryHandler.onResult(null, null)
                    }
                }
                return
            }
            else -> {
                val controller = this.lock as DmVideoPlayer
                if (!controller.released) {
                    // The ConnectionListener is always notified with nulls. When count is 3,
                    // events 14, 12 and 15 are sent in that order, and state is set to 14
                    // afterwards.
                    controller.adRequested = false
                    (this.context as ConnectionListener).accept2(null, null)
                    if (this.count == 3) {
                        controller.notifyPlayerEvent(14)
                        controller.notifyPlayerEvent(12)
                        controller.notifyPlayerEvent(15)
                        controller.state = 14
                    }
                }
                return
            }
        }
    }

    /**
     * For kind 3 a null event is ignored, while the kind 9 branch forwards the event, null
     * included, to playbackSource.
     */
    override fun onEvent(event: AdsStatus?) {
        when (this.kind) {
            3 -> {
                val timer = this.payload as MediaConfig
                val controller = this.lock as ImaSamplePlayer
                if (event != null) {
                    // The payload is the current track (ImaSamplePlayer passes it); the player keeps
                    // no load timer to stop here.
                    val listener = controller.eventListener
                    if (listener != null) {
                        listener.onAdStatus(event)
                    }

                    // Only adType 2 resets the cue, and here count is used as the index directly.
                    if (event.adType == 2 && event.currentState == 39) {
                        val states = controller.playedCues
                        if (states != null) {
                            states[this.count] = false
                        }
                    }

                    // Same not-already-scheduled check as in onResult, but with no reason to
                    // exclude.
                    if (event.currentState == 45) {
                        val refresher = controller.refresher
                        if (refresher != null && !(refresher as RefreshTimer).isScheduled()) {
                            (controller.refresher as RefreshTimer).schedule(controller.autoRefresh)
                        }
                    }

                    // 35 closes the player, 36 sets paused and 27 clears it; any other state
                    // leaves paused as it was.
                    val code = event.currentState
                    if (code == 35) {
                        controller.onClose()
                    } else if (code == 36) {
                        controller.paused = true
                    } else if (code == 27) {
                        controller.paused = false
                    }
                }
                return
            }
            else -> {
                (this.lock as DmVideoPlayer).playbackSource.onAdStatus(event)
                return
            }
        }
    }

}
