/*
 * Mutable record of one ad's details and playback progress, filled in field by field by whoever
 * reports ad events and printed as one line by toString. Text fields start as empty strings rather
 * than null, so they can be concatenated or compared without null checks.
 */
package in.slike.player.v3core;

import in.slike.player.v3core.utils.SAException;

public final class AdsStatus {
    public int duration;
    public int position;
    public String adId = "";
    public String title = "";
    public String creativeId = "";
    public String advertiser = "";
    public String contentType = "";
    public int adType = 1;
    public String campaignId = "";
    public int adsProvider = 1;
    public int currentState = -10;
    public boolean isPrefetch = false;
    public int totalAds;
    public int currentAdsIndex;
    public SAException adError = null;
    public String prefetchId = "";
    public long timestamp;
    public long adResumeTime = 0;
    public int adseq = 0;
    public boolean skippable = false;
    public int deferredMode = -1;
    /** Id of the media the ad plays with, stamped by the player before the event is forwarded. */
    public String id = "";

    public AdsStatus() {
        // Stamped once here in epoch milliseconds, so it records when this status object was
        // created, not when any field was last changed.
        timestamp = System.currentTimeMillis();
    }

    @Override
    public final String toString() {
        // retryCount, adDataFetchTime and adMediaLoadTime are printed as the literal 0 because no
        // field backs them. String values are wrapped in single quotes, and adError prints through
        // its own toString or as null.
        StringBuilder append = new StringBuilder("AdsStatus{adId='").append(adId).append("', title='").append(title).append("', creativeId='");
        append.append(creativeId).append("', advertiser='").append(advertiser).append("', contentType='").append(contentType).append("', skippable=");
        append.append(skippable).append(", adType=").append(adType).append(", campaignId='").append(campaignId).append("', duration=").append(duration);
        append.append(", position=").append(position);
        append.append(", retryCount=").append(0);
        append.append(", adsProvider=").append(adsProvider);
        append.append(", currentState=").append(currentState);
        append.append(", isPrefetch=").append(isPrefetch);
        append.append(", totalAds=").append(totalAds);
        append.append(", currentAdsIndex=").append(currentAdsIndex);
        append.append(", adDataFetchTime=").append(0);
        append.append(", adMediaLoadTime=").append(0);
        append.append(", adError=").append(adError);
        append.append(", prefetchID='").append(prefetchId).append('\'');
        append.append(", timestamp=").append(timestamp);
        append.append(", adResumeTime=").append(adResumeTime);
        append.append(", adseq=").append(adseq);
        StringBuilder append2 = append.append(", deferredMode=");
        append2.append(deferredMode).append('}');
        return append2.toString();
    }
}
