/*
 * Implements the corporate-category binding. Setters record the adapter, error type, loading flag,
 * retry listener and selection count as dirty bits, and executeBindings applies them to the list,
 * submit section, progress bar, count text and included error layout. The error layout is a nested
 * binding: its invalidation, pending state, lifecycle owner and final execution are all forwarded
 * from here. Bit 0x2 is loading, 0x4 selectCount, 0x8 errorType, 0x10 the retry listener, 0x20 the
 * adapter and 0x40 a full invalidation, while 0x1 records a change reported by the error layout.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ListingBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.watchlist.adapter.CorporateCategoryAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityCorporateCategoryBindingImpl extends ActivityCorporateCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots; the root at index 0 includes et_error_layout, whose binding lands in slot
        // 5 and becomes errorView.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] {"et_error_layout"},
                new int[] {5},
                new int[] {R.layout.et_error_layout});
        // The six views found by id take slots 6 to 11, while the bound views fill slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.deselect_all_btn, 7);
        sViewsWithIds.put(R.id.search_category_container, 8);
        sViewsWithIds.put(R.id.search_category, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.apply_btn, 11);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows the flags to 0x40.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityCorporateCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCorporateCategoryBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // One local field: errorView is observed as field 0, which is how its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
                , (MontserratSemiBoldTextView) bindings[11]
                , (RecyclerView) bindings[1]
                , (AppCompatImageView) bindings[7]
                , (View) bindings[10]
                , (EtErrorLayoutBinding) bindings[5]
                , (ProgressBar) bindings[4]
                , (MontserratRegularTextInputEditText) bindings[9]
                , (TextInputLayout) bindings[8]
                , (MontserratMediumTextView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (MaterialToolbar) bindings[6]
        );
        this.categoryListView.setTag(null);
        // Registers errorView as a child binding so that its changes are reported here and its
        // bindings run under this one.
        setContainedBinding(this.errorView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.stocksCount.setTag(null);
        this.submitSection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is in every mask executeBindings checks, so this forces every view update;
            // errorView is invalidated too so its own views refresh in the same pass.
            mDirtyFlags = 0x40L;
        }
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
        // Pending work in the included layout also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (449 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (638 == variableId) {
            setSelectCount((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setErrorType((java.lang.String) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        }
        else if (5 == variableId) {
            setAdapter((CorporateCategoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable CorporateCategoryAdapter Adapter) {
        // The bit is marked before notifyPropertyChanged and requestRebind so that the scheduled
        // pass sees both the new value and its bit.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setErrorType(@Nullable java.lang.String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setSelectCount(@Nullable java.lang.String SelectCount) {
        this.mSelectCount = SelectCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(638);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to errorView so the included layout shares this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is errorView; any other id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(EtErrorLayoutBinding ErrorView, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; other field ids leave the flags alone.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters called during binding schedule a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.String selectCount = mSelectCount;
        java.lang.String errorType = mErrorType;
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        CorporateCategoryAdapter adapter = mAdapter;

        boolean isLoading = false;
        int progressVisibility = 0;
        boolean errorTypeNotNull = false;
        int errorVisibility = 0;
        int listVisibility = 0;

        // 0x4a means loading, errorType or a full invalidation changed; list visibility needs both
        // loading and errorType, so a change to either recomputes it, and a null loading unboxes
        // to false.
        if ((dirtyFlags & 0x4aL) != 0) {
            // read loading
            isLoading = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x42L) != 0) {
                // Bits from 0x80 upward only note which branch ran; they stay in this local copy
                // and never return to mDirtyFlags.
                if (isLoading) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // read loading ? View.VISIBLE : View.GONE
            if ((dirtyFlags & 0x42L) != 0) {
                progressVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
        }

        // Only null counts as no error here, so an empty errorType still shows the error view.
        if ((dirtyFlags & 0x48L) != 0) {
            // read errorType != null
            errorTypeNotNull = errorType != null;
            if (errorTypeNotNull) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }

            // read (errorType != null) ? View.VISIBLE : View.GONE
            errorVisibility = errorTypeNotNull ? View.VISIBLE : View.GONE;
        }
        // 0x200 is set whenever loading was read as false, so errorType is re-read even when only
        // loading changed: with dirty 0x2, loading=false and a non-null errorType, the 0x48 block
        // is skipped but errorTypeNotNull becomes true here, keeping the list hidden.
        if ((dirtyFlags & 0x200L) != 0) {
            // read errorType != null
            errorTypeNotNull = errorType != null;
            if ((dirtyFlags & 0x48L) != 0) {
                if (errorTypeNotNull) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        if ((dirtyFlags & 0x4aL) != 0) {
            // the list and the submit section are hidden while loading or when there is an error
            errorTypeNotNull = (!(isLoading)) ? errorTypeNotNull : true;
            if (errorTypeNotNull) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }

            listVisibility = errorTypeNotNull ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // Runs when the adapter changes or on a full invalidation, and the adapter passed may
            // be null.
            ListingBindingAdapter.bindListAdapter(this.categoryListView, adapter);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            this.categoryListView.setVisibility(listVisibility);
            this.submitSection.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Visibility is set on the included layout's root, and errorType is passed through
            // even when null.
            this.errorView.getRoot().setVisibility(errorVisibility);
            this.errorView.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The listener is forwarded on its own bit, whether or not the error view is visible.
            this.errorView.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // selectCount is shown as given, null included.
            TextBindingAdapter.setPreComputedText(this.stocksCount, selectCount, null);
        }
        // Runs the included layout's pending bindings now, so the errorType and listener just
        // passed to it take effect in the same pass.
        executeBindingsOn(errorView);
    }
}
