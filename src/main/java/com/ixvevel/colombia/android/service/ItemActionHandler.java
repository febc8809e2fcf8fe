/*
 * Validates ad requests and records clicks, impressions and D events for ad items. requestAds
 * checks the request and the "colombia" preference (default 1), then submits a DispatchRunnable to
 * a shared pool of four threads; a rejected request goes to the handler's onError instead.
 * onItemClick skips third-party ads, sends or queues VAST click trackers for videos, and routes
 * the click through ItemClickRouter. The impression methods lock the handler instance and hand
 * view-based tracking to TaskScheduler only when the ad manager has an activity context.
 */
package com.ixvevel.colombia.android.service;

import android.view.View;

import com.ixvevel.colombia.android.adapters.GoogleNativeAd;
import com.ixvevel.colombia.android.internal.Log;
import com.ixvevel.colombia.android.network.ErrorCode;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AdRequestHandler;
import unnamed.CommonUtils;
import unnamed.ConfigStore;
import unnamed.ContextProvider;
import unnamed.DispatchRunnable;
import unnamed.ImpressionData;
import unnamed.NetworkUtils;
import unnamed.TaskScheduler;

public class ItemActionHandler {

    /**
     * Instance returned by getInstance. The constructor is public, so other instances, each with
     * its own pool, can still be created.
     */
    public static final ItemActionHandler instance = new ItemActionHandler();
    /**
     * Passed into every AdRequestHandler that requestAds creates, so all requests from this
     * handler share these threads.
     */
    public ExecutorService executor;

    public ItemActionHandler() {
        executor = Executors.newFixedThreadPool(4);
    }

    /**
     * A new AdRequestHandler is built per call. Work is dispatched only for a non-null request
     * with at least one ad request while the preference is 1; anything else is reported through
     * onError, not thrown.
     */
    public void requestAds(ColombiaAdRequest colombiaAdRequest) {
        AdRequestHandler adRequestHandler = new AdRequestHandler(executor, colombiaAdRequest);
        if ((ExecutorService) adRequestHandler.executor != null && colombiaAdRequest != null && colombiaAdRequest.getAdRequests() != null
                && colombiaAdRequest.getAdRequests().size() != 0 && ConfigStore.preferences.getInt("colombia", 1) == 1) {
            if ((ExecutorService) adRequestHandler.executor == null) {
                Log.debug("Col:aos:7.3.0", "tasker is null. Creating new Thread pool, size:4");
                adRequestHandler.executor = Executors.newFixedThreadPool(4);
            }
            ((ExecutorService) adRequestHandler.executor).submit(new DispatchRunnable(adRequestHandler, 26));
            return;
        }
        adRequestHandler.onError(new Exception(ErrorCode.INVALID_REQUEST.toString()));
    }

    /**
     * Fires the response-level D event at most once, guarded by isDEventTriggered. The item must
     * be a NativeItem, or the cast throws ClassCastException.
     */
    public void triggerCmDEvent(CmItem item) {
        if (item != null)
            if (((NativeItem)item).getItemResponse() != null && !((NativeItem)item).getItemResponse().isDEventTriggered()) {
                ((NativeItem)item).getItemResponse().triggerCmItemResponseDEvent();
            }
    }

    /**
     * The item is not null-checked, so a null item throws when the preference is 1.
     */
    public void handleItemClick(Item item) {
        if (ConfigStore.preferences.getInt("colombia", 1) == 1) ((NativeItem)item).registerItemClick();
    }


    /**
     * Synchronized on the handler, so it runs one at a time with the other synchronized recording
     * methods.
     */
    public synchronized void logImpression(Item item) {
        Log.debug("Col:aos:7.3.0", "recordItemImpression Item called without tag");
        item.recordImpression();
    }

