/*
 * Connects a layout to its bound variables. The layout holds a heading, a summary, a swipe-refresh
 * list, a progress container and an included error layout. String setters feed the heading and
 * summary text, and Boolean setters decide whether the progress container and the error layout are
 * visible. The error text and a retry listener are passed down to the included error binding. Each
 * tracked setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies
 * observers and requests a rebind. executeBindings then takes and clears those bits, updates only
 * the affected views, and finally runs the nested error binding.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.dataBindingAdapter.TextBindingAdapter;

/**
 * Holds view references from the base class plus two LinearLayouts found only by tag. Pending work
 * is tracked in a bit set whose flag mapping is listed beside mDirtyFlags.
 */
public class FragmentScreenerCollectionListBindingImpl extends FragmentScreenerCollectionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in all. The error layout is included inside the view in slot
        // 0, and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"generic_error_layout"},
            new int[] {4},
            new int[] { com.et.reader.activities.R.layout.generic_error_layout});
        // These views are found by id rather than by tag, and each id maps to the slot the private
        // constructor casts; for example, rv_list maps to slot 9, which becomes the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.et.reader.activities.R.id.list_progressBar, 5);
        sViewsWithIds.put(com.et.reader.activities.R.id.container, 6);
        sViewsWithIds.put(com.et.reader.activities.R.id.iv_screener_share, 7);
        sViewsWithIds.put(com.et.reader.activities.R.id.swipe_refresh, 8);
        sViewsWithIds.put(com.et.reader.activities.R.id.rv_list, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentScreenerCollectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The hierarchy is mapped once into a 10-slot array. That count must cover every slot used
        // by sIncludes and sViewsWithIds, whose highest slot is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentScreenerCollectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserved for the included error binding that is
        // registered below as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (com.et.reader.activities.databinding.GenericErrorLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was needed only to find this view during mapping, and it is cleared now that the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the error binding as observed local field 0, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.noInternetContainer);
        this.textHeading.setTag(null);
        this.textSummary.setTag(null);
        setRootTag(root);
        // Marks every view for refresh, so the first executeBindings applies all values, nulls
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 replaces any pending bits rather than adding to it, which is
                // harmless because 0x200 is part of every mask in executeBindings (0x208, 0x240,
                // 0x300, 0x220, 0x204, 0x202).
                mDirtyFlags = 0x200L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the nested error binding also counts, because executeBindings flushes
        // it.
        if (noInternetContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a numeric id to its typed setter, and each id matches the one that setter
        // passes to notifyPropertyChanged. An unknown id changes nothing and returns false, while
        // a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (89 == variableId) {
            setContainerSummary((String) variable);
        }
        else if (88 == variableId) {
            setContainerHeading((String) variable);
        }
        else if (720 == variableId) {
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
    public void setContainerSummary(@Nullable String ContainerSummary) {
        // The field is written before its bit is set under the lock. This means executeBindings,
        // which clears bits under the same lock, either sees the new bit or runs again after
        // requestRebind.
        this.mContainerSummary = ContainerSummary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setContainerHeading(@Nullable String ContainerHeading) {
        this.mContainerHeading = ContainerHeading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(@Nullable Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(720);
        super.requestRebind();
    }
    @Override
    public void setShowScreenerList(@Nullable Boolean ShowScreenerList) {
        // The value is stored only: no bit is set, no observer is notified and no rebind is
        // requested. executeBindings never reads it, so no view in this layout changes.
        this.mShowScreenerList = ShowScreenerList;
    }
    @Override
    public void setRetryClick(@Nullable com.et.reader.interfaces.OnRetryPageRefreshListener RetryClick) {
        this.mRetryClick = RetryClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(602);
        super.requestRebind();
    }
    @Override
    public void setShowErrorView(@Nullable Boolean ShowErrorView) {
        this.mShowErrorView = ShowErrorView;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(680);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable Boolean NoData) {
        // As with ShowScreenerList, the value is only stored and no view here depends on it.
        this.mNoData = NoData;
    }
    @Override
    public void setErrorText(@Nullable String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding, so both observe under one lifecycle.
        this.noInternetContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included error binding, is observed, and any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternetContainer((com.et.reader.activities.databinding.GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternetContainer(com.et.reader.activities.databinding.GenericErrorLayoutBinding NoInternetContainer, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and schedules nothing. No mask
        // in executeBindings tests 0x1, but the bit keeps hasPendingBindings true until the next
        // pass clears it.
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
        // The flags are copied and zeroed in one locked step, so a bit set by a concurrent setter
        // lands either in this pass or in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read outside the lock. A setter that runs after the clear sets its bit again
        // and requests another rebind, so its value is not lost.
        java.lang.String containerSummary = mContainerSummary;
        java.lang.String containerHeading = mContainerHeading;
        java.lang.Boolean showProgress = mShowProgress;
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClick = mRetryClick;
        java.lang.Boolean showErrorView = mShowErrorView;
        java.lang.String errorText = mErrorText;
        int androidxDatabindingViewDataBindingSafeUnboxShowProgressViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowErrorViewViewVISIBLEViewGONE = 0;

        // Each mask is one variable's bit plus 0x200. For example, setShowProgress(null) sets 0x8,
        // and 0x8 & 0x208 is nonzero; safeUnbox turns null into false, so mboundView1 becomes
        // GONE.
        if ((dirtyFlags & 0x208L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxShowProgressViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(showProgress))? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x240L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxShowErrorViewViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(showErrorView))? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The same masks guard both computing and applying, so the default of 0 in the visibility
        // locals is never applied by accident.
        if ((dirtyFlags & 0x208L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.noInternetContainer.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowErrorViewViewVISIBLEViewGONE);
        }
        // The mask 0x300 is ErrorText (0x100) plus the full-refresh bit. The message and the
        // listener are handed to the nested binding, which applies them in its own pass.
        if ((dirtyFlags & 0x300L) != 0) {

            this.noInternetContainer.setErrorMessage(errorText);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.noInternetContainer.setRetryClickListener(retryClick);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // The heading and summary go through the text adapter with null as the third argument,
            // and the raw string is passed, null included.
            TextBindingAdapter.setPreComputedText(this.textHeading, containerHeading, null);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            TextBindingAdapter.setPreComputedText(this.textSummary, containerSummary, null);
        }
        // Runs last, so the nested binding applies the error message and listener set above within
        // this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(noInternetContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noInternetContainer
        flag 1 (0x2L): ContainerSummary
        flag 2 (0x4L): ContainerHeading
        flag 3 (0x8L): ShowProgress
        flag 4 (0x10L): ShowScreenerList
        flag 5 (0x20L): RetryClick
        flag 6 (0x40L): ShowErrorView
        flag 7 (0x80L): NoData
        flag 8 (0x100L): ErrorText
        flag 9 (0x200L): null
    flag mapping end*/
}
