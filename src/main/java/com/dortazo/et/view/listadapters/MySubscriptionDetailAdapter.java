/*
 * Shows SubscriptionPlan entries in a RecyclerView with one row each, all built from the same
 * layout. Each row's plan is passed through the subscription binding variable.
 * setSubscriptionsArrayList replaces the list and redraws every row.
 */
package com.dortazo.et.view.listadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.model.pojo.SubscriptionPlan;

import java.util.ArrayList;

public class MySubscriptionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so clear() also empties the list the caller passed in.
     */
    private ArrayList<SubscriptionPlan> subscriptionInvoicesArrayList;

    public static class MySubscriptionViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        private MySubscriptionViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public void setSubscriptionsArrayList(ArrayList<SubscriptionPlan> subscriptionInvoicesArrayList) {
        this.subscriptionInvoicesArrayList = subscriptionInvoicesArrayList;
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place without notifying the RecyclerView. getItemCount drops to 0, but
     * rows already on screen stay until something triggers a redraw.
     */
    public void clear() {
        if(subscriptionInvoicesArrayList != null) {
            subscriptionInvoicesArrayList.clear();
        }
    }


    @Override
    public int getItemCount() {
        // A null list, as before any call to setSubscriptionsArrayList, counts as empty.
        return subscriptionInvoicesArrayList != null ? subscriptionInvoicesArrayList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.my_subscription_detail_layout, parent, false);
        return new MySubscriptionViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        bindData(((MySubscriptionViewHolder) holder).binding, position);
    }

    private void bindData(ViewDataBinding binding, int position) {
        binding.setVariable(BR.subscription,
                subscriptionInvoicesArrayList.get(position));
        binding.executePendingBindings();
    }

}
