/*
 * Binds a layout whose root FrameLayout holds a CustomHScrollView, which is passed to the
 * superclass as its only child view. The setters for bgColor, data and liveView keep their values,
 * but executeBindings only clears the dirty flags, so none of these values reaches a view.
 * invalidateAll sets a flag and asks for a rebind, and hasPendingBindings reports whether any flag
 * is still set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewHomeMarketLiveStreamingBindingImpl extends ViewHomeMarketLiveStreamingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array is the stream list view, and slot 0 is the root.
        sViewsWithIds.put(R.id.stream_list, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ViewHomeMarketLiveStreamingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an array of 2 entries, placed by sViewsWithIds, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHomeMarketLiveStreamingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.reader.library.controls.CustomHScrollView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags change only under the lock on this, which is the same lock that
                // hasPendingBindings and executeBindings take.
                mDirtyFlags = 0x8L;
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
        // variable ids: bgColor, data, liveView
        if (41 == variableId) {
            setBgColor((String) variable);
        }
        else if (120 == variableId) {
            setData((com.et.reader.views.liveStream.ResultItem) variable);
        }
        else if (448 == variableId) {
            setLiveView((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setBgColor(@Nullable String BgColor) {
        // Only stores the value: no dirty flag is set and no rebind is requested.
        this.mBgColor = BgColor;
    }
    @Override
    public void setData(@Nullable com.et.reader.views.liveStream.ResultItem Data) {
        this.mData = Data;
    }
    @Override
    public void setLiveView(@Nullable Boolean LiveView) {
        this.mLiveView = LiveView;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
