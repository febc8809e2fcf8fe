/*
 * Callback asking for more replies to the given replies.
 */
package com.et.prime.view.fragment.listener;

import com.et.prime.model.pojo.Replies;

public interface OnLoadMoreRepliesListener {
    void loadMoreReplies(Replies data);
}
