/*
 * Binds a stock-report fragment layout by mapping its inflated views, including an included error
 * layout, into the base class fields and rendering four variables into them: a retry listener, a
 * fetch status, a view-all text and an error type. Each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under the lock and
 * updates only the views whose inputs changed. Fetch status drives visibility: the error layout
 * shows only at status 2 and the progress bar only at status 0. Invalidation, lifecycle owner and
 * pending bindings are forwarded to the included error layout so it stays in step with this
 * binding.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class HomeStockReportFragmentBindingImpl extends HomeStockReportFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots cover the root, the progress bar, the text view, the included error layout and
        // two id-only views. Slot 0 hosts the include, and its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"et_error_layout"},
            new int[] {3},
            new int[] {R.layout.et_error_layout});
        // These views have ids but no binding expressions. They are mapped to slots 4 and 5 so
        // mapBindings can still find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_container, 4);
        sViewsWithIds.put(R.id.flDisclaimer, 5);
    }

    public HomeStockReportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 6 entries, indexed by the slot
        // numbers set up above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeStockReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The one observed field is the included error layout,
        // which onFieldChange reports as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.et.reader.activities.databinding.EtErrorLayoutBinding) bindings[3]
            , (com.et.reader.views.InvestmentDisclaimerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            );
        // Registers the included binding as a child so that its pending bindings run along with
        // this one.
        setContainedBinding(this.errorLayout);
        // Clears the lookup tags on the bound views now that mapping is done.
        this.primeHomeItemContainer.setTag(null);
        this.shimmerView.setTag(null);
        this.viewAllContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask in executeBindings (0x24, 0x30, 0x22,
                // 0x28) includes it, so setting it forces all view updates to run.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the child as well, so a full refresh also redraws the error layout.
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
        // Pending work in the included error layout also counts as pending here.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (603 == variableId) {
            setRetryClickListener((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((int) variable);
        }
        else if (904 == variableId) {
            setViewAllText((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setErrorType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryClickListener(@Nullable com.et.reader.interfaces.OnRetryPageRefreshListener RetryClickListener) {
        // Every setter follows the same order: store the field, set its dirty bit under the lock,
        // notify property observers, then schedule a rebind. The views change only when
        // executeBindings runs.
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setViewAllText(@Nullable java.lang.String ViewAllText) {
        this.mViewAllText = ViewAllText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(904);
        super.requestRebind();
    }
    @Override
    public void setErrorType(@Nullable java.lang.String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included layout observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.et.reader.activities.databinding.EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.et.reader.activities.databinding.EtErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only field id 0 is acted on. It sets bit 0x1, and returning true requests a rebind.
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
        // Copies and clears the flags in one locked step. Changes made while binding then land in
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // retryClickListener
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        // fetchStatus
        int fetchStatus = mFetchStatus;
        // viewAllText
        java.lang.String viewAllText = mViewAllText;
        // errorType
        java.lang.String errorType = mErrorType;
        // isHasErrorRetry ? View.VISIBLE : View.GONE
        int isHasErrorRetryViewVISIBLEViewGONE = 0;
        // isHasShimmerView ? View.VISIBLE : View.GONE
        int isHasShimmerViewViewVISIBLEViewGONE = 0;

        // Visibility is recomputed when fetchStatus (0x4) or the full-refresh bit (0x20) is set.
        // For example, fetchStatus 2 makes the error layout VISIBLE and the progress bar GONE, 0
        // gives the reverse, and 1 hides both.
        if ((dirtyFlags & 0x24L) != 0) {
            boolean isHasErrorRetry = fetchStatus == 2;
            boolean isHasShimmerView = fetchStatus == 0;
            if((dirtyFlags & 0x24L) != 0) {
                if(isHasErrorRetry) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(isHasShimmerView) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            isHasErrorRetryViewVISIBLEViewGONE = ((isHasErrorRetry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            isHasShimmerViewViewVISIBLEViewGONE = ((isHasShimmerView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            this.errorLayout.getRoot().setVisibility(isHasErrorRetryViewVISIBLEViewGONE);
            this.shimmerView.setVisibility(isHasShimmerViewViewVISIBLEViewGONE);
        }
        // 0x30 means errorType or full refresh. The value is passed to the child binding, which
        // renders it in its own pass.
        if ((dirtyFlags & 0x30L) != 0) {
            this.errorLayout.setErrorType(errorType);
        }
        // 0x22 means retryClickListener or full refresh. The listener is handed to the error
        // layout, which owns the retry control.
        if ((dirtyFlags & 0x22L) != 0) {
            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        // 0x28 means viewAllText or full refresh. The text goes through the shared text adapter
        // with a null third argument.
        if ((dirtyFlags & 0x28L) != 0) {
            TextBindingAdapter.setPreComputedText(this.viewAllContainer, viewAllText, null);
        }
        // Runs the child's pending bindings right away so it reflects the values just passed to
        // it.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): retryClickListener
        flag 2 (0x4L): fetchStatus
        flag 3 (0x8L): viewAllText
        flag 4 (0x10L): errorType
        flag 5 (0x20L): null
        flag 6 (0x40L): isHasShimmerView ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isHasShimmerView ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isHasErrorRetry ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isHasErrorRetry ? View.VISIBLE : View.GONE
    flag mapping end*/
}
