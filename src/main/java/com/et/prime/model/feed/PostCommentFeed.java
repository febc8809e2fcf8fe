/*
 * Holds the comment id string Gson reads after a comment post, together with a message.
 */
package com.et.prime.model.feed;

import com.google.gson.annotations.SerializedName;

/*This is used to get comment response*/
public class PostCommentFeed extends BaseFeed {
    /**
     * Bound to the lower-case JSON key "commentid" and kept as a string.
     */
    @SerializedName("commentid")
    private String commentId;
    private String message;

    public String getCommentId() {
        return commentId;
    }

    public String getMessage() {
        return message;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
