/*
 * Implements the watchlist news list binding and drives four things from its values. The loading
 * flag sets the progress bar's visibility, and the error type sets the error layout's visibility
 * and text. The retry listener is forwarded into the included error binding, and the adapter is
 * handed to the recycler through a binding adapter. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings copies and clears the mask and touches only
 * views whose mask overlaps it. The included error binding is observed local field 0, shares this
 * binding's lifecycle owner, invalidation and pending state, and is run at the end of every pass.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.watchlist.adapter.WatchlistNewsAdapter;

public class WatchlistNewsRecyclerViewBindingImpl extends WatchlistNewsRecyclerViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots in total: the include sits inside the view at index 1, and its binding is
        // stored at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"et_error_layout"},
                new int[]{4},
                new int[]{R.layout.et_error_layout});
        // No views are matched by id alone, so every bound view comes from a tag or from the
        // include.
        sViewsWithIds = null;
    }

    public WatchlistNewsRecyclerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WatchlistNewsRecyclerViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Local field count 1: slot 0 is the included error binding, which onFieldChange watches.
        super(bindingComponent, root, 1,
                (com.et.reader.activities.databinding.EtErrorLayoutBinding) bindings[4],
                (android.widget.FrameLayout) bindings[1],
                (android.widget.ProgressBar) bindings[3],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[2]

        );

        // Makes this binding the container of errorView, so a rebind requested by errorView is
        // routed through this binding.
        setContainedBinding(this.errorView);
        this.parentView.setTag(null);

        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        this.watchlistNewsRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 603, 186, 5 and 449 are the variable ids accepted by setVariable. 2, 4, 8, 16 and 1 are the
     * dirty bits for loading, retry listener, adapter, error type and the error binding, and 32 is
     * the full-invalidation bit.
     */
    private static final int BINDING_0 = 603;
    private static final int BINDING_1 = 186;
    private static final int BINDING_2 = 5;
    private static final int BINDING_3 = 449;
    private static final int BINDING_4 = 2;
    private static final int BINDING_5 = 1;
    private static final int BINDING_6 = 4;
    private static final int BINDING_7 = 8;
    private static final int BINDING_8 = 0;
    private static final int BINDING_9 = 32;
    private static final int BINDING_10 = 128;
    private static final int BINDING_11 = 64;
    private static final int BINDING_12 = 512;
    private static final int BINDING_13 = 256;
    private static final int BINDING_14 = 16;
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != BINDING_8) {
                return true;
            }
        }
        // A clean mask is not enough on its own, because pending work inside the included error
        // layout also counts.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone redraws everything, since every mask tested in executeBindings (0x22,
            // 0x24, 0x28, 0x30) contains it.
            mDirtyFlags = BINDING_9;
        }
        // Also invalidates the nested binding, so its own views are redrawn.
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // For example, setVariable(449, Boolean.TRUE) reaches setLoading; an id outside these four
        // returns false and changes nothing.
        if (BINDING_0 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        } else if (BINDING_1 == variableId) {
            setErrorType((String) variable);
        } else if (BINDING_2 == variableId) {
            setAdapter((WatchlistNewsAdapter) variable);
        } else if (BINDING_3 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized (this) {
            // Bit 4 falls only in mask 0x24, so the next pass pushes just the retry listener.
            mDirtyFlags |= BINDING_6;
        }
        notifyPropertyChanged(BINDING_0);
        super.requestRebind();
    }

    @Override
    public void setErrorType(@Nullable String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized (this) {
            // Bit 16 falls in mask 0x30, which updates both the error layout's visibility and its
            // error type.
            mDirtyFlags |= BINDING_14;
        }
        notifyPropertyChanged(BINDING_1);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable WatchlistNewsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 8 falls only in mask 0x28, so only the recycler adapter is rebound.
            mDirtyFlags |= BINDING_7;
        }
        notifyPropertyChanged(BINDING_2);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            // Bit 2 falls only in mask 0x22, which drives the progress bar alone.
            mDirtyFlags |= BINDING_4;
        }
        notifyPropertyChanged(BINDING_3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included layout for any lifecycle-aware data it binds.
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the error binding, is observed; any other id reports no change.
            case 0:
                return onChangeErrorView((com.et.reader.activities.databinding.EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorView(com.et.reader.activities.databinding.EtErrorLayoutBinding ErrorView, int fieldId) {
        // Only field id 0 sets bit 1 and returns true, which makes hasPendingBindings report work;
        // other field ids are ignored.
        if (fieldId == BINDING_8) {
            synchronized (this) {
                mDirtyFlags |= BINDING_5;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // The mask is copied and reset under the lock, so setters that run during the pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        WatchlistNewsAdapter adapter = mAdapter;
        java.lang.String errorType = mErrorType;
        int errorViewVisibility = 0;
        int progressBarVisibility = 0;
        boolean loadingBool = false;
        boolean hasErrorType = false;

        if ((dirtyFlags & 0x22L) != 0) {
            // read loading.booleanValue()
            loadingBool = safeUnbox(loading);
            if ((dirtyFlags & 0x22L) != 0) {
                if (loadingBool) {
                    dirtyFlags |= BINDING_10;
                } else {
                    dirtyFlags |= BINDING_11;
                }
            }
            // For example, after setLoading(true) the copied mask is 0x2. Since 0x2 & 0x22 is
            // non-zero, the bar becomes VISIBLE. The 0x30, 0x24 and 0x28 tests are all zero, so
            // those views are left untouched.
            progressBarVisibility = loadingBool ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Any non-null error type, whatever its content, shows the error layout; null hides it
            // with GONE.
            hasErrorType = errorType != null;
            if ((dirtyFlags & 0x30L) != 0) {
                if (hasErrorType) {
                    dirtyFlags |= BINDING_12;
                } else {
                    dirtyFlags |= BINDING_13;
                }
            }
            errorViewVisibility = hasErrorType ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.errorView.getRoot().setVisibility(errorViewVisibility);
            // The type is handed to the nested binding, which applies it during its own pass at
            // the end of this method.
            this.errorView.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.errorView.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs when the adapter changes or on a full invalidation; a null adapter is passed
            // through as well.
            com.et.reader.dataBindingAdapter.ListingBindingAdapter.bindListAdapter(this.watchlistNewsRecycler, adapter);
        }
        // Runs the nested error binding after its visibility, type and listener have been set
        // above, within the same pass.
        executeBindingsOn(errorView);
    }
}
