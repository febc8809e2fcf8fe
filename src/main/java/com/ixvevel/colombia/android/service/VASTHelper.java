/*
 * Parses a VAST XML string once, in the constructor, with a pull parser. It collects the playable
 * MediaFile entries in document order, the text of the last ClickThrough element and every
 * non-empty ClickTracking URL. Tags are matched by name wherever they are nested. If parsing
 * throws, the error is logged and whatever was collected before it is kept. The getters return the
 * internal lists themselves.
 */
package com.ixvevel.colombia.android.service;

import android.text.TextUtils;
import android.util.Xml;

import com.ixvevel.colombia.android.internal.Log;
import com.ixvevel.colombia.android.vast.MediaFile;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The parsed VAST document of a video item: the creative's media files that MediaPlayer can play
 * (in the document's order, which BaseVideoView tries one after another), the click-through URL,
 * and whether the item shows no CTA button (a tap on the video is the click then).
 */
public class VASTHelper {

    private static final String TAG = "VASTHelper";

    private final List<MediaFile> mediaFiles = new ArrayList<>();
    private final List<String> clickTrackers = new ArrayList<>();
    private String clickThrough;
    private final boolean ctaOff;

    public VASTHelper(String vastXml, boolean ctaOff) {
        this.ctaOff = ctaOff;
        // A null or empty document skips parsing, so the lists stay empty and clickThrough stays
        // null.
        if (!TextUtils.isEmpty(vastXml)) {
            parse(vastXml);
        }
    }

    public List<MediaFile> getMediaFiles() {
        return mediaFiles;
    }

    public boolean isCtaOff() {
        return ctaOff;
    }

    public String getClickThrough() {
        return clickThrough;
    }

    public List<String> getClickTrackers() {
        return clickTrackers;
    }

    private void parse(String vastXml) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(vastXml));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    // nextText reads the element's text and leaves the parser on its END_TAG, so
                    // the following next() resumes after the element.
                    if ("MediaFile".equals(name)) {
                        String type = parser.getAttributeValue(null, "type");
                        // Missing or non-numeric attributes become 0 through toInt.
                        int width = toInt(parser.getAttributeValue(null, "width"));
                        int height = toInt(parser.getAttributeValue(null, "height"));
                        int bitrate = toInt(parser.getAttributeValue(null, "bitrate"));
                        String url = parser.nextText().trim();
                        // A file typed "video/x-flv" is dropped, while one with no type attribute
                        // is kept.
                        if (!TextUtils.isEmpty(url) && isPlayable(type)) {
                            mediaFiles.add(new MediaFile(url, type, width, height, bitrate));
                        }
                    } else if ("ClickThrough".equals(name)) {
                        // Each ClickThrough overwrites the previous one, so the last one in the
                        // document wins.
                        clickThrough = parser.nextText().trim();
                    } else if ("ClickTracking".equals(name)) {
                        String tracker = parser.nextText().trim();
                        if (!TextUtils.isEmpty(tracker)) {
                            clickTrackers.add(tracker);
                        }
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
            // A failure partway, such as malformed XML after the first MediaFile, keeps the
            // entries already added.
            Log.internal(TAG, "Invalid VAST document", e);
        }
    }

    private static boolean isPlayable(String type) {
        // startsWith also accepts types that carry parameters, such as "video/mp4; codecs=avc1".
        return type == null || type.startsWith("video/mp4") || type.startsWith("video/3gpp")
                || type.startsWith("video/webm");
    }

    private static int toInt(String value) {
        try {
            // For example, " 480 " gives 480 and "auto" gives 0.
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
