/*
 * Clickable span for a report link on a reco card. A tap passes an OpenPdf event with the link and
 * the item's analyst name to TradeRecoSdk. When drawn, the span shows the text underlined in
 * color_195bbd.
 */
package com.et.markets.traderecos.adapters.viewholders;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;
import com.et.markets.traderecos.models.TrListData;
import com.et.reader.activities.R;

public final class PdfLinkSpan extends ClickableSpan {
    public final String link;

    public final TrListData data;

    public final TradeRecoViewHolder holder;

    @Override
    public final void onClick(View widget) {
        widget.getClass();
        String analystName = this.data.getAnalystName();
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.OpenPdf(this.link, analystName));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.getClass();
        // The color is looked up from the holder's item view context each time the span is drawn.
        textPaint.setColor(this.holder.itemView.getContext().getColor(R.color.color_195bbd));
        textPaint.setUnderlineText(true);
    }

    public PdfLinkSpan(String str, TrListData trListData, TradeRecoViewHolder tradeRecoViewHolder) {
        this.link = str;
        this.data = trListData;
        this.holder = tradeRecoViewHolder;
    }
}
