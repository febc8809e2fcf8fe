/*
 * Holds one player's serializable settings as fields with built-in defaults, read by the rest of
 * the player through getters. The GA id carries an origin byte, and setGaID and mergeConfig keep
 * an id from config from being replaced by one from the player. addMeta keeps extraMeta and its
 * encoded copy in meta in step, and toString joins meta, channel and product with values from the
 * ConfigLoader singleton into a query fragment. getAds resolves ad lists by language, with
 * fallbacks to the "default" key.
 */
package in.slike.player.v3core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import in.slike.player.v3core.mdos.AdObject;
import in.slike.player.v3core.medialoader.utils.Util;
import in.slike.player.v3core.utils.CoreUtilsBase;
import in.slike.player.v3core.utils.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Config implements Serializable{
    private static final long serialVersionUID = -299482035708790442L;

    public long lbandRefreshTime = 20000;
    String apikey ="";
    String channel =""; ;
    public String product ="";
    String fallbackplaylist="";
    String platform ="";
    String business ="";
    int retry= 30000;
    String analyticsUrl = "";
    int gifInterval=5000;
    int interval= 8000;
    public int bl = 0;
    String[] tsu = {"https://livelogs.player.example/time","http://livelogs.player.example/time"};
    public String metaKeywords;
    /**
     * Encoded copy of extraMeta, rewritten by addMeta after each insert so toString can append it
     * as is.
     */
    String meta = "";

    int adTimeout=6000;
    boolean packageBlocking=false;
    int adPlayed=2000;
    int videoPlayed=3000;
    int maxAdRequests=100;
    long cueExpTime= 13000;
    long minCueTrigTime=11000;
    int maxCueLen=30;
    int cuePollInterval=3000;
    public boolean isAdFromApiKey = false;
    // master switch for player ads from the config; ads play only while it is on
    public boolean adsEnabled = true;
    boolean multiStat = false;
    boolean enableCue=true;
    boolean enableCueBackupPoll=true;
    boolean enableEvtStatHandling=true;
    public int midroll_index;
    public int[] hIntervArray = {10,3,6,30};
    public String thumbPreviewUrl="https://images.player.example/";
    public long simuLiveSyncTimeDiff= 8000;
    /**
     * Has no default, so it stays null until something assigns it.
     */
    public long[] arrMidRoll;

    // origin of the GA id: 0 = none, 1 = player, 2 = config
    private Pair<Byte,String> gaID =Pair.create((byte)0,"");
    HashMap<String,String> mediaMap = new HashMap<>();
    /**
     * Keyed by language, with "default" as the fallback; when externalAdsMap has any entry, getAds
     * looks there first instead of here.
     */
    HashMap<String, Ads> adsMap = new HashMap<>();
    public HashMap<String, Ads> externalAdsMap = new HashMap<>();
    HashMap<String,String> extraMeta = new HashMap<>();

    public long lastUpdated = 0;
    public long lConfLoadTime = 0;

    public int adInterval = -1;
    public long deferredPreroll = 0;
    public long deferredMidroll =5000;

    public long midOverlayDisplayTime = 10000;
    public long midOverlayInterval = 20000;


    public boolean isMute = false;

    public Config(){

    }

    public void setGaID(String val){
        setGaID(val,(byte) 2);
    }

    /**
     * Null or empty values are ignored, and so is a value equal to the stored one ignoring case,
     * which also leaves the origin unchanged. Example: with "abc" stored from origin 2, a call
     * with origin 1 and "xyz" keeps "abc".
     */
    public void setGaID(String val, Byte origin) {
        if(gaID==null)
            gaID = Pair.create((byte) 0,"");
        if(TextUtils.isEmpty(val))
            return;

        // an id set from config is not overridden by one from the player
        if((gaID.first.byteValue()==2)
                && (origin.byteValue()==1))
            return;

        if(gaID.second.equalsIgnoreCase(val))
            return;

        gaID = Pair.create(origin,val);
    }

    /**
     * Skipped for an empty key or a null value; an existing key is overwritten and the whole map
     * is encoded again.
     */
    public void addMeta(String key, String value){
        if(TextUtils.isEmpty(key) || (value==null))
            return;

        extraMeta.put(key, value);
        meta = Util.urlEncodeUTF8(extraMeta);
    }

    public int getAdPlayed() {
        return adPlayed;
    }

    public int getAdTimeout() {
        return adTimeout;
    }

    /**
     * Looks up lang in externalAdsMap if that map has any entry, else in adsMap, then tries
     * "default" in that same map. If the list found is empty or has only empty urls, the list from
     * adsMap's "default" is used. Example: an empty externalAdsMap, an adsMap holding only
     * "default" and lang "en" give default's list for the place.
     */
    public List<AdObject> getAds(int place, @NonNull String lang) {
        if (getExternalAdsMap() == null || getAdsMap() == null) return new ArrayList<>();

        Ads ads = externalAdsMap.size() == 0 ? adsMap.get(lang) : externalAdsMap.get(lang);

        if (ads == null) {
            ads = externalAdsMap.size() == 0 ? adsMap.get("default") : externalAdsMap.get("default");
            if (ads == null) {
                return new ArrayList<>();
            }
        }

        List<AdObject> miniAds = ads.getAdsList(place);
        if (miniAds.isEmpty()) {
            // This fallback reads adsMap even when the first list came from externalAdsMap.
            ads = adsMap.get("default");
            if (ads != null) {
                miniAds = ads.getAdsList(place);
            }
        } else {
            // Urls are gathered only to test that at least one is non-empty.
            List<String> adUrls = new ArrayList<>();
            for (int i=0;i<miniAds.size();i++) {
                String url = miniAds.get(i).getUrl();
                if (!url.isEmpty()) {
                    adUrls.add(url);
                }
            }
            if (adUrls.isEmpty()) {
                ads = adsMap.get("default");
                if (ads != null) {
                    miniAds = ads.getAdsList(place);
                }
            }
        }


        return miniAds;
    }


    /**
     * Recreates the map if the field is null, so callers always get a map.
     */
    public Map<String, Ads> getAdsMap() {
        if(adsMap==null)
            adsMap = new HashMap<>();
        return adsMap;
    }

    public String getApikey(){
        return apikey;
    }

    public String getBusiness() {
        return business;
    }

    public long getCueExpTime() {
        return cueExpTime;
    }

    public int getCuePollInterval() {
        return cuePollInterval;
    }

    public long getDeferredMidroll() {
        return deferredMidroll;
    }

    public long getDeferredPreroll() {
        return deferredPreroll;
    }

    public Map<String, Ads> getExternalAdsMap() {
        if (externalAdsMap == null) externalAdsMap = new HashMap<>();
        return externalAdsMap;
    }

    public String getFallbackplaylist() {
        return fallbackplaylist;
    }

    public String getGaID(){
        if(gaID==null)
            return null;

        return gaID.second;
    }

    public Pair<Byte,String> getRawGaID(){
        return gaID;
    }

    public int getGifInterval(){
        return gifInterval;
    }

    public int getInterval() {
        return interval;
    }

    public int getMaxCueLen() {
        return maxCueLen;
    }

    public long getMidOverlayDisplayTime() {
        return midOverlayDisplayTime;
    }

    public long getMidOverlayInterval() {
        return midOverlayInterval;
    }

    /**
     * Returns the stored index plus four, so a stored 0 reads as 4; the setter stores the raw
     * value.
     */
    public int getMidroll_index() {
        return midroll_index+4;
    }

    public long getMinCueTrigTime() {
        return minCueTrigTime;
    }

    public int getRetry() {
        return retry;
    }

    public long getSimuLiveSyncTimeDiff() {
        return simuLiveSyncTimeDiff;
    }

    public String getThumbPreviewUrl() {
        return thumbPreviewUrl;
    }

    public String[] getTsu() {
        return tsu;
    }

    public int getVideoPlayed() {
        return videoPlayed;
    }

    public int[] gethIntervArray() {
        return hIntervArray;
    }

    public boolean isEnableCue() {
        return enableCue;
    }

    public boolean isEnableCueBackupPoll() {
        return enableCueBackupPoll;
    }

    public boolean isEnableEvtStatHandling() {
        return enableEvtStatHandling;
    }

    public boolean isPackageBlocking() {
        return packageBlocking;
    }

    /**
     * Takes only a GA id whose origin in the other config is 2, passing it through setGaID with
     * origin 2 so the same checks apply; no other field is copied.
     */
    public void mergeConfig(Config config) {
        if(config==null)
            return;

        if(config.gaID.first.byteValue()==2)
            setGaID(config.gaID.second);
    }

    public void setMidroll_index(int midroll_index) {
        this.midroll_index = midroll_index;
    }

    public void setSimuLiveSyncTimeDiff(long simuLiveSyncTimeDiff) {
        this.simuLiveSyncTimeDiff = simuLiveSyncTimeDiff;
    }

    public void setThumbPreviewUrl(String thumbPreviewUrl) {
        this.thumbPreviewUrl = thumbPreviewUrl;
    }

    public void sethIntervArray(int[] hIntervArray) {
        this.hIntervArray = hIntervArray;
    }

    /**
     * Reads the ConfigLoader singleton's player and user configs at call time; channel and product
     * are encoded here, while meta goes in already encoded, right after the channel.
     */
    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "&skipAds=%s&ch=%s%s&tpr=%s%s"
                , ConfigLoader.get().getPlayerConfig().isSkipAd(), CoreUtilsBase.encode(channel), meta,
                CoreUtilsBase.encode(product), ConfigLoader.get().getUserConfig().toString());
    }
}
