package com.et.reader.pdfDownload.model.manager

import android.os.Environment
import java.io.File
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import unnamed.AppUtilities
import unnamed.CodedWriter
import unnamed.DispatchingCallback2
import unnamed.DownloadCallable
import unnamed.DownloadError
import unnamed.DownloadFuture
import unnamed.DownloadStatusUtils
import unnamed.ExecutorProvider
import unnamed.KeyIdCache
import unnamed.Logger4
import unnamed.MultiCallback
import unnamed.PdfDownloadCallbackRunnable
import unnamed.PdfDownloadCompleteListener
import unnamed.PdfDownloadTask
import unnamed.PdfDownloadViewModel
import unnamed.Progress
import unnamed.ReportDownloadProgressInterface
import unnamed.TempFileCleanupRunnable
import unnamed.TimeoutConfig

/**
 * Tracks one current download. Each start overwrites downloadID, so the status and cancel calls
 * only reach the latest one.
 */
object PdfDownloadManager {

    var pdfDate: Long = 0
        private set
    var publication = ""
        private set
    /**
     * Stays -1 until the first start. It holds the cache key, not downloadTask.downloadId.
     */
    private var downloadID = -1

    @JvmStatic
    fun cancelDownload(){
        val id = downloadID
        val fileId = id
        val map = KeyIdCache.getInstance().cache
        // When nothing is cached under the current key, for example before any start or after a
        // cancel, the call does nothing.
        val downloadTask = map[fileId] as PdfDownloadTask?
        if (downloadTask != null) {
            downloadTask.state = 5 //STATE_CANCELLED

            val future = downloadTask.listener
            future?.cancel(true)

            val task = CodedWriter.getInstance().executorSupplier as ExecutorProvider
            task.callbackExecutor.execute(
                PdfDownloadCallbackRunnable(
                    downloadTask,
                    3
                )
            )

            // This is built from the fields as set in startPdfDownload: url "/sdcard/Download" and
            // directory "a.pdf" give "/sdcard/Download/a.pdf.temp".
            val inputTempFilePath = "${downloadTask.url}${File.separator}${downloadTask.directory}.temp"
            val inputFile = TempFileCleanupRunnable(downloadTask.retryAttempt, inputTempFilePath, 7)
            val e = CodedWriter.getInstance().executorSupplier as ExecutorProvider
            e.backgroundExecutor.execute(inputFile)

            // The key equals downloadID, so a second cancel finds no task.
            map.remove(downloadTask.retryAttempt)
        }
    }

    @JvmStatic
    fun getpdfDownloadDirPath():String{
        return "${Environment.getExternalStorageDirectory().path}${File.separator}Download"
    }

    @JvmStatic
    fun isDownloadInProgress():Boolean{
        // Statuses 2 and 3 both count as in progress.
        return DownloadStatusUtils.getStatus(downloadID) == 2 || DownloadStatusUtils.getStatus(downloadID) == 3
    }

    @JvmStatic
    fun isPdfDownloadFailed():Boolean{
        return DownloadStatusUtils.getStatus(downloadID) == 6
    }

    @JvmStatic
    fun isPdfDownloadedSuccessFully():Boolean{
        return DownloadStatusUtils.getStatus(downloadID) == 4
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

    private fun reportDownloadProgress(viewModel: PdfDownloadViewModel?, progress: Progress) {
        // Negative totals are skipped and no percent is set.
        if (progress.totalBytes >= 0L) {
            // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 25.
            val progressPercent = (progress.currentBytes * 100 / progress.totalBytes).toInt()
            viewModel?.currentState?.value = progressPercent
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

        val ticketId = AppUtilities.getTicketId()
        // A fresh map whose Authorization list holds just the ticket id.
        val headers: MutableMap<String, MutableList<String>> = HashMap()
        var headerList = headers["Authorization"]
        if (headerList == null) {
            headerList = ArrayList()
            headers["Authorization"] = headerList
        }
        if (!headerList.contains(ticketId)) {
            headerList.add(ticketId)
        }
        val timeoutConfig = TimeoutConfig.getInstance()
        val progress = timeoutConfig.progress
        val maxRetries = timeoutConfig.maxRetries

        val downloadTask  = PdfDownloadTask().apply {
            // The fields take these values as assigned: fileName holds the url, url the directory,
            // directory the file name. The temp path and the cache key depend on this.
            this.fileName = url
            this.url = downloadPath
            this.directory = fileName
            this.headers = headers
            this.progress = progress

            this.maxRetries = maxRetries
            tag = null
            this.requestCall = DispatchingCallback2(25)
            this.pendingCall = DispatchingCallback2(26)

            this.completeListener = object : PdfDownloadCompleteListener {
                override fun onCancel() {
                    AppUtilities.logTrackingEvent("PdfDownload", "onCancel: ")
                    viewModel?.cancelled?.value = true
                }
            }

            this.response = MultiCallback(viewModel, 0)

            this.progressListener = object : ReportDownloadProgressInterface {

                override fun onDownloadComplete() {
                    AppUtilities.logTrackingEvent("PdfDownload", "onDownloadComplete: ")
                }

                override fun onError(error: DownloadError?) {
                    AppUtilities.logTrackingEvent("PdfDownload", "onError: error message = ${error?.message}")
                    viewModel?.errorMessage?.value = error?.message
                }
            }
        }
        val input = "${downloadTask.fileName}${File.separator}$downloadPath${File.separator}$fileName"
        // The 32-character hex MD5 string is folded to an Int by String.hashCode, and that Int
        // serves as the cache key.
        val retryAttempt: Int = try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.digest(input.toByteArray(charset("UTF-8")))
                .joinToString("") { "%02x".format(it) }
                .hashCode()
        } catch (e: NoSuchAlgorithmException) {
            Logger4.throwRuntimeWithCause("NoSuchAlgorithmException", e)
            // The return ends the method if the logger call comes back, so nothing is cached or
            // submitted.
            return
        } catch (e: UnsupportedEncodingException) {
            Logger4.throwRuntimeWithCause("UnsupportedEncodingException", e)
            return
        }
        downloadTask.retryAttempt = retryAttempt

        val config = KeyIdCache.getInstance()
        val keyId = downloadTask.retryAttempt
        val cache = config.cache
        // The task is cached and marked state 1 before submission, so the callable and
        // cancelDownload can find it.
        cache.put(keyId, downloadTask)
        downloadTask.state = 1
        downloadTask.downloadId = config.idCounter.incrementAndGet()
        val taskId = CodedWriter.getInstance().executorSupplier as ExecutorProvider
        val future = taskId.downloadExecutor.submit(DownloadCallable(downloadTask))
        // The future is needed by cancelDownload. downloadID changes only after submission
        // succeeds.
        downloadTask.listener = future as DownloadFuture?
        downloadID = retryAttempt
    }

}
