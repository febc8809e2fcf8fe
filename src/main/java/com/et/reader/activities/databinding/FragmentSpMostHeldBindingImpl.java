/*
 * Binds a layout holding a list, a progress bar, a date label, a sort label and two included error
 * layouts to seven bindable values. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object's lock and schedules a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose input bits are set. The two included bindings are observed as
 * local fields, so their changes come back through onFieldChange, and every pass ends by running
 * their own bindings. invalidateAll sets the bit that every mask in executeBindings includes,
 * which forces a full pass.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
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
import com.et.reader.sharkPortfolio.adapters.SPDataAdapter;

public class FragmentSpMostHeldBindingImpl extends FragmentSpMostHeldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight views are mapped; index 0, the root, includes two layouts that land at indices 5
        // and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"home_items_ad_error_view", "corporate_error_layout"},
                new int[] {5, 6},
                new int[] {com.et.reader.activities.R.layout.home_items_ad_error_view,
                        com.et.reader.activities.R.layout.corporate_error_layout});
        // The header barrier is looked up by id and placed at index 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_barrier, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the single
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    public FragmentSpMostHeldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the eight-entry array the private
        // constructor casts from; included layouts come back as their binding objects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSpMostHeldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings that
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
                , (MontserratRegularTextView) bindings[1]
                , (HomeItemsAdErrorViewBinding) bindings[5]
                , (CorporateErrorLayoutBinding) bindings[6]
                , (Barrier) bindings[7]
                , (RecyclerView) bindings[3]
                , (ProgressBar) bindings[4]
                , (MontserratRegularTextView) bindings[2]
        );
        // Tags set in the layout for mapping are cleared once the views have been found.
        this.date.setTag(null);
        // Registering the included bindings makes their changes arrive through onFieldChange.
        setContainedBinding(this.emptyErrorLayout);
        setContainedBinding(this.errorView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mostHeldListview.setTag(null);
        this.progressBar.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        // Without this first invalidation nothing would be bound until a setter ran; it also
        // invalidates both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 512 is 0x200, the full-rebind bit; assigning it rather than OR-ing drops pending
        // single-value bits, which loses nothing because every mask tested in executeBindings
        // includes 0x200.
        synchronized(this) {
                mDirtyFlags = 512;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
        emptyErrorLayout.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is the same lock that every setter and executeBindings take around mDirtyFlags.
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
        // Each id is the same number the matching setter passes to notifyPropertyChanged; an
        // unknown id returns false and changes nothing, and a value of the wrong type makes its
        // cast throw ClassCastException.
        if (449 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (436 == variableId) {
            setLastUpdatedQtr((String) variable);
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
            setAdapter((SPDataAdapter) variable);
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
        // Bit 0x4 feeds the progress bar and, through listHidden, the list's visibility; the
        // rebind is only scheduled, so several setters called together are applied in one
        // executeBindings pass.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setLastUpdatedQtr(@Nullable String LastUpdatedQtr) {
        // Bit 0x8 drives only the date text.
        this.mLastUpdatedQtr = LastUpdatedQtr;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(436);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener) {
        // Bit 0x10 only updates the retry listener on the included error view.
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setNoInternet(@Nullable Boolean NoInternet) {
        // Bit 0x20 selects the error type passed to the included error view.
        this.mNoInternet = NoInternet;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable String NoData) {
        // Bit 0x40 drives the empty layout's visibility and text and the sort label's visibility.
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable SPDataAdapter Adapter) {
        // Bit 0x80 rebinds the list adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsError(@Nullable Boolean IsError) {
        // Bit 0x100 drives the error view's visibility and, together with loading, the list's
        // visibility.
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding makes the included bindings observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the empty-state include and 0 is the error include; any other id
        // returns false.
        switch (localFieldId) {
            case 1 :
                return onChangeEmptyErrorLayout((HomeItemsAdErrorViewBinding) object, fieldId);
            case 0 :
                return onChangeErrorView((CorporateErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyErrorLayout(HomeItemsAdErrorViewBinding EmptyErrorLayout, int fieldId) {
        // Only fieldId 0 counts: it sets bit 0x2 so hasPendingBindings reports true, and returning
        // true asks the framework to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(CorporateErrorLayoutBinding ErrorView, int fieldId) {
        // Same rule as onChangeEmptyErrorLayout, but with bit 0x1.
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
        // Copying and clearing the flags under the lock means a setter called during this pass
        // marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every view in this pass sees the same values.
        java.lang.Boolean loading = mLoading;
        java.lang.String lastUpdatedQtr = mLastUpdatedQtr;
        Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        java.lang.Boolean noInternet = mNoInternet;
        java.lang.String noData = mNoData;
        SPDataAdapter adapter = mAdapter;
        java.lang.Boolean isError = mIsError;

        // Defaults are false for the booleans except listHidden, and 0 for the ints, which equals
        // View.VISIBLE; each is applied only where the matching mask shows its inputs changed.
        boolean loadingGone = false;
        boolean noInternetGone = false;
        boolean noDataEmpty = false;
        boolean safeUnboxIsErrorGone = false;
        boolean listHidden = true;

        int progressBarVisibility = 0;
        int errorViewGone = 0;
        int errorViewErrorTypeInt = 0;
        int tvSortGone = 0;
        int emptyErrorLayoutGone = 0;
        int listVisibility = 0;
        android.graphics.drawable.Drawable emptyErrorLayoutGetRootContextDrawableDrNoWatchlistData = null;

        // safeUnbox turns a null Boolean into false, so a null loading hides the progress bar.
        if ((dirtyFlags & 0x204L) != 0) {
                loadingGone = ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x204L) != 0) {
                        if((loadingGone)) {
                                dirtyFlags |= 0x2000L;
                        } else {
                                dirtyFlags |= 0x1000L;
                        }
                }
                progressBarVisibility = loadingGone ? View.VISIBLE : View.GONE;
        }
        // A true noInternet gives error type 0; false or null gives 1.
        if ((dirtyFlags & 0x220L) != 0) {
                noInternetGone = ViewDataBinding.safeUnbox(noInternet);
                if((dirtyFlags & 0x220L) != 0) {
                        if(noInternetGone) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
                errorViewErrorTypeInt = noInternetGone ? 0 : 1;
        }
        // TextUtils.isEmpty is true for null or "", so noData = null shows the sort label and
        // hides the empty layout, while noData = "No holdings" hides the sort label and shows the
        // empty layout with that text.
        if ((dirtyFlags & 0x240L) != 0) {
                noDataEmpty = TextUtils.isEmpty(noData);
                if((dirtyFlags & 0x240L) != 0) {
                        if(noDataEmpty) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                }
                tvSortGone = noDataEmpty ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x240L) != 0) {
                        if(!noDataEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
                emptyErrorLayoutGone = !noDataEmpty ? View.VISIBLE : View.GONE;
        }
        // The outer mask also fires when only loading changed, so isError is unboxed for
        // listHidden; the error view's visibility is worked out only when isError or a full rebind
        // is flagged, e.g. isError = true gives VISIBLE.
        if ((dirtyFlags & 0x304L) != 0) {
                safeUnboxIsErrorGone = ViewDataBinding.safeUnbox(isError);
                if((dirtyFlags & 0x304L) != 0) {
                        if((safeUnboxIsErrorGone)) {
                                dirtyFlags |= 0x8000L;
                        } else {
                                dirtyFlags |= 0x4000L;
                        }
                }
                if((dirtyFlags & 0x300L) != 0) {
                        if((safeUnboxIsErrorGone)) {
                                dirtyFlags |= 0x200000L;
                        } else {
                                dirtyFlags |= 0x100000L;
                        }
                        errorViewGone = safeUnboxIsErrorGone ? View.VISIBLE : View.GONE;
                }
        }

        // without an error the list visibility depends on the loading state
        if ((dirtyFlags & 0x4000L) != 0) {
            // If only isError changed, the loading block above was skipped and loadingGone is
            // still false, so loading is unboxed again here before listHidden uses it.
            loadingGone = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x204L) != 0) {
                if((loadingGone)) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {
                // Trace: isError = true hides the list whatever loading is; isError = false with
                // loading = true hides it; isError and loading both false or null show it.
                listHidden = safeUnboxIsErrorGone ? true : loadingGone;
                if((dirtyFlags & 0x304L) != 0) {
                        if((listHidden)) {
                                dirtyFlags |= 0x20000L;
                        } else {
                                dirtyFlags |= 0x10000L;
                        }
                }
                listVisibility = listHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The empty-state icon is resolved only on a full rebind, since no setter changes it.
            emptyErrorLayoutGetRootContextDrawableDrNoWatchlistData = DrawableHelper.DrawableResolver.getDrawable(this.getRoot().getContext(), R.drawable.no_watchlist_data);
        }
        if ((dirtyFlags & 0x208L) != 0) {
                TextBindingAdapter.setPreComputedText(this.date, lastUpdatedQtr, null);
        }
        if ((dirtyFlags & 0x240L) != 0) {
                // Only the empty layout's root visibility is set here; the text goes in as a
                // variable and is bound inside the include.
                this.emptyErrorLayout.getRoot().setVisibility(emptyErrorLayoutGone);
                this.emptyErrorLayout.setError(noData);
            this.tvSort.setVisibility(tvSortGone);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                this.emptyErrorLayout.setErrorIcon(emptyErrorLayoutGetRootContextDrawableDrNoWatchlistData);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Only the error include's root is shown or hidden; its contents follow the type and
            // listener set below.
            this.errorView.getRoot().setVisibility(errorViewGone);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.errorView.setErrorType(errorViewErrorTypeInt);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.errorView.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x280L) != 0) {
                // The adapter is bound only when it changed or a full rebind is flagged.
                ListingBindingAdapter.bindListAdapter(this.mostHeldListview, adapter);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                this.mostHeldListview.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0) {
                this.progressBar.setVisibility(progressBarVisibility);
        }
        // Values passed to the includes above take effect only when their own bindings run, which
        // these two calls do within this same pass.
        ViewDataBinding.executeBindingsOn(emptyErrorLayout);
        ViewDataBinding.executeBindingsOn(errorView);
    }
}
