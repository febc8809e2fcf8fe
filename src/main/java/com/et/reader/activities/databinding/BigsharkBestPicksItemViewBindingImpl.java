/*
 * Fills a card from four nullable inputs: company data, a quarter date string and two CardItem
 * groups, each of which supplies a label and a value to separate text views. Setters store their
 * input, OR one dirty bit under this object's lock, notify listeners and schedule a rebind.
 * executeBindings copies and clears the bits, reads the label and value out of each changed group,
 * then rewrites only the views whose masks overlap the copy. Bit 0x10 means refresh everything and
 * appears in every mask, and the constructor ends with invalidateAll, so the first pass fills
 * every view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.UIData;

public class BigsharkBestPicksItemViewBindingImpl extends BigsharkBestPicksItemViewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // parentView has an id but no binding expression, so it takes slot 7 after bound slots 0
        // to 6; that is why the array size is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentView, 7);
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final com.et.reader.views.LockTextView extraTextView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BigsharkBestPicksItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BigsharkBestPicksItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 0 card, 1 date, 2 companyName, 3 returns, 4 returnVal, 5 holding, 6 extra
        // text, 7 parentView; the casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (com.et.reader.views.LockTextView) bindings[2]
                , (com.et.fonts.MontserratRegularTextView) bindings[1]
                , (com.et.reader.views.LockTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.et.reader.views.LockTextView) bindings[4]
                , (com.et.reader.views.LockTextView) bindings[3]
        );
        this.companyName.setTag(null);
        this.date.setTag(null);
        this.holding.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.extraTextView = (com.et.reader.views.LockTextView) bindings[6];
        this.extraTextView.setTag(null);
        this.returnVal.setTag(null);
        this.returns.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, so bindings count as pending from construction; invalidateAll
        // replaces that value with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in all four masks tested later (0x11, 0x12, 0x14, 0x18), so this one bit
            // refreshes every view.
            mDirtyFlags = 0x10L;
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
        // Other ids return false. A value of the wrong type for a listed id throws
        // ClassCastException at the cast.
        if (85 == variableId) {
            setCompanyData((UIData) variable);
        }
        else if (783 == variableId) {
            setStockGroup1((CardItem) variable);
        }
        else if (784 == variableId) {
            setStockGroup2((CardItem) variable);
        }
        else if (574 == variableId) {
            setQuarterDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyData(@Nullable UIData CompanyData) {
        this.mCompanyData = CompanyData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setStockGroup1(@Nullable CardItem StockGroup1) {
        this.mStockGroup1 = StockGroup1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(783);
        super.requestRebind();
    }
    @Override
    public void setStockGroup2(@Nullable CardItem StockGroup2) {
        this.mStockGroup2 = StockGroup2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(784);
        super.requestRebind();
    }
    @Override
    public void setQuarterDate(@Nullable String QuarterDate) {
        this.mQuarterDate = QuarterDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(574);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): companyData
        flag 1 (0x2L): stockGroup1
        flag 2 (0x4L): stockGroup2
        flag 3 (0x8L): quarterDate
        flag 4 (0x10L): null
    flag mapping end*/
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the setters' lock means a setter running at the same time
            // is either covered by this pass or leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        UIData companyData = mCompanyData;
        CardItem stockGroup1 = mStockGroup1;
        CardItem stockGroup2 = mStockGroup2;
        String quarterDate = mQuarterDate;
        UIData stockGroup1UiValue = null;
        UIData stockGroup1UiLabel = null;

        // 0x12 is stockGroup1 or the full refresh. A null group leaves both parts null, and those
        // nulls are still passed to the two views below.
        if ((dirtyFlags & 0x12L) != 0) {

                if (stockGroup1 != null) {
                    // read stockGroup1.getUiValue()
                    stockGroup1UiValue = stockGroup1.getUiValue();
                    // read stockGroup1.getUiLabel()
                    stockGroup1UiLabel = stockGroup1.getUiLabel();
                }
        }
        UIData stockGroup2UiValue = null;
        UIData stockGroup2UiLabel = null;

        // 0x14 is stockGroup2 or the full refresh, handled the same way as the first group.
        if ((dirtyFlags & 0x14L) != 0) {

                if (stockGroup2 != null) {
                    // read stockGroup2.getUiValue()
                    stockGroup2UiValue = stockGroup2.getUiValue();
                    // read stockGroup2.getUiLabel()
                    stockGroup2UiLabel = stockGroup2.getUiLabel();
                }
        }

        // companyData is passed whole to the company name view; no field of it is read here.
        if ((dirtyFlags & 0x11L) != 0) {
                    TextBindingHelper.bindLockData(this.companyName, companyData, Constants.Fonts.MONTSERRAT_SEMIBOLD, null, null);
            }
            // Example: setQuarterDate alone leaves the copy at 0x8, which overlaps only 0x18, so
            // only the date is rewritten.
            if ((dirtyFlags & 0x18L) != 0) {
                    TextBindingAdapter.setPreComputedText(this.date, quarterDate, null);
            }
            if ((dirtyFlags & 0x14L) != 0) {
                    // The second group's label fills holding and its value fills the extra text
                    // view, each with its own font constant.
                    TextBindingHelper.bindLockData(this.holding, stockGroup2UiLabel, Constants.Fonts.MONTSERRAT_REGULAR, null, null);
                    TextBindingHelper.bindLockData(this.extraTextView, stockGroup2UiValue, Constants.Fonts.MONTSERRAT_MEDIUM, null, null);
            }
            if ((dirtyFlags & 0x12L) != 0) {
                    // The first group's value fills returnVal and its label fills returns.
                    TextBindingHelper.bindLockData(this.returnVal, stockGroup1UiValue, Constants.Fonts.MONTSERRAT_MEDIUM, null, null);
                    TextBindingHelper.bindLockData(this.returns, stockGroup1UiLabel, Constants.Fonts.MONTSERRAT_REGULAR, null, null);
            }
    }
}
