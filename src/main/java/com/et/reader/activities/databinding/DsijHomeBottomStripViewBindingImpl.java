/*
 * Builds the DSIJ bottom strip binding by mapping the layout's views into a five-slot array and
 * handing them to the base class, after which there is nothing to keep in sync. The layout has no
 * bound expressions, so setVariable returns true for any id and ignores the value, onFieldChange
 * never reacts, and executeBindings only clears the dirty mask. The single 0x1 bit that
 * invalidateAll sets exists so that hasPendingBindings reports a pending pass until the first
 * executeBindings runs.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class DsijHomeBottomStripViewBindingImpl extends DsijHomeBottomStripViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ds_logo_img, 1);
        sViewsWithIds.put(R.id.dsij_txt, 2);
        sViewsWithIds.put(R.id.set_alert, 3);
        sViewsWithIds.put(R.id.about_trade, 4);
    }

    public DsijHomeBottomStripViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DsijHomeBottomStripViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's tag once mapping has used it; the children were located through their
        // ids in sViewsWithIds.
        this.trBottomStripRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
