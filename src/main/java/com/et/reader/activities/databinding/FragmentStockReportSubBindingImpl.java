/*
 * Keeps the stock report sub layout in step with five bound values. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later clears those bits and
 * writes only the views they guard, and bit 0x40 from invalidateAll forces every write. The fetch
 * status chooses which of the loader, the content container and the included error layout is
 * visible. The report feed and click listener are handed to the list together through
 * TextBindingAdapter, and the error layout gets the message, retry listener and lifecycle owner.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.interfaces.StockReportClickListener;
import com.et.reader.models.StockReportFeed;

public class FragmentStockReportSubBindingImpl extends FragmentStockReportSubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are: index 0 the root FrameLayout, 1 the loader, 2 the RelativeLayout, 3
        // the list, and 4 the included error layout binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"generic_error_layout"},
            new int[] {4},
            new int[] {R.layout.generic_error_layout});
        // No view is looked up by id alone; every slot is filled from a binding tag or from the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;

    public FragmentStockReportSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStockReportSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field, id 0, which onFieldChange maps to the error layout.
        super(bindingComponent, root, 1
            , (GenericErrorLayoutBinding) bindings[4]
            , (LottieAnimationView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        setContainedBinding(this.errorLayout);
        this.loaderView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.stockReportRecyclerView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones dirty value with 0x40, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings. For example, 0x40 & 0x64 is nonzero,
                // so the list is bound on the first pass even before any feed is set.
                mDirtyFlags = 0x40L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids to setters, and an unknown id returns false. A null value for id 202
        // throws NullPointerException when it is unboxed to int.
        boolean variableSet = true;
        if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        }
        else if (791 == variableId) {
            setStockReportsData((StockReportFeed) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((int) variable);
        }
        else if (181 == variableId) {
            setErrorMessage((String) variable);
        }
        else if (790 == variableId) {
            setStockReportClickListener((StockReportClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setStockReportClickListener(@Nullable StockReportClickListener StockReportClickListener) {
        this.mStockReportClickListener = StockReportClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(790);
        super.requestRebind();
    }
    @Override
    public void setStockReportsData(@Nullable StockReportFeed StockReportsData) {
        this.mStockReportsData = StockReportsData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(791);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(GenericErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only field id 0 records a change, in bit 0x1, and returning true makes the base class
        // schedule a rebind. Any other field id returns false.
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
        // The bits are taken and cleared under the lock, so a setter called mid-pass triggers
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        StockReportFeed stockReportsData = mStockReportsData;
        int fetchStatus = mFetchStatus;
        java.lang.String errorMessage = mErrorMessage;
        StockReportClickListener stockReportClickListener = mStockReportClickListener;

        int contentVisibility = 0;
        int errorVisibility = 0;
        int loaderVisibility = 0;
        boolean fetchStatusContent = false;
        boolean fetchStatusError = false;
        boolean fetchStatusLoading = false;

        // 0x48 is the fetch status bit plus the all-views bit. For example, fetchStatus 0 leaves
        // only the loader VISIBLE, and a value of 5 hides all three.
        if ((dirtyFlags & 0x48L) != 0) {
                // fetch status 0 shows the loader, 1 the content, 2 the error layout
                fetchStatusContent = (fetchStatus) == (1);
                fetchStatusError = (fetchStatus) == (2);
                fetchStatusLoading = (fetchStatus) == (0);
            if ((dirtyFlags & 0x48L) != 0) {
                if (fetchStatusContent) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (fetchStatusError) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (fetchStatusLoading) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
                contentVisibility = ((fetchStatusContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                errorVisibility = ((fetchStatusError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                loaderVisibility = ((fetchStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.errorLayout.getRoot().setVisibility(errorVisibility);
            this.loaderView.setVisibility(loaderVisibility);
            // mboundView2 is the content container, and it is visible only for status 1.
            this.mboundView2.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.errorLayout.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        // 0x64 combines the feed bit 0x4, the listener bit 0x20 and the all-views bit. Changing
        // either value therefore passes both current values to the list again.
        if ((dirtyFlags & 0x64L) != 0) {
            TextBindingAdapter.setStockReportsData(this.stockReportRecyclerView, stockReportsData, stockReportClickListener);
        }
        // The child's bindings run last, so the message and listener set above reach its views in
        // this pass.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
