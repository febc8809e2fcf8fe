/*
 * Shows an ItemResponse in a LinearLayout and reports its impression and d-event. commitItem
 * stores the response and runs commitColombiaItem. Unless the affiliate call handles it, an
 * impression is recorded at once if the view is visible; otherwise a scroll listener retries and
 * removes itself once done. The d-event then fires once either way, and attach or detach re-adds
 * or drops the listener while an impression is still pending.
 */
package com.ixvevel.colombia.android.service;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import events.EventTracker;

public class WidgetAdView extends LinearLayout {

    /**
     * Set by commitItem; stays null until a non-null response is given.
     */
    private ItemResponse itemResponse;

    public WidgetAdView(Context context) {
        super(context);
    }

    public WidgetAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WidgetAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     *
     * @param iResponse item response to show in this view
     */
    public void commitItem(ItemResponse iResponse) {
        // A null response is logged and ignored, and any exception from tracking is swallowed so
        // the caller is never affected.
        try {
            if(iResponse == null) {
                Log.e("Col:aos:6.0.2",  "Passed ItemResponse is null in WidgetAdView.");
                return;
            }

            this.itemResponse = iResponse;
            commitColombiaItem();
        } catch(Throwable th) {

        }
    }

    private void commitColombiaItem() {
        boolean isAffiliate = EventTracker.getInstance().makeAffiliateCall(itemResponse, WidgetAdView.this);
        // When the response is already impressed, the listener is still added, but it removes
        // itself on the first scroll.
        if (!isAffiliate) {
            if (itemResponse != null && !itemResponse.isImpressed()) {
                if (CmManager.getInstance().isVisible(this)) {
                    itemResponse.recordItemResponseImpression();
                    // The d-event block below still runs for this item.
                } else
                    addScrollListener();
            } else
                addScrollListener();
        }

        // to make sure d_event is fired only once
        if (itemResponse != null && !itemResponse.isDEventTriggered()) {
            itemResponse.triggerItemResponseDEvent();
        }
    }

    /**
     * Set once a scroll listener has been added and never cleared; onAttachedToWindow also checks
     * that no impression has been recorded yet.
     */
    private boolean trackingScroll;

    private void addScrollListener() {
        trackingScroll = true;
        getViewTreeObserver().addOnScrollChangedListener(layoutScrollListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (trackingScroll && itemResponse != null && !itemResponse.isImpressed()) {
            getViewTreeObserver().removeOnScrollChangedListener(layoutScrollListener);
            getViewTreeObserver().addOnScrollChangedListener(layoutScrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(layoutScrollListener);
        super.onDetachedFromWindow();
    }

    /**
     * Removes itself after recording the impression, or at once if the response is missing or
     * already impressed.
     */
    private final ViewTreeObserver.OnScrollChangedListener layoutScrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                public void onScrollChanged() {
                    if (itemResponse != null && !itemResponse.isImpressed()) {
                        if (CmManager.getInstance().isVisible(WidgetAdView.this)) {
                            itemResponse.recordItemResponseImpression();
                            getViewTreeObserver().removeOnScrollChangedListener(layoutScrollListener);
                        }
                    } else
                        getViewTreeObserver().removeOnScrollChangedListener(layoutScrollListener);
                }
            };
}
