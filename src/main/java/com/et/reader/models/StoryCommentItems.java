/*
 * Holds comments for a story in two levels. The "data" list holds StoryComments, and each
 * StoryComments holds a topComment list of StoryCommentItem entries. Each entry has a date, text,
 * image, title and three more strings, all keyed by short response names.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class StoryCommentItems extends BusinessObject {
    @SerializedName("data")
    private ArrayList<StoryComments> data;

    public final ArrayList<StoryComments> getData() {
        return data;
    }

    public class StoryCommentItem extends BusinessObject {

        private static final long serialVersionUID = 1L;
        /**
         * The response keys are the short upper-case names in each annotation; for example, "C_T"
         * fills commentDetail.
         */
        @SerializedName("C_D")
        private String commentDate;
        @SerializedName("C_T")
        private String commentDetail;
        @SerializedName("N_I")
        private String commentImage;
        @SerializedName("N_T")
        private String commentTitle;
        @SerializedName("Pre_C")
        private String preC;
        @SerializedName("Re_C")
        private String reC;
        @SerializedName("Times_C")
        private String timesC;

        public final String getCommentDate() {
            return commentDate;
        }

        public final String getCommentDetail() {
            return commentDetail;
        }

        public final String getCommentImage() {
            return commentImage;
        }

        public final String getCommentTitle() {
            return commentTitle;
        }

        public final String getPreC() {
            return preC;
        }

        public final String getReC() {
            return reC;
        }

        public final String getTimesC() {
            return timesC;
        }
    }

    public class StoryComments extends BusinessObject {

        private static final long serialVersionUID = 1L;
        /**
         * Has no annotation, so the JSON key must be exactly "topComment"; the list stays null
         * when that key is missing.
         */
        private ArrayList<StoryCommentItem> topComment;

        public final ArrayList<StoryCommentItem> getTopComment() {
            return topComment;
        }
    }
}
