/*
 * Fetches a company's forecast through the inherited apiClient on the IO dispatcher and returns
 * the outcome as a Success or Error response instead of throwing.
 */
package unnamed

import com.et.reader.company.model.ForecastModel
import com.et.reader.stockreport.models.DataResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ForecastFetcher : ApiClientProvider2() {

    val context = CoroutineScope(Dispatchers.IO)

    suspend fun fetchForecast(companyId: String?): DataResponse<ForecastModel> {

        val model = runCatching {
            kotlinx.coroutines.withContext(context.coroutineContext) {
                // Every "<companyId>" placeholder in the feed URL is replaced, ignoring case; a
                // null id is replaced by an empty string.
                apiClient.getForecast(com.et.reader.feed.RootFeedManager.getInstance().getNewCompanyForeCastUrl().replace("<companyId>", companyId ?: "", true))
            }
        }

        val exceptionOrNull = model.exceptionOrNull()
        // Any failure becomes an Error carrying only the exception message, which may be null.
        return if (exceptionOrNull == null) DataResponse.Success(model.getOrThrow()) else DataResponse.Error(exceptionOrNull.message)
    }

}
