package unnamed;

/**
 * Slot (ad size) format of an APS display request. Users switch on the ordinal: 0 is 320x50,
 * 1 is 300x250, 2 is 728x90, 3 is the device-dependent smart banner and 5 is 320x480.
 */
public enum SlotFormat {
    BANNER,
    MREC,
    LEADERBOARD,
    BANNER_SMART,
    INTERSTITIAL,
    REWARDED_VIDEO
}
