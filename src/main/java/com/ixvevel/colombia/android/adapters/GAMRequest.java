/*
 * Runs one Google Ad Manager load for a single item, raced against a countdown timeout. requestGAM
 * checks the placement id and sizes, then builds an AdLoader that can return either a native ad or
 * a banner view. It adds one custom targeting pair when available, loads, and starts a
 * TimeoutTimer. The timer's finished flag is the shared gate: the first of the two load listeners,
 * the failure listener or the timer's onFinish to run sets it, and later arrivals drop out,
 * destroying any ad that comes late. Each settling path ends in removeRequest, which unregisters
 * this request from its owner and releases every listener and the timer.
 */
package com.ixvevel.colombia.android.adapters;

import com.ixvevel.colombia.android.service.Colombia;

import android.os.CountDownTimer;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ixvevel.colombia.android.internal.Log;
import com.ixvevel.colombia.android.service.AdRequestResponse;
import com.ixvevel.colombia.android.service.AdSize;
import com.ixvevel.colombia.android.service.BaseAdRequest;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.ItemResponse;

import unnamed.AppContextHolder;

class GAMRequest {

    /**
     * All four helpers are kept in fields so clear can release them.
     */
    private TimeoutTimer countDownTimer;
    private AdLoadListener adListener;
    /**
     * The owner is told when this request settles; clear sets the field to null so later
     * removeRequest calls skip that step.
     */
    private RemoveGAMRequestListener removeGAMRequestListener;
    private NativeAdListener onNativeAdLoadedListener;
    private AdManagerViewListener adManagerAdViewLoadedListener;


    public GAMRequest(RemoveGAMRequestListener removeGAMRequestListener) {
        this.removeGAMRequestListener = removeGAMRequestListener;
    }

    /**
     * After clear, each listener's released flag is set, so SDK callbacks arriving later discard
     * their ad. The null checks make a second call harmless.
     */
    public void clear() {
        if (countDownTimer != null) {
            countDownTimer.release();
        }
        if (adListener != null) {
            adListener.release();
        }
        if (onNativeAdLoadedListener != null) {
            onNativeAdLoadedListener.release();
        }
        if (adManagerAdViewLoadedListener != null) {
            adManagerAdViewLoadedListener.release();
        }
        onNativeAdLoadedListener = null;
        adManagerAdViewLoadedListener = null;
        adListener = null;
        countDownTimer = null;
        removeGAMRequestListener = null;
    }

    /**
     * The owner is told only when both the listener and the manager are non-null, but clear runs
     * in every case.
     */
    public void removeRequest(ColombiaAdManager adManager) {
        if (removeGAMRequestListener != null && adManager != null) {
            removeGAMRequestListener.removeRequest(adManager, this);
        }
        clear();
    }


    /**
     * Access GAM Api for native and banner ad
     */
    public void requestGAM(final BaseAdRequest adRequest, final ItemResponse itemResponse, final AdRequestResponse.ItemRequestCallback callback, final String googlePlacementId, final AdSize[] manualSizes) {

        Log.internal("Col:aos:7.3.0", "GAM ad request initiated");

        AdLoader adLoader;

        // A null or empty placement fails at once through the callback, before any timer or
        // listener exists.
        if (android.text.TextUtils.isEmpty(googlePlacementId)) {
            callback.onItemRequestFailed((ColombiaAdRequest) adRequest, itemResponse, new Exception("GAM error: empty google placement id"));
            return;
        }

        final com.google.android.gms.ads.AdSize[] sizes = GAMUtils.getAdSizeFromGAM(manualSizes);
        // GAMUtils returns null when the manual sizes cannot be mapped, and that case fails the
        // same way.
        if (sizes == null) {
            callback.onItemRequestFailed((ColombiaAdRequest) adRequest, itemResponse, new Exception("GAM error: Invalid or null AdSize"));
            return;
        }


        // The timeout comes from the "gam_timeout" preference in milliseconds (1000 by default),
        // with a 100 ms tick. The timer is created first because each listener holds it.
        countDownTimer = new TimeoutTimer(Colombia.getPrefs().getInt("gam_timeout", 1000), 100, callback, itemResponse, adRequest, this);

        onNativeAdLoadedListener = new NativeAdListener(countDownTimer, itemResponse, adRequest, this);
        adManagerAdViewLoadedListener = new AdManagerViewListener(countDownTimer, itemResponse, adRequest, this);
        adListener = new AdLoadListener(countDownTimer, itemResponse, adRequest, callback, this);


        // One loader accepts both formats, and the callback that fires depends on what the server
        // returns for the placement.
        adLoader = new AdLoader.Builder(AppContextHolder.context, googlePlacementId)
                .forNativeAd(onNativeAdLoadedListener)
                .forAdManagerAdView(adManagerAdViewLoadedListener, sizes)
                .withAdListener(adListener)
                .withAdManagerAdViewOptions(new AdManagerAdViewOptions.Builder().build())
                .build();


        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

        String[] gam = GAMUtils.getGam(itemResponse);

        // Custom targeting is added only when the pair has at least two non-empty entries: key
        // gam[0] and value gam[1].
        if (gam != null && gam.length > 1 && !gam[0].isEmpty() && !gam[1].isEmpty())
            builder.addCustomTargeting(gam[0], gam[1]);

        adLoader.loadAd(builder.build());
        // The timer starts after loadAd, so the timeout covers the load from request onwards.
        countDownTimer.start();

    }

