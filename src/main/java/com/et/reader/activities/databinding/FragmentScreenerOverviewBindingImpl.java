/*
 * Implements the overview binding. Boolean setters decide whether a progress container, the view
 * container and the included error layout are visible, while the error text and a retry listener
 * are forwarded to the error layout. Tracked setters record a dirty bit under the object lock,
 * notify observers and request a rebind. executeBindings takes and clears those bits, updates the
 * affected views, and then runs the nested binding. invalidateAll sets 0x80, which every mask in
 * executeBindings contains, so it forces a full refresh.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentScreenerOverviewBindingImpl extends FragmentScreenerOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots. Tagged views fill slots 0 to 2, the included error layout sits in
        // slot 3 inside the view in slot 0, and the progress bar, found by id, takes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"generic_error_layout"},
            new int[] {3},
            new int[] { com.et.reader.activities.R.layout.generic_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.et.reader.activities.R.id.list_progressBar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentScreenerOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentScreenerOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the error binding registered below, and
        // the casts follow the slot assignment of sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (com.et.reader.activities.databinding.GenericErrorLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag served only to find this view during mapping, and it is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Observes the error binding as local field 0, so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.noInternetContainer);
        this.viewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces any pending bits, because each mask in executeBindings
                // (0x82, 0x84, 0x90, 0xc0, 0x88) already includes it.
                mDirtyFlags = 0x80L;
        }
        noInternetContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, because executeBindings flushes it at the
        // end.
        if (noInternetContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a numeric id to its typed setter, and each id matches the one that setter notifies
        // with. An unknown id returns false without side effects, and a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (720 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else if (730 == variableId) {
            setShowScreenerList((Boolean) variable);
        }
        else if (602 == variableId) {
            setRetryClick((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
        }
        else if (680 == variableId) {
            setShowErrorView((Boolean) variable);
        }
        else if (502 == variableId) {
            setNoData((Boolean) variable);
        }
        else if (184 == variableId) {
            setErrorText((String) variable);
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
    public void setShowScreenerList(@Nullable Boolean ShowScreenerList) {
        // Tracked with bit 0x4 because the visibility of viewContainer depends on this value.
        this.mShowScreenerList = ShowScreenerList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(730);
        super.requestRebind();
    }
    @Override
    public void setRetryClick(@Nullable com.et.reader.interfaces.OnRetryPageRefreshListener RetryClick) {
        this.mRetryClick = RetryClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(602);
        super.requestRebind();
    }
    @Override
    public void setShowErrorView(@Nullable Boolean ShowErrorView) {
        this.mShowErrorView = ShowErrorView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(680);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable Boolean NoData) {
        // Only stored: no dirty bit or rebind is requested, and executeBindings never reads it.
        this.mNoData = NoData;
    }
    @Override
    public void setErrorText(@Nullable String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner.
        this.noInternetContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternetContainer((com.et.reader.activities.databinding.GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternetContainer(com.et.reader.activities.databinding.GenericErrorLayoutBinding NoInternetContainer, int fieldId) {
        // Only field id 0 sets bit 0x1. No mask below tests that bit; it only keeps
        // hasPendingBindings true until the flags are cleared.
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
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a concurrent setter's bit goes either
        // into this pass or into the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.Boolean showScreenerList = mShowScreenerList;
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClick = mRetryClick;
        java.lang.Boolean showErrorView = mShowErrorView;
        java.lang.String errorText = mErrorText;
        int androidxDatabindingViewDataBindingSafeUnboxShowProgressViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowScreenerListViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowErrorViewViewVISIBLEViewGONE = 0;

        // For example, setShowScreenerList(true) sets 0x4, and 0x4 & 0x84 is nonzero, so
        // viewContainer is made VISIBLE further down. A null value unboxes to false and gives GONE
        // instead.
        if ((dirtyFlags & 0x82L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxShowProgressViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(showProgress))? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x84L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxShowScreenerListViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(showScreenerList))? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x90L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxShowErrorViewViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(showErrorView))? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Visibilities are applied under the same masks that computed them, so the default of 0 is
        // never used on its own.
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.noInternetContainer.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowErrorViewViewVISIBLEViewGONE);
        }
        // The mask 0xc0 is ErrorText (0x40) plus the full-refresh bit 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.noInternetContainer.setErrorMessage(errorText);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.noInternetContainer.setRetryClickListener(retryClick);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.viewContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowScreenerListViewVISIBLEViewGONE);
        }
        // Runs last, so the message and listener handed over above are applied in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(noInternetContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noInternetContainer
        flag 1 (0x2L): ShowProgress
        flag 2 (0x4L): ShowScreenerList
        flag 3 (0x8L): RetryClick
        flag 4 (0x10L): ShowErrorView
        flag 5 (0x20L): NoData
        flag 6 (0x40L): ErrorText
        flag 7 (0x80L): null
    flag mapping end*/
}
