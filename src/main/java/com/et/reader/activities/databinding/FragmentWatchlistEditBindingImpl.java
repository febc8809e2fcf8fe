/*
 * Drives the watchlist edit layout from four variables. The loading flag toggles the progress bar,
 * a non-null error type swaps the stock list and action card for the included error layout, and
 * the retry flag and retry listener are handed to that error layout. Setters mark bits in
 * mDirtyFlags and request a rebind; executeBindings applies the changed groups and then runs the
 * error layout's own pending bindings. Invalidation, pending checks and the lifecycle owner are
 * all forwarded to the included binding, so parent and child stay in step.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class FragmentWatchlistEditBindingImpl extends FragmentWatchlistEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The root in slot 0 includes et_error_layout, and that layout's
        // binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"et_error_layout"}
            , new int[] {4}
            , new int[] {R.layout.et_error_layout});
        sViewsWithIds = new SparseIntArray();
        // The apply button has no bound expression and is found by id into slot 5.
        sViewsWithIds.put(R.id.apply_btn, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 error layout changed, 0x2 loading, 0x4 retry flag, 0x8 listener, 0x10 error type,
     * and 0x20 for all. The field starts as -1L until the constructor's invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentWatchlistEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWatchlistEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, stands for the included error layout binding; it is what
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (MontserratSemiBoldTextView) bindings[5]
            , (EtErrorLayoutBinding) bindings[4]
            , (CardView) bindings[2]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[1]
            );
        // Makes this binding the container of the included one, so the error layout's rebinding is
        // driven through this binding.
        setContainedBinding(this.errorLayout);
        this.layoutAction.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.rvStocks.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so a full rebind also refreshes every value inside the
        // error layout.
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
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (errorLayout.hasPendingBindings()) {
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
        else if (108 == variableId) {
            setCtaRetry((Boolean) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        }
        else if (186 == variableId) {
            setErrorType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaRetry(@Nullable Boolean CtaRetry) {
        this.mCtaRetry = CtaRetry;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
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
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setErrorType(@Nullable String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner as this one.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeErrorLayout(EtErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only field id 0 marks the error layout dirty (0x1) and reports a handled change; any
        // other id returns false. No mask in executeBindings tests bit 0x1, so it only keeps the
        // binding pending until the next pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = mLoading;
        Boolean ctaRetry = mCtaRetry;
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        String errorType = mErrorType;
        int errorLayoutVisibility = 0;
        int rvStocksVisibility = 0;
        boolean isLoading = false;
        boolean errorTypeNotNull = false;
        int progressBarVisibility = 0;
        int layoutActionVisibility = 0;

        if ((dirtyFlags & 0x22L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset loading value hides the
                // progress bar.
                isLoading = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x22L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                progressBarVisibility = isLoading ?
                    View.VISIBLE :
                    View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Only null counts as no error; an empty error type string still shows the error
                // layout.
                errorTypeNotNull = (errorType) != (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(errorTypeNotNull) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }
                // An error hides the list and the action card and shows the error layout
                errorLayoutVisibility = errorTypeNotNull ?
                    View.VISIBLE :
                    View.GONE;
                rvStocksVisibility = errorTypeNotNull ?
                    View.GONE :
                    View.VISIBLE;
                layoutActionVisibility = errorTypeNotNull ?
                    View.GONE :
                    View.VISIBLE;
        }

        // Example: setErrorType("x") sets 0x10, so this block shows the error layout and hides the
        // list and the card. The 0x22 block below is skipped, so the progress bar stays as it was.
        if ((dirtyFlags & 0x30L) != 0) {
                this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
                this.errorLayout.setErrorType(errorType);
                this.layoutAction.setVisibility(layoutActionVisibility);
                this.rvStocks.setVisibility(rvStocksVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // ctaRetry is passed on as is, including null.
                this.errorLayout.setToHideRetryButton(ctaRetry);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.errorLayout.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                this.progressBar.setVisibility(progressBarVisibility);
        }
        // Runs the error layout's pending bindings on every pass, so values just set on it take
        // effect in this same pass.
        ViewDataBinding.executeBindingsOn(errorLayout);
    }
}
