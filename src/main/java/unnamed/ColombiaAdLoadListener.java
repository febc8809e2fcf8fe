/*
 * Receives a Colombia ad response and builds the matching ad view inside a feed item's binding. On
 * load it marks the ad as shown and adds the remove-ad view. It then either collapses the row for
 * ad-free users or picks a renderer from the response: a carousel, or else the first paid item as
 * GAM native, banner, video or plain native. Banner and video views are reused from the
 * ColombiaAdManager by item UID when one exists, detached from any old parent and sized to the dp
 * height. On failure the row is collapsed to zero height.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvevel.colombia.android.service.AdListener;
import com.ixvevel.colombia.android.service.AdView;
import com.ixvevel.colombia.android.service.BannerAdView;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.ColombiaCarouselAdView;
import com.ixvevel.colombia.android.service.ColombiaVideoView;
import com.ixvevel.colombia.android.service.GoogleAdView;
import com.ixvevel.colombia.android.service.Item;
import com.ixvevel.colombia.android.service.ItemResponse;

public final class ColombiaAdLoadListener extends AdListener {
    /**
     * Supplies the inflater, context, ad manager, scrollable parent, news item and adapter
     * listener used while building views.
     */
    public final NewsAdItem owner;
    /**
     * Height in dp; each branch converts it to pixels with dpToPxInt before adding a view.
     */
    public final float adHeight;
    public final View adView;
    public final NewsAdBinding binding;

    @Override
    public void onItemLoaded(ColombiaAdRequest request, ItemResponse response) {
        NewsAdItem innerObj = this.owner;
        LayoutInflater inflater = innerObj.layoutInflater;
        Boolean value = true;
        this.binding.setShowAd(value);
        LinearLayout container = this.binding.colAdContainer;
        // adView goes into llRemoveAd on every load, before the ad-free check, so it is added even
        // when the row is then collapsed.
        this.binding.llRemoveAd.addView(this.adView);
        if(FeedConfigRepository.isAdFreeUser()) {
            // Ad-free users get a zero-height root and no ad view is built, even though showAd was
            // already set to true.
            this.binding.getRoot().getLayoutParams().height = 0;
        } else {
            // A carousel response takes priority over paid items.
            if(response.isCarousel()) {
                ColombiaCarouselAdView carouselAdView = new ColombiaCarouselAdView(this.owner.getContext());
                ((ColombiaCarouselAdView) carouselAdView).setAdResponse(response);
                ((ColombiaCarouselAdView) carouselAdView).commit();
                // A view can have only one parent, and addView on a view that still has one
                // throws, so any old parent is detached first.
                if(((ColombiaCarouselAdView) carouselAdView).getParent() != null) {
                    ((ViewGroup) ((ColombiaCarouselAdView) carouselAdView).getParent()).removeView(((ColombiaCarouselAdView) carouselAdView));
                }

                SharedPreferences preferences = AppPreferences.prefs;
                // Width -1 is MATCH_PARENT; the height is adHeight converted to pixels.
                container.addView(((View) carouselAdView), new FrameLayout.LayoutParams(-1, AppUtilities.dpToPxInt((float) this.adHeight, this.owner.getContext())));
            } else if(response.getPaidItems() != null && response.getPaidItems().size() > 0) {
                Item item = (Item) response.getPaidItems().get(0);
                if(item.getItemType() == ColombiaAdManager.ITEM_TYPE.GAM_NATIVE) {
                    // The GAM native layout is inflated without a parent. Each child view is
                    // looked up and handed to the GoogleAdView, and the value each setter returns
                    // is cast and filled from the item.
                    View adView = inflater.inflate(R.layout.colombia_google_ad_app, null, false);
                    GoogleAdView gamAdView = adView.findViewById(R.id.google_adview);
                    gamAdView.setVisibility(View.VISIBLE);
                    View googleAdView = gamAdView.findViewById(R.id.google_view);
                    NativeAdView nativeAdView = (NativeAdView)googleAdView;
                    googleAdView = gamAdView.findViewById(R.id.ad_media);
                    MediaView mediaView = (MediaView)googleAdView;
                    googleAdView = gamAdView.findViewById(R.id.ad_headline);
                    TextView titleView = (TextView)googleAdView;
                    googleAdView = gamAdView.findViewById(R.id.ad_body);
                    TextView textView = (TextView)googleAdView;
                    googleAdView = gamAdView.findViewById(R.id.ad_call_to_action);
                    Button callToActionView = (Button)googleAdView;
                    googleAdView = gamAdView.findViewById(R.id.ad_app_icon);
                    ImageView imageView = (ImageView)googleAdView;
                    googleAdView = gamAdView.findViewById(R.id.ad_store);
                    TextView storeView = (TextView)googleAdView;
                    googleAdView = gamAdView.findViewById(R.id.ad_advertiser);
                    TextView advertiser = (TextView)googleAdView;
                    googleAdView = gamAdView.findViewById(R.id.adContainer);
                    LinearLayout viewGroup = (LinearLayout)googleAdView;
                    gamAdView.setGoogleView(nativeAdView);
                    TextView titleTextView = (TextView)gamAdView.setTitleView(titleView);
                    titleTextView.setText(item.getTitle());
                    TextView descriptionTextView = (TextView)gamAdView.setDescriptionView(textView);
                    descriptionTextView.setText(item.getDescription());
                    TextView brandTextView = (TextView)gamAdView.setBrandView(advertiser);
                    brandTextView.setText(item.getBrand());
                    TextView attributionTextView = (TextView)gamAdView.setAttributionTextView(storeView);
                    attributionTextView.setText(item.getAdAttrText());
                    TextView callToActionTextView = (TextView)gamAdView.setCallToActionView(callToActionView);
                    callToActionTextView.setText(item.getCtaText());
                    ImageView iconView = (ImageView)gamAdView.setImageView(imageView);
                    // Glide loads the icon from its URL into the icon view; the image arrives
                    // after this method returns.
                    Glide.with(this.owner.context).load(item.getIconUrl()).into(iconView);
                    gamAdView.setMediaView(mediaView);
                    viewGroup.setVisibility(View.VISIBLE);
                    // commitItem is called only after every child view and text has been set.
                    gamAdView.commitItem(item);
                    // Unlike the other branches, this one does not clear the container before
                    // adding.
                    container.addView(adView);
                }  else if(item.getItemType() == ColombiaAdManager.ITEM_TYPE.BANNER) {
                    ColombiaAdManager colombiaAdManager = this.owner.colombiaAdManager;
                    if(!FeedConfigRepository.isAdFreeUser()) {
                        // A cached banner for this UID is reused as is. Only a newly created
                        // banner is committed with the item.
                        View addBannerView = (View)colombiaAdManager.getBannerAdView(item.getUID());
                        if(addBannerView == null) {
                            addBannerView = new BannerAdView(this.owner.getContext());
                            View parentScrollableView = this.owner.parentScrollableView;
                            // The scrollable parent is passed only when the owner has one.
                            if(parentScrollableView != null) {
                                ((BannerAdView) addBannerView).setParentScrollableView(parentScrollableView);
                            }
                            ((BannerAdView) addBannerView).commitItem(item);
                        }

                        // The container is cleared so the banner becomes its only child.
                        container.removeAllViews();
                        if(((BannerAdView) addBannerView).getParent() != null) {
                            ((ViewGroup) ((BannerAdView) addBannerView).getParent()).removeView(((BannerAdView) addBannerView));
                        }

                        SharedPreferences preferences = AppPreferences.prefs;
                        container.addView(addBannerView, new FrameLayout.LayoutParams(-1, AppUtilities.dpToPxInt((float) this.adHeight, this.owner.getContext())));
                    }
                } else if(item.getItemType() == ColombiaAdManager.ITEM_TYPE.VIDEO && FeedConfigRepository.shared.getConfig().getShowva() ) {
                    ColombiaAdManager colombiaAdManager = this.owner.colombiaAdManager;
                    ColombiaVideoView addColombiaVideoView = colombiaAdManager.getColombiaVideoAdView(item.getUID());
                    if(addColombiaVideoView == null) {
                        // The container is passed only for layout params; false keeps the inflated
                        // view unattached so it can be added below.
                        addColombiaVideoView = (ColombiaVideoView) inflater.inflate(R.layout.video_colombia_ad_view, container, false);
                        ((ColombiaVideoView) addColombiaVideoView).commitItem(item);
                    }

                    container.removeAllViews();
                    if(((ColombiaVideoView) addColombiaVideoView).getParent() != null) {
                        ((ViewGroup)((ColombiaVideoView) addColombiaVideoView).getParent()).removeView(((ColombiaVideoView) addColombiaVideoView));
                    }

                    SharedPreferences preferences = AppPreferences.prefs;
                    container.addView(addColombiaVideoView, new FrameLayout.LayoutParams(-1, AppUtilities.dpToPxInt((float) this.adHeight, this.owner.getContext())));
                }else  if(item.getItemType() == ColombiaAdManager.ITEM_TYPE.NATIVE) {
                    // The backfill layout is inflated through data binding, and its root is used
                    // as an AdView for commitItem.
                    AdLayoutBinding adLayoutBinding = (AdLayoutBinding) DataBindingInflater.inflate(
                            LayoutInflater.from(container.getContext()),
                            R.layout.backfill_mrec_ad_story,
                            container,
                            false,
                            null
                    );
                    // Builds the remove-ads view, tagged with the news item id when both the item
                    // and its id are non-null.
                    RemoveAdsAdapter removeAdsAdapter = new RemoveAdsAdapter(this.owner.adapterListener);
                    if (this.owner.newsItem != null && this.owner.newsItem.getId() != null) {
                        removeAdsAdapter.setCompanyOrMsId(this.owner.newsItem.getId());
                    }
                    View removeAdView = removeAdsAdapter.bindView(null, container, new BusinessObject());

                    adLayoutBinding.setAdVisible(value);
                    // The image URL and CTA text are set only when non-empty. The binding's
                    // description takes the item title, and its title takes the brand.
                    if(!TextUtils.isEmpty(item.getImageUrl())){
                        adLayoutBinding.setImageUrl(item.getImageUrl());
                    }
                    if (!TextUtils.isEmpty(item.getCtaText())) {
                        adLayoutBinding.setCtaText(item.getCtaText());
                    }
                    adLayoutBinding.setDescription(item.getTitle());
                    adLayoutBinding.setTitle(item.getBrand());
                    ((AdView)adLayoutBinding.getRoot()).commitItem(item);
                    // The container is cleared, then the remove-ads view is added ahead of the ad
                    // root, so it comes first among the children.
                    container.removeAllViews();
                    if (adLayoutBinding.getRoot().getParent() != null) {
                        ((ViewGroup) adLayoutBinding.getRoot().getParent()).removeView(adLayoutBinding.getRoot());
                    }
                    SharedPreferences preferences = AppPreferences.prefs;
                    // These params apply only to the ad root; removeAdView is added with default
                    // params.
                    ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            AppUtilities.dpToPxInt(adHeight, owner.getContext()));
                    container.addView(removeAdView);
                    container.addView(adLayoutBinding.getRoot(),params);
                }
            }
        }
    }

    @Override
    public void onItemRequestFailed(ColombiaAdRequest request, ItemResponse response, Exception exception) {
        Boolean shown = true;
        // On failure showAd is still set to true, but the zero height keeps the row from taking
        // space. The superclass is called afterwards.
        this.binding.setShowAd(shown);
        this.binding.getRoot().getLayoutParams().height = 0;
        super.onItemRequestFailed(request, response, exception);
    }

    public ColombiaAdLoadListener(NewsAdItem owner, NewsAdBinding binding, View view, float height) {
        super();
        this.owner = owner;
        this.binding = binding;
        this.adView = view;
        this.adHeight = height;
    }
}
