/*
 * Binds a subscription plan card to its views. Setters store the plan object and the boxed display
 * flags, and most of them also set one dirty bit and request a rebind. executeBindings takes the
 * pending bits, recomputes only the values whose inputs changed, then pushes them to the views.
 * Text, price and nudge logos come from the plan object through shared binding adapters. The
 * Boolean flags become VISIBLE/GONE states or selected/unselected drawables. Every update mask
 * includes bit 0x400, the bit invalidateAll sets, so the first pass after construction refreshes
 * every bound view.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.subscription.plans.model.PlanNudgeProperties;

public class ItemPlanCardBindingImpl extends ItemPlanCardBinding {

    /**
     * Stays null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists views found by resource id instead of by binding tag; the barrier goes into slot
        // 13 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 13);
    }

    /**
     * Root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPlanCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a 14-slot array (indices 0 to 13), which
        // the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemPlanCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each slot index is paired with one typed view field of the base class, so the indices
        // and casts must follow the base constructor's parameter order. The local field count is
        // 0, so no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[9]
            , (com.et.fonts.MontserratMediumTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (com.et.fonts.MontserratMediumTextView) bindings[6]
            , (com.et.fonts.MontserratMediumTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views; the root gets this binding's own
        // tag through setRootTag instead.
        this.bestValuePlan.setTag(null);
        this.layoutContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.planAmount.setTag(null);
        this.planAmountOld.setTag(null);
        this.planBest.setTag(null);
        this.planDescription.setTag(null);
        this.planDiscount.setTag(null);
        this.planIncluded.setTag(null);
        this.planPrice.setTag(null);
        this.planSubTitle.setTag(null);
        this.planTitle.setTag(null);
        this.radioBottom.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views show defaults even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 alone hits every mask in executeBindings,
                // so any pending bits are covered.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use to write the flags, so a bit set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (110 == variableId) {
            setData((BFFSubscriptionPlan) variable);
        }
        else if (716 == variableId) {
            setSubPlan((java.lang.String) variable);
        }
        else if (648 == variableId) {
            setShowSubPlan((java.lang.Boolean) variable);
        }
        else if (597 == variableId) {
            setShowDiscount((java.lang.Boolean) variable);
        }
        else if (330 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (482 == variableId) {
            setPlanGroup((java.lang.String) variable);
        }
        else if (634 == variableId) {
            setShowRadioButton((java.lang.Boolean) variable);
        }
        else if (487 == variableId) {
            setPlanType((java.lang.String) variable);
        }
        else if (281 == variableId) {
            setIsBestPlan((java.lang.Boolean) variable);
        }
        else if (321 == variableId) {
            setIsPlanTypeOld((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. For example, if only data changed, dirtyFlags is 0x1: masks 0x401 and 0x601
     * match, so title, description, discount text, logo, price and both billed amounts refresh,
     * and no visibility or drawable is touched.
     */
    public void setData(@Nullable BFFSubscriptionPlan Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setPlanGroup(@Nullable java.lang.String PlanGroup) {
        this.mPlanGroup = PlanGroup;
    }
    public void setPlanType(@Nullable java.lang.String PlanType) {
        this.mPlanType = PlanType;
    }
    /**
     * Bit 0x2 drives only the planSubTitle text through mask 0x402; showing or hiding that view is
     * governed by showSubPlan instead.
     */
    public void setSubPlan(@Nullable java.lang.String SubPlan) {
        this.mSubPlan = SubPlan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(716);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only planSubTitle visibility through mask 0x404.
     */
    public void setShowSubPlan(@Nullable java.lang.Boolean ShowSubPlan) {
        this.mShowSubPlan = ShowSubPlan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }
    /**
     * Bit 0x8 controls only planDiscount visibility; the discount text itself comes from data.
     */
    public void setShowDiscount(@Nullable java.lang.Boolean ShowDiscount) {
        this.mShowDiscount = ShowDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(597);
        super.requestRebind();
    }
    /**
     * Bit 0x10 makes executeBindings reload both the card background and the radio icon drawable.
     */
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives only radioBottom visibility through mask 0x440.
     */
    public void setShowRadioButton(@Nullable java.lang.Boolean ShowRadioButton) {
        this.mShowRadioButton = ShowRadioButton;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(634);
        super.requestRebind();
    }
    /**
     * Bit 0x100 toggles both bestValuePlan and planBest together through mask 0x500.
     */
    public void setIsBestPlan(@Nullable java.lang.Boolean IsBestPlan) {
        this.mIsBestPlan = IsBestPlan;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }
    /**
     * Bit 0x200 feeds two masks: 0x601 for the two billed-amount views and 0x600 for description
     * and included visibility.
     */
    public void setIsPlanTypeOld(@Nullable java.lang.Boolean IsPlanTypeOld) {
        this.mIsPlanTypeOld = IsPlanTypeOld;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter called during this pass sets
        // a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataShowSubPlanViewVISIBLEViewGONE = 0;
        java.lang.String dataGetPlanDescription = null;
        // Snapshots the fields into locals so the whole pass uses one consistent set of values.
        BFFSubscriptionPlan data = mData;
        java.lang.String subPlan = mSubPlan;
        java.lang.Boolean showSubPlan = mShowSubPlan;
        java.lang.Boolean showDiscount = mShowDiscount;
        int dataShowDiscountViewVISIBLEViewGONE = 0;
        java.lang.Boolean isSelected = mIsSelected;
        boolean isSelectedBoolean = false;
        boolean showSubPlanBoolean = false;
        boolean showDiscountBoolean = false;
        boolean showRadioButtonBoolean = false;
        android.graphics.drawable.Drawable AppCompatResourcesRadioBottomBoolean = null;
        java.lang.Boolean showRadioButton = mShowRadioButton;
        java.lang.String dataGetPercentOrFlatDiscount = null;
        int dataShowRadioButtonBooleanTrueInvDataShowRadioButtonBooleanFalseViewVISIBLEViewGONE = 0;
        java.lang.Boolean isBestPlan = mIsBestPlan;
        android.graphics.drawable.Drawable AppCompatResourcesLayoutContainerBoolean = null;
        PlanNudgeProperties dataGetSpecialNudgeProperties = null;
        java.lang.String dataGetPlanName = null;
        java.lang.Boolean isPlanTypeOld = mIsPlanTypeOld;
        boolean isPlanTypeOldBoolean = false;
        java.lang.String dataGetSpecialNudgePropertiesGetNudgeDarkLogo = null;
        java.lang.String dataGetSpecialNudgePropertiesGetNudgeLogo = null;
        int dataIsPlanTypeOldBooleanTruePlanTypeOldInvDataIsPlanTypeOldBooleanPlanTypeNewViewGONEViewVISIBLE = 0;
        boolean isPlanTypeNew = false;
        boolean isBestPlanBoolean = false;
        int dataIsBestPlanBooleanTrueViewVISIBLEViewGONE = 0;


        // Runs on a data change or a full invalidate. With null data every string stays null and
        // null is handed to the adapters.
        if ((dirtyFlags & 0x401L) != 0) {



                if (data != null) {
                    // read data.getPercentOrFlatDiscount()
                    dataGetPercentOrFlatDiscount = data.getPercentOrFlatDiscount();
                    // read data.getPlanDescription()
                    dataGetPlanDescription = data.getPlanDescription();
                    // read data.getSpecialNudgeProperties()
                    dataGetSpecialNudgeProperties = data.getSpecialNudgeProperties();
                    // read data.getPlanName()
                    dataGetPlanName = data.getPlanName();
                }


                // Both logo URLs stay null when the plan has no special nudge properties.
                if (dataGetSpecialNudgeProperties != null) {
                    // read data.getSpecialNudgeProperties().getNudgeLogo()
                    dataGetSpecialNudgePropertiesGetNudgeLogo = dataGetSpecialNudgeProperties.getNudgeLogo();
                    // read data.getSpecialNudgeProperties().getNudgeDarkLogo()
                    dataGetSpecialNudgePropertiesGetNudgeDarkLogo = dataGetSpecialNudgeProperties.getNudgeDarkLogo();
                }
        }
        // Also runs on a data-only change (bit 0x1), because the billed amounts need the current
        // flag again. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x601L) != 0) {



                // read androidxdatabindingViewDataBindingSafeUnboxIsPlanTypeOld
                isPlanTypeOldBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPlanTypeOld);
            if((dirtyFlags & 0x601L) != 0) {
                if(isPlanTypeOldBoolean) {
                        // Marks which branch was taken in bits above flag 10 of the local copy
                        // only; mDirtyFlags was already cleared, and the apply steps below test
                        // only bits 0 to 10.
                        dirtyFlags |= 0x1001000L;
                }
                else {
                        dirtyFlags |= 0x800800L;
                }
            }
            if((dirtyFlags & 0x600L) != 0) {
                if(isPlanTypeOldBoolean) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read !isPlanTypeOld
                isPlanTypeNew = !isPlanTypeOldBoolean;
            // Old plan type hides the description and included views. For example, isPlanTypeOld
            // true gives GONE, while null or false gives VISIBLE.
            if ((dirtyFlags & 0x600L) != 0) {
                // read isPlanTypeOld ? View.GONE : View.VISIBLE
                dataIsPlanTypeOldBooleanTruePlanTypeOldInvDataIsPlanTypeOldBooleanPlanTypeNewViewGONEViewVISIBLE = ((isPlanTypeOldBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // A null showSubPlan unboxes to false, so the subtitle is GONE unless it is set to true.
        if ((dirtyFlags & 0x404L) != 0) {



                // read androidxdatabindingViewDataBindingSafeUnboxShowSubPlan
                showSubPlanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showSubPlan);
            if((dirtyFlags & 0x404L) != 0) {
                if(showSubPlanBoolean) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // read ShowSubPlan ? View.VISIBLE : View.GONE
            dataShowSubPlanViewVISIBLEViewGONE = ((showSubPlanBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same null-means-hidden rule for the discount view.
        if ((dirtyFlags & 0x408L) != 0) {



                // read androidxdatabindingViewDataBindingSafeUnboxShowDiscount
                showDiscountBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showDiscount);
            if((dirtyFlags & 0x408L) != 0) {
                if(showDiscountBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read ShowDiscount ? View.VISIBLE : View.GONE
            dataShowDiscountViewVISIBLEViewGONE = ((showDiscountBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Chooses both drawables from one flag, each loaded with its own view's context. For
        // example, true gives the red rounded background and the green tick, and false or null
        // gives the plain background and the empty circle.
        if ((dirtyFlags & 0x410L) != 0) {



                // read androidxdatabindingViewDataBindingSafeUnboxIsSelected
                isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x410L) != 0) {
                if(isSelectedBoolean) {
                        dirtyFlags |= 0x50000L;
                }
                else {
                        dirtyFlags |= 0x28000L;
                }
            }


            // read isSelected ? @drawable/ic_green_tick_selected : @drawable/ic_unselected_circle
            AppCompatResourcesRadioBottomBoolean = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.radioBottom.getContext(), ((isSelectedBoolean) ? (R.drawable.ic_green_tick_selected) : (R.drawable.ic_unselected_circle)));
            // read isSelected ? @drawable/bg_red_rounded_white_rectangle : @drawable/bg_rounded_white_rectangle
            AppCompatResourcesLayoutContainerBoolean = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutContainer.getContext(), ((isSelectedBoolean) ? (R.drawable.bg_red_rounded_white_rectangle) : (R.drawable.bg_rounded_white_rectangle)));
        }
        // Null or false hides the radio icon.
        if ((dirtyFlags & 0x440L) != 0) {



                // read androidxdatabindingViewDataBindingSafeUnboxShowRadioButton
                showRadioButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showRadioButton);
            if((dirtyFlags & 0x440L) != 0) {
                if(showRadioButtonBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // read ShowRadioButton ? View.VISIBLE : View.GONE
            dataShowRadioButtonBooleanTrueInvDataShowRadioButtonBooleanFalseViewVISIBLEViewGONE = ((showRadioButtonBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One visibility value is shared by the best-value logo and the best label.
        if ((dirtyFlags & 0x500L) != 0) {



                // read androidxdatabindingViewDataBindingSafeUnboxIsBestPlan
                isBestPlanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isBestPlan);
            if((dirtyFlags & 0x500L) != 0) {
                if(isBestPlanBoolean) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // read IsBestPlan ? View.VISIBLE : View.GONE
            dataIsBestPlanBooleanTrueViewVISIBLEViewGONE = ((isBestPlanBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Apply phase: each block pushes values only if its mask intersects the captured flags.
        if ((dirtyFlags & 0x401L) != 0) {

            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindDarkImageWithoutPlaceholder(this.bestValuePlan, dataGetSpecialNudgePropertiesGetNudgeLogo, dataGetSpecialNudgePropertiesGetNudgeDarkLogo);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCaption(this.planDescription, dataGetPlanDescription);
            // Discount text is set whenever data changes, even while the view is hidden by
            // showDiscount.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.planDiscount, dataGetPercentOrFlatDiscount, null);
            // Receives the whole plan object, so the adapter chooses which price fields to show.
            com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setPlanPrice(this.planPrice, data);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.planTitle, dataGetPlanName, null);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutContainer, AppCompatResourcesLayoutContainerBoolean);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.radioBottom, AppCompatResourcesRadioBottomBoolean);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The two amount views get opposite flags. For example, isPlanTypeOld false passes
            // true to planAmount and false to planAmountOld.
            com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setBilledAmount(this.planAmount, data, isPlanTypeNew);
            com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setBilledAmount(this.planAmountOld, data, isPlanTypeOldBoolean);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Description and included share one computed visibility, so they always show or hide
            // together.
            this.planDescription.setVisibility(dataIsPlanTypeOldBooleanTruePlanTypeOldInvDataIsPlanTypeOldBooleanPlanTypeNewViewGONEViewVISIBLE);
            this.planIncluded.setVisibility(dataIsPlanTypeOldBooleanTruePlanTypeOldInvDataIsPlanTypeOldBooleanPlanTypeNewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.bestValuePlan.setVisibility(dataIsBestPlanBooleanTrueViewVISIBLEViewGONE);
            this.planBest.setVisibility(dataIsBestPlanBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.planDiscount.setVisibility(dataShowDiscountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.planSubTitle.setVisibility(dataShowSubPlanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // Null subPlan is passed as null text.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.planSubTitle, subPlan, null);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.radioBottom.setVisibility(dataShowRadioButtonBooleanTrueInvDataShowRadioButtonBooleanFalseViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x400; bits
     * 0 to 10 follow the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): subPlan
        flag 2 (0x4L): showSubPlan
        flag 3 (0x8L): showDiscount
        flag 4 (0x10L): isSelected
        flag 5 (0x20L): planGroup
        flag 6 (0x40L): showRadioButton
        flag 7 (0x80L): planType
        flag 8 (0x100L): isBestPlan
        flag 9 (0x200L): isPlanTypeOld
        flag 10 (0x400L): null
    flag mapping end*/
}
