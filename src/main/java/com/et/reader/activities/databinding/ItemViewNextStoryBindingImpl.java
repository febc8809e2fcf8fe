/*
 * Binds a row that switches between two inner linear layouts according to a nullable showLoader
 * value, and exposes a progress bar and a message text view. setShowLoader stores the value, marks
 * bit 0x1 dirty, notifies listeners and requests a rebind, while invalidateAll marks bit 0x2.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, makes
 * exactly one of the two layouts visible.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ItemViewNextStoryBindingImpl extends ItemViewNextStoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar and the message view are looked up by id, into slots 3 and 4;
        // slots 0 to 2 are the root and the two toggled layouts.
        sViewsWithIds.put(R.id.emptyListView, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public ItemViewNextStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemViewNextStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale; executeBindings tests it together with the
                // showLoader bit.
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
            // 694 is the same id that setShowLoader passes to notifyPropertyChanged; any other id
            // changes nothing and returns false.
            if (694 == variableId) {
                setShowLoader((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setShowLoader(@Nullable Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            // The OR keeps a pending invalidateAll bit, e.g. 2 | 1 = 3 when both are outstanding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(694);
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
        java.lang.Boolean showLoader = mShowLoader;
        int showLoaderBooleanShowProductLayoutGoneShowProductLayoutVisible = 0;
        int showLoaderBooleanEmptyListViewVisibleEmptyListViewGoneI = 0;

        // Mask 0x3 covers both bits: right after construction the flags are 2, and after only
        // setShowLoader they are 1, so either one triggers the update.
        if ((dirtyFlags & 0x3L) != 0) {
                // a null flag counts as false
                showLoaderBooleanShowProductLayoutGoneShowProductLayoutVisible = ViewDataBinding.safeUnbox(showLoader)
                    ? android.view.View.GONE
                    : android.view.View.VISIBLE;
                showLoaderBooleanEmptyListViewVisibleEmptyListViewGoneI = ViewDataBinding.safeUnbox(showLoader)
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With showLoader true, layout 1 is shown and layout 2 hidden; otherwise layout 1 is
            // hidden and layout 2 shown, so exactly one is visible at a time.
            this.mboundView1.setVisibility(showLoaderBooleanEmptyListViewVisibleEmptyListViewGoneI);
            this.mboundView2.setVisibility(showLoaderBooleanShowProductLayoutGoneShowProductLayoutVisible);
        }
    }
}
