/*
 * Forwards show-replies and hide-replies clicks to the view holder, passing the holder's own
 * stored position.
 */
package com.et.prime.view.fragment.listener;

import com.et.prime.view.listAdapters.CommentsAdapter;

public class RepliesClickListener {

    public void onShowMoreReplisClick(CommentsAdapter.ShowHideRepliesListener viewHolder) {
        viewHolder.onShow(viewHolder.position);
    }

    public void onHideRepliesClick(CommentsAdapter.ShowHideRepliesListener viewHolder) {
        viewHolder.onHide(viewHolder.position);
    }
}
