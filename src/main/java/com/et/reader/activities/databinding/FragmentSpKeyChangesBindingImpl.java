/*
 * Binds the sp key changes fragment layout. Ten settable values (loading, position, exchange,
 * error texts, retry listener, flags and list adapter) are stored in inherited fields. Each setter
 * marks one bit in mDirtyFlags and asks for a rebind, and executeBindings later reads and clears
 * those bits and pushes only the affected values into the views. The included error layout is held
 * as a child binding, so invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to it. The visibility of the progress bar, list and error view is derived from
 * loading, isError and noData, and bit 0x800 stands for a full refresh that is part of every mask
 * guarding a view update.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

/**
 * Concrete binding: the superclass holds the view fields and the m-prefixed values, and this class
 * fills them and keeps the dirty-bit bookkeeping.
 */
public class FragmentSpKeyChangesBindingImpl extends FragmentSpKeyChangesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen binding slots in all; slot 0 (the root) includes
        // corporate_error_layout, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"corporate_error_layout"},
            new int[] {5},
            new int[] {R.layout.corporate_error_layout});
        // Views found by id go to slots 6–12; the root and slots 1–4 are not listed here, and the
        // constructor clears the tags of those it keeps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.portfolio_switch, 6);
        sViewsWithIds.put(R.id.sp_position_icon, 7);
        sViewsWithIds.put(R.id.position_group, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.sp_exchange_icon, 10);
        sViewsWithIds.put(R.id.exchange_group, 11);
        sViewsWithIds.put(R.id.header_barrier, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSpKeyChangesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array indexed by the slot numbers above, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSpKeyChangesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the only one is errorView (local id 0
        // in onFieldChange). Argument order follows the superclass constructor, not slot order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (com.et.reader.activities.databinding.CorporateErrorLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.et.reader.sharkPortfolio.views.SwitchCompoundButton) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Registers the included binding as a child so that its changes and rebinds are tied to
        // this one.
        setContainedBinding(this.errorView);
        this.keyChangesListview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.spExchange.setTag(null);
        this.spPosition.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones start value and any
                // pending bits with the single full-refresh bit 0x800.
                mDirtyFlags = 0x800L;
        }
        // The child keeps its own dirty state, so it must be invalidated separately.
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any own bit is set, or if the included error layout still
            // has work to bind.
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
        // Unknown ids fall through to false, so callers can tell the variable does not belong to
        // this layout; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (449 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (558 == variableId) {
            setPosition((String) variable);
        }
        else if (190 == variableId) {
            setExchange((String) variable);
        }
        else if (176 == variableId) {
            setErrorDesc((String) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((com.et.reader.company.helper.Interfaces.OnRetryClickListener) variable);
        }
        else if (506 == variableId) {
            setNoInternet((Boolean) variable);
        }
        else if (502 == variableId) {
            setNoData((Boolean) variable);
        }
        else if (5 == variableId) {
            setAdapter((com.et.reader.sharkPortfolio.adapters.SPDataAdapter) variable);
        }
        else if (343 == variableId) {
            setIsError((Boolean) variable);
        }
        else if (185 == variableId) {
            setErrorTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that the included layout observes with the same lifecycle.
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (errorView) is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.et.reader.activities.databinding.CorporateErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.et.reader.activities.databinding.CorporateErrorLayoutBinding ErrorView, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other property ids raised by the child return false and
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every setter follows the same order: store the value, OR its own bit under the lock (loading
     * 0x2, position 0x4, exchange 0x8, errorDesc 0x10, listener 0x20, noInternet 0x40, noData
     * 0x80, adapter 0x100, isError 0x200, errorTitle 0x400), notify observers of the property id,
     * then request a rebind.
     */
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }
    @Override
    public void setExchange(@Nullable String Exchange) {
        this.mExchange = Exchange;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setErrorDesc(@Nullable String ErrorDesc) {
        this.mErrorDesc = ErrorDesc;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.company.helper.Interfaces.OnRetryClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setNoInternet(@Nullable Boolean NoInternet) {
        this.mNoInternet = NoInternet;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable Boolean NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.et.reader.sharkPortfolio.adapters.SPDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsError(@Nullable Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }
    @Override
    public void setErrorTitle(@Nullable String ErrorTitle) {
        this.mErrorTitle = ErrorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter called during this pass sets a
        // fresh bit and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read into locals once, so the whole pass works from one snapshot.
        java.lang.Boolean loading = mLoading;
        java.lang.String position = mPosition;
        java.lang.String exchange = mExchange;
        java.lang.String errorDesc = mErrorDesc;
        com.et.reader.company.helper.Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        java.lang.Boolean noInternet = mNoInternet;
        java.lang.Boolean noData = mNoData;
        com.et.reader.sharkPortfolio.adapters.SPDataAdapter adapter = mAdapter;
        java.lang.Boolean isError = mIsError;
        java.lang.String errorTitle = mErrorTitle;

        // Results start at 0 or false and are filled in only when their inputs are dirty; the same
        // masks guard the view writes below, so a value that was not computed is never written.
        int loadingViewVISIBLEViewGONE = 0;
        boolean loadingJavaLangBooleanFalse = false;
        int loadingViewGONEViewVISIBLE = 0;
        boolean isErrorJavaLangBooleanFalse = false;
        boolean noDataGetValue = false;
        int cHideValue = 0;
        int cHideViewGONEViewVISIBLE = 0;
        boolean noInternetBoolean = false;

        // safeUnbox turns a null Boolean into false, so a null loading hides the progress bar.
        // Bits 0x4000 and 0x8000 record the branch taken and live only in this local copy.
        if ((dirtyFlags & 0x802L) != 0) {

                    // read loading
                    loadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x802L) != 0) {
                if(loadingJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                    // read loading ? View.VISIBLE : View.GONE
                    loadingViewVISIBLEViewGONE = ((loadingJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Recomputed when noInternet changes (bit 0x40) or on a full refresh.
        if ((dirtyFlags & 0x840L) != 0) {

                    // read noInternet
                    noInternetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(noInternet);
            if((dirtyFlags & 0x840L) != 0) {
                if(noInternetBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // error type: 0 without internet, 1 otherwise
                cHideValue = ((noInternetBoolean) ? (0) : (1));
        }
        // Mask 0xa82 covers isError, noData and loading, because isError feeds both the list rule
        // (together with loading) and the error rule (together with noData).
        if ((dirtyFlags & 0xa82L) != 0) {

                    // read isError
                    isErrorJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isError);
            if((dirtyFlags & 0xa02L) != 0) {
                if(isErrorJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xa80L) != 0) {
                if(isErrorJavaLangBooleanFalse) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Bit 0x10000 is set only when isError is false in the list rule; loading is then read
        // again, matching the short-circuit of isError || loading.
        if ((dirtyFlags & 0x10000L) != 0) {

                    // read loading
                    loadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x802L) != 0) {
                if(loadingJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Bit 0x400000 means isError is false in the error rule, so noData is unboxed only when it
        // can change the result; otherwise it stays false.
        if ((dirtyFlags & 0x400000L) != 0) {

                    // read noData
                    noDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(noData);
        }
        // Example: isError=false and loading=true give listHidden=true, so the list is GONE, while
        // the progress bar block makes the bar VISIBLE.
        if ((dirtyFlags & 0xa02L) != 0) {

                    // read isError || loading
                    boolean listHidden = isErrorJavaLangBooleanFalse || loadingJavaLangBooleanFalse;
            if((dirtyFlags & 0xa02L) != 0) {
                if(listHidden) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                    // read isError || loading ? View.GONE : View.VISIBLE
                    loadingViewGONEViewVISIBLE = ((listHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isError=false and noData=true give errorShown=true and a VISIBLE error view;
        // with both false the error view is GONE.
        if ((dirtyFlags & 0xa80L) != 0) {

                    // read isError || noData
                    boolean errorShown = isErrorJavaLangBooleanFalse || noDataGetValue;
            if((dirtyFlags & 0xa80L) != 0) {
                if(errorShown) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                    // read isError || noData ? View.VISIBLE : View.GONE
                    cHideViewGONEViewVISIBLE = ((errorShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xa80L) != 0) {

            // Visibility is set on the included layout's root view, not through a setter of the
            // child binding.
            this.errorView.getRoot().setVisibility(cHideViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.errorView.setErrorType(cHideValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.errorView.setTitle(errorTitle);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.errorView.setDesc(errorDesc);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            // The raw nullable noData is passed here, not the unboxed value used for visibility.
            this.errorView.setCtaHide(noData);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.errorView.setRetryClickListener(retryClickListener);
        }
        // Re-binds the list when the adapter bit 0x100 is set or on a full refresh.
        if ((dirtyFlags & 0x900L) != 0) {

            com.et.reader.dataBindingAdapter.ListingBindingAdapter.bindListAdapter(this.keyChangesListview, adapter);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            this.keyChangesListview.setVisibility(loadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // Exchange and position text are each written only when their own bit or the full-refresh
        // bit is set.
        if ((dirtyFlags & 0x808L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.spExchange, exchange, null);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.spPosition, position, null);
        }
        // Runs the child's pending bindings last, after the setters above have marked it dirty, so
        // one pass updates both layouts.
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
