/*
 * Click listener that forwards a fixed font size, together with the stored id, context and view,
 * to ArticleShowHelper.onFontSelected.
 */
package com.et.reader.articleShow.model;

import android.content.Context;
import android.view.View;

public final class ChangeFontClickListener implements View.OnClickListener {
    public final ArticleShowHelper helper;
    public final int mode;
    public final Context context;

    public ChangeFontClickListener(ArticleShowHelper helper, String $id, Context $context, View $view, int $mode) {
        this.mode = $mode;
        this.helper = helper;
        this.id = $id;
        this.context = $context;
        this.view = $view;
    }

    public final String id;
    public final View view;

    @Override
    public final void onClick(View it) {
        // Mode 0 sends small and mode 1 sends normal; every other value, including a negative one,
        // falls through to large.
        switch (mode) {
            case 0:
                helper.onFontSelected(context, "small", id, view);
                break;
            case 1:
                helper.onFontSelected(context, "normal", id, view);
                break;
            default:
                helper.onFontSelected(context, "large", id, view);
                break;
        }
    }
}
