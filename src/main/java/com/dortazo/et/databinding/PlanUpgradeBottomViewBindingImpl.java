/*
 * Concrete binding for plan_upgrade_bottom_view, whose root LinearLayout is its only mapped view.
 * Each setter stores its value, sets its own bit in mDirtyFlags under the object lock, notifies
 * observers of the property and asks for a rebind. setVariable routes a BR id to one of those
 * setters. executeBindings takes and clears the flags, so hasPendingBindings turns false after a
 * rebind, and it sets nothing on the views.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.BR;

/**
 * Holds the bottom view's variables; the layout has no bound child views.
 */
public class PlanUpgradeBottomViewBindingImpl extends PlanUpgradeBottomViewBinding {

    /**
     * Root view of the layout, taken from slot 0 of the array that mapBindings fills.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PlanUpgradeBottomViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for one tagged view (count 1), with no includes and no extra view
        // ids, and returns it in an array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PlanUpgradeBottomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view; setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the full-refresh bit 0x100 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 0x100 alone marks everything dirty, so variable bits
            // set earlier are dropped.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id not listed and leaves all fields unchanged; a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.upgradePrice == variableId) {
            setUpgradePrice((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isFromDeepLink == variableId) {
            setIsFromDeepLink((java.lang.Boolean) variable);
        }
        else if (BR.autoRenewDate == variableId) {
            setAutoRenewDate((java.lang.String) variable);
        }
        else if (BR.autoRenewPlanName == variableId) {
            setAutoRenewPlanName((java.lang.String) variable);
        }
        else if (BR.autoRenewPrice == variableId) {
            setAutoRenewPrice((java.lang.Double) variable);
        }
        else if (BR.payableAmount == variableId) {
            setPayableAmount((java.lang.Double) variable);
        }
        else if (BR.isRecurring == variableId) {
            setIsRecurring((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUpgradePrice(@Nullable java.lang.String upgradePrice) {
        this.mUpgradePrice = upgradePrice;
        synchronized(this) {
            // Bits are upgradePrice 0x1, clickListener 0x2, isFromDeepLink 0x4, autoRenewDate 0x8,
            // autoRenewPlanName 0x10, autoRenewPrice 0x20, payableAmount 0x40 and isRecurring
            // 0x80; setting the price and then the listener leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.upgradePrice);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setIsFromDeepLink(@Nullable java.lang.Boolean isFromDeepLink) {
        this.mIsFromDeepLink = isFromDeepLink;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFromDeepLink);
        super.requestRebind();
    }

    @Override
    public void setAutoRenewDate(@Nullable java.lang.String autoRenewDate) {
        this.mAutoRenewDate = autoRenewDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.autoRenewDate);
        super.requestRebind();
    }

    @Override
    public void setAutoRenewPlanName(@Nullable java.lang.String autoRenewPlanName) {
        this.mAutoRenewPlanName = autoRenewPlanName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.autoRenewPlanName);
        super.requestRebind();
    }

    @Override
    public void setAutoRenewPrice(@Nullable java.lang.Double autoRenewPrice) {
        this.mAutoRenewPrice = autoRenewPrice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.autoRenewPrice);
        super.requestRebind();
    }

    @Override
    public void setPayableAmount(@Nullable java.lang.Double payableAmount) {
        this.mPayableAmount = payableAmount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.payableAmount);
        super.requestRebind();
    }

    @Override
    public void setIsRecurring(@Nullable java.lang.Boolean isRecurring) {
        this.mIsRecurring = isRecurring;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isRecurring);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing under one lock means a concurrent setter's bit lands either in
            // this snapshot or in the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one per variable in declaration order, then the full-refresh flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
