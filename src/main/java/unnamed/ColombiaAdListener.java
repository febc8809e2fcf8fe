/*
 * Renders the first paid item of an ad response into views supplied at construction, choosing the
 * path by the item's type. A Google native item inflates a layout, binds the item's fields through
 * a GoogleAdView and appends that layout to the container. A banner item reuses the manager's
 * cached view for its UID, or builds one, and moves it into the container. A native item fills the
 * given thumbnail, CTA, title and brand views and commits the item to adView. A failed request
 * hides both the progress bar and the container, while a response with no paid items changes
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

public final class ColombiaAdListener extends AdListener {
    public final View adView;
    public final LinearLayout adContainer;
    public final ColombiaAdManager adManager;
    public final TextView brandView;
    public final Button ctaButton;
    public final ProgressBar progressBar;
    public final CustomImageView thumbnailView;
    public final TextView titleView;
    public final QuickReadsAdapter contextHolder;

    public ColombiaAdListener(ProgressBar progressBar, QuickReadsAdapter quickReadsAdapter, LinearLayout llAdContainer, ColombiaAdManager colombiaAdManager, CustomImageView ivThumbnail, Button btnCta, TextView tvTitle, TextView tvBrand, View adView) {
        this.progressBar = progressBar;
        this.contextHolder = quickReadsAdapter;
        this.adContainer = llAdContainer;
        this.adManager = colombiaAdManager;
        this.thumbnailView = ivThumbnail;
        this.ctaButton = btnCta;
        this.titleView = tvTitle;
        this.brandView = tvBrand;
        this.adView = adView;
    }

    @Override // com.ixvevel.colombia.android.service.AdListener
    public final void onItemLoaded(ColombiaAdRequest request, ItemResponse response) {
        // The adapter supplies the context, which must be a BaseActivity2 for the GAM_NATIVE
        // branch's cast to succeed.
        Context context = this.contextHolder.context;
        // A null or empty paid list leaves every view as it was, including the progress bar.
        if (response.getPaidItems() != null && response.getPaidItems().size() > 0) {
            this.progressBar.setVisibility(View.GONE);
            // Only the first paid item is shown. Any others are ignored.
            Item item = response.getPaidItems().get(0);
            if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.GAM_NATIVE) {
                Object systemService = ((BaseActivity2) context).getSystemService("layout_inflater");
                View adLayout = ((LayoutInflater) systemService).inflate(R.layout.colombia_google_ad_app, null, false);
                GoogleAdView googleAdView = (GoogleAdView) EnumHelpers.requireView(adLayout, R.id.google_adview);
                googleAdView.setVisibility(View.VISIBLE);
                View googleView = googleAdView.findViewById(R.id.google_view);
                NativeAdView nativeAdView = (NativeAdView) googleView;
                View mediaContent = googleAdView.findViewById(R.id.ad_media);
                MediaView mediaView = (MediaView) mediaContent;
                TextView headlineView = (TextView) googleAdView.findViewById(R.id.ad_headline);
                TextView bodyView = (TextView) googleAdView.findViewById(R.id.ad_body);
                Button button = (Button) googleAdView.findViewById(R.id.ad_call_to_action);
                ImageView appIconView = (ImageView) googleAdView.findViewById(R.id.ad_app_icon);
                TextView storeView = (TextView) googleAdView.findViewById(R.id.ad_store);
                TextView advertiserView = (TextView) googleAdView.findViewById(R.id.ad_advertiser);
                LinearLayout linearLayout = (LinearLayout) googleAdView.findViewById(R.id.adContainer);
                // Each set call registers an asset view with googleAdView and returns a View,
                // which is cast to TextView and filled from the item.
                googleAdView.setGoogleView(nativeAdView);
                View boundTitleView = googleAdView.setTitleView(headlineView);
                ((TextView) boundTitleView).setText(item.getTitle());
                View boundDescriptionView = googleAdView.setDescriptionView(bodyView);
                ((TextView) boundDescriptionView).setText(item.getDescription());
                View boundBrandView = googleAdView.setBrandView(advertiserView);
                ((TextView) boundBrandView).setText(item.getBrand());
                View boundAttributionView = googleAdView.setAttributionTextView(storeView);
                ((TextView) boundAttributionView).setText(item.getAdAttrText());
                View boundCtaView = googleAdView.setCallToActionView(button);
                ((TextView) boundCtaView).setText(item.getCtaText());
                // Glide loads the icon asynchronously into the registered app icon view.
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> imageRequest = com.bumptech.glide.Glide.with(context).load(item.getIconUrl());
                View boundImageView = googleAdView.setImageView(appIconView);
                imageRequest.into((ImageView) boundImageView);
                googleAdView.setMediaView(mediaView);
                linearLayout.setVisibility(View.VISIBLE);
                // The item is committed only after every asset view and the media view are set.
                googleAdView.commitItem(item);
                // This branch adds to the container without removing existing children and without
                // changing the container's visibility.
                this.adContainer.addView(adLayout);
                return;
            }
            if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.BANNER) {
                this.adContainer.setVisibility(View.VISIBLE);
                ColombiaAdManager colombiaAdManager = this.adManager;
                // A cached view keyed by the item's UID is reused. A null manager or a cache miss
                // creates and commits a new BannerAdView.
                BannerAdView bannerAdView = colombiaAdManager != null ? colombiaAdManager.getBannerAdView(item.getUID()) : null;
                if (bannerAdView == null) {
                    BannerAdView newBannerAdView = new BannerAdView(context);
                    newBannerAdView.commitItem(item);
                    bannerAdView = newBannerAdView;
                }
                // The container is cleared, and the banner is detached from any previous parent,
                // because Android throws IllegalStateException when a view that already has a
                // parent is added again.
                this.adContainer.removeAllViews();
                if (bannerAdView.getParent() != null) {
                    ViewParent parent = bannerAdView.getParent();
                    ((ViewGroup) parent).removeView(bannerAdView);
                }
                // -1 is MATCH_PARENT, so the banner fills the container in both directions.
                this.adContainer.addView(bannerAdView, new FrameLayout.LayoutParams(-1, -1));
                return;
            }
            if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.NATIVE) {
                this.adContainer.setVisibility(View.VISIBLE);
                // The image and CTA are set only when the item provides them. Otherwise the views
                // keep their earlier content, and the CTA button's visibility is left unchanged.
                if (!TextUtils.isEmpty(item.getImageUrl())) {
                    this.thumbnailView.loadImage(item.getImageUrl(), ImageView.ScaleType.FIT_XY);
                }
                if (!TextUtils.isEmpty(item.getCtaText())) {
                    this.ctaButton.setText(item.getCtaText());
                    this.ctaButton.setVisibility(View.VISIBLE);
                }
                this.titleView.setText(item.getTitle());
                this.brandView.setText(item.getBrand());
                // adView must be an AdView for the commit cast to succeed.
                View nativeView = this.adView;
                ((AdView) nativeView).commitItem(item);
                return;
            }
            // For any other item type the progress bar is already hidden, but no ad is shown.
            item.toString();
        }
    }

    @Override // com.ixvevel.colombia.android.service.AdListener
    public final void onItemRequestFailed(ColombiaAdRequest request, ItemResponse response, Exception e) {
        // Hides the loader and the whole ad area, so a failed slot takes up no space.
        super.onItemRequestFailed(request, response, e);
        this.progressBar.setVisibility(View.GONE);
        this.adContainer.setVisibility(View.GONE);
    }
}
