package com.ixvevel.colombia.android.commons;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import java.util.HashMap;

/**
 * Shared helpers of the video ad views.
 */
public final class CommonUtil {

    private CommonUtil() {
    }

    /** Why the inline video is paused: not at all, by the user, automatically (visibility), or buffering. */
    public enum VideoPauseMode {
        NONE,
        USER_PAUSE,
        AUTO_PAUSE,
        BUFFERING
    }

    /** Whether an ad item's video starts playing on its own. */
    public enum AutoPlay {
        ON,
        OFF
    }

    /** How an ad's video is delivered: a VAST tag URL, a VPAID tag URL or inline VAST XML. */
    public enum MediaSource {
        VAST_URL,
        VPAID_URL,
        VAST_XML
    }

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** A frame of the video at url (the first key frame), or null when it cannot be read. */
    public static Bitmap createVideoThumbnail(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url != null && url.startsWith("http")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static void setThumbnail(Bitmap bitmap, ImageView thumbView) {
        thumbView.setImageBitmap(bitmap);
    }
}
