/*
 * Binds a screen made of a list, a progress bar and two included error layouts to six variables:
 * loading, retry listener, no-internet flag, no-data text, list adapter and error flag. Each
 * setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. Bit 0x100 marks a full refresh and is part of every mask, so invalidateAll repaints
 * everything, including the empty-state icon. The two included bindings are run after the parent
 * has pushed its values into them.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.markets.traderecos.DrawableHelper;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ListingBindingAdapter;
import com.et.reader.sharkPortfolio.adapters.InvestorSeeMoreDataAdapter;

/**
 * Holds the dirty-bit bookkeeping and the view updates; the view references and variable fields it
 * writes are inherited from FragmentSpOverviewHoldingsIncreaseBinding.
 */
public class FragmentSpOverviewHoldingsIncreaseBindingImpl extends FragmentSpOverviewHoldingsIncreaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots match the count passed to mapBindings, and the root at slot 0
        // includes two layouts that land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"home_items_ad_error_view", "corporate_error_layout"},
            new int[] {3, 4},
            new int[] { com.et.reader.activities.R.layout.home_items_ad_error_view,
                            com.et.reader.activities.R.layout.corporate_error_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSpOverviewHoldingsIncreaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 5-slot array: 0 is the ConstraintLayout, 1 the
        // RecyclerView, 2 the ProgressBar, and 3 and 4 the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSpOverviewHoldingsIncreaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings, which
        // onFieldChange receives as ids 0 (errorView) and 1 (emptyErrorLayout).
        super(bindingComponent, root, 2
            , (com.et.reader.activities.databinding.HomeItemsAdErrorViewBinding) bindings[3]
            , (com.et.reader.activities.databinding.CorporateErrorLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Registers each included binding with this one so that its changes and rebind requests
        // are routed through the parent.
        setContainedBinding(this.emptyErrorLayout);
        setContainedBinding(this.errorView);
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the views are found.
        this.investorListview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because the full-refresh bit alone is enough: every mask
                // tested in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        // The included layouts are invalidated too, so they also rebind fully.
        emptyErrorLayout.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has any dirty bit or if either included binding
        // still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to the setter that reports the same id through notifyPropertyChanged. An
        // unknown id returns false, so the caller knows this layout lacks that variable.
        if (449 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((com.et.reader.company.helper.Interfaces.OnRetryClickListener) variable);
        }
        else if (506 == variableId) {
            setNoInternet((java.lang.Boolean) variable);
        }
        else if (502 == variableId) {
            setNoData((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setAdapter((com.et.reader.sharkPortfolio.adapters.InvestorSeeMoreDataAdapter) variable);
        }
        else if (343 == variableId) {
            setIsError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Every setter follows the same steps with its own bit: 0x4 loading, 0x8 retry listener,
        // 0x10 no internet, 0x20 no data, 0x40 adapter and 0x80 error. The field is written before
        // the bit is raised, so the pass triggered by requestRebind reads the new value.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.company.helper.Interfaces.OnRetryClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setNoInternet(@Nullable java.lang.Boolean NoInternet) {
        this.mNoInternet = NoInternet;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable java.lang.String NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.et.reader.sharkPortfolio.adapters.InvestorSeeMoreDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsError(@Nullable java.lang.Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included layouts observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the error view and 1 is the empty-state layout; any other id is
        // ignored and reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.et.reader.activities.databinding.CorporateErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyErrorLayout((com.et.reader.activities.databinding.HomeItemsAdErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.et.reader.activities.databinding.CorporateErrorLayoutBinding ErrorView, int fieldId) {
        // Only field 0 marks this binding dirty, with bit 0x1 here and 0x2 for the empty layout,
        // which makes hasPendingBindings report true. Returning true tells the caller the change
        // was taken.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyErrorLayout(com.et.reader.activities.databinding.HomeItemsAdErrorViewBinding EmptyErrorLayout, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are taken and cleared under the lock, so a setter running during this pass
        // raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so the whole pass works from one consistent set
        // of values.
        java.lang.Boolean loading = mLoading;
        com.et.reader.company.helper.Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        java.lang.Boolean noInternet = mNoInternet;
        java.lang.String noData = mNoData;
        InvestorSeeMoreDataAdapter adapter = mAdapter;
        java.lang.Boolean isError = mIsError;
        boolean androidxDatabindingViewDataBindingSafeUnboxMLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxMLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMNoInternet = false;
        int errorType = 0;
        boolean noDataEmpty = false;
        int emptyErrorLayoutVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsError = false;
        int errorViewVisibility = 0;
        boolean isErrorOrLoading = true;
        int investorListviewVisibility = 0;

        // Loading drives the progress bar: true gives VISIBLE, while false or null gives GONE. The
        // bits from 0x200 upward only record which branch was taken in the local copy and are
        // never stored back.
        if ((dirtyFlags & 0x104L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(mLoading)
            androidxDatabindingViewDataBindingSafeUnboxMLoading = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x104L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(mLoading) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxMLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // errorType is 0 when there is no internet and 1 otherwise, including when noInternet is
        // null.
        if ((dirtyFlags & 0x110L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(mNoInternet)
            androidxDatabindingViewDataBindingSafeUnboxMNoInternet = ViewDataBinding.safeUnbox(noInternet);
            if((dirtyFlags & 0x110L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMNoInternet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(mNoInternet) ? 0 : 1
            errorType = ((androidxDatabindingViewDataBindingSafeUnboxMNoInternet) ? (0) : (1));
        }
        // The empty-state layout shows only when noData has text: null or an empty string gives
        // GONE, and any non-empty text gives VISIBLE.
        if ((dirtyFlags & 0x120L) != 0) {
            // read android.text.TextUtils.isEmpty(mNoData)
            noDataEmpty = TextUtils.isEmpty(noData);
            if((dirtyFlags & 0x120L) != 0) {
                if(!noDataEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read !android.text.TextUtils.isEmpty(mNoData) ? View.VISIBLE : View.GONE
            emptyErrorLayoutVisibility = ((!noDataEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x184 includes the loading bit because the list's visibility depends on both the
        // error flag and the loading flag.
        if ((dirtyFlags & 0x184L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(mIsError)
            androidxDatabindingViewDataBindingSafeUnboxIsError = ViewDataBinding.safeUnbox(isError);
            if((dirtyFlags & 0x184L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsError) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // The error view's own visibility depends only on isError or a full refresh, so
            // loading changes skip this step.
            if((dirtyFlags & 0x180L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsError) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(mIsError) ? View.VISIBLE : View.GONE
                errorViewVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsError) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Bit 0x2000 was set just above when isError is false. This makes sure loading is unboxed
        // even when only isError changed and the 0x104 block did not run.
        if ((dirtyFlags & 0x2000L) != 0) {
            // loading is only read here when there is no error
            androidxDatabindingViewDataBindingSafeUnboxMLoading = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x104L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        if ((dirtyFlags & 0x184L) != 0) {
            // the list is hidden while there is an error or while loading
            isErrorOrLoading = (androidxDatabindingViewDataBindingSafeUnboxIsError) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxMLoading);
            if((dirtyFlags & 0x184L) != 0) {
                if(isErrorOrLoading) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Trace: with isError null and loading true, isErrorOrLoading is true, so the list is
            // GONE while the progress bar shows. With both false the list is VISIBLE.
            investorListviewVisibility = ((isErrorOrLoading) ? (View.GONE) : (View.VISIBLE));
        }
        // Each view update runs only when its inputs are dirty. The no-data text is handed to the
        // included layout together with its visibility.
        if ((dirtyFlags & 0x120L) != 0) {
            this.emptyErrorLayout.getRoot().setVisibility(emptyErrorLayoutVisibility);
            this.emptyErrorLayout.setError(noData);
        }
        // The icon never varies, so it is set only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {
            this.emptyErrorLayout.setErrorIcon(DrawableHelper.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.errorView.getRoot().setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.errorView.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.errorView.setRetryClickListener(retryClickListener);
        }
        // The adapter is handed to the list only when it was replaced or on a full refresh, not on
        // unrelated flag changes.
        if ((dirtyFlags & 0x140L) != 0) {
            ListingBindingAdapter.bindListAdapter(this.investorListview, adapter);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.investorListview.setVisibility(investorListviewVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMLoadingViewVISIBLEViewGONE);
        }
        // Included bindings run last so they render the values just pushed into them in this same
        // pass.
        ViewDataBinding.executeBindingsOn(emptyErrorLayout);
        ViewDataBinding.executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
