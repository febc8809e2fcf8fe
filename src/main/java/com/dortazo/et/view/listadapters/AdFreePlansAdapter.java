/*
 * Backs a RecyclerView of ad-free subscription plans laid out as one header row, then one row per
 * plan, then one footer row, so adapter position p maps to list index p - 1. While nothing is
 * selected, the first plan row to bind selects itself and records its position and plan. When the
 * list has a best-offer plan, only a best-offer row can do this. The footer shows the selected
 * plan's rounded price and reformatted trial end date. After the selection fields change through
 * the setters, updateBottomViewOnSelection redraws the footer in place.
 */
package com.dortazo.et.view.listadapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionInterfaces;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.databinding.ItemAdfreePlansViewBinding;
import com.dortazo.et.model.pojo.SubscriptionPlan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AdFreePlansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by every plan row and the footer. getItemCount treats null as empty, but the
     * constructor iterates this list, so it must be non-null when the adapter is built.
     */
    private List<SubscriptionPlan> subscriptionPlansList;

    /**
     * View types returned by getItemViewType; onCreateViewHolder switches on the same literal
     * values 0, 1 and 2.
     */
    private final int HEADER_TYPE = 0;
    private final int PLAN_TYPE = 1;
    private final int FOOTER_TYPE = 2;

    /**
     * Adapter position of the selected plan row, or -1 when no row is selected. Position 0 is the
     * header, so the plan at list index 0 is stored as 1.
     */
    private int lastCheckedPosition = -1;
    /**
     * Plan whose price and trial end date the footer displays; it stays null until a plan row
     * selects itself or a caller sets it.
     */
    private SubscriptionPlan adFreeSelectedPlan;
    /**
     * Set on attach so that updateBottomViewOnSelection can look up the footer's holder.
     */
    private RecyclerView recyclerView;

    private SubscriptionInterfaces.OrderNowClickListener subscriptionClickListener;
    /**
     * Computed once in the constructor; changing the list's contents later does not recompute it.
     */
    private boolean isBestOfferAvailable;
    private boolean isGooglePlayFlow;

    public AdFreePlansAdapter (List<SubscriptionPlan> subscriptionPlansList,
                               SubscriptionInterfaces.OrderNowClickListener subscriptionClickListener,
                               boolean isGooglePlayFlow) {
        this.subscriptionPlansList = subscriptionPlansList;
        this.subscriptionClickListener = subscriptionClickListener;
        this.isGooglePlayFlow = isGooglePlayFlow;
        isBestOfferAvailable = isBestOfferAdFreePlan();
    }

    /**
     * Runs from the constructor after the field initializers, while lastCheckedPosition is still
     * -1. It therefore returns true exactly when some non-null plan is flagged as a best offer;
     * null entries are skipped.
     */
    private boolean isBestOfferAdFreePlan() {
        for (SubscriptionPlan item : subscriptionPlansList) {
            if(item != null && item.isBestOffer() && lastCheckedPosition == -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses the price as a double and rounds half up to a whole number, so "499.5" gives "500"
     * and "199.49" gives "199". Null or empty input is returned unchanged, and text that is not a
     * number throws NumberFormatException.
     */
    private String getRoundedPrice(String price) {
        if(!TextUtils.isEmpty(price)) {
            if (!TextUtils.isEmpty(price)) {
                Double value = Double.parseDouble(price); // setting to double conversion
                long priceLong = Math.round(value);
                price = "" + priceLong;
            }
        }
        return price;
    }

    /**
     * Reformats a "yyyy-MM-dd HH:mm:ss" timestamp as "dd/MM/yyyy" in the default time zone. Null,
     * empty or unparseable input yields "", because a failed parse leaves the epoch value at 0. A
     * timestamp exactly at the epoch also yields "", since 0 is the failure marker.
     */
    private String getSubscriptionDate(String trialDate) {
        String subsExpiryDate = "";
        if(!TextUtils.isEmpty(trialDate)) {
            StringBuilder buffer = new StringBuilder();
            Date trialEndDate = null;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long trialEndDateLong = 0;
            try {
                trialEndDate = sdf.parse(trialDate);
                trialEndDateLong = trialEndDate.getTime();
            } catch (ParseException e) {
            }
            if (trialEndDateLong != 0) {
                subsExpiryDate = buffer.append(new SimpleDateFormat("dd/MM/yyyy").format(trialEndDate)).toString();
            }
        }
        return subsExpiryDate;
    }

    @Override
    public int getItemViewType(int position) {
        // With three plans, position 0 is the header, positions 1 to 3 are plans and position 4
        // (size + 1) is the footer.
        if(position == 0) {
            return HEADER_TYPE;
        } else if(position == subscriptionPlansList.size() + 1){
            return FOOTER_TYPE;
        } else {
            return PLAN_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // Adds two rows for the header and footer, so an empty list still shows both; a null list
        // shows nothing.
        return subscriptionPlansList != null ? subscriptionPlansList.size() + 2 : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater layoutInflater;
        ViewDataBinding dataBinding = null;
        switch (viewType) {
            // The literal cases match HEADER_TYPE, PLAN_TYPE and FOOTER_TYPE; any other view type
            // returns a null holder.
            case 0 :
                layoutInflater = LayoutInflater.from(parent.getContext());
                dataBinding = DataBindingUtil.inflate(layoutInflater,
                        R.layout.item_adfree_header_part, parent, false);
                holder = new AdFreeHeaderItemViewHolder(dataBinding);
                break;
            case 1 :
                layoutInflater = LayoutInflater.from(parent.getContext());
                dataBinding = DataBindingUtil.inflate(layoutInflater,
                        R.layout.item_adfree_plans_view, parent, false);
                holder = new AdFreePlanItemViewHolder(dataBinding);
                break;
            case 2 :
                layoutInflater = LayoutInflater.from(parent.getContext());
                dataBinding = DataBindingUtil.inflate(layoutInflater,
                        R.layout.item_adfree_bottom_part, parent, false);
                holder = new AdFreeBottomItemViewHolder(dataBinding);
                break;
        }
        return holder;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * This refresh only bottom item of plans
     */
    public void updateBottomViewOnSelection() {
        if(recyclerView != null) {
            // The footer sits at layout position size + 1. If it is not laid out right now, the
            // lookup returns null and nothing is refreshed here; the footer picks up the selection
            // the next time it is bound.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(subscriptionPlansList.size() + 1);
            if (holder instanceof AdFreeBottomItemViewHolder) {
                ((AdFreeBottomItemViewHolder) holder).refreshData();
            }
        }
    }




    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubscriptionPlan plan = null;
        // Only positions 1 to size carry a plan; the header and footer holders get null, and their
        // setData methods take no plan.
        if((position > 0) && (position < subscriptionPlansList.size()+1)) {
            plan = subscriptionPlansList.get(position - 1);
        }
        if(holder instanceof AdFreeHeaderItemViewHolder) {
            ((AdFreeHeaderItemViewHolder) holder).setData();
        } else if(holder instanceof AdFreeBottomItemViewHolder) {
            ((AdFreeBottomItemViewHolder) holder).setData();
        } else if(holder instanceof AdFreePlanItemViewHolder) {
            ((AdFreePlanItemViewHolder) holder).setData(plan, this);
        }
    }

    public int getLastCheckedPosition() {
        return lastCheckedPosition;
    }

    public List<SubscriptionPlan> getSubscriptionPlansList() {
        return subscriptionPlansList;
    }

    /**
     * These setters do not notify the RecyclerView; after changing the selection, call
     * updateBottomViewOnSelection to redraw the footer.
     */
    public void setLastCheckedPosition(int lastCheckedPosition) {
        this.lastCheckedPosition = lastCheckedPosition;
    }

    public void setAdFreeSelectedPlan(SubscriptionPlan adFreeSelectedPlan) {
        this.adFreeSelectedPlan = adFreeSelectedPlan;
    }

    public class AdFreePlanItemViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        /**
         * Every new row starts with the white-stroked card; the red stroke is applied only when
         * setData selects this row.
         */
        public AdFreePlanItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ((ItemAdfreePlansViewBinding)this.binding).subPlansContainer.setBackgroundResource(R.drawable.card_bg_white_with_stroke);
        }


        /**
         * Binds the row's plan, message config, listener, position, the adapter itself and a
         * selected flag, then may select this row as the default.
         */
        private void setData(final SubscriptionPlan plan, AdFreePlansAdapter adFreePlansAdapter) {

            binding.setVariable(BR.messageConfig, SubscriptionManager.getSubscriptionConfig().getMessageConfig());
            binding.setVariable(BR.adFreePlan, plan);
            binding.setVariable(BR.itemSelectionListener, subscriptionClickListener);
            binding.setVariable(BR.position, getAdapterPosition());
            binding.setVariable(BR.adapter, adFreePlansAdapter);
            // Evaluated before the default selection below, so a row that selects itself on this
            // pass is bound with isSelected false and gets its highlight from the drawables set
            // directly.
            binding.setVariable(BR.isSelected, lastCheckedPosition == getAdapterPosition());
            binding.executePendingBindings();


            // When a best offer exists, only a best-offer row can become the default, and only
            // while nothing is selected, so the first such row bound wins. Its position and plan
            // are stored so the footer can show that plan.
            if (isBestOfferAvailable && plan.isBestOffer() && lastCheckedPosition == -1) {
                // Pre select best offer plan
                lastCheckedPosition = getAdapterPosition();
                ((ItemAdfreePlansViewBinding)this.binding).subPlansContainer.setBackgroundResource(R.drawable.card_bg_with_red_stroke);
                ((ItemAdfreePlansViewBinding)this.binding).subsPlanDot.setButtonDrawable(R.drawable.rounded_red_ring);
                adFreeSelectedPlan = plan;
            } else if (!isBestOfferAvailable && lastCheckedPosition == -1) {
                // Pre select First plan as the default plan if no best offer available
                lastCheckedPosition = getAdapterPosition();
                ((ItemAdfreePlansViewBinding)this.binding).subPlansContainer.setBackgroundResource(R.drawable.card_bg_with_red_stroke);
                ((ItemAdfreePlansViewBinding)this.binding).subsPlanDot.setButtonDrawable(R.drawable.rounded_red_ring);
                // Without a best offer, the first plan row bound while nothing is selected becomes
                // the default.
                adFreeSelectedPlan = plan;
            }


        }
    }



    public class AdFreeHeaderItemViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public AdFreeHeaderItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The header needs only the message config from SubscriptionManager.
         */
        private void setData() {

            binding.setVariable(BR.messageConfig, SubscriptionManager.getSubscriptionConfig().getMessageConfig());
            binding.executePendingBindings();
        }
    }

    public class AdFreeBottomItemViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public AdFreeBottomItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * Binds nothing while no plan is selected. A footer bound before any plan row has selected
         * itself stays unfilled until refreshData runs or it is bound again.
         */
        private void setData() {
            if(adFreeSelectedPlan != null) {
                binding.setVariable(BR.subscribeValidity,
                        getSubscriptionDate(adFreeSelectedPlan.getTrialEndDate()));
                binding.setVariable(BR.isGooglePlayFlow, isGooglePlayFlow);
                binding.setVariable(BR.subscribeAmount, getRoundedPrice(adFreeSelectedPlan.getPrice()));
                binding.setVariable(BR.subscribeClickListener, subscriptionClickListener);
                binding.setVariable(BR.selectedPlanCode, adFreeSelectedPlan.getPlanCode());
                binding.setVariable(BR.subscriptionPlan, adFreeSelectedPlan);

                binding.executePendingBindings();
            }
        }

        /**
         * Updates only the validity date and the amount; the flow flag, plan code, plan object and
         * click listener keep the values from the last setData.
         */
        private void refreshData() {
            if(adFreeSelectedPlan != null) {
                binding.setVariable(BR.subscribeValidity, getSubscriptionDate(adFreeSelectedPlan.getTrialEndDate()));
                binding.setVariable(BR.subscribeAmount, getRoundedPrice(adFreeSelectedPlan.getPrice()));
                binding.executePendingBindings();
            }
        }
    }
}
