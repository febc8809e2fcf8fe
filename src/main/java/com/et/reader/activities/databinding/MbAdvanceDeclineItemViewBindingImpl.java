/*
 * Binds one row layout to a SearchResult. setItem stores the item, raises a dirty bit and requests
 * a rebind, and executeBindings then passes the item and the line view to
 * ImageBindingHelper.setAdvDecData. mDirtyFlags is read and written only inside synchronized
 * blocks, so a setter on one thread and a binding pass on another do not lose each other's bits.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageBindingHelper;
import com.et.reader.marketMood.data.models.SearchResult;
import com.et.reader.marketMood.views.GenericCustomLine;

public class MbAdvanceDeclineItemViewBindingImpl extends MbAdvanceDeclineItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are found by view id. Slots 0 and 1 are not listed here; they are the two
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.bottom_separator, 4);
    }

    public MbAdvanceDeclineItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array to slots 0 to 4, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MbAdvanceDeclineItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GenericCustomLine) bindings[1]
            , (View) bindings[4]
            , (MontserratRegularTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.advanceDeclineLine.setTag(null);
        this.parentView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value is replaced by the
        // full-refresh bit 0x2, and the first pass calls setAdvDecData before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 398 leaves variableSet false, telling the caller this layout has no
        // such variable.
        if (398 == variableId) {
            setItem((SearchResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.et.reader.marketMood.data.models.SearchResult Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a full-refresh bit that is still pending; a plain assignment would drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(398);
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
            // Copying and clearing happen together under the lock, so a setItem that arrives
            // during this pass sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        com.et.reader.marketMood.data.models.SearchResult item = mItem;

        // 0x3 covers both bits: flags of 0x1 after setItem, or 0x2 after invalidateAll, each give
        // a non-zero result, so the helper runs, and it receives null if no item was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
                ImageBindingHelper.setAdvDecData(this.advanceDeclineLine, item);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
