/*
 * MultiTaskRunnableLibraryKinds: the kinds 0, 1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 24, 25, 26, 27 of MultiTaskRunnable, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from MultiTaskRunnable; not built (build/library-kinds.txt, README).
 */
package unnamed

import `in`.slike.player.v3core.IMediaStatus

import `in`.slike.player.v3core.utils.SAException

import com.google.android.datatransport.runtime.EventInternal
import org.apache.http.HttpRequest
import androidx.media3.exoplayer.Renderer as ExoRenderer

import android.content.Context
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import com.et.reader.activities.R
import com.et.reader.fragments.TabbedFragment
import com.et.reader.models.NewsItem
import com.et.reader.quickReads.modals.QuickReadModal
import com.et.reader.quickReads.modals.SectionItem
import com.login.nativesso.databinding.SsoLoginFragmentBinding
import com.login.nativesso.fragments.SSOForgotPasswordFragment
import com.login.nativesso.fragments.SSOLoginFragment
import com.login.nativesso.fragments.SSOOtpFragment
import com.login.nativesso.fragments.SSOPasswordFragment
import com.login.nativesso.widget.SsoBackAwareTextInputEditText
import com.microsoft.clarity.h.N
import com.cyratra.android.tblweb.TBLWebViewManager
import `in`.dortarix.hypernfc.NfcActivity
import `in`.dortarix.hypersdk.core.Renderer
import `in`.dortarix.hypersdk.core.SdkTracker
import `in`.dortarix.hypersmshandler.SmsConsentHandler
import `in`.dortarix.hypersmshandler.SmsReceiver
import `in`.slike.player.v3.tp.SlikeDMWebView
import `in`.slike.player.v3.tp.SlikeFBWebView
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.CountDownLatch
import org.json.JSONObject

/**
 * Each kind selects one action and fixes how target and argument are cast; a mismatched pair fails
 * with ClassCastException only when run() executes.
 */