    /**
     * Receives a native-format result, turns it into a GoogleNativeAd on the item, and settles the
     * request if the timeout has not already done so.
     */
    public static class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {

        public TimeoutTimer countDownTimer;
        public ItemResponse itemResponse;
        public BaseAdRequest adRequest;
        public GAMRequest gamRequest;
        /**
         * Set by release so SDK callbacks arriving after teardown only destroy the ad.
         */
        public boolean released = false;

        public NativeAdListener(TimeoutTimer countDownTimer, ItemResponse itemResponse, BaseAdRequest adRequest, GAMRequest gamRequest) {
            this.countDownTimer = countDownTimer;
            this.itemResponse = itemResponse;
            this.adRequest = adRequest;
            this.gamRequest = gamRequest;
        }

        public void release() {
            released = true;
            countDownTimer = null;
            adRequest = null;
            itemResponse = null;
            gamRequest = null;
        }

        /**
         * Call back for native ad
         */
        @Override
        public void onNativeAdLoaded(NativeAd nativeAd) {

            try {
                Log.internal("Col:aos:7.3.0", "GAM native ad loaded");
                // The request was already cleared, so the ad is destroyed rather than leaked.
                if (released) {
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    return;
                }
                // The timeout has already reported failure, so this late ad is discarded.
                if (countDownTimer.isFinished()) {
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    return;
                }

                // Cancelling sets finished, so the timer and the failure listener ignore anything
                // that follows.
                countDownTimer.cancelTimer();
                itemResponse.setAdNtwkId("3793");
                // The ad is linked to the item in both directions before the listener is notified.
                GoogleNativeAd googleNativeAd = new GoogleNativeAd(nativeAd, ColombiaAdManager.ITEM_TYPE.GAM_NATIVE, Boolean.TRUE);
                googleNativeAd.setItemResponse(itemResponse);
                itemResponse.setPaidItem(googleNativeAd);

                // The item listener is notified on the main thread, and then this request is
                // unregistered and cleared, which also releases this listener.
                GAMUtils.onItemLoadedOnMainThread(adRequest, itemResponse);
                gamRequest.removeRequest(itemResponse.getAdManager());
            } catch (Exception ex) {
                // Exceptions are logged and swallowed so they never propagate back into the SDK
                // callback.
                Log.internal("Col:aos:7.3.0", "Error in onNativeAdLoaded callback. Msg = " + ex.getMessage());
            }
        }
    }

    /**
     * Banner counterpart of NativeAdListener: same gating and teardown, with the view wrapped as a
     * BANNER item.
     */
    public static class AdManagerViewListener implements OnAdManagerAdViewLoadedListener {
        public TimeoutTimer countDownTimer;
        public ItemResponse itemResponse;
        public BaseAdRequest adRequest;
        public GAMRequest gamRequest;
        public boolean released = false;

        public AdManagerViewListener(TimeoutTimer countDownTimer, ItemResponse itemResponse, BaseAdRequest adRequest, GAMRequest gamRequest) {
            this.countDownTimer = countDownTimer;
            this.itemResponse = itemResponse;
            this.adRequest = adRequest;
            this.gamRequest = gamRequest;
        }

        public void release() {
            released = true;
            countDownTimer = null;
            adRequest = null;
            itemResponse = null;
            gamRequest = null;
        }


