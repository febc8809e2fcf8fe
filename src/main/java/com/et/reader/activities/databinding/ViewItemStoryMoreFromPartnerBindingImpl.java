/*
 * Binds the "more from partner" layout so that one item count decides whether the section's inner
 * LinearLayout is visible. setItemSize stores the count and sets dirty bit 0x1; invalidateAll sets
 * 0x2. executeBindings copies and clears the mask under a lock. If either bit is set, it works out
 * VISIBLE or GONE from the count and applies it to that layout.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ViewItemStoryMoreFromPartnerBindingImpl extends ViewItemStoryMoreFromPartnerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView is found by id in slot 2, and the two LinearLayouts through their tags
        // in slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more_partners_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewItemStoryMoreFromPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 3, matching slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemStoryMoreFromPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root and the inner container have no public fields, so they are kept here; the inner
        // one receives the visibility binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts a full bind, so visibility is applied once even if setItemSize is never
                // called. With the default count of 0, the section starts hidden.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is cast to Integer and unboxed, so a null or non-Integer value throws here.
        if (423 == variableId) {
            setItemSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSize(int ItemSize) {
        this.mItemSize = ItemSize;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so every new size recomputes visibility on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(423);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // itemSize
        int itemSize = mItemSize;
        // itemSize > 0
        boolean itemSizeJavaLangIntegerGt0 = false;
        int JavaLangIntegerItemVISIBLE = 0;

        // 0x3 is item size | full bind. Example: setItemSize(4) gives VISIBLE and setItemSize(0)
        // gives GONE, because the test is strictly greater than 0.
        if ((dirtyFlags & 0x3L) != 0) {
            itemSizeJavaLangIntegerGt0 = (itemSize) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSizeJavaLangIntegerGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read itemSize > 0 ? View.VISIBLE : View.GONE
                JavaLangIntegerItemVISIBLE = ((itemSize) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The visibility computed above is applied only when it was recomputed. Otherwise it would
        // be 0, which is VISIBLE, and would wrongly show a hidden section.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(JavaLangIntegerItemVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
