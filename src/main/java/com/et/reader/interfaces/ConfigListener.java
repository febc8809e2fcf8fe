/*
 * Callback pair receiving either a MessageConfigFeed on success or a Throwable on failure.
 */
package com.et.reader.interfaces;

import com.et.reader.models.feeds.MessageConfigFeed;

public class ConfigListener {


    public interface OnMessageConfigListener {
        void onSuccess(MessageConfigFeed messageConfigFeed);
        void onFailure(Throwable throwable);
    }

}
