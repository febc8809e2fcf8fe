/*
 * Pairs an id with a comment count kept as a string.
 */
package com.et.reader.models;

import android.text.TextUtils;

public class CommentsCountModel {

    private String id;
    private String cc;

    /**
     * Falls back to "0" when cc is null or empty, so a count can always be shown.
     */
    public final String getCommentsCount() {
        if (!TextUtils.isEmpty(this.cc)) {
            return this.cc;
        }
        return "0";
    }

    public final String getId() {
        return this.id;
    }

}
