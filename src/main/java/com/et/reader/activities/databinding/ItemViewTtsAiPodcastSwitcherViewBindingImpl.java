/*
 * Holds the data binding for a layout whose only bound view is the root FrameLayout, exposed as
 * flContainer. The binding has no variables and no observable fields, so a single dirty flag is
 * its only state. The public constructor maps the view tree, the private one stores the frame and
 * marks the binding dirty, and executeBindings clears the flag.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding implementation for ItemViewTtsAiPodcastSwitcherViewBinding.
 * Binds only the root FrameLayout.
 */
public class ItemViewTtsAiPodcastSwitcherViewBindingImpl extends ItemViewTtsAiPodcastSwitcherViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings; it is read and written under the same lock.
     */
    private long mDirtyFlags = -1L;

    public ItemViewTtsAiPodcastSwitcherViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks ViewDataBinding to collect 1 view; with no includes or extra ids, only index 0, the
        // root, is filled.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemViewTtsAiPodcastSwitcherViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
        );
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
