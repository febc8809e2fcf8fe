package com.et.reader.views.item.story;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;

import org.xml.sax.XMLReader;

/**
 * Handles the tags Html.fromHtml does not know in story text. Text inside a highlight tag
 * ("mark" or "highlight") gets the highlight colour as background; the "prince" wrapper and any
 * other unknown tag are left as plain text.
 */
public class HtmlTagHandler implements Html.TagHandler {
    private final int highlightColor;

    public HtmlTagHandler(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!"mark".equalsIgnoreCase(tag) && !"highlight".equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            // A zero-length marker span records where the highlight starts.
            output.setSpan(new HighlightStart(), output.length(), output.length(), Spanned.SPAN_MARK_MARK);
        } else {
            HighlightStart[] starts = output.getSpans(0, output.length(), HighlightStart.class);
            if (starts.length == 0) return;
            HighlightStart start = starts[starts.length - 1];
            int from = output.getSpanStart(start);
            output.removeSpan(start);
            if (from < output.length()) {
                output.setSpan(new BackgroundColorSpan(highlightColor), from, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static final class HighlightStart {
    }
}
