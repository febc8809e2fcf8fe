/*
 * Backs a subscription screen with a fixed list of four rows: a header, a restore-purchase row,
 * one row holding every Google Play plan, and a continue button row. The plans row binds the whole
 * SkuDetails list and selects its last entry, keeping the index in lastCheckedPosition and that
 * plan in skuData. The continue row then shows that plan. After a selection change,
 * notifyPlansOnSelection finds the plans and continue holders through the attached RecyclerView
 * and rebinds only the checked position and the selected plan. Clicks go to the
 * OrderNowGooglePlayClickListener passed in and to a SubscriptionClickListener the adapter creates
 * itself.
 */
package com.dortazo.et.view.listadapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.common.util.CollectionUtils;
import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionInterfaces;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;

import java.util.ArrayList;

/**
 * The Class SubscriptionPrimeGooglePlayNativeAdapter
 */
public class SubscriptionPrimeGooglePlayNativeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each view type constant equals the adapter position it occupies (0 to 3).
     * notifyPlansOnSelection passes VIEW_TYPE_PLANS and VIEW_TYPE_CONTINUE_CTA as layout
     * positions, so renumbering these would make it look up the wrong rows.
     */
    private final int VIEW_TYPE_HEADER = 0;
    private final int VIEW_TYPE_RESTORE = 1;
    private final int VIEW_TYPE_PLANS = 2;
    private final int VIEW_TYPE_CONTINUE_CTA = 3;


    /**
     * Set in onAttachedToRecyclerView; while it is still null, notifyPlansOnSelection does
     * nothing.
     */
    public RecyclerView recyclerView; // used to check if adapter is attached to recycler view
    /**
     * The plan at lastCheckedPosition, which is null until setLastCheckedPosition first runs, for
     * example when the plan list is empty.
     */
    private SkuDetails skuData;
    private ArrayList<SkuDetails> skuDetails;
    private SubscriptionInterfaces.OrderNowGooglePlayClickListener orderNowGooglePlayClickListener;
    private SubscriptionClickListener subscriptionClickListener;
    /**
     * -1 means no plan is selected yet; otherwise it is an index into skuDetails.
     */
    private int lastCheckedPosition = -1;

    /**
     * Instantiates a new adapter.
     *
     * @param skuDetails               the sku details
     * @param orderNowClickListener the order now click listener
     */
    public SubscriptionPrimeGooglePlayNativeAdapter(ArrayList<SkuDetails> skuDetails,
                                                    SubscriptionInterfaces.OrderNowGooglePlayClickListener orderNowClickListener) {
        this.skuDetails = skuDetails;
        this.orderNowGooglePlayClickListener = orderNowClickListener;
        subscriptionClickListener = new SubscriptionClickListener();
    }

    /**
     * Bind adapter with the layout.
     *
     * @param viewDataBinding the view data binding
     */
    private void bindView(final ViewDataBinding viewDataBinding) {
        // With a null or empty list nothing is bound and no plan is selected, so skuData stays
        // null and the continue row receives a null plan. Otherwise every bind of the plans row
        // selects the last plan again, so three plans give index 2 and any earlier choice is
        // reset.
        if (!CollectionUtils.isEmpty(skuDetails)) {
            // the last plan is selected by default
            setLastCheckedPosition(skuDetails.size() - 1);
            viewDataBinding.setVariable(BR.skuDetails, skuDetails);
            viewDataBinding.setVariable(BR.subscriptionClickListener, subscriptionClickListener);
            viewDataBinding.setVariable(BR.checkedPosition, lastCheckedPosition);
            // Passing the adapter itself gives the plans layout access to its public methods, such
            // as setLastCheckedPosition and notifyPlansOnSelection.
            viewDataBinding.setVariable(BR.adapter, this);
            // executePendingBindings applies the variables now rather than on the next frame, so
            // the row is measured with its data in place.
            viewDataBinding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        Log.d("google_purchase", "getItemViewType :: position :: " + position);
        // Positions map one-to-one onto view types. Any position above 3 falls back to the header
        // type, which the fixed count of 4 keeps from occurring.
        if (position == 0) {// for header
            return VIEW_TYPE_HEADER;
        } else if (position == 1) {// for restore
            return VIEW_TYPE_RESTORE;
        } else if (position == 2) {// for native plans
            return VIEW_TYPE_PLANS;
        } else if (position == 3) { // for bottom
            return VIEW_TYPE_CONTINUE_CTA;
        } else {
            return VIEW_TYPE_HEADER;
        }
    }

    /**
     * Static, so it reads only SubscriptionManager's config and no adapter state.
     */
    public static class SubscriptionHeaderItemViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public SubscriptionHeaderItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void setData() {
            binding.setVariable(BR.messageConfig, SubscriptionManager.getSubscriptionConfig().getMessageConfig());
            binding.setVariable(BR.readLeadSucceedText, "Read. Lead. Succeed.");
            binding.executePendingBindings();
        }
    }

    /**
     * Inner (non-static) so that setData can reach the adapter's click listener.
     */
    public class RestorePurchaseItemViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public RestorePurchaseItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void setData() {
            binding.setVariable(BR.googlePlayOrderNowClickListener, orderNowGooglePlayClickListener);
            binding.setVariable(BR.showRestore, true);
            binding.executePendingBindings();
        }
    }


    public class SubscriptionPlansItemViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public SubscriptionPlansItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void setData() {
            Log.d("gplay_subs", "SubscriptionPlansItemViewHolder :: setData ");
            // Delegates to bindView, which also resets the selection to the last plan.
            bindView(binding);
        }


        /**
         * Rebinds only the checked position and leaves the list binding as it is. It is skipped
         * while skuData is null, that is, before any plan has been selected.
         */
        private void refreshData() {
            Log.d("gplay_subs", "SubscriptionPlansItemViewHolder :: refreshData ");
            if (skuData != null) {
                binding.setVariable(BR.checkedPosition, lastCheckedPosition);
                binding.executePendingBindings();
            }
        }

    }


    /**
     * Shows the plan held in skuData, so it depends on a selection having been made first. If this
     * row binds before that, it holds null until notifyPlansOnSelection calls setData again.
     */
    public class ContinueItemViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public ContinueItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        private void setData() {
            binding.setVariable(BR.orderNowClickListener, orderNowGooglePlayClickListener);
            binding.setVariable(BR.subscriptionPlan, skuData);
            binding.setVariable(BR.cancellationRefundText, getCancellationRefundText());
        }

    }

    /**
     * Returns the message config's "refund_text" entry, or an empty string when the config or its
     * message map is null or empty.
     */
    private String getCancellationRefundText() {
        if (SubscriptionManager.getSubscriptionConfig() != null &&
                SubscriptionManager.getSubscriptionConfig().getMessageConfig() != null &&
                !SubscriptionManager.getSubscriptionConfig().getMessageConfig().isEmpty()) {
            return SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("refund_text");
        }
        return "";
    }


    /**
     * Updates only rows that are currently laid out. Rows off screen give null from
     * findViewHolderForLayoutPosition, so they fail the instanceof checks and are skipped. When
     * they are bound later, onBindViewHolder reruns setData, and for the plans row that resets the
     * selection to the last plan.
     */
    public void notifyPlansOnSelection() {
        if (recyclerView != null) {
            Log.d("gplay_subs", "notifyPlansOnSelection");
            // Positions 2 and 3 come from the view type constants, which equal the row positions.
            RecyclerView.ViewHolder viewHolder1 = recyclerView.findViewHolderForLayoutPosition(VIEW_TYPE_PLANS);
            RecyclerView.ViewHolder viewHolder2 = recyclerView.findViewHolderForLayoutPosition(VIEW_TYPE_CONTINUE_CTA);
            if (viewHolder1 instanceof SubscriptionPlansItemViewHolder) {
                ((SubscriptionPlansItemViewHolder) viewHolder1).refreshData();
            }
            if (viewHolder2 instanceof ContinueItemViewHolder) {
                ((ContinueItemViewHolder) viewHolder2).setData();
            }
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.d("google_purchase", "onBindViewHolder :: position :: " + position);
        // Dispatches on holder class rather than position, since onCreateViewHolder ties each
        // class to exactly one view type.
        if (holder instanceof SubscriptionHeaderItemViewHolder) {
            ((SubscriptionHeaderItemViewHolder) holder).setData();
        } else if (holder instanceof RestorePurchaseItemViewHolder) {
            ((RestorePurchaseItemViewHolder) holder).setData();
        } else if (holder instanceof SubscriptionPlansItemViewHolder) {
            ((SubscriptionPlansItemViewHolder) holder).setData();
        } else if (holder instanceof ContinueItemViewHolder) {
            ((ContinueItemViewHolder) holder).setData();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("google_purchase", "onCreateViewHolder :: viewType :: " + viewType);
        // Each type inflates its own data-binding layout without attaching it to the parent;
        // RecyclerView attaches it itself.
        if (viewType == VIEW_TYPE_HEADER) {
            ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_subscription_header_part, parent, false);
            return new SubscriptionHeaderItemViewHolder(itemBinding);
        } else if (viewType == VIEW_TYPE_RESTORE) {
            ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_subscription_restore_purchase, parent, false);
            return new RestorePurchaseItemViewHolder(itemBinding);
        } else if (viewType == VIEW_TYPE_PLANS) {
            ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_subscription_native_plans_parent, parent, false);
            return new SubscriptionPlansItemViewHolder(itemBinding);
        } else if (viewType == VIEW_TYPE_CONTINUE_CTA) {
            ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_subscription_native_bottom, parent, false);
            return new ContinueItemViewHolder(itemBinding);
        } else {
            // never reached
            return null;
        }
    }

    /**
     * The position must be in 0..size-1 of skuDetails, or get throws IndexOutOfBoundsException.
     * This method changes only fields; rows on screen update when notifyPlansOnSelection runs.
     */
    public void setLastCheckedPosition(int position) {
        lastCheckedPosition = position;
        skuData = skuDetails.get(position);
        Log.d("gplay_subs", "setLastCheckedPosition :: lastCheckedPosition :: " + position + "skuData :: " + skuData.getSku());
    }

    @Override
    public int getItemCount() {
        // Always four rows, however many plans there are, because all plans share the single plans
        // row.
        return 4;
    }
}
