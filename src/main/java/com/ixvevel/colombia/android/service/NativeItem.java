/*
 * Holds one item served directly by the ad server: its display texts and URLs, the creative size
 * and images, its video source, and its tracker URLs. The impression and click trackers each fire
 * at most once, guarded by synchronized flags. Per-event pixels are guarded by a flag on the
 * TrackingEvent object itself. Firing copies the URLs: an offline item queues them in Colombia's
 * offline tracker store, while an online item sends one GET-style request per URL on a shared
 * background thread. Clicks first go to the slot's AdListener through the owning ItemResponse.
 */
package com.ixvevel.colombia.android.service;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.ixvevel.colombia.android.internal.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.TrackingEvent;

/**
 * An item served by the Colombia ad server itself (native, banner, video or survey unit), as
 * parsed from a slot response. It carries the creative, the landing URL and the tracker URLs, and
 * fires its impression, click and event trackers at most once each.
 */
public class NativeItem implements Item {

    /**
     * A single thread is shared by every item, so trackers are sent one at a time in submission
     * order. A slow URL (up to 10 s to connect plus 10 s to read) delays all the trackers queued
     * after it.
     */
    private static final ExecutorService TRACKER_EXECUTOR = Executors.newSingleThreadExecutor();

    private ItemResponse itemResponse;
    /**
     * Defaults used when the no-argument constructor is used or a setter is not called.
     */
    private ColombiaAdManager.ITEM_TYPE itemType = ColombiaAdManager.ITEM_TYPE.NATIVE;
    private ColombiaAdManager.BANNER_TYPE bannerType = ColombiaAdManager.BANNER_TYPE.UNKNOWN;
    private ColombiaAdManager.PARALLAX_TYPE parallaxType = ColombiaAdManager.PARALLAX_TYPE.UNKNOWN;
    /**
     * This class has no setter for adNetwork, so getAdNetwork() returns COLOMBIA.
     */
    private ColombiaAdManager.AD_NTWK adNetwork = ColombiaAdManager.AD_NTWK.COLOMBIA;
    private String uid;
    /**
     * Starts equal to uid; it is the key of this item's cached files, after a URL_TYPE prefix.
     */
    private String offlineUID;
    private String title;
    private String description;
    private String brand;
    private String brandText;
    private String ctaText;
    private String adAttrText;
    private String imageUrl;
    private String iconUrl;
    private String logoUrl;
    private String url;
    private String adUrl;
    private String deepLink;
    private String adDeepLink;
    private String appToInstallPackageName;
    private String script;
    private String snippet;
    private String displayTag;
    private String surveyPixel;
    private int dataType;
    private int surveySum;
    private int adWidth;
    private int adHeight;
    private boolean offline;
    private boolean onCall;
    private Bitmap image;
    private Drawable imageDrawable;
    private HashMap<TrackingEvent, String> eventsMap;
    /**
     * The tracker lists are never null, because their setters replace null with an empty list.
     * They are stored as given, and fire() copies them at the moment of firing.
     */
    private List<String> impressionTrackers = new ArrayList<>();
    private List<String> clickTrackers = new ArrayList<>();
    private List<String> vastClickTrackers = new ArrayList<>();
    private boolean impressed;
    private boolean clicked;
    private boolean dEventTriggered;
    /** Video source of a video unit (VAST/VPAID url or inline VAST xml) and its kind. */
    private String mediaSrc;
    private com.ixvevel.colombia.android.commons.CommonUtil.MediaSource mediaSrcMode;
    private VASTHelper vastHelper;
    private com.ixvevel.colombia.android.commons.CommonUtil.AutoPlay playMode = com.ixvevel.colombia.android.commons.CommonUtil.AutoPlay.OFF;

    /**
     * With this constructor itemResponse stays null, so getAdManager() returns null, onClick()
     * returns false and the item counts as online.
     */
    public NativeItem() {
    }

    public NativeItem(ItemResponse itemResponse, ColombiaAdManager.ITEM_TYPE itemType, String uid) {
        this.itemResponse = itemResponse;
        this.itemType = itemType;
        this.uid = uid;
        this.offlineUID = uid;
        // The offline flag is captured once, from the response's state at construction.
        // ItemResponse.parseJSONResponse sets its own offline flag before creating items, so the
        // items it parses inherit that value.
        this.offline = itemResponse != null && itemResponse.isOffline();
    }

    // ---- response / manager

    @Override
    public ItemResponse getItemResponse() {
        return itemResponse;
    }

    public void setItemResponse(ItemResponse itemResponse) {
        this.itemResponse = itemResponse;
    }

    public ColombiaAdManager getAdManager() {
        // ItemResponse.getAdManager falls back to its AdRequestParams when it has no manager of
        // its own.
        return itemResponse == null ? null : itemResponse.getAdManager();
    }

    // ---- types

    @Override
    public ColombiaAdManager.ITEM_TYPE getItemType() {
        return itemType;
    }

    public void setItemType(ColombiaAdManager.ITEM_TYPE itemType) {
        this.itemType = itemType;
    }

    @Override
    public ColombiaAdManager.BANNER_TYPE getBannerType() {
        return bannerType;
    }

