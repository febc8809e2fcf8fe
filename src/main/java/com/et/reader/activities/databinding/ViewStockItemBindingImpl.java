/*
 * Binds a stock row. Setters store seven nullable values: name, price, volume, price change,
 * percentage change, divider flag and progress flag. Each setter also ORs one bit into mDirtyFlags
 * and asks for a rebind; executeBindings later takes and clears those bits and pushes only the
 * affected values into the views. The constructor maps the view tree into the bindings array,
 * hands six views to the superclass, keeps five itself, then calls invalidateAll so the first pass
 * writes every view. Visibility is computed here, while text, arrow and background styling go to
 * TextBindingAdapter, TextBindingHelper and ImageBindingHelper.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageBindingHelper;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;

public class ViewStockItemBindingImpl extends ViewStockItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The progress container has an id but no bound value, so it is listed here to get slot 10
        // of the 11-entry bindings array, which the constructor passes to the superclass as a
        // RelativeLayout.
        sViewsWithIds.put(R.id.add_progress_container, 10);
    }
    // views
    @NonNull
    private final AppCompatImageView arrowImage;
    @NonNull
    private final ProgressBar addProgress;
    @NonNull
    private final View bottomDivider;
    @NonNull
    private final AppCompatTextView stockChangeText;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewStockItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: indices 0 to 9 hold the root and the views with bound values, and
        // index 10 is the progress container from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewStockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[7]
                , (RelativeLayout) bindings[10]
                , (MontserratSemiBoldTextView) bindings[2]
                , (MontserratMediumTextView) bindings[1]
                , (LinearLayout) bindings[4]
                , (MontserratMediumTextView) bindings[3]
        );
        // Each captured view has its tag cleared, and setRootTag then records this binding on the
        // root view.
        this.addIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowImage = (AppCompatImageView) bindings[5];
        this.arrowImage.setTag(null);
        this.stockChangeText = (AppCompatTextView) bindings[6];
        this.stockChangeText.setTag(null);
        this.addProgress = (ProgressBar) bindings[8];
        this.addProgress.setTag(null);
        this.bottomDivider = (View) bindings[9];
        this.bottomDivider.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.stockChangeContainer.setTag(null);
        this.volume.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, because the pass it schedules touches all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) is in every mask tested in executeBindings, so setting it alone
                // forces a full pass; assigning rather than ORing is enough because every branch
                // runs anyway.
                mDirtyFlags = 0x80L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field exists whose
        // change could need a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id routes to its typed setter; an unknown id returns false, and a
        // value of the wrong type for a known id throws ClassCastException from the cast.
        if (787 == variableId) {
            setStockPercentageChange((Double) variable);
        }
        else if (788 == variableId) {
            setStockPrice((String) variable);
        }
        else if (793 == variableId) {
            setStockVolume((Long) variable);
        }
        else if (659 == variableId) {
            setShowBottomDivider((Boolean) variable);
        }
        else if (786 == variableId) {
            setStockName((String) variable);
        }
        else if (721 == variableId) {
            setShowProgressBar((Boolean) variable);
        }
        else if (789 == variableId) {
            setStockPriceChange((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockPercentageChange(@Nullable Double StockPercentageChange) {
        this.mStockPercentageChange = StockPercentageChange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Every setter keeps this order: store the value, set its dirty bit under the lock, notify
        // listeners of that property, then schedule a rebind; the views are not touched until
        // executeBindings runs.
        notifyPropertyChanged(787);
        super.requestRebind();
    }
    @Override
    public void setStockPrice(@Nullable String StockPrice) {
        this.mStockPrice = StockPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(788);
        super.requestRebind();
    }
    @Override
    public void setStockVolume(@Nullable Long StockVolume) {
        this.mStockVolume = StockVolume;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(793);
        super.requestRebind();
    }
    @Override
    public void setShowBottomDivider(@Nullable Boolean ShowBottomDivider) {
        this.mShowBottomDivider = ShowBottomDivider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(659);
        super.requestRebind();
    }
    @Override
    public void setStockName(@Nullable String StockName) {
        this.mStockName = StockName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(786);
        super.requestRebind();
    }
    @Override
    public void setShowProgressBar(@Nullable Boolean ShowProgressBar) {
        this.mShowProgressBar = ShowProgressBar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(721);
        super.requestRebind();
    }
    @Override
    public void setStockPriceChange(@Nullable Double StockPriceChange) {
        this.mStockPriceChange = StockPriceChange;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(789);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one synchronized block means a bit that a setter
            // sets after this point stays for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Double stockPercentageChange = mStockPercentageChange;
        String stockPrice = mStockPrice;
        Long stockVolume = mStockVolume;
        int showBottomDividerViewVISIBLEViewGONE = 0;
        Boolean showBottomDivider = mShowBottomDivider;
        String stockName = mStockName;
        int showProgressBarViewGONEViewVISIBLE = 0;
        int showProgressBarViewVISIBLEViewGONE = 0;
        Boolean showProgressBar = mShowProgressBar;
        Double stockPriceChange = mStockPriceChange;

        if ((dirtyFlags & 0x88L) != 0) {

                // read showBottomDivider ? View.VISIBLE : View.GONE
                showBottomDividerViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(showBottomDivider)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // read showProgressBar ? View.GONE : View.VISIBLE
                showProgressBarViewGONEViewVISIBLE = ((ViewDataBinding.safeUnbox(showProgressBar)) ? (View.GONE) : (View.VISIBLE));
                // read showProgressBar ? View.VISIBLE : View.GONE
                showProgressBarViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(showProgressBar)) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xa0L) != 0) {

            this.addIcon.setVisibility(showProgressBarViewGONEViewVISIBLE);
            this.addProgress.setVisibility(showProgressBarViewVISIBLEViewGONE);
        }
        // Mask 0xc0 is stockPriceChange (0x40) plus the full-rebind bit; e.g. after
        // setStockPriceChange alone the flags are 0x40, so this block and the 0xc1 block run while
        // the name, price and volume blocks are skipped.
        if ((dirtyFlags & 0xc0L) != 0) {

            ImageBindingHelper.setArrowImage(this.arrowImage, stockPriceChange);
            ImageBindingHelper.setStockViewBackgroundColor(this.stockChangeContainer, stockPriceChange);
        }
        // The change text uses both the price change and the percentage change, so either bit
        // (0x40 or 0x1) redraws it.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextBindingHelper.setStockChangeText(this.stockChangeText, stockPriceChange, stockPercentageChange);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.bottomDivider.setVisibility(showBottomDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            TextBindingAdapter.setPreComputedText(this.name, stockName, null);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            TextBindingAdapter.setPreComputedText(this.price, stockPrice, null);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextBindingHelper.setStockVolume(this.volume, stockVolume);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): stockPercentageChange
        flag 1 (0x2L): stockPrice
        flag 2 (0x4L): stockVolume
        flag 3 (0x8L): showBottomDivider
        flag 4 (0x10L): stockName
        flag 5 (0x20L): showProgressBar
        flag 6 (0x40L): stockPriceChange
        flag 7 (0x80L): null
    flag mapping end*/
}
