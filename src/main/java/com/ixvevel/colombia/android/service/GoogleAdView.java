/*
 * Collects the asset views of a Google native ad and wires them into a NativeAdView. The caller
 * registers each asset view through its setter, which tags it with a fixed content description,
 * and supplies the NativeAdView through setGoogleView. commitItem then passes every stored view,
 * null or not, to the NativeAdView and hands it the NativeAd. setGoogleView must be called before
 * commitItem for any item whose third-party ad is a NativeAd. Deprecated getters and setters
 * delegate to the current title, brand and description accessors.
 */
package com.ixvevel.colombia.android.service;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvevel.colombia.android.adapters.GoogleNativeAd;
import com.ixvevel.colombia.android.internal.Log;

public class GoogleAdView extends FrameLayout {

    /**
     * Stored by every constructor but not read anywhere in this class.
     */
    private final Context mContext;
    private MediaView mediaView;
    private NativeAdView nativeAdView;
    private Item item;
    private View attrView;
    private View titleView;
    private View brandView;
    private View descView;
    private View ctaView;
    private View iconView;
    private View imageView;
    private View priceView;
    private View rating;

    /**
     * Each constructor tags the container "ad_container" so it can be found by its content
     * description.
     */
    public GoogleAdView(Context context) {
        super(context);
        this.mContext = context;
        setContentDescription("ad_container");
    }

    public GoogleAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        setContentDescription("ad_container");
    }

    public GoogleAdView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mContext = context;
        setContentDescription("ad_container");
    }

    public GoogleAdView(Context context, AttributeSet attributeSet, int defStyle, int defStyleRes) {
        super(context, attributeSet, defStyle, defStyleRes);
        this.mContext = context;
        setContentDescription("ad_container");
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Destroys the bound item but keeps the reference. Exceptions from destroy are logged, not
     * rethrown.
     */
    public void clear() {
        try {
            if (item != null) {
                item.destroy();
            }
        } catch (Exception e) {
            Log.internal("GoogleAdView", "Exception", e);
        }
    }

    /**
     * items must not be null. When its third-party ad is not a NativeAd, the item is stored and
     * nothing else happens. All asset views are registered before setNativeAd, so the NativeAdView
     * already holds them when the ad is attached.
     */
    public void commitItem(final Item items) {
        item = items;
        if (item.thirdPartyAd() instanceof NativeAd) {
            nativeAdView.setMediaView(mediaView);
            nativeAdView.setHeadlineView(getTitleView());
            nativeAdView.setImageView(getImageView());
            nativeAdView.setBodyView(getDescriptionView());
            nativeAdView.setCallToActionView(getCallToActionView());
            nativeAdView.setIconView(getIconView());
            nativeAdView.setStoreView(getBrandView());
            nativeAdView.setPriceView(getPriceView());
            nativeAdView.setStarRatingView(getRating());
            nativeAdView.setNativeAd((NativeAd) item.thirdPartyAd());

            // Only a GoogleNativeAd carries an item response. Its ad manager, when present,
            // registers this container under the item's UID.
            if (item instanceof GoogleNativeAd) {
                // A null response and a null ad manager are both tolerated.
                ItemResponse response = ((GoogleNativeAd) item).getItemResponse();
                ColombiaAdManager adManager = response != null ? response.getAdManager() : null;
                if (adManager != null) {
                    adManager.addView(item.getUID(), this);
                }
            }
        }
    }

    public View getAttributionTextView() {
        return attrView;
    }

    /**
     * Returns the given view, or null when clearing. The attribution view is not passed to the
     * NativeAdView in commitItem.
     */
    public View setAttributionTextView(View colombiaAdBadge) {
        attrView = colombiaAdBadge;
        if (colombiaAdBadge != null) {
            colombiaAdBadge.setContentDescription("attribute_view");
            return colombiaAdBadge;
        }
        return this.attrView;
    }

    /**
     * Alias kept for older callers; reads the same field as getTitleView.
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

    /**
     * Unlike the other setters, this returns the field in both cases, which gives the same result:
     * the argument or null.
     */
    public View setTitleView(View title) {
        titleView = title;
        if (title != null) {
            title.setContentDescription("title_view");
        }
        return titleView;
    }


    @Deprecated
    public View getAdvertiserView() {
        return getBrandView();
    }

    /**
     * Alias for setBrandView; the view ends up as the NativeAdView's store view, not its
     * advertiser view.
     */
    @Deprecated
    public View setAdvertiserView(View adSource) {
        return setBrandView(adSource);
    }

    public View getBrandView() {
        return brandView;
    }

    public View setBrandView(View adSource) {
        brandView = adSource;
        if (adSource != null) {
            adSource.setContentDescription("brand_view");
            return adSource;
        }
        return this.brandView;
    }


    @Deprecated
    public View getBodyView() {
        return getDescriptionView();
    }

    /**
     * Alias for setDescriptionView, whose view becomes the NativeAdView's body view.
     */
    @Deprecated
    public View setBodyView(View description) {
        return setDescriptionView(description);
    }

    public View getDescriptionView() {
        return descView;
    }

    public View setDescriptionView(View description) {
        descView = description;
        if (description != null) {
            description.setContentDescription("description_view");
            return description;
        }
        return this.descView;
    }

    public View getCallToActionView() {
        return ctaView;
    }

    public View setCallToActionView(View callToAction) {
        ctaView = callToAction;
        if (callToAction != null) {
            callToAction.setContentDescription("cta_view");
            return callToAction;
        }
        return this.ctaView;
    }

    public View getIconView() {
        return iconView;
    }

    public View setIconView(View icon) {
        iconView = icon;
        if (icon != null) {
            icon.setContentDescription("icon_view");
            return icon;
        }
        return this.iconView;
    }

    public View getImageView() {
        return imageView;
    }

    /**
     * Although deprecated, the view stored here is still passed to the NativeAdView as its image
     * view by commitItem.
     */
    @Deprecated
    public View setImageView(View image) {
        imageView = image;
        if (image != null) {
            image.setContentDescription("image_view");
            return image;
        }
        return this.imageView;
    }

    public View getMediaView() {
        return mediaView;
    }

    /**
     * Takes a MediaView rather than a plain View because NativeAdView.setMediaView needs that
     * type.
     */
    public View setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
        if (mediaView != null) {
            mediaView.setContentDescription("media_view");
            return mediaView;
        }
        return this.mediaView;
    }

    public View getPriceView() {
        return priceView;
    }

    public View setPriceView(View price) {
        priceView = price;
        if (price != null) {
            price.setContentDescription("price_view");
            return price;
        }
        return this.priceView;
    }

    public View getRating() {
        return rating;
    }

    /**
     * The stored view becomes the NativeAdView's star-rating view.
     */
    public View setRating(View rating) {
        this.rating = rating;
        if (rating != null) {
            rating.setContentDescription("rating_view");
            return rating;
        }
        return this.rating;
    }

    /**
     * This must be called before commitItem, which uses this view without a null check when the ad
     * is a NativeAd.
     */
    public void setGoogleView(NativeAdView nativeAdView) {
        this.nativeAdView = nativeAdView;
        if (nativeAdView != null) {
            nativeAdView.setContentDescription("google_view");
        }
    }
}
