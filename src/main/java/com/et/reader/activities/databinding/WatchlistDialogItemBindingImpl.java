/*
 * Fills the dialog row's title and subtitle text views from the two string fields. Each setter
 * stores its string, sets its own dirty bit, notifies observers and requests a rebind.
 * executeBindings then clears the flags and writes each text view whose own bit, or the
 * full-refresh bit 0x4, is set. The checkbox is mapped but never written here.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.google.android.material.checkbox.MaterialCheckBox;

public class WatchlistDialogItemBindingImpl extends WatchlistDialogItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The checkbox gets slot 3 by id. Slots 1 and 2 hold the title and subtitle, which the
        // constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wl_checkbox, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public WatchlistDialogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WatchlistDialogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[3]
            , (MontserratRegularTextView) bindings[2]
            , (MontserratSemiBoldTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wlItemSubtitle.setTag(null);
        this.wlItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies in both masks, 0x5 and 0x6, so the next
                // pass rewrites both texts.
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
        // Any id but these two returns false, and a non-String value throws ClassCastException on
        // the cast.
        if (817 == variableId) {
            setSubTitle((String) variable);
        }
        else if (852 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            // Bit 0x1 marks the subtitle, and notifying 817 tells observers of this binding which
            // property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(817);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title, which executeBindings tests in its 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(852);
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
            mDirtyFlags = 0;
        }
        java.lang.String subTitle = mSubTitle;
        java.lang.String title = mTitle;
        // For example, after only setTitle the flags are 0x2. Then 0x2 & 0x5 is 0, so the subtitle
        // is skipped, and 0x2 & 0x6 is 0x2, so the title is written.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setPreComputedText(this.wlItemSubtitle, subTitle, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setPreComputedText(this.wlItemTitle, title, null);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
