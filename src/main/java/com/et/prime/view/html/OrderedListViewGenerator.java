/*
 * Turns an ol fragment into a vertical list of TextViews numbered "1.", "2." and so on. It strips
 * the ol tags and closing li tags, splits the rest on "<li>", and renders each item's HTML with
 * clickable links.
 */
package com.et.prime.view.html;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.prime.R;

public class OrderedListViewGenerator {

    public static View getView(Context context, String data) {
        View finalView;
        LayoutInflater mInflater = LayoutInflater.from(context);
        String splitData = data.replaceAll("<ol>", "");
        splitData = splitData.replaceAll("</ol>", "");
        splitData = splitData.replaceAll("</li>", "");
        // Splitting on "<li>" leaves the text before the first item at index 0, so the loop starts
        // at 1. For example, "<ol><li>A</li><li>B</li></ol>" becomes ["", "A", "B"] and renders
        // "1. A" and "2. B".
        String[] strArray = splitData.split("<li>");
        View listCustomView = mInflater.inflate(R.layout.list_view_story_html, null, false);
        LinearLayout ll_list_view = listCustomView.findViewById(R.id.ll_list_view);
        ll_list_view.removeAllViews();
        // With no "<li>" the array has one element, and the list layout is returned empty.
        if (strArray.length > 1) {
            for (int i = 1; i < strArray.length; i++) {
                View listItemLayout = mInflater.inflate(R.layout.p_html_list_view_item, ll_list_view, false);
                TextView textView = listItemLayout.findViewById(R.id.tv_list_item);
                String s = strArray[i];
                textView.setText(TextUtils.concat(i + ". ", Html.fromHtml(s)));
                // LinkMovementMethod makes links produced by Html.fromHtml respond to taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                ll_list_view.addView(listItemLayout);
            }
        }
        finalView = listCustomView;

        return finalView;
    }
}
