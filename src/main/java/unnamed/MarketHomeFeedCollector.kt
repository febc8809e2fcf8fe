/*
 * Fetches one market home section from the view model's repository, chosen by caseIndex, and turns
 * the response into a list of MarketItemModel or RecosItemModel rows. It then posts that list to
 * the live data on the view model that matches the chosen case. When a fetch returns null, the
 * benchmark, indices and recos cases post an empty list. The two movers cases hand the raw result
 * to the view model's mapToMarketItems and post whatever comes back.
 */
package unnamed

import com.et.reader.models.MoverItem
import com.et.reader.models.NewsItemListModel
import com.et.reader.models.market.IndicesModal
import com.et.reader.models.markets.HomeBenchmarksModel
import com.et.reader.primehome.model.MarketItemModel
import com.et.reader.primehome.model.RecosItemModel
import kotlinx.coroutines.CoroutineScope

class MarketHomeFeedCollector(
    private val caseIndex: Int,
    private val viewModel: MoverItemsViewModel,
    private val sectionKey: String,
) {
    /**
     * caseIndex chooses the section: 0 is benchmarks, 1 is secondary movers, 2 is indices and 3 is
     * primary movers. Any other value, including a negative one, falls through to the recos case.
     */
    suspend fun run(coroutineScope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // Rows are added in a fixed order (sensex, nifty, gold, usdInr), and each one is
                // skipped when its field is null. For example, if only sensex and gold are
                // present, the posted list is [sensex row, gold row].
                val markets = viewModel.repository.fetchBenchmarks(sectionKey) as HomeBenchmarksModel?
                val list = ArrayList<MarketItemModel>()
                markets?.sensex?.let {
                    list.add(MarketItemModel(
                        it.indexName,
                        it.currentIndexValue,
                        it.netChange,
                        it.percentChange,
                        it.entityType,
                        it.segment,
                        it.scripCode1GivenByExchange,
                        it.indexId,
                        it
                    ))
                }
                markets?.nifty?.let {
                    list.add(MarketItemModel(
                        it.indexName,
                        it.currentIndexValue,
                        it.netChange,
                        it.percentChange,
                        it.entityType,
                        it.segment,
                        it.scripCode1GivenByExchange,
                        it.indexId,
                        it
                    ))
                }
                // symbol fills both the name slot and the scrip code slot, and lastTradedPrice
                // stands in for the current value.
                markets?.gold?.let {
                    list.add(MarketItemModel(
                        it.symbol,
                        it.lastTradedPrice,
                        it.netChange,
                        it.percentChange,
                        it.entitytype,
                        it.segment,
                        it.symbol,
                        it.id,
                        it   // Gold is Commodity type
                    ))
                }
                // currencyPairName fills the name, segment and code slots. spotRate and change
                // take the places of the current value and the net change.
                markets?.usdInr?.let {
                    list.add(MarketItemModel(
                        it.currencyPairName,
                        it.spotRate,
                        it.change,
                        it.percentChange,
                        it.entitytype,
                        it.currencyPairName,
                        it.currencyPairName,
                        it.id,
                        it
                    ))
                }
                viewModel.benchmarksLiveData.postValue(if (markets == null) emptyList() else list)
            }
            1 -> {
                // Cases 1 and 3 make the same fetch and the same mapping call. They differ only in
                // which movers live data receives the result.
                val moverItem = viewModel.repository.fetchMovers(sectionKey) as MoverItem?
                val mappedItems = viewModel.mapToMarketItems(moverItem)
                viewModel.secondaryMoversLiveData.postValue(mappedItems)
            }
            2 -> {
                val indicesModal = viewModel.repository.fetchIndices(sectionKey) as IndicesModal?
                val indicesList = ArrayList<MarketItemModel>()
                // The modal is walked by position from 0 up to size, so the rows keep the response
                // order. A size of zero gives an empty list.
                indicesModal?.let { modal ->
                    for (i in 0 until modal.size) {
                        val item = modal.get(i)
                        indicesList.add(
                            MarketItemModel(
                                item.indexName,
                                item.currentIndexValue,
                                item.netChange,
                                item.percentChange,
                                item.entityType,
                                item.segment,
                                item.scripCode1GivenByExhange,
                                item.indexid,
                                item
                            )
                        )
                    }
                }
                viewModel.indicesLiveData.postValue(if (indicesModal == null) emptyList() else indicesList)
            }
            3 -> {
                val moverItem = viewModel.repository.fetchMovers(sectionKey) as MoverItem?
                val mappedItems = viewModel.mapToMarketItems(moverItem)
                viewModel.primaryMoversLiveData.postValue(mappedItems)
            }
            else -> {
                // The nested news lists are flattened, and only items that carry a recosModel
                // become rows. For example, two groups holding three items, of which one has a
                // recosModel, give one row. Each row keeps a reference to its source newsItem.
                val newsModel = viewModel.repository.fetchNewsList(sectionKey) as NewsItemListModel?
                val list = ArrayList<RecosItemModel>()

                newsModel?.let { model ->
                    model.newsList.forEach { newsItems ->
                        newsItems.arrlistItem.forEach { newsItem ->
                            newsItem.recosModel?.let { recosModel ->
                                list.add(
                                    RecosItemModel(
                                        recosModel.cn,
                                        recosModel.ltp,
                                        recosModel.targetPrice,
                                        recosModel.percentChange,
                                        recosModel.on,
                                        recosModel.reco,
                                        newsItem
                                    )
                                )
                            }
                        }
                    }
                }
                // The recos list is posted once per run, after the whole walk has finished.
                viewModel.recosLiveData.postValue(if (newsModel == null) emptyList() else list)
            }
        }
    }
}
