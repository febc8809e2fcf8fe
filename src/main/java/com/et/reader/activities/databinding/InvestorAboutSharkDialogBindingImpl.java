/*
 * Pushes two nullable strings, a header and a description, into the two text views of a dialog
 * layout; the close button and divider views are only looked up, never bound. Each setter stores
 * its string, sets its own dirty bit and schedules a rebind. executeBindings then takes and clears
 * the bits and updates only the text views whose bits are set, through
 * TextBindingAdapter.setPreComputedText. Every read and write of mDirtyFlags happens under a lock
 * on this object.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class InvestorAboutSharkDialogBindingImpl extends InvestorAboutSharkDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the close_btn and divider ids are mapped here, to slots 3 and 4. Slots 0 to 2
        // (root, header text, description text) are found by mapBindings through their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InvestorAboutSharkDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: 0 is the root ConstraintLayout, 1 the header text,
        // 2 the description text, 3 the close button image and 4 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InvestorAboutSharkDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange always returning false. Each
        // cast must match the view type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared. setRootTag then ties the
        // root view to this binding object.
        this.descText.setTag(null);
        this.investorHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so both texts get written even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is part of both masks in executeBindings (0x6
                // and 0x5), so one pass rewrites both texts.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false, which tells the caller that this binding has no such
        // variable. A value of the wrong type fails on the String cast.
        if (244 == variableId) {
            setHeader((java.lang.String) variable);
        }
        else if (134 == variableId) {
            setDesc((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable java.lang.String Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Sets only bit 0x1. The flag is changed under the same lock that executeBindings uses
            // to read and clear it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        // Only schedules executeBindings, so several setter calls made before that pass runs are
        // handled by one pass.
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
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
            // The flags are copied and zeroed together under the lock. A setter that runs after
            // this sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        java.lang.String desc = mDesc;

        // Mask 0x6 is desc (0x2) plus the refresh bit (0x4). Example: after only setHeader,
        // dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so the description view is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.descText, desc, null);
        }
        // Mask 0x5 is header (0x1) plus 0x4. With dirtyFlags 0x1 the result is 1, so the header
        // text is set; a null header is passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.investorHeader, header, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): desc
        flag 2 (0x4L): null
    flag mapping end*/
}
