package unnamed

import com.appsflyer.deeplink.DeepLinkListener

import android.app.Activity
import android.app.job.JobParameters
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.webkit.WebView

import com.evernote.android.job.v21.PlatformJobService

import com.google.common.base.MoreObjects
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess
import com.google.common.util.concurrent.internal.InternalFutures

import java.io.File
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future


/**
 * Runnable that performs one of several small tasks, chosen by [type], on [target] and [payload].
 */
class DispatchRunnable5 : Runnable {
    val type: Int
    val target: Any?
    val payload: Any?

    constructor(type: Int, target: Any?, payload: Any?) {
        this.type = type
        this.target = target
        this.payload = payload
    }

    /**
     * Argument order is swapped: the first argument is stored as payload and the second as target.
     * The Boolean is never read.
     */
    constructor(target: Any?, payload: Any?, ignored: Boolean, type: Int) {
        this.type = type
        this.target = payload
        this.payload = target
    }

    /**
     * The first argument is not stored. The type is fixed to 14, so run() loads the string into
     * the WebView.
     */
    constructor(future: ScaleCalculator, i: WebView, s: String) {
        this.type = 14
        this.target = i
        this.payload = s
    }

    /**
     * Each branch casts target and payload to the types its type code expects, so a mismatched
     * pair throws ClassCastException. Any code above 28 falls through to the SignalHandler branch.
     */
    override fun run() {
        when (type) {
            5 -> {
                val e = payload as PdfDownloadTask
                val fileName = e.fileName
                val dirPath = e.dirPath
                if (e.downloadListener != null) {
                    // The error reaches the listener before the listeners are cleared below.
                    e.downloadListener!!.onError(target as DownloadError)
                }
                // The temp file is cleaned up only when both the directory and the file name are
                // non-empty. For example, dirPath "/d" and fileName "a.pdf" give "/d/a.pdf.temp".
                // The cleanup runs on the background executor.
                if (!TextUtils.isEmpty(dirPath) && !TextUtils.isEmpty(fileName)) {
                    val f = StringConcatUtils.newBuilderWith(dirPath)
                        .append(File.separator)
                        .append(fileName).toString() + ".temp"
                    (DownloadInfoStore.getInstance().executors as DownloadExecutors)
                        .backgroundExecutor.execute(FocusChangeTask(e.downloadId, f, 7))
                }
                // Clearing every listener ensures this download delivers no further callbacks. Its
                // request entry is then dropped by downloadId.
                e.startListener = null
                e.downloadListener = null
                e.pauseListener = null
                e.cancelListener = null
                e.progressListener = null
                KeyIdCache.getInstance().requestMap.remove(e.downloadId)
            }
            12 -> {
                val request = target as LinkResult
                val params = payload as ValueHolder
                val linkCallback = request.callback as LinkCallback
                val map = params.getParams()
                var link = params.value as String
                var uri = Uri.parse(link)
                // Parameters are re-appended only when there are more than two of them. "_dl" and
                // "referrer" are always dropped. For example, {_dl, referrer, a="1"} adds only
                // a=1. Every key and value must be a String or the cast throws.
                if (uri != null && map.size > 2) {
                    val builder = uri.buildUpon()
                    val filtered = LinkedHashMap<Any?, Any?>()
                    for (entry in map.entries) {
                        val key = entry.key as String
                        if (key != "_dl" && key != "referrer") {
                            filtered[entry.key] = entry.value
                        }
                    }
                    for (entry in filtered.entries) {
                        builder.appendQueryParameter(entry.key as String, entry.value as String)
                    }
                    uri = builder.build()
                }
                // Falls back to the original string if parsing gave null.
                link = uri?.toString() ?: link
                AppLogger.log("Deeplink", "Singular deferred or direct link resolved: " + link)
                AppLogger.log("Deeplink", "Singular all parameters: " + params.getParams())
                val activity = linkCallback.activity as Activity
                val listener = linkCallback.listener as DeepLinkListener
                // The listener is always called on the UI thread.
                activity.runOnUiThread(IndexedRunnable(6, listener, link))
            }
            13 -> {
                val h = target as Handler
                val player = payload as EmbeddedYouTubePlayer
                // The check polls every 1000 ms, reposting itself until the playback position
                // becomes positive.
                player.bufferWatch = false
                val position = player.position
                PlayerLog.logger()
                if (position <= 0L) {
                    h.postDelayed(this, 1000L)
                } else {
                    PlayerLog.logger()
                }
            }
            14 -> ScaleCalculator.load(
                        target as WebView, payload as String)
            else -> {
                val handler = target as SignalHandler
                val event = payload as SignalEvent
                handler.handle(event)
            }
        }
    }

}
