/*
 * Loads one remote feed for a CommodityViewModel and publishes the result on the LiveData that the
 * urlType code selects. The caller builds it with the view model, the URL and the code, then calls
 * run from a coroutine, because each repository fetch is a suspend call. Some codes write into the
 * view model's existing LiveData. The others first install a fresh SourceMediatorLiveData in both
 * an alias field and its public counterpart, then set the result on it.
 */
package unnamed
import com.et.reader.viewmodel.CommodityViewModel

import com.et.networking.NetworkState

class FetchUrlAction(
    private val viewModel: CommodityViewModel,
    private val url: String?,
    private val urlType: Int
) {
    // urlType picks the feed to load and the LiveData that receives it
    suspend fun run() {
        when (urlType) {
            0 -> {
                // The fetch completes before anything is assigned, so if it throws, this LiveData
                // keeps its old value.
                viewModel.watchItem.value = viewModel.repository.fetchWatchItem(url)
            }
            5 -> {
                val result = viewModel.repository.fetchCalendar(url)
                viewModel.calendar.value = result
            }
            2 -> {
                // The new instance goes into the alias field and the public field before the fetch
                // starts, so both name one object. Observers still attached to the old instance
                // never see this result. If the fetch throws, the new instance stays installed
                // with no value.
                val preciousMetalNew = SourceMediatorLiveData<NetworkState<*>>()
                viewModel.keyFundamentalAlias = preciousMetalNew
                viewModel.keyFundamental = viewModel.keyFundamentalAlias
                viewModel.keyFundamentalAlias.value = viewModel.repository.fetchKeyFundamental(url)
            }
            4 -> {
                val preciousMetalNew = SourceMediatorLiveData<NetworkState<*>>()
                viewModel.peerRangeAlias = preciousMetalNew
                viewModel.peerRange = viewModel.peerRangeAlias
                viewModel.peerRangeAlias.value = viewModel.repository.fetchPeerRange(url)
            }
            8 -> {
                viewModel.preciousMetalSummary.value =
                    viewModel.repository.fetchPreciousMetalSummary(url)
            }
            1 -> {
                val preciousMetalNew = SourceMediatorLiveData<NetworkState<*>>()
                viewModel.preciousMetalAlias = preciousMetalNew
                viewModel.preciousMetal = viewModel.preciousMetalAlias
                viewModel.preciousMetalAlias.value = viewModel.repository.fetchPreciousMetal(url)
            }
            3 -> {
                val preciousMetalExpiryNew = SourceMediatorLiveData<NetworkState<*>>()
                viewModel.preciousMetalExpiryAlias = preciousMetalExpiryNew
                viewModel.preciousMetalExpiry = viewModel.preciousMetalExpiryAlias
                viewModel.preciousMetalExpiryAlias.value =
                    viewModel.repository.fetchPreciousMetal(url)
            }
            6 -> {

                val expiryVsOtherContractsNew = SourceMediatorLiveData<NetworkState<*>>()
                viewModel.expiryVsOtherAlias = expiryVsOtherContractsNew
                viewModel.expiryVsOther = viewModel.expiryVsOtherAlias
                viewModel.expiryVsOtherAlias.value =
                    viewModel.repository.fetchExpiryVsOtherContracts(url)

            }
            7 -> {
                val expiryVsOtherContractsNew = SourceMediatorLiveData<NetworkState<*>>()
                viewModel.vsOtherPreciousMetalsAlias = expiryVsOtherContractsNew
                viewModel.vsOtherPreciousMetals = viewModel.vsOtherPreciousMetalsAlias
                viewModel.vsOtherPreciousMetalsAlias.value =
                    viewModel.repository.fetchVsOtherPreciousMetals(url)
            }
            9 -> {
                val preciousMetalNew = SourceMediatorLiveData<NetworkState<*>>()
                // Code 9 is the one GetQuoteItemView uses for its search suggestions.
                viewModel.getQuoteAlias = preciousMetalNew
                viewModel.getQuote = viewModel.getQuoteAlias
                viewModel.getQuoteAlias.value = viewModel.repository.fetchGetQuote(url)
            }
            10 -> {
                val preciousMetalNew = SourceMediatorLiveData<NetworkState<*>>()
                viewModel.spotDetailAlias = preciousMetalNew
                viewModel.spotDetail = viewModel.spotDetailAlias
                viewModel.spotDetailAlias.value = viewModel.repository.fetchSpotDetail(url)
            }
            else -> {
                // Any code not listed above, including a negative one, loads the header item.
                viewModel.headerItem.value = viewModel.repository.fetchHeaderItem(url)
            }
        }
    }
}
