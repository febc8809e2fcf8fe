/*
 * Binds the remove-ads layout by moving the nullable removeAd string into removeAdText.
 * setRemoveAd stores the value, sets dirty bit 0x1 under the instance lock and requests a rebind.
 * executeBindings then copies and clears the mask and rewrites the label when bit 0x1 or the
 * full-invalidate bit 0x2 is set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class LayoutRemoveAdsBindingImpl extends LayoutRemoveAdsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The inner container and the header are located by id, at slots 2 and 3; removeAdText is
        // found by its tag at slot 1.
        sViewsWithIds.put(R.id.ll_remove_ad, 2);
        sViewsWithIds.put(R.id.ad_header, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRemoveAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root ConstraintLayout and 1 to 3 are the views passed
        // to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutRemoveAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.et.fonts.MontserratRegularTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tagged views are cleared here; llRemoveAd and adHeader came from the id table.
        this.removeAdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone forces the label update, because the mask 0x3 in executeBindings
            // includes it.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 593 is ignored and the method returns false.
        if (593 == variableId) {
            setRemoveAd((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRemoveAd(@Nullable String RemoveAd) {
        this.mRemoveAd = RemoveAd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(593);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset share the setter's lock, so a setRemoveAd call during this
            // pass still triggers the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String removeAd = mRemoveAd;
        // After only setRemoveAd, the mask is 0x1, and 0x1 & 0x3 is non-zero, so the label is
        // rewritten; a null string is passed through to setPreComputedText.
        if ((dirtyFlags & 0x3L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.removeAdText, removeAd, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): removeAd
        flag 1 (0x2L): null
    flag mapping end*/
}
