/*
 * A shared dispatcher that sends ad requests to a fixed pool of four threads and records the
 * lifecycle events of ad items: D events, impressions and clicks. Ad requests and clicks only go
 * through when the "colombia" settings value is 1, and that value defaults to 1 when it is
 * missing. Most bookkeeping methods are synchronized on the single instance, so checking and then
 * recording an event cannot interleave between threads. The view impression methods do not track
 * directly. They post a Runnable through CallbackRouter, so a true result means tracking was
 * scheduled, not that it has finished. Video clicks fire VAST click trackers, or queue them for
 * later when the item is offline and the device has no connection.
 */
package com.ixvevel.colombia.android.service;

import com.ixvevel.colombia.android.commons.CommonUtil;

import com.et.reader.util.Utils;
import android.view.View;

import com.ixvevel.colombia.android.adapters.GoogleNativeAd;
import com.ixvevel.colombia.android.internal.Log;
import com.ixvevel.colombia.android.network.ErrorCode;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ColombiaAdRequester;
import unnamed.AppContextHolder;
import unnamed.CallbackRouter;
import unnamed.TrackingEvent;

public class ItemEventDispatcher {

    /**
     * Created eagerly when the class loads, so the thread pool exists before the first request.
     */
    public static final ItemEventDispatcher instance = new ItemEventDispatcher();

    public ExecutorService executor;

    public ItemEventDispatcher() {
        executor = Executors.newFixedThreadPool(4);
    }

    public static ItemEventDispatcher getInstance() {
        return instance;
    }

    /**
     * Submits only when an executor is present, the request is non-null with at least one ad
     * request, and the settings flag is 1. For example, a request with an empty ad request list
     * skips the pool and calls onError with INVALID_REQUEST.
     */
    public void requestAds(ColombiaAdRequest request) {
        ColombiaAdRequester task = new ColombiaAdRequester(executor, request);
        if (task.executor != null && request != null && request.getAdRequests() != null
                && request.getAdRequests().size() != 0 && Utils.getmSettings().getInt("colombia", 1) == 1) {
            if (task.executor == null) {
                Log.debug("Col:aos:7.3.0", "tasker is null. Creating new Thread pool, size:4");
                task.executor = Executors.newFixedThreadPool(4);
            }
            ((ExecutorService) task.executor).submit(task);
            return;
        }
        task.onError(new Exception(ErrorCode.INVALID_REQUEST.toString()));
    }

    /**
     * Returns true if the item's D event was already recorded, or if it can be recorded now
     * because the ad manager has an activity context. A null response, a null manager or a missing
     * context gives false, and nothing is recorded.
     */
    public synchronized boolean trackDEvent(ItemResponse itemResponse, Item item) {
        if (itemResponse == null) {
            return false;
        }
        boolean isDEventTriggered = item.isDEventTriggered();
        if (isDEventTriggered) {
            return true;
        }
        if ((itemResponse.getAdManager() != null) && (itemResponse.getAdManager().getActivityContext() != null)) {
            item.recordDEvent();
            return true;
        } else if (itemResponse.getAdManager() == null) {
            return false;
        } else {
            if (itemResponse.getAdManager().getActivityContext() == null) {
                return false;
            }
        }
        return false;
    }

    /**
     * Fires the D event at the response level, at most once per response, using the response's own
     * triggered flag.
     */
    public void triggerCmItemDEvent(CmItem mItem) {
        if (mItem != null) {
            NativeItem nativeItem = (NativeItem) mItem;
            if (nativeItem.getItemResponse() != null) {
                ItemResponse itemResponse = nativeItem.getItemResponse();

                if (!itemResponse.isDEventTriggered()) {
                    itemResponse.triggerCmItemResponseDEvent();
                }
            }
        }
    }

    /**
     * Records the impression for the whole response only the first time, while isImpressed is
     * still false.
     */
    public void recordCmItemImpression(CmItem mItem) {
        if (mItem != null) {
            NativeItem nativeItem = (NativeItem) mItem;
            if (nativeItem.getItemResponse() != null) {
                ItemResponse itemResponse = nativeItem.getItemResponse();

                if (!itemResponse.isImpressed()) {
                    Log.debug("Col:aos:7.3.0", "recordImpression CmItem called without tag");
                    itemResponse.recordItemResponseImpression();
                }
            }
        }
    }

    public void onItemClick(Item item) {
        if (Utils.getmSettings().getInt("colombia", 1) == 1) {
            ((NativeItem) item).registerItemClick();
        }
    }