    public void setBannerType(ColombiaAdManager.BANNER_TYPE bannerType) {
        this.bannerType = bannerType;
    }

    @Override
    public ColombiaAdManager.PARALLAX_TYPE getParallaxType() {
        return parallaxType;
    }

    public void setParallaxType(ColombiaAdManager.PARALLAX_TYPE parallaxType) {
        this.parallaxType = parallaxType;
    }

    @Override
    public ColombiaAdManager.AD_NTWK getAdNetwork() {
        return adNetwork;
    }

    // ---- texts and URLs

    @Override
    public String getUID() {
        return uid;
    }

    @Override
    public String getOfflineUID() {
        return offlineUID;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    @Override
    public String getBrandText() {
        // Falls back to the plain brand: with brandText null and brand "X", this returns "X". An
        // empty brandText is returned as is.
        return brandText != null ? brandText : brand;
    }

    public void setBrandText(String brandText) {
        this.brandText = brandText;
    }

    @Override
    public String getCtaText() {
        return ctaText;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    @Override
    public String getAdAttrText() {
        return adAttrText;
    }

    public void setAdAttrText(String adAttrText) {
        this.adAttrText = adAttrText;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /** Landing page opened on a click. */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getAdUrl() {
        // When adUrl is null, the landing url is returned.
        return adUrl != null ? adUrl : url;
    }

    @Override
    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public String getAdDeepLink() {
        // When adDeepLink is null, the plain deepLink is returned.
        return adDeepLink != null ? adDeepLink : deepLink;
    }

    @Override
    public String getAppToInstallPackageName() {
        return appToInstallPackageName;
    }

    public void setAppToInstallPackageName(String appToInstallPackageName) {
        this.appToInstallPackageName = appToInstallPackageName;
    }

    /** HTML of an HTML banner or survey. */
    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getDisplayTag() {
        return displayTag;
    }

    // ---- survey units

    /** Survey kind: 1 single choice, 2 poll with results. */
    public int getDataType() {
        return dataType;
    }

    public String getSurveyPixel() {
        return surveyPixel;
    }

    public int getSurveySum() {
        return surveySum;
    }

    public void incrementSurveySum() {
        surveySum++;
    }

    // ---- creative

    @Override
    public int getAdWidth() {
        return adWidth;
    }

    @Override
    public int getAdHeight() {
        return adHeight;
    }

    /**
     * Width and height are set together. parseItem passes 0 for any dimension missing from the
     * JSON.
     */
    public void setAdSize(int width, int height) {
        this.adWidth = width;
        this.adHeight = height;
    }

    @Override
    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    @Override
    public Drawable getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(Drawable imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    // ---- state

    @Override
    public boolean isOffline() {
        return offline;
    }

    /** True while a phone call is going on (videos stay paused). */
    public boolean isOnCall() {
        return onCall;
    }

    public void setOnCall(boolean onCall) {
        this.onCall = onCall;
    }

    @Override
    public Object thirdPartyAd() {
        // A server-served item has no mediated network object.
        return null;
    }

    // ---- tracking

    @Override
    public HashMap<TrackingEvent, String> getEventsMap() {
        return eventsMap;
    }

    public void setEventsMap(HashMap<TrackingEvent, String> eventsMap) {
        this.eventsMap = eventsMap;
    }

    public void setImpressionTrackers(List<String> trackers) {
        // A null argument becomes an empty list, so fire() sees nothing to send rather than
        // failing.
        this.impressionTrackers = trackers == null ? new ArrayList<String>() : trackers;
    }

    public void setClickTrackers(List<String> trackers) {
        this.clickTrackers = trackers == null ? new ArrayList<String>() : trackers;
    }

    public List<String> getVastClickTrackers() {
        return vastClickTrackers;
    }

    public void setVastClickTrackers(List<String> trackers) {
        this.vastClickTrackers = trackers == null ? new ArrayList<String>() : trackers;
    }

    public String getMediaSrc() {
        return mediaSrc;
    }

    public com.ixvevel.colombia.android.commons.CommonUtil.MediaSource getMediaSrcMode() {
        return mediaSrcMode;
    }

    /**
     * The VAST document of a video unit: the one set by the loader that fetched it, else (for an
     * inline VAST source) parsed from the source on first use. Without a CTA text the whole video
     * is the click target.
     */
    public synchronized VASTHelper getVastHelper() {
        // Only an inline VAST_XML source is parsed lazily, from mediaSrc. For any other mode this
        // returns whatever setVastHelper stored, which may be null. The second argument is true
        // when ctaText is null or empty.
        if (vastHelper == null && mediaSrcMode == com.ixvevel.colombia.android.commons.CommonUtil.MediaSource.VAST_XML) {
            vastHelper = new VASTHelper(mediaSrc, android.text.TextUtils.isEmpty(ctaText));
        }
        return vastHelper;
    }

    public synchronized void setVastHelper(VASTHelper vastHelper) {
        this.vastHelper = vastHelper;
    }

    /** Whether the video unit starts playing on its own once prepared. */
    public com.ixvevel.colombia.android.commons.CommonUtil.AutoPlay getPlayMode() {
        return playMode;
    }

    public void setPlayMode(com.ixvevel.colombia.android.commons.CommonUtil.AutoPlay playMode) {
        // A null mode is stored as OFF, so getPlayMode() never returns null.
        this.playMode = playMode == null ? com.ixvevel.colombia.android.commons.CommonUtil.AutoPlay.OFF : playMode;
    }

    @Override
    public synchronized boolean isImpressed() {
        return impressed;
    }

    @Override
    public synchronized void recordImpression() {
        // Because the method is synchronized and the flag is set before firing, concurrent or
        // repeated calls fire the impression trackers only once. fire() only queues the work, so
        // the lock is not held for the network calls.
        if (impressed) {
            return;
        }
        impressed = true;
        fire(impressionTrackers, "impression");
    }

    @Override
    public void recordImpression(TrackingEvent event) {
        // Nothing happens without an event or an events map.
        if (event == null || eventsMap == null) {
            return;
        }
        String pixel = eventsMap.get(event);
        // The once-only guard is the flag on the TrackingEvent object, not on this item. An event
        // with no pixel in the map is left unmarked, so it can still fire later. Example: the
        // first call for a quartile with pixel p marks the event and sends p; a second call sends
        // nothing.
        if (pixel != null && !event.isEventTriggered) {
            event.isEventTriggered = true;
            List<String> urls = new ArrayList<>();
            urls.add(pixel);
            // The event's type becomes the label in the failure log.
            fire(urls, event.eventType);
        }
    }

    @Override
    public synchronized boolean isDEventTriggered() {
        return dEventTriggered;
    }

    @Override
    public synchronized void recordDEvent() {
        // Only sets the flag; this method fires no tracker.
        dEventTriggered = true;
    }

    /** Fires the click trackers once. */
    public synchronized void registerItemClick() {
        // A second click is ignored for tracking, so the click trackers fire once per item.
        if (clicked) {
            return;
        }
        clicked = true;
        fire(clickTrackers, "click");
    }

    /**
     * Gives the slot's listener the first say on a click. True means the host handled it and the
     * SDK must not open the landing page.
     */
    public boolean onClick() {
        // The listener comes from the owning response, which may take it from its AdRequestParams.
        // With no response or no listener, this returns false and the SDK handles the click
        // itself.
        AdListener listener = itemResponse == null ? null : itemResponse.getAdListener();
        return listener != null && listener.onItemClick(this);
    }

    /** Called after the SDK handled a click. */
    public void performClick() {
        // Only the click tracking happens here; registerItemClick makes repeated calls harmless.
        registerItemClick();
    }

    @Override
    public void destroy() {
        // Drops both the bitmap and the drawable; the image URLs are kept.
        image = null;
        imageDrawable = null;
    }

    /** Drops the loaded drawable (the banner view is being cleared). */
    public void clear() {
        // Unlike destroy(), the bitmap is kept.
        imageDrawable = null;
    }

    /**
     * The item's display fields as a JSON string, handed to HTML banner templates; "{}" when
     * encoding fails.
     */
    public String toJSONObjectString() {
        // Android's org.json removes a key when put is given a null value, so null fields are
        // absent from the string rather than written as null.
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("uid", uid);
            json.put("title", title);
            json.put("description", description);
            json.put("brand", brand);
            json.put("brandText", brandText);
            json.put("ctaText", ctaText);
            json.put("adAttrText", adAttrText);
            json.put("imageUrl", imageUrl);
            json.put("iconUrl", iconUrl);
            json.put("logoUrl", logoUrl);
            json.put("url", url);
            json.put("deepLink", deepLink);
            json.put("displayTag", displayTag);
            json.put("adWidth", adWidth);
            json.put("adHeight", adHeight);
        } catch (org.json.JSONException e) {
            return "{}";
        }
        return json.toString();
    }

    private void fire(final List<String> urls, final String what) {
        // Null or empty lists send nothing and queue nothing.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        // A copy is taken before handing the URLs to another thread, so later changes to the
        // caller's list cannot disturb the loop.
        final List<String> copy = new ArrayList<>(urls);
        // Offline items do not hit the network here. Each URL is handed to the lazily created
        // offline tracker store and the method returns.
        if (offline) {
            for (String u : copy) {
                Colombia.getCmOfflineTrackers().addOfflineTrackers(u);
            }
            return;
        }
        TRACKER_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                for (String u : copy) {
                    HttpURLConnection connection = null;
                    try {
                        connection = (HttpURLConnection) new URL(u).openConnection();
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(10000);
                        // getResponseCode forces the request to be sent. The status value is not
                        // checked and the body is never read.
                        connection.getResponseCode();
                    } catch (Exception e) {
                        // A failure is only logged; the loop goes on with the next URL, and the
                        // failed one is not retried.
                        Log.debug("Col:aos:7.3.0", what + " tracker failed: " + u);
                    } finally {
                        if (connection != null) {
                            // The connection is released in finally, whether or not the request
                            // succeeded.
                            connection.disconnect();
                        }
                    }
                }
            }
        });
    }
}
