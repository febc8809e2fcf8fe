/*
 * Lists the Play Billing subscription plans from SkuDetails, one row each, with the order-now
 * listener attached. Each row gets a duration line built from the subscription period and, when
 * present, the free-trial period.
 */
package com.et.prime.view.listAdapters;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.billingclient.api.SkuDetails;
import com.et.prime.BR;
import com.et.prime.PrimeUtil;
import com.et.prime.R;
import com.et.prime.payment.OrderNowClickListener;

import java.util.ArrayList;

public class SubscriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; the row count follows this list's size.
     */
    private ArrayList<SkuDetails> skuDetails;
    private OrderNowClickListener subscribeClickListener;

    public SubscriptionAdapter(ArrayList<SkuDetails> skuDetails, OrderNowClickListener subscribeClickListener) {
        this.skuDetails = skuDetails;
        this.subscribeClickListener = subscribeClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_subscription, parent, false);
        return new SubscriptionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindView(((SubscriptionViewHolder) holder).binding, position);
    }

    @Override
    public int getItemCount() {
        return skuDetails.size();
    }

    private static class SubscriptionViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public SubscriptionViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void bindView(ViewDataBinding binding, int position) {
        SkuDetails plan = skuDetails.get(position);
        StringBuilder duration = new StringBuilder();
        // Both periods are uppercased before PrimeUtil.getDuration converts them to display text.
        String subscriptionDuration = PrimeUtil.getDuration(plan.getSubscriptionPeriod().toUpperCase());
        String trialDuration = PrimeUtil.getDuration(plan.getFreeTrialPeriod().toUpperCase());
        duration.append(subscriptionDuration);
        // With no trial text the line is just the subscription duration. Otherwise, if the two
        // conversions give "A" and "B", the line reads "A + B Trial".
        if(!TextUtils.isEmpty(trialDuration)){
            duration.append(" + ");
            duration.append(trialDuration);
            duration.append(" Trial");
        }
        binding.setVariable(BR.duration , duration.toString());
        binding.setVariable(BR.subscriptionPlan, plan);
        // All rows share one listener, and the plan bound next to it identifies which plan was
        // chosen.
        binding.setVariable(BR.orderNowClickListener, subscribeClickListener);
        binding.executePendingBindings();
    }
}
