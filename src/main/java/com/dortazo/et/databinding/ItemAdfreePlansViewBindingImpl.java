/*
 * Binds one ad-free subscription plan row. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind, and executeBindings later pushes the changed values into the views. Flag
 * 0x1 (selection) drives the container and dot backgrounds, flag 0x4 (plan) drives the four text
 * views and the best-offer badge, and 0x20 marks a full refresh that also wires the container's
 * click listener. Position, listener and adapter are not drawn; they are read only when the
 * container is clicked, then handed to the listener together with the dot view. Every read or
 * write of mDirtyFlags here is done while synchronized on the binding.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dortazo.et.BR;
import com.dortazo.et.common.SubscriptionInterfaces;
import com.dortazo.et.generated.callback.OnClickListener;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.listadapters.AdFreePlansAdapter;
import com.dortazo.et.view.widget.ArialBoldCustomTextView;
import com.dortazo.et.view.widget.ArialCustomTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemAdfreePlansViewBindingImpl extends ItemAdfreePlansViewBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views, at binding indices 3 to 7, are kept privately here; the base class receives
     * only the views at indices 0 to 2.
     */
    @NonNull
    private final ArialBoldCustomTextView mboundView3;
    @NonNull
    private final ArialCustomTextView mboundView4;
    @NonNull
    private final ArialBoldCustomTextView mboundView5;
    @NonNull
    private final ArialBoldCustomTextView mboundView6;
    @NonNull
    private final ArialBoldCustomTextView mboundView7;
    /**
     * Click handler for subPlansContainer, created with source id 1, that routes clicks back to
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemAdfreePlansViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of 8 views, in the index order
        // the casts in the private constructor rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAdfreePlansViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views at indices 0, 1 and 2 go to the base class, and the 0 passed before them is
        // the count of observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            );
        // Each setTag(null) clears the tag the view carried from the layout, so after lookup no
        // view keeps that marker.
        this.cardviewSubscriptionItem.setTag(null);
        this.mboundView3 = (ArialBoldCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ArialCustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ArialBoldCustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ArialBoldCustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ArialBoldCustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.subPlansContainer.setTag(null);
        this.subsPlanDot.setTag(null);
        setRootTag(root);
        mCallback22 = new OnClickListener(this, 1);
        // Schedules the first binding pass; until it runs, the views show only what the layout
        // itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, not every bit, yet every mask tested in executeBindings
                // includes 0x20, so this one bit still refreshes all views and re-attaches the
                // click listener.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false; a value of the wrong type throws
        // ClassCastException from the cast.
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.position == variableId) {
            // A null value here throws NullPointerException when the Integer is unboxed for
            // setPosition.
            setPosition((Integer) variable);
        }
        else if (BR.adFreePlan == variableId) {
            setAdFreePlan((SubscriptionPlan) variable);
        }
        else if (BR.itemSelectionListener == variableId) {
            setItemSelectionListener((SubscriptionInterfaces.OrderNowClickListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((AdFreePlansAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        // Position, listener and adapter also request a rebind, but executeBindings draws nothing
        // from bits 0x2, 0x8 or 0x10; these values matter only at click time.
        super.requestRebind();
    }
    public void setAdFreePlan(@Nullable SubscriptionPlan AdFreePlan) {
        this.mAdFreePlan = AdFreePlan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adFreePlan);
        super.requestRebind();
    }
    public void setItemSelectionListener(@Nullable SubscriptionInterfaces.OrderNowClickListener ItemSelectionListener) {
        this.mItemSelectionListener = ItemSelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemSelectionListener);
        super.requestRebind();
    }
    public void setAdapter(@Nullable AdFreePlansAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter called while this pass
            // runs sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the two values the views display are read here; the click path reads position,
        // adapter and listener itself.
        java.lang.Boolean isSelected = mIsSelected;
        com.dortazo.et.model.pojo.SubscriptionPlan adFreePlan = mAdFreePlan;

        boolean adapterPlansSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        java.lang.String adFreePlanShortName = null;
        int adFreePlanHasBestOfferMboundView7AndroidViewVISIBLEMboundView7AndroidViewINVISIBLE = 0;
        java.lang.String adFreePlanSavePercent = null;
        java.lang.String adFreePlanTrialPeriod = null;
        java.lang.String adFreePlanPrice = null;
        boolean adFreePlanHasBestOffer = false;

        // Mask 0x21 means selection changed or full refresh. safeUnbox turns a null Boolean into
        // false, so a row with no selection value set is drawn as unselected.
        if ((dirtyFlags & 0x21L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
                androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        // Mask 0x24 means plan changed or full refresh. The local adapterPlansSelected holds
        // whether the plan is non-null; with a null plan every text stays null and
        // adFreePlanHasBestOffer stays false.
        if ((dirtyFlags & 0x24L) != 0) {



                // read adFreePlan != null
                adapterPlansSelected = (adFreePlan) != (null);


            if (adapterPlansSelected) {
                    // read adFreePlan.getShortName()
                    adFreePlanShortName = adFreePlan.getShortName();
                    // read adFreePlan.getSavePercent()
                    adFreePlanSavePercent = adFreePlan.getSavePercent();
                    // read adFreePlan.getTrialPeriod()
                    adFreePlanTrialPeriod = adFreePlan.getTrialPeriod();
                    // read adFreePlan.isBestOffer()
                    adFreePlanHasBestOffer = adFreePlan.isBestOffer();
                    // read adFreePlan.getPrice()
                    adFreePlanPrice = adFreePlan.getPrice();
            }
            // Example: a plan whose isBestOffer() returns true yields View.VISIBLE for
            // mboundView7, while false or a null plan yields View.INVISIBLE, which hides the badge
            // but keeps its space in the row.
            if((dirtyFlags & 0x24L) != 0) {
                if(adFreePlanHasBestOffer) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read adFreePlan.isBestOffer() ? View.VISIBLE : View.INVISIBLE
                adFreePlanHasBestOfferMboundView7AndroidViewVISIBLEMboundView7AndroidViewINVISIBLE = ((adFreePlanHasBestOffer) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The short name goes through the standard text adapter; trial period, price and save
            // percent go through the project adapters in com.dortazo.et.view.databindingadapter.
            TextViewBindingAdapter.setText(this.mboundView3, adFreePlanShortName);
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setAdFreeTrialDays(this.mboundView4, adFreePlanTrialPeriod);
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setAdFreePlanPrice(this.mboundView5, adFreePlanPrice);
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setAdFreePlanSavePercentage(this.mboundView6, adFreePlanSavePercent);
            this.mboundView7.setVisibility(adFreePlanHasBestOfferMboundView7AndroidViewVISIBLEMboundView7AndroidViewINVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is set only on a full refresh (0x20), which the constructor triggers;
            // no setter sets 0x20, so it stays attached from the first pass on.
            this.subPlansContainer.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Container background and dot are both chosen from the same unboxed selection value,
            // so they change together.
            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.setContainerBackgroundOnSelection(this.subPlansContainer, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.setRadioBgOnSelection(this.subsPlanDot, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
        }
    }
    /**
     * sourceId is not checked because this binding creates a single callback, id 1; callbackArg_0
     * is the clicked container view.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemSelectionListener
        com.dortazo.et.common.SubscriptionInterfaces.OrderNowClickListener itemSelectionListener = mItemSelectionListener;
        // itemSelectionListener != null
        boolean itemSelectionListenerAdapterPlansSelected = false;
        // With no listener set the click is dropped; position and adapter are read after this
        // check from the values last given to the setters, whether or not a binding pass has run
        // since.
        itemSelectionListenerAdapterPlansSelected = (itemSelectionListener) != (null);
        if (itemSelectionListenerAdapterPlansSelected) {
                // position
                int position = mPosition;
                // adapter
                com.dortazo.et.view.listadapters.AdFreePlansAdapter adapter = mAdapter;
                // The dot view is passed along with position and adapter, so the listener receives
                // the row's selection indicator as well as its place in the adapter.
                itemSelectionListener.onPlanSelection(callbackArg_0, position, adapter, subsPlanDot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): position
        flag 2 (0x4L): adFreePlan
        flag 3 (0x8L): itemSelectionListener
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
        flag 6 (0x40L): adFreePlan.isBestOffer() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): adFreePlan.isBestOffer() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
