/*
 * Pushes a selection flag, a payment type and a payment amount into a checkbox and two bold text
 * views. The setters set bits 0x1 (isSelected), 0x2 (amount) and 0x4 (type), notify observers and
 * request a rebind. executeBindings takes a snapshot of the flags and clears them under the lock,
 * then updates each view only when its own bit or the full-invalidate bit 0x8 is set. The checkbox
 * look and the rounded price come from the app's own binding adapters, and the type text uses the
 * androidx TextViewBindingAdapter.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.view.widget.ArialBoldCustomTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unused")
public class ItemSelectPaymentCardviewBindingImpl extends ItemSelectPaymentCardviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The plans container has an id but no bound value, so this table maps it to index 4; the
        // card, checkbox and two text views occupy indices 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_plans_container, 4);
    }

    // views
    private final ArialBoldCustomTextView mboundView2;
    private final ArialBoldCustomTextView mboundView3;

    public ItemSelectPaymentCardviewBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // The size 5 covers indices 0 to 4, including the container mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSelectPaymentCardviewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The array order fixes the roles: the card at 0, the checkbox at 1, and the plans
        // container at 4.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (AppCompatCheckBox) bindings[1], (LinearLayout) bindings[4]);
        this.cardviewSubscriptionItem.setTag(null);
        this.checkboxSubsPaymentmode.setTag(null);
        this.mboundView2 = (ArialBoldCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ArialBoldCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of all three masks in executeBindings, so a full invalidate
            // refreshes the checkbox and both texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            // The Object is unboxed to a primitive boolean before it is stored.
            setIsSelected((boolean) variable);
        } else if (BR.paymentAmount == variableId) {
            setPaymentAmount((String) variable);
        } else if (BR.paymentType == variableId) {
            setPaymentType((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public void setPaymentAmount(String PaymentAmount) {
        this.mPaymentAmount = PaymentAmount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentAmount);
        super.requestRebind();
    }

    @Override
    public void setPaymentType(String PaymentType) {
        this.mPaymentType = PaymentType;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paymentType);
        super.requestRebind();
    }

    /**
     * Executes the data binding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set during the pass is either
        // shown now or flagged for the next pass.
        boolean isSelected = mIsSelected;
        String paymentAmount = mPaymentAmount;
        String paymentType = mPaymentType;

        // The mask 0x9 is isSelected or a full pass, so the checkbox appearance is reapplied only
        // then.
        if ((dirtyFlags & 0x9L) != 0) {
            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.setCheckBoxBgOnSelection(this.checkboxSubsPaymentmode, isSelected);
        }
        // The mask 0xc is the type bit 0x4 or the full-pass bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, paymentType);
        }
        // For example, setPaymentAmount alone leaves the flags at 0x2. Then 0x2 & 0xa = 2, so the
        // price updates, while 0x2 & 0x9 and 0x2 & 0xc are both 0, so the checkbox and the type
        // text stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setRoundedPlanPrice(this.mboundView3, paymentAmount);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): isSelected
    flag 1 (0x2L): paymentAmount
    flag 2 (0x4L): paymentType
    flag 3 (0x8L): null
    flag mapping end*/
}
