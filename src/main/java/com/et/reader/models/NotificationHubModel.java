package com.et.reader.models;

import java.util.ArrayList;

import unnamed.AlternateName;

/**
 * Holds one page of notifications ("pushDetailsList") together with its paging info
 * ("pageDetail").
 */
public class NotificationHubModel extends BusinessObject {

    private static final long serialVersionUID = 1L;

    @AlternateName("pushDetailsList")
    private ArrayList<NotificationItem> notificationItems;

    @AlternateName("pageDetail")
    private PageDetail pageDetail;

    /**
     * Returns the parsed notification list, or null when "pushDetailsList" was absent.
     */
    @Override
    public ArrayList<?> getArrlistItem() {
        return notificationItems;
    }

    public PageDetail getPageDetail() {
        return pageDetail;
    }

    /**
     * The page number and total are kept as the raw strings received. Callers have to parse them
     * and handle null.
     */
    public class PageDetail extends BusinessObject {

        private static final long serialVersionUID = 1L;

        @AlternateName("pageNumber")
        private String pageNumber;

        @AlternateName("totalPage")
        private String totalPage;

        public String getPageNumber() {
            return pageNumber;
        }

        public String getTotalPage() {
            return totalPage;
        }
    }

    /**
     * A non-static inner class, so each item holds a reference to its enclosing
     * NotificationHubModel.
     */
    public class NotificationItem extends BusinessObject {

        private static final long serialVersionUID = 1L;

        @AlternateName("id")
        private String notificationId;

        @AlternateName("appText")
        private String appText;

        @AlternateName("imageUrl")
        private String imageUrl;

        @AlternateName("webUrl")
        private String webUrl;

        @AlternateName("deepLinkType")
        private String deepLinkType;

        @AlternateName("deepLinkId")
        private String deepLinkId;

        @AlternateName("deepLinkUrl")
        private String deepLinkUrl;

        @AlternateName("timeStamp")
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
