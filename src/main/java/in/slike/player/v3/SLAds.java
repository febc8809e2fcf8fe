package in.slike.player.v3;

import in.slike.player.v3core.IAdStatus;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.mdos.AdObject;

/**
 * An ad the player shows around media (an IMA ad view, a banner): fetched ahead or loaded for an
 * ad object, then played, paused, resumed and destroyed by AdWrapper.
 */
public interface SLAds {

    void setAdObject(MediaConfig mediaConfig, AdObject adObject);

    /** Prefetches the ad; requestId identifies the prefetch request. */
    void fetchAd(MediaConfig mediaConfig, AdObject adObject, String requestId);

    /** When the ad was requested (System.currentTimeMillis()). */
    long getRequestTime();

    void setAdNotLoaded();

    void addListener(IAdStatus adStatus);

    void playAd();

    void pauseAd();

    void resumeAd();

    void destroyAd();

    boolean getTimerEnabled();

    void setTimerEnabled(boolean enabled);
}
