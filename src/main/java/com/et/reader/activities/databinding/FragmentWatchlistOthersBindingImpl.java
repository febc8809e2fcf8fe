/*
 * Binds the watchlist-others screen: a SwipeRefreshLayout root holding a ConstraintLayout with
 * sort and filter controls, a divider, a RecyclerView list, a progress bar and an included error
 * layout. Each of the six setters stores its value, sets one bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings takes and clears the bits and writes only the views whose
 * inputs changed. The list is hidden while loading or whenever errorType is non-null, the progress
 * bar follows loading, and the error layout is shown for a non-null errorType. The error type,
 * description and retry listener are passed on to the included error binding, which runs at the
 * end of each pass.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.watchlist.adapter.WatchlistOthersAdapter;
import com.google.android.material.card.MaterialCardView;

public class FragmentWatchlistOthersBindingImpl extends FragmentWatchlistOthersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots; the error layout included in the ConstraintLayout at slot 1 goes to slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"et_error_layout"},
            new int[] {7},
            new int[] {R.layout.et_error_layout});
        // These two views are found by id rather than by binding tag and fill slots 8 and 9, so
        // their tags are not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_actions, 8);
        sViewsWithIds.put(R.id.search_add, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentWatchlistOthersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWatchlistOthersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 swipe-refresh root, 1 inner ConstraintLayout, 2 sort icon, 3 divider, 4
        // filter text, 5 list, 6 progress bar, 7 error binding, 8 action card, 9 search/add text.
        // The single observed local field is the error binding.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (EtErrorLayoutBinding) bindings[7]
            , (MaterialCardView) bindings[8]
            , (ProgressBar) bindings[6]
            , (MontserratMediumTextView) bindings[9]
            , (SwipeRefreshLayout) bindings[0]
            , (MontserratRegularTextView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[5]
            );
        this.divider3.setTag(null);
        setContainedBinding(this.errorView);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvFilter.setTag(null);
        this.tvSort.setTag(null);
        this.watchlistOthersListview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and is part of every mask tested in
                // executeBindings, so one pass writes all views.
                mDirtyFlags = 0x80L;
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
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type makes its cast throw.
        boolean variableSet = true;
        if (449 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (186 == variableId) {
            setErrorType((String) variable);
        }
        else if (176 == variableId) {
            setErrorDesc((String) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        }
        else if (159 == variableId) {
            setDuration((String) variable);
        }
        else if (5 == variableId) {
            setAdapter((WatchlistOthersAdapter) variable);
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
            // Bit map: 0x1 error binding, 0x2 loading, 0x4 errorType, 0x8 errorDesc, 0x10 retry
            // listener, 0x20 duration, 0x40 adapter, 0x80 full refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setErrorType(@Nullable String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setErrorDesc(@Nullable String ErrorDesc) {
        this.mErrorDesc = ErrorDesc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(176);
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
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable WatchlistOthersAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included error binding observes with the same lifecycle.
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(EtErrorLayoutBinding ErrorView, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // None of the masks in executeBindings contains this bit; the error layout
                    // updates through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setters called during binding set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.String errorType = mErrorType;
        java.lang.String errorDesc = mErrorDesc;
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        java.lang.String duration = mDuration;
        com.et.reader.watchlist.adapter.WatchlistOthersAdapter adapter = mAdapter;

        int loadingProgressBarVISIBLEProgressBa = 0;
        boolean errorTypeNo_dataErrorType = false;
        boolean errorTypeNotNull0CommonUtilsIsListNullOrEmptyAdapter = false;
        boolean loadingJavaLangBooleanFalse = false;
        int viewVisibleGoneViewGone = 0;
        int errorViewVisibility = 0;
        boolean loadingFalseErrorType = true;
        int loadingWatchlistOthersListviewVISIBLEGoneWatchlistOthersListv = 0;

        // A null loading unboxes to false, so the progress bar stays GONE until loading is set to
        // true.
        if ((dirtyFlags & 0x82L) != 0) {

                    // read loading
                    loadingJavaLangBooleanFalse = ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x82L) != 0) {
                    if(loadingJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read loading ? View.VISIBLE : View.GONE
                    loadingProgressBarVISIBLEProgressBa = ((loadingJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Entered when loading or errorType changed, since both feed the list's visibility; the
        // error-only values inside are computed only when errorType itself changed.
        if ((dirtyFlags & 0x86L) != 0) {
            if ((dirtyFlags & 0x84L) != 0) {

                // read "no_data" != errorType (reference comparison)
                errorTypeNo_dataErrorType = "no_data" != errorType;
                if((dirtyFlags & 0x84L) != 0) {
                    if(errorTypeNo_dataErrorType) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read "no_data" != errorType ? View.VISIBLE : View.GONE
                viewVisibleGoneViewGone = ((errorTypeNo_dataErrorType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // read errorType != null
                errorTypeNotNull0CommonUtilsIsListNullOrEmptyAdapter = (errorType) != (null);
            // A non-null errorType decides the error layout's visibility, written under the 0x84
            // mask.
            if((dirtyFlags & 0x84L) != 0) {
                if(errorTypeNotNull0CommonUtilsIsListNullOrEmptyAdapter) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Bit 0x10000 is set only when errorType is null, the one case where the list's
            // visibility still depends on loading.
            if((dirtyFlags & 0x86L) != 0) {
                if(errorTypeNotNull0CommonUtilsIsListNullOrEmptyAdapter) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x84L) != 0) {

                // read errorType != null ? View.VISIBLE : View.GONE
                errorViewVisibility = ((errorTypeNotNull0CommonUtilsIsListNullOrEmptyAdapter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Covers a pass where errorType changed but loading did not: loading was not read above,
        // so it is read here before the || below. Example: flags 0x4 with errorType null and
        // loading true read loading as true and keep the list GONE.
        if((dirtyFlags & 0x10000L) != 0) {

                // read loading
                loadingJavaLangBooleanFalse = ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x82L) != 0) {
                    if(loadingJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // The list is visible only when errorType is null and loading is false. For example,
        // errorType null with loading null gives VISIBLE, while errorType "x" gives GONE whatever
        // loading is.
        if ((dirtyFlags & 0x86L) != 0) {

                // read errorType != null || loading
                loadingFalseErrorType = errorTypeNotNull0CommonUtilsIsListNullOrEmptyAdapter || loadingJavaLangBooleanFalse;
                if(loadingFalseErrorType) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }


                // read errorType != null || loading ? View.GONE : View.VISIBLE
                loadingWatchlistOthersListviewVISIBLEGoneWatchlistOthersListv = ((loadingFalseErrorType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The divider, filter and sort views share one visibility value, written only when
            // errorType changed or on a full refresh.
            this.divider3.setVisibility(viewVisibleGoneViewGone);
            this.errorView.getRoot().setVisibility(errorViewVisibility);
            this.errorView.setErrorType(errorType);
            this.tvFilter.setVisibility(viewVisibleGoneViewGone);
            this.tvSort.setVisibility(viewVisibleGoneViewGone);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The description reaches the error layout only on its own change or on a full
            // refresh.
            this.errorView.setErrorDescMessage(errorDesc);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.errorView.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.progressBar.setVisibility(loadingProgressBarVISIBLEProgressBa);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The filter text comes from duration through TextBindingAdapter and is rewritten only
            // when duration changed.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvFilter, duration, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Bit 0x40 is set on every setAdapter call, so setting the same adapter again still
            // calls bindListAdapter.
            com.et.reader.dataBindingAdapter.ListingBindingAdapter.bindListAdapter(this.watchlistOthersListview, adapter);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // Written under 0x86 because a change to either input of the visibility can change it.
            this.watchlistOthersListview.setVisibility(loadingWatchlistOthersListviewVISIBLEGoneWatchlistOthersListv);
        }
        // Runs the included error binding's pending work, including the values just pushed to it.
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
