/*
 * Requests home-screen top trade recommendations from the trade reco SDK, passing the URL and
 * listener through unchanged.
 */
package com.et.reader.market.repository

import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.models.HomeTopTRListData
import com.et.reader.base.BaseRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeTopTRRepo:BaseRepo() {

    suspend fun getHomeTopTradeRecos(url: String?, listener : TradeRecoRequestListener<List<HomeTopTRListData>>) {
        // Returns nothing itself, so results reach the caller only through the listener.
        withContext(Dispatchers.IO) {
            TradeRecoSdk.getTopTradeRecoData(url,listener)
        }
    }
}
