/*
 * Binds the corporate-actions list screen, where a swipe-refresh root holds a duration label, a
 * progress bar, a RecyclerView and an included error layout. The setters for loading, error type,
 * retry listener and duration store the value, set a dirty bit and request a rebind; the other
 * setters only store their value and touch no view here. executeBindings takes and clears the
 * dirty bits under the object lock, then sets visibilities: the progress bar shows while loading,
 * the error layout shows and the duration label hides when an error type is set, and the list
 * hides in either case. Invalidation, pending checks and the lifecycle owner are passed on to the
 * included error binding, whose own bindings run last.
 */
package com.et.reader.activities.databinding;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class WatchlistCorporateActionsRecyclerViewBindingImpl extends WatchlistCorporateActionsRecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The container in slot 1 holds an include of et_error_layout, whose binding is stored in
        // slot 5 of the seven-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"et_error_layout"},
                new int[]{5},
                new int[]{R.layout.et_error_layout});
        sViewsWithIds = new SparseIntArray();
        // The header container has an id but no binding expression, so it is found by id and
        // placed in slot 6.
        sViewsWithIds.put(R.id.top_header_container, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public WatchlistCorporateActionsRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a seven-entry array indexed by those
        // slots; the private constructor then casts each entry to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WatchlistCorporateActionsRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included error binding,
        // handled in onFieldChange. Slot 0 is the root SwipeRefreshLayout.
        super(bindingComponent, root, 1
                , (MontserratMediumTextView) bindings[2]
                , (EtErrorLayoutBinding) bindings[5]
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[0]
                , (ConstraintLayout) bindings[6]
        );
        // Bound views carry marker tags used only while mapping; they are cleared once the views
        // are mapped.
        this.caDuration.setTag(null);
        // Registers the error binding as a contained binding, so its changes reach onFieldChange
        // as local field 0.
        setContainedBinding(this.errorView);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerVIew.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets every dirty bit so that the first executeBindings writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-invalidation bit. Every update mask in executeBindings
                // includes it (0x842, 0x802, 0x840, 0xa00, 0x900), so this one bit forces each
                // view to be written.
                mDirtyFlags = 0x800L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the error
        // layout.
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if it has any dirty bit or if the included error binding
            // still has work.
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
        boolean variableSet = true;
        // The integers are generated BR ids. Each maps to one typed setter, and the value is cast
        // to that setter's type. Ids this layout does not declare return false, so the caller can
        // tell that the variable was not set.
        if (449 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (207 == variableId) {
            setFilterListener((android.view.View.OnClickListener) variable);
        }
        else if (817 == variableId) {
            setSubTitle((String) variable);
        }
        else if (190 == variableId) {
            setExchange((String) variable);
        }
        else if (186 == variableId) {
            setErrorType((String) variable);
        }
        else if (68 == variableId) {
            setCategoryCount((Integer) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        }
        else if (159 == variableId) {
            setDuration((String) variable);
        }
        else if (206 == variableId) {
            setFilter((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Bit 0x2 marks loading. notifyPropertyChanged tells observers of this binding, and
        // requestRebind schedules executeBindings.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setHeading(@Nullable String Heading) {
        // Heading, filter listener, subtitle, exchange, category count and filter only store their
        // value: they set no dirty bit, and executeBindings reads none of them.
        this.mHeading = Heading;
    }
    @Override
    public void setFilterListener(@Nullable android.view.View.OnClickListener FilterListener) {
        this.mFilterListener = FilterListener;
    }
    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.mSubTitle = SubTitle;
    }
    @Override
    public void setExchange(@Nullable String Exchange) {
        this.mExchange = Exchange;
    }
    @Override
    public void setErrorType(@Nullable String ErrorType) {
        // Bit 0x40 marks the error type, which drives the error layout, the duration label and the
        // list visibility.
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setCategoryCount(@Nullable Integer CategoryCount) {
        this.mCategoryCount = CategoryCount;
    }
    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        // Bit 0x100 marks the retry listener, which is only passed on to the included error
        // binding.
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable String Duration) {
        // Bit 0x200 marks the duration text shown in the label.
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable String Filter) {
        this.mFilter = Filter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware data it observes
        // follows this screen's lifecycle.
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included error binding registered in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(EtErrorLayoutBinding ErrorView, int fieldId) {
        // Field id 0 is the whole-object change id. It sets bit 0x1, which no update mask in
        // executeBindings tests, so such a change only marks this binding as pending.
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
        // Copying and clearing under the lock means a setter called during this pass sets bits for
        // the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set in the meantime may be
        // used now and is then bound again on the next pass.
        java.lang.Boolean isLoading = mLoading;
        java.lang.String errorType = mErrorType;
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        java.lang.String duration = mDuration;
        int progressBarVisibility = 0;
        boolean errorTypeNotNull = false;
        boolean isLoading1 = false;
        boolean recyclerVIewHidden = false;
        int errorViewVisibility = 0;
        int caDurationVisibility = 0;
        int recyclerVIewVisibility = 0;

        if ((dirtyFlags & 0x842L) != 0) {
            // read isLoading
            isLoading1 = ViewDataBinding.safeUnbox(isLoading);
            // These branch bits record which side of the loading test was taken. Only 0x4000 (not
            // loading) is tested later, to decide whether the error type must be read for the
            // list.
            if ((dirtyFlags & 0x802L) != 0) {
                if (isLoading1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x842L) != 0) {
                if (isLoading1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // Example: loading true gives VISIBLE; false or null gives GONE.
            if ((dirtyFlags & 0x802L) != 0) {
                // read isLoading ? View.VISIBLE : View.GONE
                progressBarVisibility = ((isLoading1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs when the error type changed or on full invalidation. Any non-null error type shows
        // the error layout and hides the duration label.
        if ((dirtyFlags & 0x840L) != 0) {

            // read errorType != null
            errorTypeNotNull = (errorType) != (null);
            if ((dirtyFlags & 0x840L) != 0) {
                if (errorTypeNotNull) {
                        dirtyFlags |= 0x280000L;
                }
                else {
                        dirtyFlags |= 0x140000L;
                }
            }

            // read errorType != null ? View.VISIBLE : View.GONE
            errorViewVisibility = ((errorTypeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read errorType != null ? View.GONE : View.VISIBLE
            caDurationVisibility = ((errorTypeNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When only loading changed and it is now false, the block above is skipped, yet the list
        // still depends on the error type. Bit 0x4000 makes the error type be read here. Example:
        // loading goes from true to false while an error type is set; 0x840 is clear and 0x4000 is
        // set, so errorTypeNotNull becomes true and the list stays hidden.
        if ((dirtyFlags & 0x4000L) != 0) {

            // read errorType != null
            errorTypeNotNull = (errorType) != (null);
            if ((dirtyFlags & 0x840L) != 0) {
                if (errorTypeNotNull) {
                        dirtyFlags |= 0x280000L;
                }
                else {
                        dirtyFlags |= 0x140000L;
                }
            }
        }

        if ((dirtyFlags & 0x842L) != 0) {
            // the list is hidden while loading or when an error is shown
            recyclerVIewHidden = ((isLoading1) ? (true) : (errorTypeNotNull));
            if ((dirtyFlags & 0x842L) != 0) {
                if (recyclerVIewHidden) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            recyclerVIewVisibility = ((recyclerVIewHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

            // Each write below is guarded by the bits of the variables it depends on plus 0x800,
            // so views whose inputs did not change are not touched.
            if ((dirtyFlags & 0x840L) != 0) {
                this.caDuration.setVisibility(caDurationVisibility);
                this.errorView.getRoot().setVisibility(errorViewVisibility);
                // The error type also becomes the included binding's own variable, next to the
                // visibility set on its root just above.
                this.errorView.setErrorType(errorType);
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                // The duration goes through the app's text adapter instead of setText, with null
                // as the third argument.
                TextBindingAdapter.setPreComputedText(this.caDuration, duration, null);
            }
            if ((dirtyFlags & 0x900L) != 0) {
                // The retry listener is only stored on the included binding, which decides how it
                // is wired.
                this.errorView.setRetryClickListener(retryClickListener);
            }
        if ((dirtyFlags & 0x802L) != 0) {
            // Runs on a loading change or a full invalidation only, because the progress bar
            // depends on nothing else.
            this.progressBar.setVisibility(progressBarVisibility);
        }
            if ((dirtyFlags & 0x842L) != 0) {
                this.recyclerVIew.setVisibility(recyclerVIewVisibility);
            }
        // Runs the included binding's pending bindings now, after this pass has set its error type
        // and retry listener, so the error layout is current when this call returns.
        ViewDataBinding.executeBindingsOn(errorView);
    }
}
