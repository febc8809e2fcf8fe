/*
 * Shows subscription discount offers in a RecyclerView, with one row per SubscriptionDiscounts
 * entry. Each row's generated binding receives the deal heading, text and code. It also gets the
 * shared progress bar, the OnAPICreation callback and the click listener passed to the
 * constructor, so the row layout can act on the deal and report back. A separator appears under
 * every row except the last.
 */
package com.dortazo.et.view.listadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortazo.et.R;
import com.dortazo.et.databinding.ItemSubscriptionOfferBinding;
import com.et.reader.subscription.model.pojo.SubscriptionDiscounts;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.interfaces.SubscriptionInterfaces;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionOffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder; setDiscounts replaces it without
     * notifying the RecyclerView.
     */
    private ArrayList<SubscriptionDiscounts> discounts;
    private final SubscriptionInterfaces.OnAPICreation apiCreationListener;
    /**
     * A single progress bar shared by every row's binding.
     */
    private final ProgressBar progBar;

    private final SubscriptionClickListener subscriptionClickListener;

    public SubscriptionOffersAdapter(
            ArrayList<SubscriptionDiscounts> arrayList,
            SubscriptionInterfaces.OnAPICreation onAPICreation,
            ProgressBar progressBar,
            SubscriptionClickListener subscriptionClickListener
    ) {
        // Every constructor argument must be non-null; each check throws otherwise.
        Intrinsics.checkNotNullParameter(arrayList, "subscriptionDiscounts");
        Intrinsics.checkNotNullParameter(onAPICreation, "onAPICreationListener");
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        Intrinsics.checkNotNullParameter(subscriptionClickListener, "subscriptionClickListener");
        this.discounts = arrayList;
        this.apiCreationListener = onAPICreation;
        this.progBar = progressBar;
        this.subscriptionClickListener = subscriptionClickListener;
    }

    public final SubscriptionInterfaces.OnAPICreation getApiCreationListener() {
        return this.apiCreationListener;
    }

    public final ArrayList<SubscriptionDiscounts> getDiscounts() {
        return this.discounts;
    }

    public final ProgressBar getProgBar() {
        return this.progBar;
    }

    public static final class SubscriptionOffersViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public SubscriptionOffersViewHolder(ViewDataBinding viewDataBinding) {
            // The super call must come first, so a null binding fails at getRoot before the null
            // check below is reached.
            super(viewDataBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewDataBinding, "dataBinding");
            this.binding = viewDataBinding;
        }

        public final ViewDataBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(ViewDataBinding viewDataBinding) {
            Intrinsics.checkNotNullParameter(viewDataBinding, "<set-?>");
            this.binding = viewDataBinding;
        }
    }

    public final SubscriptionClickListener getSubscriptionClickListener() {
        return this.subscriptionClickListener;
    }

    public final void setDiscounts(ArrayList<SubscriptionDiscounts> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.discounts = arrayList;
    }

    @Override
    public int getItemCount() {
        // Relies on discounts being non-null, which both the constructor and setDiscounts enforce.
        return this.discounts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // There is only one view type, so the inflated binding is always the
        // ItemSubscriptionOfferBinding that onBindViewHolder casts to.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_subscription_offer, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026ion_offer, parent, false)");
        return new SubscriptionOffersViewHolder(binding);
    }

    /**
     * The flag z turns the separator on; every row gets the same progress bar, API callback and
     * click listener.
     */
    private final void setData(ItemSubscriptionOfferBinding itemSubscriptionOfferBinding, SubscriptionDiscounts subscriptionDiscounts, boolean z) {
        itemSubscriptionOfferBinding.setDiscountHeader(subscriptionDiscounts.getDealHeading());
        itemSubscriptionOfferBinding.setDiscountSubHeader(subscriptionDiscounts.getDealText());
        itemSubscriptionOfferBinding.setShowSeperator(z);
        itemSubscriptionOfferBinding.setProgressBar(getProgBar());
        itemSubscriptionOfferBinding.setOnAPICreation(getApiCreationListener());
        itemSubscriptionOfferBinding.setDealCode(subscriptionDiscounts.getDealCode());
        itemSubscriptionOfferBinding.setSubscriptionClickListener(getSubscriptionClickListener());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The separator flag is true for every index but the last: with three discounts, rows 0
        // and 1 show it and row 2 does not.
        setData((ItemSubscriptionOfferBinding) ((SubscriptionOffersViewHolder) holder).getBinding(), this.discounts.get(i), i != this.discounts.size() - 1);
    }
}
