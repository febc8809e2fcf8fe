package com.et.prime.view.html;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/**
 * Builds the view for a blockquote tag: the quoted text in italics, indented from the story text.
 */
class BlockQuoteViewGenerator {

    public static View getView(Context context, String data) {
        String quote = data.replaceAll("(?is)</?blockquote[^>]*>", "");
        View view = TextViewGenerator.getView(context, quote, null, null);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
            int indent = IframeViewGenerator.dpToPixel(context, 16);
            textView.setPadding(indent, textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
        }
        return view;
    }
}
