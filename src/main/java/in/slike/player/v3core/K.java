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
}
