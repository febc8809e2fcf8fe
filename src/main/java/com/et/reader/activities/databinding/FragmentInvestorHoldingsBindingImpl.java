/*
 * Binds the investor holdings screen's state to its views: a progress bar, a count label, a sort
 * label, a holdings list and two included error layouts. Each setter stores its value, sets its
 * own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * in one locked step and updates only the views whose inputs changed, while bit 0x200 forces every
 * view to update. Visibility rules tie the inputs together: the list shows only when there is no
 * error and no loading, and a non-empty no-data message swaps the sort label for the empty-state
 * layout.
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

import com.et.fonts.MontserratRegularTextView;
import com.et.markets.traderecos.DrawableHelper;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.dataBindingAdapter.ListingBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.sharkPortfolio.adapters.InvestorDetailDataAdapter;

public class FragmentInvestorHoldingsBindingImpl extends FragmentInvestorHoldingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Starts at -1 so everything counts as dirty until the constructor's invalidateAll sets 0x200.
     * Bits 0x1 and 0x2 come from the included layouts and 0x4 to 0x100 from the seven setters;
     * every read and write goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // Eight binding slots: slot 0, the root, includes the ad error view at slot 5 and the
        // corporate error layout at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"home_items_ad_error_view","corporate_error_layout"},
            new int[]{5,6}, new int[]{R.layout.home_items_ad_error_view, R.layout.corporate_error_layout});
        sViewsWithIds = new SparseIntArray();
        // Gives layout_actions slot 7 so mapBindings can find it by id.
        sViewsWithIds.put(R.id.layout_actions, 7);
    }

    public FragmentInvestorHoldingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 8-element array indexed by the slot numbers
        // set in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentInvestorHoldingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two ids handled in
        // onFieldChange; each cast relies on the slot numbers from the static block.
        super(bindingComponent, root, 2
            , (HomeItemsAdErrorViewBinding) bindings[5]
            , (CorporateErrorLayoutBinding) bindings[6]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[4]
            , (MontserratRegularTextView) bindings[1]
            , (MontserratRegularTextView) bindings[2]
            );
        // Registers the included layouts as children of this binding.
        setContainedBinding(this.emptyErrorLayout);
        setContainedBinding(this.errorView);
        // Clears the tags that mapBindings used to locate these views.
        this.holdingsListview.setTag(null);
        this.parentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.tvCount.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 512 is 0x200, which is part of every mask tested in executeBindings, so the next
                // pass recomputes every view; the included bindings are invalidated separately.
                mDirtyFlags = 512L;
        }
        emptyErrorLayout.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or either included binding still has dirty state.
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
        boolean variableSet = true;
        // Each id maps to one setter. A value of the wrong type throws ClassCastException at the
        // cast, and an unknown id returns false without changing anything.
        if (449 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (93 == variableId) {
            setCount((Integer) variable);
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
            setAdapter((InvestorDetailDataAdapter) variable);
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
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // observers of the property id, then request a rebind. A burst of calls therefore
        // collapses into one executeBindings pass.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setNoInternet(@Nullable Boolean NoInternet) {
        this.mNoInternet = NoInternet;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable String NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable InvestorDetailDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsError(@Nullable Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the error view and 1 is the empty-state layout. Only fieldId 0 of
        // either one marks this binding dirty, and returning true tells the caller that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((CorporateErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyErrorLayout((HomeItemsAdErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(CorporateErrorLayoutBinding ErrorView, int fieldId) {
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
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setter called
            // during the pass sets bits for the next pass and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        Boolean loading = mLoading;
        Integer count = mCount;
        Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        Boolean noInternet = mNoInternet;
        String noData = mNoData;
        InvestorDetailDataAdapter adapter = mAdapter;
        Boolean isError = mIsError;

        boolean isLoading = false;
        int progressBarVisibility = 0;
        String countText = null;
        int tvCountVisibility = 0;
        int errorType = 0;
        int tvSortVisibility = 0;
        int emptyErrorLayoutVisibility = 0;
        boolean isErrorValue = false;
        int errorViewVisibility = 0;
        // Starts as true so that an error on its own hides the list.
        boolean hideList = true;
        int holdingsListVisibility = 0;

        if ((dirtyFlags & 0x204) != 0) {
            // safeUnbox turns null into false, so an unset loading value hides the progress bar.
            isLoading = ViewDataBinding.safeUnbox(loading);
            if (isLoading) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            progressBarVisibility = isLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x208) != 0) {
            int countValue = ViewDataBinding.safeUnbox(count);
            // The boxed count goes into the format, while visibility uses the unboxed value, where
            // null becomes 0. For example, a count of 0 or null hides tvCount and a count of 3
            // shows it.
            countText = String.format(tvCount.getResources().getString(R.string.stock_count), count);
            boolean hasCount = countValue > 0;
            dirtyFlags |= hasCount ? 0x800000L : 0x400000L;
            tvCountVisibility = hasCount ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x220) != 0) {
            boolean isNoInternet = ViewDataBinding.safeUnbox(noInternet);
            dirtyFlags |= isNoInternet ? 0x800L : 0x400L;
            // Gives 0 when there is no internet and 1 otherwise; the value is handed to errorView
            // further down.
            errorType = isNoInternet ? 0 : 1;
        }
        if ((dirtyFlags & 0x240) != 0) {
            // TextUtils.isEmpty treats null and "" alike, and either one makes tvSort visible. Any
            // non-empty message hides tvSort.
            boolean isNoDataEmpty = TextUtils.isEmpty(noData);
            dirtyFlags |= isNoDataEmpty ? 0x2000000L : 0x1000000L;
            tvSortVisibility = isNoDataEmpty ? View.VISIBLE : View.GONE;
            dirtyFlags |= !isNoDataEmpty ? 0x80000L : 0x40000L;
            // the empty-state view is shown only when there is a message to display
            emptyErrorLayoutVisibility = !isNoDataEmpty ? View.VISIBLE : View.GONE;
        }
        // Runs when isError, loading or everything changed. The error view's visibility is
        // recomputed only when isError or everything changed, which is what the 0x300 checks test.
        if ((dirtyFlags & 0x304) != 0) {
            isErrorValue = ViewDataBinding.safeUnbox(isError);
            if (isErrorValue) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
            if ((dirtyFlags & 0x300) != 0) {
                dirtyFlags |= isErrorValue ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x300) != 0) {
                errorViewVisibility = isErrorValue ? View.VISIBLE : View.GONE;
            }
        }
        // Bit 0x4000 is set when isError is false, and the list then depends on loading. Loading
        // is read again here for the case where only isError changed and the loading block did not
        // run.
        if ((dirtyFlags & 0x4000) != 0) {
            isLoading = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x204) != 0) {
                dirtyFlags |= !isLoading ? 0x1000L : 0x2000L;
            }
        }
        if ((dirtyFlags & 0x304) != 0) {
            // the list is hidden while an error is shown or data is loading
            if (!isErrorValue) {
                // For example, isError false with loading true gives hideList true and a GONE
                // list, and isError false with loading false shows the list. When isError is true,
                // hideList stays true whatever loading is.
                hideList = isLoading;
            }
            dirtyFlags |= hideList ? 0x20000L : 0x10000L;
            holdingsListVisibility = !hideList ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x240) != 0) {
            this.emptyErrorLayout.getRoot().setVisibility(emptyErrorLayoutVisibility);
            this.emptyErrorLayout.setError(noData);
            this.tvSort.setVisibility(tvSortVisibility);
        }
        if ((dirtyFlags & 0x200) != 0) {
            // The icon depends on no variable, so it is set only on a full rebind.
            this.emptyErrorLayout.setErrorIcon(DrawableHelper.DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x300) != 0) {
            this.errorView.getRoot().setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x220) != 0) {
            this.errorView.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x210) != 0) {
            this.errorView.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x280) != 0) {
            // Rebinds the list adapter whenever the adapter changes or a full rebind runs.
            ListingBindingAdapter.bindListAdapter(this.holdingsListview, adapter);
        }
        if ((dirtyFlags & 0x304) != 0) {
            // Uses the value derived from both isError and loading, so this update runs when
            // either one changes.
            this.holdingsListview.setVisibility(holdingsListVisibility);
        }
        if ((dirtyFlags & 0x204) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x208) != 0) {
            this.tvCount.setVisibility(tvCountVisibility);
            // Updates tvCount's visibility and text together, so a count change updates both.
            TextBindingAdapter.setPreComputedText(this.tvCount, countText, null);
        }
        // The included layouts run their own pending bindings last, after setError, setErrorType
        // and the retry listener have been passed to them.
        ViewDataBinding.executeBindingsOn(this.emptyErrorLayout);
        ViewDataBinding.executeBindingsOn(this.errorView);
    }
}
