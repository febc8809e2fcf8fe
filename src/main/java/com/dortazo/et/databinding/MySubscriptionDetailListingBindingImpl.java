/*
 * Drives a list screen with three visual states: loading, list and error. The states are chosen by
 * fetchStatus, and the error and progress sub-layouts are included and delegated to. Each setter
 * stores its value, sets its own dirty bit (0x4 to 0x200) and requests a rebind; invalidateAll
 * sets 0x400 and cascades to both included bindings. executeBindings takes the bits and applies
 * only the view updates whose mask matches. It then runs the included bindings so values forwarded
 * to them appear in the same pass. Changes inside the included bindings set bits 0x1 and 0x2
 * through onFieldChange.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortazo.et.BR;
import com.dortazo.et.R;

public class MySubscriptionDetailListingBindingImpl extends MySubscriptionDetailListingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views in total. The root at slot 0 includes the error layout in slot 2 and the
        // progress layout in slot 3; slot 1 is the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_subs", "layout_progress_subs"},
            new int[] {2, 3},
            new int[] {R.layout.layout_error_subs,
                R.layout.layout_progress_subs});
        // No id-only views, so all four slots come from tags and includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public MySubscriptionDetailListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MySubscriptionDetailListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are the two included bindings, observed so their changes reach
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.dortazo.et.databinding.LayoutErrorSubsBinding) bindings[2]
            , (com.dortazo.et.databinding.LayoutProgressSubsBinding) bindings[3]
            );
        // Registers each included binding as a child so its own rebind follows this one's
        // lifecycle.
        setContainedBinding(this.layoutError);
        setContainedBinding(this.layoutProgress);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is included in every mask tested in executeBindings, so all
                // updates run.
                mDirtyFlags = 0x400L;
        }
        layoutError.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.retryHandler == variableId) {
            setRetryHandler((com.dortazo.et.view.databindingadapter.RetryHandler) variable);
        }
        else if (BR.showOnlyErrorMessage == variableId) {
            setShowOnlyErrorMessage((java.lang.Boolean) variable);
        }
        else if (BR.errorString == variableId) {
            setErrorString((java.lang.String) variable);
        }
        else if (BR.fetchStatus == variableId) {
            // The Integer is unboxed when passed to the int setter.
            setFetchStatus((java.lang.Integer) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (BR.isNestedScrollingEnabled == variableId) {
            setIsNestedScrollingEnabled((java.lang.Boolean) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryHandler(@Nullable com.dortazo.et.view.databindingadapter.RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }
    @Override
    public void setShowOnlyErrorMessage(@Nullable java.lang.Boolean ShowOnlyErrorMessage) {
        this.mShowOnlyErrorMessage = ShowOnlyErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showOnlyErrorMessage);
        super.requestRebind();
    }
    @Override
    public void setErrorString(@Nullable java.lang.String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setIsNestedScrollingEnabled(boolean IsNestedScrollingEnabled) {
        this.mIsNestedScrollingEnabled = IsNestedScrollingEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isNestedScrollingEnabled);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed to both included bindings so LiveData they observe is handled
     * with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is layoutProgress and slot 1 is layoutError, the reverse of their bindings-array
        // order.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.dortazo.et.databinding.LayoutProgressSubsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutError((com.dortazo.et.databinding.LayoutErrorSubsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(LayoutProgressSubsBinding LayoutProgress, int fieldId) {
        // Only a whole-object change (BR._all) marks the dirty bit; a change to a single property
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutError(LayoutErrorSubsBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Same take-and-clear pattern as in the other bindings: setters running during the
            // updates below set new bits for a later pass.
            mDirtyFlags = 0;
        }
        int layoutErrorRootVisibility = 0;
        int layoutProgressRootVisibility = 0;
        boolean fetchStatusEQ2 = false;
        com.dortazo.et.view.databindingadapter.RetryHandler retryHandler = mRetryHandler;
        int fetchStatus = mFetchStatus;
        java.lang.Boolean showOnlyErrorMessage = mShowOnlyErrorMessage;
        java.lang.String errorString = mErrorString;
        boolean fetchStatusEQ0 = false;
        boolean fetchStatusEQ1 = false;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = mLayoutManager;
        int mboundView1Visibility = 0;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        boolean isNestedScrollingEnabled = mIsNestedScrollingEnabled;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;

        // 0x420 means fetchStatus (0x20) or invalidate-all (0x400) changed.
        if ((dirtyFlags & 0x420L) != 0) {

                // read fetchStatus == 1
                fetchStatusEQ1 = (fetchStatus) == (1);
                // read fetchStatus == 2
                fetchStatusEQ2 = (fetchStatus) == (2);
                // read fetchStatus == 0
                fetchStatusEQ0 = (fetchStatus) == (0);

            // The bits added below go only into the local copy and do not affect which updates
            // run.
            if((dirtyFlags & 0x420L) != 0) {
                if(fetchStatusEQ1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x420L) != 0) {
                if(fetchStatusEQ2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x420L) != 0) {
                if(fetchStatusEQ0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read fetchStatus == 2 ? View.VISIBLE : View.GONE
                layoutErrorRootVisibility = ((fetchStatusEQ2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fetchStatus == 1 ? View.VISIBLE : View.GONE
                mboundView1Visibility = ((fetchStatusEQ1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fetchStatus == 0 ? View.VISIBLE : View.GONE
                layoutProgressRootVisibility = ((fetchStatusEQ0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.layoutError.getRoot().setVisibility(layoutErrorRootVisibility);
            this.layoutProgress.getRoot().setVisibility(layoutProgressRootVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // 0x410 is errorString or invalidate-all; the value is handed to the error layout rather
        // than set on a view here.
        if ((dirtyFlags & 0x410L) != 0) {

            this.layoutError.setErrorString(errorString);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.layoutError.setRetryHandler(retryHandler);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.layoutError.setShowOnlyErrorMessage(showOnlyErrorMessage);
        }
        // 0x7c0 groups adapter (0x40), layoutManager (0x80), nested-scrolling (0x100) and
        // itemDecoration (0x200) with invalidate-all, because bindListAdapter takes all four
        // together; a change to any one re-applies the full set.
        if ((dirtyFlags & 0x7c0L) != 0) {

            com.dortazo.et.view.databindingadapter.ListingBindingAdapter.bindListAdapter(this.mboundView1, adapter, itemDecoration, layoutManager, isNestedScrollingEnabled);
        }
        // Runs after the values are forwarded so the included layouts show them now rather than on
        // a later frame.
        executeBindingsOn(layoutError);
        executeBindingsOn(layoutProgress);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
