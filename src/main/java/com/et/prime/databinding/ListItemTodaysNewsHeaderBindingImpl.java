/*
 * Writes an Edition's name and date into the header's two text views. setItem1 stores the Edition
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * and, when either bit is set, reads editionName and editionDate and writes them to tvHeader and
 * to the unnamed date view. The view lay is found by its id but never bound.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;

public class ListItemTodaysNewsHeaderBindingImpl extends ListItemTodaysNewsHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // lay carries no binding expression, so it is found by its id and stored at index 3, after
        // the slots at 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final com.et.prime.view.widget.ArialCustomTextView mboundView2;

    public ListItemTodaysNewsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: 0 is the root, 1 is tvHeader, 2 is the date text view and 3 is
        // lay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTodaysNewsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Index 2 is the date text view, kept in a private field because no public field names it.
        this.mboundView2 = (com.et.prime.view.widget.ArialCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-invalidate bit, which the 0x3 mask
                // still catches.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id falls through and makes this return false.
        if (BR.item1 == variableId) {
            setItem1((com.et.prime.model.pojo.Edition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem1(com.et.prime.model.pojo.Edition Item1) {
        this.mItem1 = Item1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item1);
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
            // Zeroing under the lock lets a setItem1 call during this pass schedule another
            // rebind.
            mDirtyFlags = 0;
        }
        com.et.prime.model.pojo.Edition item1 = mItem1;
        java.lang.String item1EditionDate = null;
        java.lang.String item1EditionName = null;

        // Mask 0x3 is item1 (0x1) or invalidate (0x2). For example, after only setItem1, 0x1 & 0x3
        // = 0x1, so both views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Edition both strings stay null, and those nulls are written to both
                // views.
                if (item1 != null) {
                    // read item1.editionDate
                    item1EditionDate = item1.getEditionDate();
                    // read item1.editionName
                    item1EditionName = item1.getEditionName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date goes to the unnamed view at index 2, and the edition name goes to tvHeader.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item1EditionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, item1EditionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item1
        flag 1 (0x2L): null
    flag mapping end*/
}
