/*
 * Binds a screen's state to a layout rooted in a swipe-to-refresh view that holds a list, a
 * progress bar, a filter text, a switch and four included layouts (a blocker, a stock strip and
 * two error views). Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Several visibilities depend on inputs together: isError, loading and showBlocker
 * decide whether the list, strip, filter and switch show. The four included bindings share this
 * binding's lifecycle owner, are invalidated with it and run their bindings right after it.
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

import com.et.fonts.MontserratMediumTextView;
import com.et.markets.traderecos.DrawableHelper.DrawableResolver;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.dataBindingAdapter.ListingBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.marketMood.adapters.MBPeriodicDataAdapter;
import com.et.reader.marketMood.views.PeriodicSwitchCompoundButton;

/**
 * The view fields and the m-prefixed variable fields this class writes are declared in
 * FragmentMbPeriodicBinding, not here.
 */
public class FragmentMbPeriodicBindingImpl extends FragmentMbPeriodicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total. The layout in slot 1 (the inner ConstraintLayout) contains
        // the four included layouts, which land in slots 6 to 9 in the same order as the names and
        // layout ids listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"mb_periodic_blocker", "mb_periodic_stocks_data", "home_items_ad_error_view", "corporate_error_layout"},
            new int[] {6, 7, 8, 9},
            new int[] {com.et.reader.activities.R.layout.mb_periodic_blocker, com.et.reader.activities.R.layout.mb_periodic_stocks_data,
                com.et.reader.activities.R.layout.home_items_ad_error_view, com.et.reader.activities.R.layout.corporate_error_layout});
        sViewsWithIds = null;
    }

    /**
     * One bit per input: 0x1 to 0x8 for the four included bindings, 0x10 to 0x8000 for the twelve
     * variables in the same order as setVariable, and 0x10000 for a full refresh. It starts as all
     * ones, but the constructor's invalidateAll replaces it with 0x10000.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView1;
    public FragmentMbPeriodicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the ten slot objects, including the
        // bindings of the included layouts. The private constructor then casts them by slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMbPeriodicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the four cases in onFieldChange. Each
        // slot cast must match the view the layout puts there, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 4
            , (HomeItemsAdErrorViewBinding) bindings[8]
            , (CorporateErrorLayoutBinding) bindings[9]
            , (MontserratMediumTextView) bindings[2]
            , (MbPeriodicBlockerBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (MbPeriodicStocksDataBinding) bindings[7]
            , (PeriodicSwitchCompoundButton) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Registers each include with this binding as its container, so the include's rebinds are
        // scheduled through this binding.
        this.setContainedBinding(this.emptyErrorLayout);
        this.setContainedBinding(this.errorView);
        this.filter.setTag(null);
        this.setContainedBinding(this.mbPeriodicBlocker);
        this.mbPeriodicListview.setTag(null);
        this.setContainedBinding(this.mbStrip);
        this.mbSwitch.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.tfSwipeToRefresh.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, including the
        // fixed empty-state icon, which is set only on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        mbPeriodicBlocker.invalidateAll();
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
        if (mbPeriodicBlocker.hasPendingBindings()) {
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
            setBlockerData((com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData) variable);
        }
        else if (506 == variableId) {
            setNoInternet((Boolean) variable);
        }
        else if (502 == variableId) {
            setNoData((String) variable);
        }
        else if (5 == variableId) {
            setAdapter((com.et.reader.marketMood.adapters.MBPeriodicDataAdapter) variable);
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
    public void setFilterChangeListener(@Nullable kotlin.jvm.functions.Function1<? super com.et.reader.recos.activity.NseBseFilter, kotlin.Unit> FilterChangeListener) {
        this.mFilterChangeListener = FilterChangeListener;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mbPeriodicBlocker.setLifecycleOwner(lifecycleOwner);
        mbStrip.setLifecycleOwner(lifecycleOwner);
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMbPeriodicBlocker((MbPeriodicBlockerBinding) object, fieldId);
            case 1 :
                return onChangeMbStrip((MbPeriodicStocksDataBinding) object, fieldId);
            case 2 :
                return onChangeErrorView((CorporateErrorLayoutBinding) object, fieldId);
            case 3 :
                return onChangeEmptyErrorLayout((HomeItemsAdErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMbPeriodicBlocker(MbPeriodicBlockerBinding MbPeriodicBlocker, int fieldId) {
        // fieldId 0 means the whole include changed. It sets that include's bit (0x1 here) and
        // returns true so a rebind is requested; other field ids are ignored. The three handlers
        // below do the same with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMbStrip(MbPeriodicStocksDataBinding MbStrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(CorporateErrorLayoutBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyErrorLayout(HomeItemsAdErrorViewBinding EmptyErrorLayout, int fieldId) {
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
        java.lang.Boolean loading = mLoading;
        java.lang.String filterText = mFilterText;
        android.text.SpannableString signInText = mSignInText;
        java.lang.String blockerImage = mBlockerImage;
        java.lang.Boolean showBlocker = mShowBlocker;
        Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        DynamicBlockerData blockerData = mBlockerData;
        java.lang.Boolean noInternet = mNoInternet;
        java.lang.String noData = mNoData;
        MBPeriodicDataAdapter adapter = mAdapter;
        java.lang.Boolean isLoggedIn = mIsLoggedIn;
        java.lang.Boolean isError = mIsError;
        // safeUnbox turns a null Boolean into false. These false and 0 defaults stand when an
        // input's block below is skipped.
        boolean safeUnboxLoading = false;
        boolean safeUnboxShowBlocker = false;
        boolean safeUnboxIsError = false;
        boolean errorOrLoading = false;
        int progressBarVisibility = 0;
        int blockerVisibility = 0;
        int errorType = 0;
        int emptyErrorVisibility = 0;
        int errorViewVisibility = 0;
        int stripVisibility = 0;
        int listVisibility = 0;

        // 0x10010 means loading changed or a full refresh was requested.
        if ((dirtyFlags & 0x10010L) != 0) {
            // read safeUnbox(loading)
            safeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x10010L) != 0) {
                if (safeUnboxLoading) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // read safeUnbox(loading) ? View.VISIBLE : View.GONE
            progressBarVisibility = safeUnboxLoading ? View.VISIBLE : View.GONE;
        }
        // 0x10100 means showBlocker changed or a full refresh was requested. The blocker shows
        // only when showBlocker is true, and stays hidden for false or null.
        if ((dirtyFlags & 0x10100L) != 0) {
            // read safeUnbox(showBlocker)
            safeUnboxShowBlocker = ViewDataBinding.safeUnbox(showBlocker);
            if ((dirtyFlags & 0x10100L) != 0) {
                if (safeUnboxShowBlocker) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // read safeUnbox(showBlocker) ? View.VISIBLE : View.GONE
            blockerVisibility = safeUnboxShowBlocker ? View.VISIBLE : View.GONE;
        }
        // A true noInternet gives error type 0, and false or null gives 1. The type is passed to
        // errorView.setErrorType further down.
        if ((dirtyFlags & 0x10800L) != 0) {
            // read safeUnbox(noInternet)
            boolean safeUnboxNoInternet = ViewDataBinding.safeUnbox(noInternet);
            if ((dirtyFlags & 0x10800L) != 0) {
                if (safeUnboxNoInternet) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // read !safeUnbox(noInternet) as an error type
            errorType = safeUnboxNoInternet ? 0 : 1;
        }
        // A null or empty noData hides the empty-state layout. Non-empty text such as "No stocks"
        // shows the layout and is also passed to it as its error text.
        if ((dirtyFlags & 0x11000L) != 0) {
            // read TextUtils.isEmpty(noData)
            boolean textUtilsIsEmptyNoData = TextUtils.isEmpty(noData);
            if ((dirtyFlags & 0x11000L) != 0) {
                if (!textUtilsIsEmptyNoData) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // read !TextUtils.isEmpty(noData) ? View.VISIBLE : View.GONE
            emptyErrorVisibility = !textUtilsIsEmptyNoData ? View.VISIBLE : View.GONE;
        }
        // 0x18110 covers isError, showBlocker, loading and a full refresh. isError is therefore
        // read whenever any input of the combined visibilities changes, not only when isError
        // itself does.
        if ((dirtyFlags & 0x18110L) != 0) {
            // read safeUnbox(isError)
            safeUnboxIsError = ViewDataBinding.safeUnbox(isError);
            if ((dirtyFlags & 0x18110L) != 0) {
                if (safeUnboxIsError) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x18000L) != 0) {
                if (safeUnboxIsError) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                if (safeUnboxIsError) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // The error view's own visibility depends only on isError, hence the narrower 0x18000
            // mask.
            if ((dirtyFlags & 0x18000L) != 0) {
                // read safeUnbox(isError) ? View.VISIBLE : View.GONE
                errorViewVisibility = safeUnboxIsError ? View.VISIBLE : View.GONE;
            }
        }

        // 0x200000 was set above when isError is false. If only isError changed, loading was not
        // read in its own block and still holds the default false, so it is read here. Otherwise
        // errorOrLoading would use that default. Example: isError set to false alone while the
        // loading field is true; this read makes errorOrLoading true, and the list stays hidden.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read safeUnbox(loading)
            safeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x10010L) != 0) {
                if (safeUnboxLoading) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // Same reason for showBlocker. 0x80000000 was set when isError is false in the strip
        // check, so showBlocker must be known to decide the strip's visibility.
        if ((dirtyFlags & 0x80000000L) != 0) {
            // read safeUnbox(showBlocker)
            safeUnboxShowBlocker = ViewDataBinding.safeUnbox(showBlocker);
            if ((dirtyFlags & 0x10100L) != 0) {
                if (safeUnboxShowBlocker) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        // When isError is true, loading is not consulted and errorOrLoading is true.
        if ((dirtyFlags & 0x18110L) != 0) {
            // read isError || loading
            errorOrLoading = safeUnboxIsError ? true : safeUnboxLoading;
            if ((dirtyFlags & 0x18110L) != 0) {
                if (errorOrLoading) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }
        // The filter, stock strip and switch share one visibility: hidden when isError or
        // showBlocker is true, shown otherwise. Example: isError false and showBlocker true give
        // GONE.
        if ((dirtyFlags & 0x18100L) != 0) {
            // read isError || showBlocker
            boolean errorOrShowBlocker = safeUnboxIsError ? true : safeUnboxShowBlocker;
            if ((dirtyFlags & 0x18100L) != 0) {
                if (errorOrShowBlocker) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // read (isError || showBlocker) ? View.GONE : View.VISIBLE
            stripVisibility = errorOrShowBlocker ? View.GONE : View.VISIBLE;
        }
        // 0x200000000 was set when errorOrLoading is false. Only then does hideList need
        // showBlocker, so it is read here in case its own block was skipped.
        if ((dirtyFlags & 0x200000000L) != 0) {
            // read safeUnbox(showBlocker)
            safeUnboxShowBlocker = ViewDataBinding.safeUnbox(showBlocker);
            if ((dirtyFlags & 0x10100L) != 0) {
                if (safeUnboxShowBlocker) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        // The list shows only when isError, loading and showBlocker are all false. Example: all
        // three false gives VISIBLE; loading true alone gives GONE.
        if ((dirtyFlags & 0x18110L) != 0) {
            // read isError || loading || showBlocker
            boolean hideList = errorOrLoading ? true : safeUnboxShowBlocker;
            if ((dirtyFlags & 0x18110L) != 0) {
                if (hideList) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            // read (isError || loading || showBlocker) ? View.GONE : View.VISIBLE
            listVisibility = hideList ? View.GONE : View.VISIBLE;
        }

        // View updates follow. Each one runs only when one of its inputs or the full-refresh bit
        // is in the snapshot.
        if ((dirtyFlags & 0x11000L) != 0) {
            this.emptyErrorLayout.getRoot().setVisibility(emptyErrorVisibility);
            this.emptyErrorLayout.setError(noData);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // The icon never changes, so it is set only on a full refresh.
            this.emptyErrorLayout.setErrorIcon(DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            this.errorView.getRoot().setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            this.errorView.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            this.errorView.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            this.filter.setVisibility(stripVisibility);
            this.mbStrip.getRoot().setVisibility(stripVisibility);
            this.mbSwitch.setVisibility(stripVisibility);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            TextBindingAdapter.setPreComputedText(this.filter, filterText, null);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            this.mbPeriodicBlocker.getRoot().setVisibility(blockerVisibility);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            this.mbPeriodicBlocker.setBlockerData(blockerData);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            this.mbPeriodicBlocker.setBlockerImage(blockerImage);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            this.mbPeriodicBlocker.setIsLoggedIn(isLoggedIn);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            this.mbPeriodicBlocker.setSignInText(signInText);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            // The adapter is attached only when it changes or on a full refresh. The list's
            // visibility is set separately below, under the wider combined mask.
            ListingBindingAdapter.bindListAdapter(this.mbPeriodicListview, adapter);
        }
        if ((dirtyFlags & 0x18110L) != 0) {
            this.mbPeriodicListview.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // The includes run their own bindings last, after this pass has set their variables, so
        // they apply the new values in this same pass.
        ViewDataBinding.executeBindingsOn(mbPeriodicBlocker);
        ViewDataBinding.executeBindingsOn(mbStrip);
        ViewDataBinding.executeBindingsOn(emptyErrorLayout);
        ViewDataBinding.executeBindingsOn(errorView);
    }
}
