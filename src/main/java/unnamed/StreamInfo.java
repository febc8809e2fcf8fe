/*
 * Serializable description of a playable stream: a primary and a dvr URL, a fallback URL, a
 * bitrate and a numeric stream type. Factory methods build it from JSON or a raw URL and add
 * "https:" to URLs that lack a scheme, except for some stream types. getUrl picks the URL to play
 * from streamType and usePrimary.
 */
package unnamed;

import in.slike.player.v3core.utils.Pair;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Locale;

import org.json.JSONObject;

public final class StreamInfo implements Serializable {
    private static final long serialVersionUID = 7100828512143233561L;

    /**
     * first holds the main URL and second the dvr URL.
     */
    public Pair urls = new Pair("", "");

    public boolean usePrimary = true;

    public String altUrl = "";

    public int bitrate;
    public String bitrateText;
    public String currentUrl = "";
    public int streamType;

    public static StreamInfo fromJson(JSONObject json, int streamType) {
        StreamInfo streamInfo = new StreamInfo();
        String optString = json.optString("url", "");

        // Both URLs go through normalizeUrl; a missing key gives "", which stays "".
        final String normalizeUrl = normalizeUrl(streamType, optString);
        String normalizeUrl2 = normalizeUrl(streamType, json.optString("dvr", ""));
        streamInfo.urls = new Pair(normalizeUrl, normalizeUrl2);
        streamInfo.bitrateText = json.optString("bitrate", "");
        // A comma-separated value leaves bitrate 0; "800" parses to 800, and text that fails to
        // parse keeps the default 0.
        if (streamInfo.bitrateText.contains(",")) {
            streamInfo.bitrate = 0;
        } else {
            try {
                streamInfo.bitrate = Integer.parseInt(streamInfo.bitrateText);
            } catch (NumberFormatException ignored) {
            }
        }
        streamInfo.streamType = streamType;
        final String optString2 = json.optString("flavor", "");
        final int optInt = json.optInt("width", 0);
        final int optInt2 = json.optInt("height", 0);
        return streamInfo;
    }

    public static StreamInfo ofUrl(int streamType, String url) {
        if (url != null) {
            StreamInfo streamInfo = new StreamInfo();
            final String prefixedUrl = streamType != 20 && streamType != 9 && streamType != 6 && streamType != 17
                    && !url.contains("http:") && !url.contains("https:") ? "https:".concat(url) : url;
            streamInfo.urls = new Pair(prefixedUrl, "");
            streamInfo.streamType = streamType;
            return streamInfo;
        }
        // A null url gives null instead of an instance.
        return null;
    }

    public static StreamInfo withFallbackUrl(int streamType, String url) {
        if (url != null) {
            StreamInfo streamInfo = new StreamInfo();
            if (streamType != 20 && streamType != 9 && streamType != 6 && streamType != 17
                    && !url.contains("http:") && !url.contains("https:")) {
                url = "https:".concat(url);
            }
            streamInfo.urls = new Pair(url, "");
            // Type 17 is forced whatever the argument, so getUrl returns altUrl; the prefix rule
            // above still uses the caller's type.
            streamInfo.streamType = 17;
            streamInfo.currentUrl = url;
            streamInfo.altUrl = url;
            return streamInfo;
        }
        return null;
    }

    public static String normalizeUrl(int streamType, String url) {
        if (!(streamType == 20 || streamType == 6 || TextUtils.isEmpty(url) || url.startsWith("http"))) {
            StringBuilder append = new StringBuilder().append("https:");
            Locale.getDefault();
            url = append.append(url).toString();
        }
        return url;
    }

    public final String getUrl() {
        // Type 17 ignores urls and usePrimary.
        if (this.streamType == 17) {
            return this.altUrl;
        }
        Pair urls = this.urls;
        // usePrimary defaults to true, giving the main URL; false gives the dvr URL.
        return (String) (this.usePrimary ? urls.first : urls.second);
    }
}
