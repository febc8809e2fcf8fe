/*
 * Binds the search screen's views to six variables and to two included error layouts. The
 * variables are a loading flag, an error flag, a no-internet flag, an empty-result message, a
 * retry listener and a list adapter. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, derives visibilities
 * from the stored values, and updates only the views whose bits are set. invalidateAll sets the
 * 0x100 bit, which every stored-bit mask includes, so the first pass after construction applies
 * everything. Both included bindings receive the lifecycle owner, invalidation and pending-binding
 * checks, and are executed at the end of each pass.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class SpSearchActivityBindingImpl extends SpSearchActivityBinding  {

    /**
     * Included layouts for the 11 mapped slots. Both error layouts sit inside slot 0 (the root)
     * and land in slots 3 and 4, which the constructor casts to the two included binding types.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"corporate_error_layout", "home_items_ad_error_view"},
            new int[] {3, 4},
            new int[] {R.layout.corporate_error_layout, R.layout.home_items_ad_error_view});
        // Maps view ids to slots 5 through 10. Slots 0 to 2 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.search_container, 6);
        sViewsWithIds.put(R.id.searchEditTxt, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.portfolio_switch, 9);
        sViewsWithIds.put(R.id.header_barrier, 10);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SpSearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 11-element array in slot order, which the
        // private constructor then hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SpSearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching onFieldChange's cases 0 (errorView) and 1
        // (emptyErrorLayout).
        super(bindingComponent, root, 2
            , (com.et.reader.activities.databinding.HomeItemsAdErrorViewBinding) bindings[4]
            , (com.et.reader.activities.databinding.CorporateErrorLayoutBinding) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.et.reader.sharkPortfolio.views.SwitchCompoundButton) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.et.fonts.MontserratRegularTextInputEditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.et.fonts.MontserratBoldTextView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Registers the two included bindings as children of this binding.
        setContainedBinding(this.emptyErrorLayout);
        setContainedBinding(this.errorView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These three views (slots 0 to 2) are the ones with no id entry in sViewsWithIds; their
        // tags are cleared once they have been mapped.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.searchListView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every view, including the error
        // icon that only the 0x100 bit drives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone is part of every mask executeBindings tests
                // against the stored bits, so any bits it replaces would add nothing.
                mDirtyFlags = 0x100L;
        }
        // Included bindings are invalidated too, so they redraw in full on the same pass.
        errorView.invalidateAll();
        emptyErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; the included bindings are asked only when
            // none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (emptyErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the matching setter, each id being the one that setter
        // passes to notifyPropertyChanged. An unknown id leaves every field untouched and returns
        // false, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (449 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((com.et.reader.company.helper.Interfaces.OnRetryClickListener) variable);
        }
        else if (506 == variableId) {
            setNoInternet((java.lang.Boolean) variable);
        }
        else if (502 == variableId) {
            setNoData((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setAdapter((com.et.reader.sharkPortfolio.adapters.SPSearchAdapter) variable);
        }
        else if (343 == variableId) {
            setIsError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // All six setters follow this pattern: store the value, set its own dirty bit under the
        // lock (here 0x4), notify observers of the property, then schedule a rebind.
        // executeBindings reads the bit, not the field, to decide what to update.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.company.helper.Interfaces.OnRetryClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            // Bit 0x8 is tested together with 0x100 by the mask 0x108, which updates the retry
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setNoInternet(@Nullable Boolean NoInternet) {
        this.mNoInternet = NoInternet;
        synchronized(this) {
            // Bit 0x10 drives the error type through mask 0x110.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable String NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            // Bit 0x20 drives the empty-state layout through mask 0x120.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.et.reader.sharkPortfolio.adapters.SPSearchAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x40 rebinds the list adapter through mask 0x140.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsError(@Nullable Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            // Bit 0x80 feeds both the error view (mask 0x180) and the list visibility (mask
            // 0x184).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so they observe against the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is errorView and 1 is emptyErrorLayout; any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.et.reader.activities.databinding.CorporateErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyErrorLayout((com.et.reader.activities.databinding.HomeItemsAdErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.et.reader.activities.databinding.CorporateErrorLayoutBinding ErrorView, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; other field ids of the included binding
        // are ignored.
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
        // Copies and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works on one set of values.
        java.lang.Boolean loading = mLoading;
        com.et.reader.company.helper.Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxNoInternet = false;
        java.lang.String noData = mNoData;
        com.et.reader.sharkPortfolio.adapters.SPSearchAdapter adapter = mAdapter;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        java.lang.Boolean isError = mIsError;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsError = false;
        java.lang.Boolean noInternet = mNoInternet;
        int noInternetErrorType = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsErrorViewVISIBLEViewGONE = 0;
        boolean stringUtilsIsEmptyNoData = false;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingViewGoneViewVisible = 0;
        int stringUtilsIsEmptyNoDataViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsErrorViewVISIBLEViewGONEViewGONEViewVISIBLE = 0;

        // 0x184 is invalidate (0x100), isError (0x80) and loading (0x4). Loading is unboxed
        // whenever it, or anything depending on it, changes; a null Boolean is skipped and stays
        // false.
        if ((dirtyFlags & 0x184L) != 0) {



                if (loading != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                    androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            // 0x800 records that loading is false; it gates the block below that
                            // reads isError.
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? android.view.View.VISIBLE : android.view.View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxLoadingViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x110 means noInternet changed or a full invalidate. A null value stays false, giving
        // error type 1.
        if ((dirtyFlags & 0x110L) != 0) {



                if (noInternet != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(noInternet)
                    androidxDatabindingViewDataBindingSafeUnboxNoInternet = androidx.databinding.ViewDataBinding.safeUnbox(noInternet);
                }
                if((dirtyFlags & 0x110L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxNoInternet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // error type 0 when there is no internet, 1 otherwise
                    noInternetErrorType = ((androidxDatabindingViewDataBindingSafeUnboxNoInternet) ? (0) : (1));
        }
        // 0x120 means noData changed or a full invalidate. Null or zero-length text hides the
        // empty-state layout; any other text shows it.
        if ((dirtyFlags & 0x120L) != 0) {


                // read android.text.TextUtils.isEmpty(noData)
                stringUtilsIsEmptyNoData = android.text.TextUtils.isEmpty(noData);
            if((dirtyFlags & 0x120L) != 0) {
                if(stringUtilsIsEmptyNoData) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read android.text.TextUtils.isEmpty(noData) ? android.view.View.GONE : android.view.View.VISIBLE
                stringUtilsIsEmptyNoDataViewGONEViewVISIBLE = ((stringUtilsIsEmptyNoData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x180 means isError changed or a full invalidate; errorView is VISIBLE only when isError
        // is true.
        if ((dirtyFlags & 0x180L) != 0) {



                if (isError != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isError)
                    androidxDatabindingViewDataBindingSafeUnboxIsError = androidx.databinding.ViewDataBinding.safeUnbox(isError);
                }
                if((dirtyFlags & 0x180L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsError) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isError) ? android.view.View.VISIBLE : android.view.View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Needed when only loading changes. For example, setLoading(false) sets 0x4 but not 0x80
        // or 0x100, so the 0x180 block above is skipped and isError would stay false. Reading it
        // here keeps the list GONE when isError is true.
        if ((dirtyFlags & 0x800L) != 0) {



                if (isError != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isError)
                    androidxDatabindingViewDataBindingSafeUnboxIsError = androidx.databinding.ViewDataBinding.safeUnbox(isError);
                }
            if((dirtyFlags & 0x180L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsError) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        // The loading local is reused to hold loading or isError; the progress bar value was
        // computed earlier, so it is unaffected. Example: loading false with isError true gives
        // true and the list is GONE; both false gives VISIBLE.
        if ((dirtyFlags & 0x184L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? true : isError
                androidxDatabindingViewDataBindingSafeUnboxLoading = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxIsError));
            if((dirtyFlags & 0x184L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? true : isError ? android.view.View.GONE : android.view.View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsErrorViewVISIBLEViewGONEViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Text and visibility of the empty-state layout are set together.
        if ((dirtyFlags & 0x120L) != 0) {

            this.emptyErrorLayout.getRoot().setVisibility(stringUtilsIsEmptyNoDataViewGONEViewVISIBLE);
            this.emptyErrorLayout.setError(noData);
        }
        // No variable drives the icon, so it is set only on a full invalidate, such as the first
        // pass after construction.
        if ((dirtyFlags & 0x100L) != 0) {

            this.emptyErrorLayout.setErrorIcon(com.et.markets.traderecos.DrawableHelper.DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.errorView.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.errorView.setErrorType(noInternetErrorType);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.errorView.setRetryClickListener(retryClickListener);
        }
        // The progress bar is VISIBLE only while loading is true; null counts as false.
        if ((dirtyFlags & 0x104L) != 0) {

            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The adapter is passed on each 0x140 pass, including when it is null.
            com.et.reader.dataBindingAdapter.ListingBindingAdapter.bindListAdapter(this.searchListView, adapter);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The list takes the combined value: hidden while loading or in error.
            this.searchListView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsErrorViewVISIBLEViewGONEViewGONEViewVISIBLE);
        }
        // Included bindings run last, so the values pushed into them above apply in this same
        // pass.
        executeBindingsOn(errorView);
        executeBindingsOn(emptyErrorLayout);
    }
    // one bit per included layout and variable; all bits set until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
