/*
 * Binds a list item holding a divider line and a disclaimer text view, with one Boolean variable
 * controlling the divider's visibility. setShowTopDivider marks bit 0x1 and invalidateAll marks
 * bit 0x2, and executeBindings refreshes the divider when either bit is set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;

/**
 * Binds disclaimer_item_view: showTopDivider shows or hides the line above the disclaimer text
 * (slot 1); the text (slot 2) is set by callers.
 */
public class DisclaimerItemViewBindingImpl extends DisclaimerItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;

    public DisclaimerItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DisclaimerItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MontserratRegularTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.disclaimerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x2 alone covers every binding, since the 0x3 mask in
                // executeBindings includes it.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        if (748 == variableId) {
            setShowTopDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTopDivider(@Nullable Boolean ShowTopDivider) {
        this.mShowTopDivider = ShowTopDivider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(748);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null showTopDivider hides the line.
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE rather than INVISIBLE, so a hidden divider also takes no space in the row.
            this.mboundView1.setVisibility(ViewDataBinding.safeUnbox(mShowTopDivider) ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * This initializer runs right after the superclass constructor and before the constructor
     * body, so its position at the end of the class does not matter; invalidateAll then narrows
     * all-ones to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
