/*
 * Implements the upgrade summary binding by mapping eight views, a card at slot 0 and seven text
 * views at slots 1 to 7, and pushing values into them through TextViewBindingAdapter helpers.
 * Every setter stores its value, sets its own bit in mDirtyFlags under the object lock, notifies
 * property listeners and asks the base class for a rebind. executeBindings snapshots and clears
 * the flags, reads the fields once, unpacks the UpgradedPlansDetail into locals, and runs only the
 * adapter calls whose mask meets the snapshot. Bit 0x40 is the full-refresh bit from invalidateAll
 * and belongs to every mask.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.BR;

public class PlanUpgradeDetailsBindingImpl extends PlanUpgradeDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Text views at slots 1 to 7, each fed by one adapter call in executeBindings; kept private,
     * so callers change their content only through the setters.
     */
    @NonNull
    private final com.et.fonts.MontserratSemiBoldTextView mboundView1;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView2;
    @NonNull
    private final com.et.fonts.MontserratSemiBoldTextView mboundView3;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView4;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView5;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView6;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView7;

    public PlanUpgradeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the layout once and returns its 8 tagged views as an array indexed by slot; no
        // included layouts or id-only views are registered, so the array holds exactly the views
        // bound below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlanUpgradeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is tracked, and hands slot 0 to the
        // base class as upgradeCardView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.mboundView1 = (com.et.fonts.MontserratSemiBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratRegularTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.et.fonts.MontserratSemiBoldTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.et.fonts.MontserratRegularTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.et.fonts.MontserratRegularTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.et.fonts.MontserratRegularTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.et.fonts.MontserratRegularTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.upgradeCardView.setTag(null);
        setRootTag(root);
        // Forces a first pass that calls every adapter even before any setter runs; with nothing
        // set, the adapters receive nulls and zeros.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compares the id against each BR constant in turn; a value of the wrong type fails its
        // cast with ClassCastException, null is accepted for every variable, and unknown ids
        // return false.
        if (BR.currentPlanExpiry == variableId) {
            setCurrentPlanExpiry((java.lang.String) variable);
        }
        else if (BR.currentPlanName == variableId) {
            setCurrentPlanName((java.lang.String) variable);
        }
        else if (BR.currentPlanDurationUnit == variableId) {
            setCurrentPlanDurationUnit((java.lang.String) variable);
        }
        else if (BR.upgradeDetails == variableId) {
            setUpgradeDetails((com.dortazo.et.model.feed.UpgradedPlansDetail) variable);
        }
        else if (BR.currentPlanPrice == variableId) {
            setCurrentPlanPrice((java.lang.Double) variable);
        }
        else if (BR.currentPlanDuration == variableId) {
            setCurrentPlanDuration((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentPlanExpiry(@Nullable java.lang.String CurrentPlanExpiry) {
        this.mCurrentPlanExpiry = CurrentPlanExpiry;
        synchronized(this) {
            // Bit 0x1 reaches only the expiry view, through mask 0x41.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentPlanExpiry);
        // The rebind is requested rather than run here, so several setters called in a row can
        // share one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setCurrentPlanName(@Nullable java.lang.String CurrentPlanName) {
        this.mCurrentPlanName = CurrentPlanName;
        synchronized(this) {
            // Bit 0x2 redraws mboundView1, through mask 0x4a, together with the new plan's short
            // name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentPlanName);
        super.requestRebind();
    }
    @Override
    public void setCurrentPlanDurationUnit(@Nullable java.lang.String CurrentPlanDurationUnit) {
        this.mCurrentPlanDurationUnit = CurrentPlanDurationUnit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentPlanDurationUnit);
        super.requestRebind();
    }
    @Override
    public void setUpgradeDetails(@Nullable com.dortazo.et.model.feed.UpgradedPlansDetail UpgradeDetails) {
        this.mUpgradeDetails = UpgradeDetails;
        synchronized(this) {
            // Bit 0x8 lies in both 0x48 and 0x4a, so replacing the details refreshes mboundView1,
            // 2, 3, 6 and 7 but leaves 4 and 5 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.upgradeDetails);
        super.requestRebind();
    }
    @Override
    public void setCurrentPlanPrice(@Nullable java.lang.Double CurrentPlanPrice) {
        this.mCurrentPlanPrice = CurrentPlanPrice;
        synchronized(this) {
            // Bits 0x4, 0x10 and 0x20 together form mask 0x74, so a change to any of these three
            // current-plan fields redraws mboundView4 with all three values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.currentPlanPrice);
        super.requestRebind();
    }
    @Override
    public void setCurrentPlanDuration(@Nullable java.lang.Integer CurrentPlanDuration) {
        this.mCurrentPlanDuration = CurrentPlanDuration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.currentPlanDuration);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing with this pass puts its bit
            // into the fresh flags and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released; a value set in between is shown now and
        // again on the following pass.
        java.lang.String currentPlanExpiry = mCurrentPlanExpiry;
        java.lang.String currentPlanName = mCurrentPlanName;
        java.lang.String currentPlanDurationUnit = mCurrentPlanDurationUnit;
        java.lang.String upgradeDetailsPlanDurationUnit = null;
        com.dortazo.et.model.feed.UpgradedPlansDetail upgradeDetails = mUpgradeDetails;
        java.lang.Double currentPlanPrice = mCurrentPlanPrice;
        java.lang.Integer currentPlanDuration = mCurrentPlanDuration;
        // Defaults kept when upgradeDetails is null: the adapters then receive zeros and null
        // strings.
        double upgradeDetailsExtraPeriodMonth = 0;
        int upgradeDetailsPlanDuration = 0;
        java.lang.String upgradeDetailsPlanShortName = null;
        java.lang.String upgradeDetailsNewExpiryDate = null;
        double upgradeDetailsTotalAmountPayable = 0;
        double upgradeDetailsMonthEffectivePrice = 0;

        // 0x48 combines the details bit 0x8 with the full-refresh bit 0x40.
        if ((dirtyFlags & 0x48L) != 0) {



                if (upgradeDetails != null) {
                    // read upgradeDetails.totalAmountPayable
                    upgradeDetailsTotalAmountPayable = upgradeDetails.getTotalAmountPayable();
                    // read upgradeDetails.planDuration
                    upgradeDetailsPlanDuration = upgradeDetails.getPlanDuration();
                    // read upgradeDetails.newExpiryDate
                    upgradeDetailsNewExpiryDate = upgradeDetails.getNewExpiryDate();
                    // read upgradeDetails.extraPeriodMonth
                    upgradeDetailsExtraPeriodMonth = upgradeDetails.getExtraPeriodMonth();
                    // read upgradeDetails.planDurationUnit
                    upgradeDetailsPlanDurationUnit = upgradeDetails.getPlanDurationUnit();
                    // read upgradeDetails.monthEffectivePrice
                    upgradeDetailsMonthEffectivePrice = upgradeDetails.getMonthEffectivePrice();
                }
        }
        // The short name uses the wider mask 0x4a because the name bit also redraws mboundView1,
        // which needs it. Example: after only setCurrentPlanName the flags are 0x2, 0x2 & 0x48 is
        // 0, but 0x2 & 0x4a is 0x2, so the short name must still be fetched here.
        if ((dirtyFlags & 0x4aL) != 0) {

                if (upgradeDetails != null) {
                    // read upgradeDetails.planShortName
                    upgradeDetailsPlanShortName = upgradeDetails.getPlanShortName();
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setUpgradeFromToDetails(this.mboundView1, currentPlanName, upgradeDetailsPlanShortName);
        }
        // Same mask as the unpacking block, so these four calls always see freshly read detail
        // values.
        if ((dirtyFlags & 0x48L) != 0) {

            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setUpgradeExtraDaysAndPrice(this.mboundView2, upgradeDetailsExtraPeriodMonth, upgradeDetailsMonthEffectivePrice);
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setUpgradePayableAmount(this.mboundView3, upgradeDetailsTotalAmountPayable);
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setUpgradeNewPlan(this.mboundView6, upgradeDetailsPlanDuration, upgradeDetailsPlanDurationUnit);
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setUpgradeNewExpiry(this.mboundView7, upgradeDetailsNewExpiryDate);
        }
        // 0x74 is 0x40 | 0x20 | 0x10 | 0x04: price, duration and duration unit share one view and
        // are always passed together.
        if ((dirtyFlags & 0x74L) != 0) {

            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setUpgradeCurrentPlan(this.mboundView4, currentPlanPrice, currentPlanDuration, currentPlanDurationUnit);
        }
        // 0x41: only the expiry setter or a full refresh touches mboundView5.
        if ((dirtyFlags & 0x41L) != 0) {

            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setUpgradeCurrentPlanExpiry(this.mboundView5, currentPlanExpiry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentPlanExpiry
        flag 1 (0x2L): currentPlanName
        flag 2 (0x4L): currentPlanDurationUnit
        flag 3 (0x8L): upgradeDetails
        flag 4 (0x10L): currentPlanPrice
        flag 5 (0x20L): currentPlanDuration
        flag 6 (0x40L): null
    flag mapping end*/
}
