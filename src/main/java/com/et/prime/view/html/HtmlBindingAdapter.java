package com.et.prime.view.html;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.et.prime.model.pojo.Highlights;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binding adapter of the prime story layouts: renders the story HTML into the content container
 * with {@link HtmlViewGenerator}. A container already showing the same story, content and
 * highlights is left as it is, so rebinding does not rebuild web frames and videos.
 */
public class HtmlBindingAdapter {

    private static final Map<LinearLayout, String> RENDERED = new WeakHashMap<>();

    public static void loadHtml(LinearLayout container, String content, String msid, List<Highlights> highlights) {
        if (container == null) {
            return;
        }
        String key = msid + "|" + (content == null ? 0 : content.hashCode()) + "|" + (highlights == null ? 0 : highlights.toString().hashCode());
        if (key.equals(RENDERED.get(container)) && container.getChildCount() > 0) {
            return;
        }
        container.removeAllViews();
        RENDERED.remove(container);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        HtmlViewGenerator.addViews(container.getContext(), container, content, highlights);
        RENDERED.put(container, key);
    }
}
