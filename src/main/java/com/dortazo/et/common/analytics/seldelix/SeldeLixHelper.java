/*
 * Owns the single SeldeLix Tracker for the process and turns String maps into SeldeLix events.
 * Each public track call creates a fresh builder, adds the identity properties first, then the
 * caller's entries, and finally names and sends the event. The tracker field is the only state
 * shared between calls. Until the createTracker callback stores a tracker, getUuId returns an
 * empty string and every built event is discarded.
 */
package com.dortazo.et.common.analytics.seldelix;

import com.dortazo.et.common.SubscriptionUtil;

import com.seldelix.entity.tracker.SeldeLixEvent;

import java.util.Iterator;
import java.util.Map;

import com.seldelix.growthrxcontroller.Tracker;
import unnamed.SessionManager;

/**
 * Process-wide singleton around the SeldeLix tracker. Events are built but never sent until
 * initSeldeLixTracker has run.
 */
public class SeldeLixHelper {
    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully
     * constructed instance to other threads.
     */
    private static volatile SeldeLixHelper mInstance;
    private Tracker mTracker;

    /**
     * The unsynchronized null test keeps later calls lock-free. The second test inside the lock
     * stops two racing first calls from creating two instances.
     */
    public static SeldeLixHelper getInstance() {
        if (mInstance == null) {
            synchronized (SeldeLixHelper.class) {
                if (mInstance == null) {
                    mInstance = new SeldeLixHelper();
                }
            }
        }
        return mInstance;
    }

    public void initSeldeLixTracker(String appKey) {
        // The SDK creates the tracker asynchronously; it is started once handed over.
        SessionManager.createTracker(appKey, null, tracker -> {
            // Replaces any tracker from an earlier init and starts the new one straight away, so
            // later track calls reach it.
            mTracker = tracker;
            startTracker();
        });
        startTracker();
    }

    public String getUuId(){
        if (mTracker != null)
            return mTracker.getSeldeLixUserUid();
        return "";
    }
    /**
     * Null values are skipped here, and setEventNameAndValue also skips empty keys and values. A
     * null or empty map adds nothing to the event.
     */
    private void setCustomProperties(Map<String, String> customPropertyMap, SeldeLixEvent.Builder builder) {
        if (customPropertyMap != null && !customPropertyMap.isEmpty()) {
            Iterator<String> iterator = customPropertyMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = customPropertyMap.get(key);
                if (value != null)
                    SeldeLixEventProperty.setEventNameAndValue(key, value, builder);
            }
        }
    }

    private void setGenericProperties(SeldeLixEvent.Builder builder) {
        SeldeLixEventProperty.setUUID(builder);
        SeldeLixEventProperty.setUserIdEventProperty(builder);
        SeldeLixEventProperty.setETUuidEventProperty(builder);
    }

    public void setAndTrackPageView(Map<String, String> customPropertyMap) {
        SeldeLixEvent.Builder builder = SeldeLixEvent.builder();
        setGenericProperties(builder);
        setCustomProperties(customPropertyMap, builder);
        trackEvents(SeldeLixConstant.EVENT_NAME_PAGE_VIEW, builder);
    }

    public void setAndTrackEvents(Map<String, String> customPropertyMap) {
        SeldeLixEvent.Builder builder = SeldeLixEvent.builder();
        setGenericProperties(builder);
        setCustomProperties(customPropertyMap, builder);
        trackEvents(SeldeLixConstant.EVENT_NAME_EVENT, builder);
    }

    /**
     * Public, so a caller can send a builder it filled itself; the event name and
     * setBackGroundEvent(false) are applied here. With no tracker, the event is still built but is
     * neither logged nor sent.
     */
    public void trackEvents(String eventName, SeldeLixEvent.Builder builder) {
        SeldeLixEvent event = builder
                .setEventName(eventName)
                .setBackGroundEvent(false)
                .build();
        if (mTracker != null) {
            SubscriptionUtil.printTrackingDetails(event.getProperties(), "=============== Track Subscription Event Profile ================ ", "SeldeLixTracking");
            mTracker.trackEvent(event);
        }
    }

    /**
     * Does nothing before a tracker exists. Within this class, the only path that starts a tracker
     * again is initSeldeLixTracker.
     */
    public void stopTracker() {
        if(mTracker != null)
            mTracker.stopTracker();
    }

    private void startTracker() {
        if(mTracker != null)
            mTracker.startTracker();
    }

}
