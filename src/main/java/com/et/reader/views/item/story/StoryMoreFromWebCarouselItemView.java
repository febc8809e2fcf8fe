/*
 * Requests one ad from the Colombia service for the article, using its web URL as referer, and
 * places it in the row. The row is shrunk to 1px on every bind and only grows to wrap_content when
 * a carousel response arrives. Any other response, or a failed request, hides the container. After
 * any loaded response, the first paid item, if present, is rendered and appended to the container.
 * Clicks on ad items go through the deep-link manager.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryAroundTheWebBinding;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.NewsItem;
import com.et.reader.util.Utils;
import com.et.reader.views.Colombia.ColombiaContentView;
import com.et.reader.views.item.BaseRecyclerItemView;
import com.ixvevel.colombia.android.service.AdListener;
import com.ixvevel.colombia.android.service.Colombia;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.ColombiaCarouselAdView;
import com.ixvevel.colombia.android.service.Item;
import com.ixvevel.colombia.android.service.ItemResponse;

import java.util.List;

public class StoryMoreFromWebCarouselItemView extends BaseStoryItemView {

    public StoryMoreFromWebCarouselItemView(Context context, NewsItem newsItem) {
        super(context, newsItem);
    }

    public StoryMoreFromWebCarouselItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_around_the_web;
    }

    @Override
    public boolean isMultiTypedItem() {
        return true;
    }

    @Override
    public void setViewData(Object object, BaseRecyclerItemView.ThisViewHolder holder) {

        // The item's getWu value becomes the request's referer.
        String referrerUrl = ((NewsItem) object).getWu();
        final ViewItemStoryAroundTheWebBinding binding = (ViewItemStoryAroundTheWebBinding) holder.getBinding();
        // Reset on every bind so a recycled holder does not keep a previous ad's height before the
        // new response arrives.
        binding.getRoot().getLayoutParams().height = 1;
        // Taken once from the hosting activity, so mContext must be a BaseActivity.
        if (colombiaAdManager == null) {
            colombiaAdManager = ((BaseActivity) mContext).colombiaAdManager;
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onItemLoaded(ColombiaAdRequest request, ItemResponse itemResponse) {
                // Only carousel responses expand the row; other responses take the failure path.
                if (itemResponse.isCarousel()) {
                    binding.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ColombiaCarouselAdView carouselCard = new ColombiaCarouselAdView(getContext());
                    carouselCard.setAdResponse(itemResponse);
                    carouselCard.commit();
                    // Android's addView throws IllegalStateException for a child that already has
                    // a parent, so the card is detached first.
                    if (carouselCard.getParent() != null) {
                        ((ViewGroup) carouselCard.getParent()).removeView(carouselCard);
                    }
                    binding.setIsCarouselView(true);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.aroundTheWebContainer.getLayoutParams();
                    // 12dp top margin converted to pixels for the current screen density.
                    params.topMargin = Utils.convertDpToPixelInt(12, getContext());
                    binding.aroundTheWebContainer.setLayoutParams(params);
                    // Drops any earlier ad before adding the new card.
                    binding.aroundTheWebContainer.removeAllViews();
                    binding.aroundTheWebContainer.addView(carouselCard);
                } else {
                    showAdFailed(StoryMoreFromWebCarouselItemView.this, binding);
                }
                // Runs after either branch, appending the first paid item's view after any
                // carousel card.
                showAdSuccess(StoryMoreFromWebCarouselItemView.this, binding, itemResponse.getPaidItems());
            }

            @Override
            public void onItemRequestFailed(ColombiaAdRequest request, Exception e) {
                showAdFailed(StoryMoreFromWebCarouselItemView.this, binding);
            }

            @Override
            public boolean onItemClick(Item item) {
                // The click's return value is whatever the deep-link handler reports.
                return DeepLinkingManager.getInstance().handleAdWithDeeplink(item, mContext);
            }
        };
        // Single request on the slot id from the root feed, with this view's listener and the
        // referer attached.
        Long slotId = RootFeedManager.getInstance().getColombiaIdRest();
        ColombiaAdRequest.Builder requestBuilder = new ColombiaAdRequest.Builder(colombiaAdManager).addRequest(slotId, 1, "2", adListener).addReferer(referrerUrl);
        try {
            // If building or loading throws, no listener fires and the row stays at 1px.
            Colombia.loadAds(requestBuilder.build());
        } catch (Exception e) {
        }
    }

    /**
     * Hides the container and keeps the root at 1px so the row takes almost no space.
     */
    private void OnAdColombiaListenerOnAdFailed(final ViewItemStoryAroundTheWebBinding binding) {
        binding.aroundTheWebContainer.setVisibility(View.GONE);
        binding.getRoot().getLayoutParams().height = 1;
    }

    private void OnAdColombiaListenerOnAdSuccess(final ViewItemStoryAroundTheWebBinding binding, final List<Item> aditems) {
        // Only the first paid item is used; a null or empty list, or a null first entry, adds
        // nothing.
        if (aditems != null && !aditems.isEmpty() && aditems.get(0) != null) {
            final ColombiaContentView view = new ColombiaContentView(getContext());
            // ColombiaContentView picks the layout for the item; it is inflated without a parent,
            // given fonts, filled, then appended.
            int res = view.getLayoutId(aditems.get(0));
            View dfpAdView = mInflater.inflate(res, null, false);
            Utils.setFonts(getContext(), dfpAdView);
            view.updateUIData(aditems.get(0), dfpAdView);
            binding.aroundTheWebContainer.addView(dfpAdView);
        }
    }

    /**
     * Static wrapper that lets the anonymous listener call the private failure handler.
     */
    public static void showAdFailed(StoryMoreFromWebCarouselItemView view, ViewItemStoryAroundTheWebBinding binding) {
        view.OnAdColombiaListenerOnAdFailed(binding);
    }

    /**
     * Static wrapper around the private success handler, passing the paid items through.
     */
    public static void showAdSuccess(StoryMoreFromWebCarouselItemView view, ViewItemStoryAroundTheWebBinding binding, List < Item > adItems) {
        view.OnAdColombiaListenerOnAdSuccess(binding , adItems);
    }
}
