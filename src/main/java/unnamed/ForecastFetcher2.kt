/*
 * Runs the forecast request for an id on the IO dispatcher. It returns DataResponse.Success with
 * the result, or DataResponse.Error with the message of any Throwable the call throws, so callers
 * never receive an exception from it.
 */
package unnamed

import com.et.reader.company.model.ForecastModel
import com.et.reader.stockreport.models.DataResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ForecastFetcher2 : ApiClientProvider2() {
    val context =  CoroutineScope(kotlinx.coroutines.Dispatchers.IO)
    suspend fun fetchForecast(id: String): DataResponse<ForecastModel> {
        val result = try {
            withContext(context.coroutineContext) {
                apiClient.FetchForecast(StocksServiceAPIsSpecs.getForecastUrl(id))
            }
        } catch (e: Throwable) {
            return DataResponse.Error(e.message)
        }
        return DataResponse.Success(result)
    }
}
