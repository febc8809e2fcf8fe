package com.et.markets.traderecos.views

import android.view.View

import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import com.et.markets.traderecos.listeners.OnSingleClickListener
import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.models.RecoAlertResponseItem
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.repository.AlertHandler

/**
 * Clicks on the detail card of [TradeRecoDetailFragment], by [action]: 0 opens the pdf report,
 * 1 toggles the reco's alert, any other value (the open and closed card titles) opens the company
 * or index page.
 */
class DetailClickListener(
    private val trListData: TrListData,
    private val fragment: TradeRecoDetailFragment,
    private val action: Int
) : OnSingleClickListener() {

    override fun onSingleClick(v: View?) {
        when (action) {
            0 -> TradeRecoSdk.notifyEvent(TradeRecoEvent.OpenPdf(trListData.reportUrl ?: "", trListData.analystName))
            1 -> toggleAlert()
            else -> TradeRecoDetailFragment.notifyOpenItem(trListData, fragment)
        }
    }

    // Users without a WhatsApp subscription go to mobile verification; otherwise the alert is
    // switched to the opposite of its current state and the result handled by AlertHandler.
    private fun toggleAlert() {
        if (!TradeRecoSdk.isWhatsAppSubscribed()) {
            TradeRecoSdk.openMobileVerification(trListData.companyName)
            return
        }
        val wanted = if (trListData.alertActive) 0 else 1
        val handler = AlertHandler(trListData, fragment)
        TradeRecoSdk.activateAlert(trListData.recoId, wanted, object : TradeRecoRequestListener<List<RecoAlertResponseItem>> {
            override fun onSuccess(response: List<RecoAlertResponseItem>) {
                handler.onSuccess(wanted)
            }

            override fun onFailure(error: String) {
                handler.onError(error)
            }
        })
    }
}
