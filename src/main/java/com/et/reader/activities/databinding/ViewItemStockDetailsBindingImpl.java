/*
 * Shows a stock's name, price and change in three text views under a LinearLayout. Each setter
 * stores its value, sets one bit of mDirtyFlags and asks for a rebind. executeBindings snapshots
 * and clears the bits, then refreshes only the views whose bits are set. Bit 0x8 is a full-refresh
 * bit included in every mask; invalidateAll sets it, and the constructor calls invalidateAll so
 * the first pass fills all three views.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewItemStockDetailsBindingImpl extends ViewItemStockDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all four views are found through binding tags, none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MontserratRegularTextView mboundView1;
    @NonNull
    private final MontserratMediumTextView mboundView2;
    @NonNull
    private final MontserratRegularTextView mboundView3;
    private long mDirtyFlags = -1L;

    public ViewItemStockDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching indices 0 to 3 read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemStockDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MontserratRegularTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MontserratMediumTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MontserratRegularTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough, because every mask in executeBindings contains
                // it.
                mDirtyFlags = 0x8L;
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
        // These ids are the ones the setters pass to notifyPropertyChanged. A wrongly typed value
        // throws ClassCastException at the cast.
        if (788 == variableId) {
            setStockPrice((String) variable);
        }
        else if (786 == variableId) {
            setStockName((String) variable);
        }
        else if (782 == variableId) {
            setStockChange((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockChange(@Nullable Double StockChange) {
        this.mStockChange = StockChange;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(782);
        super.requestRebind();
    }
    @Override
    public void setStockName(@Nullable String StockName) {
        this.mStockName = StockName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(786);
        super.requestRebind();
    }
    @Override
    public void setStockPrice(@Nullable String StockPrice) {
        this.mStockPrice = StockPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(788);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a set during the pass
            // leaves its bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stockPrice = mStockPrice;
        String stockName = mStockName;
        Double stockChange = mStockChange;

        // 0xa is the name bit 0x2 plus 0x8. For example, after only setStockName the flags are
        // 0x2: 0x2 & 0xa is nonzero, while 0x2 & 0x9 and 0x2 & 0xc are both zero, so only
        // mboundView1 is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setPreComputedText(this.mboundView1, stockName, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setPreComputedText(this.mboundView2, stockPrice, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The Double goes to the adapter as stored, possibly null, and the adapter formats it
            // into the text view.
            TextBindingAdapter.setStockChange(this.mboundView3, stockChange);
        }
    }
    /* flag mapping
        flag 0 (0x1L): stockPrice
        flag 1 (0x2L): stockName
        flag 2 (0x4L): stockChange
        flag 3 (0x8L): null
    flag mapping end*/
}
