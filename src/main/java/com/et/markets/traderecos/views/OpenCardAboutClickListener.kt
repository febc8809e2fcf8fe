/*
 * On a tap of the about control of an open recommendation card, sends an analytics event labelled
 * analystName/companyName and opens the about bottom sheet for the card's analyst.
 */
package com.et.markets.traderecos.views

import android.view.View

import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import com.et.markets.traderecos.listeners.OnSingleClickListener
import com.et.markets.traderecos.models.TrListData

class OpenCardAboutClickListener(private val trListData: TrListData,private val fragment: TradeRecosDetailFragment):OnSingleClickListener(){
    override fun onSingleClick(v: View?) {
        TradeRecoSdk.notifyEvent(TradeRecoEvent.AboutPartnerClickGA(trListData.analystName+"/"+trListData.companyName))
        fragment.showAboutTradeBottomSheet(
            trListData.analystId.orEmpty()
        )
    }
}
