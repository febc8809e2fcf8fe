/*
 * Drives the visibility of a progress bar, a RecyclerView, an empty-state include and an error
 * include from six inputs. It also pushes an error type, a no-data text, a retry listener and an
 * icon into the includes. Each setter stores its value, sets one bit of mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits, derives the visibilities, writes only to
 * views whose inputs changed, and then runs both includes' pending bindings. invalidateAll sets
 * 0x100, which every mask contains, so a full pass refreshes everything, including the icon that
 * only that bit triggers.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.DrawableHelper.DrawableResolver;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.dataBindingAdapter.ListingBindingAdapter;
import com.et.reader.sharkPortfolio.adapters.InvestorOverviewAdapter;

public class FragmentSpIndInstSubOverviewBindingImpl extends FragmentSpIndInstSubOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, includes two layouts whose bindings land in slots 3 and 4 of the
        // five-slot array. Slots 1 and 2 hold the RecyclerView and the ProgressBar, as the
        // constructor's casts read them.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"home_items_ad_error_view", "corporate_error_layout"},
            new int[] {3, 4},
            new int[] {R.layout.home_items_ad_error_view, R.layout.corporate_error_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSpIndInstSubOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSpIndInstSubOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields are declared: the error include as field 0 and the empty-state
        // include as field 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (HomeItemsAdErrorViewBinding) bindings[3]
            , (CorporateErrorLayoutBinding) bindings[4]
            , (RecyclerView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        setContainedBinding(this.emptyErrorLayout);
        setContainedBinding(this.errorView);
        this.investorListview.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits. 0x100 alone suffices because every mask in
                // executeBindings contains it, and it is the only bit that sets the empty-state
                // icon.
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
        // Ids other than the six listed return false. A value of the wrong type makes its cast
        // throw, while null is accepted because every setter takes a reference type.
        boolean variableSet = true;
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
            else if (5 == variableId) {
                setAdapter((InvestorOverviewAdapter) variable);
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
    public void setAdapter(@Nullable InvestorOverviewAdapter Adapter) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeErrorView(CorporateErrorLayoutBinding ErrorView, int fieldId) {
        // Only field id 0 of an include marks this binding dirty; any other id is reported as
        // unhandled.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any setter call made during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = mLoading;
        Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        Boolean noInternet = mNoInternet;
        String noData = mNoData;
        InvestorOverviewAdapter adapter = mAdapter;
        Boolean isError = mIsError;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNoInternet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsError = false;
        int androidxDatabindingViewDataBindingSafeUnboxMLoadingVISIBLEGONE = 0;
        int errorType = 0;
        int emptyErrorLayoutVisibility = 0;
        int errorViewVisibility = 0;
        int investorListviewVisibility = 0;

        // 0x104 means loading changed or a full pass. safeUnbox turns a null loading into false,
        // which leaves the progress bar GONE.
        if ((dirtyFlags & 0x104L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            // Bits from 0x200 up only note, in this local copy, which branch each test took.
            if((dirtyFlags & 0x104L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxMLoadingVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxNoInternet = ViewDataBinding.safeUnbox(noInternet);
            if((dirtyFlags & 0x110L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNoInternet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // the error view gets type 0 without a connection and 1 otherwise
            errorType = androidxDatabindingViewDataBindingSafeUnboxNoInternet ? 0 : 1;
        }
        // For example, a null or empty noData hides the empty-state include, while any non-empty
        // text shows the include and is passed to it as its error.
        if ((dirtyFlags & 0x120L) != 0) {
            boolean noDataEmpty = TextUtils.isEmpty(noData);
            if((dirtyFlags & 0x120L) != 0) {
                if(!noDataEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            emptyErrorLayoutVisibility = ((noDataEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x184 includes the loading bit because the list visibility below needs isError even
        // when only loading changed.
        if ((dirtyFlags & 0x184L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsError = ViewDataBinding.safeUnbox(isError);
            if((dirtyFlags & 0x184L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsError) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Only an isError change or a full pass recomputes the error include's visibility. A
            // change to loading alone leaves that value unset, and it is not written below.
            if((dirtyFlags & 0x180L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsError) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                errorViewVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsError) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0x2000 is set just above when isError is false. If only isError changed, the 0x104 block
        // did not run and the loading local is still false, so loading is unboxed again here. For
        // example, if isError becomes false while mLoading is true, hideList is true and the list
        // stays GONE.
        if ((dirtyFlags & 0x2000L) != 0) {
            // without an error the list visibility depends on the loading state
            androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x104L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // An error hides the list whatever the loading value is. When neither input is true,
            // including when both are null, the list is VISIBLE.
            boolean hideList = androidxDatabindingViewDataBindingSafeUnboxIsError || androidxDatabindingViewDataBindingSafeUnboxLoading;
            if((dirtyFlags & 0x184L) != 0) {
                if(hideList) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            investorListviewVisibility = ((hideList) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x120L) != 0) {
            emptyErrorLayout.getRoot().setVisibility(emptyErrorLayoutVisibility);
            // The include receives the same text that decided its visibility above.
            emptyErrorLayout.setError(noData);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The drawable is resolved from the root view's context, and only on a full pass,
            // because nothing else sets 0x100.
            emptyErrorLayout.setErrorIcon(DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            errorView.getRoot().setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            errorView.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            errorView.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // A new adapter or a full pass hands the adapter to the RecyclerView through the
            // listing binding adapter.
            ListingBindingAdapter.bindListAdapter(this.investorListview, adapter);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.investorListview.setVisibility(investorListviewVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMLoadingVISIBLEGONE);
        }
        // The includes run their own pending bindings last, after this pass has pushed their
        // values.
        executeBindingsOn(emptyErrorLayout);
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
