/*
 * A setter stores its text, raises its bit and requests a rebind. executeBindings copies and
 * clears the bits, then rewrites only the text views whose own bit or the refresh bit is set.
 * Nothing is observed, so only setter calls or invalidateAll lead to redraws.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.BR;

/**
 * Binds the five benefit texts to binding_1 .. binding_5 in order.
 */
public class PlanUpgradeBenefitsViewBindingImpl extends PlanUpgradeBenefitsViewBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public PlanUpgradeBenefitsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and the five text views at 1 to 5, all found by their
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private PlanUpgradeBenefitsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) removes the tag that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x20, which every mask in executeBindings includes, so the next pass
            // rewrites all five texts.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown BR id returns false and changes nothing; a non-String value throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.benefitsHeader == variableId) {
            setBenefitsHeader((java.lang.String) variable);
        }
        else if (BR.timesPrimeText == variableId) {
            setTimesPrimeText((java.lang.String) variable);
        }
        else if (BR.docubayText == variableId) {
            setDocubayText((java.lang.String) variable);
        }
        else if (BR.docubayBenefits1 == variableId) {
            setDocubayBenefits1((java.lang.String) variable);
        }
        else if (BR.docubayBenefits2 == variableId) {
            setDocubayBenefits2((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBenefitsHeader(@Nullable java.lang.String benefitsHeader) {
        // Bit 0x1 makes the next pass rewrite mboundView1 only.
        this.mBenefitsHeader = benefitsHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.benefitsHeader);
        super.requestRebind();
    }

    @Override
    public void setTimesPrimeText(@Nullable java.lang.String timesPrimeText) {
        this.mTimesPrimeText = timesPrimeText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timesPrimeText);
        super.requestRebind();
    }

    @Override
    public void setDocubayText(@Nullable java.lang.String docubayText) {
        this.mDocubayText = docubayText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.docubayText);
        super.requestRebind();
    }

    @Override
    public void setDocubayBenefits1(@Nullable java.lang.String docubayBenefits1) {
        this.mDocubayBenefits1 = docubayBenefits1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.docubayBenefits1);
        super.requestRebind();
    }

    @Override
    public void setDocubayBenefits2(@Nullable java.lang.String docubayBenefits2) {
        this.mDocubayBenefits2 = docubayBenefits2;
        synchronized(this) {
            // 0x10 is the last per-variable bit; 0x20 above it is the refresh bit.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.docubayBenefits2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setter called during binding raises
        // its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setDocubayText the flags are 0x4. Since 0x4 & 0x21 is 0, this text
        // is skipped, while 0x4 & 0x24 is 0x4, so only mboundView3 is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mBenefitsHeader);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTimesPrimeText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mDocubayText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mDocubayBenefits1);
        }
        // 0x30 is bit 0x10 plus the refresh bit; mboundView5 receives the second of the two
        // benefit lines.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mDocubayBenefits2);
        }
    }

    // dirty flags: one per variable in declaration order, then the full-refresh flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
