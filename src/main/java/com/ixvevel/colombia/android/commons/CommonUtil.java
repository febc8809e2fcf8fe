package com.ixvevel.colombia.android.commons;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvevel.colombia.android.internal.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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

    /**
     * Gives an inline video's container a 16:9 height for its width (the screen's width while the
     * container is not laid out yet).
     */
    public static void resizeParentLayout(Context context, RelativeLayout parentLayout) {
        int width = parentLayout.getWidth();
        if (width <= 0) {
            width = context.getResources().getDisplayMetrics().widthPixels;
        }
        ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
        if (params != null) {
            params.height = width * 9 / 16;
            parentLayout.setLayoutParams(params);
        }
    }

    /**
     * Fits the video surface and its thumbnail into the inline layout at the video's aspect
     * ratio, centred; before the player knows the video's size the surface fills the layout.
     */
    public static void resizeVideoLayout(RelativeLayout inlineLayout, TextureView textureView, MediaPlayer player,
                                         ImageView thumbView) {
        int layoutWidth = inlineLayout.getWidth();
        int layoutHeight = inlineLayout.getHeight();
        if (layoutWidth <= 0 || layoutHeight <= 0 || textureView == null) {
            return;
        }
        int videoWidth = player == null ? 0 : player.getVideoWidth();
        int videoHeight = player == null ? 0 : player.getVideoHeight();
        int width = layoutWidth;
        int height = layoutHeight;
        if (videoWidth > 0 && videoHeight > 0) {
            if ((long) videoWidth * layoutHeight > (long) layoutWidth * videoHeight) {
                height = (int) ((long) layoutWidth * videoHeight / videoWidth);
            } else {
                width = (int) ((long) layoutHeight * videoWidth / videoHeight);
            }
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textureView.setLayoutParams(params);
        if (thumbView != null) {
            RelativeLayout.LayoutParams thumbParams = new RelativeLayout.LayoutParams(width, height);
            thumbParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            thumbView.setLayoutParams(thumbParams);
        }
    }

    /** Opens uri with the app that handles it (a new task, since context may be the application). */
    public static void openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Whether the device has a connected network. */
    @SuppressWarnings("deprecation")
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Fires each tracker URL with a GET on a background thread; logMessage is logged once all were
     * sent. A failed tracker is logged and skipped.
     */
    public static void fireTrackers(final List<String> trackers, final int timeoutSeconds, final String logMessage,
                                    final boolean isOffline) {
        if (trackers == null || trackers.isEmpty()) {
            return;
        }
        final List<String> urls = new ArrayList<>(trackers);
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String tracker : urls) {
                    HttpURLConnection connection = null;
                    try {
                        connection = (HttpURLConnection) new URL(tracker).openConnection();
                        connection.setConnectTimeout(timeoutSeconds * 1000);
                        connection.setReadTimeout(timeoutSeconds * 1000);
                        connection.getResponseCode();
                    } catch (Exception e) {
                        Log.debug("Col:aos:7.3.0", "tracker failed: " + tracker, e);
                    } finally {
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }
                Log.debug("Col:aos:7.3.0", logMessage + (isOffline ? " (offline item)" : ""));
            }
        }).start();
    }
}
