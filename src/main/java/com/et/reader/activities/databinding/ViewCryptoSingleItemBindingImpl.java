/*
 * Binds one crypto price row: name, price, net change with its indicator icon, and a divider that
 * can be hidden. Each setter, whether called directly or through setVariable, stores its value and
 * marks a bit in mDirtyFlags. executeBindings takes those bits and updates only the views whose
 * inputs changed. The net change value drives two views at once, the indicator icon and the change
 * text.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewCryptoSingleItemBindingImpl extends ViewCryptoSingleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView1;

    public ViewCryptoSingleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six views. Index 0 is the RelativeLayout root and index 1 is the divider view.
        // Indices 2 to 5 are name, indicator, price and net change, cast in the order the
        // superclass constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCryptoSingleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (MontserratSemiBoldTextView) bindings[2]
            , (MontserratRegularTextView) bindings[5]
            , (MontserratMediumTextView) bindings[4]
            );
        this.coinIndicator.setTag(null);
        this.coinName.setTag(null);
        this.coinNetChange.setTag(null);
        this.coinPrice.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The divider view, whose visibility follows hideDivider.
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and is part of every mask in executeBindings.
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
        if (77 == variableId) {
            setCoinNameText((String) variable);
        }
        else if (78 == variableId) {
            setCoinNetChangeText((Double) variable);
        }
        else if (79 == variableId) {
            setCoinPriceText((String) variable);
        }
        else if (264 == variableId) {
            setHideDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinNameText(@Nullable String CoinNameText) {
        this.mCoinNameText = CoinNameText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setCoinNetChangeText(@Nullable Double CoinNetChangeText) {
        this.mCoinNetChangeText = CoinNetChangeText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setCoinPriceText(@Nullable String CoinPriceText) {
        this.mCoinPriceText = CoinPriceText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setHideDivider(@Nullable Boolean HideDivider) {
        this.mHideDivider = HideDivider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and clears them atomically, so changes that arrive while binding is
        // running lead to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String coinNameText = mCoinNameText;
        Double coinNetChangeText = mCoinNetChangeText;
        String coinPriceText = mCoinPriceText;
        Boolean hideDivider = mHideDivider;
        boolean androidxDatabindingViewDataBindingSafeUnboxHideDivider = false;
        int hideDividerViewGONEViewVISIBLE = 0;

        // Mask 0x18 means hideDivider changed or a full rebind is pending. safeUnbox turns a null
        // Boolean into false. Example: TRUE gives View.GONE, while FALSE or null gives
        // View.VISIBLE, so the divider shows by default.
        if ((dirtyFlags & 0x18L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxHideDivider = ViewDataBinding.safeUnbox(hideDivider);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHideDivider) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(hideDivider) ? View.GONE : View.VISIBLE
            hideDividerViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHideDivider) ? (View.GONE) : (View.VISIBLE));
        }

        // Mask 0x12 means the net change changed or a full rebind is pending. The same Double,
        // which may be null, goes to both the icon adapter and the text adapter, so they always
        // update together.
        if ((dirtyFlags & 0x12L) != 0) {
            ImageDataBindingAdapter.setSignalIndicatorIcon(this.coinIndicator, coinNetChangeText);
            TextBindingAdapter.setStockChange(this.coinNetChange, coinNetChangeText);
        }
        // Mask 0x11 means the name changed or a full rebind is pending.
        if ((dirtyFlags & 0x11L) != 0) {
            TextBindingAdapter.setPreComputedText(this.coinName, coinNameText, null);
        }
        // Mask 0x14 means the price changed or a full rebind is pending.
        if ((dirtyFlags & 0x14L) != 0) {
            TextBindingAdapter.setPreComputedText(this.coinPrice, coinPriceText, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setVisibility(hideDividerViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
