package com.ixvevel.colombia.android.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.TrackingEvent;

/**
 * The answer to one slot of a {@link ColombiaAdRequest}: its paid and organic items, the ad
 * manager and listener of the request, and the response-level tracking state.
 */
public class ItemResponse {

    private ColombiaAdManager adManager;
    private AdListener adListener;
    private Long adUnitId;
    private String adSlot;
    private String requestCode;
    private List<Item> paidItems;
    private List<Item> organicItems;
    private String eventPostURL;
    private HashMap<TrackingEvent, String> eventsMap;
    private String adNtwkId;
    private Exception exception;
    private boolean offline;
    private boolean carousel;
    private boolean widget;
    private long expiry;
    private int fcap;
    private boolean impressed;
    private boolean dEventTriggered;
    /** Set when the ad's files are cached in external (app-specific) storage. */
    private boolean storageTypeExt;

    public ItemResponse() {
    }

    /** Set by the native ad request; the slot's manager, listener and request code are read from it. */
    private AdRequestParams adRequestParams;

    /**
     * A response of the native ad request (AdRequestTask mode 3): manager, listener, request code
     * and, for an unanswered slot, the slot itself come from params, which the request fills in
     * after parsing.
     */
    public ItemResponse(AdRequestParams params) {
        this.adRequestParams = params;
    }

    public AdRequestParams getAdRequestParams() {
        return adRequestParams;
    }

    /**
     * Fills this response from one slot object of the ad server's answer: "adSlot" (ad unit id and
     * position as in PublisherAdRequest.getAdSlot), "eventPostUrl", "expiry", "fcap", and the item
     * arrays "paidItems" and "organicItems". Each item object gives "uid", "itemType" (an
     * ITEM_TYPE name, NATIVE when absent or unknown) and the display fields NativeItem writes in
     * toJSONObjectString. Written from its caller (AdRequestTask mode 3); the key names follow
     * NativeItem's, the ad server's own format is not in the tree.
     */
    public void parseJSONResponse(org.json.JSONObject json, boolean offline, boolean carousel) {
        this.offline = offline;
        this.carousel = carousel;
        if (json.has("adSlot")) {
            this.adSlot = json.optString("adSlot");
        }
        this.eventPostURL = json.optString("eventPostUrl", null);
        this.expiry = json.optLong("expiry", 0L);
        this.fcap = json.optInt("fcap", 0);
        org.json.JSONArray paid = json.optJSONArray("paidItems");
        if (paid != null) {
            for (int i = 0; i < paid.length(); i++) {
                org.json.JSONObject item = paid.optJSONObject(i);
                if (item != null) {
                    setPaidItem(parseItem(item));
                }
            }
        }
        org.json.JSONArray organic = json.optJSONArray("organicItems");
        if (organic != null) {
            List<Item> items = new ArrayList<>();
            for (int i = 0; i < organic.length(); i++) {
                org.json.JSONObject item = organic.optJSONObject(i);
                if (item != null) {
                    items.add(parseItem(item));
                }
            }
            this.organicItems = items;
        }
    }

    private NativeItem parseItem(org.json.JSONObject json) {
        ColombiaAdManager.ITEM_TYPE type = ColombiaAdManager.ITEM_TYPE.NATIVE;
        try {
            type = ColombiaAdManager.ITEM_TYPE.valueOf(json.optString("itemType", "NATIVE"));
        } catch (IllegalArgumentException e) {
            // An unknown type name is read as NATIVE.
        }
        NativeItem item = new NativeItem(this, type, json.optString("uid", ""));
        item.setTitle(json.optString("title", null));
        item.setDescription(json.optString("description", null));
        item.setBrand(json.optString("brand", null));
        item.setBrandText(json.optString("brandText", null));
        item.setCtaText(json.optString("ctaText", null));
        item.setAdAttrText(json.optString("adAttrText", null));
        item.setImageUrl(json.optString("imageUrl", null));
        item.setIconUrl(json.optString("iconUrl", null));
        item.setLogoUrl(json.optString("logoUrl", null));
        item.setUrl(json.optString("url", null));
        item.setDeepLink(json.optString("deepLink", null));
        item.setAdSize(json.optInt("adWidth", 0), json.optInt("adHeight", 0));
        return item;
    }

