/*
 * Turns a tap on a list row into a navigation event sent through TradeRecoSdk. A companyType of
 * exactly "stock" sends OpenCompany, and any other value, including null or "Stock", sends
 * OpenIndex. Both events carry the row's companyid and companyName.
 */
package com.et.markets.traderecos.adapters.viewholders

import android.view.View
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import com.et.markets.traderecos.listeners.ClickListener
import com.et.markets.traderecos.models.CompanyData
import com.et.markets.traderecos.models.IndexData
import com.et.markets.traderecos.models.TrListData

class CompanyOrIndexClickListener(private val data: TrListData) :
    ClickListener() {
    override fun onClick(v: View?) {
        if (data.companyType == "stock") {
            val company = CompanyData(data.companyid, data.companyName)
            TradeRecoSdk.notifyEvent(TradeRecoEvent.OpenCompany(company))
        } else {
            val index = IndexData(data.companyid, data.companyName)
            TradeRecoSdk.notifyEvent(TradeRecoEvent.OpenIndex(index))
        }
    }
}
