/*
 * A story-page item view that registers as a swipe-to-refresh listener but ignores every refresh,
 * so a pull-down starts no reload.
 */
package com.et.reader.views.item;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class StoryPageItemView extends BaseItemView implements SwipeRefreshLayout.OnRefreshListener {

    public StoryPageItemView(Context context) {
        super(context);
    }

    @Override
    public void onRefresh() {

        //Do nothing
    }

}
