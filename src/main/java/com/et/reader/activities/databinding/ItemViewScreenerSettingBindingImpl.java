/*
 * Binds one settings row that declares no variables. The constructor maps four ids to slots,
 * passes those views to the base in the base's parameter order and schedules a pass.
 * executeBindings only clears the single dirty bit.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

/** Binds item_view_screener_setting: no variables; the row's views are found by id. */
public class ItemViewScreenerSettingBindingImpl extends ItemViewScreenerSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from the base constructor's parameter order, so the constructor
        // picks each view by its slot index.
        sViewsWithIds.put(R.id.cb_select, 1);
        sViewsWithIds.put(R.id.tv_view_name, 2);
        sViewsWithIds.put(R.id.iv_edit, 3);
        sViewsWithIds.put(R.id.iv_drag_view, 4);
    }

    private long mDirtyFlags = -1L;

    public ItemViewScreenerSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemViewScreenerSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is cbSelect, ivDragView, ivEdit, tvViewName, so slot 4 (iv_drag_view)
        // goes second and slot 2 (tv_view_name) last; swapping the two image slots would still
        // compile but would swap the edit and drag fields.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on root, so binding the same view again finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit; hasPendingBindings is true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id as set without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written; only the flag is reset.
            mDirtyFlags = 0;
        }
    }
}
