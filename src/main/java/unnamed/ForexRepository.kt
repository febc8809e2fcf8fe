/*
 * Fetches forex detail, global currency and currency data for a currency string and reports each
 * result as a NetworkState. All three methods follow the same pattern: they run the API call in
 * the context of a private IO-dispatcher scope, catch any thrown exception with runCatching, and
 * fold the outcome. A successful result becomes Success with the response and null extras. Any
 * failure becomes Error carrying the exception's localized message.
 */
package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.ForexCurrencyItems
import com.et.reader.models.ForexDetailItem
import com.et.reader.models.ForexGlobalCurrencyItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForexRepository {

    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * One API service is built per repository instance and reused by every fetch.
     */
    private val service: NetworkApi = com.et.networking.NetworkClient().createApiService(NetworkApi::class.java)

    suspend fun fetchForexDetail(currency: String): NetworkState<ForexDetailItem> {
        // withContext uses the scope's context, so the call runs on Dispatchers.IO. If the
        // exception has no localized message, the Error text is an empty string.
        return runCatching {
            withContext(scope.coroutineContext) {
                service.fetchForexDetail(currency)
            }
        }.fold(
            onSuccess = { NetworkState.Success(it, null, null) },
            onFailure = { NetworkState.Error(null, it.localizedMessage ?: "", null) }
        )
    }

    suspend fun fetchGlobalCurrencies(currency: String): NetworkState<ForexGlobalCurrencyItems> {
        return runCatching {
            withContext(scope.coroutineContext) {
                service.fetchForexGlobalCurrencies(currency)
            }
        }.fold(
            onSuccess = { NetworkState.Success(it, null, null) },
            onFailure = { NetworkState.Error(null, it.localizedMessage ?: "", null) }
        )
    }

    suspend fun fetchCurrencies(currency: String): NetworkState<ForexCurrencyItems> {
        return runCatching {
            withContext(scope.coroutineContext) {
                service.fetchForexCurrencies(currency)
            }
        }.fold(
            onSuccess = { NetworkState.Success(it, null, null) },
            onFailure = { NetworkState.Error(null, it.localizedMessage ?: "", null) }
        )
    }
}
