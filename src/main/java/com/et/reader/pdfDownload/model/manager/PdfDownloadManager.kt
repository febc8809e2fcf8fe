/*
 * Downloads one PDF at a time over OkHttp into the device's Download folder and reports the
 * outcome to a PdfDownloadViewModel. startPdfDownload builds a PdfDownloadTask, stores it in cache
 * under an MD5-derived key, records that key in downloadID and enqueues the call. DownloadCallback
 * then streams the body to a .temp file on OkHttp's thread and renames it when the write is done.
 * Every view-model update and tracking log is posted to the main thread through callbackExecutor.
 * The status queries and cancelDownload act only on the task whose key downloadID holds, which is
 * the most recently started download.
 */
package com.et.reader.pdfDownload.model.manager

import android.os.Environment
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import unnamed.AppUtilities
import com.et.reader.pdfDownload.viewModel.PdfDownloadViewModel
import unnamed.Progress
import unnamed.TimeoutConfig

object PdfDownloadManager {

    /**
     * Set only through setPdfDetails and kept for callers to read back; the download code in this
     * file does not use it.
     */
    var pdfDate: Long = 0
        private set
    var publication = ""
        private set
    /**
     * Cache key of the most recently started download, or -1 before any start. cancelDownload
     * leaves it unchanged, so after a cancel the status queries look up a removed key and get 0.
     */
    private var downloadID = -1

    /**
     * One download as the downloader keeps it: the OkHttp call, where it writes, and its status
     * (1 queued, 2 running, 3 paused, 4 completed, 5 cancelled, 6 failed).
     */
    class PdfDownloadTask {
        /**
         * Holds the source URL: startPdfDownload puts the URL here, the download directory in url
         * and the file name in directory. The temp and final paths are built from url plus
         * directory.
         */
        var fileName: String = ""
        var url: String = ""
        var directory: String = ""
        var headers: MutableMap<String, MutableList<String>> = HashMap()
        /**
         * Written from the caller's thread, OkHttp's callback thread and cancelDownload. The write
         * in cancelDownload and the check-and-set in onResponse both lock the task, so those two
         * cannot interleave.
         */
        var state = 0
        /**
         * Holds this task's cache key, not a count; cancelDownload removes the task from cache by
         * it.
         */
        var retryAttempt = 0
        /**
         * Sequence number from idCounter, 1 for the first task started.
         */
        var downloadId = 0
        /**
         * Kept so cancelDownload can cancel the request while it is in flight.
         */
        var call: Call? = null
        var viewModel: PdfDownloadViewModel? = null
    }

