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
        return adManager;
    }

    public void setAdManager(ColombiaAdManager adManager) {
        this.adManager = adManager;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public Long getAdUnitId() {
        return adUnitId;
    }

    public String getAdSlot() {
        return adSlot;
    }

    public String getRequestCode() {
        return requestCode;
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
