/*
 * Shows an inline ad inside a story, configured from an attribute string passed as bind data.
 * setViewData reads the site id, size and optional placement id from that string, builds a
 * publisher request and hands it to the Colombia SDK. On load, the listener routes the response to
 * a populate method chosen by response or item type. Most populate methods clear the container and
 * fill it with a view whose height is the requested dp value. On failure the row collapses to zero
 * height and the optional load callback is told false.
 */
package com.et.reader.views.item.story;

import android.content.Context;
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
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.BackfillMrecAdStoryBinding;
import com.et.reader.activities.databinding.ViewItemStoryColAdBinding;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.GuestPurchaseManager;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseRecyclerItemView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvevel.colombia.android.service.AdListener;
import com.ixvevel.colombia.android.service.AdSize;
import com.ixvevel.colombia.android.service.AdView;
import com.ixvevel.colombia.android.service.BannerAdView;
import com.ixvevel.colombia.android.service.Colombia;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.ColombiaCarouselAdView;
import com.ixvevel.colombia.android.service.ColombiaVideoView;
import com.ixvevel.colombia.android.service.GoogleAdView;
import com.ixvevel.colombia.android.service.Item;
import com.ixvevel.colombia.android.service.ItemResponse;
import com.ixvevel.colombia.android.service.PublisherAdRequest;

public class StoryColumbiaItemView extends BaseStoryItemView {
	/**
	 * Optional scrollable ancestor given only to banner views created in populateBannerAdView, so
	 * it must be set before the banner is first built.
	 */
	private View parentScrollableView;

	public StoryColumbiaItemView(Context context, NewsItem sectionGroupItem) {
		super(context, sectionGroupItem);
	}

	/** Told false when the ad request fails, so the screen can drop the empty slot. */
	private StoryItemLoadCallback loadCallback;

	/**
	 * Chains to the two-argument constructor so the base setup runs before the callback is stored.
	 */
	public StoryColumbiaItemView(Context context, NewsItem sectionGroupItem, StoryItemLoadCallback loadCallback) {
		this(context, sectionGroupItem);
		this.loadCallback = loadCallback;
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_item_story_col_ad;
	}

