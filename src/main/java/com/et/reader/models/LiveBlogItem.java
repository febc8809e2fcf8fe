/*
 * Maps a live-blog feed: the "liveblog" object holds an "lb" array whose entries each carry a
 * title, msg and msid string. There are no setters, so Gson fills every field by reflection and
 * callers only read.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class LiveBlogItem extends BusinessObject {

    @SerializedName("liveblog")
    private LiveBlogObjects liveBlogObjects;

    public class LiveBlogObject extends BusinessObject {
        @SerializedName("title")
        private String title;

        @SerializedName("msg")
        private String msg;

        @SerializedName("msid")
        private String msid;

        public final String getMsg() {
            return msg;
        }

        public final String getMsid() {
            return msid;
        }

        public final String getTitle() {
            return title;
        }
    }

    public class LiveBlogObjects extends BusinessObject {
        /**
         * Starts as an empty list, so a newly built instance returns an empty array rather than
         * null until deserialization replaces it.
         */
        @SerializedName("lb")
        private ArrayList<LiveBlogObject> liveblogArray = new ArrayList<>();

        public final ArrayList<LiveBlogObject> getLiveblogArray() {
            return liveblogArray;
        }
    }

    public final LiveBlogObjects getLiveBlogObjects() {
        return liveBlogObjects;
    }
}
