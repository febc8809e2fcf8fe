/*
 * Binds a benchmark card layout to ten settable values and pushes the derived state into its views
 * and two nested bindings, advDecView and homeErrLayout. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object's lock. It computes visibilities and the error icon only for groups whose bits are
 * set, and applies them. Bit 0x800 is set by invalidateAll and is part of every group mask, so a
 * full invalidation refreshes every view. The nested bindings get their values from this pass and
 * are executed at the end of it.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class HomeMarketBenchmarkViewBindingImpl extends HomeMarketBenchmarkViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout maps to 16 slots in total. Slot 0, the root, includes
        // home_market_items_error_view, whose binding lands in slot 10. Slot 7 includes
        // adv_dec_view, whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"home_market_items_error_view"},
            new int[] {10},
            new int[] {R.layout.home_market_items_error_view});
        sIncludes.setIncludes(7, 
            new String[] {"adv_dec_view"},
            new int[] {9},
            new int[] {R.layout.adv_dec_view});
        // These views have ids but no binding expressions. mapBindings places them in slots 11 to
        // 15 so the superclass constructor can pick them out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pin_to_home, 11);
        sViewsWithIds.put(R.id.firstBarrier, 12);
        sViewsWithIds.put(R.id.error_message, 13);
        sViewsWithIds.put(R.id.benchmark_chart, 14);
        sViewsWithIds.put(R.id.barrier, 15);
    }
    /**
     * constraintRoot, scrollContainer and advDecContainer are taken from slots 0, 5 and 7 and kept
     * only in this class, not in the superclass fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout scrollContainer;
    @NonNull
    private final android.widget.LinearLayout advDecContainer;
    /**
     * advDecView is the binding of the included adv_dec_view from slot 9. executeBindings forwards
     * the date and item to it.
     */
    @Nullable
    private final com.et.reader.activities.databinding.AdvDecViewBinding advDecView;

    /**
     * mapBindings walks the root view and fills a 16-entry array, using the include table and id
     * table above. The private constructor then unpacks that array.
     */
    public HomeMarketBenchmarkViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeMarketBenchmarkViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because homeErrLayout is the only observed child, registered
        // as local field 0; onFieldChange reacts to it. The casts must match the slot numbers
        // assigned in the static block.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.webkit.WebView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.obbenor.adapters.CustomHScrollView) bindings[4]
            , (com.et.reader.activities.databinding.HomeMarketItemsErrorViewBinding) bindings[10]
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[8]
            );
        // Once mapBindings has located the bound views, their layout tags are no longer needed, so
        // each one is cleared.
        this.companyChartErrorContainer.setTag(null);
        this.hScrollView.setTag(null);
        // setContainedBinding registers homeErrLayout as a nested binding of this one, and
        // advDecView is registered the same way below.
        setContainedBinding(this.homeErrLayout);
        this.homeTabDateTime.setTag(null);
        this.homeTabMarketStatus.setTag(null);
        this.lbGif.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.scrollContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.scrollContainer.setTag(null);
        this.advDecContainer = (android.widget.LinearLayout) bindings[7];
        this.advDecContainer.setTag(null);
        this.advDecView = (com.et.reader.activities.databinding.AdvDecViewBinding) bindings[9];
        setContainedBinding(this.advDecView);
        this.shimmerView.setTag(null);
        // setRootTag links this binding to its root view. invalidateAll then forces the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned, not ORed, so exactly the full-refresh bit 0x800 remains. Because
        // 0x800 is in every group mask, the next executeBindings recomputes and applies every
        // group.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Both children are invalidated too, so a full refresh reaches the included layouts as
        // well as this one.
        advDecView.invalidateAll();
        homeErrLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked. The children are asked afterwards, and any one of the
        // three having work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (advDecView.hasPendingBindings()) {
            return true;
        }
        if (homeErrLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (449 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (398 == variableId) {
            setItem((com.et.reader.market.model.HomeMarketBenchMarkModel) variable);
        }
        else if (125 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (318 == variableId) {
            setInternet((java.lang.Boolean) variable);
        }
        else if (460 == variableId) {
            setMarketStatus((java.lang.String) variable);
        }
        else if (461 == variableId) {
            setMarketTime((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (174 == variableId) {
            setError((java.lang.String) variable);
        }
        else if (369 == variableId) {
            setIsMarketLive((java.lang.Boolean) variable);
        }
        else if (665 == variableId) {
            setShowChartError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // All setters follow the same order: store the value, set one dirty bit under the lock,
        // notify observers of the property, then schedule a rebind. The bits are loading 0x2, item
        // 0x4, date 0x8, internet 0x10, status 0x20, time 0x40, error 0x100, live 0x200 and chart
        // error 0x400.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.et.reader.market.model.HomeMarketBenchMarkModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setInternet(@Nullable java.lang.Boolean Internet) {
        this.mInternet = Internet;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }
    @Override
    public void setMarketStatus(@Nullable java.lang.String MarketStatus) {
        this.mMarketStatus = MarketStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(460);
        super.requestRebind();
    }
    @Override
    public void setMarketTime(@Nullable java.lang.String MarketTime) {
        this.mMarketTime = MarketTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(461);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // setClickListener only stores the listener. It sets no dirty bit, sends no notification
        // and requests no rebind, and executeBindings does not read it.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setIsMarketLive(@Nullable java.lang.Boolean IsMarketLive) {
        this.mIsMarketLive = IsMarketLive;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(369);
        super.requestRebind();
    }
    @Override
    public void setShowChartError(@Nullable java.lang.Boolean ShowChartError) {
        this.mShowChartError = ShowChartError;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(665);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to both nested bindings so that they observe with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        advDecView.setLifecycleOwner(lifecycleOwner);
        homeErrLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the homeErrLayout child, is handled here. Any other id returns
        // false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeErrLayout((com.et.reader.activities.databinding.HomeMarketItemsErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeErrLayout(HomeMarketItemsErrorViewBinding HomeErrLayout, int fieldId) {
        // A change reported with field id 0 sets bit 0x1 and returns true. Every other field id is
        // ignored.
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
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = mLoading;
        com.et.reader.market.model.HomeMarketBenchMarkModel Item = mItem;
        java.lang.String Date = mDate;
        java.lang.Boolean Internet = mInternet;
        java.lang.String MarketStatus = mMarketStatus;
        java.lang.String MarketTime = mMarketTime;
        java.lang.String Error = mError;
        java.lang.Boolean IsMarketLive = mIsMarketLive;
        java.lang.Boolean ShowChartError = mShowChartError;
        // Mask 0x802 is the loading bit or the full-refresh bit. safeUnbox turns a null Boolean
        // into false, so a null loading value leaves shimmerView GONE.
        long dirtyFlagsForLoading = dirtyFlags & 0x802L;
        boolean LoadingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = 0;
        if (dirtyFlagsForLoading != 0) {
            // read Loading.getValue()
            LoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(Loading);
            if((dirtyFlagsForLoading) != 0) {
                if(LoadingGetValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            // read Loading ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = ((LoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x810 is the internet bit or the full-refresh bit. A null value unboxes to false,
        // which selects the no-internet drawable.
        long dirtyFlagsForInternet = dirtyFlags & 0x810L;
        boolean InternetGetValue = false;
        android.graphics.drawable.Drawable errorIconRoot_contextJavaLangObjectJavaLangObjectGetRootGetContextDrawableIc_no_internetErrorIconRoot_contextJavaLangObjectJavaLangObjectGetRootGetContextDrawableShadowIconForblank = null;
        if (dirtyFlagsForInternet != 0) {
            // read Internet.getValue()
            InternetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(Internet);
            if((dirtyFlagsForInternet) != 0) {
                if(InternetGetValue) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


            // without internet the error view shows the no-internet icon; with internet, a blank one
            errorIconRoot_contextJavaLangObjectJavaLangObjectGetRootGetContextDrawableIc_no_internetErrorIconRoot_contextJavaLangObjectJavaLangObjectGetRootGetContextDrawableShadowIconForblank = ((InternetGetValue) ? (com.et.markets.traderecos.DrawableHelper.DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.transparent)) : (com.et.markets.traderecos.DrawableHelper.DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.ic_no_internet)));
        }
        // TextUtils.isEmpty treats both null and "" as empty. So a null or blank status hides
        // homeTabMarketStatus, and any non-empty text shows it.
        long dirtyFlagsForMarketStatus = dirtyFlags & 0x820L;
        boolean boolean_MarketStatus_isEmpty_MarketStatus = false;
        int MarketStatus___boolean_MarketStatus_isEmpty_MarketStatus_0_8 = 0;
        if (dirtyFlagsForMarketStatus != 0) {
            // read MarketStatus.isEmpty()
            boolean_MarketStatus_isEmpty_MarketStatus = TextUtils.isEmpty(MarketStatus);
            if((dirtyFlagsForMarketStatus) != 0) {
                if(boolean_MarketStatus_isEmpty_MarketStatus) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // read MarketStatus.isEmpty() ? View.GONE : View.VISIBLE
            MarketStatus___boolean_MarketStatus_isEmpty_MarketStatus_0_8 = ((boolean_MarketStatus_isEmpty_MarketStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The time text follows the same rule: null or "" hides homeTabDateTime.
        long dirtyFlagsForMarketTime = dirtyFlags & 0x840L;
        boolean boolean_MarketTime_isEmpty_MarketTime = false;
        int MarketTime___boolean_MarketTime_isEmpty_MarketTime_0_8 = 0;
        if (dirtyFlagsForMarketTime != 0) {
            // read MarketTime.isEmpty()
            boolean_MarketTime_isEmpty_MarketTime = TextUtils.isEmpty(MarketTime);
            if((dirtyFlagsForMarketTime) != 0) {
                if(boolean_MarketTime_isEmpty_MarketTime) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // read MarketTime.isEmpty() ? View.GONE : View.VISIBLE
            MarketTime___boolean_MarketTime_isEmpty_MarketTime_0_8 = ((boolean_MarketTime_isEmpty_MarketTime) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x902 includes the loading bit as well as the error bit, because the content
        // visibility further down depends on both values. Error_isEmpty_Error is true when the
        // error text is non-empty.
        long dirtyFlagsForError = dirtyFlags & 0x902L;
        boolean boolean_Error_isEmpty_Error_Error_isEmpty_Error = false;
        boolean Error_isEmpty_Error = false;
        int androidxDatabindingViewDataBindingSafeUnboxErrorErrorIsEmptyViewVISIBLEViewGONE = 0;
        if (dirtyFlagsForError != 0) {
            // read Error.isEmpty()
            boolean_Error_isEmpty_Error_Error_isEmpty_Error = TextUtils.isEmpty(Error);
            Error_isEmpty_Error = !boolean_Error_isEmpty_Error_Error_isEmpty_Error;
            if((dirtyFlagsForError) != 0) {
                if(Error_isEmpty_Error) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Mask 0x900 leaves out the loading bit. The error layout's visibility depends only on
            // the error text, so a loading-only change skips it.
            if((dirtyFlags & 0x900L) != 0) {
                if(Error_isEmpty_Error) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x900L) != 0) {
                    // read !Error.isEmpty() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxErrorErrorIsEmptyViewVISIBLEViewGONE = ((Error_isEmpty_Error) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A live-market value of true shows lbGif, and false or null hides it.
        long dirtyFlagsForIsMarketLive = dirtyFlags & 0xa00L;
        boolean IsMarketLiveGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsMarketLiveViewVISIBLEViewGONE = 0;
        if (dirtyFlagsForIsMarketLive != 0) {
            // read IsMarketLive.getValue()
            IsMarketLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(IsMarketLive);
            if((dirtyFlagsForIsMarketLive) != 0) {
                if(IsMarketLiveGetValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


            // read androidxDatabindingViewDataBinding.safeUnbox(IsMarketLive.getValue()) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsMarketLiveViewVISIBLEViewGONE = ((IsMarketLiveGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // companyChartErrorContainer is shown only when the chart-error value unboxes to true.
        long dirtyFlagsForShowChartError = dirtyFlags & 0xc00L;
        boolean ShowChartErrorGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowChartErrorViewVISIBLEViewGONE = 0;
        if (dirtyFlagsForShowChartError != 0) {
            // read ShowChartError.getValue()
            ShowChartErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ShowChartError);
            if((dirtyFlagsForShowChartError) != 0) {
                if(ShowChartErrorGetValue) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


            // read androidxDatabindingViewDataBinding.safeUnbox(ShowChartError.getValue()) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxShowChartErrorViewVISIBLEViewGONE = ((ShowChartErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x1000 is set above when the error text is empty, and in that case the content
        // visibility depends on the loading value. The first block unboxed that value only if bit
        // 0x2 or 0x800 was set. Example: after only setError(null), the flags are 0x100 and
        // LoadingGetValue is still false, so mLoading is read here again.
        if ((dirtyFlags & 0x1000L) != 0) {

                    // read Loading.getValue()
                    LoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(Loading);
                if((dirtyFlags & 0x802L) != 0) {
                    if(LoadingGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        // Worked cases: with error "x", content is GONE whatever the loading value. With error
        // empty and loading true, it is GONE. With error empty and loading null, it is VISIBLE.
        long dirtyFlagsForErrorShimmerVisibility = dirtyFlags & 0x902L;
        boolean shimmerVisibilityLoadingGetValueShimmerVisibility_visibleErrorIsEmptyBoolean_falseBoolean_trueErrorIsEmptyShimmerVisibility_visible = false;
        int Error_isEmpty_ErrorShimmerVisibility_visibleShimmerVisibility_gone = 0;
        if (dirtyFlagsForErrorShimmerVisibility != 0) {
            // read !Error.isEmpty() ? true : Loading
            shimmerVisibilityLoadingGetValueShimmerVisibility_visibleErrorIsEmptyBoolean_falseBoolean_trueErrorIsEmptyShimmerVisibility_visible = ((Error_isEmpty_Error) ? (true) : (LoadingGetValue));
            if((dirtyFlagsForErrorShimmerVisibility) != 0) {
                if(shimmerVisibilityLoadingGetValueShimmerVisibility_visibleErrorIsEmptyBoolean_falseBoolean_trueErrorIsEmptyShimmerVisibility_visible) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


            // content is hidden while an error is shown or data is loading
            Error_isEmpty_ErrorShimmerVisibility_visibleShimmerVisibility_gone = ((shimmerVisibilityLoadingGetValueShimmerVisibility_visibleErrorIsEmptyBoolean_falseBoolean_trueErrorIsEmptyShimmerVisibility_visible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each apply step runs only when its own mask matched. Views whose inputs did not change
        // keep their current state.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.companyChartErrorContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowChartErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            this.hScrollView.setVisibility(Error_isEmpty_ErrorShimmerVisibility_visibleShimmerVisibility_gone);
            this.scrollContainer.setVisibility(Error_isEmpty_ErrorShimmerVisibility_visibleShimmerVisibility_gone);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // The error layout's root visibility is set here, and the raw error text, possibly
            // null, is passed into the child.
            this.homeErrLayout.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxErrorErrorIsEmptyViewVISIBLEViewGONE);
            this.homeErrLayout.setError(Error);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.homeErrLayout.setErrorIcon(errorIconRoot_contextJavaLangObjectJavaLangObjectGetRootGetContextDrawableIc_no_internetErrorIconRoot_contextJavaLangObjectJavaLangObjectGetRootGetContextDrawableShadowIconForblank);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            // The time text is set through TextBindingHelper.marketStatusTimeAndDate, and its
            // visibility comes from the isEmpty test above.
            com.et.reader.dataBindingAdapter.TextBindingHelper.marketStatusTimeAndDate(this.homeTabDateTime, MarketTime);
            this.homeTabDateTime.setVisibility(MarketTime___boolean_MarketTime_isEmpty_MarketTime_0_8);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.homeTabMarketStatus.setVisibility(MarketStatus___boolean_MarketStatus_isEmpty_MarketStatus_0_8);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.homeTabMarketStatus, MarketStatus, null);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            this.lbGif.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsMarketLiveViewVISIBLEViewGONE);
        }
        // Date and item reach advDecView only when their own bits, 0x8 and 0x4, or the
        // full-refresh bit are set.
        if ((dirtyFlags & 0x808L) != 0) {

            this.advDecView.setDate(Date);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.advDecView.setItem(Item);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            this.shimmerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE);
        }
        // The children are executed last, after this pass has handed them their new values, so
        // they render those values in the same frame of work.
        executeBindingsOn(advDecView);
        executeBindingsOn(homeErrLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