    /** An empty response for one slot of a request; items are added as they are parsed. */
    public ItemResponse(ColombiaAdManager adManager, PublisherAdRequest request) {
        this.adManager = adManager;
        if (request != null) {
            this.adListener = request.getAdListener();
            this.adUnitId = request.getAdUnitId();
            this.adSlot = request.getAdSlot();
            this.requestCode = request.getRequestCode();
        }
    }

    public ColombiaAdManager getAdManager() {
        return adManager != null || adRequestParams == null ? adManager : adRequestParams.getAdManager();
    }

    public void setAdManager(ColombiaAdManager adManager) {
        this.adManager = adManager;
    }

    public AdListener getAdListener() {
        return adListener != null || adRequestParams == null ? adListener : adRequestParams.getAdListener();
    }

    public Long getAdUnitId() {
        return adUnitId != null || adRequestParams == null ? adUnitId : adRequestParams.getAdUnitId();
    }

    public String getAdSlot() {
        return adSlot != null || adRequestParams == null ? adSlot : adRequestParams.getAdSlot();
    }

    public String getRequestCode() {
        return requestCode != null || adRequestParams == null ? requestCode : adRequestParams.getRequestCode();
    }

    /** Paid items; never null (an empty list when the slot had none). */
    public List<Item> getPaidItems() {
        if (paidItems == null) {
            paidItems = new ArrayList<>();
        }
        return paidItems;
    }

    public void setPaidItems(List<Item> items) {
        this.paidItems = items;
    }

    public void setPaidItem(Item item) {
        getPaidItems().add(item);
    }

    /** Organic (recommendation) items, or null when there are none. */
    public List<Item> getOrganicItems() {
        return organicItems;
    }

    public void setOrganicItems(List<Item> items) {
        this.organicItems = items;
    }

    public String getEventPostURL() {
        return eventPostURL;
    }

    public void setEventPostURL(String eventPostURL) {
        this.eventPostURL = eventPostURL;
    }

    public HashMap<TrackingEvent, String> getEventsMap() {
        return eventsMap;
    }

    public void setEventsMap(HashMap<TrackingEvent, String> eventsMap) {
        this.eventsMap = eventsMap;
    }

    public String getAdNtwkId() {
        return adNtwkId;
    }

    public void setAdNtwkId(String adNtwkId) {
        this.adNtwkId = adNtwkId;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    /** True when the slot is a carousel of several items rather than a single unit. */
    public boolean isCarousel() {
        return carousel;
    }

    public void setCarousel(boolean carousel) {
        this.carousel = carousel;
    }

    public boolean isWidget() {
        return widget;
    }

    public void setWidget(boolean widget) {
        this.widget = widget;
    }

    /** Time (ms since epoch) after which a cached offline response is no longer shown. */
    public long getExpiry() {
        return expiry;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    /** Remaining number of times a cached offline response may be shown. */
    public int getFcap() {
        return fcap;
    }

    public void setFcap(int fcap) {
        this.fcap = fcap;
    }

    public synchronized boolean isImpressed() {
        return impressed;
    }

    /** Marks the whole response as seen; counts once. */
    public synchronized void recordItemResponseImpression() {
        if (!impressed) {
            impressed = true;
            if (offline && fcap > 0) {
                fcap--;
            }
        }
    }

    public synchronized boolean isDEventTriggered() {
        return dEventTriggered;
    }

    public synchronized void triggerItemResponseDEvent() {
        dEventTriggered = true;
    }

    public synchronized void triggerCmItemResponseDEvent() {
        dEventTriggered = true;
    }

    public boolean isStorageTypeExt() {
        return storageTypeExt;
    }

    public void setStorageTypeExt(boolean storageTypeExt) {
        this.storageTypeExt = storageTypeExt;
    }
}
