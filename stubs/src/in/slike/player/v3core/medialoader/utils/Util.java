package in.slike.player.v3core.medialoader.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Stand-in for the Slike player SDK's media-loader utilities (no registry serves the SDK): URL
 * encoding, and getKey, the SDK's per-segment key derivation for its encrypted streams, which is not
 * available here: it throws, so an encrypted stream ends in the player's error path.
 */
public final class Util {
    private Util() {
    }

    /** UTF-8 URL-encodes s; an unsupported charset (never the case for UTF-8) yields s unchanged. */
    public static String urlEncodeUTF8(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /** The map as a query string, "k1=v1&k2=v2", keys and values URL-encoded in UTF-8. */
    public static String urlEncodeUTF8(Map<?, ?> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(urlEncodeUTF8(String.valueOf(entry.getKey())))
                    .append("=")
                    .append(urlEncodeUTF8(String.valueOf(entry.getValue())));
        }
        return sb.toString();
    }

    /** The AES key of one segment of an encrypted stream: not available (see the top comment). */
    public static byte[] getKey(String segment, String streamKey, String streamId) {
        throw new UnsupportedOperationException("the SDK's stream key derivation is not available");
    }
}
