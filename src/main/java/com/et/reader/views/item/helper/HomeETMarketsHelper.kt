/*
 * Loads home market benchmarks and mover data from a given URL through one shared repository,
 * launching each fetch in a main-thread coroutine and delivering the wrapped response to a
 * caller-supplied callback.
 */
package com.et.reader.views.item.helper

import com.et.reader.base.DataResponse
import com.et.reader.market.repository.MarketRepo
import com.et.reader.models.MoverItem
import com.et.reader.models.markets.HomeBenchmarksModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object HomeETMarketsHelper {
    private val marketRepo = MarketRepo()

    /**
     * Lets Java callers invoke this without going through INSTANCE.
     */
    @JvmStatic
    fun loadHomeBenchmarks(url: String, callback: HomeBenchmarksCallback) {
        // The callback runs on the main dispatcher once the fetch returns.
        MainScope().launch {
            val response = marketRepo.fetchHomeBenchmarks(url)
            callback.onHomeBenchmarksLoaded(response)
        }
    }

    @JvmStatic
    fun loadMoverItem(url: String, callback: MoverItemCallback) {
        MainScope().launch {
            val response = marketRepo.fetchMoverItem(url)
            callback.onMoverItemLoaded(response)
        }
    }

    interface HomeBenchmarksCallback {
        fun onHomeBenchmarksLoaded(response: DataResponse<HomeBenchmarksModel>)
    }

    interface MoverItemCallback {
        fun onMoverItemLoaded(response: DataResponse<MoverItem>)
    }
}
