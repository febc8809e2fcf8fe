/*
 * Asks the SDK to open a report by sending an OpenPdf event with the URL, or an empty string when
 * it is null, and the analyst name.
 */
package com.et.markets.traderecos.views

import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import com.et.markets.traderecos.models.TrListData

fun TradeRecosDetailFragment.openPdfReport(reportUrl:String?,trListData: TrListData){
    TradeRecoSdk.notifyEvent( TradeRecoEvent.OpenPdf(reportUrl ?: "",trListData.analystName))
}
