package in.slike.player.v3core.configs;

import java.io.Serializable;

/**
 * How the player behaves for the host: autoplay, mute, controls and sharing, ads, speed and
 * quality choices, seek steps, YouTube and recommendation options, and the recommendation and
 * segment-load values reported with analytics.
 */
public class PlayerConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean autoPlay = true;
    public boolean autoPlayNext = false;
    public boolean enableFullscreen = true;
    public boolean enableShare = true;
    public boolean encrypted = false;
    public boolean gestureEnabled = true;
    public boolean hidePipIconOnHostBackPress = false;
    public boolean inlineMode = false;
    public boolean loop = false;
    public boolean prerollEnabled = true;
    public boolean midrollEnabled = true;
    public boolean postrollEnabled = true;
    public boolean muteAds = false;
    public boolean resumeSession = false;
    public boolean retainCurrentMedia = false;
    public boolean retainQueue = false;
    public boolean secureContent = false;
    public boolean showControls = true;
    public boolean showRelated = true;
    public boolean showTitle = true;
    public boolean useInternalAds = true;
    public boolean isShortsPlayer = false;
    /**
     * Renders the IMA engine's video on a TextureView instead of a SurfaceView.
     */
    public boolean useTextureView = false;
    /**
     * What the IMA engine's view reports for isSeeking while it has no player.
     */
    public boolean defaultSeeking = false;
    /**
     * Ad type and minimum frame time limit the playback reports carry ("adtype", "mftl").
     */
    public int adType = 0;
    public int minFrameLimit = 0;
    /**
     * Keeps the device screen on while the player is attached to a PlayerView.
     */
    public boolean keepScreenOn = false;
    /**
     * Shows the picture-in-picture button in the player controls.
     */
    public boolean pipEnabled = false;
    public String adIu = "";
    /**
     * 0 shows the error, 1 retries, 2 skips to the next item.
     */
    public int errorHandlingModes = 0;
    /**
     * Puts the stream volume saved when the player took audio focus back when playback is released.
     */
    public boolean restoreVolume = true;

    private boolean mute = false;
    private boolean initialMuteAd = false;
    private boolean hideMuteIcon = false;
    private boolean hideYTFullscreen = false;
    private boolean skipAd = false;
    private boolean ytOutOfPage = false;
    private boolean prefetch = true;
    private String speedModes = "1.0";
    private String bitrateModes = "Auto";
    private long forward = 10000L;
    private long rewind = 10000L;
    private int resizeMode = 0;
    private long gifMemeDuration = 5000L;
    /**
     * Percent 0 to 100; -1 until first read from the device.
     */
    private int playerVolume = -1;
    private String externalLinkText = "";
    private float clipstart = 0f;
    private float clipend = 0f;
    private int player_width;
    private int player_height;
    // Player surface area in pixels (width times height), set with the surface size.
    public int area;
    // Data source of the last HLS stream set up: 1 plain or AES, 2 with stream headers, 3 headers unreadable.
    public int dataSourceType;
    private boolean recommendationOn = false;
    private boolean recommendInsidePlayer = false;
    // 1 once the player's controls have opened the recommendation end screen.
    public int endScreenState = 0;
    private long recoNextPlayTime = 5000L;

    // Recommendation values sent with analytics: -1 / "" when none applies.
    public boolean recommendedClicked = false;
    public int r = -1, re = -1, rec = -1, rp = -1, rsp = -1, rsrc = -1, rtype = -1;
    public String ralgo = "", rm = "", rmn = "";
    // Segment loads: count, last size (KB) and last load time (ms).
    public int tsCount = 0;
    public long tsSize = 0L, tsTime = 0L;

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isInitialMuteAd() {
        return initialMuteAd;
    }

    public void setInitialMuteAd(boolean initialMuteAd) {
        this.initialMuteAd = initialMuteAd;
    }

    public boolean isHideMuteIcon() {
        return hideMuteIcon;
    }

    public void setHideMuteIcon(boolean hideMuteIcon) {
        this.hideMuteIcon = hideMuteIcon;
    }

    public boolean isHideYTFullscreen() {
        return hideYTFullscreen;
    }

    public void setHideYTFullscreen(boolean hideYTFullscreen) {
        this.hideYTFullscreen = hideYTFullscreen;
    }

    public boolean isSkipAd() {
        return skipAd;
    }

    public void skipAds(boolean skip) {
        this.skipAd = skip;
    }

    public boolean isYtOutOfPage() {
        return ytOutOfPage;
    }

    public void setYtOutOfPage(boolean ytOutOfPage) {
        this.ytOutOfPage = ytOutOfPage;
    }

    public boolean shouldPrefetch() {
        return prefetch;
    }

    public void setPrefetch(boolean prefetch) {
        this.prefetch = prefetch;
    }

    public boolean isShortsPlayer() {
        return isShortsPlayer;
    }

    /** Whether a live stream lagging the live edge may be moved back to it. */
    public boolean seekToLiveEdge = false;

    public boolean seekToEdge() {
        return seekToLiveEdge;
    }

    public String getSpeedModes() {
        return speedModes;
    }

    public void setSpeedModes(String speedModes) {
        this.speedModes = speedModes;
    }

    public String getBitrateModes() {
        return bitrateModes;
    }

    public void setBitrateModes(String bitrateModes) {
        this.bitrateModes = bitrateModes;
    }

    public long getForward() {
        return forward;
    }

    public void setForward(long forward) {
        this.forward = forward;
    }

    public long getRewind() {
        return rewind;
    }

    public void setRewind(long rewind) {
        this.rewind = rewind;
    }

    public int getErrorHandlingModes() {
        return errorHandlingModes;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public long getGifMemeDuration() {
        return gifMemeDuration;
    }

    public int getPlayerVolume() {
        return playerVolume;
    }

    public void setPlayerVolume(int playerVolume) {
        this.playerVolume = playerVolume;
    }

    public String getExternalLinkText() {
        return externalLinkText;
    }

    public void setExternalLinkText(String externalLinkText) {
        this.externalLinkText = externalLinkText == null ? "" : externalLinkText;
    }

    public float getClipstart() {
        return clipstart;
    }

    public void setClipstart(float clipstart) {
        this.clipstart = clipstart;
    }

    public float getClipend() {
        return clipend;
    }

    public void setClipend(float clipend) {
        this.clipend = clipend;
    }

    public void setPlayer_width(int player_width) {
        this.player_width = player_width;
    }

    public void setPlayer_height(int player_height) {
        this.player_height = player_height;
    }

    public int getPlayer_width() {
        return player_width;
    }

    public int getPlayer_height() {
        return player_height;
    }

    public boolean isRecommendationOn() {
        return recommendationOn;
    }

    public void setRecommendationOn(boolean recommendationOn) {
        this.recommendationOn = recommendationOn;
    }

    // Recommendations shown inside the player, as its end screen.
    public boolean isRecommendInsidePlayer() {
        return recommendInsidePlayer;
    }

    public void setRecommendInsidePlayer(boolean recommendInsidePlayer) {
        this.recommendInsidePlayer = recommendInsidePlayer;
    }

    public void setRecoNextPlayTime(long recoNextPlayTime) {
        this.recoNextPlayTime = recoNextPlayTime;
    }

    public void setRecommendedClicked(boolean recommendedClicked) {
        this.recommendedClicked = recommendedClicked;
    }

    public void setR(int r) {
        this.r = r;
    }

    public void setRe(int re) {
        this.re = re;
    }

    public void setRec(int rec) {
        this.rec = rec;
    }

    public void setRp(int rp) {
        this.rp = rp;
    }

    public void setRsp(int rsp) {
        this.rsp = rsp;
    }

    public void setRsrc(int rsrc) {
        this.rsrc = rsrc;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public void setRalgo(String ralgo) {
        this.ralgo = ralgo;
    }

    public void setRm(String rm) {
        this.rm = rm;
    }

    public void setRmn(String rmn) {
        this.rmn = rmn;
    }

    /**
     * Counts one more loaded segment.
     */
    public void setTsCount() {
        tsCount++;
    }

    public void setTsSize(long tsSize) {
        this.tsSize = tsSize;
    }

    public void setTsTime(long tsTime) {
        this.tsTime = tsTime;
    }
}
