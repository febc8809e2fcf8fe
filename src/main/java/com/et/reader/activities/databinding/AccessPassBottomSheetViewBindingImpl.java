/*
 * Binds the access_pass_bottom_sheet_view layout, whose root ConstraintLayout includes
 * bottom_sheet_nudge_view and holds the llScreen linear layout. The binding has no bindable values
 * of its own, so its dirty flags record only a full refresh (0x2) or a change reported by the
 * included nudgeView (0x1). Invalidation, the lifecycle owner and executeBindings are all passed
 * through to nudgeView.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;

public class AccessPassBottomSheetViewBindingImpl extends AccessPassBottomSheetViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 the included nudge binding placed inside the
        // root, and 2 llScreen, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_nudge_view"},
            new int[] {1},
            new int[] {R.layout.bottom_sheet_nudge_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llScreen, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public AccessPassBottomSheetViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccessPassBottomSheetViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (BottomSheetNudgeViewBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering nudgeView as a child lets its changes reach onFieldChange as local field 0.
        setContainedBinding(this.nudgeView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only refresh bit here, and nudgeView keeps its own flags, so it is
                // invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        nudgeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or the included nudgeView is still dirty.
        if (nudgeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nudgeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNudgeView((BottomSheetNudgeViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNudgeView(BottomSheetNudgeViewBinding NudgeView, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no value here depends on them and
            // the pass only forwards to nudgeView.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(nudgeView);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nudgeView
        flag 1 (0x2L): null
    flag mapping end*/
}
