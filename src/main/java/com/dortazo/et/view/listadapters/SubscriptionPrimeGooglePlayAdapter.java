/*
 * Lists Google Play subscription products in a RecyclerView, with one row per SkuDetails entry.
 * Each row's label joins the billing-period label with a trial suffix when the product has a free
 * trial. The row also gets the SkuDetails itself and the order-now listener.
 */
package com.dortazo.et.view.listadapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionInterfaces;
import com.dortazo.et.common.SubscriptionUtil;

import java.util.ArrayList;

public class SubscriptionPrimeGooglePlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used without null checks in getItemCount and bindView, so it must be non-null.
     */
    private ArrayList<SkuDetails> skuDetails;
    private SubscriptionInterfaces.OrderNowGooglePlayClickListener subscribeClickListener;

    public static class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public SubscriptionViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public SubscriptionPrimeGooglePlayAdapter(ArrayList<SkuDetails> skuDetails,
                             SubscriptionInterfaces.OrderNowGooglePlayClickListener listener) {
        this.skuDetails = skuDetails;
        this.subscribeClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return skuDetails.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_prime_google_play_subscription, parent, false);
        return new SubscriptionViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindView(((SubscriptionViewHolder)holder).binding, position);
    }

    private void bindView(ViewDataBinding binding, int position) {
        final SkuDetails subscriptionPlan = skuDetails.get(position);
        StringBuilder duration = new StringBuilder();
        // Play Billing reports periods as ISO 8601 strings such as P1M, which are uppercased
        // before SubscriptionUtil.getDuration turns them into labels. A product without a free
        // trial has an empty trial period.
        String planDuration = SubscriptionUtil.getDuration(subscriptionPlan.getSubscriptionPeriod().toUpperCase());
        String planTrialDuration = SubscriptionUtil.getDuration(subscriptionPlan.getFreeTrialPeriod().toUpperCase());

        duration.append(planDuration);
        // With period label P and trial label T, the text becomes "P + T Trial"; when getDuration
        // returns empty text for the trial, the label is just P.
        if(!TextUtils.isEmpty(planTrialDuration)) {
            duration.append(" + ").append(planTrialDuration).append(" Trial");
        }
        binding.setVariable(BR.duration, duration.toString());
        binding.setVariable(BR.subscriptionPlan, subscriptionPlan);
        binding.setVariable(BR.orderNowClickListener, subscribeClickListener);
        binding.executePendingBindings();
    }



}
