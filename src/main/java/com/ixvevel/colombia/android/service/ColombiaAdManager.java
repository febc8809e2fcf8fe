package com.ixvevel.colombia.android.service;

import android.content.Context;
import android.view.View;

import com.ixvevel.colombia.android.internal.Utils.ImpressionTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One ad context per screen: created with the host activity, it keeps the banner, video and
 * native views committed for its items (by item UID) so a list can reuse them, and releases them
 * on {@link #reset()} or {@link #destroy()}. Requests are sent through
 * {@link Colombia#loadAds(ColombiaAdRequest)} with a {@link ColombiaAdRequest} built for it.
 */
public class ColombiaAdManager {

    /** Kind of unit an {@link Item} is. */
    public enum ITEM_TYPE {
        NATIVE,
        BANNER,
        VIDEO,
        GAM_NATIVE,
        ADX_UNIFIED,
        PRODUCT,
        LEADGEN,
        SURVEY,
        CAROUSEL
    }

    /** Creative of a BANNER item. */
    public enum BANNER_TYPE {
        STATIC_IMAGE,
        HTML,
        GAM,
        CPD,
        COL_GPA,
        DFP_GPA,
        PARALLAX,
        UNKNOWN
    }

    /** Creative of a PARALLAX banner. */
    public enum PARALLAX_TYPE {
        STATIC_IMAGE,
        HTML,
        UNKNOWN
    }

    /** Network that served an item. */
    public enum AD_NTWK {
        COLOMBIA,
        GOOGLE,
        FACEBOOK
    }

    /** Audience gender sent with a request. */
    public enum GENDER {
        MALE,
        FEMALE,
        UNKNOWN
    }

    /** Prefixes of the cached image files of an item (followed by the item's offline UID). */
    public enum URL_TYPE {
        AD_IMAGE_,
        AD_ICON_,
        AD_LOGO_
    }

    private final WeakReference<Context> activityContext;
    private final Map<String, View> adViews = new HashMap<>();
    private boolean destroyed;
    private final ImpressionTracker impressionTracker = new ImpressionTracker();

    private ColombiaAdManager(Context context) {
        this.activityContext = new WeakReference<>(context);
    }

    /**
     * Creates the ad context for a screen. Pass the activity (not the application), because
     * impressions are only recorded while that context is alive.
     */
    public static ColombiaAdManager create(Context context) {
        return new ColombiaAdManager(context);
    }

    /** The screen's context, or null once it was collected or this manager was destroyed. */
    public Context getActivityContext() {
        return destroyed ? null : activityContext.get();
    }

    /**
     * Records the impressions of this manager's items and responses; null once the manager is
     * destroyed, so no impression is recorded after that.
     */
    public ImpressionTracker getImpressionTracker() {
        return destroyed ? null : impressionTracker;
    }

    /** Remembers the view an item was committed into, so the host can reuse it by UID. */
    public synchronized void addView(String uid, View view) {
        if (uid != null && view != null && !destroyed) {
            adViews.put(uid, view);
        }
    }

    /** The view committed for the item with this UID, or null. */
    public synchronized View getAdView(String uid) {
        return uid == null ? null : adViews.get(uid);
    }

    /** The banner view already committed for this item, or null if there is none yet. */
    public synchronized BannerAdView getBannerAdView(String uid) {
        View view = getAdView(uid);
        return view instanceof BannerAdView ? (BannerAdView) view : null;
    }

    /** The video view already committed for this item, or null if there is none yet. */
    public synchronized ColombiaVideoView getColombiaVideoAdView(String uid) {
        View view = getAdView(uid);
        return view instanceof ColombiaVideoView ? (ColombiaVideoView) view : null;
    }

    /** Clears and forgets every committed view; the manager stays usable for new requests. */
    public synchronized void reset() {
        for (View view : new ArrayList<>(adViews.values())) {
            if (view instanceof BannerAdView) {
                ((BannerAdView) view).clear();
            } else if (view instanceof ColombiaVideoView) {
                ((ColombiaVideoView) view).clear();
            } else if (view instanceof GoogleAdView) {
                ((GoogleAdView) view).clear();
            } else if (view instanceof AdView) {
                ((AdView) view).clear();
            }
        }
        adViews.clear();
    }

    /** Releases all views; afterwards no impression is recorded for this manager's items. */
    public synchronized void destroy() {
        reset();
        destroyed = true;
        activityContext.clear();
    }
}