	@Override
	public void setViewData(Object obj, BaseRecyclerItemView.ThisViewHolder holder) {
		// The bind data is the ad tag's attribute string, and getAtrribute pulls single attributes
		// such as id, h and w out of it. id is required and parsed as a long, so a missing or
		// non-numeric id throws before any request is built.
		String attr = (String) obj;
		final long siteId = Long.parseLong(BaseStoryItemView.getAtrribute(attr, "id"));
		// Template id is fixed at 1, and the size defaults to 300 wide by 250 high; the h and w
		// attributes override these when present.
		String tplId = "1";
		String heightStr = "250";
		float height = 250;
		// heightStr keeps the raw text for the size string, while height holds the number that is
		// later converted from dp to pixels.
		if (!TextUtils.isEmpty(BaseStoryItemView.getAtrribute(attr, "h"))) {
			height = Long.parseLong(BaseStoryItemView.getAtrribute(attr, "h"));
			heightStr = BaseStoryItemView.getAtrribute(attr, "h");
		}
		// The ad manager is taken from the hosting activity on first bind and reused afterwards;
		// the context must be a BaseActivity or the cast fails.
		if (colombiaAdManager == null) {
			colombiaAdManager = ((BaseActivity) mContext)
					.colombiaAdManager;

		}
		String width = "300";
		String gamid = "";
		if (!TextUtils.isEmpty(BaseStoryItemView.getAtrribute(attr, "w"))) {
			width = BaseStoryItemView.getAtrribute(attr, "w");
		}
		if (!TextUtils.isEmpty(BaseStoryItemView.getAtrribute(attr, "cmsdata-gamid"))) {
			gamid = BaseStoryItemView.getAtrribute(attr, "cmsdata-gamid");
		}
		// Size string sent with the request. For example, with w absent and h "90" it is "300x90".
		final String g_size = width + "x" + heightStr;
     
		final float finalHeight = height;
		final ViewItemStoryColAdBinding binding = (ViewItemStoryColAdBinding) holder.getBinding();
		try {
			// The section name goes into the request with spaces replaced by hyphens, defaulting
			// to International when the item has none.
			String sectionName = "International";
			if (!TextUtils.isEmpty(newsItem.getSectionName())){
				sectionName = newsItem.getSectionName();
			}
			// The remove-ad view is built up front but added to the layout only once an ad loads.
			RemoveAdView removeadView = new RemoveAdView(context);
			if (newsItem!=null && newsItem.getId()!=null) {
				removeadView.setCompanyOrMsId(newsItem.getId());
			}
			final View removeAdViewLayout = removeadView.getPopulatedView(null, binding.llRemoveAd, new BusinessObject());
			// call adview api
			AdListener adListener = new AdListener() {
				@Override
				public void onItemLoaded(ColombiaAdRequest request,
										 ItemResponse response) {
					// Marks the slot loaded even when nothing below gets drawn. That happens, for
					// example, when the first paid item's type matches no branch or when video ads
					// are disabled in the root feed.
					binding.setIsAdLoaded(true);
					binding.llRemoveAd.addView(removeAdViewLayout);
					// While the guest-purchase login nudge applies, the row is collapsed to zero
					// height instead of showing the ad.
					if (GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase()) {
						binding.getRoot().getLayoutParams().height = 0;
					}else if (response.isCarousel()) {
						populateCarouselAdView(binding.colAdContainer, response, finalHeight);
					}
					// for non carousel type
					else if (response.getPaidItems() != null && response.getPaidItems().size() > 0) {
						Item item = response.getPaidItems().get(0);

						// Google native items inflate a separate layout and are wired field by
						// field in updateAdView.
						if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.GAM_NATIVE) {
							View adView = mInflater.inflate(
									R.layout.colombia_google_ad_app, null, false);
							updateAdView(item, adView, binding.colAdContainer);

						} else if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.BANNER) {
							populateBannerAdView(colombiaAdManager, binding.colAdContainer, item, finalHeight);
						} else if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.VIDEO && RootFeedManager.getInstance().isCTNVideoAdsEnabled()) {
							populateVideoView(colombiaAdManager, binding.colAdContainer, item, finalHeight);
						} else if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.NATIVE) {
							populateNativeAdView(binding.colAdContainer, item, finalHeight);

						}
					}
				}

				@Override
				public void onItemRequestFailed(
						final ColombiaAdRequest request,
						final ItemResponse response, Exception e) {
					// Failure still sets the loaded flag but collapses the row, then tells the
					// callback before passing on to the default listener handling.
					binding.setIsAdLoaded(true);
					binding.getRoot().getLayoutParams().height = 0;
					if (loadCallback != null) loadCallback.onLoaded(false);
					super.onItemRequestFailed(request, response, e);
				}
			};
			PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder(
					siteId,
					Integer.parseInt(tplId),
					Utils.replaceSpaceWithHypen(sectionName),
					adListener);

			// The placement id from cmsdata-gamid is optional; without it the request carries only
			// site, template and section.
			if (!TextUtils.isEmpty(gamid)) {
				builder.setPlacementId(gamid);
			}
			if (!TextUtils.isEmpty(g_size)) {
				// Splits the size string back into width and height, so "300x250" gives 300 and
				// 250, and passes them as the Google ad size.
				String[] sizeArray = g_size.split("x");
				if (sizeArray[0] != null && sizeArray[1] != null) {

					AdSize adSize = new AdSize(Integer.parseInt(sizeArray[0]), Integer.parseInt(sizeArray[1]));
					builder.setGamAdSizes(adSize);

				}
			}
			PublisherAdRequest publisherAdRequest = builder.build();
			// The referer is the item's web url when present, else a fixed fallback.
			Colombia.loadAds(new ColombiaAdRequest.Builder(colombiaAdManager)
					.addRequest(publisherAdRequest).addReferer(!TextUtils.isEmpty(newsItem.getWu()) ? newsItem.getWu() : "https://www.publisher.example/").build());
		}catch (Exception e){

		}

	}

	/**
	 * Binds a Google native item by registering each text, icon and media view of the inflated
	 * layout with the GoogleAdView, so that commitItem can attach the ad to them. The filled
	 * layout is then appended to the container, which, unlike in most populate methods, is not
	 * cleared first.
	 */
	private void updateAdView(Item item, View adView, View adContainer) {
		GoogleAdView googleAdView = adView
				.findViewById(R.id.google_adview);

		googleAdView.setVisibility(View.VISIBLE);

		NativeAdView googleView = googleAdView
				.findViewById(R.id.google_view);
		MediaView adMedia = googleAdView.findViewById(R.id.ad_media);
		TextView adHeadline = googleAdView.findViewById(R.id.ad_headline);

		TextView adBody = googleAdView.findViewById(R.id.ad_body);
		Button adCallToAction = googleAdView.findViewById(R.id.ad_call_to_action);
		ImageView adAppIcon = googleAdView.findViewById(R.id.ad_app_icon);
		TextView adStore = googleAdView.findViewById(R.id.ad_store);
		TextView adAdvertiser = googleAdView.findViewById(R.id.ad_advertiser);
		LinearLayout adContainerView = googleAdView.findViewById(R.id.adContainer);

		googleAdView.setGoogleView(googleView);
		((TextView) googleAdView.setTitleView(adHeadline))
				.setText(item.getTitle());
		((TextView) googleAdView.setDescriptionView(adBody)).setText(item
				.getDescription());
		((TextView) googleAdView.setBrandView(adAdvertiser)).setText(item
				.getBrand());
		((TextView) googleAdView.setAttributionTextView(adStore))
				.setText(item.getAdAttrText());
		((TextView) googleAdView.setCallToActionView(adCallToAction))
				.setText(item.getCtaText());

		// The icon is loaded asynchronously by Glide into the view returned from setImageView.
		Glide.with(mContext).load(item.getIconUrl()).into((ImageView) googleAdView.setImageView(adAppIcon));

		googleAdView.setMediaView(adMedia);
		adContainerView.setVisibility(View.VISIBLE);
		googleAdView.commitItem(item);
		((ViewGroup) adContainer).addView(adView);
	}

	/**
	 * Reuses the banner view the manager already holds for this item's UID, building and
	 * committing a new one only when none exists. A reused view is detached from its old parent
	 * first, because a view can have only one parent.
	 */
	private void populateBannerAdView(ColombiaAdManager columbiaAdManager, LinearLayout linearLayout, final Item item, float height) {
		// Returns with the container untouched while the guest-purchase login nudge applies.
		if (GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase()){
			return;
		}
		BannerAdView bannerAdView = columbiaAdManager
				.getBannerAdView(item.getUID());
		if (bannerAdView == null) {
			bannerAdView = new BannerAdView(getContext());
			if (parentScrollableView != null) {
				bannerAdView.setParentScrollableView(parentScrollableView);
			}
			bannerAdView.commitItem(item);
		}
		linearLayout.removeAllViews();
		if (bannerAdView.getParent() != null) {
			((ViewGroup) bannerAdView.getParent()).removeView(bannerAdView);
		}

		// Height arrives in dp and is converted to pixels; the width fills the container.
		int heightInInt = Utils.convertDpToPixelInt(height,getContext());
		linearLayout.addView(bannerAdView, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, heightInInt));
	}

	/**
	 * Follows the same reuse pattern as banners, keyed by item UID, but a missing video view is
	 * inflated from a layout rather than constructed. Called only when video ads are enabled in
	 * the root feed.
	 */
	private void populateVideoView(ColombiaAdManager columbiaAdManager, LinearLayout linearLayout, final Item item, float height) {
		ColombiaVideoView colombiaVideoView = columbiaAdManager
				.getColombiaVideoAdView(item.getUID());
		if (colombiaVideoView == null) {
			colombiaVideoView = (ColombiaVideoView) mInflater
					.inflate(R.layout.video_colombia_ad_view, linearLayout, false);
			colombiaVideoView.commitItem(item);
		}
		linearLayout.removeAllViews();
		if (colombiaVideoView.getParent() != null) {
			((ViewGroup) colombiaVideoView.getParent())
					.removeView(colombiaVideoView);
		}
		int heightInInt = Utils.convertDpToPixelInt(height,getContext());
		linearLayout.addView(colombiaVideoView, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, heightInInt));
	}

	/**
	 * A carousel view is always built fresh from the whole response, and the container is not
	 * cleared before it is added.
	 */
	private void populateCarouselAdView(LinearLayout mViewHolder, final ItemResponse item, float height) {
		ColombiaCarouselAdView colombiaCarouselAdView = new ColombiaCarouselAdView(
				getContext());
		colombiaCarouselAdView.setAdResponse(item);
		colombiaCarouselAdView.commit();
		if (colombiaCarouselAdView.getParent() != null) {
			((ViewGroup) colombiaCarouselAdView.getParent())
					.removeView(colombiaCarouselAdView);
		}

		int heightInInt = Utils.convertDpToPixelInt(height,getContext());
		mViewHolder.addView(colombiaCarouselAdView,
				new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.FILL_PARENT, heightInInt));
	}


	public void setParentScrollableView(View scrollableView) {
		parentScrollableView = scrollableView;
	}

	@Override
	public boolean isMultiTypedItem() {
		return true;
	}

	/**
	 * Inflates a data-bound native ad layout and fills the image and CTA only when they are
	 * non-empty, leaving those binding values unset otherwise. It then commits the item to the
	 * root AdView. The container is cleared and receives the remove-ad view, followed by the ad at
	 * the requested height.
	 */
	private void populateNativeAdView(LinearLayout linearLayout, final Item item, float height) {
		BackfillMrecAdStoryBinding adNativeStoryBinding = (BackfillMrecAdStoryBinding) DataBindingUtil
				.inflate(LayoutInflater.from(linearLayout.getContext()),R.layout.backfill_mrec_ad_story, linearLayout, false);
		RemoveAdView removeadView = new RemoveAdView(context);
		if (newsItem!=null && newsItem.getId()!=null) {
			removeadView.setCompanyOrMsId(newsItem.getId());
		}
		View removeAdViewLayout = removeadView.getPopulatedView(null, linearLayout, new BusinessObject());
		adNativeStoryBinding.setShowContainer(true);
		if (!TextUtils.isEmpty(item.getImageUrl()))
			adNativeStoryBinding.setImgUrl((item.getImageUrl()));
		if (!TextUtils.isEmpty(item.getCtaText()))
			adNativeStoryBinding.setCtaText(item.getCtaText());
		adNativeStoryBinding.setTitle(item.getTitle());
		adNativeStoryBinding.setBrand(item.getBrand());

		// The inflated layout's root must be an AdView, or this cast fails.
		AdView adView = (AdView) adNativeStoryBinding.getRoot();
		adView.commitItem(item);

		linearLayout.removeAllViews();
		if (adNativeStoryBinding.getRoot().getParent() != null) {
			((ViewGroup) adNativeStoryBinding.getRoot().getParent()).removeView(adNativeStoryBinding.getRoot());
		}

		int heightInInt = Utils.convertDpToPixelInt(height,getContext());
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightInInt);
		linearLayout.addView(removeAdViewLayout);
		linearLayout.addView(adNativeStoryBinding.getRoot(), layoutParams);
	}

}