    /** Tasks by cache key (the MD5-derived id); a key missing here has status 0 (unknown). */
    private val cache: MutableMap<Int, PdfDownloadTask> = ConcurrentHashMap()
    private val idCounter = java.util.concurrent.atomic.AtomicInteger()
    /**
     * Single thread used here only to delete the temp file after a cancel, off the caller's
     * thread.
     */
    private val backgroundExecutor = Executors.newSingleThreadExecutor()
    /**
     * DownloadCallback runs on OkHttp's threads, so view-model calls and logs are routed to the
     * main thread through this handler.
     */
    private val callbackExecutor = Handler(Looper.getMainLooper())
    /**
     * Built on first download. The one TimeoutConfig value, in milliseconds, applies to both
     * connect and read.
     */
    private val httpClient: OkHttpClient by lazy {
        val timeoutMillis = TimeoutConfig().timeoutMillis
        OkHttpClient.Builder()
            .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * Returns 0 for a key that is not cached, which covers both a download never started and one
     * removed by cancelDownload.
     */
    private fun getStatus(id: Int): Int = cache[id]?.state ?: 0

    @JvmStatic
    fun cancelDownload(){
        // Targets only the latest download, and nothing happens if its key is not cached. A task
        // that already completed or failed is still cached, so it is still marked cancelled.
        val id = downloadID
        val fileId = id
        val map = cache
        val downloadTask = map[fileId] as PdfDownloadTask?
        if (downloadTask != null) {
            // If this lands first, onResponse sees 5 and closes the response. Otherwise the task
            // is already running, and its read fails once the call is cancelled.
            synchronized(downloadTask) { downloadTask.state = 5 } //STATE_CANCELLED

            val future = downloadTask.call
            // Cancelling ends a pending call in onFailure, or a running read with an IOException.
            // DownloadCallback ignores both because the state is now 5.
            future?.cancel()

            val viewModel = downloadTask.viewModel
            callbackExecutor.post {
                AppUtilities.logTrackingEvent("PdfDownload", "onCancel: ")
                viewModel?.pdfDownloadCanceled()
            }

            // Same temp path DownloadCallback writes to: download directory, file name, then
            // .temp.
            val inputTempFilePath = "${downloadTask.url}${File.separator}${downloadTask.directory}.temp"
            backgroundExecutor.execute { File(inputTempFilePath).delete() }

            // After removal getStatus returns 0, so isDownloadInProgress, isPdfDownloadFailed and
            // isPdfDownloadedSuccessFully all report false.
            map.remove(downloadTask.retryAttempt)
        }
    }

    @JvmStatic
    fun getpdfDownloadDirPath():String{
        // External storage root followed by Download; both the temp and the final files are
        // written here.
        return "${Environment.getExternalStorageDirectory().path}${File.separator}Download"
    }

    @JvmStatic
    fun isDownloadInProgress():Boolean{
        // True for status 2 (running) or 3 (paused). A queued task (1) whose response has not
        // arrived yet counts as not in progress.
        return getStatus(downloadID) == 2 || getStatus(downloadID) == 3
    }

    @JvmStatic
    fun isPdfDownloadFailed():Boolean{
        return getStatus(downloadID) == 6
    }

    @JvmStatic
    fun isPdfDownloadedSuccessFully():Boolean{
        return getStatus(downloadID) == 4
    }

    @JvmStatic
    fun setPdfDetails(publication: String, pdfDate : Long){
        this.publication = publication
        this.pdfDate = pdfDate
    }

    private fun logPdfDownloadStart() {
        AppUtilities.logTrackingEvent(
            "PdfDownload",
            "startPdfDownload: "
        )
    }

    /**
     * Turns bytes into a whole percent by integer division, e.g. 8192 of 20000 bytes gives 819200
     * / 20000 = 40. Skipped when the total is negative, as OkHttp reports -1 for an unknown
     * length.
     */
    private fun reportDownloadProgress(viewModel: PdfDownloadViewModel?, progress: Progress) {
        if (progress.totalBytes >= 0L) {
            val progressPercent = (progress.currentBytes * 100 / progress.totalBytes).toInt()
            viewModel?.updateProgress(progressPercent)
            AppUtilities.logTrackingEvent(
                "PdfDownload",
                "startPdfDownload: progress = $progressPercent"
            )
        }
    }

    private fun logPdfDownloadBegin() {
        AppUtilities.logTrackingEvent(
            "PdfDownload",
            "startPdfDownload: ",
        )
    }

    @JvmStatic
    fun startPdfDownload(url: String, fileName: String, viewModel: PdfDownloadViewModel?) {
        val downloadPath = getpdfDownloadDirPath()

        AppUtilities.logTrackingEvent(
            "PdfDownload",
            "Downloading Pdf from url = $url to Directory = $downloadPath"
        )

        // The ticket id is sent as the Authorization header; each value in a header's list becomes
        // its own header line below.
        val ticketId = AppUtilities.getTicketId()
        val headers: MutableMap<String, MutableList<String>> = HashMap()
        var headerList = headers["Authorization"]
        if (headerList == null) {
            headerList = ArrayList()
            headers["Authorization"] = headerList
        }
        if (!headerList.contains(ticketId)) {
            headerList.add(ticketId)
        }
        val downloadTask  = PdfDownloadTask().apply {
            this.fileName = url
            this.url = downloadPath
            this.directory = fileName
            this.headers = headers
            this.viewModel = viewModel
        }
        // The key input joins URL, directory and file name. Starting the same file from the same
        // URL again yields the same key and replaces the earlier task in cache.
        val input = "${downloadTask.fileName}${File.separator}$downloadPath${File.separator}$fileName"
        // The MD5 hex string is reduced to an Int by String.hashCode; that Int becomes both the
        // cache key and downloadID.
        val retryAttempt: Int = try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.digest(input.toByteArray(charset("UTF-8")))
                .joinToString("") { "%02x".format(it) }
                .hashCode()
        } catch (e: NoSuchAlgorithmException) {
            // Nothing is cached or submitted.
            throw RuntimeException("NoSuchAlgorithmException", e)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("UnsupportedEncodingException", e)
        }
        downloadTask.retryAttempt = retryAttempt

        val keyId = downloadTask.retryAttempt
        // Stored before the call is built, so the status queries and cancelDownload can find the
        // task as soon as downloadID points at it.
        cache.put(keyId, downloadTask)
        downloadTask.state = 1
        downloadTask.downloadId = idCounter.incrementAndGet()
        val requestBuilder = Request.Builder().url(url)
        for ((name, values) in headers) {
            for (value in values) requestBuilder.addHeader(name, value)
        }
        val future = httpClient.newCall(requestBuilder.build())
        // The call is needed by cancelDownload. downloadID changes only after submission
        // succeeds.
        downloadTask.call = future
        downloadID = retryAttempt
        // enqueue returns at once; DownloadCallback later runs on OkHttp's dispatcher thread.
        future.enqueue(DownloadCallback(downloadTask, viewModel))
    }