class MultiTaskRunnableLibraryKinds(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Always kind 24; loader is not kept.
     */
    constructor(loader: MediaLoader, listener: IMediaStatus, error: SAException?) : this(24, listener, error)

    /**
     * Always kind 28; flags is not kept.
     */
    constructor(fragment: TabbedFragment, sectionItem: SectionItem, flags: Int) : this(28, fragment, sectionItem)

    /**
     * The when picks exactly one branch per run, keyed by kind, and each branch does its own
     * casts, so nothing is checked before run() is called. Any kind without a branch of its own
     * falls to the else branch and is treated as a RequestErrorHandler paired with an IOException.
     */
    override fun run() {
        when (kind) {
            // Kind 0 does no work itself: it forwards the argument to the callback held by the
            // target.
            0 -> (target as ChunkSource2).callback.onControllerInfo(argument as ControllerInfo)
            1 -> (target as ValueConsumer2).accept(argument as MediaEventListener2)
            2 -> {
                // Both casts run before the crash check below, so a wrong target or argument still
                // throws even after binding has been turned off.
                val view = target as View
                val viewBinder = argument as ViewBinder
                // Once ViewBinder is recorded as crashed, binding is skipped for good; the next
                // failure is reported instead of rethrown.
                if (!CrashGuard.crashedObjects.contains(ViewBinder::class.java)) {
                    try {
                        // Only EditText views are bound. Any other view is passed over quietly,
                        // and ViewBinder is not marked as crashed in that case.
                        if (view is EditText) {
                            viewBinder.bind(view)
                        }
                    } catch (th: Throwable) {
                        // The class is passed rather than the instance, which matches the key that
                        // contains() checks above.
                        CrashGuard.reportCrash(ViewBinder::class.java, th)
                    }
                }
            }
            3 -> N.a(target as SourceMediatorLiveData, argument as N)
            4 -> {
                val nsm = target as NetworkStateMonitor
                val context = argument as Context
                val intentFilter = IntentFilter()
                // This is the same action string as ConnectivityManager.CONNECTIVITY_ACTION, and
                // this new filter matches that one action only.
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                // Every run registers a new receiver, so running this twice delivers connectivity
                // changes twice.
                context.registerReceiver(SmsAndMediaReceiver(nsm, 7), intentFilter)
            }
            7 -> {
                val workProcessor = target as WorkProcessor
                val worker = argument as androidx.work.impl.model.WorkGenerationalId
                // Listeners are notified while holding the processor lock, so they must not block
                // on that lock.
                synchronized(workProcessor.lock) {
                    // Each listener gets the same id with false as its second argument, in list
                    // order. A listener that throws stops the loop, and the later ones are not
                    // called.
                    for (listener in workProcessor.executionListeners as ArrayList<androidx.work.impl.ExecutionListener>) {
                        listener.onExecuted(worker, false)
                    }
                }
            }
            8 -> (target as ReaderCallback).onChunk(argument as PositionedReader)
            11 -> {
                val transportLogger = target as RateLimiter
                val countDownLatch = argument as CountDownLatch
                // Any exception from reading the transport's event, casting it or uploading it is
                // swallowed by the empty catch below, so this thread never sees an upload failure.
                try {
                    val transport = transportLogger.transport
                    val priority = Priority2.HIGHEST
                    // The event is given HIGHEST priority before upload, whatever priority it
                    // carried before.
                    val eventInternal = (transport.event as EventInternal).withPriority(priority)
                    EventRuntime.getInstance().uploader.upload(eventInternal, 1)
                } catch (e: Exception) {
                }
                // Counted down even when the upload throws, so a thread waiting on the latch is
                // always released.
                countDownLatch.countDown()
            }
            12 -> {
                val xMediaPlayer = target as SlikeRequest
                val exc = argument as LoadException
                // The listener may be null, and then the load error is dropped without notice.
                val xivaPlayerEventListener = xMediaPlayer.listener as PlayerEventListener?
                xivaPlayerEventListener?.onLoadError(exc)
            }
            13 -> {
                val cacheIndexTask = target as CampaignHolder
                val exception = argument as IOException
                // The message joins the request URL and the IOException text. For URL u and
                // message "timeout" it reads "url: u, timeout", and a null message shows up as
                // "null".
                cacheIndexTask.onLoadFailed(
                    LoadException("url: " + cacheIndexTask.requestUrl() + ", " + exception.message)
                )
            }
            14 -> (target as AppUtils4).applyTypeface(argument as Typeface)
            20 -> (target as ResultCallback15).onResult(argument as ResultData)
            27 -> {
                val handlerTask = target as Handler
                val progressBar = argument as ProgressBar
                try {
                    // Blocks the running thread for 5 seconds; this kind must not run on the main
                    // thread.
                    Thread.sleep(5000)
                } catch (e: InterruptedException) {
                    // An interrupt ends the wait early, and the interrupt status is cleared when
                    // the exception is thrown. The post below still happens.
                    e.printStackTrace()
                }
                // TaskRunnable2 kind 19 runs on the looper the Handler was built for, not on this
                // sleeping thread, so the progress bar is touched there.
                handlerTask.post(TaskRunnable2(progressBar, 19))
            }
            6 -> {
                val activity = target as NfcActivity
                val imageView = argument as ImageView
                NfcActivity.i(activity, imageView)
            }
            9 -> Renderer.a(target as Renderer, argument as Array<String>)
            10 -> Renderer.b(target as Renderer, argument as String)
            19 -> SdkTracker.e(target as SdkTracker, argument as Boolean?)
            25 -> SmsReceiver.a(target as SmsReceiver, argument as SmsConsentHandler)
            15 -> {
                SSOForgotPasswordFragment.Z(
                    target as SSOForgotPasswordFragment, argument as SsoBackAwareTextInputEditText)
            }
            16 -> {
                SSOLoginFragment.b0(
                    target as SSOLoginFragment, argument as SsoLoginFragmentBinding)
            }
            17 -> {
                SSOOtpFragment.O(
                    target as SSOOtpFragment, argument as SsoBackAwareTextInputEditText)
            }
            18 -> {
                // Kind 18 passes the view first and the fragment second, the reverse of the order
                // used by kinds 15 and 17.
                SSOPasswordFragment.R(
                    target as SsoBackAwareTextInputEditText, argument as SSOPasswordFragment)
            }
            26 -> TBLWebViewManager.a(target as TBLWebViewManager, argument as JSONObject)
            24 -> {
                // When the argument is null, the listener is given a fallback SAException with
                // code 404 and a generic message. The listener is notified before tracking starts.
                val adEventListener = target as IMediaStatus
                val currentTemplate = argument as SAException?
                adEventListener.onError(currentTemplate ?: SAException("Error while loading media", 404))
                // The same fallback is built a second time for tracking, so the listener and the
                // tracker receive two equal but separate exception objects.
                val error = currentTemplate ?: SAException("Error while loading media", 404)
                val mediaType2 = MediaType2.OTHER
                val code = error.code
                val scope = ScopeLauncher.scope
                // Only the error code and the OTHER media type reach the tracker. The message is
                // not passed on.
                MediaErrorTracker.trackError(code, mediaType2)
            }
            else -> (target as RequestErrorHandler).onRequestFailed(argument as IOException)
        }
    }

    companion object {
        /**
         * On any read or substitution failure the web view loads an empty page.
         */
        private fun loadFacebookPlayer(webView: SlikeFBWebView, videoUrl: String) {
            var data = ""
            try {
                // The raw players resource is read as UTF-8 text, and its {name} placeholders are
                // filled in below.
                val resources = webView.resources.openRawResource(R.raw.players)
                val streamReader = InputStreamReader(resources, "utf-8")
                val buffer = BufferedReader(streamReader)
                val builder: StringBuilder = StringBuilder()
                // readLine drops line breaks, so each line gets "\n" appended again.
                while (true) {
                    val line: String = buffer.readLine() ?: break
                    builder.append(line)
                    builder.append("\n")
                }
                resources.close()
                // Sizes go from pixels to dp: 1080 px at density 2.75 gives "392".
                val html = builder.toString().replace("{video_url}", videoUrl)
                    .replace("{width}", (webView.measuredWidth / webView.resources.displayMetrics.density).toInt().toString())
                    .replace("{height}", (webView.measuredHeight / webView.resources.displayMetrics.density).toInt().toString())
                    .replace("{auto_play}", webView.autoPlay.toString())
                    .replace("{show_text}", webView.showText.toString())
                    .replace("{show_captions}", webView.showCaptions.toString())
                PlayerRegistry.instance.config()
                // data changes from empty only after every replacement has succeeded. If the view
                // has not been measured yet, its measured sizes are 0, so the template gets "0"
                // for width and height.
                data = html.replace("{app_id}", "YOUR_FACEBOOK_APP_ID")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The base URL gives the page an https origin, so relative references in the template
            // resolve against it. The null last argument means no history URL is set.
            webView.loadDataWithBaseURL("https://player.example", data, "text/html", "utf-8", null)
        }
    }
}
