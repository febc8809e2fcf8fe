/*
 * Pushes the tab name into the tab title view whenever it changes. setTabName and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, and writes the title only when a relevant bit is set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewMarketWidgetTabItemBindingImpl extends ViewMarketWidgetTabItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and its views are found through
        // binding tags rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Bit 0x1 marks a new tab name and 0x2 a full refresh. The constructor's invalidateAll
     * replaces this all-ones starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewMarketWidgetTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root RelativeLayout and slot 1 is the
        // title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewMarketWidgetTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MontserratRegularTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tabTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the title is written even if setTabName is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Any other id returns false, which tells the caller this layout has no such variable. A
        // value that is not a String fails the cast.
        if (837 == variableId) {
            setTabName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabName(@Nullable String TabName) {
        this.mTabName = TabName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(837);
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
            mDirtyFlags = 0;
        }
        java.lang.String tabName = mTabName;
        // The mask 0x3 covers both a name change (0x1) and a full refresh (0x2). For example,
        // after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the current name is
        // written even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tabTitle, tabName, null);
        }
    }
}
