package com.et.reader.pushnotification;

import android.text.TextUtils;

import com.et.reader.models.NotificationHubModel;

/**
 * One push/local notification to show: text, optional title, the deeplink it opens, the URL
 * shared from it and an optional picture (shown big when big-picture style is set).
 */
public class NotificationModel {

    private String message;
    private String title;
    private String deepLinkURL;
    private String shareUrl;
    private String imageUrl;
    private boolean bigPictureStyle;

    /** A notification without title; a picture, when there is one, is shown big. */
    public NotificationModel(String message, String deepLinkURL, String shareUrl, String imageUrl) {
        this(message, "", deepLinkURL, shareUrl, imageUrl, !TextUtils.isEmpty(imageUrl));
    }

    public NotificationModel(String message, String title, String deepLinkURL, String shareUrl,
                             String imageUrl, boolean bigPictureStyle) {
        this.message = message;
        this.title = title;
        this.deepLinkURL = deepLinkURL;
        this.shareUrl = shareUrl;
        this.imageUrl = imageUrl;
        this.bigPictureStyle = bigPictureStyle;
    }

    /** The latest notification-hub item, shown again as a local notification. */
    public NotificationModel(NotificationHubModel.NotificationItem item) {
        this(item.getAppText(),
                !TextUtils.isEmpty(item.getDeepLinkUrl()) ? item.getDeepLinkUrl() : item.getWebUrl(),
                item.getWebUrl(),
                item.getImageUrl());
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getDeepLinkURL() {
        return deepLinkURL;
    }

    public void setDeepLinkURL(String deepLinkURL) {
        this.deepLinkURL = deepLinkURL;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isBigPictureStyle() {
        return bigPictureStyle;
    }
}
