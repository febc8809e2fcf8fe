/*
 * Binds one native ad item to a layout the host builds itself. The setters store each asset view
 * and tag it with a content description. commitItem sets one shared click listener on the
 * container and on the registered assets, registers this view with the item's ad manager under the
 * item's UID, and asks the ItemEventDispatcher singleton to track the impression against this
 * view. clear removes those listeners and destroys the item, so a view can be cleared and
 * committed again with another item.
 */
package com.ixvevel.colombia.android.service;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ixvevel.colombia.android.internal.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Container of a Colombia native ad. The host inflates its own layout with this view as root,
 * registers the asset views (title, image, brand, CTA ...) through the setters, fills them from
 * the {@link Item} and then calls {@link #commitItem(Item)}: the item's impression is tracked
 * against this view and taps on it or on any registered asset open the ad.
 */
public class AdView extends FrameLayout {

    private Item item;
    private View attrView;
    private View titleView;
    private View brandView;
    private View descView;
    private View ctaView;
    private View iconView;
    private View imageView;
    private View colombiaView;
    private View priceView;
    private View rating;

    /**
     * One listener instance serves the container and every asset, so all of them route a tap
     * through performItemClick for whichever item is bound at the moment of the tap.
     */
    private final OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap that arrives while no item is bound (after clear, or after committing null)
            // does nothing.
            if (item != null) {
                ItemEventDispatcher.getInstance().performItemClick(item, false);
            }
        }
    };

    public AdView(Context context) {
        super(context);
        // Each constructor tags the container the same way, just as the setters tag each asset
        // with its own fixed description.
        setContentDescription("ad_container");
    }

    public AdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setContentDescription("ad_container");
    }

    public AdView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setContentDescription("ad_container");
    }

    public AdView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        setContentDescription("ad_container");
    }

    /**
     * Binds the item to this view. Register the asset views first: only views registered before
     * the commit are made clickable.
     */
    public void commitItem(Item item) {
        // The field is set before the null check, so committing null forgets the previous item
        // without touching the listeners set earlier.
        this.item = item;
        if (item == null) {
            return;
        }
        // The container itself is clickable too, so a tap anywhere on the ad counts, not only a
        // tap on an asset.
        setOnClickListener(clickListener);
        for (View view : getAssetViews()) {
            view.setOnClickListener(clickListener);
        }
        // Without a response the item is still clickable, but it is neither registered with an ad
        // manager nor tracked for impressions.
        ItemResponse response = item.getItemResponse();
        if (response != null) {
            ColombiaAdManager adManager = response.getAdManager();
            if (adManager != null) {
                adManager.addView(item.getUID(), this);
            }
            ItemEventDispatcher.getInstance().trackImpressionInView(response, item, this);
        }
    }

    /** The item last committed, or null. */
    public Item getItem() {
        return item;
    }

    /** Detaches the item; exceptions while destroying it are logged, not rethrown. */
    public void clear() {
        try {
            // The listeners are removed before destroying the item. The field is nulled after the
            // try, so even a failing destroy leaves the view unbound.
            setOnClickListener(null);
            for (View view : getAssetViews()) {
                view.setOnClickListener(null);
            }
            if (item != null) {
                item.destroy();
            }
        } catch (Exception e) {
            Log.internal("AdView", "Exception", e);
        }
        item = null;
    }

    /**
     * A fresh list is built on every call, skipping unset slots. attrView and colombiaView are not
     * in it, so they never get the click listener.
     */
    private List<View> getAssetViews() {
        List<View> views = new ArrayList<>();
        for (View view : new View[]{titleView, brandView, descView, ctaView, iconView, imageView, priceView, rating}) {
            if (view != null) {
                views.add(view);
            }
        }
        return views;
    }

    /**
     * Returns its argument, so a setter can store and return in one step. A null passes through
     * untouched, which lets a setter clear its slot.
     */
    private static View tag(View view, String description) {
        if (view != null) {
            view.setContentDescription(description);
        }
        return view;
    }

    public View getAttributionTextView() {
        return attrView;
    }

    public View setAttributionTextView(View view) {
        attrView = tag(view, "attribute_view");
        return attrView;
    }

    /**
     * The deprecated names forward to the current accessors, so both names read and write the same
     * field.
     */
    @Deprecated
    public View getHeadlineView() {
        return getTitleView();
    }

    @Deprecated
    public View setHeadlineView(View title) {
        return setTitleView(title);
    }

    public View getTitleView() {
        return titleView;
    }

    public View setTitleView(View view) {
        titleView = tag(view, "title_view");
        return titleView;
    }

    @Deprecated
    public View getAdvertiserView() {
        return getBrandView();
    }

    @Deprecated
    public View setAdvertiserView(View view) {
        return setBrandView(view);
    }

    public View getBrandView() {
        return brandView;
    }

    public View setBrandView(View view) {
        brandView = tag(view, "brand_view");
        return brandView;
    }

    @Deprecated
    public View getBodyView() {
        return getDescriptionView();
    }

    @Deprecated
    public View setBodyView(View view) {
        return setDescriptionView(view);
    }

    public View getDescriptionView() {
        return descView;
    }

    public View setDescriptionView(View view) {
        descView = tag(view, "description_view");
        return descView;
    }

    public View getCallToActionView() {
        return ctaView;
    }

    public View setCallToActionView(View view) {
        ctaView = tag(view, "cta_view");
        return ctaView;
    }

    public View getIconView() {
        return iconView;
    }

    public View setIconView(View view) {
        iconView = tag(view, "icon_view");
        return iconView;
    }

    public View getImageView() {
        return imageView;
    }

    public View setImageView(View view) {
        imageView = tag(view, "image_view");
        return imageView;
    }

    /** The "ad by Colombia" badge. */
    public View getColombiaView() {
        return colombiaView;
    }

    public View setColombiaView(View view) {
        colombiaView = tag(view, "colombia_view");
        return colombiaView;
    }

    public View getPriceView() {
        return priceView;
    }

    public View setPriceView(View view) {
        priceView = tag(view, "price_view");
        return priceView;
    }

    public View getRating() {
        return rating;
    }

    public View setRating(View view) {
        rating = tag(view, "rating_view");
        return rating;
    }
}
