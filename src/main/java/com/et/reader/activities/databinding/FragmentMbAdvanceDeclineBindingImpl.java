package com.et.reader.activities.databinding;

import android.text.SpannableString;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import com.et.markets.traderecos.DrawableHelper;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.dataBindingAdapter.ListingBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.marketMood.adapters.MBPeriodicDataAdapter;
import com.et.reader.marketMood.views.CountPercentSwitchCompoundButton;

public class FragmentMbAdvanceDeclineBindingImpl extends FragmentMbAdvanceDeclineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"mb_adv_dec_blocker", "mb_advance_decline_stocks_data", "home_items_ad_error_view", "corporate_error_layout"},
            new int[] {6, 7, 8, 9},
            new int[] {com.et.reader.activities.R.layout.mb_adv_dec_blocker, com.et.reader.activities.R.layout.mb_advance_decline_stocks_data,
                    com.et.reader.activities.R.layout.home_items_ad_error_view, com.et.reader.activities.R.layout.corporate_error_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMbAdvanceDeclineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMbAdvanceDeclineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.et.reader.activities.databinding.HomeItemsAdErrorViewBinding) bindings[8]
            , (com.et.reader.activities.databinding.CorporateErrorLayoutBinding) bindings[9]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (com.et.reader.activities.databinding.MbAdvDecBlockerBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.et.reader.activities.databinding.MbAdvanceDeclineStocksDataBinding) bindings[7]
            , (com.et.reader.marketMood.views.CountPercentSwitchCompoundButton) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        setContainedBinding(this.emptyErrorLayout);
        setContainedBinding(this.errorView);
        this.filter.setTag(null);
        setContainedBinding(this.mbAdvDecBlocker);
        this.mbAdvanceDeclineListview.setTag(null);
        setContainedBinding(this.mbStrip);
        this.mbSwitch.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.tfSwipeToRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        mbAdvDecBlocker.invalidateAll();
        mbStrip.invalidateAll();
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
        if (mbAdvDecBlocker.hasPendingBindings()) {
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
            setRetryClickListener((Interfaces.OnRetryClickListener) variable);
        }
        else if (45 == variableId) {
            setBlockerData((DynamicBlockerData) variable);
        }
        else if (506 == variableId) {
            setNoInternet((Boolean) variable);
        }
        else if (502 == variableId) {
            setNoData((String) variable);
        }
        else if (5 == variableId) {
            setAdapter((MBPeriodicDataAdapter) variable);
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
    public void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setBlockerData(@Nullable DynamicBlockerData BlockerData) {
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
    public void setAdapter(@Nullable MBPeriodicDataAdapter Adapter) {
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mbAdvDecBlocker.setLifecycleOwner(lifecycleOwner);
        mbStrip.setLifecycleOwner(lifecycleOwner);
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMbStrip((com.et.reader.activities.databinding.MbAdvanceDeclineStocksDataBinding) object, fieldId);
            case 1 :
                return onChangeErrorView((com.et.reader.activities.databinding.CorporateErrorLayoutBinding) object, fieldId);
            case 2 :
                return onChangeEmptyErrorLayout((com.et.reader.activities.databinding.HomeItemsAdErrorViewBinding) object, fieldId);
            case 3 :
                return onChangeMbAdvDecBlocker((com.et.reader.activities.databinding.MbAdvDecBlockerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyErrorLayout(com.et.reader.activities.databinding.HomeItemsAdErrorViewBinding EmptyErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.et.reader.activities.databinding.CorporateErrorLayoutBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMbStrip(com.et.reader.activities.databinding.MbAdvanceDeclineStocksDataBinding MbStrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMbAdvDecBlocker(com.et.reader.activities.databinding.MbAdvDecBlockerBinding MbAdvDecBlocker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        boolean androidxDatabindingViewDataBindingSafeUnboxMLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMShowBlocker = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMNoInternet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMIsError = false;
        boolean mIsErrorBooleanTrueMLoading = false;
        boolean mIsErrorBooleanTrueMShowBlocker = false;
        boolean mIsErrorBooleanTrueMLoadingBooleanTrueMShowBlocker = false;
        int androidxDatabindingViewDataBindingSafeUnboxMIsError2 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMShowBlockerViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMLoadingViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMNoInternetNot = 0;
        int androidTextTextUtilsIsEmptyMNoDataViewGONEViewVISIBLE = 0;
        int mIsErrorBooleanTrueMShowBlockerViewGONEViewVISIBLE = 0;
        int mIsErrorBooleanTrueMLoadingBooleanTrueMShowBlockerViewGONEViewVISIBLE = 0;
        java.lang.Boolean mLoading = this.mLoading;
        java.lang.String mFilterText = this.mFilterText;
        android.text.SpannableString mSignInText = this.mSignInText;
        java.lang.String mBlockerImage = this.mBlockerImage;
        java.lang.Boolean mShowBlocker = this.mShowBlocker;
        Interfaces.OnRetryClickListener mRetryClickListener = this.mRetryClickListener;
        DynamicBlockerData mBlockerData = this.mBlockerData;
        java.lang.Boolean mNoInternet = this.mNoInternet;
        java.lang.String mNoData = this.mNoData;
        MBPeriodicDataAdapter mAdapter = this.mAdapter;
        java.lang.Boolean mIsLoggedIn = this.mIsLoggedIn;
        java.lang.Boolean mIsError = this.mIsError;

        if ((dirtyFlags & 0x10010L) != 0) {



                if (mLoading != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mLoading)
                    androidxDatabindingViewDataBindingSafeUnboxMLoading = ViewDataBinding.safeUnbox(mLoading);
                }
            if((dirtyFlags & 0x10010L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMLoading) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mLoading) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10100L) != 0) {



                if (mShowBlocker != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mShowBlocker)
                    androidxDatabindingViewDataBindingSafeUnboxMShowBlocker = ViewDataBinding.safeUnbox(mShowBlocker);
                }
            if((dirtyFlags & 0x10100L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMShowBlocker) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mShowBlocker) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMShowBlockerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMShowBlocker) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10800L) != 0) {



                if (mNoInternet != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mNoInternet)
                    androidxDatabindingViewDataBindingSafeUnboxMNoInternet = ViewDataBinding.safeUnbox(mNoInternet);
                }
            if((dirtyFlags & 0x10800L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMNoInternet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(mNoInternet) as error type
                androidxDatabindingViewDataBindingSafeUnboxMNoInternetNot = ((androidxDatabindingViewDataBindingSafeUnboxMNoInternet) ? (0) : (1));
        }
        if ((dirtyFlags & 0x11000L) != 0) {



                // read android.text.TextUtils.isEmpty(mNoData)
                boolean androidTextTextUtilsIsEmptyMNoData = android.text.TextUtils.isEmpty(mNoData);
            if((dirtyFlags & 0x11000L) != 0) {
                if(!androidTextTextUtilsIsEmptyMNoData) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read !android.text.TextUtils.isEmpty(mNoData) ? View.VISIBLE : View.GONE
                androidTextTextUtilsIsEmptyMNoDataViewGONEViewVISIBLE = ((!androidTextTextUtilsIsEmptyMNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18110L) != 0) {



                if (mIsError != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mIsError)
                    androidxDatabindingViewDataBindingSafeUnboxMIsError = ViewDataBinding.safeUnbox(mIsError);
                }
            if((dirtyFlags & 0x18110L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMIsError) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x18000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMIsError) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x18100L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMIsError) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x18000L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mIsError) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxMIsError2 = ((androidxDatabindingViewDataBindingSafeUnboxMIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // isError is false, so loading decides the list visibility
        if ((dirtyFlags & 0x200000L) != 0) {
            if (mLoading != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(mLoading)
                androidxDatabindingViewDataBindingSafeUnboxMLoading = ViewDataBinding.safeUnbox(mLoading);
            }

            if (((dirtyFlags & 0x10010L) != 0)) {
                if (androidxDatabindingViewDataBindingSafeUnboxMLoading) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // isError is false, so showBlocker decides the header visibility
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (mShowBlocker != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(mShowBlocker)
                androidxDatabindingViewDataBindingSafeUnboxMShowBlocker = ViewDataBinding.safeUnbox(mShowBlocker);
            }

            if (((dirtyFlags & 0x10100L) != 0)) {
                if (androidxDatabindingViewDataBindingSafeUnboxMShowBlocker) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }

        if ((dirtyFlags & 0x18110L) != 0) {

                // read isError ? true : loading
                mIsErrorBooleanTrueMLoading = ((androidxDatabindingViewDataBindingSafeUnboxMIsError) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxMLoading));
            if((dirtyFlags & 0x18110L) != 0) {
                if(mIsErrorBooleanTrueMLoading) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        if ((dirtyFlags & 0x18100L) != 0) {

                // read isError ? true : showBlocker
                mIsErrorBooleanTrueMShowBlocker = ((androidxDatabindingViewDataBindingSafeUnboxMIsError) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxMShowBlocker));
            if((dirtyFlags & 0x18100L) != 0) {
                if(mIsErrorBooleanTrueMShowBlocker) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read (isError ? true : showBlocker) ? View.GONE : View.VISIBLE
                mIsErrorBooleanTrueMShowBlockerViewGONEViewVISIBLE = ((mIsErrorBooleanTrueMShowBlocker) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // neither isError nor loading is set, so showBlocker decides the list visibility
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (mShowBlocker != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(mShowBlocker)
                androidxDatabindingViewDataBindingSafeUnboxMShowBlocker = ViewDataBinding.safeUnbox(mShowBlocker);
            }

            if (((dirtyFlags & 0x10100L) != 0)) {
                if (androidxDatabindingViewDataBindingSafeUnboxMShowBlocker) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        if ((dirtyFlags & 0x18110L) != 0) {

                // read (isError ? true : loading) ? true : showBlocker
                mIsErrorBooleanTrueMLoadingBooleanTrueMShowBlocker = ((mIsErrorBooleanTrueMLoading) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxMShowBlocker));
            if((dirtyFlags & 0x18110L) != 0) {
                if(mIsErrorBooleanTrueMLoadingBooleanTrueMShowBlocker) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }


                // read ((isError ? true : loading) ? true : showBlocker) ? View.GONE : View.VISIBLE
                mIsErrorBooleanTrueMLoadingBooleanTrueMShowBlockerViewGONEViewVISIBLE = ((mIsErrorBooleanTrueMLoadingBooleanTrueMShowBlocker) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x11000L) != 0) {

                this.emptyErrorLayout.getRoot().setVisibility(androidTextTextUtilsIsEmptyMNoDataViewGONEViewVISIBLE);
                this.emptyErrorLayout.setError(mNoData);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                this.emptyErrorLayout.setErrorIcon(DrawableHelper.DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x18000L) != 0) {

                this.errorView.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsError2);
        }
        if ((dirtyFlags & 0x10800L) != 0) {

                this.errorView.setErrorType(androidxDatabindingViewDataBindingSafeUnboxMNoInternetNot);
        }
        if ((dirtyFlags & 0x10200L) != 0) {

                this.errorView.setRetryClickListener(mRetryClickListener);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

                this.filter.setVisibility(mIsErrorBooleanTrueMShowBlockerViewGONEViewVISIBLE);
                this.mbStrip.getRoot().setVisibility(mIsErrorBooleanTrueMShowBlockerViewGONEViewVISIBLE);
                this.mbSwitch.setVisibility(mIsErrorBooleanTrueMShowBlockerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10020L) != 0) {

                TextBindingAdapter.setPreComputedText(this.filter, mFilterText, null);
        }
        if ((dirtyFlags & 0x10100L) != 0) {

                this.mbAdvDecBlocker.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxMShowBlockerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10400L) != 0) {

                this.mbAdvDecBlocker.setBlockerData(mBlockerData);
        }
        if ((dirtyFlags & 0x10080L) != 0) {

                this.mbAdvDecBlocker.setBlockerImage(mBlockerImage);
        }
        if ((dirtyFlags & 0x14000L) != 0) {

                this.mbAdvDecBlocker.setIsLoggedIn(mIsLoggedIn);
        }
        if ((dirtyFlags & 0x10040L) != 0) {

                this.mbAdvDecBlocker.setSignInText(mSignInText);
        }
        if ((dirtyFlags & 0x12000L) != 0) {

                ListingBindingAdapter.bindListAdapter(this.mbAdvanceDeclineListview, mAdapter);
        }
        if ((dirtyFlags & 0x18110L) != 0) {

                this.mbAdvanceDeclineListview.setVisibility(mIsErrorBooleanTrueMLoadingBooleanTrueMShowBlockerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10010L) != 0) {

                this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMLoadingViewGONEViewVISIBLE);
        }
        executeBindingsOn(mbAdvDecBlocker);
        executeBindingsOn(mbStrip);
        executeBindingsOn(emptyErrorLayout);
        executeBindingsOn(errorView);
    }
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): mbStrip
        flag 1 (0x2l): errorView
        flag 2 (0x4l): emptyErrorLayout
        flag 3 (0x8l): mbAdvDecBlocker
        flag 4 (0x10l): loading
        flag 5 (0x20l): filterText
        flag 6 (0x40l): signInText
        flag 7 (0x80l): blockerImage
        flag 8 (0x100l): showBlocker
        flag 9 (0x200l): retryClickListener
        flag 10 (0x400l): blockerData
        flag 11 (0x800l): noInternet
        flag 12 (0x1000l): noData
        flag 13 (0x2000l): adapter
        flag 14 (0x4000l): isLoggedIn
        flag 15 (0x8000l): isError
        flag 16 (0x10000l): null
        higher flags record which branch each conditional expression took
    flag mapping end*/
}
