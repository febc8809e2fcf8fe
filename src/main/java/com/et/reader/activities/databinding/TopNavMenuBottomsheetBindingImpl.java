/*
 * Drives a bottom sheet that holds a top-navigation list, a progress bar, a no-data panel and an
 * error panel, and picks which of them are visible from six bound variables. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes a
 * snapshot of those bits and works out only the visibilities and values whose inputs changed. It
 * writes them to the views and runs the two included layouts as child bindings. All reads and
 * writes of the dirty bits happen under the instance lock.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.DrawableHelper.DrawableResolver;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.dataBindingAdapter.ListingBindingAdapter;
import com.et.reader.market.adapters.TopNavAdapter;

public class TopNavMenuBottomsheetBindingImpl extends TopNavMenuBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six views are tracked. The root at index 0 holds the two includes, which go to indices 3
        // and 4 with their layout ids in the same order as the names.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0, new String[] {"top_nav_home_items_error_view", "corporate_error_layout"},
                new int[] {3, 4},
                new int[] {R.layout.top_nav_home_items_error_view, R.layout.corporate_error_layout});
        // Views that have an id but no expression are listed here; top_icon gets slot 5, which the
        // constructor casts to a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_icon, 5);
    }

    /**
     * mapBindings walks the inflated tree once and returns a six-slot array of views and child
     * bindings, indexed as set up in the static block.
     */
    public TopNavMenuBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters: 0 is the root LinearLayout, 1 the list, 2 the progress bar, 3 and 4 the
     * included bindings, and 5 the top icon. The 2 passed to super reserves the two observed local
     * fields that onFieldChange handles.
     */
    private TopNavMenuBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TopNavHomeItemsErrorViewBinding) bindings[3]
            , (CorporateErrorLayoutBinding) bindings[4]
            , (ProgressBar) bindings[2]
            , (View) bindings[5]
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Registering the includes as contained bindings ties them to this binding, so their
        // rebinds happen inside this one.
        setContainedBinding(this.emptyErrorLayout);
        setContainedBinding(this.errorView);
        // Tags are cleared once mapBindings has used them to find the views.
        this.progressBar.setTag(null);
        this.topNavListview.setTag(null);
        this.topNavVw.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation, so the first binding pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this bit alone forces
                // all views, the adapter and the error icon to be rewritten.
                mDirtyFlags = 0x100L;
        }
        // Child bindings are invalidated too, so their views refresh in the same pass.
        emptyErrorLayout.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding has changes not yet
            // applied.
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
        // Dispatches by variable id to the matching setter and returns false for any other id. A
        // value of the wrong type makes the cast throw ClassCastException.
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
            setAdapter((TopNavAdapter) variable);
        }
        else if (174 == variableId) {
            setError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Each setter follows this pattern: store the value, set its own flag bit under the lock,
        // notify observers of the id, then request a rebind. A null Boolean is later unboxed as
        // false.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener) {
        // The listener is only handed to errorView during binding and is not called here.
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
    public void setAdapter(@Nullable TopNavAdapter Adapter) {
        // Replacing the adapter sets 0x40, which only the adapter-binding step checks.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable Boolean Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is errorView and 1 is emptyErrorLayout; any other local field id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((CorporateErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyErrorLayout((TopNavHomeItemsErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(CorporateErrorLayoutBinding ErrorView, int fieldId) {
        // Only field id 0 counts as a change. The 0x1 and 0x2 bits appear in no mask in
        // executeBindings, so they only keep the binding pending; the included bindings run on
        // every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyErrorLayout(TopNavHomeItemsErrorViewBinding EmptyErrorLayout, int fieldId) {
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
            // Snapshot and clear under the lock. A setter called while the views are being written
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass uses one consistent set of
        // values.
        Boolean loading = mLoading;
        Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        Boolean noInternet = mNoInternet;
        String noData = mNoData;
        TopNavAdapter adapter = mAdapter;
        Boolean error = mError;
        boolean safeUnboxLoading = false;
        int progressBarVisibility = 0;
        boolean safeUnboxNoInternet = false;
        int errorViewErrorType = 0;
        boolean noDataNotEmpty = false;
        int emptyErrorLayoutVisibility = 0;
        boolean safeUnboxError = false;
        boolean loadingOrError = false;
        boolean listHidden = false;
        int topNavListviewVisibility = 0;
        boolean errorOrNoInternet = true;
        int errorViewVisibility = 0;

        // 0x1a4 covers loading, noData, error and invalidateAll, which are all inputs to list
        // visibility, so loading is unboxed whenever any of them changes.
        if ((dirtyFlags & 0x1a4L) != 0) {
                // read loading
                safeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            // Bits from 0x200 upward exist only in this local copy. They record which way a
            // condition went, so later steps know whether a dependent value must be read.
            if((dirtyFlags & 0x104L) != 0) {
                if(safeUnboxLoading) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1a4L) != 0) {
                if(safeUnboxLoading) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // The progress bar shows exactly when loading is true; null loading hides it.
            if ((dirtyFlags & 0x104L) != 0) {
                // read loading ? View.VISIBLE : View.GONE
                progressBarVisibility = ((safeUnboxLoading) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // errorType is 0 when noInternet is true and 1 otherwise. For example, a null noInternet
        // unboxes to false and gives 1.
        if ((dirtyFlags & 0x110L) != 0) {
                // read noInternet
                safeUnboxNoInternet = ViewDataBinding.safeUnbox(noInternet);
            if((dirtyFlags & 0x110L) != 0) {
                if(safeUnboxNoInternet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read noInternet ? 0 : 1
                errorViewErrorType = ((safeUnboxNoInternet) ? (0) : (1));
        }
        // The no-data panel shows only for a non-empty message; null or empty text hides it.
        if ((dirtyFlags & 0x120L) != 0) {
                // read !TextUtils.isEmpty(noData)
                noDataNotEmpty = !TextUtils.isEmpty(noData);
            if((dirtyFlags & 0x120L) != 0) {
                if(noDataNotEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read !TextUtils.isEmpty(noData) ? View.VISIBLE : View.GONE
                emptyErrorLayoutVisibility = ((noDataNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Error is read here when error or noInternet changed. It is read again below when loading
        // is false, because list visibility needs it only in that case.
        if ((dirtyFlags & 0x190L) != 0) {
                // read error
                safeUnboxError = ViewDataBinding.safeUnbox(error);
            if((dirtyFlags & 0x190L) != 0) {
                if(safeUnboxError) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // error is also needed when loading is false
        if ((dirtyFlags & 0x20000L) != 0) {
                // read error
                safeUnboxError = ViewDataBinding.safeUnbox(error);
            if((dirtyFlags & 0x190L) != 0) {
                if(safeUnboxError) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // Loading takes priority: when it is true, error is not consulted for list visibility.
        if ((dirtyFlags & 0x1a4L) != 0) {
                // read loading ? true : error
                loadingOrError = ((safeUnboxLoading) ? (true) : (safeUnboxError));
            if((dirtyFlags & 0x1a4L) != 0) {
                if(loadingOrError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // noInternet is also needed when error is false
        if ((dirtyFlags & 0x800000L) != 0) {
                // read noInternet
                safeUnboxNoInternet = ViewDataBinding.safeUnbox(noInternet);
            if((dirtyFlags & 0x110L) != 0) {
                if(safeUnboxNoInternet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // noData is also needed when neither loading nor error is set
        if ((dirtyFlags & 0x200L) != 0) {
                // read !TextUtils.isEmpty(noData)
                noDataNotEmpty = !TextUtils.isEmpty(noData);
            if((dirtyFlags & 0x120L) != 0) {
                if(noDataNotEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Example: loading false, error false and noData "No items" give loadingOrError false and
        // listHidden true, so the list is GONE and the no-data panel is VISIBLE. With noData null,
        // the list becomes VISIBLE.
        if ((dirtyFlags & 0x1a4L) != 0) {
                // read (loading ? true : error) ? true : !TextUtils.isEmpty(noData)
                listHidden = ((loadingOrError) ? (true) : (noDataNotEmpty));
            if((dirtyFlags & 0x1a4L) != 0) {
                if(listHidden) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read listHidden ? View.GONE : View.VISIBLE
                topNavListviewVisibility = ((listHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // errorOrNoInternet starts as true, so when error is true it stays true and noInternet is
        // ignored. Otherwise it takes noInternet, which the branch above read. Example: error
        // false and noInternet true show the error view with type 0.
        if ((dirtyFlags & 0x190L) != 0) {
                // read error ? true : noInternet
                if (!safeUnboxError) {
                    errorOrNoInternet = safeUnboxNoInternet;
                }
            if((dirtyFlags & 0x190L) != 0) {
                if(errorOrNoInternet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read (error ? true : noInternet) ? View.VISIBLE : View.GONE
                errorViewVisibility = ((errorOrNoInternet) ? (View.VISIBLE) : (View.GONE));
        }
        // Each view is written only when the bit of one of its inputs is set in the snapshot.
        if ((dirtyFlags & 0x120L) != 0) {
            this.emptyErrorLayout.getRoot().setVisibility(emptyErrorLayoutVisibility);
            this.emptyErrorLayout.setError(noData);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The error icon depends on no variable, so it is set only on a full invalidation.
            this.emptyErrorLayout.setErrorIcon(DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.errorView.getRoot().setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.errorView.setErrorType(errorViewErrorType);
        }
        // The retry listener is forwarded when it changes or on a full invalidation.
        if ((dirtyFlags & 0x108L) != 0) {
            this.errorView.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            this.topNavListview.setVisibility(topNavListviewVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The adapter is attached to the list through bindListAdapter when it changes or on a
            // full invalidation.
            ListingBindingAdapter.bindListAdapter(this.topNavListview, adapter);
        }
        // Included bindings run after this binding has pushed its values to them, whatever flags
        // were set.
        ViewDataBinding.executeBindingsOn(emptyErrorLayout);
        ViewDataBinding.executeBindingsOn(errorView);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x100. After that
     * only the nine bits listed below are ever set here.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): emptyErrorLayout
        flag 2 (0x4L): loading
        flag 3 (0x8L): retryClickListener
        flag 4 (0x10L): noInternet
        flag 5 (0x20L): noData
        flag 6 (0x40L): adapter
        flag 7 (0x80L): error
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
