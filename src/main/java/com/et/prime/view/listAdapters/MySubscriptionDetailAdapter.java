/*
 * Lists subscriptions in a RecyclerView, one data-bound subscription_detail_layout row each. There
 * is no list until setSubscriptionsArrayList is called, and until then the item count is zero.
 * Each bind sets only the subscription variable for that row.
 */
package com.et.prime.view.listAdapters;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.Subscription;
import com.et.prime.view.fragment.common.BaseListingFragment;

import java.util.ArrayList;

public class MySubscriptionDetailAdapter extends BaseListingFragment.BaseListingAdapter<RecyclerView.ViewHolder> {

    private ArrayList<Subscription> subscriptionsArrayList;

    /**
     * Stores the caller's list object as is, not a copy, and redraws every row.
     */
    public void setSubscriptionsArrayList(ArrayList<Subscription> subscriptionsArrayList) {
        this.subscriptionsArrayList = subscriptionsArrayList;
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        // Empties the stored list in place, which also empties the caller's list because it is the
        // same object. No change notice is sent here.
        if (subscriptionsArrayList != null) subscriptionsArrayList.clear();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return subscriptionsArrayList != null ? subscriptionsArrayList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only builds MySubscriptionViewHolder,
        // so the cast matches.
        bindData(((MySubscriptionViewHolder) holder).binding, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.subscription_detail_layout, parent, false);
        return new MySubscriptionViewHolder(binding);
    }

    private void bindData(ViewDataBinding binding, int position) {
        binding.setVariable(BR.subscription, subscriptionsArrayList.get(position));
        binding.executePendingBindings();
    }

    private static class MySubscriptionViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public MySubscriptionViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
