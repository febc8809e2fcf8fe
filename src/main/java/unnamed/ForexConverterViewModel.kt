package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.et.networking.NetworkState

/**
 * Forex screens' view model: the spot-pair listing (ForexCurrencyItems), the global currencies of
 * a currency detail (ForexGlobalCurrencyItems) and one currency pair's detail (ForexDetailItem),
 * each published as a NetworkState stream that the views observe.
 */
class ForexConverterViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val repository: ForexRepository = ForexRepository()

    @JvmField
    val spotPairsState = MutableLiveData<NetworkState<*>>()

    @JvmField
    val spotPairsLiveData: LiveData<NetworkState<*>> = spotPairsState

    /** Written by loadNetworkState (LoadNetworkStateCoroutine2). */
    @JvmField
    val networkState = MutableLiveData<NetworkState<*>>()

    @JvmField
    val currencyDetailLiveData: LiveData<NetworkState<*>> = networkState

    /** Written by loadForexDetail (LoadingStateCoroutine). */
    @JvmField
    val detailState = MutableLiveData<NetworkState<*>>()

    @JvmField
    val forexDetailState: LiveData<NetworkState<*>> = detailState

    /** Publishes Loading, then the spot-pair listing fetched from endpoint. */
    suspend fun loadSpotPairs(endpoint: String) {
        spotPairsState.value = NetworkState.Loading<Any>(null, null, null)
        spotPairsState.value = repository.fetchCurrencies(endpoint)
    }
}
