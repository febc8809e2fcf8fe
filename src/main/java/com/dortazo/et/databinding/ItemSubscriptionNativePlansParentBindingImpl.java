/*
 * Implements the plan-list parent binding by sending the SkuDetails list, click listener, checked
 * position and adapter together to SubscriptionPlanBindingAdapter.setNativePlanList. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind, and executeBindings makes
 * that single call whenever any bit is set. Because all four values travel together, changing any
 * one of them passes all current values on again.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.SkuDetails;
import com.dortazo.et.BR;

import java.util.ArrayList;

public class ItemSubscriptionNativePlansParentBindingImpl extends ItemSubscriptionNativePlansParentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the only mapped view is the root LinearLayout in slot 0.
        sViewsWithIds = null;
    }

    public ItemSubscriptionNativePlansParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and the private constructor hands it to the base class as
        // planItemParent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionNativePlansParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.planItemParent.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x10 so the first pass calls setNativePlanList even if no
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, since the 0x10 bit is inside the 0x1f mask and so
                // already forces the call.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.skuDetails == variableId) {
            setSkuDetails((ArrayList<SkuDetails>) variable);
        }
        else if (BR.subscriptionClickListener == variableId) {
            setSubscriptionClickListener((com.dortazo.et.view.fragment.listener.SubscriptionClickListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.dortazo.et.view.listadapters.SubscriptionPrimeGooglePlayNativeAdapter) variable);
        }
        else if (BR.checkedPosition == variableId) {
            // The cast from Object to int unboxes an Integer, so a null or non-Integer value for
            // checkedPosition throws instead of being ignored.
            setCheckedPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            // False only when the BR id is not one of the four variables of this layout.
            return variableSet;
    }

    @Override
    public void setSkuDetails(@Nullable ArrayList<SkuDetails> SkuDetails) {
        this.mSkuDetails = SkuDetails;
        synchronized(this) {
            // Each setter follows the same steps: store, set its bit under the lock, notify
            // observers of its BR id, request a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.skuDetails);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionClickListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionClickListener SubscriptionClickListener) {
        this.mSubscriptionClickListener = SubscriptionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subscriptionClickListener);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.dortazo.et.view.listadapters.SubscriptionPrimeGooglePlayNativeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setCheckedPosition(int CheckedPosition) {
        this.mCheckedPosition = CheckedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checkedPosition);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind through
        // this path.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock the setters use, so a value set
            // during the pass schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<SkuDetails> skuDetails = mSkuDetails;
        com.dortazo.et.view.fragment.listener.SubscriptionClickListener callbackImpl = mSubscriptionClickListener;
        com.dortazo.et.view.listadapters.SubscriptionPrimeGooglePlayNativeAdapter adapter = mAdapter;
        int checkedPosition = mCheckedPosition;

        // 0x1f covers all four variable bits and the full-rebind bit; for example,
        // setCheckedPosition alone sets 0x8, which is inside the mask, so the list, listener,
        // position and adapter are all passed again.
        if ((dirtyFlags & 0x1fL) != 0) {

            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.setNativePlanList(this.planItemParent, callbackImpl, skuDetails, checkedPosition, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skuDetails
        flag 1 (0x2L): subscriptionClickListener
        flag 2 (0x4L): adapter
        flag 3 (0x8L): checkedPosition
        flag 4 (0x10L): null
    flag mapping end*/
}
