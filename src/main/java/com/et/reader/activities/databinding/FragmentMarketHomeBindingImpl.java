/*
 * Keeps the market home views in step with showProgress and showStickyNudge. Each change is
 * recorded as a bit in a dirty set, and only the matching visibility updates run on the next bind
 * pass. Each setter stores its value, sets its bit under the object's lock, notifies listeners and
 * requests a rebind. executeBindings later takes and clears the bits under the same lock, then
 * reads the fields. Bit 0x4 from invalidateAll forces both branches, so the first pass after
 * construction sets every visibility.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.reader.activities.R;

public class FragmentMarketHomeBindingImpl extends FragmentMarketHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only listProgressBar is looked up by view id, and it lands in slot 4 of the bindings
        // array.
        sViewsWithIds.put(R.id.list_progressBar, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView2;

    public FragmentMarketHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root SwipeRefreshLayout, 1 flStickyTopNudge, 2
        // the unnamed LinearLayout, 3 dataContainer and 4 listProgressBar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMarketHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Tags are cleared once the views have been captured from the bindings array; mboundView2
        // must be assigned before its own tag can be cleared.
        this.dataContainer.setTag(null);
        this.flStickyTopNudge.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Without this first invalidation no visibility would be applied until one of the two
        // setters ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies both masks tested
                // in executeBindings (0x5 and 0x6).
                mDirtyFlags = 0x4L;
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
        // These ids match the ones the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (738 == variableId) {
            setShowStickyNudge((boolean) variable);
        }
        else if (720 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowProgress(@Nullable Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(720);
        super.requestRebind();
    }
    @Override
    public void setShowStickyNudge(boolean ShowStickyNudge) {
        this.mShowStickyNudge = ShowStickyNudge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(738);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter called during this pass sets a
        // fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showStickyNudge = mShowStickyNudge;
        java.lang.Boolean showProgress = mShowProgress;
        int flStickyTopNudgeJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int dataContainerGoneShowProgressListenerShowProgress = 0;
        boolean showProgressListenerShowProgress = false;

        // 0x5 is bit 0x1 or bit 0x4, so this runs when showStickyNudge changed or on a full
        // rebind.
        if ((dirtyFlags & 0x5L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if(showStickyNudge) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read mShowStickyNudge ? View.VISIBLE : View.GONE
                    flStickyTopNudgeJavaLangObjectNullViewGONEViewVISIBLE = ((showStickyNudge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox turns a null showProgress into false, so with no value set the data container
        // shows and the progress row stays hidden.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read ViewDataBinding.safeUnbox(showProgress)
                    showProgressListenerShowProgress = ViewDataBinding.safeUnbox(showProgress);
                if((dirtyFlags & 0x6L) != 0) {
                    if(showProgressListenerShowProgress) {
                            dirtyFlags |= 0x110L;
                    }
                    else {
                            dirtyFlags |= 0x88L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(showProgress) ? View.GONE : View.VISIBLE
                    dataContainerGoneShowProgressListenerShowProgress = ((showProgressListenerShowProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: showProgress true gives dataContainer GONE and mboundView2 VISIBLE; false
            // or null gives the reverse, so exactly one of the two is shown.
            this.dataContainer.setVisibility(dataContainerGoneShowProgressListenerShowProgress);
            this.mboundView2.setVisibility((((showProgressListenerShowProgress)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // flStickyTopNudge is touched only under mask 0x5, so a change to showProgress alone
        // leaves its visibility as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            this.flStickyTopNudge.setVisibility(flStickyTopNudgeJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag: 0x1L showStickyNudge, 0x2L showProgress, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
