/*
 * Binds only the first item of the response list; a null or empty list binds nothing.
 */
package com.et.markets.traderecos.views

import com.et.markets.traderecos.models.TradeRecoListData

fun TradeRecosDetailFragment.populateData(response: TradeRecoListData) {
    val mList = response.data ?: ArrayList()
    if (mList.isNotEmpty()) this@populateData.bind(mList.firstOrNull())
}
