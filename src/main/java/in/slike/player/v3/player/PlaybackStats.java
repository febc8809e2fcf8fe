package in.slike.player.v3.player;

import android.content.res.Resources;

/**
 * Sizes and media facts of the current playback, kept for ad requests and logging: the player
 * view size, the media id, duration and live flag (from the stream), and the device screen size.
 */
public final class PlaybackStats {
    public static int playerHeight;
    public static int playerWidth;
    public static String mediaId = "";
    public static long duration;
    public static int isLive;
    public static int deviceHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    public static int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    private PlaybackStats() {
    }
}
