/*
 * Shows a two-column grid of partner stories for a story item. setViewData asks the shared
 * StoryItemsViewModel to fetch promotions for the item's getEtpromot value. It then observes the
 * view model's promotion LiveData with the hosting context as lifecycle owner. The first non-null
 * result either installs an adapter over its getETdp list or collapses the row, and then the
 * observer detaches itself. Null results leave the observer attached and change nothing.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryMoreFromPartnerBinding;
import com.et.reader.adapter.StoryMoreFromPartnersAdapter;
import com.et.reader.models.ETPromotionObject;
import com.et.reader.models.NewsItem;
import com.et.reader.viewmodel.StoryItemsViewModel;
import com.et.reader.views.item.BaseRecyclerItemView;

import java.util.ArrayList;

public class StoryMoreFromPartnersItemView extends BaseStoryItemView {

    public StoryMoreFromPartnersItemView(Context context, NewsItem newsItem) {
        super(context, newsItem);
    }

    public StoryMoreFromPartnersItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_more_from_partner;
    }

    @Override
    public boolean isMultiTypedItem() {
        return true;
    }

    @Override
    public void setViewData(Object item, BaseRecyclerItemView.ThisViewHolder vh) {
        NewsItem item1 = (NewsItem) item;
        ViewItemStoryMoreFromPartnerBinding binding = (ViewItemStoryMoreFromPartnerBinding) vh.getBinding();
        // getViewModel must return a StoryItemsViewModel here, or the cast throws.
        final StoryItemsViewModel storyItemsViewModel = (StoryItemsViewModel) getViewModel();
        storyItemsViewModel.fetchPromotionsDetails(item1.getEtpromot());
        final ViewItemStoryMoreFromPartnerBinding finalBinding = binding;
        // The context must implement LifecycleOwner, so the observation lasts as long as the
        // hosting screen and not as long as this row.
        storyItemsViewModel.getEtPromotionMutableLiveData().observe((LifecycleOwner) context, new Observer<ETPromotionObject>() {
            @Override
            public void onChanged(ETPromotionObject etPromotionObject) {
                if (etPromotionObject != null) {
                    ArrayList<NewsItem> arrlistItem = etPromotionObject.getETdp();
                    if (arrlistItem != null && arrlistItem.size() > 0) {
                        // The adapter gets the row's click listener and analytics dimension, so
                        // taps and tracking go through the host's handlers.
                        StoryMoreFromPartnersAdapter spinnerSuggestionItemViewAdapter = new StoryMoreFromPartnersAdapter(arrlistItem, getStoryItemClickListener(), getGaDimensionForWidget());
                        // The item count is handed to the binding so the layout's expressions can
                        // react to how many partners there are.
                        finalBinding.setItemSize(arrlistItem.size());
                        GridLayoutManager mLayoutManager =
                                new GridLayoutManager(mContext, 2);
                        finalBinding.morePartnersRecyclerView.setLayoutManager(mLayoutManager);
                        finalBinding.morePartnersRecyclerView.setAdapter(spinnerSuggestionItemViewAdapter);
                    } else {
                        finalBinding.setItemSize(0);
                        // An empty or null list sets the count to 0 and shrinks the row to 1 px.
                        // No requestLayout is called, so the new height applies on the next layout
                        // pass.
                        finalBinding.getRoot().getLayoutParams().height = 1;
                    }
                    // Only the first non-null result is handled
                    storyItemsViewModel.getEtPromotionMutableLiveData().removeObserver(this);
                }
            }
        });
    }
}
