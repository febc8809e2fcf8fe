/*
 * Adapts a Google-served ad to the Colombia Item interface so the same ad pipeline can hold it. At
 * most one of nativeAd and adManagerAdView is set, depending on which public constructor was used,
 * and thirdPartyAd, getBannerType and destroy each branch on which one is present. The impression
 * and D-event flags are kept locally behind synchronized access.
 */
package com.ixvevel.colombia.android.adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.Item;
import com.ixvevel.colombia.android.service.ItemResponse;

import java.util.HashMap;
import java.util.UUID;

import unnamed.TrackingEvent;

/**
 * A slot filled through Google Ad Manager / AdX instead of Colombia: wraps the Google native ad
 * (GAM_NATIVE, ADX_UNIFIED) or banner view (BANNER). Google renders and tracks it itself, so the
 * Colombia texts and trackers of this item are empty; {@link #thirdPartyAd()} hands out the
 * Google object for GoogleAdView / BannerAdView.
 */
public class GoogleNativeAd implements Item {

    private final NativeAd nativeAd;
    private final AdManagerAdView adManagerAdView;
    private final ColombiaAdManager.ITEM_TYPE itemType;
    private final boolean gamSuccessful;
    /**
     * Generated once per instance, so each wrapped ad gets a distinct id that getUID and
     * getOfflineUID both return.
     */
    private final String uid = UUID.randomUUID().toString();
    /**
     * Set after construction through setItemResponse, and null until then.
     */
    private ItemResponse itemResponse;
    private boolean impressed;
    private boolean dEventTriggered;

    public GoogleNativeAd(NativeAd nativeAd, ColombiaAdManager.ITEM_TYPE itemType) {
        // This two-argument form always records gamSuccessful as false.
        this(nativeAd, null, itemType, false);
    }

    public GoogleNativeAd(NativeAd nativeAd, ColombiaAdManager.ITEM_TYPE itemType, Boolean gamSuccessful) {
        // A null gamSuccessful is taken as false.
        this(nativeAd, null, itemType, gamSuccessful != null && gamSuccessful);
    }

    public GoogleNativeAd(AdManagerAdView adManagerAdView, ColombiaAdManager.ITEM_TYPE itemType, Boolean gamSuccessful) {
        this(null, adManagerAdView, itemType, gamSuccessful != null && gamSuccessful);
    }

    /**
     * Only the three public constructors reach here, and each passes null for one of the two ad
     * objects.
     */
    private GoogleNativeAd(NativeAd nativeAd, AdManagerAdView adManagerAdView,
                           ColombiaAdManager.ITEM_TYPE itemType, boolean gamSuccessful) {
        this.nativeAd = nativeAd;
        this.adManagerAdView = adManagerAdView;
        this.itemType = itemType;
        this.gamSuccessful = gamSuccessful;
    }

    /** True when the ad was filled by a GAM back-fill request (GAM then counts the impression). */
    public boolean isGamSuccessful() {
        return gamSuccessful;
    }

    public AdManagerAdView getAdManagerAdView() {
        return adManagerAdView;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    @Override
    public ItemResponse getItemResponse() {
        return itemResponse;
    }

    public void setItemResponse(ItemResponse itemResponse) {
        this.itemResponse = itemResponse;
    }

    @Override
    public Object thirdPartyAd() {
        // A native ad is returned when present; otherwise the banner view is returned, or null if
        // neither was given.
        return nativeAd != null ? nativeAd : adManagerAdView;
    }

    @Override
    public ColombiaAdManager.ITEM_TYPE getItemType() {
        return itemType;
    }

    @Override
    public ColombiaAdManager.BANNER_TYPE getBannerType() {
        // Banner wrappers report GAM, and native wrappers report UNKNOWN.
        return adManagerAdView != null ? ColombiaAdManager.BANNER_TYPE.GAM : ColombiaAdManager.BANNER_TYPE.UNKNOWN;
    }

    @Override
    public ColombiaAdManager.PARALLAX_TYPE getParallaxType() {
        return ColombiaAdManager.PARALLAX_TYPE.UNKNOWN;
    }

    @Override
    public ColombiaAdManager.AD_NTWK getAdNetwork() {
        return ColombiaAdManager.AD_NTWK.GOOGLE;
    }

    @Override
    public String getUID() {
        return uid;
    }

    @Override
    public String getOfflineUID() {
        // The offline id is the same random uid, since this item is never offline.
        return uid;
    }

    @Override
    public String getTitle() {
        // This and the text and URL getters below return null, so any shared rendering code must
        // check for null before using them.
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getBrand() {
        return null;
    }

    @Override
    public String getBrandText() {
        return null;
    }

    @Override
    public String getCtaText() {
        return null;
    }

    @Override
    public String getAdAttrText() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getLogoUrl() {
        return null;
    }

    @Override
    public String getAdUrl() {
        return null;
    }

    @Override
    public String getDeepLink() {
        return null;
    }

    @Override
    public String getAdDeepLink() {
        return null;
    }

    @Override
    public String getAppToInstallPackageName() {
        return null;
    }

    /** 0: the Google view sizes itself to its creative. */
    @Override
    public int getAdWidth() {
        return 0;
    }

    /** 0: the Google view sizes itself to its creative. */
    @Override
    public int getAdHeight() {
        return 0;
    }

    @Override
    public Bitmap getImage() {
        return null;
    }

    @Override
    public Drawable getImageDrawable() {
        return null;
    }

    @Override
    public HashMap<TrackingEvent, String> getEventsMap() {
        // With no Colombia tracking URLs, the map is null rather than empty.
        return null;
    }

    @Override
    public boolean isOffline() {
        return false;
    }

    @Override
    public synchronized boolean isImpressed() {
        // Synchronized with recordImpression, so a thread reading the flag sees it once it has
        // been set.
        return impressed;
    }

    /** Google tracks its own impressions; this only marks the item as seen. */
    @Override
    public synchronized void recordImpression() {
        impressed = true;
    }

    @Override
    public void recordImpression(TrackingEvent event) {
    }

    @Override
    public synchronized boolean isDEventTriggered() {
        // Like impressed, this flag only goes from false to true.
        return dEventTriggered;
    }

    @Override
    public synchronized void recordDEvent() {
        dEventTriggered = true;
    }

    @Override
    public void destroy() {
        // Only the object that is present is released, and the null checks let one destroy method
        // serve both kinds of wrapper.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (adManagerAdView != null) {
            adManagerAdView.destroy();
        }
    }
}
