/*
 * Binds the market item placeholder: a shimmer container whose single image is chosen from the
 * data type string. setDataType stores the string, sets bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings runs the image adapter when either bit is set, then
 * clears both.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ViewMarketItemDetailsPlaceholderBindingImpl extends ViewMarketItemDetailsPlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views, so only the two views with bindings are mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ShimmerFrameLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;

    public ViewMarketItemDetailsPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the shimmer root and 1 is the placeholder image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    private ViewMarketItemDetailsPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ShimmerFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it is part of the 0x3 mask, so the first pass
                // always sets the image.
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
        // 124 is the only variable id this binding accepts; any other returns false.
        if (124 == variableId) {
            setDataType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataType(@Nullable String DataType) {
        this.mDataType = DataType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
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
            // Copy and clear under the lock, so a setDataType during this pass triggers a new pass
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String dataType = mDataType;
        // 0x3 matches either a data type change or a full refresh; a null data type is still
        // passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageDataBindingAdapter.setPlaceHolderView(this.mboundView1, dataType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataType
        flag 1 (0x2L): null
    flag mapping end*/
}
