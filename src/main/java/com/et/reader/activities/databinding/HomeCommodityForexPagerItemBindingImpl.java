/*
 * Drives the visibility of a market card's list, progress bar and included error view from three
 * inputs: loading, internet and error text. Each setter stores its value and sets one dirty bit
 * (0x2 loading, 0x4 internet, 0x8 error), invalidateAll sets 0x10, and a change reported by the
 * included error binding sets 0x1. executeBindings snapshots these bits and derives visibilities
 * and an error icon only for the inputs that changed. It pushes them to the views and then runs
 * the included binding's own pass.
 */
package com.et.reader.activities.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.et.markets.traderecos.DrawableHelper;
import com.et.reader.activities.R;

@SuppressWarnings("unchecked")
public class HomeCommodityForexPagerItemBindingImpl extends HomeCommodityForexPagerItemBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 card, 1 inner ConstraintLayout, 2 list, 3 progress bar, and 4 the included
        // error binding, which setIncludes places inside the view at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"home_market_items_error_view"},
            new int[] {4},
            new int[] {R.layout.home_market_items_error_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public HomeCommodityForexPagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeCommodityForexPagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, the included error binding, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.et.reader.activities.databinding.HomeMarketItemsErrorViewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.cardContainer.setTag(null);
        setContainedBinding(this.homeErrLayout);
        this.homeTabListView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.shimmerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask executeBindings tests (0x12, 0x14, 0x18, 0x1a), so a
                // full invalidation recomputes every view; the included binding is invalidated too
                // so its views refresh in the same pass.
                mDirtyFlags = 0x10L;
        }
        homeErrLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since this binding's
        // executeBindings runs it through executeBindingsOn.
        if (homeErrLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the values the three setters pass to notifyPropertyChanged; any other id
        // returns false without storing anything.
        if (449 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (318 == variableId) {
            setInternet((java.lang.Boolean) variable);
        }
        else if (174 == variableId) {
            setError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setInternet(@Nullable java.lang.Boolean Internet) {
        this.mInternet = Internet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeErrLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeErrLayout((com.et.reader.activities.databinding.HomeMarketItemsErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeErrLayout(com.et.reader.activities.databinding.HomeMarketItemsErrorViewBinding HomeErrLayout, int fieldId) {
        // Only fieldId 0 is handled: it sets bit 0x1 and returns true, while other field ids
        // return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean internet = mInternet;
        java.lang.String error = mError;
        int loadingOrErrorViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading;
        int loadingViewVISIBLEViewGONE;

        // Mask 0x1a is loading, error or full invalidation; the list depends on both loading and
        // error, so loading is unboxed when either changed, while the progress bar (mask 0x12)
        // depends on loading alone.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // the progress bar is only shown while loading
                loadingViewVISIBLEViewGONE = (((dirtyFlags & 0x12L) != 0 && !androidxDatabindingViewDataBindingSafeUnboxLoading) ? (View.GONE) : (View.VISIBLE));
        }
        else {
            // These defaults are never pushed, because the matching setVisibility calls are
            // guarded by the same masks.
            androidxDatabindingViewDataBindingSafeUnboxLoading = false;
            loadingViewVISIBLEViewGONE = 0;
        }
        Drawable internetErrorIcon;
        if ((dirtyFlags & 0x14L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(internet)
                boolean androidxDatabindingViewDataBindingSafeUnboxInternet = androidx.databinding.ViewDataBinding.safeUnbox(internet);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxInternet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                Context rootContext;
                int errorIconId;
                // A true internet flag selects a fixed resource id, while false or null (unboxed
                // to false) selects ic_no_internet; both are loaded through DrawableHelper with
                // the root view's context.
                if (androidxDatabindingViewDataBindingSafeUnboxInternet) {
                    rootContext = getRoot().getContext();
                    errorIconId = 2131232744;
                }
                else {
                    rootContext = getRoot().getContext();
                    errorIconId = R.drawable.ic_no_internet;
                }
                internetErrorIcon = DrawableHelper.getDrawable(rootContext, errorIconId);
        }
        else {
            internetErrorIcon = null;
        }
        boolean errorNotEmpty;
        int errorViewVISIBLEViewGONE;
        if ((dirtyFlags & 0x18L) != 0) {
                // read android.text.TextUtils.isEmpty(error)
                boolean textUtilsIsEmptyError = TextUtils.isEmpty(error);
                errorNotEmpty = !textUtilsIsEmptyError;
            if((dirtyFlags & 0x18L) != 0) {
                if(!textUtilsIsEmptyError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // TextUtils.isEmpty treats null and an empty string the same, so either one hides
                // the error view.
                errorViewVISIBLEViewGONE = ((!textUtilsIsEmptyError) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            errorViewVISIBLEViewGONE = 0;
            errorNotEmpty = false;
        }
        // while not loading, the error text decides whether the list is hidden
        if ((dirtyFlags & 0x20L) != 0) {
                // Bit 0x20 was set above when loading is false; if only loading changed, the 0x18
                // block skipped and errorNotEmpty would keep its default false, so the error text
                // is read again here. Example: setLoading(false) with mError "x" sets only 0x2,
                // then 0x20, and errorNotEmpty becomes true.
                boolean textUtilsIsEmptyError = TextUtils.isEmpty(error);
                errorNotEmpty = !textUtilsIsEmptyError;
            if((dirtyFlags & 0x18L) != 0) {
                if(!textUtilsIsEmptyError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // Loading forces the same outcome as an error, a hidden list; with loading false
                // and an empty error the value keeps its initial 0, which equals View.VISIBLE. In
                // the example above the list goes GONE, and so does the progress bar.
                if (androidxDatabindingViewDataBindingSafeUnboxLoading) {
                    errorNotEmpty = true;
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(errorNotEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                if (errorNotEmpty) {
                    loadingOrErrorViewGONEViewVISIBLE = View.GONE;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.homeErrLayout.getRoot().setVisibility(errorViewVISIBLEViewGONE);
            this.homeErrLayout.setError(error);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.homeErrLayout.setErrorIcon(internetErrorIcon);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.homeTabListView.setVisibility(loadingOrErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.shimmerView.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // The included binding's pass runs last so it sees the error text and icon set just above.
        executeBindingsOn(homeErrLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
