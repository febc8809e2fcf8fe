/*
 * Binds the market overview screen's state to its views. Twelve setters, or setVariable with a
 * numeric id, store a value, set a bit in a shared dirty mask and ask for a rebind.
 * executeBindings later copies and clears that mask, recomputes only the visibilities and texts
 * whose inputs changed, and pushes them to the views and to four included child bindings. The mask
 * is only touched while synchronized on this object, and invalidateAll sets a full-rebind bit that
 * every view-update branch also tests. Changes reported by the child bindings arrive through
 * onFieldChange and only mark the mask.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.markets.traderecos.DrawableHelper;

/**
 * The variable fields such as mLoading and mIsError, and the view references, come from
 * FragmentMbOverviewBinding; this class adds the dirty mask and the logic that turns variables
 * into view state.
 */
public class FragmentMbOverviewBindingImpl extends FragmentMbOverviewBinding {

    /**
     * Describes ten binding slots: the four included layouts sit inside the view in slot 1 and
     * fill slots 6 to 9 in the order of the name array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 10 has to match the count passed to mapBindings in the public
        // constructor, or slot indices 6 to 9 would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"mb_overview_blocker", "mb_overview_stocks_data", "home_items_ad_error_view", "corporate_error_layout"},
            new int[] {6, 7, 8, 9},
            new int[] {com.et.reader.activities.R.layout.mb_overview_blocker, 
                com.et.reader.activities.R.layout.mb_overview_stocks_data, com.et.reader.activities.R.layout.home_items_ad_error_view, com.et.reader.activities.R.layout.corporate_error_layout});
        // No view is found by id alone; every bound view is located through its tag during
        // mapBindings.
        sViewsWithIds = null;
    }
    /**
     * Holds the container in slot 1 that hosts the four included layouts; no variable drives it,
     * and only its tag is cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Walks the inflated tree once and collects the views and included bindings into a 10-slot
     * array, which the private constructor then unpacks by index.
     */
    public FragmentMbOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMbOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed child bindings and matches localFieldId 0 to 3 in
        // onFieldChange. Each cast picks its slot; for example, slot 0 is the SwipeRefreshLayout
        // root and slot 4 is the RecyclerView.
        super(bindingComponent, root, 4
            , (com.et.reader.activities.databinding.HomeItemsAdErrorViewBinding) bindings[8]
            , (com.et.reader.activities.databinding.CorporateErrorLayoutBinding) bindings[9]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (com.et.reader.activities.databinding.MbOverviewBlockerBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.et.reader.activities.databinding.MbOverviewStocksDataBinding) bindings[7]
            , (com.et.reader.marketMood.views.CountPercentSwitchCompoundButton) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Registers each included binding as a child so that its changes reach onFieldChange and
        // its views count as part of this binding.
        setContainedBinding(this.emptyErrorLayout);
        setContainedBinding(this.errorView);
        // Clears the tags that mapBindings used to find these views, so the tag strings do not
        // stay on the views.
        this.filter.setTag(null);
        setContainedBinding(this.mbOverviewBlocker);
        this.mbOverviewListview.setTag(null);
        setContainedBinding(this.mbStrip);
        this.mbSwitch.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.tfSwipeToRefresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the single full-rebind bit and schedules the
        // first pass, so every view is set at least once even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x10000 rather than OR-ing it in, because every update branch tests
     * that bit. Any pending variable bits become redundant, and the derived bits are only ever
     * built on a local copy.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Cascades the invalidation so each included layout also rebinds in full on its next pass.
        mbOverviewBlocker.invalidateAll();
        mbStrip.invalidateAll();
        emptyErrorLayout.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the own mask first and then each child in order, stopping at the first one with
     * pending work; it returns false only when all five are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mbOverviewBlocker.hasPendingBindings()) {
            return true;
        }
        if (mbStrip.hasPendingBindings()) {
            return true;
        }
        if (emptyErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter. An unknown id returns false and changes
     * nothing. null passes every cast, but a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (449 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (209 == variableId) {
            setFilterText((String) variable);
        }
        else if (761 == variableId) {
            setSignInText((android.text.SpannableString) variable);
        }
        else if (46 == variableId) {
            setBlockerImage((String) variable);
        }
        else if (654 == variableId) {
            setShowBlocker((Boolean) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((com.et.reader.company.helper.Interfaces.OnRetryClickListener) variable);
        }
        else if (45 == variableId) {
            setBlockerData((com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData) variable);
        }
        else if (506 == variableId) {
            setNoInternet((Boolean) variable);
        }
        else if (502 == variableId) {
            setNoData((String) variable);
        }
        else if (5 == variableId) {
            setAdapter((com.et.reader.marketMood.adapters.MBDataAdapter) variable);
        }
        else if (368 == variableId) {
            setIsLoggedIn((Boolean) variable);
        }
        else if (343 == variableId) {
            setIsError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes the same owner to all four children, so each child observes on the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mbOverviewBlocker.setLifecycleOwner(lifecycleOwner);
        mbStrip.setLifecycleOwner(lifecycleOwner);
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each child's local field id to its change handler; an id other than 0 to 3 is ignored
     * and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMbOverviewBlocker((com.et.reader.activities.databinding.MbOverviewBlockerBinding) object, fieldId);
            case 1 :
                return onChangeMbStrip((com.et.reader.activities.databinding.MbOverviewStocksDataBinding) object, fieldId);
            case 2 :
                return onChangeErrorView((com.et.reader.activities.databinding.CorporateErrorLayoutBinding) object, fieldId);
            case 3 :
                return onChangeEmptyErrorLayout((com.et.reader.activities.databinding.HomeItemsAdErrorViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, which reports the whole child binding, and marks bit 0x1; any
     * other field id returns false. No mask in executeBindings tests bits 0x1 to 0x8, so these
     * bits keep hasPendingBindings true until the next pass clears them.
     */
    private boolean onChangeMbOverviewBlocker(com.et.reader.activities.databinding.MbOverviewBlockerBinding MbOverviewBlocker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMbStrip(com.et.reader.activities.databinding.MbOverviewStocksDataBinding MbStrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.et.reader.activities.databinding.CorporateErrorLayoutBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyErrorLayout(com.et.reader.activities.databinding.HomeItemsAdErrorViewBinding EmptyErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every setter follows this order: store the value, set its bit under the lock, notify
     * observers, then request a rebind. The bit is set before requestRebind, so the pass that runs
     * sees it; the other setters differ only in their bit and id.
     */
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setFilterText(@Nullable String FilterText) {
        this.mFilterText = FilterText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    public void setSignInText(@Nullable android.text.SpannableString SignInText) {
        this.mSignInText = SignInText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(761);
        super.requestRebind();
    }
    @Override
    public void setBlockerImage(@Nullable String BlockerImage) {
        this.mBlockerImage = BlockerImage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setShowBlocker(@Nullable Boolean ShowBlocker) {
        this.mShowBlocker = ShowBlocker;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(654);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.company.helper.Interfaces.OnRetryClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setBlockerData(@Nullable com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData BlockerData) {
        this.mBlockerData = BlockerData;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setNoInternet(@Nullable Boolean NoInternet) {
        this.mNoInternet = NoInternet;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable String NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.et.reader.marketMood.adapters.MBDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(@Nullable Boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(368);
        super.requestRebind();
    }
    @Override
    public void setIsError(@Nullable Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    /**
     * Works from a local copy of the mask, so the branch bits added below never reach the shared
     * field.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it under the same lock the setters use. A setter that runs
        // during this pass sets a bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.String filterText = mFilterText;
        android.text.SpannableString signInText = mSignInText;
        java.lang.String blockerImage = mBlockerImage;
        java.lang.Boolean showBlocker = mShowBlocker;
        com.et.reader.company.helper.Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData blockerData = mBlockerData;
        java.lang.Boolean noInternet = mNoInternet;
        java.lang.String noData = mNoData;
        com.et.reader.marketMood.adapters.MBDataAdapter adapter = mAdapter;
        java.lang.Boolean isLoggedIn = mIsLoggedIn;
        java.lang.Boolean isError = mIsError;
        boolean safeUnboxLoading = false;
        int progressBarVisibility = 0;
        boolean safeUnboxShowBlocker = false;
        int mbOverviewBlockerVisibility = 0;
        int errorType = 0;
        boolean textUtilsIsEmptyNoData = false;
        int noDataViewVisibility = 0;
        boolean safeUnboxIsError = false;
        int errorViewVisibility = 0;
        boolean isErrorOrLoading = false;
        boolean isErrorOrShowBlocker = false;
        int overviewContentVisibility = 0;
        boolean hideListview = true;
        int listviewVisibility = 0;

        // Mask 0x10010 means loading changed or a full rebind. safeUnbox turns a null Boolean into
        // false, so a null loading hides the progress bar.
        if ((dirtyFlags & 0x10010L) != 0) {
            // read safeUnbox(loading)
            safeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x10010L) != 0) {
                if(safeUnboxLoading) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read safeUnbox(loading) ? View.VISIBLE : View.GONE
            progressBarVisibility = ((safeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for showBlocker: a null or false value gives GONE for the blocker layout,
        // and true gives VISIBLE.
        if ((dirtyFlags & 0x10100L) != 0) {
            // read safeUnbox(showBlocker)
            safeUnboxShowBlocker = androidx.databinding.ViewDataBinding.safeUnbox(showBlocker);
            if((dirtyFlags & 0x10100L) != 0) {
                if(safeUnboxShowBlocker) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // read safeUnbox(showBlocker) ? View.VISIBLE : View.GONE
            mbOverviewBlockerVisibility = ((safeUnboxShowBlocker) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A true noInternet gives errorType 0, while false or null gives 1; the value is handed to
        // errorView further down.
        if ((dirtyFlags & 0x10800L) != 0) {
            // read safeUnbox(noInternet)
            boolean safeUnboxNoInternet = androidx.databinding.ViewDataBinding.safeUnbox(noInternet);
            if((dirtyFlags & 0x10800L) != 0) {
                if(safeUnboxNoInternet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read safeUnbox(noInternet) ? 0 : 1
            errorType = ((safeUnboxNoInternet) ? (0) : (1));
        }
        // TextUtils.isEmpty treats both null and "" as empty and hides the empty-state layout; a
        // message such as "No stocks" makes it visible.
        if ((dirtyFlags & 0x11000L) != 0) {
            // read android.text.TextUtils.isEmpty(noData)
            textUtilsIsEmptyNoData = android.text.TextUtils.isEmpty(noData);
            if((dirtyFlags & 0x11000L) != 0) {
                if(textUtilsIsEmptyNoData) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // read android.text.TextUtils.isEmpty(noData) ? View.GONE : View.VISIBLE
            noDataViewVisibility = ((textUtilsIsEmptyNoData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x18110 covers isError, showBlocker, loading and the full bit, because the combined
        // list and content visibilities depend on all three. The branch bits set below go only
        // into the local copy and decide which inputs are read again later.
        if ((dirtyFlags & 0x18110L) != 0) {
            // read safeUnbox(isError)
            safeUnboxIsError = androidx.databinding.ViewDataBinding.safeUnbox(isError);
            if((dirtyFlags & 0x18110L) != 0) {
                if(safeUnboxIsError) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x18000L) != 0) {
                if(safeUnboxIsError) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x18100L) != 0) {
                if(safeUnboxIsError) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // The error view's own visibility depends only on isError, so it is computed only when
            // isError changed or on a full rebind.
            if ((dirtyFlags & 0x18000L) != 0) {
                // read safeUnbox(isError) ? View.VISIBLE : View.GONE
                errorViewVisibility = ((safeUnboxIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // no error: loading decides the list visibility
        if ((dirtyFlags & 0x200000L) != 0) {
            // read safeUnbox(loading)
            safeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            // The enclosing branch runs when isError is false. It reads loading again even if only
            // isError or showBlocker changed, because the list visibility then depends on it;
            // without this read, safeUnboxLoading would keep its default false.
            if((dirtyFlags & 0x10010L) != 0) {
                if(safeUnboxLoading) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // no error: showBlocker decides the content visibility
        if ((dirtyFlags & 0x80000000L) != 0) {
            // read safeUnbox(showBlocker)
            safeUnboxShowBlocker = androidx.databinding.ViewDataBinding.safeUnbox(showBlocker);
            // The enclosing branch runs when isError is false and isError or showBlocker changed.
            // It reads showBlocker so the content visibility below uses its real value.
            if((dirtyFlags & 0x10100L) != 0) {
                if(safeUnboxShowBlocker) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // An error short-circuits to true without looking at loading. For example, isError true
        // with loading false gives true, and isError false with loading true also gives true.
        if ((dirtyFlags & 0x18110L) != 0) {
            // read safeUnbox(isError) ? true : safeUnbox(loading)
            isErrorOrLoading = ((safeUnboxIsError) ? (true) : (safeUnboxLoading));
            if((dirtyFlags & 0x18110L) != 0) {
                if(isErrorOrLoading) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // Combines isError and showBlocker for the filter, strip and switch. isError false with
        // showBlocker false gives VISIBLE; either one true gives GONE.
        if ((dirtyFlags & 0x18100L) != 0) {
            // read safeUnbox(isError) ? true : safeUnbox(showBlocker)
            isErrorOrShowBlocker = ((safeUnboxIsError) ? (true) : (safeUnboxShowBlocker));
            if((dirtyFlags & 0x18100L) != 0) {
                if(isErrorOrShowBlocker) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // read (isError || showBlocker) ? View.GONE : View.VISIBLE
            overviewContentVisibility = ((isErrorOrShowBlocker) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // neither error nor loading: showBlocker decides the list visibility
        if ((dirtyFlags & 0x200000000L) != 0) {
            // read safeUnbox(showBlocker)
            safeUnboxShowBlocker = androidx.databinding.ViewDataBinding.safeUnbox(showBlocker);
            // The enclosing branch runs when neither error nor loading is set. It covers the case
            // where only loading changed, say to false: the showBlocker branch above was skipped,
            // yet the list now depends on showBlocker.
            if((dirtyFlags & 0x10100L) != 0) {
                if(safeUnboxShowBlocker) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // hideListview starts true, so an error or loading hides the list without reading
        // showBlocker. Trace: isError false, loading false, showBlocker true gives true and GONE;
        // all three false gives VISIBLE.
        if ((dirtyFlags & 0x18110L) != 0) {
            // read (isError || loading) ? true : safeUnbox(showBlocker)
            if (!isErrorOrLoading) {
                hideListview = safeUnboxShowBlocker;
            }
            if((dirtyFlags & 0x18110L) != 0) {
                if(hideListview) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            // read (isError || loading || showBlocker) ? View.GONE : View.VISIBLE
            listviewVisibility = ((hideListview) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The empty-state layout gets its visibility and its message together, so a changed noData
        // always updates both.
        if ((dirtyFlags & 0x11000L) != 0) {
            this.emptyErrorLayout.getRoot().setVisibility(noDataViewVisibility);
            this.emptyErrorLayout.setError(noData);
        }
        // The error icon depends on no variable, so it is set only on a full rebind.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.emptyErrorLayout.setErrorIcon(DrawableHelper.getDrawable(getRoot().getContext(), com.et.reader.activities.R.drawable.no_watchlist_data));
        }
        // Applies the error view visibility computed from isError alone.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.errorView.getRoot().setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            this.errorView.setErrorType(errorType);
        }
        // The retry listener is forwarded when it changes or on a full rebind; a null listener is
        // passed through as is.
        if ((dirtyFlags & 0x10200L) != 0) {
            this.errorView.setRetryClickListener(retryClickListener);
        }
        // The filter, the strip's root and the switch share one visibility, so a blocker or an
        // error hides all three together.
        if ((dirtyFlags & 0x18100L) != 0) {
            this.filter.setVisibility(overviewContentVisibility);
            this.mbStrip.getRoot().setVisibility(overviewContentVisibility);
            this.mbSwitch.setVisibility(overviewContentVisibility);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            // The filter text goes through TextBindingAdapter, and only when filterText changed or
            // on a full rebind.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.filter, filterText, null);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            // The blocker layout is shown on showBlocker alone, independent of isError.
            this.mbOverviewBlocker.getRoot().setVisibility(mbOverviewBlockerVisibility);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            // The blocker's data, image, login state and sign-in text are forwarded only to the
            // child binding; the child applies them when it executes at the end of this pass.
            this.mbOverviewBlocker.setBlockerData(blockerData);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            this.mbOverviewBlocker.setBlockerImage(blockerImage);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            this.mbOverviewBlocker.setIsLoggedIn(isLoggedIn);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            this.mbOverviewBlocker.setSignInText(signInText);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            // The adapter is bound through ListingBindingAdapter only when it changes or on a full
            // rebind, not on every visibility change.
            com.et.reader.dataBindingAdapter.ListingBindingAdapter.bindListAdapter(this.mbOverviewListview, adapter);
        }
        if ((dirtyFlags & 0x18110L) != 0) {
            // Uses the combined rule: the list is visible only when error, loading and blocker are
            // all false.
            this.mbOverviewListview.setVisibility(listviewVisibility);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            // The progress bar tracks loading alone, so during a load it shows even while an error
            // view or blocker is visible.
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // The children run last, so the values forwarded to them above take effect in this same
        // pass.
        executeBindingsOn(mbOverviewBlocker);
        executeBindingsOn(mbStrip);
        executeBindingsOn(emptyErrorLayout);
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mbOverviewBlocker
        flag 1 (0x2L): mbStrip
        flag 2 (0x4L): errorView
        flag 3 (0x8L): emptyErrorLayout
        flag 4 (0x10L): loading
        flag 5 (0x20L): filterText
        flag 6 (0x40L): signInText
        flag 7 (0x80L): blockerImage
        flag 8 (0x100L): showBlocker
        flag 9 (0x200L): retryClickListener
        flag 10 (0x400L): blockerData
        flag 11 (0x800L): noInternet
        flag 12 (0x1000L): noData
        flag 13 (0x2000L): adapter
        flag 14 (0x4000L): isLoggedIn
        flag 15 (0x8000L): isError
        flag 16 (0x10000L): null
        flag 17 (0x20000L): !noInternet
        flag 18 (0x40000L): noInternet
        flag 19 (0x80000L): !loading
        flag 20 (0x100000L): loading
        flag 21 (0x200000L): !isError
        flag 22 (0x400000L): isError
        flag 23 (0x800000L): !(isError || showBlocker)
        flag 24 (0x1000000L): isError || showBlocker
        flag 25 (0x2000000L): TextUtils.isEmpty(noData)
        flag 26 (0x4000000L): !TextUtils.isEmpty(noData)
        flag 27 (0x8000000L): !showBlocker
        flag 28 (0x10000000L): showBlocker
        flag 29 (0x20000000L): !isError
        flag 30 (0x40000000L): isError
        flag 31 (0x80000000L): !isError
        flag 32 (0x100000000L): isError
        flag 33 (0x200000000L): !(isError || loading)
        flag 34 (0x400000000L): isError || loading
        flag 35 (0x800000000L): !(isError || loading || showBlocker)
        flag 36 (0x1000000000L): isError || loading || showBlocker
    flag mapping end*/
}
