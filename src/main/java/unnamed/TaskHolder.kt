package unnamed

import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.common.io.ByteSink
import androidx.navigation.NavDestination as Destination
import androidx.navigation.NavDestination.DeepLinkMatch as DestinationMatch
import androidx.navigation.NavDeepLinkRequest as LinkRequest
import androidx.navigation.NavGraph as DestinationGraph
import androidx.collection.valueIterator
import androidx.collection.SparseArrayCompat as IntMap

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
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class TaskHolder : AdLoadCallback, AdEventCallback {
    @JvmField
    val kind: Int
    @JvmField
    var payload: Any? = null
    @JvmField
    var lock: Any? = null
    @JvmField
    var context: Any? = null
    @JvmField
    var count: Int = 0

    private constructor(kind: Int) {
        this.kind = kind
    }

    constructor(controller: FeedAdController?, retryHandler: FeedRetryHandler?, state: Int, timer: LoadTimer?) : this(9) {
        this.lock = controller
        this.context = retryHandler
        this.count = state
        this.payload = timer
    }

    constructor(controller: BannerAdController?, slot: Int, retryHandler: RetryHandler?, timer: LoadTimer?) : this(3) {
        this.lock = controller
        this.count = slot
        this.context = retryHandler
        this.payload = timer
    }

    override fun onLoadFailed(flag: Boolean, errorCode: Int, reason: Any?, error: AdError?) {
        when (this.kind) {
            3 -> {
                val controller = this.lock as BannerAdController
                if (!controller.destroyed) {
                    controller.loading = false
                    val slot = this.count
                    if (slot != -1 && errorCode == 39) {
                        val states = controller.slotStates
                        if (states != null) {
                            states[slot] = false
                        }
                    }
                    val retryHandler = this.context as RetryHandler?
                    if (retryHandler == null) {
                        controller.pendingLoad = null
                        if (reason != null && error != null && "invalidID".equals(reason.toString(), ignoreCase = true)) {
                            controller.listener.onInvalidId(controller.currentRequest(), error)
                        } else if (reason != null && error != null && "fallback".equals(reason.toString(), ignoreCase = true)) {
                            controller.fallbackHandler!!
                        } else {
                            val refresher = controller.refresher
                            if (refresher != null && !(refresher as RefreshTimer).isScheduled() && "banner" != reason) {
                                (controller.refresher as RefreshTimer).schedule(controller.autoRefresh)
                            }
                        }
                    } else {
                        retryHandler.retry(null, null)
                    }
                }
                return
            }
            else -> {
                val controller = this.lock as FeedAdController
                if (!controller.destroyed) {
                    controller.loading = false
                    (this.context as FeedRetryHandler).retry(null, null)
                    if (this.count == 3) {
                        controller.trackState(14)
                        controller.trackState(12)
                        controller.trackState(15)
                        controller.lastState = 14
                    }
                }
                return
            }
        }
    }

    override fun onAdEvent(event: AdEvent?) {
        when (this.kind) {
            3 -> {
                val timer = this.payload as LoadTimer
                val controller = this.lock as BannerAdController
                if (event != null) {
                    timer.stop()
                    val listener = controller.listener
                    if (listener != null) {
                        listener.onEvent(timer, event)
                    }

                    if (event.type == 2 && event.code == 39) {
                        val states = controller.slotStates
                        if (states != null) {
                            states[this.count] = false
                        }
                    }

                    if (event.code == 45) {
                        val refresher = controller.refresher
                        if (refresher != null && !(refresher as RefreshTimer).isScheduled()) {
                            (controller.refresher as RefreshTimer).schedule(controller.autoRefresh)
                        }
                    }

                    val code = event.code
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
                (this.lock as FeedAdController).listener.onEvent(this.payload as LoadTimer, event)
                return
            }
        }
    }

}
