/*
 * DispatchRunnable5LibraryKinds: the kinds 1, 2, 3, 4, 6, 7, 8, 10, 11, 15, 16, 17, 18, 20, 21, 22, 23, 24, 25, 26, 27, 28 of DispatchRunnable5, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also kinds 5 (the downloader library's error delivery, created only by its copy PdfDownloadTask)
 * and 12 (the attribution SDK's deferred deep-link delivery), which no code of the project creates,
 * and 13 (the embedded YouTube player's buffer poll, created only by the SDK copy EmbeddedYouTubePlayer).
 * Moved here unchanged from DispatchRunnable5; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.appsflyer.deeplink.DeepLinkListener

import android.app.Activity
import android.app.AlertDialog
import android.app.job.JobParameters
import android.content.Context
import android.media.MediaFormat
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Messenger
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.common.util.DefaultClock
import android.view.View
import android.webkit.WebView
import android.widget.PopupWindow
import android.widget.ProgressBar

import com.et.markets.traderecos.repository.BillingRepositoryCallback
import com.evernote.android.job.v21.PlatformJobService
import com.google.android.gms.ads.internal.util.client.zzr
import com.google.android.gms.ads.internal.util.zzbx
import com.google.android.gms.common.api.GoogleApiActivity

import com.google.common.base.MoreObjects
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess
import com.google.common.util.concurrent.internal.InternalFutures

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

import org.json.JSONObject

/**
 * Runnable that performs one of several small tasks, chosen by [type], on [target] and [payload].
 */
class DispatchRunnable5LibraryKinds : Runnable {
    /**
     * Selects the branch of run; values without a branch of their own fall through to the
     * SignalHandler case, and 14 is routed to runKind14.
     */
    val type: Int
    /**
     * Each branch casts target and payload to the types it expects, so a mismatched pair fails
     * with ClassCastException when run is called, not at construction.
     */
    val target: Any?
    val payload: Any?

    constructor(type: Int, target: Any?, payload: Any?) {
        // The primary constructor stores its arguments in the same order as given, unlike the
        // four-argument form below.
        this.type = type
        this.target = target
        this.payload = payload
    }

    /**
     * This form swaps the two objects: constructing (a, b, true, 3) gives target b and payload a,
     * and the boolean is not stored anywhere.
     */
    constructor(target: Any?, payload: Any?, ignored: Boolean, type: Int) {
        this.type = type
        this.target = payload
        this.payload = target
    }

    /**
     * Fixes type 14 and keeps the web view as target and the string as payload, the two values
     * runKind14 casts back.
     */
    constructor(future: ScaleCalculator, i: WebView, s: String) {
        this.type = 14
        this.target = i
        this.payload = s
    }

