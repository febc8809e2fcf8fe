/*
 * Asks a status endpoint whether a PDF exists for a given publication and date, and returns the
 * outcome as ApiSuccess or ApiError instead of throwing. The endpoint comes from the root feed
 * config, and the request body always carries a fixed newspaper id.
 */
package com.et.reader.pdfDownload.model.repo

import com.et.reader.pdfDownload.model.pojo.PdfAvailableRequestModel
import com.et.reader.pdfDownload.model.pojo.PdfAvailableResponseModel
import unnamed.ApiClient3
import unnamed.HttpClientHolder
import unnamed.ApiSuccess
import unnamed.ApiError
import unnamed.ApiResult
import unnamed.FeedConfigRepository
import com.et.reader.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Calls the ePaper status check API to find out whether a PDF is available. */
class PdfDownloadRepository {

    companion object {
        private const val PUBLICATION_ID = "The_Economic_Times"
        // Used when the root feed has no status URL configured
        private const val STATUS_URL =
            "https://pdf-status.example/epaper/checkDownloadStatus"

    }

    /**
     * Lazy, so the service is obtained from HttpClientHolder on the first status check rather than
     * at construction.
     */
    private val retrofitApiInterface: ApiClient3 by lazy { HttpClientHolder.getApiService() }
    private val ioScope = CoroutineScope(Dispatchers.IO)

    /**
     * Any exception from the config lookup or the POST is caught by runCatching and folded into
     * ApiError with its message, which may be null.
     */
    suspend fun checkPdfAvailableStatus(
        publication: String, date: String
    ): ApiResult<PdfAvailableResponseModel> = runCatching {
        withContext(Dispatchers.IO) {
            // An empty configured URL counts as missing, so both null and "" fall back to
            // STATUS_URL.
            val statusUrl =
                FeedConfigRepository.shared.getRootFeedItems()?.pdfDownload?.pdfAvailableStatusUrl
                    ?.takeIf { it.isNotEmpty() } ?: STATUS_URL
            retrofitApiInterface.postPdfAvailable(
                statusUrl, hashMapOf(
                    "Authorization" to Utils.getTicketId()
                ), PdfAvailableRequestModel(
                    newspaper = PUBLICATION_ID, publication = publication, date = date
                )
            )
        }
    }.fold(
        { ApiSuccess(it) }, { ApiError(it.message) })
}
