package in.slike.player.v3core.configs;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import in.slike.player.v3core.Config;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.PolicyEnforceConfig;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.utils.CoreUtilsBase;

/**
 * Answers player questions by combining the server config, the host's player/user/page configs
 * and the content policies: whether to autoplay, the volume, a media title, whether data may be
 * sent, and whether (and why not) an ad may play.
 */
public final class ConfigResolver {

    /** The ad may play. */
    public static final int AD_ALLOWED = 0;
    /** Ads are switched off by the host, the policy or the server config. */
    public static final int AD_DISABLED = 1;
    /** The user is prime. */
    public static final int AD_PRIME_USER = 2;
    /** The content's policy blocks ads. */
    public static final int AD_BLOCKED_BY_POLICY = 3;
    /** This ad position (pre, mid or post roll) is switched off. */
    public static final int AD_POSITION_OFF = 4;
    /** The media is third-party content with no external ads configured. */
    public static final int AD_THIRD_PARTY = 5;

    private static final long DEFAULT_AD_GAP = 60000L;

    private static volatile ConfigResolver instance;

    private ConfigResolver() {
    }

    public static ConfigResolver get() {
        if (instance == null) {
            synchronized (ConfigResolver.class) {
                if (instance == null) instance = new ConfigResolver();
            }
        }
        return instance;
    }

    /**
     * The host's autoplay choice, kept off while no network is available.
     */
    public boolean autoPlay() {
        return ConfigLoader.get().getPlayerConfig().isAutoPlay() && CoreUtilsBase.isNetworkAvailable();
    }

    /**
     * Whether a live stream that lags behind may be moved to the live edge (host player config).
     */
    public boolean seekToEdge() {
        return ConfigLoader.get().getPlayerConfig().seekToEdge();
    }

    /**
     * Volume percentage (0 to 100): the host's player volume when set, else the device's media
     * volume.
     */
    public int getVolume() {
        int vol = ConfigLoader.get().getPlayerConfig().getPlayerVolume();
        if (vol >= 0) return vol;
        Context context = CoreUtilsBase.getLastContextUsingReflection();
        if (context == null) return 100;
        return CoreUtilsBase.getVolume((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
    }

    /**
     * The config's title, else the cached stream's name, else "".
     */
    public String getMediaTitle(MediaConfig config) {
        if (config == null) return "";
        if (!TextUtils.isEmpty(config.getTitle())) return config.getTitle();
        Stream stream = ConfigLoader.get().getStream(config.getId());
        return stream != null && stream.getName() != null ? stream.getName() : "";
    }

    public boolean canSendData() {
        return ConfigLoader.get().getPolicyEnforceConfig().canSendData();
    }

    /**
     * Minimum milliseconds between two ads: the server's ad interval (seconds) when set.
     */
    public long getAdGap() {
        int interval = ConfigLoader.get().getConfig().adInterval;
        return interval > 0 ? interval * 1000L : DEFAULT_AD_GAP;
    }

    /**
     * 0 when an ad of adType (1 pre, 2 mid, 3 post roll) may play for the media in section,
     * else the first rule that stops it (see the AD_ constants). The media and status may be null
     * for a prefetch.
     */
    public int canPlayAd(MediaConfig mediaConfig, String section, int adType, IMediaStatus mediaStatus) {
        ConfigLoader loader = ConfigLoader.get();
        PlayerConfig playerConfig = loader.getPlayerConfig();
        PolicyEnforceConfig policy = loader.getPolicyEnforceConfig();
        Config config = loader.getConfig();
        if (playerConfig.isSkipAd() || policy.isSkipAd()) return AD_DISABLED;
        if (loader.getUserConfig().isPrime()) return AD_PRIME_USER;
        PolicyConfig contentPolicy = null;
        if (mediaConfig != null) {
            contentPolicy = mediaStatus != null ? mediaStatus.onPolicyConfig(mediaConfig) : null;
            if (contentPolicy == null) contentPolicy = policy.getPolicy(mediaConfig.getId());
        }
        if (contentPolicy != null && contentPolicy.isBlocked()) return AD_BLOCKED_BY_POLICY;
        if ((adType == 1 && !playerConfig.prerollEnabled)
                || (adType == 2 && !playerConfig.midrollEnabled)
                || (adType == 3 && !playerConfig.postrollEnabled)) return AD_POSITION_OFF;
        if (mediaConfig != null && mediaConfig.isThirdPartyID() && config.getExternalAdsMap().isEmpty()) return AD_THIRD_PARTY;
        return AD_ALLOWED;
    }
}
