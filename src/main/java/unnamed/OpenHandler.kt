package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View

/**
 * Handles an ad's "open" message: works out the orientation and the final click url, and opens it
 * in a browser, an app or an overlay. [attributionManager] is the attribution-reporting service an
 * open may go through first; [overlayListener] is told about the overlay that the open shows.
 */
class OpenHandler(@JvmField val attributionManager: Any?) {

    @JvmField
    var overlayListener: Any? = null

    /** True once an open was started; [fromUserAction] records whether a click led to it. */
    @JvmField
    var openStarted = false

    @JvmField
    var fromUserAction = false

    /** The last failure code passed to [reportOpenFailure], or 0. */
    @JvmField
    var lastFailure = 0

    fun prepareForOpen(fromUserAction: Boolean) {
        this.openStarted = true
        this.fromUserAction = fromUserAction
        this.lastFailure = 0
    }

    fun reportOpenFailure(code: Int) {
        lastFailure = code
        android.util.Log.w("Ads", "Open failed with code $code")
    }

    /**
     * Opens [url] through the attribution-reporting service when there is one; returns false when
     * the caller has to open it itself.
     */
    fun tryOpenWithAttribution(client: Any?, context: Context, url: String?, sessionId: String): Boolean {
        if (attributionManager == null || url.isNullOrEmpty()) {
            return false
        }
        return openUri(context, Uri.parse(url))
    }

    /** Opens the click url of [params] in the system browser. */
    fun openInBrowser(
        client: Any?, params: MutableMap<String, String?>, useAttribution: Boolean, sessionId: String,
        closeable: Boolean, openInForeground: Boolean
    ) {
        val webView = client as? AdWebView
        val context = webView?.getContext() ?: return
        val url = params["u"] ?: params["url"]
        if (url.isNullOrEmpty()) {
            reportOpenFailure(7)
            return
        }
        if (useAttribution && tryOpenWithAttribution(client, context, url, sessionId)) {
            return
        }
        var uri = sanitizeUri(
            appendClickSignals(
                context, webView.getSignalSource(), Uri.parse(url), webView.getViewRoot(),
                webView.getHostActivity(), webView.getTrackingParams()
            )
        )
        if (!openUri(context, uri)) {
            reportOpenFailure(4)
        }
    }

    private fun openUri(context: Context, uri: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            android.util.Log.w("Ads", "No activity to open " + uri, e)
            false
        }
    }

    companion object {
        /** The orientation asked for by the "o" parameter: p(ortrait), l(andscape), c(urrent). */
        @JvmStatic
        fun orientationFrom(params: Map<String, String?>): Int {
            val orientation = params["o"] ?: return -1
            if ("p".equals(orientation, ignoreCase = true)) {
                return ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
            if ("l".equals(orientation, ignoreCase = true)) {
                return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
            if ("c".equals(orientation, ignoreCase = true)) {
                return ActivityInfo.SCREEN_ORIENTATION_LOCKED
            }
            return -1
        }

        /** The url with a normalized (lower-case) scheme; unparsable urls are returned as is. */
        @JvmStatic
        fun sanitizeUri(uri: Uri): Uri {
            return try {
                uri.normalizeScheme()
            } catch (e: Exception) {
                android.util.Log.w("Ads", "Cannot normalize url " + uri, e)
                uri
            }
        }

        /**
         * Adds the click signals (the "ms" parameter from [signalSource]) and the tracking
         * parameters to a click url, leaving parameters it already has.
         */
        @JvmStatic
        fun appendClickSignals(
            context: Context?, signalSource: Any?, uri: Uri?, viewRoot: View?, hostActivity: Activity?,
            trackingParams: Any?
        ): Uri {
            if (uri == null) {
                return Uri.EMPTY
            }
            if (uri.isOpaque) {
                return uri
            }
            val builder = uri.buildUpon()
            var changed = false
            val signals = signalSource as? CharSequence
            if (!signals.isNullOrEmpty() && uri.getQueryParameter("ms") == null) {
                builder.appendQueryParameter("ms", signals.toString())
                changed = true
            }
            if (trackingParams is Map<*, *>) {
                for ((key, value) in trackingParams) {
                    if (key == null || value == null || uri.getQueryParameter(key.toString()) != null) {
                        continue
                    }
                    builder.appendQueryParameter(key.toString(), value.toString())
                    changed = true
                }
            }
            return if (changed) builder.build() else uri
        }
    }
}

/** Listener of a custom-tab overlay: forgets itself on the handler once the tab is closed. */
class CustomTabListener(@JvmField val handler: OpenHandler) {
    fun onOverlayClosed() {
        if (handler.overlayListener === this) {
            handler.overlayListener = null
        }
    }
}

/** Carries the overlay [listener] along with an overlay launch. */
class OverlayCallback(@JvmField val listener: Any?)

/**
 * Listener of an "intent_async" open: reports the launch result to the ad's page as the
 * "openIntentAsync" event, keyed by the message's event_id.
 */
class AsyncIntentListener(
    @JvmField val closeable: Boolean,
    @JvmField val client: Any?,
    @JvmField val eventMap: HashMap<String?, Boolean>,
    @JvmField val params: Map<String, String?>
) {
    fun onLaunched(success: Boolean) {
        eventMap[params["event_id"]] = success
        (client as? EventCallback)?.onMapEvent("openIntentAsync", eventMap)
    }
}
