package in.slike.player.v3core;

import in.slike.player.v3core.configs.ConfigResolver;

/**
 * Player constants read by the settings panels and the ad gate: the playback speed and bitrate
 * options offered to the user, and the names of the ad-eligibility codes.
 */
public final class K {

    /** Speed options, as the labels and values the speed panel shows and applies. */
    private static final String[] SPEED_MODES = {"0.25", "0.5", "0.75", "1.0", "1.25", "1.5", "2.0"};

    /** Bitrate buckets, as the labels and values the quality panel shows and applies. */
    private static final String[] BITRATE_VALUES = {"Auto", "Low", "Medium", "High"};

    private K() {
    }

    public static String[] getSpeedModes() {
        return SPEED_MODES.clone();
    }

    public static String[] getBitrateValues() {
        return BITRATE_VALUES.clone();
    }

    /** Names the code returned by {@link ConfigResolver#canPlayAd}. */
    public static String getRulesName(int code) {
        switch (code) {
            case ConfigResolver.AD_ALLOWED:
                return "Ad allowed";
            case ConfigResolver.AD_DISABLED:
                return "Ads disabled by config";
            case ConfigResolver.AD_PRIME_USER:
                return "Ads disabled for prime user";
            case ConfigResolver.AD_BLOCKED_BY_POLICY:
                return "Ad blocked by content policy";
            case ConfigResolver.AD_POSITION_OFF:
                return "Ad position disabled";
            case ConfigResolver.AD_THIRD_PARTY:
                return "No ads for third party media";
            default:
                return "Ad not eligible (" + code + ")";
        }
    }
    /** Name of a player state code for logs (the codes of the player's event hub). */
    public static String getPlayerStateName(int state) {
        switch (state) {
            case 5:
                return "PROGRESS";
            case 6:
                return "PLAY";
            case 7:
                return "PAUSE";
            case 8:
                return "BUFFERING";
            case 9:
                return "ERROR";
            case 12:
                return "ENDED";
            case 13:
                return "REPLAY";
            case 17:
                return "EXIT";
            default:
                return String.valueOf(state);
        }
    }

    /** Name of a stream source type for logs (1 DASH, 2 HLS, 3 MP4, 5 MP3, 17 DAI, 20 YouTube). */
    public static String getVideoSourceType(int type) {
        switch (type) {
            case 1:
                return "DASH";
            case 2:
                return "HLS";
            case 3:
                return "MP4";
            case 5:
                return "MP3";
            case 17:
                return "DAI";
            case 20:
                return "YOUTUBE";
            default:
                return String.valueOf(type);
        }
    }
}
