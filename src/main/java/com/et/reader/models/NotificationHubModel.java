/*
 * Gson model for a page of notification history: a list of pushed notifications plus the page
 * number and page count. getArrlistItem exposes the list under the shared BusinessObject list
 * accessor. Each entry carries display text, an image, a web URL and deep-link data for opening
 * it.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class NotificationHubModel extends BusinessObject {

    /**
     * Fixed version id that Java serialization uses when BusinessObject is serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Read from "pushDetailsList". It is null when the key is absent, and getArrlistItem then
     * returns null.
     */
    @SerializedName("pushDetailsList")
    private ArrayList<NotificationItem> notificationItems;

    @SerializedName("pageDetail")
    private PageDetail pageDetail;

    /**
     * Returns the stored list itself, not a copy.
     */
    @Override
    public ArrayList<?> getArrlistItem() {
        return notificationItems;
    }

    public PageDetail getPageDetail() {
        return pageDetail;
    }

    /**
     * Page number and page count stay as raw strings. Unlike NewsItems.PageNoData, nothing here
     * parses them, so callers must handle null or non-numeric text.
     */
    public class PageDetail extends BusinessObject {

        private static final long serialVersionUID = 1L;

        @SerializedName("pageNumber")
        private String pageNumber;

        @SerializedName("totalPage")
        private String totalPage;

        public String getPageNumber() {
            return pageNumber;
        }

        public String getTotalPage() {
            return totalPage;
        }
    }

    /**
     * One pushed notification. Its id field is read from the JSON key "id".
     */
    public class NotificationItem extends BusinessObject {

        private static final long serialVersionUID = 1L;

        @SerializedName("id")
        private String notificationId;

        @SerializedName("appText")
        private String appText;

        @SerializedName("imageUrl")
        private String imageUrl;

        @SerializedName("webUrl")
        private String webUrl;

        /**
         * The deep-link type, id and URL are stored as given. Nothing here checks that they agree
         * with one another.
         */
        @SerializedName("deepLinkType")
        private String deepLinkType;

        @SerializedName("deepLinkId")
        private String deepLinkId;

        @SerializedName("deepLinkUrl")
        private String deepLinkUrl;

        /**
         * Raw timestamp string; no format or parsing is applied here.
         */
        @SerializedName("timeStamp")
        private String timeStamp;

        public String getNotificationId() {
            return notificationId;
        }

        public String getAppText() {
            return appText;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public String getDeepLinkType() {
            return deepLinkType;
        }

        public String getDeepLinkId() {
            return deepLinkId;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getDeepLinkUrl() {
            return deepLinkUrl;
        }

    }

}
