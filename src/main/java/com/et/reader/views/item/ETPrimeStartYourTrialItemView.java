/*
 * A multi-typed recycler row that fills its data-bound layout with three string resources and a
 * click listener. setViewData expects the holder's binding to be a ViewPrimeStartTrialItemBinding.
 */
package com.et.reader.views.item;

import android.content.Context;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewPrimeStartTrialItemBinding;
import com.et.reader.interfaces.NewsClickListener;

public class ETPrimeStartYourTrialItemView extends BaseRecyclerItemView {

    public ETPrimeStartYourTrialItemView(Context context) {
        super(context);
    }

    @Override
    public boolean isMultiTypedItem() {
        return Boolean.TRUE;
    }

    @Override
    public void setViewData(Object object, BaseRecyclerItemView.ThisViewHolder mViewHolder) {
        ViewPrimeStartTrialItemBinding viewPrimeStartTrialItemBinding = (ViewPrimeStartTrialItemBinding) mViewHolder.getBinding();
        viewPrimeStartTrialItemBinding.setReadLeadSucceedText(getResources().getString(R.string.read_lead_succeed));
        viewPrimeStartTrialItemBinding.setSubHeading(getResources().getString(R.string.insightful_stories_text));
        viewPrimeStartTrialItemBinding.setSyft(getResources().getString(R.string.subscribe_to_et_prime));
        // A new listener is created on each bind from the current context and navigation control.
        viewPrimeStartTrialItemBinding.setClickListener(new NewsClickListener(mContext, mNavigationControl));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_prime_start_trial_item;
    }
}
