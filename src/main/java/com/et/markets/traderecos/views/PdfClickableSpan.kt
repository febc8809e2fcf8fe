/*
 * A clickable text span for a report link: a tap sends an OpenPdf event with its URL and the
 * analyst name.
 */
package com.et.markets.traderecos.views

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.et.market.traderecos.R
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import com.et.markets.traderecos.models.TrListData

class PdfClickableSpan(private val pdfUrl: String,
                       private val trListData:TrListData,
                       private val ctx: Context): ClickableSpan() {
    override fun onClick(widget: View) {
        TradeRecoSdk.notifyEvent( TradeRecoEvent.OpenPdf(pdfUrl,trListData.analystName))
    }

    override fun updateDrawState(ds: TextPaint) {
        // Without a call to super, the text view's default link color is not applied; the color
        // comes from this resource and the text is underlined.
        ds.color = ContextCompat.getColor(ctx, R.color.color_195bbd)
        ds.isUnderlineText = true
    }
}
