/*
 * Binds a screen made of a list, a progress bar and two included error layouts to six nullable
 * variables, and turns them into visibilities, an adapter and error settings. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object's lock, then updates only the views whose inputs changed. The
 * two included bindings are observed as local fields 0 and 1. Invalidation, pending checks, the
 * lifecycle owner and each binding pass are handed down to them after this binding's own work.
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

import com.et.reader.activities.R;

public class FragmentInvestorBulkBlockBindingImpl extends FragmentInvestorBulkBlockBinding  {

    /**
     * Five binding slots in all. Slot 0, the root, holds the two included layouts, which
     * mapBindings places in slots 3 and 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view needs an id beyond those the slots already cover.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"home_items_ad_error_view", "corporate_error_layout"},
            new int[] {3, 4},
            new int[] {R.layout.home_items_ad_error_view,
                R.layout.corporate_error_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and returns the five-slot array that the private
     * constructor unpacks.
     */
    public FragmentInvestorBulkBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInvestorBulkBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, meaning the two included bindings, which match the
        // ids handled in onFieldChange. Slots 1 and 2 hold the list and the progress bar.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (HomeItemsAdErrorViewBinding) bindings[3]
            , (CorporateErrorLayoutBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Tags are cleared after mapping so the views no longer carry the layout markers that
        // mapBindings read.
        this.bulkBlockListview.setTag(null);
        // Registering the includes as contained bindings lets them share this binding's lifecycle
        // owner and rebind with it.
        setContainedBinding(this.emptyErrorLayout);
        setContainedBinding(this.errorView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation so the first executeBindings updates every view, including
        // the error icon that only the 0x100 bit sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (449 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((com.et.reader.company.helper.Interfaces.OnRetryClickListener) variable);
        }
        else if (506 == variableId) {
            setNoInternet((Boolean) variable);
        }
        else if (502 == variableId) {
            setNoData((String) variable);
        }
        else if (5 == variableId) {
            setAdapter((com.et.reader.sharkPortfolio.adapters.InvestorDetailDataAdapter) variable);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((CorporateErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyErrorLayout((HomeItemsAdErrorViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with field id 0 marks the include dirty and returns true so that a rebind
     * follows; other field ids are ignored. Neither include bit appears in the masks of
     * executeBindings, so such a change reaches the views only through executeBindingsOn.
     */
    private boolean onChangeErrorView(CorporateErrorLayoutBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyErrorLayout(HomeItemsAdErrorViewBinding EmptyErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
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
    public void setAdapter(@Nullable com.et.reader.sharkPortfolio.adapters.InvestorDetailDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsError(@Nullable Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent set of
        // values.
        java.lang.Boolean loading = mLoading;
        com.et.reader.company.helper.Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        java.lang.Boolean noInternet = mNoInternet;
        java.lang.String noData = mNoData;
        com.et.reader.sharkPortfolio.adapters.InvestorDetailDataAdapter adapter = mAdapter;
        java.lang.Boolean isError = mIsError;

        int progressBarVisibility = 0;
        boolean isNoInternetBoolean1 = false;
        int errorViewVisibility = 0;
        int errorViewErrorType = 0;
        boolean hasNoData = false;
        boolean isLoadingBoolean1 = false;
        boolean hideList = true;
        int bulkBlockListviewVisibility = 0;
        int emptyErrorLayoutViewVisibility = 0;
        boolean isErrorBoolean3 = false;

        // 0x104 means loading changed or everything was invalidated. safeUnbox turns a null
        // Boolean into false, so a null loading hides the progress bar.
        if ((dirtyFlags & 0x104L) != 0) {

                    // read loading
                    isLoadingBoolean1 = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x104L) != 0) {
                if(isLoadingBoolean1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read loading ? View.VISIBLE : View.GONE
                progressBarVisibility = ((isLoadingBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The error type is 0 when noInternet is true, and 1 when it is false or null. It is
        // passed to the included error view.
        if ((dirtyFlags & 0x110L) != 0) {

                    // read noInternet
                    isNoInternetBoolean1 = ViewDataBinding.safeUnbox(noInternet);
            if((dirtyFlags & 0x110L) != 0) {
                if(isNoInternetBoolean1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read !noInternet as 1 or 0
                    errorViewErrorType = ((isNoInternetBoolean1) ? (0) : (1));
        }
        // A null or empty noData hides the empty-state include; any other text shows the include
        // and becomes its message.
        if ((dirtyFlags & 0x120L) != 0) {

                    // read !TextUtils.isEmpty(noData)
                    hasNoData = !TextUtils.isEmpty(noData);
            if((dirtyFlags & 0x120L) != 0) {
                if(hasNoData) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                    // read !TextUtils.isEmpty(noData) ? View.VISIBLE : View.GONE
                    emptyErrorLayoutViewVisibility = ((hasNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The 0x184 mask joins isError, loading and invalidateAll because the list's visibility
        // needs both values. The error view's own visibility uses only the isError mask 0x180.
        if ((dirtyFlags & 0x184L) != 0) {

                    // read isError
                    isErrorBoolean3 = ViewDataBinding.safeUnbox(isError);
            if((dirtyFlags & 0x180L) != 0) {
                if(isErrorBoolean3) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if(isErrorBoolean3) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
            if ((dirtyFlags & 0x180L) != 0) {

                                // read isError ? View.VISIBLE : View.GONE
                                errorViewVisibility = ((isErrorBoolean3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The 0x2000 bit is set only when isError is false, so loading is read again here for the
        // case where isError changed alone and the loading block above did not run. Example:
        // isError goes from true to false while loading is true. Without this read, hideList would
        // see the default false and show the list.
        if ((dirtyFlags & 0x2000L) != 0) {

                    // read loading
                    isLoadingBoolean1 = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x104L) != 0) {
                if(isLoadingBoolean1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // The list is hidden while an error shows or while loading. isError true gives GONE
        // whatever loading is, isError false with loading true gives GONE, and both false give
        // VISIBLE.
        if ((dirtyFlags & 0x184L) != 0) {

                    // read isError ? true : loading
                    hideList = ((isErrorBoolean3) ? (true) : (isLoadingBoolean1));
            if((dirtyFlags & 0x184L) != 0) {
                if(hideList) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                    // read (isError ? true : loading) ? View.GONE : View.VISIBLE
                    bulkBlockListviewVisibility = ((hideList) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when the adapter changes or on a full invalidation;
        // ListingBindingAdapter.bindListAdapter attaches the adapter to the RecyclerView.
        if ((dirtyFlags & 0x140L) != 0) {

            com.et.reader.dataBindingAdapter.ListingBindingAdapter.bindListAdapter(this.bulkBlockListview, adapter);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.bulkBlockListview.setVisibility(bulkBlockListviewVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.emptyErrorLayout.getRoot().setVisibility(emptyErrorLayoutViewVisibility);
            this.emptyErrorLayout.setError(noData);
        }
        // Only the full-invalidation bit sets the icon, so it is applied on the first bind and
        // after invalidateAll, not when a variable changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.emptyErrorLayout.setErrorIcon(com.et.markets.traderecos.DrawableHelper.DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.errorView.getRoot().setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.errorView.setErrorType(errorViewErrorType);
        }
        // The retry listener is forwarded to the included error view whenever it changes,
        // including when it is set to null.
        if ((dirtyFlags & 0x108L) != 0) {

            this.errorView.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
        // The includes run last so the values just pushed into them take effect in this same pass.
        executeBindingsOn(emptyErrorLayout);
        executeBindingsOn(errorView);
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
        flag 6 (0x40L): adapter
        flag 7 (0x80L): isError
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
