/*
 * Binds one subscription plan row. Eight variables arrive through typed setters or setVariable,
 * and each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later copies the bits, clears them under the lock, and calls only the
 * TextViewBindingAdapter and SubscriptionPlanBindingAdapter methods whose masks overlap that copy.
 * Bit 0x100 is set only by invalidateAll and is part of every mask, so a full invalidation
 * refreshes every view. A tap on the root card reaches _internalCallbackOnClick through
 * mCallback27, which forwards the current position and adapter to itemSelectionListener.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick with its source id.
 */
public class ItemSubsMonthlyWeeklyViewBindingImpl extends ItemSubsMonthlyWeeklyViewBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only sub_plans_container is located by id and stored in slot 9; mapBindings picks up the
        // other bound views from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_plans_container, 9);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView6;
    private final com.et.fonts.MontserratRegularTextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback27;

    public ItemSubsMonthlyWeeklyViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 sizes the bindings array for slots 0 through 9, and the private constructor
        // reads every one of them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSubsMonthlyWeeklyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, so onFieldChange below has
        // nothing to handle; the six views go to the base constructor in the order of its
        // parameters.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[7]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            );
        // Each captured view has its tag reset to null, so the tag used to find it during mapping
        // does not stay on the view.
        this.discountedMonthlyPrice.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.et.fonts.MontserratRegularTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.planMonthlyPrice.setTag(null);
        this.planShortName.setTag(null);
        this.planTotalBill.setTag(null);
        this.subsPlanDot.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // Marks everything dirty with bit 0x100, so the first executeBindings pass fills every
        // view and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any per-variable bits are dropped; nothing is lost,
                // because 0x100 alone passes every mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each matching id casts the value and hands it to its setter. An id this layout does not
        // use returns false, and a value of the wrong type throws ClassCastException.
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.position == variableId) {
            // setPosition takes an int, so a null Integer here throws NullPointerException on
            // unboxing. The same holds for isPrimeDealApplied, while a null isSelected is
            // accepted.
            setPosition((Integer) variable);
        }
        else if (BR.itemSelectionListener == variableId) {
            setItemSelectionListener((com.dortazo.et.view.fragment.listener.SubscriptionClickListener) variable);
        }
        else if (BR.rewardType == variableId) {
            setRewardType((String) variable);
        }
        else if (BR.isPrimeDealApplied == variableId) {
            setIsPrimeDealApplied((Boolean) variable);
        }
        else if (BR.rewardText == variableId) {
            setRewardText((String) variable);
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

    @Override
    public void setIsSelected(Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x101, so a selection change redraws just subsPlanDot.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings. Position is read only when the card is
            // clicked, so the rebind requested here updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setItemSelectionListener(com.dortazo.et.view.fragment.listener.SubscriptionClickListener ItemSelectionListener) {
        this.mItemSelectionListener = ItemSelectionListener;
        synchronized(this) {
            // Like position, the listener is never drawn: bit 0x4 matches no mask, and the new
            // value is picked up on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemSelectionListener);
        super.requestRebind();
    }
    @Override
    public void setRewardType(String RewardType) {
        this.mRewardType = RewardType;
        synchronized(this) {
            // Bit 0x8 reaches masks 0x178 and 0x148, which refresh the save-percent text and the
            // discounted monthly price.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rewardType);
        super.requestRebind();
    }
    @Override
    public void setIsPrimeDealApplied(boolean IsPrimeDealApplied) {
        this.mIsPrimeDealApplied = IsPrimeDealApplied;
        synchronized(this) {
            // Bit 0x10 reaches masks 0x178 and 0x150: the save percent, the monthly or weekly
            // price and the billed amount.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isPrimeDealApplied);
        super.requestRebind();
    }
    @Override
    public void setRewardText(String RewardText) {
        this.mRewardText = RewardText;
        synchronized(this) {
            // Bit 0x20 reaches only mask 0x178, the save-percent text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.rewardText);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionPlan(com.dortazo.et.model.pojo.SubscriptionPlan SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            // Bit 0x40 is in every mask except 0x101, so a new plan refreshes every plan-driven
            // view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.subscriptionPlan);
        super.requestRebind();
    }
    @Override
    public void setAdapter(com.dortazo.et.view.listadapters.SubscriptionPlansAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x80 matches no mask either; the adapter is only passed along on click.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String rewardType = mRewardType;
        boolean isPrimeDealApplied = mIsPrimeDealApplied;
        java.lang.String trialPeriod = null;
        int isBestOfferViewVISIBLEValue = 0;
        boolean isSelectedBoolean = false;
        java.lang.String shortNameTrialPeriod = null;
        java.lang.String rewardText = mRewardText;
        java.lang.String price = null;
        com.dortazo.et.model.pojo.SubscriptionPlan subscriptionPlan = mSubscriptionPlan;
        boolean isBestOffer = false;
        java.lang.String dealAmount = null;
        java.lang.String savePercent = null;

        // Example: after setIsSelected(null) the copy is 0x1. safeUnbox turns null into false, and
        // only subsPlanDot is updated, with false.
        if ((dirtyFlags & 0x101L) != 0) {
            // read safeUnbox(isSelected)
            isSelectedBoolean = ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x178L) != 0) {

                // read subscriptionPlan.isBestOffer()
                if ((dirtyFlags & 0x140L) != 0) {
                    // With a null plan, isBestOffer stays false, so container mboundView1 is set
                    // to GONE and takes no space.
                    if (subscriptionPlan != null) {
                        // read subscriptionPlan.isBestOffer()
                        isBestOffer = subscriptionPlan.isBestOffer();
                    }
                    if((dirtyFlags & 0x140L) != 0) {
                        if(isBestOffer) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read subscriptionPlan.isBestOffer() ? View.VISIBLE : View.GONE
                    isBestOfferViewVISIBLEValue = ((isBestOffer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


        }
            // With a null plan, trialPeriod and the short name stay null and are handed to the
            // adapters as null.
            if((dirtyFlags & 0x140L) != 0) {
                if(subscriptionPlan != null) {
                    // read subscriptionPlan.getTrialPeriod()
                    trialPeriod = subscriptionPlan.getTrialPeriod();
                    // read subscriptionPlan.getShortName()
                    shortNameTrialPeriod = subscriptionPlan.getShortName();
                }
            }
            // savePercent is reloaded under 0x178, so a change to rewardType, rewardText or
            // isPrimeDealApplied alone still passes the plan's current value along.
            if((dirtyFlags & 0x178L) != 0) {
                if(subscriptionPlan != null) {
                    // read subscriptionPlan.savePercent
                    savePercent = subscriptionPlan.getSavePercent();
                }
            }
            if((dirtyFlags & 0x150L) != 0) {
                if(subscriptionPlan != null) {
                    // read subscriptionPlan.price
                    price = subscriptionPlan.getPrice();
                    // read subscriptionPlan.dealAmount
                    dealAmount = subscriptionPlan.getDealAmount();
                }
            }

        // Example: setRewardType alone leaves a copy of 0x8. Both 0x8 & 0x148 and 0x8 & 0x178 are
        // nonzero, so this call and the save-percent call run and every other block is skipped.
        if ((dirtyFlags & 0x148L) != 0) {

            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setPlanMonthlyPriceDiscount(this.discountedMonthlyPrice, rewardType, subscriptionPlan);
        }
        // Only invalidateAll sets 0x100, so the listener is attached once per full invalidation.
        // It needs no rebind when variables change, because the click path reads the fields at tap
        // time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView0.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView1.setVisibility(isBestOfferViewVISIBLEValue);
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setSubscriptionTrialDaysInMonthlyPlan(this.mboundView6, trialPeriod, shortNameTrialPeriod);
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setPlanShortNameForMonthlyView(this.planShortName, shortNameTrialPeriod);
        }
        if ((dirtyFlags & 0x178L) != 0) {

            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setPlanSavePercentage(this.mboundView8, savePercent, rewardType, rewardText, isPrimeDealApplied);
        }
        // Example: setSubscriptionPlan alone gives 0x40, which overlaps 0x148, 0x140, 0x178 and
        // 0x150. Every plan-driven block runs, and only the 0x101 checkbox block is skipped.
        if ((dirtyFlags & 0x150L) != 0) {

            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setMonthlyWeeklyPrice(this.planMonthlyPrice, subscriptionPlan, isPrimeDealApplied);
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setPlanBilledAMount(this.planTotalBill, price, dealAmount, isPrimeDealApplied);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.setCheckBoxBgOnSelection(this.subsPlanDot, isSelectedBoolean);
        }
    }
    /**
     * The three fields are copied into locals once, so the null check and the call use the same
     * listener even if a setter runs meanwhile; sourceId is not consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemSelectionListener
        com.dortazo.et.view.fragment.listener.SubscriptionClickListener mItemSelectionListener = this.mItemSelectionListener;
        // position
        int mPosition = this.mPosition;
        // adapter
        com.dortazo.et.view.listadapters.SubscriptionPlansAdapter mAdapter = this.mAdapter;
        // itemSelectionListener != null
        boolean itemSelectionListenerJavaLangObjectNull = false;



        itemSelectionListenerJavaLangObjectNull = (mItemSelectionListener) != (null);
        // With no listener set, the click is ignored.
        if (itemSelectionListenerJavaLangObjectNull) {



            mItemSelectionListener.onPlanSelectionClick(callbackArg_0, mPosition, mAdapter);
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
        flag 8 (0x100L): null
        flag 9 (0x200L): subscriptionPlan.isBestOffer() is false
        flag 10 (0x400L): subscriptionPlan.isBestOffer() is true
    flag mapping end*/
}
