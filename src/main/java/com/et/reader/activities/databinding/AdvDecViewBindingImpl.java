/*
 * Fills the advance/decline widget from a HomeMarketBenchMarkModel and a date string. setItem sets
 * bit 0x1 and setDate sets bit 0x2, each requesting a rebind. invalidateAll uses 0x4, which is
 * part of both masks, 0x5 and 0x6, tested in executeBindings. In a pass, an item change redraws
 * the line container and the two count texts, and a date change reformats the date text, so
 * changing one variable leaves the other's views untouched.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.market.model.HomeMarketBenchMarkModel;

public class AdvDecViewBindingImpl extends AdvDecViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; only tvAdvancesTitle is mapped by id (slot 5), and the other views are
        // located by binding tags at slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAdvancesTitle, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView4;

    public AdvDecViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, advances 1, declines 2, line container 3, date text 4, title 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdvDecViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            , (com.et.fonts.MontserratBoldTextView) bindings[5]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            );
        this.indicesAdvanceDeclineLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The date text has no public field in the base class, so the implementation keeps its own
        // reference.
        this.mboundView4 = (com.et.fonts.MontserratRegularTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAdvances.setTag(null);
        this.tvDeclines.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass renders even with a null item and date.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a wrong value type for either known id throws
        // ClassCastException at the cast.
        if (398 == variableId) {
            setItem((com.et.reader.market.model.HomeMarketBenchMarkModel) variable);
        }
        else if (125 == variableId) {
            setDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HomeMarketBenchMarkModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.market.model.HomeMarketBenchMarkModel item = mItem;
        java.lang.String date = mDate;
        java.lang.Integer intDeclines = null;
        java.lang.String stringValueOfIntDeclines = null;
        java.lang.String intAdvancestoString = null;
        java.lang.Integer intAdvances = null;
        java.lang.String DateStringUtilsParseDateInFormatDateMMMDdYyyy = null;

        // Example: after setItem with advances 12 and declines 7, dirtyFlags is 0x1, 0x1 & 0x5 is
        // nonzero, and the texts become "12" and "7"; a null item or a null count gives null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.getAdvances()
                    intAdvances = item.getAdvances();
                    // read item.getDeclines()
                    intDeclines = item.getDeclines();
                }


                // read (item.getAdvances()).toString()
                intAdvancestoString = (intAdvances) != null ? (intAdvances).toString() : null;
                // read (item.getDeclines()).toString()
                stringValueOfIntDeclines = (intDeclines) != null ? (intDeclines).toString() : null;
        }
        // Runs only when the date or all-dirty bit is set, so a new item alone does not reformat
        // the date.
        if ((dirtyFlags & 0x6L) != 0) {



                // read com.et.reader.company.helper.Utils.parseDateInFormat(date, "MMM dd, yyyy")
                DateStringUtilsParseDateInFormatDateMMMDdYyyy = com.et.reader.company.helper.Utils.parseDateInFormat(date, "MMM dd, yyyy");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The item is passed as is, so the line container helper receives null when no item is
            // set.
            com.et.reader.dataBindingAdapter.ImageBindingHelper.addCustomBenchMarkLine(this.indicesAdvanceDeclineLine, item);
            TextBindingAdapter.setPreComputedText(this.tvAdvances, intAdvancestoString, null);
            TextBindingAdapter.setPreComputedText(this.tvDeclines, stringValueOfIntDeclines, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setPreComputedText(this.mboundView4, DateStringUtilsParseDateInFormatDateMMMDdYyyy, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
