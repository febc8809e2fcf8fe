/*
 * Turns five variables into view state for the market breadth screen. Loading shows the progress
 * bar, isError shows the error view, and a non-empty noData shows the empty-error layout with that
 * text. The no-data group is visible only when none of these hold. The error and empty layouts are
 * nested bindings, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * also act on them, and changes they report arrive through onFieldChange. Setters mark dirty bits
 * under the lock, and executeBindings derives the visibilities from those bits and sets only the
 * affected views.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.markets.traderecos.DrawableHelper;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;

public class FragmentMarketBreadthBindingImpl extends FragmentMarketBreadthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The two included layouts sit inside the root, at view index 0, and take binding slots 3
        // and 4. The size 7 matches the slot count passed to mapBindings.
        sIncludes.setIncludes(0,
            new String[] {"home_items_error_view_2", "corporate_error_layout"},
            new int[] {3, 4},
            new int[] {R.layout.home_items_error_view_2,
                R.layout.corporate_error_layout});
        sViewsWithIds = new SparseIntArray();
        // tab_layout and view_pager have ids but no bound expressions, so they are found by id and
        // placed in slots 5 and 6.
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMarketBreadthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMarketBreadthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of locally observed fields: local id 0 is errorView and 1 is
        // emptyErrorLayout, as onFieldChange decodes them.
        super(bindingComponent, root, 2
            , (com.et.reader.activities.databinding.HomeItemsErrorView2Binding) bindings[3]
            , (com.et.reader.activities.databinding.CorporateErrorLayoutBinding) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Registers each nested binding as a child so its own changes come back through
        // onFieldChange.
        setContainedBinding(this.emptyErrorLayout);
        setContainedBinding(this.errorView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataGroup.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x80, which every mask in executeBindings contains,
                // and then cascades so both nested bindings also redo a full bind.
                mDirtyFlags = 0x80L;
        }
        emptyErrorLayout.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts too, since executeBindings here is what
        // runs theirs.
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
        // An unknown id returns false; a matched id whose value has the wrong type fails at the
        // cast.
        if (449 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((Interfaces.OnRetryClickListener) variable);
        }
        else if (506 == variableId) {
            setNoInternet((Boolean) variable);
        }
        else if (502 == variableId) {
            setNoData((String) variable);
        }
        else if (343 == variableId) {
            setIsError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
            this.mLoading = Loading;
        synchronized(this) {
            // Loading maps to bit 0x4. The masks 0x84 (progress bar) and 0xe4 (no-data group) both
            // include it, so both are recomputed. The setters below use 0x8, 0x10, 0x20 and 0x40
            // the same way.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener) {
            this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setNoInternet(@Nullable Boolean NoInternet) {
            this.mNoInternet = NoInternet;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable String NoData) {
            this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }
    @Override
    public void setIsError(@Nullable Boolean IsError) {
            this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.et.reader.activities.databinding.CorporateErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyErrorLayout((com.et.reader.activities.databinding.HomeItemsErrorView2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(CorporateErrorLayoutBinding ErrorView, int fieldId) {
        // Only fieldId 0, the all-properties id, sets a bit (0x1) and returns true to request a
        // rebind; a change to any single property of the child returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyErrorLayout(HomeItemsErrorView2Binding EmptyErrorLayout, int fieldId) {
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
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock lets a setter that races this
            // pass keep its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        java.lang.Boolean noInternet = mNoInternet;
        java.lang.String noData = mNoData;
        java.lang.Boolean isError = mIsError;
        boolean safeUnboxLoading = false;
        int progressBarVisibility = 0;
        int errorType = 0;
        boolean hasNoData = false;
        int emptyErrorLayoutVisibility = 0;
        boolean safeUnboxIsError = false;
        int errorViewVisibility = 0;
        boolean loadingOrError = false;
        int noDataGroupVisibility = 0;

        // 0xe4 covers loading, noData, isError and a full refresh, which is everything the no-data
        // group depends on. Loading is read first because it feeds both the progress bar and the
        // group, and safeUnbox maps null to false.
        if ((dirtyFlags & 0xe4L) != 0) {
                // read safeUnbox(loading)
                safeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0xe4L) != 0) {
                if(safeUnboxLoading) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x84L) != 0) {
                if(safeUnboxLoading) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // progress bar is shown only while loading
                progressBarVisibility = ((dirtyFlags & 0x84L) != 0 && !safeUnboxLoading) ? View.GONE : View.VISIBLE;
        }
        // errorType is 0 when noInternet is true and 1 otherwise, including when noInternet is
        // null.
        if((dirtyFlags & 0x90L) != 0) {
                // read safeUnbox(noInternet)
                boolean safeUnboxNoInternet = ViewDataBinding.safeUnbox(noInternet);
            if((dirtyFlags & 0x90L) != 0) {
                if(safeUnboxNoInternet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                errorType = safeUnboxNoInternet ? 0 : 1;
        }
        // A null or empty noData hides the empty-error layout; any other text shows it.
        if((dirtyFlags & 0xa0L) != 0) {
                // read TextUtils.isEmpty(noData)
                boolean noDataEmpty = TextUtils.isEmpty(noData);
                hasNoData = !noDataEmpty;
            if((dirtyFlags & 0xa0L) != 0) {
                if(!noDataEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                emptyErrorLayoutVisibility = !noDataEmpty ? View.VISIBLE : View.GONE;
        }
        if((dirtyFlags & 0xc0L) != 0) {
                // read safeUnbox(isError)
                safeUnboxIsError = ViewDataBinding.safeUnbox(isError);
            if((dirtyFlags & 0xc0L) != 0) {
                if(safeUnboxIsError) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                errorViewVisibility = safeUnboxIsError ? View.VISIBLE : View.GONE;
        }
        // 0x1000 was set above when loading is false. Only then does isError decide loading ||
        // isError, so it is read here even if isError itself did not change.
        if((dirtyFlags & 0x1000L) != 0) {
                // read safeUnbox(isError)
                safeUnboxIsError = ViewDataBinding.safeUnbox(isError);
            if((dirtyFlags & 0xc0L) != 0) {
                if(safeUnboxIsError) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // With loading true, isError may stay unread and false, but the result is true either way.
        if((dirtyFlags & 0xe4L) != 0) {
                loadingOrError = safeUnboxLoading || safeUnboxIsError;
            if((dirtyFlags & 0xe4L) != 0) {
                if(loadingOrError) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // 0x10000 means loading || isError is false, the only case where noData decides the group,
        // so noData is read here even when only loading or isError changed.
        if((dirtyFlags & 0x10000L) != 0) {
                // read TextUtils.isEmpty(noData)
                boolean noDataEmpty = TextUtils.isEmpty(noData);
                hasNoData = !noDataEmpty;
            if((dirtyFlags & 0xa0L) != 0) {
                if(!noDataEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Example: loading false, isError false and noData empty give hideNoDataGroup false, so
        // the group is VISIBLE. Setting noData to "x" makes the group GONE and the empty-error
        // layout VISIBLE.
        if((dirtyFlags & 0xe4L) != 0) {
                // the no-data group is hidden while loading, on error or when there is a no-data message
                boolean hideNoDataGroup = loadingOrError || hasNoData;
            if((dirtyFlags & 0xe4L) != 0) {
                if(hideNoDataGroup) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                noDataGroupVisibility = hideNoDataGroup ? View.GONE : View.VISIBLE;
        }
        if((dirtyFlags & 0xa0L) != 0) {
            this.emptyErrorLayout.getRoot().setVisibility(emptyErrorLayoutVisibility);
            this.emptyErrorLayout.setError(noData);
        }
        if((dirtyFlags & 0x80L) != 0) {
            // The empty layout's icon depends on no variable, so it is set only on a full refresh.
            this.emptyErrorLayout.setErrorIcon(DrawableHelper.DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if((dirtyFlags & 0xc0L) != 0) {
            this.errorView.getRoot().setVisibility(errorViewVisibility);
        }
        if((dirtyFlags & 0x90L) != 0) {
            this.errorView.setErrorType(errorType);
        }
        if((dirtyFlags & 0x88L) != 0) {
            // The listener reaches the error view on a full refresh or when setRetryClickListener
            // sets 0x8.
            this.errorView.setRetryClickListener(retryClickListener);
        }
        if((dirtyFlags & 0xe4L) != 0) {
            this.noDataGroup.setVisibility(noDataGroupVisibility);
        }
        if((dirtyFlags & 0x84L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // The children run after this pass has set their visibility and variables, so their views
        // show the new values in the same pass. These calls run whatever the flags are.
        ViewDataBinding.executeBindingsOn(this.emptyErrorLayout);
        ViewDataBinding.executeBindingsOn(this.errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): emptyErrorLayout
        flag 2 (0x4L): loading
        flag 3 (0x8L): retryClickListener
        flag 4 (0x10L): noInternet
        flag 5 (0x20L): noData
        flag 6 (0x40L): isError
        flag 7 (0x80L): null
        flag 8 (0x100L): loading || isError || !TextUtils.isEmpty(noData)
        flag 9 (0x200L): loading || isError || !TextUtils.isEmpty(noData)
        flag 10 (0x400L): noInternet
        flag 11 (0x800L): noInternet
        flag 12 (0x1000L): loading
        flag 13 (0x2000L): loading
        flag 14 (0x4000L): loading
        flag 15 (0x8000L): loading
        flag 16 (0x10000L): loading || isError
        flag 17 (0x20000L): loading || isError
        flag 18 (0x40000L): android.text.TextUtils.isEmpty(noData)
        flag 19 (0x80000L): android.text.TextUtils.isEmpty(noData)
        flag 20 (0x100000L): isError
        flag 21 (0x200000L): isError
    flag mapping end*/
}
