/*
 * Shows a mutual fund schemes widget with a return-period spinner in a story row. setViewData
 * passes the widget string to StoryItemsViewModel.fetchMutualFundsWidgetDetail and observes the
 * shared schemes LiveData. Before observing, it removes the observer this view registered on an
 * earlier bind. A non-empty result fills the binding, resets the load-more tag and rebuilds the
 * spinner. An empty or null result sets the record count to 0.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryMfWidgetBinding;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.models.NewsItem;
import com.et.reader.viewmodel.StoryItemsViewModel;
import com.et.reader.views.CustomSpinnerMFReturns;
import com.et.reader.views.item.BaseRecyclerItemView;

public class StoryMutualFundWidgetItemView extends BaseStoryItemView {

    /**
     * Holds the single observer this view has registered, so a rebind removes it before adding a
     * new one and onChanged does not fire twice for this view.
     */
    private Observer<MutualFundSchemesObject> mFundSchemesObserver;

    public StoryMutualFundWidgetItemView(Context context, NewsItem newsItem) {
        super(context, newsItem);
    }


    private void setSpinnerData(final ViewItemStoryMfWidgetBinding binding) {
        // One array feeds both the adapter and the selected label, so spinner positions and labels
        // stay aligned.
        final String[] spinnerData = this.getResources().getStringArray(R.array.mutual_fund_array_mf_contextual);
        CustomSpinnerMFReturns returnsValue = new CustomSpinnerMFReturns(mContext, spinnerData);
        binding.mfContextualSpinner.setAdapter(returnsValue);
        binding.mfContextualSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection writes that position's label from the array into the binding.
                binding.setSelectedReturnPeriod(spinnerData[position]);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // With more than one entry, position 4 is preselected. The label is written directly, and
        // the selection listener may write the same label again.
        if (binding.mfContextualSpinner.getCount() > 1) {
            binding.setSelectedReturnPeriod(spinnerData[4]);
            binding.mfContextualSpinner.setSelection(4);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_mf_widget;
    }

    @Override
    public boolean isMultiTypedItem() {
        return true;
    }

    @Override
    public void setViewData(Object item, BaseRecyclerItemView.ThisViewHolder vh) {
        ViewItemStoryMfWidgetBinding binding = (ViewItemStoryMfWidgetBinding)vh.getBinding();
        String mfWidgetData = (String) item;
        final StoryItemsViewModel storyItemsViewModel = (StoryItemsViewModel) getViewModel();
        // The fetch starts before the observer is attached. LiveData hands its latest value to an
        // observer when it becomes active, so a result stored in the meantime still reaches
        // onChanged.
        storyItemsViewModel.fetchMutualFundsWidgetDetail(mfWidgetData);
        if (mFundSchemesObserver != null) {
            storyItemsViewModel.getFundSchemesObjectMutableLiveData().removeObserver(mFundSchemesObserver);
        }
        mFundSchemesObserver = new Observer<MutualFundSchemesObject>() {
            @Override
            public void onChanged(MutualFundSchemesObject mutualFundSchemesObject) {
                if (mutualFundSchemesObject != null && mutualFundSchemesObject.getArrlistItem() != null && mutualFundSchemesObject.getArrlistItem().size() > 0) {
                    binding.setTotalRecords(mutualFundSchemesObject.getArrlistItem().size());
                    binding.setMutualFundSchemesObject(mutualFundSchemesObject);
                    binding.setClickListener(getStoryItemClickListener());
                    // The tag keyed by R.id.mf_contextual_close_open_status is reset to 0 on every
                    // non-empty result.
                    binding.mfLoadMoreContainer.setTag(R.id.mf_contextual_close_open_status, 0);
                    // The spinner's adapter and listener are rebuilt on each non-empty result,
                    // which puts the selection back at its default position.
                    bindSpinnerData(StoryMutualFundWidgetItemView.this, binding);
                } else {
                    binding.setTotalRecords(0);
                }

            }
        };
        // mContext must implement LifecycleOwner, and the observer lives as long as that owner.
        storyItemsViewModel.getFundSchemesObjectMutableLiveData().observe((LifecycleOwner) mContext, mFundSchemesObserver);
    }

    /**
     * A public static entry point that only delegates to the private setSpinnerData on the given
     * view.
     */
    public static void bindSpinnerData(StoryMutualFundWidgetItemView storyMutualFundWidgetItemView, ViewItemStoryMfWidgetBinding binding) {
        storyMutualFundWidgetItemView.setSpinnerData(binding);
    }

}
