/*
 * Binds a watchlist home overview row: the data model fills the name, trade price, quantity, type
 * and percentage-change views, and three Boolean flags show or hide the edit-mode checkbox and two
 * separator views. Each of the four dirty-tracking setters stores its value, sets its own bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * the bits in one locked step and updates only the views whose mask matches. Bit 0x40 marks a full
 * refresh and is part of every mask, so invalidateAll redraws everything.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.scrip_view_component.uimodel.ScripDetailUiModel;
import com.google.android.material.checkbox.MaterialCheckBox;

public class ItemWatchlistHomeOverviewViewBindingImpl extends ItemWatchlistHomeOverviewViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView8;
    @NonNull
    private final View mboundView9;

    /**
     * Starts with every bit set until the constructor calls invalidateAll, which narrows it to the
     * full-refresh bit 0x40; the setters use 0x1 for edit mode, 0x2 for the separator, 0x8 for the
     * bottom divider and 0x10 for data.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; each value is a slot in the
        // bindings array, so main_view, llWrapper and ll_items land at 10, 11 and 12, after the
        // tagged views at 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 10);
        sViewsWithIds.put(R.id.llWrapper, 11);
        sViewsWithIds.put(R.id.ll_items, 12);
    }

    public ItemWatchlistHomeOverviewViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the tagged views 0 to 9 plus the three id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemWatchlistHomeOverviewViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MontserratSemiBoldTextView) bindings[4], (MontserratBoldTextView) bindings[2], (MontserratMediumTextView) bindings[3], (View) bindings[6], (LinearLayout) bindings[12], (LinearLayoutCompat) bindings[11], (ConstraintLayout) bindings[10], (MaterialCheckBox) bindings[1], (MontserratMediumTextView) bindings[7], (MontserratMediumTextView) bindings[5]);
        // Clears the tags that mapBindings used to find the bound views, so they become ordinary
        // untagged views again.
        this.companyChange.setTag(null);
        this.companyName.setTag(null);
        this.companyValue.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.selectItem.setTag(null);
        this.watchlistQuantity.setTag(null);
        this.watchlistType.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit, including the initial full-refresh bit, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored; a value of the wrong type fails with ClassCastException at the
        // cast.
        if (342 == variableId) {
            setIsEditMode((Boolean) variable);
        } else if (734 == variableId) {
            setShowSeparator((Boolean) variable);
        } else if (787 == variableId) {
            setStockPercentageChange((Double) variable);
        } else if (659 == variableId) {
            setShowBottomDivider((Boolean) variable);
        } else if (120 == variableId) {
            setData((ScripDetailUiModel) variable);
        } else if (789 == variableId) {
            setStockPriceChange((Double) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsEditMode(@Nullable Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding under the same id that setVariable uses; the views
        // change only when executeBindings runs.
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    public void setStockPercentageChange(@Nullable Double StockPercentageChange) {
        this.mStockPercentageChange = StockPercentageChange;
    }

    @Override
    public void setShowSeparator(@Nullable Boolean IsShowSeparator) {
        this.mShowSeparator = IsShowSeparator;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(734);
        super.requestRebind();
    }

    @Override
    public void setShowBottomDivider(@Nullable Boolean IsShowBottomDivider) {
        this.mShowBottomDivider = IsShowBottomDivider;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(659);
        super.requestRebind();
    }

    @Override
    public void setStockPriceChange(@Nullable Double StockPriceChange) {
        this.mStockPriceChange = StockPriceChange;
    }

    @Override
    public void setData(@Nullable ScripDetailUiModel ScripDetailUiModelData) {
        this.mData = ScripDetailUiModelData;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, which matches the zero local observable fields passed to the
        // superclass constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and then clears the flags under the lock, so a setter racing with this method
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isEditMode = mIsEditMode;
        int isEditModeViewGONEViewVISIBLE = 0;
        Boolean showSeparator = mShowSeparator;
        int showSeparatorViewGONEViewVISIBLE = 0;
        Boolean showBottomDivider = mShowBottomDivider;
        int showBottomDividerViewGONEViewVISIBLE = 0;
        ScripDetailUiModel data = mData;
        String dataQuantity = null;
        boolean isDataTypeNotEmpty = false;
        boolean isDataQuantityNotEmpty = false;
        String dataType = null;
        String dataTypeForVisibility = null;
        int watchlistTypeVisibility = 0;
        String dataTradePrice = null;
        int dividerVisibility = 0;
        String dataScripName = null;

        if ((dirtyFlags & 0x41L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the checkbox with
            // GONE.
            isEditModeViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(isEditMode) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            showSeparatorViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(showSeparator) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            showBottomDividerViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(showBottomDivider) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // With null data every string stays null and the type counts as empty, so the type
            // label and the divider both end up GONE.
            if (data != null) {
                dataType = data.getType();
                dataTradePrice = data.tradePrice();
                dataScripName = data.getScripName();
                dataQuantity = data.getQuantity();
                dataTypeForVisibility = data.getType();
            }
            isDataTypeNotEmpty = !TextUtils.isEmpty(dataTypeForVisibility);
            // 0x10000 marks that the quantity still has to be checked for the divider
            if (isDataTypeNotEmpty) {
                dirtyFlags |= 0x11000L;
            } else {
                // With no type the quantity is never read, so isDataQuantityNotEmpty keeps its
                // false default.
                dirtyFlags |= 0x8800L;
            }
            watchlistTypeVisibility = isDataTypeNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Reached only when the type is non-empty. For example, type "X" with quantity "10"
            // gives a VISIBLE divider, while type "X" with an empty quantity hides it.
            isDataQuantityNotEmpty = !TextUtils.isEmpty(data != null ? data.getQuantity() : null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The divider needs both strings; an empty type alone hides it, because the quantity
            // flag was never set to true in that case.
            dividerVisibility = isDataTypeNotEmpty && isDataQuantityNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            {
                // Receives the whole model rather than one field, so the percentage text is
                // recomputed on every data or full refresh.
                TextBindingHelper.setPercentageChange(this.companyChange, data);
                TextBindingAdapter.setPreComputedText(this.companyName, dataScripName, null);
                TextBindingAdapter.setPreComputedText(this.companyValue, dataTradePrice, null);
                this.divider.setVisibility(dividerVisibility);
                TextBindingAdapter.setPreComputedText(this.watchlistQuantity, dataQuantity, null);
                // Visibility is set before the text; with an empty type the label is GONE and gets
                // that empty or null text.
                this.watchlistType.setVisibility(watchlistTypeVisibility);
                TextBindingAdapter.setPreComputedText(this.watchlistType, dataType, null);
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // mboundView8 follows showSeparator and mboundView9 follows showBottomDivider; both
            // use GONE, so hidden separators take no space.
            this.mboundView8.setVisibility(showSeparatorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView9.setVisibility(showBottomDividerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.selectItem.setVisibility(isEditModeViewGONEViewVISIBLE);
        }
    }
}
