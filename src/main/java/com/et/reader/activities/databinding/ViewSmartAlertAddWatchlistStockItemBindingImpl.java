/*
 * Binds one stock row that has a watchlist action, showing a price change built from an absolute
 * string and a percentage string and hiding a divider on the last row. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose bits are set. The bits are 0x1 for the
 * percentage, 0x2 for the change, 0x8 for the last-row flag and 0x10 for a full refresh.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ViewSmartAlertAddWatchlistStockItemBindingImpl extends ViewSmartAlertAddWatchlistStockItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids that have no binding expression to slots 3 to 5 of the bindings array;
     * slot 0 is the root and slots 1 and 2 are the views driven by expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stock_name, 3);
        sViewsWithIds.put(R.id.stock_value, 4);
        sViewsWithIds.put(R.id.add_watchlist, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSmartAlertAddWatchlistStockItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSmartAlertAddWatchlistStockItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratMediumTextView) bindings[5]
            , (android.view.View) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stockPriceChange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but both masks in executeBindings (0x18 and
                // 0x13) include it, so every bound view is redone. This also replaces the all-ones
                // starting value of the field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (540 == variableId) {
            setPerChange((String) variable);
        }
        else if (72 == variableId) {
            setChange((String) variable);
        }
        else if (418 == variableId) {
            setItemPos((int) variable);
        }
        else if (360 == variableId) {
            setIsLast((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerChange(@Nullable String PerChange) {
        this.mPerChange = PerChange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(540);
        super.requestRebind();
    }
    @Override
    public void setChange(@Nullable String Change) {
        this.mChange = Change;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setItemPos(int ItemPos) {
        // Stores the position without setting a dirty bit or requesting a rebind, and
        // executeBindings never reads it, so a new position changes no view.
        this.mItemPos = ItemPos;
    }
    @Override
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(360);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears it under the lock, so a setter that runs during this
            // pass marks its bit for the next pass and the change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String perChange = mPerChange;
        java.lang.String change = mChange;
        java.lang.Boolean isLast = mIsLast;
        boolean isLastBoolean = false;
        // Zero equals View.VISIBLE. For example, isLast true gives GONE, while false or null
        // leaves the divider at 0.
        int isLastViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x18L) != 0) {
                // A null flag unboxes to false, so the divider stays visible unless the row is
                // explicitly marked last.
                isLastBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLast);
                if((dirtyFlags & 0x18L) != 0) {
                    if(isLastBoolean) {
                            // 0x40 and 0x20 record which branch was taken; nothing later in this
                            // method reads them.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // the divider is hidden on the last item
                if (isLastBoolean) {
                    isLastViewGONEViewVISIBLE = View.GONE;
                }
        }


        if ((dirtyFlags & 0x18L) != 0) {
            this.divider.setVisibility(isLastViewGONEViewVISIBLE);
        }
        // 0x13 covers the change, the percentage and a full refresh, so updating either string
        // rebuilds the text from both current values.
        if ((dirtyFlags & 0x13L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingHelper.setPercentageChange(this.stockPriceChange, change, perChange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