        /**
         * Call back for banner ad
         */
        @Override
        public void onAdManagerAdViewLoaded(AdManagerAdView adManagerAdView) {
            try {
                Log.internal("Col:aos:7.3.0", "GAM banner ad loaded");
                if (released) {
                    if (adManagerAdView != null) {
                        adManagerAdView.destroy();
                    }
                    return;
                }
                if (countDownTimer.isFinished()) {
                    if (adManagerAdView != null) {
                        adManagerAdView.destroy();
                    }
                    return;
                }

                countDownTimer.cancelTimer();
                itemResponse.setAdNtwkId("3793");
                GoogleNativeAd googleNativeAd = new GoogleNativeAd(adManagerAdView, ColombiaAdManager.ITEM_TYPE.BANNER, Boolean.TRUE);
                googleNativeAd.setItemResponse(itemResponse);
                itemResponse.setPaidItem(googleNativeAd);

                GAMUtils.onItemLoadedOnMainThread(adRequest, itemResponse);
                gamRequest.removeRequest(itemResponse.getAdManager());
            } catch (Exception ex) {
                Log.internal("Col:aos:7.3.0", "Error in onAdManagerAdViewLoaded callback. Msg = " + ex.getMessage());
            }
        }

    }

    /**
     * Handles load failure: it reports the error through the item callback unless the request was
     * released or already settled.
     */
    public static class AdLoadListener extends AdListener {

        public TimeoutTimer countDownTimer;
        public ItemResponse itemResponse;
        public BaseAdRequest adRequest;
        public AdRequestResponse.ItemRequestCallback callback;
        public GAMRequest gamRequest;
        public boolean released = false;

        public AdLoadListener(TimeoutTimer countDownTimer, ItemResponse itemResponse, BaseAdRequest adRequest, AdRequestResponse.ItemRequestCallback callback, GAMRequest gamRequest) {
            this.countDownTimer = countDownTimer;
            this.itemResponse = itemResponse;
            this.adRequest = adRequest;
            this.callback = callback;
            this.gamRequest = gamRequest;
        }


        public void release() {
            released = true;
            countDownTimer = null;
            adRequest = null;
            itemResponse = null;
            callback = null;
            gamRequest = null;
        }


        /**
         * GAM related error logging and send call back to publisher
         */
        @Override
        public void onAdFailedToLoad(LoadAdError adError) {

            try {
                if (released) return;
                if (countDownTimer.isFinished()) return;

                countDownTimer.cancelTimer();

                // The "ADX_EXCLUDE_AUD" preference (default "fmt") is added to the shared
                // excludedAudiences collection on every failure handled here.
                String gamFlagType = Colombia.getPrefs().getString("ADX_EXCLUDE_AUD", "fmt");

                AppContextHolder.excludedAudiences.add(gamFlagType);

                // The SDK's message is used when an error object is present, with a fixed text
                // otherwise.
                callback.onItemRequestFailed((ColombiaAdRequest) adRequest, itemResponse, new Exception(adError == null ? "GAM error callback" : adError.getMessage()));
                gamRequest.removeRequest(itemResponse.getAdManager());
            } catch (Exception ex) {
                Log.internal("Col:aos:7.3.0", "Error in onAdFailedToLoad callback. Msg = " + ex.getMessage());
            }
        }


    }

    /**
     * Countdown that fails the request when no result arrives in time. Its finished flag is the
     * gate every listener checks.
     */
    public static class TimeoutTimer extends CountDownTimer {
        public AdRequestResponse.ItemRequestCallback callback;
        public ItemResponse itemResponse;
        public BaseAdRequest adRequest;
        public GAMRequest gamRequest;
        /**
         * Read and written only through the synchronized accessors below.
         */
        public boolean finished = false;


        public TimeoutTimer(long millisInFuture, long countDownInterval, AdRequestResponse.ItemRequestCallback callback, ItemResponse itemResponse, BaseAdRequest adRequest, GAMRequest gamRequest) {
            super(millisInFuture, countDownInterval);
            this.callback = callback;
            this.itemResponse = itemResponse;
            this.adRequest = adRequest;
            this.gamRequest = gamRequest;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        public synchronized boolean isFinished() {
            return finished;
        }

        public synchronized void setFinished(boolean finished) {
            this.finished = finished;
        }

        @Override
        public void onFinish() {
            try {
                // Finished is set first so any listener arriving afterwards discards its result.
                setFinished(true);

                // The message re-reads the timeout preference, so it shows the current value
                // rather than the one used to start the timer.
                callback.onItemRequestFailed((ColombiaAdRequest) adRequest, itemResponse, new Exception("GAM timeout: " + Colombia.getPrefs().getInt("gam_timeout", 1000)));
                gamRequest.removeRequest(itemResponse.getAdManager());
            } catch (Exception ex) {
            }
        }

        /**
         * Cancelling first stops onFinish from running after the references are cleared.
         */
        public void release() {
            cancelTimer();
            callback = null;
            adRequest = null;
            itemResponse = null;
            gamRequest = null;
        }

        /**
         * Finished here means settled, not timed out: a successful or failed load also calls this
         * so the timer never reports afterwards.
         */
        public void cancelTimer() {
            try {
                cancel();
                setFinished(true);
            } catch (Exception ex) {
            }
        }
    }
}
