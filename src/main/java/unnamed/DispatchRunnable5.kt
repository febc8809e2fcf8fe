package unnamed

import com.appsflyer.deeplink.DeepLinkListener

import android.app.Activity
import android.app.job.JobParameters
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.webkit.WebView

import com.et.markets.traderecos.repository.BillingRepositoryCallback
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
            0 -> {
                val future = target as Future<*>
                @Suppress("UNCHECKED_CAST")
                val callback: ResultCallback = payload as ResultCallback
                // A failure already recorded on the future is reported directly, without calling
                // wc3.v on it.
                if (future is InternalFutureFailureAccess) {
                    val failure = InternalFutures.tryInternalFastPathGetFailure(future)
                    if (failure != null) {
                        callback.onFailure(failure)
                        return
                    }
                }

                val result: Any?
                try {
                    // An ExecutionException is unwrapped so the callback sees the original cause.
                    // Any other Throwable is passed as-is. onSuccess runs outside the try, so an
                    // exception it throws propagates instead of reaching onFailure.
                    result = Futures.getDone(future)
                } catch (e: ExecutionException) {
                    callback.onFailure(e.cause)
                    return
                } catch (t: Throwable) {
                    callback.onFailure(t)
                    return
                }
                callback.onSuccess(result)
            }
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
            9 -> {
                val s = target as JobParameters
                val c = payload as PlatformJobService
                // The finally block reports the job as finished without reschedule on every path,
                // including a null request, the skipped transient case, or a throw from runJob.
                try {
                    val jobId = s.jobId
                    val logger = PlatformJobService.a
                    val holder = TaskHolder(c, logger, jobId)
                    val jobRequest = holder.prepareJob(false)
                    if (jobRequest != null) {
                        // A transient request that still has a pending intent is only logged here
                        // and not run.
                        if (jobRequest.params.isTransient
                                && TransientJobCompat.hasPendingIntent(c, jobRequest)) {
                            logger.logFormatted(
                                    "PendingIntent for transient bundle is not null although running on" +
                                            " O, using compat mode, request %s", jobRequest)
                        } else {
                            val runningJobs = (holder.manager as JobRegistry).runningJobs
                            // The request is added to the started set under the set's lock before
                            // runJob is called.
                            synchronized(runningJobs) {
                                @Suppress("UNCHECKED_CAST")
                                (runningJobs.startedRequests as HashSet<Any?>).add(jobRequest)
                            }
                            holder.runJob(jobRequest, s.transientExtras)
                        }
                    }
                } finally {
                    c.jobFinished(s, false)
                }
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
            19 -> {
                val client = target as mr0
                val callback = payload as BillingRepositoryCallback
                val result = ResultConstants.presetResult
                // The preset result is reported to the client first, then returned to the callback
                // with empty lists.
                client.v(24, 7, result)
                val empty = FixedList.EMPTY
                callback.onResult(result, TypedHolder2(empty, empty, false, 16))
            }
            else -> {
                val handler = target as SignalHandler
                val event = payload as SignalEvent
                handler.handle(event)
            }
        }
    }

    override fun toString(): String {
        fun taskFanToString(f: DispatchRunnable5): String {
            // Type 0 renders as the class name followed by the callback. Other types use the
            // default form.
            val b = MoreObjects.toStringHelper(DispatchRunnable5::class.java.simpleName)
            val callback = f.payload as ResultCallback
            b.addValue(callback)
            return b.toString()
        }

        return when (type) {
            0 -> taskFanToString(this)
            else -> super.toString()
        }
    }
}
