package com.ixvevel.colombia.android.service;

import com.ixvevel.colombia.android.internal.Log;

/**
 * Callbacks of one Colombia slot request. Results are delivered on the main thread.
 */
public abstract class AdListener {

    /** The slot was filled; the items are in {@code itemResponse} (paid first, then organic). */
    public abstract void onItemLoaded(ColombiaAdRequest request, ItemResponse itemResponse);

    /** The slot could not be filled (no fill, network error, invalid request). */
    public void onItemRequestFailed(ColombiaAdRequest request, Exception exception) {
        Log.debug("Col:aos:7.3.0", "item request failed: " + (exception == null ? null : exception.getMessage()));
    }

    /**
     * Failure with whatever partial response there was. By default it is passed on to
     * {@link #onItemRequestFailed(ColombiaAdRequest, Exception)}.
     */
    public void onItemRequestFailed(ColombiaAdRequest request, ItemResponse itemResponse, Exception exception) {
        onItemRequestFailed(request, exception);
    }

    /**
     * An item of this slot was tapped. Return true when the host handled the tap itself;
     * false lets the SDK open the ad's landing page or deeplink.
     */
    public boolean onItemClick(Item item) {
        return false;
    }

    /** A banner item reported its creative size (in px) once rendered. */
    public void onAdSizeChanged(ColombiaAdRequest request, ItemResponse itemResponse, CmItem item, int width, int height) {
    }
}
