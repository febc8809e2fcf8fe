/*
 * Connects a fragment layout that has two filter labels, a list, a progress bar and an included
 * error panel to ten bindable values, and keeps the visibilities of the list, the spinner and the
 * error panel consistent with each other. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, derives the visibilities and the error type, and writes only the views whose inputs
 * changed. The included CorporateErrorLayoutBinding is observed as local field 0, receives its
 * inputs before it is executed, and is invalidated and checked for pending work together with this
 * binding.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class FragmentBigsharkOverviewEntryExitBindingImpl extends FragmentBigsharkOverviewEntryExitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are reserved for the root and its views; slot 5 is filled with the
        // binding of the corporate_error_layout included under the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"corporate_error_layout"},
            new int[] {5},
            new int[] {R.layout.corporate_error_layout});
        // With no id map, views reach the bindings array only through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBigsharkOverviewEntryExitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a six-element array indexed as set
        // up above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBigsharkOverviewEntryExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange handles as errorView; the
        // slots must follow the base constructor's parameter order, so slot 2 is durationFilter
        // and slot 1 is positionFilter.
        super(bindingComponent, root, 1
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.et.reader.activities.databinding.CorporateErrorLayoutBinding) bindings[5]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.durationFilter.setTag(null);
        this.entryExitListview.setTag(null);
        // Registers errorView as a child of this binding, so rebind requests from errorView go
        // through this binding's pass.
        setContainedBinding(this.errorView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.positionFilter.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view is written once before any variable has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x800 is set, and every mask tested in executeBindings includes 0x800,
                // so a full invalidation rewrites every view; it also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        // errorView is invalidated too, because this binding pushes values into it and then
        // executes it in the same pass.
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use; pending work in errorView also
        // counts, because its bindings run as part of this binding's pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable id is routed to its typed setter; an unknown id stores nothing and
        // returns false. A value of the wrong type for a known id fails with ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (449 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (558 == variableId) {
            setPosition((java.lang.String) variable);
        }
        else if (176 == variableId) {
            setErrorDesc((java.lang.String) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((com.et.reader.company.helper.Interfaces.OnRetryClickListener) variable);
        }
        else if (159 == variableId) {
            setDuration((java.lang.String) variable);
        }
        else if (506 == variableId) {
            setNoInternet((java.lang.Boolean) variable);
        }
        else if (502 == variableId) {
            setNoData((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setAdapter((com.et.reader.sharkPortfolio.adapters.InvestorSeeMoreDataAdapter) variable);
        }
        else if (343 == variableId) {
            setIsError((java.lang.Boolean) variable);
        }
        else if (185 == variableId) {
            setErrorTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Every setter follows the same order: store the field, set its dirty bit under the lock,
        // notify observers of the property, then request a rebind; loading uses bit 0x2.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }
    @Override
    public void setErrorDesc(@Nullable java.lang.String ErrorDesc) {
        this.mErrorDesc = ErrorDesc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.company.helper.Interfaces.OnRetryClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable java.lang.String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setNoInternet(@Nullable java.lang.Boolean NoInternet) {
        this.mNoInternet = NoInternet;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable java.lang.Boolean NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.et.reader.sharkPortfolio.adapters.InvestorSeeMoreDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsError(@Nullable java.lang.Boolean IsError) {
        // The isError bit 0x200 is in both the list-visibility mask 0xa02 and the error-panel mask
        // 0xa80, so one change re-evaluates both visibilities.
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }
    @Override
    public void setErrorTitle(@Nullable java.lang.String ErrorTitle) {
        this.mErrorTitle = ErrorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included errorView and is the only observed field; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.et.reader.activities.databinding.CorporateErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.et.reader.activities.databinding.CorporateErrorLayoutBinding ErrorView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks this binding dirty so hasPendingBindings reports true; the next
                        // executeBindings clears the bit and runs executeBindingsOn(errorView)
                        // again.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset in one locked step, so a setter that runs during the pass
            // sets a fresh bit and triggers another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every value derived below comes from the same
        // snapshot even if a setter runs concurrently.
        java.lang.Boolean loading = mLoading;
        java.lang.String position = mPosition;
        java.lang.String errorDesc = mErrorDesc;
        com.et.reader.company.helper.Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        java.lang.String duration = mDuration;
        java.lang.Boolean noInternet = mNoInternet;
        java.lang.Boolean noData = mNoData;
        com.et.reader.sharkPortfolio.adapters.InvestorSeeMoreDataAdapter adapter = mAdapter;
        java.lang.Boolean isError = mIsError;
        java.lang.String errorTitle = mErrorTitle;
        boolean loadingBoolean = false;
        boolean isErrorBoolean = false;
        boolean noDataBoolean = false;
        boolean isErrorBooleanLoadingBoolean = false;
        boolean isErrorBooleanNoDataBoolean = false;
        int progressBarVisibilityViewVisibleViewGone = 0;
        int noInternetErrorType = 0;
        int entryExitListviewVisibility = 0;
        int errorViewVisibility = 0;

        // 0x802 is the loading bit plus the full-invalidation bit. safeUnbox turns a null Boolean
        // into false, so loading = null hides the progress bar just as false does.
        if ((dirtyFlags & 0x802L) != 0) {
            // read safeUnbox(loading)
            loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x802L) != 0) {
                    if(loadingBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            // read loading ? View.VISIBLE : View.GONE
            progressBarVisibilityViewVisibleViewGone = ((loadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // noInternet true gives error type 0 and anything else gives 1; for example, noInternet =
        // null unboxes to false and setErrorType receives 1.
        if ((dirtyFlags & 0x840L) != 0) {
            // read safeUnbox(noInternet)
            boolean noInternetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(noInternet);
                if((dirtyFlags & 0x840L) != 0) {
                    if(noInternetBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            // read noInternet ? 0 : 1
            noInternetErrorType = ((noInternetBoolean) ? (0) : (1));
        }
        // Mask 0xa82 covers isError, noData and loading, because each of them feeds a visibility
        // that depends on isError. When isError is false, bit 0x10000 requests loading and bit
        // 0x400000 requests noData, so those inputs are read only on the path that still needs
        // them.
        if ((dirtyFlags & 0xa82L) != 0) {
            // read safeUnbox(isError)
            isErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isError);
                if((dirtyFlags & 0xa02L) != 0) {
                    if(isErrorBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xa80L) != 0) {
                    if(isErrorBoolean) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
        }
        // loading is read again for the list visibility when isError is false
        if ((dirtyFlags & 0x10000L) != 0) {
            // This is needed when only isError changed. In that case the first block skipped
            // loading because 0x802 was clear, loadingBoolean stayed false, and the list would be
            // shown even while loading.
            loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x802L) != 0) {
                    if(loadingBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        // noData is only read for the error view visibility when isError is false
        if ((dirtyFlags & 0x400000L) != 0) {
            // When isError is true, noDataBoolean stays false; the expression below already yields
            // true in that case, so nothing changes.
            noDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(noData);
        }
        // The list is hidden while an error or loading is active; for example, isError = null and
        // loading = true unbox to false and true, which gives GONE.
        if ((dirtyFlags & 0xa02L) != 0) {
            // read isError ? true : loading
            isErrorBooleanLoadingBoolean = ((isErrorBoolean) ? (true) : (loadingBoolean));
                if((dirtyFlags & 0xa02L) != 0) {
                    if(isErrorBooleanLoadingBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            // read (isError ? true : loading) ? View.GONE : View.VISIBLE
            entryExitListviewVisibility = ((isErrorBooleanLoadingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The error panel shows when isError or noData is true and is GONE otherwise; for example,
        // isError = false and noData = true gives VISIBLE. The list's visibility ignores noData,
        // so the list stays visible beside the panel unless loading is true.
        if ((dirtyFlags & 0xa80L) != 0) {
            // read isError ? true : noData
            isErrorBooleanNoDataBoolean = ((isErrorBoolean) ? (true) : (noDataBoolean));
                if((dirtyFlags & 0xa80L) != 0) {
                    if(isErrorBooleanNoDataBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            // read (isError ? true : noData) ? View.VISIBLE : View.GONE
            errorViewVisibility = ((isErrorBooleanNoDataBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x820L) != 0) {
            // Each write below is guarded by its input's bit plus 0x800, so only views whose
            // inputs changed are touched, or all of them after invalidateAll.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.durationFilter, duration, null);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            com.et.reader.dataBindingAdapter.ListingBindingAdapter.bindListAdapter(this.entryExitListview, adapter);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            this.entryExitListview.setVisibility(entryExitListviewVisibility);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            // Visibility is applied to the root view of the included layout directly, not through
            // a variable of the error binding.
            this.errorView.getRoot().setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // setCtaHide receives the raw noData Boolean, including null, not the unboxed value
            // used for the visibility.
            this.errorView.setCtaHide(noData);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.errorView.setDesc(errorDesc);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.errorView.setErrorType(noInternetErrorType);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.errorView.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.errorView.setTitle(errorTitle);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.positionFilter, position, null);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            this.progressBar.setVisibility(progressBarVisibilityViewVisibleViewGone);
        }
        // errorView runs after all of its setters above, so its own pass applies this round's
        // values together.
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): loading
        flag 2 (0x4L): position
        flag 3 (0x8L): errorDesc
        flag 4 (0x10L): retryClickListener
        flag 5 (0x20L): duration
        flag 6 (0x40L): noInternet
        flag 7 (0x80L): noData
        flag 8 (0x100L): adapter
        flag 9 (0x200L): isError
        flag 10 (0x400L): errorTitle
        flag 11 (0x800L): null
        flag 12 (0x1000L): noInternet false
        flag 13 (0x2000L): noInternet true
        flag 14 (0x4000L): loading false
        flag 15 (0x8000L): loading true
        flag 16 (0x10000L): isError false (list visibility)
        flag 17 (0x20000L): isError true (list visibility)
        flag 18 (0x40000L): isError ? true : noData false
        flag 19 (0x80000L): isError ? true : noData true
        flag 20 (0x100000L): isError ? true : loading false
        flag 21 (0x200000L): isError ? true : loading true
        flag 22 (0x400000L): isError false (error view visibility)
        flag 23 (0x800000L): isError true (error view visibility)
    flag mapping end*/
}
