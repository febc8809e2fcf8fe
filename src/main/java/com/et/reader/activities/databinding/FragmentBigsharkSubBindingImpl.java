/*
 * Binds the big-shark sub screen's state to its views. Thirteen setters each store a value, set
 * one dirty bit and request a rebind. executeBindings later turns the collected bits into
 * visibility changes and values passed down to five included bindings. The dirty word is shared
 * under synchronized(this) by the setters, the child-change callbacks and executeBindings, which
 * copies and clears it before reading any field. Bit 0x40000 means a full refresh: invalidateAll
 * sets it and every test mask contains it, so a full invalidation rewrites every bound view.
 */
package com.et.reader.activities.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;
import com.et.markets.traderecos.DrawableHelper;

public class FragmentBigsharkSubBindingImpl extends FragmentBigsharkSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in total; the include table puts the snackbar in slot 11 under
        // root slot 0, the top section and stocks strip in slots 7 and 8 under slot 1, and the two
        // error layouts in slots 9 and 10 under slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"snackbar_shark_portfolio"},
            new int[] {11},
            new int[] {R.layout.snackbar_shark_portfolio});
        sIncludes.setIncludes(1, 
            new String[] {"investor_detail_top_section", "investors_detail_stocks_data"},
            new int[] {7, 8},
            new int[] {R.layout.investor_detail_top_section,
                R.layout.investors_detail_stocks_data});
        sIncludes.setIncludes(3, 
            new String[] {"home_items_error_view_2", "corporate_error_layout"},
            new int[] {9, 10},
            new int[] {R.layout.home_items_error_view_2,
                R.layout.corporate_error_layout});
        sViewsWithIds = new SparseIntArray();
        // parent_container is found by its id rather than by a binding tag, and lands in slot 12.
        sViewsWithIds.put(R.id.parent_container, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView3;

    public FragmentBigsharkSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 13-entry array, which the
        // private constructor then unpacks by slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBigsharkSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local observable field count, matching cases 0 to 4 in onFieldChange, one
        // per included child binding.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (com.et.reader.activities.databinding.SnackbarSharkPortfolioBinding) bindings[11]
            , (com.et.reader.activities.databinding.HomeItemsErrorView2Binding) bindings[9]
            , (com.et.reader.activities.databinding.CorporateErrorLayoutBinding) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[2]
            , (com.et.reader.activities.databinding.InvestorsDetailStocksDataBinding) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.et.reader.activities.databinding.InvestorDetailTopSectionBinding) bindings[7]
            , (com.et.reader.library.controls.CustomViewPager) bindings[6]
            );
        // Plain bound views have their tags cleared once they are located, while included bindings
        // are registered with setContainedBinding so they are tracked as children.
        this.appBar.setTag(null);
        this.border.setTag(null);
        setContainedBinding(this.bottomBanner);
        setContainedBinding(this.emptyErrorLayout);
        setContainedBinding(this.errorView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.sharkStrip);
        this.subTabLayout.setTag(null);
        setContainedBinding(this.topSection);
        this.viewPager.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-refresh bit remains; that is enough
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x40000L;
        }
        // Children are invalidated too, so the executeBindingsOn calls at the end of
        // executeBindings refresh their views as well.
        topSection.invalidateAll();
        sharkStrip.invalidateAll();
        emptyErrorLayout.invalidateAll();
        errorView.invalidateAll();
        bottomBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; children are asked outside it, and the first child
        // with pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topSection.hasPendingBindings()) {
            return true;
        }
        if (sharkStrip.hasPendingBindings()) {
            return true;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each numeric id selects one setter. An unknown id returns false without storing
        // anything, and a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (449 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (320 == variableId) {
            setInvestorGroup2((CardItem) variable);
        }
        else if (322 == variableId) {
            setInvestorIntro((InvestorIntro) variable);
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
        else if (319 == variableId) {
            setInvestorGroup1((CardItem) variable);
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
            setSubscribeListener((android.view.View.OnClickListener) variable);
        }
        else if (321 == variableId) {
            setInvestorGroup3((CardItem) variable);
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
    public void setLoading(@Nullable Boolean Loading) {
        // Every setter follows this pattern with its own bit: loading 0x20, group2 0x40, intro
        // 0x80, footerMsg 0x100, retry 0x200, showFooter 0x400, group1 0x800, noInternet 0x1000,
        // noData 0x2000, isError 0x4000, subscribe 0x8000, group3 0x10000, ctaText 0x20000.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding are notified before the rebind is requested, and repeated
        // calls only OR the same bit again.
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setInvestorGroup2(@Nullable CardItem InvestorGroup2) {
        this.mInvestorGroup2 = InvestorGroup2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(320);
        super.requestRebind();
    }
    @Override
    public void setInvestorIntro(@Nullable InvestorIntro InvestorIntro) {
        this.mInvestorIntro = InvestorIntro;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public void setFooterMsg(@Nullable SpannableString FooterMsg) {
        this.mFooterMsg = FooterMsg;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setShowFooter(@Nullable Boolean ShowFooter) {
        this.mShowFooter = ShowFooter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(682);
        super.requestRebind();
    }
    @Override
    public void setInvestorGroup1(@Nullable CardItem InvestorGroup1) {
        this.mInvestorGroup1 = InvestorGroup1;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(319);
        super.requestRebind();
    }
    @Override
    public void setNoInternet(@Nullable Boolean NoInternet) {
        this.mNoInternet = NoInternet;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable String NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }
    @Override
    public void setIsError(@Nullable Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }
    @Override
    public void setSubscribeListener(@Nullable android.view.View.OnClickListener SubscribeListener) {
        this.mSubscribeListener = SubscribeListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(820);
        super.requestRebind();
    }
    @Override
    public void setInvestorGroup3(@Nullable CardItem InvestorGroup3) {
        this.mInvestorGroup3 = InvestorGroup3;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }
    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child binding gets the same owner, so LiveData observed inside included layouts
        // follows this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topSection.setLifecycleOwner(lifecycleOwner);
        sharkStrip.setLifecycleOwner(lifecycleOwner);
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        bottomBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 map to the error view, empty layout, stocks strip, bottom banner
        // and top section, which own bits 0x1 to 0x10; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.et.reader.activities.databinding.CorporateErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyErrorLayout((com.et.reader.activities.databinding.HomeItemsErrorView2Binding) object, fieldId);
            case 2 :
                return onChangeSharkStrip((com.et.reader.activities.databinding.InvestorsDetailStocksDataBinding) object, fieldId);
            case 3 :
                return onChangeBottomBanner((com.et.reader.activities.databinding.SnackbarSharkPortfolioBinding) object, fieldId);
            case 4 :
                return onChangeTopSection((com.et.reader.activities.databinding.InvestorDetailTopSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(CorporateErrorLayoutBinding ErrorView, int fieldId) {
        // Only field id 0 marks this binding dirty; a change reported with any other field id is
        // ignored and returns false.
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
    private boolean onChangeSharkStrip(InvestorsDetailStocksDataBinding SharkStrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBanner(SnackbarSharkPortfolioBinding BottomBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopSection(InvestorDetailTopSectionBinding TopSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter called during this pass sets a
        // fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All fields are copied to locals once, so one pass works from a consistent set of values
        // even if setters run meanwhile.
        java.lang.Boolean loading = mLoading;
        com.et.reader.sharkPortfolio.data.models.CardItem investorGroup2 = mInvestorGroup2;
        com.et.reader.sharkPortfolio.data.models.InvestorIntro investorIntro = mInvestorIntro;
        android.text.SpannableString footerMsg = mFooterMsg;
        com.et.reader.company.helper.Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        java.lang.Boolean showFooter = mShowFooter;
        com.et.reader.sharkPortfolio.data.models.CardItem investorGroup1 = mInvestorGroup1;
        java.lang.Boolean noInternet = mNoInternet;
        java.lang.String noData = mNoData;
        java.lang.Boolean isError = mIsError;
        android.view.View.OnClickListener subscribeListener = mSubscribeListener;
        com.et.reader.sharkPortfolio.data.models.CardItem investorGroup3 = mInvestorGroup3;
        java.lang.String ctaText = mCtaText;
        boolean loadingGetValue = false;
        int loadingViewVISIBLEViewGONE = 0;
        int errorType = 0;
        int emptyErrorLayoutRootViewVISIBLEViewGONE = 0;
        boolean isErrorGetValue = false;
        int isErrorViewVISIBLEViewGONE = 0;
        int contentVisibility = 0;

        // Mask 0x40020 is loading or full refresh, and safeUnbox treats a null Boolean as false.
        if ((dirtyFlags & 0x40020L) != 0) {
            loadingGetValue = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x40020L) != 0) {
                if (loadingGetValue) {
                        // Bits from 0x80000 upward only record which branch was taken. They live
                        // in the local copy and are never written back to mDirtyFlags.
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // For example, loading set to true gives VISIBLE for the progress bar, while false or
            // null gives GONE.
            loadingViewVISIBLEViewGONE = (loadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            // A null noInternet unboxes to false and so selects error type 1.
            boolean noInternetGetValue = ViewDataBinding.safeUnbox(noInternet);
            if ((dirtyFlags & 0x41000L) != 0) {
                if (noInternetGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // no internet maps to error type 0, any other error to 1
            errorType = (noInternetGetValue) ? (0) : (1);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so the empty layout shows only for a
            // non-empty message: "No data" gives VISIBLE, null gives GONE.
            boolean noDataEmpty = TextUtils.isEmpty(noData);
            if ((dirtyFlags & 0x42000L) != 0) {
                if (!noDataEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            emptyErrorLayoutRootViewVISIBLEViewGONE = (!noDataEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // This mask adds the loading bit to the isError bit because errorOrLoading below depends
        // on both values.
        if ((dirtyFlags & 0x44020L) != 0) {
            isErrorGetValue = ViewDataBinding.safeUnbox(isError);
            if ((dirtyFlags & 0x44020L) != 0) {
                if (isErrorGetValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // The error view's own visibility is recomputed only for isError or a full refresh,
            // and the write at its setVisibility call uses the same mask, so a change to loading
            // alone leaves it untouched.
            if ((dirtyFlags & 0x44000L) != 0) {
                if (isErrorGetValue) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x44000L) != 0) {
                isErrorViewVISIBLEViewGONE = (isErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Bit 0x800000 is set only when isError is false, and then errorOrLoading reads
        // loadingGetValue. If only isError changed (dirty 0x4000), loading was not unboxed above
        // and is read here, so errorOrLoading reflects the current loading value instead of a
        // false default.
        if ((dirtyFlags & 0x800000L) != 0) {
            loadingGetValue = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x40020L) != 0) {
                if (loadingGetValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x44020L) != 0) {
            // content is hidden while an error is shown or data is loading
            boolean errorOrLoading = (isErrorGetValue) ? (true) : (loadingGetValue);
            if ((dirtyFlags & 0x44020L) != 0) {
                if (errorOrLoading) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // For example, isError null and loading true give errorOrLoading true and GONE, while
            // both false give VISIBLE.
            contentVisibility = (errorOrLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x44020L) != 0) {
            // The five content views always share one visibility, the opposite of the
            // error-or-loading state.
            border.setVisibility(contentVisibility);
            sharkStrip.getRoot().setVisibility(contentVisibility);
            subTabLayout.setVisibility(contentVisibility);
            topSection.getRoot().setVisibility(contentVisibility);
            viewPager.setVisibility(contentVisibility);
        }
        // Each child setter runs only when its own bit or the full-refresh bit is set, and values
        // are passed on unchanged, null included.
        if ((dirtyFlags & 0x60000L) != 0) {
            bottomBanner.setCtaText(ctaText);
        }
        if ((dirtyFlags & 0x40100L) != 0) {
            bottomBanner.setFooterMsg(footerMsg);
        }
        if ((dirtyFlags & 0x40400L) != 0) {
            bottomBanner.setShowFooter(showFooter);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            bottomBanner.setSubscribeListener(subscribeListener);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            emptyErrorLayout.getRoot().setVisibility(emptyErrorLayoutRootViewVISIBLEViewGONE);
            // The message text is passed to the empty layout as well as deciding its visibility,
            // so both update together.
            emptyErrorLayout.setError(noData);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // The icon depends on no variable, so it is set only on a full refresh.
            emptyErrorLayout.setErrorIcon(DrawableHelper.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            errorView.getRoot().setVisibility(isErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            // errorType is 0 or 1 as chosen from noInternet above; the retry listener below is
            // forwarded separately under its own bit.
            errorView.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x40200L) != 0) {
            errorView.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x40020L) != 0) {
            progressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            // The three investor groups go to the stocks strip independently, each under its own
            // bit, so changing one does not resend the others.
            sharkStrip.setInvestorGroup1(investorGroup1);
        }
        if ((dirtyFlags & 0x40040L) != 0) {
            sharkStrip.setInvestorGroup2(investorGroup2);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            sharkStrip.setInvestorGroup3(investorGroup3);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            topSection.setInvestorIntro(investorIntro);
        }
        // Children run their pending bindings now, after the values above are pushed, so their
        // views update in the same pass as this binding.
        executeBindingsOn(topSection);
        executeBindingsOn(sharkStrip);
        executeBindingsOn(emptyErrorLayout);
        executeBindingsOn(errorView);
        executeBindingsOn(bottomBanner);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