    /**
     * Writes the response body to "<dir>/<name>.temp", reporting progress on the main thread, and
     * renames it to "<dir>/<name>" when complete. Cancelled downloads report nothing further.
     */
    private class DownloadCallback(
        private val downloadTask: PdfDownloadTask,
        private val viewModel: PdfDownloadViewModel?
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // A cancelled call also arrives here. It gets no error callback, since cancelDownload
            // already reported the cancel.
            if (downloadTask.state == 5) return
            onError(e.message)
        }

        override fun onResponse(call: Call, response: Response) {
            // Checks and sets the state under the same lock as cancelDownload, so a cancel cannot
            // slip between the check and the switch to 2.
            val cancelled = synchronized(downloadTask) {
                (downloadTask.state == 5).also { if (!it) downloadTask.state = 2 }
            }
            if (cancelled) {
                response.close()
                return
            }
            callbackExecutor.post { logPdfDownloadStart() }
            // The body goes to a .temp file first, so the final name appears only after the whole
            // body is written.
            val tempFile = File("${downloadTask.url}${File.separator}${downloadTask.directory}.temp")
            try {
                response.use {
                    val body = response.body
                    // A non-2xx status or a missing body marks the task failed. The return leaves
                    // onResponse, and use still closes the response.
                    if (!response.isSuccessful || body == null) {
                        onError("Http status ${response.code}")
                        return
                    }
                    tempFile.parentFile?.mkdirs()
                    val progress = Progress()
                    // -1 when the server sends no length; percent then stays -1, equal to
                    // lastPercent, so no progress is posted.
                    progress.totalBytes = body.contentLength()
                    body.byteStream().use { input ->
                        tempFile.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var lastPercent = -1L
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) break
                                output.write(buffer, 0, read)
                                progress.currentBytes += read
                                val percent = if (progress.totalBytes > 0) progress.currentBytes * 100 / progress.totalBytes else -1L
                                // Posts only when the whole percent changes, since percent only
                                // rises from 0 to 100; that means at most 101 posts rather than
                                // one per 8 KB buffer.
                                if (percent != lastPercent) {
                                    lastPercent = percent
                                    // A copy is posted because progress keeps changing on this
                                    // thread while the main thread reads it later.
                                    val snapshot = Progress()
                                    snapshot.currentBytes = progress.currentBytes
                                    snapshot.totalBytes = progress.totalBytes
                                    callbackExecutor.post { reportDownloadProgress(viewModel, snapshot) }
                                }
                            }
                        }
                    }
                }
                val finalFile = File("${downloadTask.url}${File.separator}${downloadTask.directory}")
                // Any earlier file with the same name is replaced.
                if (finalFile.exists()) finalFile.delete()
                tempFile.renameTo(finalFile)
                // Status 4 is what isPdfDownloadedSuccessFully checks. The view model gets no
                // completion call here, only a tracking log.
                downloadTask.state = 4
                callbackExecutor.post {
                    AppUtilities.logTrackingEvent("PdfDownload", "onDownloadComplete: ")
                }
            } catch (e: IOException) {
                // A read broken by cancelDownload ends here and is ignored, so the view model
                // hears only the cancel.
                if (downloadTask.state == 5) return
                onError(e.message)
            }
        }

        private fun onError(message: String?) {
            // Status 6 is what isPdfDownloadFailed checks. The message passed on may be null, as
            // an IOException message can be.
            downloadTask.state = 6
            callbackExecutor.post {
                AppUtilities.logTrackingEvent("PdfDownload", "onError: error message = ${message}")
                viewModel?.errorInDownloadingFile(message)
            }
        }
    }

}
