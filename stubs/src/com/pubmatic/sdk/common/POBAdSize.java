// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): an ad size the app passes
// around; the stand-in's banners never fill, so no size is ever used.
package com.pubmatic.sdk.common;

public class POBAdSize {

    public static final POBAdSize BANNER_SIZE_320x50 = new POBAdSize(320, 50);
    public static final POBAdSize BANNER_SIZE_300x250 = new POBAdSize(300, 250);

    private final int width;
    private final int height;

    public POBAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getAdWidth() {
        return width;
    }

    public int getAdHeight() {
        return height;
    }
}
