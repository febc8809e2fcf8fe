package com.ixvevel.colombia.android.service;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

import unnamed.TrackingEvent;

/**
 * One ad returned for a Colombia slot: a native, banner, video or mediated (GAM/ADX) unit. The
 * host binds its text and images into an {@link AdView} (or a banner/video view) and commits it
 * there, which records the impression and routes clicks.
 */
public interface Item extends CmItem {

    ColombiaAdManager.BANNER_TYPE getBannerType();

    ColombiaAdManager.PARALLAX_TYPE getParallaxType();

    ColombiaAdManager.AD_NTWK getAdNetwork();

    /** Key of this item's files in the offline ad cache. */
    String getOfflineUID();

    String getTitle();

    String getDescription();

    String getBrand();

    String getBrandText();

    String getAdAttrText();

    String getImageUrl();

    String getIconUrl();

    String getLogoUrl();

    String getAdUrl();

    String getDeepLink();

    String getAdDeepLink();

    String getAppToInstallPackageName();

    Bitmap getImage();

    Drawable getImageDrawable();

    /** Tracking events (impression, quartiles ...) with their pixel URLs. */
    HashMap<TrackingEvent, String> getEventsMap();

    /** The response this item came in. */
    ItemResponse getItemResponse();

    /** The mediated network's own ad object (for example a GAM NativeAd), or null. */
    Object thirdPartyAd();

    boolean isOffline();

    boolean isImpressed();

    boolean isDEventTriggered();

    void recordImpression();

    /** Fires the pixel of one tracking event (for example a video quartile) of this item. */
    void recordImpression(TrackingEvent event);

    void recordDEvent();

    void destroy();
}
