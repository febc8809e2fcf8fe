/*
 * Binds the recent-deals screen: each setter stores a value, sets one bit in mDirtyFlags, notifies
 * its property id and requests a rebind. executeBindings later reads and clears those bits under
 * the object lock and pushes only the affected values into the views. The loading, error and
 * empty-text values decide whether the progress bar, the deal list and two included error layouts
 * are shown. The adapter and the two filter names feed the list and the filter text views. The
 * included layouts are invalidated, given the lifecycle owner and executed along with this
 * binding, so their pending work counts as this binding's pending work.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.markets.traderecos.DrawableHelper;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.dataBindingAdapter.ListingBindingAdapter;
import com.et.reader.sharkPortfolio.adapters.SPDataAdapter;

public class FragmentSpRecentDealsBindingImpl extends FragmentSpRecentDealsBinding {

    /**
     * Describes the two layouts included in the root (index 0); they are mapped into binding slots
     * 3 and 4, which the constructor casts to the empty-state and error bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"home_items_ad_error_view", "corporate_error_layout"},
                new int[]{3, 4},
                new int[]{R.layout.home_items_ad_error_view, R.layout.corporate_error_layout});
        // Maps view ids that have no bound expression to slots 5 to 11, so mapBindings still
        // places them in the array the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.portfolio_switch, 5);
        sViewsWithIds.put(R.id.filter_group, 6);
        sViewsWithIds.put(R.id.divider_view, 7);
        sViewsWithIds.put(R.id.scrip_filter_view, 8);
        sViewsWithIds.put(R.id.scrip_clear_view, 9);
        sViewsWithIds.put(R.id.duration_filter_view, 10);
        sViewsWithIds.put(R.id.duration_clear_view, 11);
    }
    /**
     * Root constraint layout taken from slot 0; its tag is cleared once mapping is done.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the inflated tree into 12 slots (0 to 11); 11 is the highest index used in
     * sViewsWithIds.
     */
    public FragmentSpRecentDealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSpRecentDealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange.
        // Slots 1 and 2 are the list and progress bar, 3 and 4 the included bindings, and 5 to 11
        // the views from sViewsWithIds.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (com.et.fonts.MontserratMediumTextView) bindings[10]
                , (com.et.reader.activities.databinding.HomeItemsAdErrorViewBinding) bindings[3]
                , (com.et.reader.activities.databinding.CorporateErrorLayoutBinding) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (com.et.reader.sharkPortfolio.views.SwitchCompoundButton) bindings[5]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.et.fonts.MontserratMediumTextView) bindings[8]
                );
        // Registers both included bindings as children of this one, so they are rebound along with
        // it.
        setContainedBinding(this.emptyErrorLayout);
        setContainedBinding(this.errorView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Bound views lose the tags used during mapping; only the root gets a tag again, through
        // setRootTag.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recentDealsListview.setTag(null);
        setRootTag(root);
        // Forces a first full bind of every expression before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 256L;
        }
        emptyErrorLayout.invalidateAll();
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
            setAdapter((SPDataAdapter) variable);
        }
        else if (343 == variableId) {
            setIsError((Boolean) variable);
        }
        else if (BR_SCRIP_NAME == variableId) {
            setScripName((String) variable);
        }
        else if (BR_DURATION_NAME == variableId) {
            setDurationName((String) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener) {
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
    public void setAdapter(@Nullable SPDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsError(@Nullable Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    @Override
    public void setScripName(@Nullable String ScripName) {
        this.mScripName = ScripName;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR_SCRIP_NAME);
        super.requestRebind();
    }
    @Override
    public void setDurationName(@Nullable String DurationName) {
        this.mDurationName = DurationName;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR_DURATION_NAME);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.et.reader.activities.databinding.CorporateErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyErrorLayout((com.et.reader.activities.databinding.HomeItemsAdErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.et.reader.activities.databinding.CorporateErrorLayoutBinding ErrorView, int fieldId) {
        // Only field id 0 of the included binding marks this binding dirty: bit 0x1 for the error
        // view here and 0x2 for the empty-state layout below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyErrorLayout(com.et.reader.activities.databinding.HomeItemsAdErrorViewBinding EmptyErrorLayout, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        java.lang.Boolean noInternet = mNoInternet;
        java.lang.String noData = mNoData;
        com.et.reader.sharkPortfolio.adapters.SPDataAdapter adapter = mAdapter;
        java.lang.Boolean isError = mIsError;
        java.lang.String scripName = mScripName;
        java.lang.String durationName = mDurationName;

        boolean loading1 = false;
        int isProgressVisible = 0;
        boolean noInternet1 = false;
        int errorType = 0;
        boolean isErrorTextEmpty1 = false;
        int isEmptyErrorBooleanTrue1 = 0;
        boolean isError1 = false;
        int isErrorViewVisible1 = 0;
        boolean listHidden = true;
        int isListGone = 0;

        // Mask 0x104 is the loading bit 0x4 plus the full-refresh bit. Example: setLoading(true)
        // sets 0x4, loading1 becomes true and the progress bar turns VISIBLE; a null Boolean
        // unboxes to false and gives GONE.
        if ((dirtyFlags & 0x104L) != 0) {
            // read loading
            loading1 = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x104L) != 0) {
                if(loading1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read loading ? VISIBLE : GONE
            isProgressVisible = ((loading1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A true noInternet gives error type 0, while false or null gives 1; the number is passed
        // to the error view in the errorType step below.
        if ((dirtyFlags & 0x110L) != 0) {
            // read noInternet
            noInternet1 = androidx.databinding.ViewDataBinding.safeUnbox(noInternet);
            if((dirtyFlags & 0x110L) != 0) {
                if(noInternet1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read noInternet ? 0 : 1
            errorType = ((noInternet1) ? (0) : (1));
        }
        // A null or empty no-data string hides the empty-state layout; any other text shows the
        // layout and becomes its message.
        if ((dirtyFlags & 0x120L) != 0) {
            // read android.text.TextUtils.isEmpty(noData)
            isErrorTextEmpty1 = android.text.TextUtils.isEmpty(noData);
            if((dirtyFlags & 0x120L) != 0) {
                if(isErrorTextEmpty1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // read android.text.TextUtils.isEmpty(noData) ? GONE : VISIBLE
            isEmptyErrorBooleanTrue1 = ((isErrorTextEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The error value drives two outputs. Mask 0x184 also covers loading, so the list
        // visibility is recomputed when either value changes, while 0x180 updates the error view's
        // visibility only when isError or a full refresh is marked.
        if ((dirtyFlags & 0x184L) != 0) {
            // read isError
            isError1 = androidx.databinding.ViewDataBinding.safeUnbox(isError);
            if((dirtyFlags & 0x184L) != 0) {
                if(isError1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(isError1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }

                // read isError ? VISIBLE : GONE
                isErrorViewVisible1 = ((isError1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Bit 0x2000 is set just above when isError is false; loading is then read again for the
        // combined list rule.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read loading
            loading1 = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x104L) != 0) {
                if(loading1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // The list is hidden while an error is shown or while loading. Example: isError false and
        // loading true give listHidden true, so the list is GONE; with both false it is VISIBLE.
        if ((dirtyFlags & 0x184L) != 0) {

                // read isError ? true : loading
                listHidden = isError1 || loading1;
            if((dirtyFlags & 0x184L) != 0) {
                if(listHidden) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            // read (isError ? true : loading) ? GONE : VISIBLE
            isListGone = ((listHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.emptyErrorLayout.getRoot().setVisibility(isEmptyErrorBooleanTrue1);
            this.emptyErrorLayout.setError(noData);
        }
        // The empty-state icon is set only on a full refresh, because no setter raises bit 0x100.
        if ((dirtyFlags & 0x100L) != 0) {

            this.emptyErrorLayout.setErrorIcon(DrawableHelper.getDrawable(this.getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.errorView.getRoot().setVisibility(isErrorViewVisible1);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.errorView.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.errorView.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.progressBar.setVisibility(isProgressVisible);
        }
        // The adapter is passed to ListingBindingAdapter each time it changes, including when it
        // is set to null.
        if ((dirtyFlags & 0x140L) != 0) {

            ListingBindingAdapter.bindListAdapter(this.recentDealsListview, adapter);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.recentDealsListview.setVisibility(isListGone);
        }
        // Each filter text is updated when its own bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x200100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scripFilterView, scripName);
        }
        if ((dirtyFlags & 0x400100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationFilterView, durationName);
        }
        // The included bindings are executed last, after this pass has given them their new
        // values.
        executeBindingsOn(emptyErrorLayout);
        executeBindingsOn(errorView);
    }
    // Property ids of the two filter-name variables (not in the shared BR table).
    private static final int BR_SCRIP_NAME = 0x7f000001;
    private static final int BR_DURATION_NAME = 0x7f000002;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
