/*
 * A clickable text span that, when tapped, reports an open-PDF event carrying its title and the
 * analyst name from the list item. It draws the linked text underlined in a fixed color resource
 * instead of the text view's default link color.
 */
package com.et.markets.traderecos.views;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;
import com.et.markets.traderecos.models.TrListData;
import com.et.reader.activities.R;

public final class PdfLinkSpan extends ClickableSpan {
    
    public final String pdfTitle;
    public final TrListData listData;
    public final Context context;
    
    public PdfLinkSpan(@NonNull String pdfTitle, @NonNull TrListData listData, @NonNull Context context) {
        this.pdfTitle = pdfTitle;
        this.listData = listData;
        this.context = context;
    }
    
    @Override
    public void onClick(@NonNull View view) {
        // Only the event is sent here; the span itself opens nothing.
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.OpenPdf(pdfTitle, listData.getAnalystName()));
    }
    
    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        textPaint.setColor(context.getColor(R.color.color_195bbd));
        textPaint.setUnderlineText(true);
    }
}
