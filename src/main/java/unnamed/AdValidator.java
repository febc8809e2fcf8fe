package unnamed;

import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.configs.PlayerConfig;
import in.slike.player.v3core.configs.PolicyConfig;

/**
 * Checks whether an ad of a given type may be requested for a media item, with the same rules the
 * item reports as its ad eligibility (policy skip, ads allowed for the API key, prime user,
 * offline item), plus the per-position switches of the player settings and the host's policy for
 * the item. validateRequest answers 0 when the ad may be requested, else a reason code that
 * describeError turns into a message.
 */
public final class AdValidator {
    public static final AdValidator INSTANCE = new AdValidator();

    public static final int OK = 0;
    public static final int SKIPPED_BY_POLICY = 1;
    public static final int NOT_ALLOWED_FOR_KEY = 2;
    public static final int PRIME_USER = 3;
    public static final int OFFLINE_MEDIA = 4;
    public static final int POSITION_DISABLED = 5;
    public static final int MEDIA_BLOCKED = 6;

    private AdValidator() {
    }

    /** adType: 1 pre-roll, 2 mid-roll, 3 post-roll; other types are not gated by position. */
    public static int validateRequest(MediaConfig config, int adType, IMediaStatus listener) {
        ConfigLoader loader = ConfigLoader.get();
        if (loader.getPolicyEnforceConfig().isSkipAd()) {
            return SKIPPED_BY_POLICY;
        }
        if (!loader.getConfig().isAdFromApiKey) {
            return NOT_ALLOWED_FOR_KEY;
        }
        if (loader.getUserConfig().isPrime()) {
            return PRIME_USER;
        }
        if (config != null && config.offline) {
            return OFFLINE_MEDIA;
        }
        PlayerConfig settings = loader.getPlayerConfig();
        if ((adType == 1 && !settings.prerollEnabled) || (adType == 2 && !settings.midrollEnabled) || (adType == 3 && !settings.postrollEnabled)) {
            return POSITION_DISABLED;
        }
        if (listener != null) {
            PolicyConfig policy = listener.onPolicyConfig(config);
            if (policy != null && policy.isBlocked()) {
                return MEDIA_BLOCKED;
            }
        }
        return OK;
    }

    public static String describeError(int code) {
        switch (code) {
            case SKIPPED_BY_POLICY:
                return "Ads are skipped by policy";
            case NOT_ALLOWED_FOR_KEY:
                return "Ads are not enabled for this API key";
            case PRIME_USER:
                return "Ads are not shown to prime users";
            case OFFLINE_MEDIA:
                return "Ads are not shown for offline media";
            case POSITION_DISABLED:
                return "Ads are disabled for this position";
            case MEDIA_BLOCKED:
                return "Ads are blocked for this media";
            default:
                return "Ad request is not valid";
        }
    }
}
