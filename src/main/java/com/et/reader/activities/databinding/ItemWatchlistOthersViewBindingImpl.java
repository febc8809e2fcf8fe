/*
 * Fills a watchlist item row from a WatchlistDetailData: asset name, trade price, type and
 * quantity as text, percentage change through a helper, and a divider whose visibility depends on
 * the quantity. Setting the item marks bit 0x1 and requests a rebind, and invalidateAll uses bit
 * 0x4. executeBindings runs its whole body when either bit is set (mask 0x5). The is-last flag is
 * stored for its getter but takes no part in dirty tracking.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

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
import com.et.reader.watchlist.models.WatchlistDetailData;

public class ItemWatchlistOthersViewBindingImpl extends ItemWatchlistOthersViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llWrapper and bottom_divider have ids but no binding expressions, so they fill slots 7
        // and 8, after the tagged views at 0 to 6.
        sViewsWithIds.put(R.id.llWrapper, 7);
        sViewsWithIds.put(R.id.bottom_divider, 8);
    }

    public ItemWatchlistOthersViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one for each view this binding references.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemWatchlistOthersViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[8], (View) bindings[5], (LinearLayoutCompat) bindings[7], (MontserratBoldTextView) bindings[1], (MontserratSemiBoldTextView) bindings[3], (MontserratMediumTextView) bindings[6], (MontserratMediumTextView) bindings[4], (MontserratMediumTextView) bindings[2]);
        // Only views found through binding tags are cleared here; llWrapper and bottomDivider,
        // found by id, are left as they are.
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.watchlistHeader.setTag(null);
        this.watchlistPercentChange.setTag(null);
        this.watchlistQuantity.setTag(null);
        this.watchlistType.setTag(null);
        this.watchlistValue.setTag(null);
        setRootTag(root);
        // Guarantees a first full pass even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong class fails at the cast with
        // ClassCastException.
        if (398 == variableId) {
            setItem((WatchlistDetailData) variable);
        } else if (360 == variableId) {
            setIsLast((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable WatchlistDetailData Item) {
        this.mItem = Item;
        // Setting the same item again still marks it dirty and rebinds all six views.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }

    @Override
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the zero local field count given to the
        // superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a concurrent setItem from being
            // lost, because its bit then triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WatchlistDetailData item = mItem;
        String itemStringQuantity = null;
        String itemAssetName = null;
        int dividerVisibility = 0;
        String itemTradePrice = null;
        boolean isItemStringQuantityEmpty = false;
        String itemStringType = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves every string null, so the quantity counts as empty.
            if (item != null) {
                itemAssetName = item.getAssetName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemStringQuantity = item.getQuantity();
            }
            isItemStringQuantityEmpty = TextUtils.isEmpty(itemStringQuantity);
            if((dirtyFlags & 0x5L) != 0) {
                if(isItemStringQuantityEmpty) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // 4 is View.INVISIBLE and 0 is View.VISIBLE. For example, a quantity of "" or null
            // gives 4, so the divider is hidden but keeps its space, while a quantity of "5" gives
            // 0.
            dividerVisibility = isItemStringQuantityEmpty ? 4 : 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemTradePrice = item.tradePrice();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemStringType = item.getType();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            {
                this.divider.setVisibility(dividerVisibility);
                TextBindingAdapter.setPreComputedText(this.watchlistHeader, itemAssetName, null);
                // The helper gets the whole item, which may be null, rather than a precomputed
                // string.
                TextBindingHelper.setPercentageChange(this.watchlistPercentChange, item);
                TextBindingAdapter.setPreComputedText(this.watchlistQuantity, itemStringQuantity, null);
                TextBindingAdapter.setPreComputedText(this.watchlistType, itemStringType, null);
                TextBindingAdapter.setPreComputedText(this.watchlistValue, itemTradePrice, null);
            }
        }
    }
}
