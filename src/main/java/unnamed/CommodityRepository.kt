/*
 * Fetches commodity detail data by keycode through a networking-library API service and hands each
 * result back as a NetworkState instead of throwing. Every fetch method follows one path: it
 * switches to the context of the shared scope, calls the same-named method on api with the given
 * keycode, and wraps the returned model in Success or a caught Throwable in Error with no data.
 * The repository keeps no cached results; scope and api are created once per instance and shared
 * by every call, so the methods need no particular call order.
 */
package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.CommodityCalendarItemModel
import com.et.reader.models.CommodityExpiryVsOtherContractsModel
import com.et.reader.models.CommodityGetQuoteItemModel
import com.et.reader.models.CommodityHeaderItemModel
import com.et.reader.models.CommodityKeyFundamentalModel
import com.et.reader.models.CommodityPeerRangeModel
import com.et.reader.models.CommodityPreciousMetalModel
import com.et.reader.models.CommoditySpotDetailModel
import com.et.reader.models.CommodityVsOtherPreciousMetalsModel
import com.et.reader.models.CommodityWatchItemModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommodityRepository {
    /**
     * Combining two dispatchers with plus keeps the right-hand one, so blocks run on
     * Dispatchers.IO; in this class the scope only supplies a context and never launches
     * coroutines itself.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Default + Dispatchers.IO) // Scoped coroutines
    /**
     * Created once per repository instance; the cast requires the client to return an object
     * implementing NetworkApi, otherwise constructing the repository throws a ClassCastException.
     */
    @JvmField val api: NetworkApi = com.et.networking.NetworkClient().createApiService(NetworkApi::class.java) as NetworkApi // API service

    // Each call runs on the scope's context and wraps the result or failure in a NetworkState
    suspend fun fetchCalendar(keycode: String): NetworkState<CommodityCalendarItemModel> =
        try {
            // The caller suspends while the API call runs on the scope's dispatcher, and the
            // returned model comes back to the caller's context.
            val response = withContext(scope.coroutineContext) { api.fetchCalendar(keycode) }
            // The two trailing nulls fill Success's remaining parameters, which these fetches
            // never set.
            NetworkState.Success(response, null, null)
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so a cancelled caller stops instead of receiving an Error
            // state.
            throw ex
        } catch (ex: Throwable) {
            // A throwable whose localizedMessage is null still produces an Error, with the message
            // falling back to empty text.
            NetworkState.Error( data = null, message =  ex.localizedMessage?:"", null)
        }

    /**
     * Unlike fetchCalendar, this has a single catch clause, so any Throwable the call raises is
     * returned as Error.
     */
    suspend fun fetchExpiryVsOtherContracts(keycode: String): NetworkState<CommodityExpiryVsOtherContractsModel> =
        try {
            val response = withContext(scope.coroutineContext) { api.fetchExpiryVsOtherContracts(keycode) }
            NetworkState.Success(response, null, null)
        } catch (ex: Throwable) {
            NetworkState.Error( data = null, message =  ex.localizedMessage?:"", null)
        }

    suspend fun fetchPreciousMetal(keycode: String): NetworkState<CommodityPreciousMetalModel> =
        try {
            val response = withContext(scope.coroutineContext) { api.fetchPreciousMetal(keycode) }
            NetworkState.Success(response, null, null)
        } catch (ex: Throwable) {
            NetworkState.Error( data = null, message =  ex.localizedMessage?:"", null)
        }

    suspend fun fetchKeyFundamental(keycode: String): NetworkState<CommodityKeyFundamentalModel> =
        try {
            val response = withContext(scope.coroutineContext) { api.fetchKeyFundamental(keycode) }
            NetworkState.Success(response, null, null)
        } catch (ex: Throwable) {
            NetworkState.Error( data = null, message =  ex.localizedMessage?:"", null)
        }

    suspend fun fetchVsOtherPreciousMetals(keycode: String): NetworkState<CommodityVsOtherPreciousMetalsModel> =
        try {
            val response = withContext(scope.coroutineContext) { api.fetchVsOtherPreciousMetals(keycode) }
            NetworkState.Success(response, null, null)
        } catch (ex: Throwable) {
            NetworkState.Error( data = null, message =  ex.localizedMessage?:"", null)
        }

    suspend fun fetchGetQuote(keycode: String): NetworkState<CommodityGetQuoteItemModel> =
        try {
            val response = withContext(scope.coroutineContext) { api.fetchGetQuote(keycode) }
            NetworkState.Success(response, null, null)
        } catch (ex: Throwable) {
            NetworkState.Error( data = null, message =  ex.localizedMessage?:"", null)
        }

    suspend fun fetchHeaderItem(keycode: String): NetworkState<CommodityHeaderItemModel> =
        try {
            val response = withContext(scope.coroutineContext) { api.fetchHeaderItem(keycode) }
            NetworkState.Success(response, null, null)
        } catch (ex: Throwable) {
            NetworkState.Error( data = null, message =  ex.localizedMessage?:"", null)
        }

    suspend fun fetchPeerRange(keycode: String): NetworkState<CommodityPeerRangeModel> =
        try {
            val response = withContext(scope.coroutineContext) { api.fetchPeerRange(keycode) }
            NetworkState.Success(response, null, null)
        } catch (ex: Throwable) {
            NetworkState.Error( data = null, message =  ex.localizedMessage?:"", null)
        }

    /**
     * Returns the same CommodityPreciousMetalModel type as fetchPreciousMetal; only the API method
     * called differs.
     */
    suspend fun fetchPreciousMetalSummary(keycode: String): NetworkState<CommodityPreciousMetalModel> =
        try {
            val response = withContext(scope.coroutineContext) { api.fetchPreciousMetalSummary(keycode) }
            NetworkState.Success(response, null, null)
        } catch (ex: Throwable) {
            NetworkState.Error( data = null, message =  ex.localizedMessage?:"", null)
        }

    suspend fun fetchSpotDetail(keycode: String): NetworkState<CommoditySpotDetailModel> =
        try {
            val response = withContext(scope.coroutineContext) { api.fetchSpotDetail(keycode) }
            NetworkState.Success(response, null, null)
        } catch (ex: Throwable) {
            NetworkState.Error( data = null, message =  ex.localizedMessage?:"", null)
        }

    suspend fun fetchWatchItem(keycode: String): NetworkState<CommodityWatchItemModel> =
        try {
            val response = withContext(scope.coroutineContext) { api.fetchWatchItem(keycode) }
            NetworkState.Success(response, null, null)
        } catch (ex: Throwable) {
            // As in every fetch here, Error carries data = null, so a failed call never hands the
            // caller a partial model.
            NetworkState.Error( data = null, message =  ex.localizedMessage?:"", null)
        }
}
