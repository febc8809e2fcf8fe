/*
 * Builds a fixed four-row upgrade screen: a heading, the current and offered plan details, an
 * optional extra-benefits block and a footer with price, renewal details and the action button.
 * The row kind comes from the position alone, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder dispatches on the binding's class to one setter per row. Every row reads the
 * same feed object given at construction, and only its first offered plan is used for the upgrade
 * details, price and benefits flag. Message texts come from the subscription configuration's
 * message map, keyed by fixed strings.
 */
package com.dortazo.et.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.databinding.PlanUpgradeBenefitsViewBinding;
import com.dortazo.et.databinding.PlanUpgradeBottomViewBinding;
import com.dortazo.et.databinding.PlanUpgradeDetailsBinding;
import com.dortazo.et.databinding.PlanUpgradeHeaderViewBinding;
import com.dortazo.et.model.feed.PrimePlanUpgradeFeed;
import com.dortazo.et.model.feed.UpgradedPlansDetail;

import java.util.Collection;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PrimePlanUpgradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean isFromDeepLink;
    @NotNull
    private View.OnClickListener clickListener;
    /**
     * Never assigned, so it keeps the int default of 0, which stays distinct from the other three
     * types (1, 2 and 3).
     */
    private int upgradePlanHeaderViewType;
    private final int upgradePlanDetailsViewType;
    private final int upgradePlanBenefitsViewType;
    private final int upgradePlanFooterViewType;

    /**
     * Shared by every row setter and set only in the constructor, so all four rows describe the
     * same feed.
     */
    @NotNull
    private PrimePlanUpgradeFeed primePlanUpgradeFeedObj;

    /**
     * Wraps any row's binding; the setter can swap it, but the adapter itself only reads it.
     */
    public static final class PrimePlanUpgradeViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private ViewDataBinding binding;

        public PrimePlanUpgradeViewHolder(@NotNull ViewDataBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final ViewDataBinding getBinding() {
            return binding;
        }

        public final void setBinding(@NotNull ViewDataBinding viewDataBinding) {
            Intrinsics.checkNotNullParameter(viewDataBinding, "<set-?>");
            binding = viewDataBinding;
        }
    }

    public PrimePlanUpgradeAdapter(
            @NotNull PrimePlanUpgradeFeed primePlanUpgradeFeed,
            @NotNull View.OnClickListener clickListener,
            boolean isFromDeepLink) {
        Intrinsics.checkNotNullParameter(primePlanUpgradeFeed, "primePlanUpgradeFeed");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        upgradePlanDetailsViewType = 1;
        upgradePlanBenefitsViewType = 2;
        upgradePlanFooterViewType = 3;
        this.clickListener = clickListener;
        this.isFromDeepLink = isFromDeepLink;
        primePlanUpgradeFeedObj = primePlanUpgradeFeed;
    }

    /**
     * Returns the first offered plan, or null when the list is null or empty; callers pass that
     * null straight on to the bindings.
     */
    private UpgradedPlansDetail getUpgradedPlanObject() {

        Collection offeredPlans = primePlanUpgradeFeedObj.getOfferedPlansDetail();
        boolean hasOfferedPlans = offeredPlans != null && !offeredPlans.isEmpty();
        if (!hasOfferedPlans) {
            return null;
        } else {
            return primePlanUpgradeFeedObj.getOfferedPlansDetail().get(0);
        }
    }

    /**
     * True only when a first offered plan exists and its extra-benefit flag is set; this decides
     * whether the benefits row is expanded.
     */
    private boolean isExtraBenefitsAvailable() {
        Collection offeredPlans = primePlanUpgradeFeedObj.getOfferedPlansDetail();
        boolean hasOfferedPlans = offeredPlans != null && !offeredPlans.isEmpty();
        return hasOfferedPlans && primePlanUpgradeFeedObj.getOfferedPlansDetail().get(0).getExtraBenefit() ;
    }

    private void setBottomView(PrimePlanUpgradeViewHolder holder) {
        PlanUpgradeBottomViewBinding binding = (PlanUpgradeBottomViewBinding) holder.getBinding();
        // The footer fields are filled only when at least one plan is offered; otherwise the
        // binding keeps whatever it held before.
        if (!primePlanUpgradeFeedObj.getOfferedPlansDetail().isEmpty()) {
            UpgradedPlansDetail upgradedPlanObject = getUpgradedPlanObject();
            // The total payable goes through Double.valueOf and Double's own toString, so a total
            // of 499 is shown as "499.0".
            binding.setUpgradePrice(upgradedPlanObject == null ? null: Double.valueOf(upgradedPlanObject.getTotalAmountPayable()).toString());
            binding.setClickListener(clickListener);
            binding.setIsFromDeepLink(isFromDeepLink);
            // Each field falls back to null when there is no plan or, for the date, no expiry
            // date, leaving the layout to handle the null.
            binding.setAutoRenewDate(upgradedPlanObject == null || upgradedPlanObject.getNewExpiryDate() == null ?null: upgradedPlanObject.getNewExpiryDate().toString());
            binding.setAutoRenewPlanName(upgradedPlanObject == null ? null: upgradedPlanObject.getPlanName());
            binding.setAutoRenewPrice(upgradedPlanObject == null ? null: upgradedPlanObject.getPlanActualPrice());
            binding.setPayableAmount(upgradedPlanObject == null ? null: upgradedPlanObject.getTotalAmountPayable());
            binding.setIsRecurring(primePlanUpgradeFeedObj.getRecurring());
        }
    }

    private void setPlanUpgradeBenefits(PrimePlanUpgradeViewHolder holder) {
        PlanUpgradeBenefitsViewBinding binding = (PlanUpgradeBenefitsViewBinding) holder.getBinding();
        HashMap<String, String> messageMap = SubscriptionManager.getSubscriptionConfig().getMessageConfig();
        // The benefits row always counts toward the four rows, so it is hidden by height rather
        // than removed: -2 is ViewGroup.LayoutParams.WRAP_CONTENT, which lets the texts show, and
        // 1 collapses the row to a single pixel. Both branches set the height because a holder may
        // be reused from the other state.
        if (isExtraBenefitsAvailable()) {
            ViewGroup.LayoutParams layoutParam;
            layoutParam = binding.getRoot().getLayoutParams();
            layoutParam.height = -2;
            // HashMap.get returns null for an absent key, so a missing message passes null to that
            // text.
            binding.setBenefitsHeader(messageMap.get("UPGRADE_PLAN_BENEFITS_HEADER"));
            binding.setTimesPrimeText(messageMap.get("UPGRADE_PLAN_BENEFITS_TIMESPRIME_TEXT"));
            binding.setDocubayText(messageMap.get("UPGRADE_PLAN_BENEFITS_DOCUBAY_TEXT"));
            binding.setDocubayBenefits1(messageMap.get("UPGRADE_PLAN_BENEFITS_DOCUBAY_TEXT_1"));
            binding.setDocubayBenefits2(messageMap.get("UPGRADE_PLAN_BENEFITS_DOCUBAY_TEXT_2"));
        } else {
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.height = 1;
        }

    }

    private void setPlanUpgradeDetails(PrimePlanUpgradeViewHolder holder) {
        PlanUpgradeDetailsBinding binding = (PlanUpgradeDetailsBinding) holder.getBinding();
        // Passes null when no plan is offered; the current-plan fields come straight from the
        // feed.
        binding.setUpgradeDetails(getUpgradedPlanObject());
        binding.setCurrentPlanExpiry(primePlanUpgradeFeedObj.getCurrentSubscriptionExpiryDate());
        binding.setCurrentPlanName(primePlanUpgradeFeedObj.getCurrentPlanShortName());
        binding.setCurrentPlanPrice(primePlanUpgradeFeedObj.getCurrentPlanPrice());
        binding.setCurrentPlanDuration(primePlanUpgradeFeedObj.getCurrentPlanDuration());
        binding.setCurrentPlanDurationUnit(primePlanUpgradeFeedObj.getCurrentPlanDurationUnit());
    }

    private void setPlanUpgradeHeader(PrimePlanUpgradeViewHolder holder) {
        PlanUpgradeHeaderViewBinding binding = (PlanUpgradeHeaderViewBinding) holder.getBinding();
        HashMap<String, String> messageMap = SubscriptionManager.getSubscriptionConfig().getMessageConfig();
        // A missing map or key, or an empty string, falls back to the fixed English heading below.
        String headingMessage = messageMap == null ?null: messageMap.get("UPGRADE_PLAN_PAGE_HEADER_TEXT");
        if (!TextUtils.isEmpty(headingMessage)) {
            binding.setHeading(headingMessage);
        } else {
            binding.setHeading("Want more value for money?");
        }

    }

    @NotNull
    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With the fixed count of 4, position 0 is the header, 2 the benefits and 3 the footer, so
        // only position 1 falls through to the details row.
        return position == 0 ? upgradePlanHeaderViewType
                : position == getItemCount() - 2 ? upgradePlanBenefitsViewType :
                position == getItemCount() - 1 ? upgradePlanFooterViewType : upgradePlanDetailsViewType;
    }

    public final boolean isFromDeepLink() {
        return isFromDeepLink;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PrimePlanUpgradeViewHolder viewHolder = (PrimePlanUpgradeAdapter.PrimePlanUpgradeViewHolder) holder;
        // The row kind is recognised by binding class, so the order of these checks does not
        // matter; each layout produces its own distinct binding type.
        if (viewHolder.getBinding() instanceof PlanUpgradeDetailsBinding) {
            setPlanUpgradeDetails(viewHolder);
        } else if (viewHolder.getBinding() instanceof PlanUpgradeBenefitsViewBinding) {
            setPlanUpgradeBenefits(viewHolder);
        } else if (viewHolder.getBinding() instanceof PlanUpgradeBottomViewBinding) {
            setBottomView(viewHolder);
        } else if (viewHolder.getBinding() instanceof PlanUpgradeHeaderViewBinding) {
            setPlanUpgradeHeader(viewHolder);
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding viewDataBinding;
        // Any type other than 1, 2 or 3, which here can only be the header's 0, inflates the
        // header layout.
        if (viewType == upgradePlanDetailsViewType) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.plan_upgrade_details, parent, false);
            // Throws at once if inflation returned null.
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(LayoutInflater.f…e_details, parent, false)");
        } else if (viewType == upgradePlanBenefitsViewType) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.plan_upgrade_benefits_view, parent, false);
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(LayoutInflater.f…fits_view, parent, false)");
        } else if (viewType == upgradePlanFooterViewType) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.plan_upgrade_bottom_view, parent, false);
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(LayoutInflater.f…ttom_view, parent, false)");
        } else {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.plan_upgrade_header_view, parent, false);
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(LayoutInflater.f…ader_view, parent, false)");
        }
        return (RecyclerView.ViewHolder) (new PrimePlanUpgradeViewHolder(viewDataBinding));
    }

    public final void setClickListener(@NotNull View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "<set-?>");
        clickListener = onClickListener;
    }

    /**
     * Affects only later binds of the footer; a footer already bound keeps the old flag until it
     * is bound again.
     */
    public final void setFromDeepLink(boolean isFromDeepLink) {
        this.isFromDeepLink = isFromDeepLink;
    }

    @Override
    public int getItemCount() {
        // Always four rows whatever the feed holds; when there are no extra benefits, the benefits
        // row is collapsed rather than dropped.
        return 4;
    }
}
