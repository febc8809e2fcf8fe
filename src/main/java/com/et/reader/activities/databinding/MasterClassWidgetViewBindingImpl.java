/*
 * Concrete binding for the master class widget. The constructor maps the root and three id'd views
 * into a four-slot array and passes them to the base in its parameter order: tabs, title, list.
 * There are no variables or observables, so the only state is mDirtyFlags, which invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

/**
 * Binds master_class_widget_view. Slots: 0 root, 1 marquee title, 2 card list, 3 dot tabs (all
 * three found by id). No variables, so there is nothing to bind beyond the views.
 */
public class MasterClassWidgetViewBindingImpl extends MasterClassWidgetViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marquee_title_view, 1);
        sViewsWithIds.put(R.id.master_list_view, 2);
        sViewsWithIds.put(R.id.dots_tab_layout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MasterClassWidgetViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three ids put in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MasterClassWidgetViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots 3, 1 and 2 into the base's tabs, title, list parameter order.
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (com.et.reader.views.masterClass.VerticalMarqueeTextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns false for every id, so no variable is ever reported as set here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flag, which ends hasPendingBindings
            // returning true.
            mDirtyFlags = 0;
        }
    }

    /**
     * Although declared after the constructor, this is set before the constructor body runs,
     * because Java runs field initializers first. invalidateAll then overwrites it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
