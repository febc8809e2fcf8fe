/*
 * Turns a ul HTML fragment into one TextView that holds every item as a bullet line. Each item is
 * rendered through TextViewGenerator.getHtmlText, and clickable links are kept.
 */
package com.et.prime.view.html;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.prime.R;

public class UnorderedListViewGenerator {

    public static View getView(Context context,
            String html) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Only exact lowercase tags without attributes are stripped, so
        // "<ul><li>A</li><li>B</li></ul>" becomes "<li>A<li>B".
        String nohtml =  html.replaceAll("<ul>", "").replaceAll("</ul>", "").replaceAll("</li>", "");
        // That example splits into ["", "A", "B"]; index 0 holds the text before the first li, so
        // the loop starts at 1.
        String[] split = nohtml.split("<li>");
        View root = layoutInflater.inflate(R.layout.list_view_story_html, null,
                false);
        LinearLayout listView = (LinearLayout) root.findViewById(R.id.ll_list_view);
        listView.removeAllViews();
        // Without any li there is one element, and the list stays empty.
        if (split.length > 1) {

            View item = layoutInflater.inflate(R.layout.p_html_list_view_item, listView, false);
            TextView listItem = (TextView) item.findViewById(R.id.tv_list_item);

            SpannableStringBuilder mStringBuilder = new SpannableStringBuilder();
            for (int i = 1; i < split.length; i++) {
                mStringBuilder.append(TextViewGenerator.getHtmlText("\u2022 " + split[i], context, null, null));
                // This puts a newline between items but none after the last.
                if (i != split.length - 1) {
                    mStringBuilder.append("\n");
                }
            }

            listItem.setText(mStringBuilder);
            // Without a movement method, link spans in the text would not respond to taps.
            listItem.setMovementMethod(LinkMovementMethod.getInstance());
            listView.addView(item);
        }
        return root;
    }
}
