/*
 * Concrete binding for the upgrade status layout, tying four nullable variables to a payment
 * description, a status view and a result image. Setters store into the base-class fields, set a
 * bit in mDirtyFlags and request a rebind. executeBindings copies and clears the mask under the
 * lock and writes only the views whose inputs changed. One click callback, attached to the status
 * view on a full bind, forwards taps to whatever clickListener is set at tap time.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortazo.et.BR;

public class FragmentUpgradeStatusBindingImpl extends FragmentUpgradeStatusBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map, so all four views, including the base-class ones, are found through
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public FragmentUpgradeStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root frame at 0, the image at 1, the description at 2 and the status
        // view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUpgradeStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are also cleared on the base-class view fields, which the super call has already
        // assigned.
        this.tvPaymentDesc.setTag(null);
        this.tvPaymentStatus.setTag(null);
        this.upgradeSuccessfulIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-bind bit and is part of every mask executeBindings tests (0x1d,
                // 0x10, 0x18).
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
        // Maps variable ids to setters and returns false for unknown ids; a value of the wrong
        // type throws ClassCastException, while null is accepted for every variable.
        if (BR.isForExtension == variableId) {
            setIsForExtension((java.lang.Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.newExpiryDate == variableId) {
            setNewExpiryDate((java.lang.String) variable);
        }
        else if (BR.isUpgradeSuccess == variableId) {
            setIsUpgradeSuccess((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in no mask used by executeBindings; the listener takes effect through the field
     * read at click time.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x1 belongs only to mask 0x1d, so this change rewrites just the description.
     */
    @Override
    public void setIsForExtension(@Nullable java.lang.Boolean IsForExtension) {
        this.mIsForExtension = IsForExtension;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isForExtension);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in masks 0x1d and 0x18, so it updates the description, the status view's
     * visibility and the result image.
     */
    @Override
    public void setIsUpgradeSuccess(@Nullable java.lang.Boolean IsUpgradeSuccess) {
        this.mIsUpgradeSuccess = IsUpgradeSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isUpgradeSuccess);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only affects mask 0x1d, which covers the description text.
     */
    @Override
    public void setNewExpiryDate(@Nullable java.lang.String NewExpiryDate) {
        this.mNewExpiryDate = NewExpiryDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.newExpiryDate);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the setters' lock, so a setter running at the same
        // time leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isForExtension = mIsForExtension;
        java.lang.String newExpiryDate = mNewExpiryDate;
        java.lang.Boolean isUpgradeSuccess = mIsUpgradeSuccess;
        int isUpgradeSuccessViewVISIBLEViewGONE = 0;

        // Mask 0x1d covers isForExtension, newExpiryDate, isUpgradeSuccess and the full bind.
        // safeUnbox turns null into false, so a null isUpgradeSuccess gives View.GONE.
        if ((dirtyFlags & 0x1dL) != 0) {
                // read safeUnbox(isUpgradeSuccess)
                boolean isUpgradeSuccessIsV = androidx.databinding.ViewDataBinding.safeUnbox(isUpgradeSuccess);
            // The branch bits 0x20 and 0x40 go only into the local copy and are not tested
            // afterwards.
            if((dirtyFlags & 0x18L) != 0) {
                if(isUpgradeSuccessIsV) {
                        // read View.VISIBLE
                        dirtyFlags |= 0x40L;
                }
                else {
                        // read View.GONE
                        dirtyFlags |= 0x20L;
                }
            }

                // read View.VISIBLE : View.GONE
                isUpgradeSuccessViewVISIBLEViewGONE = isUpgradeSuccessIsV ? View.VISIBLE : View.GONE;
        }
        // The adapter receives the raw Boolean values, null included, not the unboxed result
        // computed above.
        if ((dirtyFlags & 0x1dL) != 0) {
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setUpgradeSuccessExpiry(this.tvPaymentDesc, newExpiryDate, isUpgradeSuccess, isForExtension);
        }
        // The wrapper is attached only on a full bind; changing clickListener needs no
        // reattachment, because the wrapper reads the field on each tap.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvPaymentStatus.setOnClickListener(mCallback32);
        }
        // Applied only when isUpgradeSuccess changed or a full bind is pending. For example, a
        // pass with only 0x4 set computes the visibility but leaves the status view and image
        // untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvPaymentStatus.setVisibility(isUpgradeSuccessViewVISIBLEViewGONE);
            com.dortazo.et.view.databindingadapter.ImageBindingAdapter.bindUpgradeTransactionImg(this.upgradeSuccessfulIv, isUpgradeSuccess);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        android.view.View.OnClickListener clickListener = null;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // The field is read at tap time, and with no listener set the tap is dropped; sourceId is
        // ignored because only one callback exists.
        clickListener = mClickListener;
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isForExtension
        0x2L: clickListener
        0x4L: newExpiryDate
        0x8L: isUpgradeSuccess
        0x10L: invalidateAll
        0x20L / 0x40L: isUpgradeSuccess branches
    flag mapping end*/
}
