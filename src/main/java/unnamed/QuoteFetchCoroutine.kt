/*
 * Runs one repository fetch for the symbol, chosen by a category code, and posts the result to the
 * view model's matching LiveData holder. Categories 0, 5 and 8, and any unmatched code, post to
 * the existing holder. The other cases first put a new LiveDataHolder(1) in both the state and
 * data fields, then post to it.
 */
package unnamed
import com.et.reader.viewmodel.CommodityViewModel

// Loads the requested data through the repository and publishes it to the matching LiveData.
internal suspend fun fetchQuote(category: Int, symbol: String, repo: CommodityViewModel) {
    when (category) {
        0 -> {
            repo.worldIndexState.setValue(repo.repository.fetchWorldIndex(symbol))
        }

        1 -> {
            // The holder is replaced before the suspending fetch. Observers attached to the old
            // holder do not receive this result, and until the fetch returns the new holder has
            // only its initial state.
            repo.indicesState = LiveDataHolder(1)
            repo.indicesData = repo.indicesState
            val state = repo.repository.fetchIndices(symbol)
            repo.indicesState.setValue(state)
        }

        2 -> {
            repo.mutualFundsState = LiveDataHolder(1)
            repo.mutualFundsData = repo.mutualFundsState
            val state = repo.repository.fetchMutualFunds(symbol)
            repo.mutualFundsState.setValue(state)
        }

        3 -> {
            repo.mutualFundIndicesState = LiveDataHolder(1)
            repo.mutualFundIndicesData = repo.mutualFundIndicesState
            // Uses fetchIndices, the same call as category 1, but posts the result to
            // mutualFundIndicesState.
            val state = repo.repository.fetchIndices(symbol)
            repo.mutualFundIndicesState.setValue(state)
        }

        4 -> {
            repo.ipoState = LiveDataHolder(1)
            repo.ipoData = repo.ipoState
            val state = repo.repository.fetchIpo(symbol)
            repo.ipoState.setValue(state)
        }

        5 -> {
            repo.stocksState.setValue(repo.repository.fetchStocks(symbol))
        }

        6 -> {
            repo.commoditiesState = LiveDataHolder(1)
            repo.commoditiesData = repo.commoditiesState
            val state = repo.repository.fetchCommodities(symbol)
            repo.commoditiesState.setValue(state)
        }

        7 -> {
            repo.eodIndexState = LiveDataHolder(1)
            repo.eodIndexData = repo.eodIndexState
            val state = repo.repository.fetchEodIndex(symbol)
            repo.eodIndexState.setValue(state)
        }

        8 -> {
            repo.etfState.setValue(repo.repository.fetchEtf(symbol))
        }

        9 -> {
            repo.eventState = LiveDataHolder(1)
            repo.eventData = repo.eventState
            val state = repo.repository.fetchEvents(symbol)
            repo.eventState.setValue(state)
        }

        10 -> {
            repo.cryptoState = LiveDataHolder(1)
            repo.cryptoData = repo.cryptoState
            val state = repo.repository.fetchCrypto(symbol)
            repo.cryptoState.setValue(state)
        }

        else -> {
            // Reached by any code other than 0 to 10, including negative ones.
            repo.detailsState.setValue(repo.repository.fetchDetails(symbol))
        }
    }
}
