/*
 * Serializable record of one ad's identity, progress, timings, player state and error, with a copy
 * constructor for taking separate snapshots.
 */
package in.slike.player.analytics.lite;

import in.slike.player.analytics.lite.utils.SAException;

import java.io.Serializable;

public class SAAdsStatus implements Serializable {

    private static final long serialVersionUID = 7718828512143293108L;
    /**
     * Strings default to empty, so readers need no null check on a fresh instance.
     */
    public String adId = "", title = "", creativeId = "", campaignId = "";
    public int adType = 1, duration, position, retryCount = 0, adsProvider = 1;
    public boolean isPrefetch = false;
    public SAException adError = null;
    public int totalAds, currentAdsIndex;
    /**
     * Package-private and not copied by the copy constructor, so a copy starts at 0.
     */
    long timestamp = 0;
    public int adDataFetchTime;
    public int adMediaLoadTime;
    public SAPlayerState currentState;

    public SAAdsStatus() {

    }

    /**
     * Copies field by field; adError gets a new SAException built from the source, while
     * currentState is assigned as the same reference.
     */
    public SAAdsStatus(SAAdsStatus status) {
        adId = status.adId;
        title = status.title;
        creativeId = status.creativeId;
        adType = status.adType;
        campaignId = status.campaignId;
        duration = status.duration;
        position = status.position;
        retryCount = status.retryCount;
        adsProvider = status.adsProvider;
        currentState = status.currentState;
        isPrefetch = status.isPrefetch;
        totalAds = status.totalAds;
        currentAdsIndex = status.currentAdsIndex;
        adDataFetchTime = status.adDataFetchTime;
        adMediaLoadTime = status.adMediaLoadTime;
        adError = status.adError != null ? new SAException(status.adError) : null;
    }
}
