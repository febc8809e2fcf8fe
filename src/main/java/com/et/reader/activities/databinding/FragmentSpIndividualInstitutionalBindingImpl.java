/*
 * Implements the screen's binding. It maps the inflated tree into view slots, records each
 * variable change as a bit in mDirtyFlags, and on each pass recomputes only the outputs whose
 * input bits are set. Setters store the value, set a bit, notify observers and request a rebind.
 * executeBindings snapshots and clears the bits under the lock, derives visibilities, writes the
 * views, and then runs the two included bindings. Bits 0x4 to 0x80 belong to loading, the retry
 * listener, no-internet, the no-data text, the adapter and the error flag. Bit 0x100 stands for a
 * full invalidation, and bits 0x1 and 0x2 record changes reported by the includes.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.markets.traderecos.DrawableHelper;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.dataBindingAdapter.ListingBindingAdapter;
import com.et.reader.sharkPortfolio.adapters.SPDataAdapter;

public class FragmentSpIndividualInstitutionalBindingImpl extends FragmentSpIndividualInstitutionalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots. The two includes sit under the root view in slot 0 and occupy
        // slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"home_items_ad_error_view", "corporate_error_layout"},
            new int[] {8, 9},
            new int[] {R.layout.home_items_ad_error_view,
                R.layout.corporate_error_layout});
        // These views are located by id rather than by binding tag and fill slots 10 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_add, 10);
        sViewsWithIds.put(R.id.header_barrier, 11);
        sViewsWithIds.put(R.id.primary_button, 12);
        sViewsWithIds.put(R.id.footer_button, 13);
        sViewsWithIds.put(R.id.shareholder_type_subheader, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 15-slot array from tags, includes and ids. The
     * private constructor then unpacks that array into the typed fields.
     */
    public FragmentSpIndividualInstitutionalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 2 matches the two cases handled in onFieldChange. Slot 14 is
     * wrapped in its own binding only when that view was found; otherwise the field stays null.
     */
    private FragmentSpIndividualInstitutionalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (com.et.reader.activities.databinding.HomeItemsAdErrorViewBinding) bindings[8]
            , (com.et.reader.activities.databinding.CorporateErrorLayoutBinding) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.et.reader.sharkPortfolio.views.SwitchCompoundButton) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (com.et.fonts.MontserratMediumTextView) bindings[10]
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.et.fonts.MontserratMediumTextView) bindings[13]
            , (bindings[14] != null) ? com.et.reader.activities.databinding.SpShareholderTypeSubheaderBinding.bind((android.view.View) bindings[14]) : null
            );
        // Clears the tags that mapping used to find these views, so the tags no longer look like
        // binding markers.
        this.divider3.setTag(null);
        // Ties each included layout's binding to this one as its container.
        setContainedBinding(this.emptyErrorLayout);
        setContainedBinding(this.errorView);
        this.investorListview.setTag(null);
        this.layoutActions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.portfolioSwitch.setTag(null);
        this.progressBar.setTag(null);
        this.title.setTag(null);
        this.tvSort.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds this instance.
        setRootTag(root);
        // Starts with every output stale, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x100. Every view-writing check in executeBindings includes that
        // bit, so all outputs are rewritten. The includes are invalidated too because their views
        // are part of this screen.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        emptyErrorLayout.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set, or if either include still has work of
            // its own.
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
            setRetryClickListener((com.et.reader.company.helper.Interfaces.OnRetryClickListener) variable);
        }
        else if (506 == variableId) {
            setNoInternet((Boolean) variable);
        }
        else if (502 == variableId) {
            setNoData((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setAdapter((com.et.reader.sharkPortfolio.adapters.SPDataAdapter) variable);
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
        // The field is written before the lock is taken. Bit 0x4 then makes the next pass
        // recompute both the progress bar and the list visibility. notifyPropertyChanged tells
        // observers of this binding, and requestRebind schedules the pass.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }

    @Override
    public void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener) {
        // Bit 0x8 is checked only by the 0x108 mask, so a new listener is only forwarded to the
        // error include.
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }

    @Override
    public void setNoInternet(@Nullable Boolean NoInternet) {
        // Bit 0x10 drives only the error include's error type.
        this.mNoInternet = NoInternet;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }

    @Override
    public void setNoData(@Nullable String NoData) {
        // Bit 0x20 drives the divider, the sort label and the empty-state include together.
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable SPDataAdapter Adapter) {
        // Bit 0x40 only re-attaches the list's adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setIsError(@Nullable Boolean IsError) {
        // Bit 0x80 toggles the error include against the action card, switch and title, and also
        // feeds the list visibility.
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so they observe with the owner this binding
        // uses.
        super.setLifecycleOwner(lifecycleOwner);
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the error include and 1 is the empty-state include. The return value
        // tells the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.et.reader.activities.databinding.CorporateErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyErrorLayout((com.et.reader.activities.databinding.HomeItemsAdErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(CorporateErrorLayoutBinding ErrorView, int fieldId) {
        // Only fieldId 0, a change of the included binding as a whole, is recorded, here as bit
        // 0x1. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyErrorLayout(HomeItemsAdErrorViewBinding EmptyErrorLayout, int fieldId) {
        // Same rule for the empty-state include, recorded as bit 0x2.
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
            // Snapshots and clears the bits under the lock. A setter that runs during this pass
            // then sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A value changed after this point is
        // still applied by the next pass, because its setter sets a new bit.
        java.lang.Boolean loading = mLoading;
        com.et.reader.company.helper.Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        java.lang.Boolean noInternet = mNoInternet;
        java.lang.String noData = mNoData;
        com.et.reader.sharkPortfolio.adapters.SPDataAdapter adapter = mAdapter;
        java.lang.Boolean isError = mIsError;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        int loadingViewVISIBLEViewGONE = 0;
        int noInternetErrorType = 0;
        int textUtilsIsEmptyNoDataViewVISIBLEViewGONE = 0;
        int textUtilsIsEmptyNoDataViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsError = false;
        int isErrorViewGONEViewVISIBLE = 0;
        int isErrorViewVISIBLEViewGONE = 0;
        int isErrorBooleanTrueLoadingViewGONEViewVISIBLE = 0;

        // Mask 0x104 means loading changed or everything was invalidated. safeUnbox turns null
        // into false, so a null loading hides the progress bar.
        if ((dirtyFlags & 0x104L) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
                // The branch bits written in this method go only into the local snapshot. Of them,
                // only 0x2000 (isError false) is tested later.
                if((dirtyFlags & 0x104L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // loading ? View.VISIBLE : View.GONE
                    loadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x110L) != 0) {
                    // A null noInternet unboxes to false and so yields the same error type as an
                    // explicit false.
                    boolean androidxDatabindingViewDataBindingSafeUnboxNoInternet = ViewDataBinding.safeUnbox(noInternet);
                if((dirtyFlags & 0x110L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxNoInternet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // error type 1 unless there is no internet
                    noInternetErrorType = androidxDatabindingViewDataBindingSafeUnboxNoInternet ? 0 : 1;
        }
        if ((dirtyFlags & 0x120L) != 0) {
                    // TextUtils.isEmpty is true for both null and "". Either one shows the divider
                    // and sort label and hides the empty layout. A non-empty text such as "None"
                    // gives the reverse: divider and sort GONE, empty layout VISIBLE.
                    boolean textUtilsIsEmptyNoData = TextUtils.isEmpty(noData);
                if((dirtyFlags & 0x120L) != 0) {
                    if(textUtilsIsEmptyNoData) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // TextUtils.isEmpty(noData) ? View.VISIBLE : View.GONE
                    textUtilsIsEmptyNoDataViewVISIBLEViewGONE = ((textUtilsIsEmptyNoData) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x120L) != 0) {
                    if(!textUtilsIsEmptyNoData) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // TextUtils.isEmpty(noData) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyNoDataViewGONEViewVISIBLE = ((!textUtilsIsEmptyNoData) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x184 also covers loading, because the list visibility computed below depends on
        // both flags. The views that depend on isError alone use the narrower 0x180, so a loading
        // change does not rewrite them.
        if ((dirtyFlags & 0x184L) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxIsError = ViewDataBinding.safeUnbox(isError);
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsError) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x180L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsError) {
                            dirtyFlags |= 0x440000L;
                    }
                    else {
                            dirtyFlags |= 0x220000L;
                    }
                }
                if((dirtyFlags & 0x180L) != 0) {
                    // isError ? View.GONE : View.VISIBLE
                    isErrorViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsError) ? (View.GONE) : (View.VISIBLE));
                    // isError ? View.VISIBLE : View.GONE
                    isErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsError) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // loading is read again when isError is false
        if ((dirtyFlags & 0x2000L) != 0) {
                    // When only isError changed (bit 0x80), the 0x104 block above was skipped and
                    // the local loading value would still be its default false. Reading it here
                    // lets the list visibility use the real value.
                    androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x104L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // Worked cases: isError false with loading true gives true, so the list is GONE. isError
        // false with loading false gives VISIBLE. isError true hides the list whatever loading is.
        if ((dirtyFlags & 0x184L) != 0) {
                    // isError ? true : loading
                    boolean isErrorBooleanTrueLoading = ((androidxDatabindingViewDataBindingSafeUnboxIsError) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxLoading));
                if((dirtyFlags & 0x184L) != 0) {
                    if(isErrorBooleanTrueLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // (isError ? true : loading) ? View.GONE : View.VISIBLE
                    isErrorBooleanTrueLoadingViewGONEViewVISIBLE = ((isErrorBooleanTrueLoading) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.divider3.setVisibility(textUtilsIsEmptyNoDataViewVISIBLEViewGONE);
            this.emptyErrorLayout.getRoot().setVisibility(textUtilsIsEmptyNoDataViewGONEViewVISIBLE);
            // The text is handed to the include even when empty. The include applies it during
            // executeBindingsOn at the end of this pass.
            this.emptyErrorLayout.setError(noData);
            this.tvSort.setVisibility(textUtilsIsEmptyNoDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on full invalidation, so the icon is set once per invalidateAll rather
            // than on every change.
            this.emptyErrorLayout.setErrorIcon(DrawableHelper.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The error include and the main controls are driven by opposite values of the same
            // flag, so exactly one side is visible.
            this.errorView.getRoot().setVisibility(isErrorViewVISIBLEViewGONE);
            this.layoutActions.setVisibility(isErrorViewGONEViewVISIBLE);
            this.portfolioSwitch.setVisibility(isErrorViewGONEViewVISIBLE);
            this.title.setVisibility(isErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.errorView.setErrorType(noInternetErrorType);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.errorView.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Runs only when the adapter changed or everything was invalidated, so unrelated
            // changes do not hand the list its adapter again.
            ListingBindingAdapter.bindListAdapter(this.investorListview, adapter);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Uses the combined isError-or-loading result, so the list stays hidden during both
            // loading and error states.
            this.investorListview.setVisibility(isErrorBooleanTrueLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // The includes run last, so the values set on them earlier in this pass are applied now
        // rather than in a later frame.
        executeBindingsOn(emptyErrorLayout);
        executeBindingsOn(errorView);
    }
}
