/*
 * Keeps one subscription-plan card in step with eight bound variables by recording each change as
 * a bit in a dirty mask and applying only the affected view updates when the binding framework
 * calls executeBindings. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings takes and clears the mask under the object lock, reads the plan's fields, then
 * calls static binding adapters for the visible views. Position, item-selection listener and
 * adapter update no view. They are read only when the card is clicked, through a callback that
 * forwards to the listener.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.BR;
import com.dortazo.et.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSubsFreeTrialNewBindingImpl extends ItemSubsFreeTrialNewBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This is the one view found by id rather than by binding tag. Its slot 8 is the last of
        // the nine passed to mapBindings, and the base constructor receives it as the plans
        // container.
        sViewsWithIds.put(R.id.sub_plans_container, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView7;
    /**
     * Created once in the constructor with source id 1. It is attached to the root card only on a
     * full rebind, and it calls back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemSubsFreeTrialNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array, indices 0 to 8, with the layout's views, which
        // the private constructor below casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSubsFreeTrialNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange below
        // reporting no change.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.et.fonts.MontserratMediumTextView) bindings[4]
            , (LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the binding tags the layout gave these views once they have been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.et.fonts.MontserratRegularTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.planShortName.setTag(null);
        this.pricePlan.setTag(null);
        this.savePercentTv.setTag(null);
        this.subsPlanDot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the all-ones initial mask with the single full-rebind bit, so the
        // first executeBindings attaches the click listener and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x100 bit is part of every mask tested in
                // executeBindings, so it alone forces every branch to run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any variable change or full invalidation has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts the object to the setter's type, so a value of the wrong type throws
        // ClassCastException. A null for position or isPrimeDealApplied throws
        // NullPointerException when the cast Integer or Boolean is unboxed. Any id this layout
        // does not use returns false.
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.itemSelectionListener == variableId) {
            setItemSelectionListener((com.dortazo.et.view.fragment.listener.SubscriptionClickListener) variable);
        }
        else if (BR.rewardType == variableId) {
            setRewardType((java.lang.String) variable);
        }
        else if (BR.isPrimeDealApplied == variableId) {
            setIsPrimeDealApplied((java.lang.Boolean) variable);
        }
        else if (BR.rewardText == variableId) {
            setRewardText((java.lang.String) variable);
        }
        else if (BR.subscriptionPlan == variableId) {
            setSubscriptionPlan((com.dortazo.et.model.pojo.SubscriptionPlan) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.dortazo.et.view.listadapters.SubscriptionPlansAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x101 mask, so a selection change redraws only the
            // checkbox.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so the rebind requested here changes
            // no view. The new position is read only when the card is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setItemSelectionListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionClickListener ItemSelectionListener) {
        this.mItemSelectionListener = ItemSelectionListener;
        synchronized(this) {
            // As with position, bit 0x4 is in no executeBindings mask; the listener is picked up
            // at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemSelectionListener);
        super.requestRebind();
    }
    public void setRewardType(@Nullable java.lang.String RewardType) {
        this.mRewardType = RewardType;
        synchronized(this) {
            // Bit 0x8 is in the 0x178 and 0x158 masks. A reward-type change therefore redoes the
            // reward text and the price, but not the plan name, trial days or save percent.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rewardType);
        super.requestRebind();
    }
    public void setIsPrimeDealApplied(boolean IsPrimeDealApplied) {
        this.mIsPrimeDealApplied = IsPrimeDealApplied;
        synchronized(this) {
            // Bit 0x10 falls in the same two masks as reward type, so the reward text and the
            // price are redone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isPrimeDealApplied);
        super.requestRebind();
    }
    public void setRewardText(@Nullable java.lang.String RewardText) {
        this.mRewardText = RewardText;
        synchronized(this) {
            // Bit 0x20 is only in the 0x178 mask, so only the reward text view is redone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.rewardText);
        super.requestRebind();
    }
    public void setSubscriptionPlan(@Nullable com.dortazo.et.model.pojo.SubscriptionPlan SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            // Bit 0x40 is in every variable mask except 0x101. A new plan therefore redoes every
            // text and the best-offer visibility, but not the checkbox or the click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.subscriptionPlan);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.dortazo.et.view.listadapters.SubscriptionPlansAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x80 is in no executeBindings mask; the adapter is only passed along when the
            // card is clicked.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter that runs during this
            // pass sets a fresh bit and gets its own rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These fields are read outside the lock after the mask is taken, so the pass uses
        // whatever values are current at this point.
        java.lang.Boolean IsSelected = mIsSelected;
        java.lang.String RewardType = mRewardType;
        boolean IsPrimeDealApplied = mIsPrimeDealApplied;
        java.lang.String RewardText = mRewardText;
        com.dortazo.et.model.pojo.SubscriptionPlan subscriptionPlan = mSubscriptionPlan;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        java.lang.String subscriptionPlanTrialPeriod = null;
        int subscriptionPlanIsBestOfferViewVisibleViewGone = 0;
        boolean subscriptionPlanIsBestOffer = false;
        java.lang.String subscriptionPlanShortName = null;
        java.lang.String subscriptionPlanPrice = null;
        java.lang.String subscriptionPlanSavePercent = null;

        // safeUnbox turns a null isSelected into false, so an unset selection passes false to the
        // checkbox adapter.
        if ((dirtyFlags & 0x101L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
                androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(IsSelected);
        }
        // Example: after only setSubscriptionPlan, the mask is 0x40. It matches 0x178 and both
        // inner masks, so the trial period, save percent, best-offer flag, short name and price
        // are all read. With a null plan these stay null and false, which sets the best-offer row
        // to GONE.
        if ((dirtyFlags & 0x178L) != 0) {


            if ((dirtyFlags & 0x140L) != 0) {

                        if (subscriptionPlan != null) {
                            // read subscriptionPlan.trialPeriod
                            subscriptionPlanTrialPeriod = subscriptionPlan.getTrialPeriod();
                            // read subscriptionPlan.savePercent
                            subscriptionPlanSavePercent = subscriptionPlan.getSavePercent();
                            // read subscriptionPlan.isBestOffer
                            subscriptionPlanIsBestOffer = subscriptionPlan.isBestOffer();
                            // read subscriptionPlan.shortName
                            subscriptionPlanShortName = subscriptionPlan.getShortName();
                        }

                        if((dirtyFlags & 0x140L) != 0) {
                            if(subscriptionPlanIsBestOffer) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read subscriptionPlan.isBestOffer ? View.VISIBLE : View.GONE
                        subscriptionPlanIsBestOfferViewVisibleViewGone = subscriptionPlanIsBestOffer ? View.VISIBLE : View.GONE;
            }
            // Price is also re-read when only reward type or prime-deal state changed (0x8 or
            // 0x10), because the price adapter below takes it together with them.
            if ((dirtyFlags & 0x158L) != 0) {

                        if (subscriptionPlan != null) {
                            // read subscriptionPlan.price
                            subscriptionPlanPrice = subscriptionPlan.getPrice();
                        }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only a full rebind attaches the click listener; mCallback6 is final, so later passes
            // have nothing to update.
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView1.setVisibility(subscriptionPlanIsBestOfferViewVisibleViewGone);
            // The trial-days text for mboundView5 is built from the trial period together with the
            // plan's short name.
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setTextSubscriptionTrialDays(this.mboundView5, subscriptionPlanTrialPeriod, subscriptionPlanShortName);
            TextViewBindingAdapter.setText(this.planShortName, subscriptionPlanShortName);
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setSavePercentPlans(this.savePercentTv, subscriptionPlanSavePercent);
        }
        if ((dirtyFlags & 0x178L) != 0) {

            // This adapter receives the whole plan object and the save-percent view rather than
            // values read above. It runs when the plan, reward text, reward type or prime-deal
            // state changes.
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setSavePercentNew(this.mboundView7, subscriptionPlan, savePercentTv, RewardText, IsPrimeDealApplied, RewardType);
        }
        if ((dirtyFlags & 0x158L) != 0) {

            // Runs for a changed plan, reward type or prime-deal state, but not for a reward-text
            // change alone.
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setRoundedPlanPriceWithDealCodeNew(this.pricePlan, subscriptionPlanPrice, IsPrimeDealApplied, RewardType);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.setCheckBoxBgOnSelection(this.subsPlanDot, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemSelectionListener
        com.dortazo.et.view.fragment.listener.SubscriptionClickListener itemSelectionListener = mItemSelectionListener;
        // position
        int position = mPosition;
        // adapter
        com.dortazo.et.view.listadapters.SubscriptionPlansAdapter adapter = mAdapter;
        // itemSelectionListener != null
        boolean itemSelectionListenerJavaLangObjectNull = false;



        // Listener, position and adapter are read at click time, so values set since the last
        // rebind take effect without one. With no listener set, the click is ignored, and the
        // source id is not checked since there is one callback.
        itemSelectionListenerJavaLangObjectNull = (itemSelectionListener) != (null);
        if (itemSelectionListenerJavaLangObjectNull) {


            // Passes the clicked root card view itself as the first argument.
            itemSelectionListener.onPlanSelectionClick(callbackArg_0, position, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): position
        flag 2 (0x4L): itemSelectionListener
        flag 3 (0x8L): rewardType
        flag 4 (0x10L): isPrimeDealApplied
        flag 5 (0x20L): rewardText
        flag 6 (0x40L): subscriptionPlan
        flag 7 (0x80L): adapter
        flag 8 (0x100L): all
        flag 9 (0x200L): View.GONE
        flag 10 (0x400L): View.VISIBLE
    flag mapping end*/
}
