package com.et.search.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The search module's star rating view (search_mutual_fund_item, bound through "app:rating"). It
 * draws the same five-star row as the app's StarView.
 */
public class StarView extends com.et.reader.views.StarView {

    public StarView(Context context) {
        super(context);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
