package com.library.pushnotification;

/**
 * One push as received: its text, the deep link it opens (or null), the ticker shown in the
 * status bar and the image to show with it.
 */
public class PushMessage {

    private final String message;
    private final String deepLinkUrl;
    private final String ticker;
    private final String imageUrl;

    public PushMessage(String message, String deepLinkUrl, String ticker, String imageUrl) {
        this.message = message;
        this.deepLinkUrl = deepLinkUrl;
        this.ticker = ticker;
        this.imageUrl = imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public String getTicker() {
        return ticker;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