    public synchronized void recordItemImpression(Item item) {
        Log.debug("Col:aos:7.3.0", "recordItemImpression Item called without tag");
        item.recordImpression();
    }

    /**
     * Returns true only for a GoogleNativeAd that has an item response and reports success. A null
     * item or any other type gives false.
     */
    public final Boolean isGamAdSuccessful(final Item item) {

        return (item!=null) && ((item instanceof GoogleNativeAd) &&
                (((GoogleNativeAd) item).getItemResponse() != null) && ((GoogleNativeAd) item).isGamSuccessful());
    }

    public synchronized void recordImpressionData(Item item, TrackingEvent trackingEvent) {

        item.recordImpression(trackingEvent);
    }

    /**
     * Returns true without scheduling anything if the response is already impressed. Otherwise it
     * posts tracking only when the manager, its activity context and its impression tracker are
     * all present. If any of them is missing, the result is false.
     */
    public synchronized boolean trackViewImpression(ItemResponse adResponse, View view) {
        if ((adResponse != null) && (view != null)) {
            boolean impressed = adResponse.isImpressed();

            if (impressed) {
                return true;
            }
            if ((adResponse.getAdManager() != null)
                    && (adResponse.getAdManager().getActivityContext() != null)
                    && (adResponse.getAdManager().getImpressionTracker() != null)) {

                final ItemResponse finalAdResponse = adResponse;
                final View finalView = view;
                CallbackRouter.getInstance().executeTask(
                        new Runnable() {
                            public void run() {
                                finalAdResponse.getAdManager()
                                        .getImpressionTracker()
                                        .trackResponseImpression(finalView, finalAdResponse);
                            }
                        });
                return true;
            } else if (adResponse.getAdManager() == null) {

                return false;

            } else if (adResponse.getAdManager().getActivityContext() == null) {

                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Successful GAM ads are excluded and get false. A null item counts as not impressed, so
     * tracking is still posted and receives the null item.
     */
    public synchronized boolean trackImpressionInView(ItemResponse adResponse, Item item, View view) {
        if ((adResponse != null) && (view != null) && !isGamAdSuccessful(item)) {
            boolean impressed = item != null && item.isImpressed();

            if (impressed) {
                return true;
            }
            if ((adResponse.getAdManager() != null)
                    && (adResponse.getAdManager().getActivityContext() != null) && (adResponse.getAdManager().getImpressionTracker() != null)) {


                final ItemResponse finalAdResponse = adResponse;
                final View finalView = view;
                final Item finalItem = item;
                CallbackRouter.getInstance().executeTask(
                        new Runnable() {
                            public void run() {
                                finalAdResponse.getAdManager()
                                        .getImpressionTracker()
                                        .trackItemImpression(finalView, finalItem, finalAdResponse);
                            }
                        });
                return true;
            } else if (adResponse.getAdManager() == null) {

                return false;

            } else if (adResponse.getAdManager().getActivityContext() == null) {

                return false;

            }
        }
        return false;
    }

    /**
     * Third-party ads return early, so neither navigation nor performClick happens for them. With
     * skipHandle set, navigation through ItemClickHandler is skipped but performClick still runs.
     */
    public void performItemClick(Item item, boolean skipHandle) {
        if (Utils.getmSettings().getInt("colombia", 1) == 1) {
            if (item.thirdPartyAd() != null) {
                return;
            }
            if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.VIDEO) {

                NativeItem nativeItem = (NativeItem) item;

                // Trackers are fired immediately only when queueOfflineTrackers did not queue
                // them, so each tracker is either sent now or stored for later, never both.
                if (!queueOfflineTrackers(item, nativeItem.getVastClickTrackers())) {
                    CommonUtil.fireTrackers(nativeItem.getVastClickTrackers(), 10, "vast click trackers tracked.",
                            item.isOffline());
                }
            }
            if (!skipHandle) {
                ItemClickHandler.handleClick(item);
            }
            ((NativeItem) item).performClick();
        }
    }

    /**
     * Queues every tracker in the list when the item is offline and the device has no connection,
     * then returns true. In any other case nothing is queued and the result is false.
     */
    public final boolean queueOfflineTrackers(Item item, List<String> controlTrackers) {
        boolean isOfflineTrackerQueued = false;

        if (item.isOffline() && !CommonUtil.isConnected(AppContextHolder.appContext())) {

            Iterator<String> iterator = controlTrackers.iterator();

            while (iterator.hasNext()) {
                Colombia.getCmOfflineTrackers().addOfflineTrackers(iterator.next());
            }

            isOfflineTrackerQueued = true;
        }

        return isOfflineTrackerQueued;
    }

}
