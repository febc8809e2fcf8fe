/*
 * Binds one aggregate recommendation row by mapping the layout's views into a 19-slot array,
 * passing them to the superclass fields, and copying text from a BRAggModel into seven text views.
 * The setters record changes as bits in mDirtyFlags under a lock and request a rebind. Later,
 * executeBindings takes and clears those bits. When the item or a full invalidation is flagged, it
 * reads the model's getters and pushes each string through TextBindingAdapter.setPreComputedText.
 * Only setItem sets a bit; setItemPos and setPotentialDirection just store their values.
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

public class BrRecosAggregateItemViewBindingImpl extends BrRecosAggregateItemViewBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 through 18 of the bindings array. Slot 0 holds the root and
        // slots 1 to 7 hold the seven text views that take bound text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_container, 8);
        sViewsWithIds.put(R.id.add_to_my_stuff, 9);
        sViewsWithIds.put(R.id.progress_add, 10);
        sViewsWithIds.put(R.id.recos_target, 11);
        sViewsWithIds.put(R.id.dotted_separator, 12);
        sViewsWithIds.put(R.id.current_price, 13);
        sViewsWithIds.put(R.id.view3, 14);
        sViewsWithIds.put(R.id.buy_sell, 15);
        sViewsWithIds.put(R.id.sell, 16);
        sViewsWithIds.put(R.id.hold, 17);
        sViewsWithIds.put(R.id.tot_recos, 18);
    }
    /**
     * Root LinearLayoutCompat from slot 0, kept here because the superclass has no field for it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public BrRecosAggregateItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 19 is the highest slot, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BrRecosAggregateItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to report. Each cast must match the type of the view in that slot, and the
        // arguments must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.et.fonts.MontserratRegularTextView) bindings[15]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[4]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[13]
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (android.view.View) bindings[12]
            , (com.et.fonts.MontserratRegularTextView) bindings[17]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (com.et.fonts.MontserratRegularTextView) bindings[11]
            , (com.et.fonts.MontserratRegularTextView) bindings[16]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[5]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (com.et.fonts.MontserratRegularTextView) bindings[18]
            , (com.et.fonts.MontserratRegularTextView) bindings[7]
            , (android.view.View) bindings[14]
            );
        // Clears the tags of the views that carry bound text once they are mapped, and does the
        // same for the root below.
        this.buySellVal.setTag(null);
        this.companyName.setTag(null);
        this.currentPriceVal.setTag(null);
        this.holdVal.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.sellVal.setTag(null);
        this.targetValue.setTag(null);
        this.totalVal.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules a first pass so the text views are filled even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value, leaving only
                // the 0x8 bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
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
        // Dispatches on the variable id; 398 is the same id setItem passes to
        // notifyPropertyChanged. A wrong value type throws ClassCastException. A null for id 418
        // throws NullPointerException when the Integer is unboxed to int.
        if (398 == variableId) {
            setItem((com.et.reader.recos.model.BRAggModel) variable);
        }
        else if (418 == variableId) {
            setItemPos((java.lang.Integer) variable);
        }
        else if (559 == variableId) {
            setPotentialDirection((java.lang.String) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.et.reader.recos.model.BRAggModel Item) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    @Override
    public void setItemPos(int ItemPos) {
        // Sets no dirty bit and requests no rebind; executeBindings never reads this value.
        this.mItemPos = ItemPos;
    }
    @Override
    public void setPotentialDirection(@Nullable java.lang.String PotentialDirection) {
        this.mPotentialDirection = PotentialDirection;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A setter that runs during binding sets
        // fresh bits and schedules another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once, so every getter below uses the same model even if setItem runs
        // meanwhile.
        com.et.reader.recos.model.BRAggModel item = mItem;
        java.lang.String toString = null;
        java.lang.String targetToString = null;
        java.lang.String currentPrice = null;
        java.lang.String companyName = null;
        java.lang.String totalCount = null;
        java.lang.String target = null;
        java.lang.String sellCount = null;
        java.lang.String holdCount = null;
        java.lang.String buyCount = null;

        // 0x9 is item (0x1) or invalidate all (0x8). After the constructor, flags are 0x8, and 0x8
        // & 0x9 = 0x8, so the block runs. A flag value of 0 would skip it.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every string stays null, and each text view is then given null.
                if (item != null) {
                    // read item.totalCount
                    totalCount = item.getTotalCount();
                    // read item.holdCount
                    holdCount = item.getHoldCount();
                    // read item.currentPrice
                    currentPrice = item.getCurrentPrice();
                    // read item.companyName
                    companyName = item.getCompanyName();
                    // read item.target
                    target = item.getTarget();
                    // read item.buyCount
                    buyCount = item.getBuyCount();
                    // read item.sellCount
                    sellCount = item.getSellCount();
                }
            // The null checks stop a missing price or target from throwing; toString on a String
            // returns the same text.
            if (currentPrice != null) {
                // read (item.currentPrice).toString()
                toString = currentPrice.toString();
            }
            if (target != null) {
                // read (item.target).toString()
                targetToString = target.toString();
            }
        }
        // Uses the same mask as above, so views are only written when their values were just read.
        // The third argument passed to the adapter is always null here.
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setPreComputedText(this.buySellVal, buyCount, null);
            TextBindingAdapter.setPreComputedText(this.companyName, companyName, null);
            TextBindingAdapter.setPreComputedText(this.currentPriceVal, toString, null);
            TextBindingAdapter.setPreComputedText(this.holdVal, holdCount, null);
            TextBindingAdapter.setPreComputedText(this.sellVal, sellCount, null);
            TextBindingAdapter.setPreComputedText(this.targetValue, targetToString, null);
            TextBindingAdapter.setPreComputedText(this.totalVal, totalCount, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x8L: invalidate all
    flag mapping end*/
}