    /**
     * Runs one branch per call with no return value; each result leaves through callbacks,
     * listeners, posted tasks or field writes on the cast objects.
     */
    override fun run() {
        when (type) {
            5 -> {
                // The download task is the payload and the error is the target, so the listener
                // sees the error before any cleanup below.
                val e = payload as PdfDownloadTask
                val fileName = e.fileName
                val dirPath = e.dirPath
                if (e.downloadListener != null) {
                    e.downloadListener!!.onError(target as DownloadError)
                }
                // The temp path joins dirPath, the separator and fileName and adds ".temp":
                // dirPath "/d" and fileName "a.pdf" give "/d/a.pdf.temp". It is handed to the
                // background executor only when both parts are non-empty.
                if (!TextUtils.isEmpty(dirPath) && !TextUtils.isEmpty(fileName)) {
                    val f = StringConcatUtils.newBuilderWith(dirPath)
                        .append(File.separator)
                        .append(fileName).toString() + ".temp"
                    (DownloadInfoStore.getInstance().executors as DownloadExecutors)
                        .backgroundExecutor.execute(FocusChangeTask(e.downloadId, f, 7))
                }
                // All five listeners are cleared after the error is delivered, so later events for
                // this task reach no listener.
                e.startListener = null
                e.downloadListener = null
                e.pauseListener = null
                e.cancelListener = null
                e.progressListener = null
                // Removing the download id from the request map drops the cache's reference to the
                // task.
                KeyIdCache.getInstance().requestMap.remove(e.downloadId)
            }
            12 -> {
                val request = target as LinkResult
                val params = payload as ValueHolder
                val linkCallback = request.callback as LinkCallback
                val map = params.getParams()
                var link = params.value as String
                var uri = Uri.parse(link)
                // Extra parameters are appended only when the map has more than two entries. For
                // example, {_dl, referrer, c=1} has three entries, passes the check, and adds only
                // ?c=1.
                if (uri != null && map.size > 2) {
                    val builder = uri.buildUpon()
                    // The filtered copy is built first, so the source map is not changed while the
                    // builder is filled.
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
                // If no URI was produced, the original link string is kept.
                link = uri?.toString() ?: link
                AppLogger.log("Deeplink", "Singular deferred or direct link resolved: " + link)
                AppLogger.log("Deeplink", "Singular all parameters: " + params.getParams())
                val activity = linkCallback.activity as Activity
                val listener = linkCallback.listener as DeepLinkListener
                // Delivery to the deep-link listener is posted to the activity's UI thread as
                // IndexedRunnable kind 6, carrying the final link.
                activity.runOnUiThread(IndexedRunnable(6, listener, link))
            }
            0 -> {
                // The target is expected to be a finished future. Futures.getDone throws for an
                // unfinished one, and the Throwable catch below turns that into onFailure.
                val future = target as Future<*>
                @Suppress("UNCHECKED_CAST")
                val callback: ResultCallback = payload as ResultCallback
                // Fast path: futures exposing InternalFutureFailureAccess can report a stored
                // failure directly, without throwing and unwrapping.
                if (future is InternalFutureFailureAccess) {
                    val failure = InternalFutures.tryInternalFastPathGetFailure(future)
                    if (failure != null) {
                        callback.onFailure(failure)
                        return
                    }
                }

                val result: Any?
                try {
                    result = Futures.getDone(future)
                } catch (e: ExecutionException) {
                    callback.onFailure(e.cause)
                    return
                } catch (t: Throwable) {
                    callback.onFailure(t)
                    return
                }
                // onSuccess is called outside the try, so an exception thrown by the callback
                // itself is not reported back through onFailure.
                callback.onSuccess(result)
            }
            9 -> {
                val s = target as JobParameters
                val c = payload as PlatformJobService
                // The finally block makes jobFinished run on every path, including a null request,
                // the compat branch and an exception from runJob.
                try {
                    val jobId = s.jobId
                    val logger = PlatformJobService.a
                    val holder = TaskHolder(c, logger, jobId)
                    // prepareJob may return null. In that case nothing runs, but the job is still
                    // finished below.
                    val jobRequest = holder.prepareJob(false)
                    if (jobRequest != null) {
                        // A transient request that still has a pending intent is only logged here
                        // and is not run on this path.
                        if (jobRequest.params.isTransient
                                && TransientJobCompat.hasPendingIntent(c, jobRequest)) {
                            logger.logFormatted(
                                    "PendingIntent for transient bundle is not null although running on" +
                                            " O, using compat mode, request %s", jobRequest)
                        } else {
                            val runningJobs = (holder.manager as JobRegistry).runningJobs
                            // The request is recorded in the registry's started set under its lock
                            // before runJob, so the registry already lists it while it runs.
                            synchronized(runningJobs) {
                                @Suppress("UNCHECKED_CAST")
                                (runningJobs.startedRequests as HashSet<Any?>).add(jobRequest)
                            }
                            holder.runJob(jobRequest, s.transientExtras)
                        }
                    }
                } finally {
                    // false is the wantsReschedule flag of JobService.jobFinished, so the platform
                    // is not asked to reschedule this job.
                    c.jobFinished(s, false)
                }
            }
            19 -> {
                val client = target as mr0
                val callback = payload as BillingRepositoryCallback
                val result = ResultConstants.presetResult
                client.v(24, 7, result)
                val empty = FixedList.EMPTY
                // The callback receives the same preset result passed to client.v, together with a
                // holder built from two FixedList.EMPTY lists.
                callback.onResult(result, TypedHolder2(empty, empty, false, 16))
            }
            1 -> {
                val popup = target as OverflowMenuPopup
                val subMenu = payload as ViewHolderState
                val subMenuItem = subMenu.menu
                // The submenu's callback, if any, is told about the item before the popup is
                // considered.
                if (subMenuItem != null) {
                    val callback = subMenuItem.callback
                    callback?.onModeChange(subMenuItem)
                }
                val itemView = subMenu.menuView as View?
                if (itemView != null && itemView.windowToken != null) {
                    // A popup that is not showing is opened only if it has an anchor view; without
                    // one, it is neither shown nor recorded on the submenu.
                    if (!popup.isShowing()) {
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false)
                            subMenu.overflowPopup = popup
                        }
                    } else {
                        subMenu.overflowPopup = popup
                    }
                }
                // The posted-open marker is cleared on every path, including when nothing was
                // shown, so a later open can be posted again.
                subMenu.postedOpenRunnable = null
            }
            2 -> {
                val savedState: Any? = payload
                val delegate: Any? = target
                try {
                    val method = RecreationHelper.performStopWithReason
                    // The newer method, which takes a reason string, is preferred; the
                    // two-argument method is used only when it was not found.
                    if (method != null) {
                        method.invoke(delegate, savedState, false, "AppCompat recreation")
                    } else {
                        RecreationHelper.performStop.invoke(delegate, savedState, false)
                    }
                } catch (e: RuntimeException) {
                    // Only the framework's own "Unable to stop" failure is rethrown.
                    if (e.javaClass == RuntimeException::class.java
                            && e.message != null
                            && e.message!!.startsWith("Unable to stop")) {
                        throw e
                    }
                } catch (ignored: Throwable) {
                }
            }
            3 -> {
                val connected = target as Bundle
                val stub = payload as ConnectionStub
                // The connected bundle is handed to the stub's owner; nothing else is done on this
                // thread.
                stub.owner.onMessageChannelReady(connected)
            }
            4 -> {
                val animator = payload as RecyclerAnimator
                // The target list holds pending moves. Each is started here, then the list is
                // emptied and removed from the animator's move lists.
                @Suppress("UNCHECKED_CAST") (target as ArrayList<ItemChange>).apply {
                    for (e in this) {
                        val holder = e.holder
                        val fromX = e.fromX
                        val fromY = e.fromY
                        val toX = e.toX
                        val toY = e.toY
                        val itemView = holder.itemView
                        // Example: a move from (10, 0) to (30, 0) gives deltaX 20 and deltaY 0, so
                        // only translationX is animated back to 0.
                        val deltaX = toX - fromX
                        val deltaY = toY - fromY
                        if (deltaX != 0) {
                            itemView.animate().translationX(0.0f)
                        }
                        if (deltaY != 0) {
                            itemView.animate().translationY(0.0f)
                        }
                        // View.animate returns the view's single ViewPropertyAnimator, so the
                        // translation targets set above share this duration and listener.
                        val viewAnimator = itemView.animate()
                        // The holder is added to moveAnimations before the animation starts, so
                        // the listener created next finds it there when the move ends.
                        animator.moveAnimations.add(holder)
                        viewAnimator.setDuration(animator.moveDuration)
                                .setListener(MoveAnimationListener(animator, holder, deltaX, itemView,
                                        deltaY, viewAnimator))
                                .start()
                    }
                    // Clearing the list and removing it from movesList keeps the same moves from
                    // being started a second time.
                    clear()
                    animator.movesList.remove(this)
                }
            }
            6 -> {
                val e = payload as CryptoInfoHolder
                val c = e.popupWindow as PopupWindow
                val i = e.anchorView as View
                val b = target as MutableRange
                // Gravity 0 places the popup at the range's raw x and y relative to the anchor
                // view's window.
                c.showAtLocation(i, 0, b.x, b.y)
            }
            // The suspended task's continuation is resumed with the payload as a failure, so the
            // throwable surfaces at its suspension point.
            7 ->
                ContinuationHelper.continuationOf(target as SuspendedTask)
                    .resumeWith(Result.failure(payload as Throwable))
            8 -> {
                val callback = target as CallbackAdapter2
                val msger = callback.target as Messenger
                val deathHelper = (payload as MediaServiceHolder).registrar as ControllerRegistrar
                val binder = msger.binder
                // The death recipient is keyed by the messenger's binder. If none is registered,
                // nothing is unlinked; otherwise it is unlinked with flags 0.
                val callStack = deathHelper.deathRecipients.remove(binder) as ServiceDeathRecipient?
                callStack?.let { binder.unlinkToDeath(it, 0) }
            }
            10 ->
                (payload as DeepLinkHandler).handleEvent(target as RawEvent)
            11 -> {
                val jobScheduler = (payload as ResultDispatcher).runtime.processor
                val s = target as String
                var work1: WorkEntry? = null
                // The work spec is read under the processor's lock, and that lock is released
                // before the dispatcher's lock is taken, so the two locks are never held together.
                synchronized(jobScheduler.lock) {
                    val work2 = jobScheduler.getWork(s)
                    work1 = work2?.spec
                }
                // Tracking is set up only when the spec exists and its constraints differ from
                // e42.j.
                if (work1 != null && e42.j != work1!!.constraints) {
                    val c = payload as ResultDispatcher
                    synchronized(c.lock) {
                        // The spec and its tracking handle are stored under the same key, so both
                        // maps stay aligned for each work item.
                        c.entries[DeviceFlags.keyOf(work1!!)] = work1!!
                        val disposable = NetworkCallbackIds.track(c.tracker, work1!!,
                                (c.scheduler as ExecutorScheduler).dispatcher, c)
                        c.jobs[DeviceFlags.keyOf(work1!!)] = disposable
                    }
                }
            }
            15 -> {
                val c = payload as ConnectionCallbacks3
                // Nothing happens once the owner is no longer started, so a late result does not
                // open UI.
                if (c.isStarted) {
                    val result = target as ResultWrapper4
                    val connectionResult = result.connectionResult
                    // When h() is true, the resolution is launched through GoogleApiActivity with
                    // request code 1, and the fragment receives the activity result.
                    if (connectionResult.h()) {
                        val fragment = c.fragment
                        val activity = c.getActivity()
                        val resolution = connectionResult.c
                        kp2.n(resolution)
                        fragment.startActivityForResult(
                                GoogleApiActivity.a(activity, resolution, result.clientId, false),
                                1)
                    } else {
                        val instance = c.getActivity()
                        val errorCode = connectionResult.b
                        val apiAvailability = c.apiAvailability

                        // A resolution intent for the error code takes priority; showErrorDialog
                        // is used only when the availability object can build one.
                        if (apiAvailability.getErrorResolutionIntent(instance, null, errorCode) != null) {
                            apiAvailability.showErrorDialog(c.getActivity(), c.fragment, connectionResult.b, c)
                        } else if (connectionResult.b == 18) {
                            val activity = c.getActivity()
                            val progressBar =
                                    ProgressBar(activity, null, android.R.attr.progressBarStyleLarge)
                            progressBar.isIndeterminate = true
                            progressBar.visibility = View.VISIBLE

                            val builder = AlertDialog.Builder(activity)
                            builder.setView(progressBar)
                            builder.setMessage(
                                    ErrorMessages.getMessage(activity, 18))
                            builder.setPositiveButton("", null)
                            val dialog = builder.create()
                            ApiAvailabilityHelper.showDialog(activity, dialog,
                                    "GooglePlayServicesUpdatingDialog", c)
                            val appContext = c.getActivity().getApplicationContext()
                            // A receiver is registered on the application context with an
                            // UpdateDialogDismisser holding this runnable and the dialog, so it
                            // can act on that dialog later.
                            ApiAvailabilityHelper.registerUpdateReceiver(appContext,
                                    UpdateDialogDismisser(this, dialog))
                        } else {
                            val clientId = result.clientId
                            // failedResult is cleared before handleFailure is called with the
                            // result and its client id.
                            c.failedResult.set(null)
                            c.handleFailure(connectionResult, clientId)
                        }
                    }
                }
            }
            16 -> {
                val callback = target as mr0
                val result = payload as qr0
                // The null check and the later call use the same listener object,
                // callback.f.listener. When it is null, no purchase update is delivered.
                val listener = callback.f.listener as PurchaseUpdateListener?
                val dispatcher = callback.f
                if (listener != null) {
                    (dispatcher.listener as PurchaseUpdateHandler).onPurchasesUpdated(result, null)
                } else {
                    Log.isLoggable("BillingClient", Log.WARN)
                }
            }
            17 -> {
                val parent = target as Future<*>
                // The payload runnable runs only if the parent was still pending and has just been
                // cancelled here; a finished or already cancelled parent leaves both untouched.
                if (!parent.isDone && !parent.isCancelled) {
                    val run = payload as Runnable?
                    parent.cancel(/* mayInterruptIfRunning= */ true)
                    Log.isLoggable("BillingClient", Log.WARN)

                    run?.run()
                }
            }
            18 -> {
                // Cancellation of the pending call is passed on to the target future, interrupting
                // it if it is running.
                if (((payload as AsyncHolder).second as PendingCall).isCancelled) {
                    (target as Future<*>).cancel(/* mayInterruptIfRunning= */ true)
                }
            }
            20 -> (target as JavascriptEngineWrapper)
                    .adWebView.zza(payload as String)
            21 -> {
                val i = target as EngineLoadRequest
                val c1 = payload as EngineLoadCallback
                val str = i.javascriptPath as String
                // startTime is taken once and passed to the loaded listener, the /jsLoaded handler
                // and the timeout task, so all of them measure from the same start.
                DefaultClock.getInstance()
                val startTime = System.currentTimeMillis()
                // The latch list is shared between the loaded listener and the timeout task
                // created below.
                val latch = ArrayList<Boolean>()
                var newEngine: JavascriptEngineWrapper
                try {
                    Log.v("Ads", "loadJavascriptEngine > Before createJavascriptEngine")
                    val h = i.context as Context
                    val e2 = i.versionInfo as VersionInfoParcel
                    newEngine = JavascriptEngineWrapper(h, e2)
                    Log.v("Ads", "loadJavascriptEngine > After createJavascriptEngine")
                } catch (e2: Throwable) {
                    Log.e("Ads", "Error creating webview.", e2)
                    if (AdConfigKeys.get(AdConfigKeys.jsEngineFailureCallback) as Boolean) {
                        c1.reportError("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", e2)
                    } else {
                        if (AdConfigKeys.get(AdConfigKeys.jsEngineFailureFullReport) as Boolean)
                            Log.e("Ads", "SdkJavascriptFactory.loadJavascriptEngine", e2)
                        else
                            Log.e("Ads", "SdkJavascriptFactory.loadJavascriptEngine", e2)
                        c1.onFailed()
                    }
                    return
                }
                Log.v("Ads", "loadJavascriptEngine > Before setting new engine loaded listener")
                val loadedListener = EngineLoadedListener(i, latch, startTime, c1, newEngine)
                // The loaded listener and both message handlers are attached before any load is
                // posted, so events from the page cannot arrive before a handler exists.
                newEngine.adWebView.zzN().h = ListenerAdapter(loadedListener, 4)
                Log.v("Ads", "loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded")
                newEngine.registerHandler("/jsLoaded", JsLoadedHandler(i, startTime, c1, newEngine))
                val zzbx = zzbx()
                val reloadHandler = RequestReloadHandler(i, newEngine, zzbx)
                // The same reload handler is registered with zzbx and, below, under
                // "/requestReload".
                zzbx.zzb(reloadHandler)
                Log.v("Ads", "loadJavascriptEngine > Before registering GmsgHandler for /requestReload")
                newEngine.registerHandler("/requestReload", reloadHandler)
                Log.v("Ads", "loadJavascriptEngine > javascriptPath: " + str)
                // There are three load modes. A path ending in ".js", such as "a/b.js", is wrapped
                // into a minimal HTML page whose script src is "a/b.js". Text starting with
                // "<html>" is loaded as HTML, and anything else goes through the HTML wrapper with
                // RequestConfig mode 0.
                if (str.endsWith(".js")) {
                    Log.v("Ads", "loadJavascriptEngine > Before newEngine.loadJavascript")
                    Log.v("Ads", "loadJavascript on adWebView from path: " + str)
                    val js = "<!DOCTYPE html><html><head><script " +
                            "src=\"" + str + "\"></script></head><body></body></html>"
                    // Loading is posted to the UI thread with RequestConfig mode 1 for the wrapped
                    // .js page.
                    JavascriptEngineWrapper.runOnUiThread(RequestConfig(newEngine, js, 1))
                    Log.v("Ads", "loadJavascriptEngine > After newEngine.loadJavascript")
                } else if (str.startsWith("<html>")) {
                    Log.v("Ads", "loadJavascriptEngine > Before newEngine.loadHtml")
                    Log.v("Ads", "loadHtml on adWebView from html")
                    JavascriptEngineWrapper.runOnUiThread(RequestDispatchTask(20,
                            newEngine, str))
                    Log.v("Ads", "loadJavascriptEngine > After newEngine.loadHtml")
                } else {
                    Log.v("Ads", "loadJavascriptEngine > Before newEngine.loadHtmlWrapper")
                    Log.v("Ads", "loadHtmlWrapper on adWebView from path: " + str)
                    JavascriptEngineWrapper.runOnUiThread(RequestConfig(newEngine, str, 0))
                    Log.v("Ads", "loadJavascriptEngine > After newEngine.loadHtmlWrapper")
                }
                Log.v("Ads", "loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed")
                // The timeout task is posted on the main handler after the configured number of
                // milliseconds, with the same engine, latch and start time as the listeners.
                AdsRuntime.mainHandler.postDelayed(EngineTimeoutTask(i, c1, newEngine, latch, startTime, 1),
                        (AdConfigKeys.get(AdConfigKeys.jsEngineLoadTimeoutMs) as Int).toLong())
            }
            22 ->
                (target as zzr).zza(payload as String)
            23 -> {
                val e = payload as MediaPlayerHost
                val i = e.eventCallback
                val mediaPlayer = target as MediaPlayer?
                run metadata@{
                    if ((AdConfigKeys.get(AdConfigKeys.reportMediaMetadata) as Boolean)
                            && i != null && mediaPlayer != null) {
                        // Reading track info can throw RuntimeException; it is logged and the
                        // report is skipped.
                        val localTrackInfo = try {
                            mediaPlayer.trackInfo ?: return@metadata
                        } catch (e2: RuntimeException) {
                            Log.e("Ads", "AdMediaPlayerView.reportMetadata", e2)
                            return@metadata
                        }

                        val formats = HashMap<String, String?>()
                        for (trackInfo in localTrackInfo) {
                            if (trackInfo != null) {
                                val i2: Int = trackInfo.trackType
                                if (i2 == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                                    val f = trackInfo.getFormat()
                                    if (f != null) {
                                        if (f.containsKey("frame-rate")) {
                                            // The frame rate may be stored as a float or an int.
                                            // getFloat throws ClassCastException for an int, so 30
                                            // falls back to "30", while 29.97 gives "29.97".
                                            try {
                                                formats["frameRate"] = f.getFloat("frame-rate")
                                                        .toString()
                                            } catch (e2: ClassCastException) {
                                                formats["frameRate"] =
                                                        f.getInteger("frame-rate").toString()
                                            }
                                        }
                                        if (f.containsKey("bitrate")) {
                                            // The bitrate is kept on the host as well as in the
                                            // event map.
                                            e.bitrate = f.getInteger("bitrate")
                                            formats["bitRate"] = e.bitrate.toString()
                                        }
                                        // Resolution is written only when both dimensions are
                                        // present, for example "1920x1080".
                                        if (f.containsKey("width") && f.containsKey("height"))
                                            formats["resolution"] = f.getInteger("width")
                                                    .toString() + "x" + f.getInteger("height")
                                        if (f.containsKey("mime"))
                                            formats["videoMime"] = f.getString("mime")
                                        // Codec strings are read only on API level R or higher,
                                        // where MediaFormat.KEY_CODECS_STRING exists.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                                                f.containsKey(MediaFormat.KEY_CODECS_STRING))
                                            formats["videoCodec"] =
                                                    f.getString(MediaFormat.KEY_CODECS_STRING)
                                    }
                                } else if (i2 == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                                    val f = trackInfo.getFormat()
                                    if (f != null) {
                                        if (f.containsKey("mime"))
                                            formats["audioMime"] = f.getString("mime")
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                                                f.containsKey(MediaFormat.KEY_CODECS_STRING))
                                            formats["audioCodec"] =
                                                    f.getString(MediaFormat.KEY_CODECS_STRING)
                                    }
                                }
                            }
                        }
                        // The event is sent only if at least one field was collected from the
                        // video or audio tracks.
                        if (!formats.isEmpty())
                            i.onMapEvent("onMetadataEvent", formats)
                    }
                }
                // The prepared listener is notified on every path, whether or not metadata was
                // reported.
                e.listener?.notifyPrepared()
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                (target as AdWebView).dispatchEvent("onGcacheInfoEvent", payload as HashMap<String, Any>)
            }
            25 -> {
                val callback = target as VideoController2
                @Suppress("UNCHECKED_CAST")
                val params = payload as HashMap<String, Any>
                // The command parameters go to the controller's web view as a "pubVideoCmd" event.
                callback.webView.dispatchEvent("pubVideoCmd", params)
            }
            26 -> {
                val signal = target as PendingSignal
                val run = payload as Runnable
                // The signal and runnable are handed on to the background executor as IndexedTask
                // kind 22, so this branch itself does no work.
                AdExecutors.background.execute(IndexedTask(22, signal, run))
            }
            27 -> {
                // The config flag chooses between the full and the sampled reporter. The chosen
                // reporter field is rebuilt from the context on every run before it reports the
                // error.
                val booleanValue = AdConfigKeys.get(AdConfigKeys.unsampledAttributionReporting) as Boolean
                val holder = target as AsyncHolder
                val error = payload as Throwable
                val e3 = holder.third as AttributionReporter
                if (booleanValue) {
                    e3.reporter = AdExceptionReporter.forFullReporting(e3.context)
                    e3.reporter.report("AttributionReporting" +
                            ".registerSourceAndPingClickUrl", error)
                } else {
                    e3.sampledReporter = AdExceptionReporter.forSampledReporting(e3.context)
                    e3.sampledReporter.report(
                            "AttributionReportingSampled.registerSourceAndPingClickUrl",
                            error)
                }

                (holder.first as ClickUrlPinger).ping(holder.second as String, null)
            }
            13 -> {
                val h = target as Handler
                val player = payload as EmbeddedYouTubePlayer
                // bufferWatch is reset on each pass, including passes that post the task again.
                player.bufferWatch = false
                val position = player.position
                // While the player position is zero or negative, the same runnable is posted again
                // after 1000 ms; the polling stops at the first positive position.
                if (position <= 0L) {
                    h.postDelayed(this, 1000L)
                }
            }
            28 -> {
                val callback = target as VideoActiveViewNotifier
                val data = payload as JSONObject
                // The JSON data is sent to the web view under "AFMA_updateActiveView".
                callback.webView.notifyJson("AFMA_updateActiveView", data)
            }
            14 -> runKind14()
            else -> {
                // This branch handles every type value without a case of its own, not only one
                // specific kind.
                val handler = target as SignalHandler
                val event = payload as SignalEvent
                handler.handle(event)
            }
        }
    }

    override fun toString(): String {
        // Only type 0 gets a custom string, built from the payload callback, so a type 0 payload
        // must be a ResultCallback here as well.
        fun taskFanToString(f: DispatchRunnable5LibraryKinds): String {
            val b = MoreObjects.toStringHelper(DispatchRunnable5LibraryKinds::class.java.simpleName)
            val callback = f.payload as ResultCallback
            b.addValue(callback)
            return b.toString()
        }

        return when (type) {
            // For type 0, the string is the simple class name with the callback's own string as
            // its value.
            0 -> taskFanToString(this)
            else -> super.toString()
        }
    }


    // Moved from DispatchRunnable5: type 14 (a web view load through a scale calculator), whose
    // constructor is declared above and which no code creates.
    fun runKind14() {
        // The type check repeats the one in run, so calling this method directly on any other type
        // does nothing.
        when (type) {
            14 -> ScaleCalculator.load(
                        target as WebView, payload as String)
        }
    }
}
