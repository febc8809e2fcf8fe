package com.ixvevel.colombia.android.vast;

/**
 * One MediaFile entry of a VAST creative: the video's URL with its MIME type, size in pixels and
 * bitrate in kbit/s (0 when the VAST leaves them out).
 */
public class MediaFile {

    public final String url;
    public final String type;
    public final int width;
    public final int height;
    public final int bitrate;

    public MediaFile(String url, String type, int width, int height, int bitrate) {
        this.url = url;
        this.type = type;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
    }
}
