/*
 * Listens for an ad response and fills one of three preset displays with the first paid item, or
 * shows an error panel when the request fails. The constructor only stores views handed in by the
 * caller, and both callbacks write into them, so those views must exist before the request's
 * callbacks fire. On success the progress bar is hidden and the item's type picks the path: a
 * Google native layout is inflated and added to the frame, a banner view is placed into the banner
 * container, or the given native text and image views are filled in place. On failure the progress
 * bar gives way to the error layout, the retry button and a message chosen by connectivity.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.et.reader.manager.GuestPurchaseManager;
import com.et.reader.util.Utils;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvevel.colombia.android.service.AdListener;
import com.ixvevel.colombia.android.service.AdView;
import com.ixvevel.colombia.android.service.BannerAdView;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.GoogleAdView;
import com.ixvevel.colombia.android.service.Item;
import com.ixvevel.colombia.android.service.ItemResponse;

public final class ProgressBarAdView extends AdListener {
    public final ProgressBar progressBar;
    /**
     * Supplies the context, layout inflater and ad manager used by onItemLoaded, and the context
     * for the connectivity check in onItemRequestFailed.
     */
    public final DailyBriefView2 adViewContext;
    /**
     * Receives the inflated Google native layout; views are added here without clearing earlier
     * children first.
     */
    public final FrameLayout adFrame;
    /**
     * Made visible for both banner and native items; the banner path clears it before adding the
     * banner view.
     */
    public final LinearLayout bannerContainer;
    public final CustomImageView adImageView;
    public final Button ctaButton;
    public final TextView titleView;
    public final TextView brandView;
    /**
     * Must be a Colombia AdView at runtime, since the native path casts it to AdView to commit the
     * item.
     */
    public final View adView;
    /**
     * Shown only by onItemRequestFailed, together with retryButton and errorText; nothing in
     * onItemLoaded hides them again.
     */
    public final LinearLayout errorLayout;
    public final Button retryButton;
    public final TextView errorText;

    /**
     * Only stores references; nothing is looked up or shown until a callback fires.
     */
    public ProgressBarAdView(ProgressBar progressBar, DailyBriefView2 gaDailyBriefView, FrameLayout adFrame, LinearLayout bannerContainer, CustomImageView adImageView, Button button, TextView titleView, TextView brandView, View adView, LinearLayout errorLayout, Button retryButton, TextView errorText) {
        this.progressBar = progressBar;
        this.adViewContext = gaDailyBriefView;
        this.adFrame = adFrame;
        this.bannerContainer = bannerContainer;
        this.adImageView = adImageView;
        this.ctaButton = button;
        this.titleView = titleView;
        this.brandView = brandView;
        this.adView = adView;
        this.errorLayout = errorLayout;
        this.retryButton = retryButton;
        this.errorText = errorText;
    }

    @Override
    public final void onItemLoaded(ColombiaAdRequest adRequest, ItemResponse itemResponse) {
        DailyBriefView2 gaDailyBriefView = this.adViewContext;
        Context context = gaDailyBriefView.context;
        // getClass() acts as a null check: a null response throws NullPointerException here,
        // before any view changes.
        itemResponse.getClass();
        // With no paid items nothing is touched and the progress bar keeps showing. Only the first
        // paid item is ever used; with three paid items, item 0 is shown.
        if (itemResponse.getPaidItems() != null && itemResponse.getPaidItems().size() > 0) {
            progressBar.setVisibility(View.GONE);
            Item item = itemResponse.getPaidItems().get(0);
            // An item type other than the three handled below still hides the progress bar but
            // leaves every container as it was.
            if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.GAM_NATIVE) {
                // Inflated without a parent so it can be added to adFrame afterwards with explicit
                // full-size params.
                View adLayout = gaDailyBriefView.inflater.inflate(R.layout.colombia_google_ad_app, null, false);
                adLayout.getClass();
                GoogleAdView googleAdView = (GoogleAdView) adLayout.findViewById(R.id.google_adview);
                googleAdView.setVisibility(View.VISIBLE);
                NativeAdView nativeAdView = (NativeAdView) googleAdView.findViewById(R.id.google_view);
                MediaView mediaView = (MediaView) googleAdView.findViewById(R.id.ad_media);
                TextView headlineView = (TextView) googleAdView.findViewById(R.id.ad_headline);
                TextView bodyView = (TextView) googleAdView.findViewById(R.id.ad_body);
                Button callToActionButton = (Button) googleAdView.findViewById(R.id.ad_call_to_action);
                ImageView appIconView = (ImageView) googleAdView.findViewById(R.id.ad_app_icon);
                TextView storeView = (TextView) googleAdView.findViewById(R.id.ad_store);
                TextView advertiserView = (TextView) googleAdView.findViewById(R.id.ad_advertiser);
                View adContainer = (LinearLayout) googleAdView.findViewById(R.id.adContainer);
                // Each setter registers a view with the GoogleAdView and returns it; the returned
                // view is then filled from the item, and the getClass() calls throw at once if a
                // setter returns null.
                googleAdView.setGoogleView(nativeAdView);
                View titleView = googleAdView.setTitleView(headlineView);
                titleView.getClass();
                ((TextView) titleView).setText(item.getTitle());
                View descriptionView = googleAdView.setDescriptionView(bodyView);
                descriptionView.getClass();
                ((TextView) descriptionView).setText(item.getDescription());
                View brandView = googleAdView.setBrandView(advertiserView);
                brandView.getClass();
                ((TextView) brandView).setText(item.getBrand());
                View attributionTextView = googleAdView.setAttributionTextView(storeView);
                attributionTextView.getClass();
                ((TextView) attributionTextView).setText(item.getAdAttrText());
                View callToActionView = googleAdView.setCallToActionView(callToActionButton);
                callToActionView.getClass();
                ((TextView) callToActionView).setText(item.getCtaText());
                // Glide loads the icon asynchronously into the icon view registered just below.
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> iconRequest = com.bumptech.glide.Glide.with(context).load(item.getIconUrl());
                ImageView iconView = (ImageView) googleAdView.setImageView(appIconView);
                iconView.getClass();
                iconRequest.into(iconView);
                googleAdView.setMediaView(mediaView);
                adContainer.setVisibility(View.VISIBLE);
                // The item is committed only after every view has been registered and filled.
                googleAdView.commitItem(item);
                // -1 is MATCH_PARENT for width and height, so the ad layout fills the frame.
                this.adFrame.addView(adLayout, new FrameLayout.LayoutParams(-1, -1));
            } else if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.BANNER) {
                // The container is made visible before the guest check, so when the login nudge
                // applies it stays visible but receives no banner.
                this.bannerContainer.setVisibility(View.VISIBLE);
                ColombiaAdManager columbiaAdManager = gaDailyBriefView.colombiaAdManager;
                columbiaAdManager.getClass();
                if (!GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase()) {
                    // Reuses a banner view the manager already holds for this item's UID; only a
                    // newly created view needs commitItem.
                    BannerAdView bannerAdView = columbiaAdManager.getBannerAdView(item.getUID());
                    if (bannerAdView == null) {
                        bannerAdView = new BannerAdView(context);
                        bannerAdView.commitItem(item);
                    }

                    this.bannerContainer.removeAllViews();
                    // An Android View can have only one parent and addView throws
                    // IllegalStateException otherwise, so a reused banner is first detached from
                    // where it was shown before.
                    if (bannerAdView.getParent() != null) {
                        ViewParent parent = bannerAdView.getParent();
                        parent.getClass();
                        ((ViewGroup) parent).removeView(bannerAdView);
                    }
                    this.bannerContainer.addView(bannerAdView, new FrameLayout.LayoutParams(-1, -1));
                }
            } else if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.NATIVE) {
                    // Fills views passed in by the caller rather than inflating new ones.
                    this.bannerContainer.setVisibility(View.VISIBLE);
                    // Image and CTA are applied only when non-empty; an empty CTA leaves the
                    // button with whatever text and visibility it already had.
                    if (!TextUtils.isEmpty(item.getImageUrl())) {
                        this.adImageView.loadImage(item.getImageUrl(), ImageView.ScaleType.FIT_XY);
                    }
                    if (!TextUtils.isEmpty(item.getCtaText())) {
                        this.ctaButton.setText(item.getCtaText());
                        this.ctaButton.setVisibility(View.VISIBLE);
                    }
                    // Title and brand are set unconditionally, even when empty.
                    this.titleView.setText(item.getTitle());
                    this.brandView.setText(item.getBrand());
                    ((AdView) this.adView).commitItem(item);
            }
        }
    }

    @Override
    public final void onItemRequestFailed(ColombiaAdRequest adRequest, ItemResponse itemResponse, Exception exception) {
        // The superclass handler runs first, then the progress indicator is replaced by the error
        // panel.
        super.onItemRequestFailed(adRequest, itemResponse, exception);
        this.progressBar.setVisibility(View.GONE);
        this.errorLayout.setVisibility(View.VISIBLE);
        this.retryButton.setVisibility(View.VISIBLE);
        TextView textView = this.errorText;
        // The alert icon is placed above the text; the zeros leave the left, right and bottom
        // drawables empty.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
        SharedPreferences preferences = AppPreferences.prefs;
        // When the device is connected a generic retry message is shown; otherwise the no-internet
        // string resource.
        if (Utils.isConnected(this.adViewContext.context)) {
            textView.setText("Oops, something went wrong. Please try after sometime.");
        } else {
            textView.setText(R.string.no_internet_connection);
        }
    }
}
