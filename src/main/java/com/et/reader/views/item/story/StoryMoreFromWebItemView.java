/*
 * Fills an "around the web" story row with items from a Colombia ad request. setViewData collapses
 * the row to 1 px, keeps its binding in lastBinding, and requests ads for a slot chosen by a
 * RootFeedManager flag, with the article URL as referer. On success, assignAdapterColombia uses
 * the same flag to pick a mode. Rail mode puts the paid items in a two-column RecyclerView. List
 * mode inflates organic and then paid items, two per row, into a LinearLayout. On failure,
 * failureCallback runs. Taps open the URL stored in the slot's tag in a Chrome tab through the
 * current fragment.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryAroundTheWebBinding;
import com.et.reader.adapter.StoryAroundTheWebAdapter;
import com.et.reader.constants.Constants;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.CustomImageView;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.NewsItem;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseRecyclerItemView;
import com.ixvevel.colombia.android.service.AdListener;
import com.ixvevel.colombia.android.service.AdView;
import com.ixvevel.colombia.android.service.Colombia;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.Item;
import com.ixvevel.colombia.android.service.ItemResponse;

import java.util.List;

public class StoryMoreFromWebItemView extends BaseStoryItemView {

    /**
     * Run when the Colombia request fails; hosts usually hide the row with {@link #hideView()}.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> failureCallback;

    /**
     * Only the most recent binding is kept, so hideView affects just the last holder that was
     * bound.
     */
    private ViewItemStoryAroundTheWebBinding lastBinding;

    /** Collapses the last bound row to zero height; does nothing before the first bind. */
    public void hideView() {
        // The layout-params check makes hideView a no-op for a root view that has not been given
        // layout params yet.
        if (lastBinding != null && lastBinding.getRoot().getLayoutParams() != null) {
            lastBinding.getRoot().getLayoutParams().height = 0;
            lastBinding.getRoot().requestLayout();
        }
    }

    public StoryMoreFromWebItemView(Context context, NewsItem newsItem) {
        super(context, newsItem);
    }

    public StoryMoreFromWebItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void addRelatedDataColombia(ViewItemStoryAroundTheWebBinding binding, final List<Item> recommendItem, final List<Item> paidItem) {

        // Null and empty lists both count as 0, so either list may be missing.
        int organicCount = 0;
        if (recommendItem != null && recommendItem.size() > 0) {
            organicCount = recommendItem.size();
        }
        int paidCount = 0;
        if (paidItem != null && paidItem.size() > 0) {
            paidCount = paidItem.size();
        }

        // Clearing first stops a rebind from appending a second set of rows under the old ones.
        binding.aroundTheWebContainer.removeAllViews();
        if (organicCount > 0) {
            binding.getRoot().getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            binding.aroundTheWebContainer.setVisibility(View.VISIBLE);
            // Organic rows are added before paid rows in the same container. The "Recommendation"
            // title hides the advertiser label on those slots.
            getMoreFromWebView(recommendItem, binding.aroundTheWebContainer, "Recommendation");
        }
        if (paidCount > 0) {
            binding.getRoot().getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            binding.aroundTheWebContainer.setVisibility(View.VISIBLE);
            getMoreFromWebView(paidItem, binding.aroundTheWebContainer, "Around The Web");
        }
        // The carousel flag is set even when both counts are 0. In that case the row keeps its 1
        // px height.
        binding.setIsCarouselView(true);
    }

    /**
     * Rail mode uses only the paid items and restores the row height to wrap_content.
     */
    private void addRelatedDataColombiaAdRail1_6(ViewItemStoryAroundTheWebBinding binding, final List<Item> aroundTheWeb) {

        // A null or empty paid list leaves the row at the 1 px height set in setViewData.
        if (aroundTheWeb != null && aroundTheWeb.size() > 0) {
            binding.getRoot().getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            binding.aroundTheWebContainer.setVisibility(View.VISIBLE);
            StoryAroundTheWebAdapter spinnerListItemViewAdapter = new StoryAroundTheWebAdapter(aroundTheWeb, mContext);
            GridLayoutManager mLayoutManager =
                    new GridLayoutManager(mContext, 2);
            binding.aroundWebRecyclerView.setLayoutManager(mLayoutManager);
            binding.aroundWebRecyclerView.setAdapter(spinnerListItemViewAdapter);
        }
    }

    private void assignAdapterColombia(ViewItemStoryAroundTheWebBinding binding, ItemResponse itemResponse) {
        List<Item> organicData = itemResponse.getOrganicItems();
        List<Item> paidData = itemResponse.getPaidItems();

        // setViewData reads the same flag to choose the slot id, so the rendering mode matches the
        // slot that was requested.
        if (RootFeedManager.getInstance().isColombiaAdRail1_6()) {
            addRelatedDataColombiaAdRail1_6(binding, paidData);
        } else {
            addRelatedDataColombia(binding, organicData, paidData);
        }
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
    public void setViewData(Object item, BaseRecyclerItemView.ThisViewHolder vh) {
        NewsItem item1 = (NewsItem) item;
        String articleURL = item1.getWu();
        ViewItemStoryAroundTheWebBinding binding = (ViewItemStoryAroundTheWebBinding) vh.getBinding();
        // The row starts at 1 px and only becomes WRAP_CONTENT once one of the add methods
        // receives items.
        binding.getRoot().getLayoutParams().height = 1;
        lastBinding = binding;

        // The ad manager is taken from the hosting activity on the first bind and reused
        // afterwards. mContext must be a BaseActivity.
        if (colombiaAdManager == null) {
            colombiaAdManager = ((BaseActivity) mContext).colombiaAdManager;
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onItemRequestFailed(ColombiaAdRequest arg0, Exception exception) {
                if (failureCallback != null) {
                    failureCallback.invoke();
                }

            }

            @Override
            public void onItemLoaded(ColombiaAdRequest arg0, ItemResponse itemResponse) {
                // The binding captured here is the holder's binding at request time, and the
                // response is drawn into it.
                onColombiaItemsLoaded(StoryMoreFromWebItemView.this, binding, itemResponse);
            }

            @Override
            public boolean onItemClick(Item item) {
                // Ad taps are routed to DeepLinkingManager, and its boolean result is passed back
                // to the listener's caller unchanged.
                return DeepLinkingManager.getInstance().handleAdWithDeeplink(item, mContext);

            }
        };
        // The default slot id is replaced by the rail slot id when the rail flag is on.
        Long colombiaAdId = RootFeedManager.getInstance().getColombiaId();
        Long columbiaAdRequestId = colombiaAdId;
        if (RootFeedManager.getInstance().isColombiaAdRail1_6()) {
            columbiaAdRequestId = RootFeedManager.getInstance().getColombiaIdAdRail1_6();
        }

        ColombiaAdRequest.Builder builder = new ColombiaAdRequest.Builder(colombiaAdManager)
                .addRequest(columbiaAdRequestId, 2, "1", adListener).addReferer(articleURL);

        try {
            // An exception while building or starting the request is swallowed. failureCallback is
            // not invoked in that case, so the row stays at 1 px.
            Colombia.loadAds(builder.build());
        } catch (Exception e) {
        }
    }

    private static void onColombiaItemsLoaded(StoryMoreFromWebItemView storyMoreFromWebItemView, ViewItemStoryAroundTheWebBinding binding, ItemResponse itemResponse) {
        storyMoreFromWebItemView.assignAdapterColombia(binding, itemResponse);
    }

    private void getMoreFromWebView(List<Item> item, LinearLayout llHolder, String actionbarTitle) {
        View view;

        if (item != null) {
            // Each pass inflates one row holding two slots and advances by 2. For example, 5 items
            // give passes at i=0, 2 and 4, and the last row's second slot is made invisible.
            for (int i = 0; i < item.size(); i = i + 2) {
                View itemView;

                view = mInflater.inflate(R.layout.view_more_from_web_new, null);
                // A null entry makes its slot INVISIBLE rather than GONE, so the row keeps its
                // two-column spacing.
                if (item.get(i) != null) {
                    itemView = view.findViewById(R.id.mfw_item1);
                    itemView.setOnClickListener(onClickListener);
                    itemView.findViewById(R.id.tv_advertiser).setVisibility("Recommendation".equalsIgnoreCase(actionbarTitle) ? View.GONE : View.VISIBLE);
                    if (itemView.findViewById(R.id.tv_mfw) != null) {
                        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, (TextView) itemView.findViewById(R.id.tv_mfw));
                    }
                    // A right padding of 8 on the left slot plus a left padding of 8 on the right
                    // slot gives a combined gap of 16 between the two.
                    itemView.setPadding(0, 0, 8, 0);
                    // The slot may itself be the AdView. Otherwise its contentAdView child is
                    // populated, and a missing child is skipped by populateMoreFromWebItem.
                    if (itemView instanceof AdView) {
                        populateMoreFromWebItem(item.get(i), (AdView) itemView, actionbarTitle);
                    } else {
                        AdView itemContentAdView = itemView.findViewById(R.id.contentAdView);
                        populateMoreFromWebItem(item.get(i), itemContentAdView, actionbarTitle);
                    }
                    // The tag holds the ad URL that moreFromWebClicked reads when the slot is
                    // tapped.
                    itemView.setTag(item.get(i).getAdUrl());
                } else {
                    view.findViewById(R.id.mfw_item1).setVisibility(View.INVISIBLE);
                }

                // The size check covers lists with an odd count, where the last row has no second
                // item.
                if (item.size() > i + 1 && item.get(i + 1) != null) {
                    itemView = view.findViewById(R.id.mfw_item2);
                    itemView.setOnClickListener(onClickListener);
                    itemView.findViewById(R.id.tv_advertiser).setVisibility("Recommendation".equalsIgnoreCase(actionbarTitle) ? View.GONE : View.VISIBLE);
                    if (itemView.findViewById(R.id.tv_mfw) != null) {
                        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, (TextView) itemView.findViewById(R.id.tv_mfw));
                    }
                    itemView.setPadding(8, 0, 0, 0);
                    if (itemView instanceof AdView) {
                        populateMoreFromWebItem(item.get(i + 1), (AdView) itemView, actionbarTitle);
                    } else {
                        AdView itemContentAdView = itemView.findViewById(R.id.contentAdView);
                        populateMoreFromWebItem(item.get(i + 1), itemContentAdView, actionbarTitle);
                    }
                    itemView.setTag(item.get(i + 1).getAdUrl());
                } else {
                    view.findViewById(R.id.mfw_item2).setVisibility(View.INVISIBLE);
                }
                llHolder.addView(view);
            }
        }
    }

    private void populateMoreFromWebItem(Item item, AdView inflatedView, String actionbarTitle) {
        // A null AdView is skipped, so a slot without that view keeps only its click listener and
        // tag.
        if (inflatedView == null)
            return;
        // The headline, image and advertiser views are registered with the AdView before they are
        // filled and before commitItem is called.
        inflatedView.setHeadlineView(inflatedView.findViewById(R.id.tv_mfw));
        inflatedView.setImageView(inflatedView.findViewById(R.id.iv_mfw));
        inflatedView.setAdvertiserView(inflatedView.findViewById(R.id.tv_advertiser));
        ((TextView) inflatedView.getHeadlineView()).setText(item.getTitle());
        // Brand text is written only for non-empty titles other than "Recommendation"; in those
        // slots the label is hidden anyway.
        if (!TextUtils.isEmpty(actionbarTitle) && !"Recommendation".equalsIgnoreCase(actionbarTitle)) {
            ((TextView) inflatedView.getAdvertiserView()).setText(item.getBrandText());
        }
        ((CustomImageView) inflatedView.getImageView()).bindImage(item.getImageUrl());

        inflatedView.commitItem(item);
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener is shared by every slot, and only the two slot ids trigger navigation.
            if (v.getId() == R.id.mfw_item2 || v.getId() == R.id.mfw_item1) {
                moreFromWebClicked(v);
            }
        }
    };

    private void moreFromWebClicked(View v) {
        String url = (String) v.getTag();
        // A slot whose item had no ad URL carries an empty tag, so the tap is ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ((BaseActivity) mContext).getCurrentFragment().openGenericChromeTab(null, mContext, mNavigationControl, url);
    }
}
