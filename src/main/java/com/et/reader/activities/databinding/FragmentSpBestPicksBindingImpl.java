/*
 * Connects the best-picks screen's views to five variables: a list adapter, a filter label, a
 * loading flag, a retry listener and an error state. Each setter stores its value, ORs in its own
 * dirty bit, fires notifyPropertyChanged with its id and asks for a rebind. executeBindings later
 * takes the bit set out under the lock and updates only the views whose mask overlaps it. The
 * constructor locates the seven views and ends by scheduling a full first bind.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.InvestorAdapter;
import unnamed.RetryListener;

/**
 * Binds fragment_sp_best_picks. Slots: 0 root, 1 switch, 2 filter button, 3 sort button, 4 list,
 * 5 progress bar, 6 error view. Dirty bits: 0x1 adapter, 0x2 filterName, 0x4 loadingVisible,
 * 0x8 retryListener, 0x10 state, 0x20 full invalidation.
 */
public class FragmentSpBestPicksBindingImpl extends FragmentSpBestPicksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings can find the seven views only through the binding tags
        // written into the layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentSpBestPicksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array indexed as in the class comment, and the private
        // constructor then unpacks it by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSpBestPicksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, so onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.et.reader.sharkPortfolio.views.SwitchCompoundButton) bindings[1]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the view keeps no binding marker
        // afterwards; the same is done for each located view below.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.filterButton.setTag(null);
        this.recyclerView.setTag(null);
        this.sortButton.setTag(null);
        this.toggleGroup.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with only the full-invalidation bit, which every
        // mask in executeBindings includes, so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 already matches every mask and any pending
                // single-variable bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is the same one the matching setter passes to notifyPropertyChanged; unknown ids
        // return false, and a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setAdapter((InvestorAdapter) variable);
        }
        else if (208 == variableId) {
            setFilterName((String) variable);
        }
        else if (927 == variableId) {
            setLoadingVisible((Boolean) variable);
        }
        else if (928 == variableId) {
            setRetryListener((RetryListener) variable);
        }
        else if (778 == variableId) {
            setState((RetryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable InvestorAdapter adapter) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads this adapter;
        // the other four setters follow the same order.
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for property changes hear id 5; requestRebind then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFilterName(@Nullable String filterName) {
        this.mFilterName = filterName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setLoadingVisible(@Nullable Boolean loadingVisible) {
        this.mLoadingVisible = loadingVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(927);
        super.requestRebind();
    }
    @Override
    public void setRetryListener(@Nullable RetryListener retryListener) {
        this.mRetryListener = retryListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(928);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable RetryListener state) {
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(778);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter called while this pass runs
        // marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvestorAdapter adapter = mAdapter;
        String filterName = mFilterName;
        Boolean loadingVisible = mLoadingVisible;
        final RetryListener retryListener = mRetryListener;
        RetryListener state = mState;

        if ((dirtyFlags & 0x21L) != 0) {
            // The list keeps its adapter once set; a null adapter clears it.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterButton, filterName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Boolean.TRUE.equals turns a null loadingVisible into GONE instead of failing to
            // unbox.
            this.mboundView5.setVisibility(Boolean.TRUE.equals(loadingVisible) ? View.VISIBLE : View.GONE);
        }
        // A new listener or a new state rebinds both visibility and click handling; for example,
        // after setState alone the flags are 0x10, and 0x10 & 0x38 is 0x10 while 0x10 & 0x21 is 0,
        // so the adapter is left untouched.
        if ((dirtyFlags & 0x38L) != 0) {
            // The error view shows while an error state is set, and its tap goes to the retry
            // listener.
            this.mboundView6.setVisibility(state != null ? View.VISIBLE : View.GONE);
            // The lambda captures the final local, so a later setRetryListener takes effect only
            // at the next pass; a null listener removes the click handler.
            this.mboundView6.setOnClickListener(retryListener == null ? null : v -> retryListener.onRetryClick(v));
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x20 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
