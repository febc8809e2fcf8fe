/*
 * Binds the shark portfolio fragment's layout. Each of ten setters stores a value, sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings later turns the stored values into
 * visibilities and pushes them into the root's views and three included child bindings.
 * mDirtyFlags is the shared state: bits 0x8 to 0x1000 each stand for one variable, 0x1 to 0x4 mark
 * a change in a child binding, and 0x2000 means everything is stale. The constructor maps the
 * inflated view tree into a ten-slot array, and its final invalidateAll forces the first full
 * bind.
 */
package com.et.reader.activities.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.et.markets.traderecos.DrawableHelper.DrawableResolver;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.google.android.material.tabs.TabLayout;

public class FragmentSharkPortfolioBindingImpl extends FragmentSharkPortfolioBinding {

    /**
     * Slot 0, the root, holds three included layouts, which mapBindings places in array slots 4, 5
     * and 6; the size 10 matches the slot count the constructor reads.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"home_items_error_view_2", "corporate_error_layout", "snackbar_shark_portfolio"},
                new int[] {4, 5, 6},
                new int[] {R.layout.home_items_error_view_2,
                R.layout.corporate_error_layout,
                R.layout.snackbar_shark_portfolio});
        // Views found by id rather than by binding tag go to slots 7 to 9; they get no bound
        // expressions and are only handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llVideoDisclaimer, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }

    /**
     * Bits 0x1 to 0x4 mark child binding changes, 0x8 to 0x1000 each belong to one variable, and
     * 0x2000 asks for a full refresh; higher bits are only set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Scans root once with mapBindings to fill the ten slots, then passes the array to the private
     * constructor.
     */
    public FragmentSharkPortfolioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSharkPortfolioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching the
        // three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (SnackbarSharkPortfolioBinding) bindings[6]
                , (HomeItemsErrorView2Binding) bindings[4]
                , (CorporateErrorLayoutBinding) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (Group) bindings[3]
                , (ProgressBar) bindings[2]
                , (TabLayout) bindings[8]
                , (ViewPager) bindings[9]
                );
        // Marks each included binding as contained by this one, so its rebinding is driven from
        // this binding.
        setContainedBinding(this.bottomBanner);
        setContainedBinding(this.emptyErrorLayout);
        setContainedBinding(this.errorView);
        // Tagged views keep their binding marker tag until it is cleared here; the root's tag is
        // set by setRootTag below.
        this.flStickyTopNudge.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataGroup.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only bit 0x2000 set, and every mask in executeBindings
        // includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so earlier per-variable bits are dropped; 0x2000 alone makes
        // every branch in executeBindings run, e.g. 0x2608 & 0x2000 is non-zero.
        synchronized(this) {
                mDirtyFlags = 8192L;
        }
        // Children are invalidated too, so their own views are fully refreshed when
        // executeBindingsOn runs them.
        emptyErrorLayout.invalidateAll();
        errorView.invalidateAll();
        bottomBanner.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or any included child has queued work; the child checks run outside
     * the lock because they read the children's own state.
     */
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
        if (bottomBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter; an unknown id changes nothing and returns
     * false, telling the caller the variable is not part of this layout. Each value is cast, so a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (449 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (738 == variableId) {
            setShowStickyNudge((Boolean) variable);
        }
        else if (214 == variableId) {
            setFooterMsg((SpannableString) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((Interfaces.OnRetryClickListener) variable);
        }
        else if (682 == variableId) {
            setShowFooter((Boolean) variable);
        }
        else if (506 == variableId) {
            setNoInternet((Boolean) variable);
        }
        else if (502 == variableId) {
            setNoData((String) variable);
        }
        else if (343 == variableId) {
            setIsError((Boolean) variable);
        }
        else if (820 == variableId) {
            setSubscribeListener((View.OnClickListener) variable);
        }
        else if (109 == variableId) {
            setCtaText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        bottomBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((CorporateErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyErrorLayout((HomeItemsErrorView2Binding) object, fieldId);
            case 2 :
                return onChangeBottomBanner((SnackbarSharkPortfolioBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 on the child counts as a change; it sets bit 0x1, which no mask in
     * executeBindings tests, so the bit only keeps hasPendingBindings true until the next pass
     * clears it.
     */
    private boolean onChangeErrorView(CorporateErrorLayoutBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyErrorLayout(HomeItemsErrorView2Binding EmptyErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBanner(SnackbarSharkPortfolioBinding BottomBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }

    @Override
    public void setShowStickyNudge(boolean ShowStickyNudge) {
        this.mShowStickyNudge = ShowStickyNudge;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(738);
        super.requestRebind();
    }

    @Override
    public void setFooterMsg(@Nullable SpannableString FooterMsg) {
        this.mFooterMsg = FooterMsg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    public void setShowFooter(@Nullable Boolean ShowFooter) {
        this.mShowFooter = ShowFooter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(682);
        super.requestRebind();
    }

    @Override
    public void setNoInternet(@Nullable Boolean NoInternet) {
        this.mNoInternet = NoInternet;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }

    @Override
    public void setNoData(@Nullable String NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }

    @Override
    public void setIsError(@Nullable Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    @Override
    public void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }

    @Override
    public void setSubscribeListener(@Nullable View.OnClickListener SubscribeListener) {
        this.mSubscribeListener = SubscribeListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(820);
        super.requestRebind();
    }

    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one snapshot even if a setter
        // replaces a field meanwhile.
        java.lang.Boolean Loading = mLoading;
        boolean ShowStickyNudge = mShowStickyNudge;
        android.text.SpannableString FooterMsg = mFooterMsg;
        Interfaces.OnRetryClickListener RetryClickListener = mRetryClickListener;
        java.lang.Boolean ShowFooter = mShowFooter;
        java.lang.Boolean NoInternet = mNoInternet;
        java.lang.String NoData = mNoData;
        java.lang.Boolean IsError = mIsError;
        android.view.View.OnClickListener SubscribeListener = mSubscribeListener;
        java.lang.String CtaText = mCtaText;
        boolean loadingBoolean = false;
        int loadingViewVISIBLEViewGONE = 0;
        int showStickyNudgeViewVISIBLEViewGONE = 0;
        int noInternetErrorType = 0;
        boolean hasNoData = false;
        int noDataViewVISIBLEViewGONE = 0;
        boolean isErrorBoolean = false;
        int isErrorViewVISIBLEViewGONE = 0;
        boolean loadingOrIsError = false;
        boolean hideNoDataGroup = false;
        int noDataGroupVisibility = 0;

        // 0x2608 covers loading, noData, isError and full refresh, the four inputs of
        // noDataGroup's visibility; safeUnbox turns a null Loading into false.
        if ((dirtyFlags & 0x2608L) != 0) {
            loadingBoolean = safeUnbox(Loading);
            // Bit 0x40000 records not loading, so the isError step below runs only when loading
            // cannot decide the result alone.
            if ((dirtyFlags & 0x2608L) != 0) {
                if (loadingBoolean) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x2008L) != 0) {
                dirtyFlags |= loadingBoolean ? 0x200000L : 0x100000L;
                loadingViewVISIBLEViewGONE = loadingBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            dirtyFlags |= ShowStickyNudge ? 0x20000000L : 0x10000000L;
            showStickyNudgeViewVISIBLEViewGONE = ShowStickyNudge ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            boolean noInternetBoolean = safeUnbox(NoInternet);
            dirtyFlags |= noInternetBoolean ? 0x20000L : 0x10000L;
            // error type 0 when offline, 1 otherwise
            noInternetErrorType = noInternetBoolean ? 0 : 1;
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
            // empty-state layout.
            hasNoData = !TextUtils.isEmpty(NoData);
            dirtyFlags |= hasNoData ? 0x2000000L : 0x1000000L;
            noDataViewVISIBLEViewGONE = hasNoData ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            isErrorBoolean = safeUnbox(IsError);
            dirtyFlags |= isErrorBoolean ? 0x8000000L : 0x4000000L;
            isErrorViewVISIBLEViewGONE = isErrorBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // while not loading, the error state decides the no-data group
        if ((dirtyFlags & 0x40000L) != 0) {
            isErrorBoolean = safeUnbox(IsError);
            if ((dirtyFlags & 0x2400L) != 0) {
                dirtyFlags |= isErrorBoolean ? 0x8000000L : 0x4000000L;
            }
        }
        if ((dirtyFlags & 0x2608L) != 0) {
            // Loading is checked first; when it is true the error flag is not needed, which is why
            // isErrorBoolean may still be false here.
            loadingOrIsError = loadingBoolean ? true : isErrorBoolean;
            dirtyFlags |= loadingOrIsError ? 0x800000L : 0x400000L;
        }
        // 0x400000 means neither loading nor error, the only case in which noData still decides
        // the group.
        if ((dirtyFlags & 0x400000L) != 0) {
            hasNoData = !TextUtils.isEmpty(NoData);
            if ((dirtyFlags & 0x2200L) != 0) {
                dirtyFlags |= hasNoData ? 0x2000000L : 0x1000000L;
            }
        }
        if ((dirtyFlags & 0x2608L) != 0) {
            // Example: loading false, isError false and noData null give hideNoDataGroup false, so
            // the group is VISIBLE; loading true alone gives GONE without reading the other two.
            hideNoDataGroup = loadingOrIsError ? true : hasNoData;
            dirtyFlags |= hideNoDataGroup ? 0x8000L : 0x4000L;
            noDataGroupVisibility = hideNoDataGroup ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.bottomBanner.setFooterMsg(FooterMsg);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.bottomBanner.setCtaText(CtaText);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.bottomBanner.setShowFooter(ShowFooter);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.bottomBanner.setSubscribeListener(SubscribeListener);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.emptyErrorLayout.getRoot().setVisibility(noDataViewVISIBLEViewGONE);
            this.emptyErrorLayout.setError(NoData);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // The icon depends on no variable, so it is set only on a full refresh; the drawable
            // is resolved through the root view's context.
            this.emptyErrorLayout.setErrorIcon(DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.errorView.getRoot().setVisibility(isErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.errorView.setErrorType(noInternetErrorType);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.errorView.setRetryClickListener(RetryClickListener);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.flStickyTopNudge.setVisibility(showStickyNudgeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2608L) != 0) {
            this.noDataGroup.setVisibility(noDataGroupVisibility);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // Children bind last and at once, so the values just pushed into them reach their views in
        // this same pass.
        executeBindingsOn(emptyErrorLayout);
        executeBindingsOn(errorView);
        executeBindingsOn(bottomBanner);
    }
}
