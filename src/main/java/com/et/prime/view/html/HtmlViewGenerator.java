package com.et.prime.view.html;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.model.pojo.Highlights;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits story HTML into blocks: the tags {@link TagViewGenerator} knows (images, videos, frames,
 * tables, slideshows, quotes, lists, tweets) become their own views, the text between them becomes
 * text views from {@link TextViewGenerator}. Each text paragraph is a milestone; highlights name
 * the milestone they start in and are offset by the text that precedes it in the same view.
 */
public class HtmlViewGenerator {

    private static final Pattern TAG_BLOCK = Pattern.compile(
            "<(img|video|inlineWebFrame|mobileWebFrame|iframe|table|slideshow|blockquote|ul|ol|twitter)\\b[^>]*?(?:/>|>(?:.*?</\\1\\s*>)?)",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private static final Pattern PARAGRAPH_BREAK = Pattern.compile(
            "(?i)(<br\\s*/?>\\s*){2,}|</p>");

    /** One text paragraph of a text view: its rendered length and the length up to its end. */
    public static class Mile {
        private final String id;
        private final int length;
        private final int totalSum;

        public Mile(String id, int length, int totalSum) {
            this.id = id;
            this.length = length;
            this.totalSum = totalSum;
        }

        public String getId() {
            return id;
        }

        public int getLength() {
            return length;
        }

        public int getTotalSum() {
            return totalSum;
        }
    }

    /** Adds the views for {@code html} to {@code container}, in document order. */
    public static void addViews(Context context, ViewGroup container, String html, List<Highlights> highlights) {
        if (TextUtils.isEmpty(html)) {
            return;
        }
        int[] mileCounter = {0};
        Matcher matcher = TAG_BLOCK.matcher(html);
        int last = 0;
        while (matcher.find()) {
            addTextView(context, container, html.substring(last, matcher.start()), highlights, mileCounter);
            View tagView = null;
            try {
                tagView = TagViewGenerator.getView(context, matcher.group());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (tagView != null) {
                container.addView(tagView);
            }
            last = matcher.end();
        }
        addTextView(context, container, html.substring(last), highlights, mileCounter);
    }

    private static void addTextView(Context context, ViewGroup container, String text, List<Highlights> highlights, int[] mileCounter) {
        if (text == null || TextUtils.isEmpty(text.trim())) {
            return;
        }
        LinkedHashMap<String, Mile> milestones = new LinkedHashMap<>();
        Matcher matcher = PARAGRAPH_BREAK.matcher(text);
        int last = 0;
        int totalSum = 0;
        while (matcher.find()) {
            totalSum = addMile(milestones, text.substring(last, matcher.end()), totalSum, mileCounter);
            last = matcher.end();
        }
        addMile(milestones, text.substring(last), totalSum, mileCounter);
        if (Html.fromHtml(text).toString().trim().isEmpty()) {
            return;
        }
        container.addView(TextViewGenerator.getView(context, text, milestones, highlights));
    }

    private static int addMile(LinkedHashMap<String, Mile> milestones, String paragraph, int totalSum, int[] mileCounter) {
        int length = Html.fromHtml(paragraph).length();
        String id = String.valueOf(mileCounter[0]++);
        milestones.put(id, new Mile(id, length, totalSum + length));
        return totalSum + length;
    }
}