    public void onItemClick(Item item, boolean isCMPNativeAdClick) {
        if (ConfigStore.preferences.getInt("colombia", 1) == 1) {
            if (item.thirdPartyAd() != null) {
                return;
            }
            if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.VIDEO) {
                // A true result means the trackers were stored for later, so they are sent right
                // away only when it is false.
                if (!queueOfflineTrackers(item, ((NativeItem)item).getVastClickTrackers())) {
                    CommonUtils.trackUrls(((NativeItem)item).getVastClickTrackers(), 10, "vast click trackers tracked.", item.isOffline());
                }
            }
            // CMP native clicks skip routing to a destination but still reach performClick.
            if (!isCMPNativeAdClick) {
                ItemClickRouter.handleClick(item);
            }
            ((NativeItem)item).performClick();
        }
    }

    public static ItemActionHandler getInstance() {
        return instance;
    }

    /**
     * Returns true only for an offline item with no network. For example, such an item with two
     * trackers has both queued, and the caller skips tracking; an empty list still returns true.
     */
    public final boolean queueOfflineTrackers(Item item, List<String> list) {
        // keep trackers of offline items until the network is back
        if (item.isOffline() && !NetworkUtils.isNetworkAvailable(ContextProvider.context)) {
            for (String impression : list)
                Colombia.getCmOfflineTrackers().addOfflineTrackers(impression);
            return true;
        }
        return false;
    }

    // returns whether attempt to track was successfully done in pipeline; true/false doesn't
    // indicate whether the tracking was successful or not
    public synchronized boolean trackImpressionWithView(final ItemResponse response, final Item item, final View view) {
        if (response == null || view == null) return false;
        if (isGamAdSuccessful(item)) return false;
        if (item != null && item.isImpressed()) return true;
        if (response.getAdManager() != null && response.getAdManager().getActivityContext() != null && response.getAdManager().getImpressionTracker() != null) {
            // Tracking happens later on TaskScheduler, so true here does not mean the impression
            // was counted.
            TaskScheduler.getInstance().executeTask(
                    new Runnable() {
                        public void run() {
                            response.getAdManager().getImpressionTracker().track(view, item, response);
                        }
                    }
            );
            return true;
        } else {
            if (response.getAdManager() != null) {
                response.getAdManager().getActivityContext();
            }
            return false;
        }
    }

    /**
     * Response-level variant: it has no GAM check and uses the response's own impressed flag.
     */
    public synchronized boolean trackImpression(final ItemResponse response, final View activityView) {
        if (response == null || activityView == null) return false;
        if (response.isImpressed()) return true;
        if (response.getAdManager() != null && response.getAdManager().getActivityContext() != null && response.getAdManager().getImpressionTracker() != null) {
            TaskScheduler.getInstance().executeTask(
                    new Runnable() {
                        public void run() {
                            response.getAdManager().getImpressionTracker().track(activityView, response);
                        }
                    }
            );
            return true;
        } else {
            if (response.getAdManager() != null) {
                response.getAdManager().getActivityContext();
            }
            return false;
        }
    }

    /**
     * Unlike the impression methods, the D event is recorded at once on the calling thread. The
     * item is not null-checked.
     */
    public synchronized boolean recordDEvent(final ItemResponse response, final Item item) {
        if (response == null) return false;
        if (item.isDEventTriggered()) return true;
        if (response.getAdManager() != null && response.getAdManager().getActivityContext() != null) {
            item.recordDEvent();
            return true;
        } else {
            if (response.getAdManager() != null) {
                response.getAdManager().getActivityContext();
            }
            return false;
        }
    }

    /**
     * Records the impression on the item's response once, skipping it if the response is already
     * impressed.
     */
    public void recordCmImpression(CmItem item) {
        if (item != null)
            if (((NativeItem)item).getItemResponse() != null && !((NativeItem)item).getItemResponse().isImpressed()) {
                Log.debug("Col:aos:7.3.0", "recordImpression CmItem called without tag");
                ((NativeItem)item).getItemResponse().recordItemResponseImpression();
            }
    }

    public synchronized void recordImpressionData(Item item, ImpressionData loggableData) {
        item.recordImpression(loggableData);
    }


    /**
     * True only for a GoogleNativeAd that has an item response and reports GAM success; a null
     * item gives false.
     */
    public final Boolean isGamAdSuccessful(Item item) {
        if (item != null && item instanceof GoogleNativeAd) {
            GoogleNativeAd googleNativeAd = (GoogleNativeAd) item;
            if (googleNativeAd.getItemResponse() != null && googleNativeAd.isGamSuccessful()) {
                return true;
            }
        }
        return false;
    }
}
