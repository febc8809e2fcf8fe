/*
 * Binds a pager card to five nullable inputs (loading flag, internet flag, date text, dropdown
 * text and error text) and to an included error-view binding. Each setter stores its value, ORs
 * one bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and touches only views whose input bits, or the 0x40 full-refresh bit, are present.
 * Shimmer, tab list and error layout visibility are worked out from loading and error together,
 * and the error layout's icon is chosen by the internet flag. The included binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed alongside this one.
 */
package com.et.reader.activities.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.MontserratRegularTextView;
import com.et.markets.traderecos.DrawableHelper.DrawableResolver;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.google.android.material.card.MaterialCardView;

public class HomeTechSignalPagerItemBindingImpl extends HomeTechSignalPagerItemBinding  {

    /**
     * Describes one included error layout, hosted by the view in slot 1 and stored in slot 6 of
     * the eight-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"home_market_items_error_view"},
            new int[] {6},
            new int[] { R.layout.home_market_items_error_view});
        // The tab section header has an id but no binding expression, so it is located by id and
        // placed in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_section_header, 7);
    }
    /**
     * Pending-input bits: 0x1 included layout changed, 0x2 loading, 0x4 internet, 0x8 date, 0x10
     * dropdown, 0x20 error, 0x40 full refresh; the constructor's invalidateAll replaces the
     * initial -1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    public HomeTechSignalPagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an eight-entry array using the slots declared
        // above; the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeTechSignalPagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the included error binding, whose changes arrive
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[0]
            , (MontserratRegularTextView) bindings[2]
            , (HomeMarketItemsErrorViewBinding) bindings[6]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[5]
            , (MontserratRegularTextView) bindings[3]
            , (ConstraintLayout) bindings[7]
            );
        // Clears the tags mapBindings used to locate these views so they do not linger as view
        // tags.
        this.cardContainer.setTag(null);
        this.formedDate.setTag(null);
        // Registers the included binding as a child so its rebinds are tied to this binding.
        setContainedBinding(this.homeErrLayout);
        this.homeTabListView.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.shimmerView.setTag(null);
        this.tabDropdown.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies every input, with nulls treated as
        // false or empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone suffices because every view-update mask in
                // executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        // The included layout keeps its own dirty state, so it is invalidated separately.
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
        // Work is pending if either this binding or the included one still has unapplied changes.
        if (homeErrLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the matching setter passes to notifyPropertyChanged; an unknown
        // id returns false, and a value of the wrong type throws ClassCastException.
        if (449 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (318 == variableId) {
            setInternet((Boolean) variable);
        }
        else if (195 == variableId) {
            setFDate((String) variable);
        }
        else if (158 == variableId) {
            setDropdownValue((String) variable);
        }
        else if (174 == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle.
        homeErrLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // The value is stored before the bit is set, so a pass that sees bit 0x2 reads the new
        // value.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setInternet(@Nullable Boolean Internet) {
        this.mInternet = Internet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }
    @Override
    public void setFDate(@Nullable String FDate) {
        this.mFDate = FDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setDropdownValue(@Nullable String DropdownValue) {
        this.mDropdownValue = DropdownValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; any other local field id reports no change.
                return onChangeHomeErrLayout((HomeMarketItemsErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeErrLayout(HomeMarketItemsErrorViewBinding HomeErrLayout, int fieldId) {
        // Field id 0 is the whole-object change; only that sets bit 0x1, other property ids of the
        // included binding are ignored here.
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
        Boolean loading = mLoading;
        String FDate = mFDate;
        Boolean internet = mInternet;
        boolean loadingBoolean = false;
        String error = mError;
        String dropdownValue = mDropdownValue;
        boolean internetBoolean = false;
        int loadingShimmerViewVISIBLETabViewGONE = 0;
        Drawable errorIcon = null;
        int errorTextViewEmptyErrorVISIBLEErrorViewGONE = 0;
        boolean errorEmpty = false;
        int tabViewGONE = 0;
        boolean errorNotEmpty = false;

        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter racing with this pass
            // lands in the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0x62 covers loading, error and full refresh, because loading feeds both the shimmer
        // and the tab-list decision.
        if ((dirtyFlags & 0x62L) != 0) {

                // read safeUnbox(loading)
                loadingBoolean = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x62L) != 0) {
                if(loadingBoolean) {
                        // These higher bits only mark which branch was taken in this pass; 0x80
                        // (loading false) is read below.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(loadingBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read safeUnbox(loading) ? View.VISIBLE : View.GONE
                loadingShimmerViewVISIBLETabViewGONE = loadingBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // read safeUnbox(internet)
                internetBoolean = ViewDataBinding.safeUnbox(internet);
            if((dirtyFlags & 0x44L) != 0) {
                if(internetBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read safeUnbox(internet) ? 2131232744 : R.drawable.ic_no_internet
                errorIcon = internetBoolean ? DrawableResolver.getDrawable(getRoot().getContext(), 2131232744) : DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.ic_no_internet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // read TextUtils.isEmpty(error)
                errorEmpty = TextUtils.isEmpty(error);
                // read !TextUtils.isEmpty(error)
                errorNotEmpty = !errorEmpty;
            if((dirtyFlags & 0x60L) != 0) {
                if(errorEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !TextUtils.isEmpty(error) ? 0 : View.GONE
                errorTextViewEmptyErrorVISIBLEErrorViewGONE = errorNotEmpty ? 0 : View.GONE;
        }
        // Bit 0x80 means loading was false this pass. If only loading changed, the 0x60 block was
        // skipped and errorNotEmpty would still be false, so error is read again here. Example:
        // error "x" set earlier and loading goes true to false; without this read the tab list
        // would show next to the visible error view.
        if ((dirtyFlags & 0x80L) != 0) {

                // read TextUtils.isEmpty(error)
                errorEmpty = TextUtils.isEmpty(error);
                // read !TextUtils.isEmpty(error)
                errorNotEmpty = !errorEmpty;
            if((dirtyFlags & 0x60L) != 0) {
                if(errorEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // read (safeUnbox(loading) || !TextUtils.isEmpty(error)) ? View.GONE : View.VISIBLE
                tabViewGONE = (loadingBoolean || errorNotEmpty) ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x48L) != 0) {

            // Date text is reapplied only on a date change or a full refresh.
            TextBindingAdapter.setPreComputedText(this.formedDate, FDate, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Error-layout visibility and its text change together under the error bit.
            this.homeErrLayout.getRoot().setVisibility(errorTextViewEmptyErrorVISIBLEErrorViewGONE);
            this.homeErrLayout.setError(error);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The icon is pushed into the included binding, which applies it during its own
            // executeBindings.
            this.homeErrLayout.setErrorIcon(errorIcon);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Driven by both loading and error, so it is updated whenever either changes.
            this.homeTabListView.setVisibility(tabViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.shimmerView.setVisibility(loadingShimmerViewVISIBLETabViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Dropdown text is reapplied only on a dropdown change or a full refresh.
            TextBindingAdapter.setPreComputedText(this.tabDropdown, dropdownValue, null);
        }
        // Runs the included layout's pending bindings after this binding's views are updated.
        executeBindingsOn(homeErrLayout);
  }
}
