/*
 * Keeps six string values for a recommendation item row and copies them into its text views in
 * batches. Each setter stores its value, sets one bit in mDirtyFlags, announces the change and
 * schedules a rebind. executeBindings later takes and clears the flags under the object lock, then
 * updates only the views whose own bit or the invalidate-all bit 0x40 is set. Flag reads and
 * writes happen inside synchronized(this), but the value fields are written outside it, so
 * executeBindings works from local copies.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewRecosItemDetailsBindingImpl extends ViewRecosItemDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 11 of the bindings array so mapBindings can find those views by
     * id; slots 0 to 6 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.price_text, 7);
        sViewsWithIds.put(R.id.horizontal_divider, 8);
        sViewsWithIds.put(R.id.vertical_divider, 9);
        sViewsWithIds.put(R.id.target_text, 10);
        sViewsWithIds.put(R.id.brokerage_text, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewRecosItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array, one slot per view this
        // binding can reference; with sIncludes null, no included layout is expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewRecosItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[11]
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (android.view.View) bindings[8]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[7]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[5]
            , (com.et.fonts.MontserratMediumTextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that marked these seven views for mapBindings; the views found by id in
        // slots 7 to 11 were never tagged.
        this.brokerageName.setTag(null);
        this.currentPrice.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percentageChange.setTag(null);
        this.recommendation.setTag(null);
        this.targetPrice.setTag(null);
        setRootTag(root);
        // Runs last so every view reference is assigned before the first rebind is scheduled; the
        // invalidate-all flag makes the first executeBindings fill all six bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: 0x40 alone is enough because every mask in
                // executeBindings includes it, which makes any pending per-field bits redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x40, so this stays true from a setter or
            // invalidateAll call until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to one setter. An unknown id returns false, and a known id with a
        // non-String value throws ClassCastException at the cast.
        if (420 == variableId) {
            setItemPrice((String) variable);
        }
        else if (424 == variableId) {
            setItemTargetPrice((String) variable);
        }
        else if (421 == variableId) {
            setItemRecommendation((String) variable);
        }
        else if (413 == variableId) {
            setItemNameText((String) variable);
        }
        else if (417 == variableId) {
            setItemPercentageChange((String) variable);
        }
        else if (403 == variableId) {
            setItemBrokerageName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemPrice(@Nullable String ItemPrice) {
        this.mItemPrice = ItemPrice;
        synchronized(this) {
            // Bit 0x1 is tested only by the mask 0x41 in executeBindings, so this change refreshes
            // currentPrice alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(420);
        super.requestRebind();
    }
    @Override
    public void setItemTargetPrice(@Nullable String ItemTargetPrice) {
        this.mItemTargetPrice = ItemTargetPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(424);
        super.requestRebind();
    }
    @Override
    public void setItemRecommendation(@Nullable String ItemRecommendation) {
        this.mItemRecommendation = ItemRecommendation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }
    @Override
    public void setItemNameText(@Nullable String ItemNameText) {
        this.mItemNameText = ItemNameText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }
    @Override
    public void setItemPercentageChange(@Nullable String ItemPercentageChange) {
        this.mItemPercentageChange = ItemPercentageChange;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(417);
        super.requestRebind();
    }
    @Override
    public void setItemBrokerageName(@Nullable String ItemBrokerageName) {
        this.mItemBrokerageName = ItemBrokerageName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(403);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // view updates leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataObjectItemPrice = mItemPrice;
        java.lang.String dataObjectItemTargetPrice = mItemTargetPrice;
        java.lang.String dataObjectItemRecommendation = mItemRecommendation;
        java.lang.String dataObjectItemNameText = mItemNameText;
        java.lang.String dataObjectItemPercentageChange = mItemPercentageChange;
        java.lang.String dataObjectItemBrokerageName = mItemBrokerageName;

        // Each mask is one field bit plus 0x40. Example: after setItemBrokerageName alone the
        // flags are 0x20; 0x20 & 0x60 is nonzero and the five other masks give zero, so only
        // brokerageName is updated.
        if ((dirtyFlags & 0x60L) != 0) {



                    // read itemBrokerageName
                    TextBindingAdapter.setPreComputedText(this.brokerageName, dataObjectItemBrokerageName, null);
        }
        if ((dirtyFlags & 0x41L) != 0) {



                    // read itemPrice
                    TextBindingAdapter.setPreComputedText(this.currentPrice, dataObjectItemPrice, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {



                    // read itemNameText
                    TextBindingAdapter.setPreComputedText(this.itemName, dataObjectItemNameText, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {



                    // read itemPercentageChange
                    TextBindingAdapter.setPreComputedText(this.percentageChange, dataObjectItemPercentageChange, null);
        }
        // recommendation is the only view here that gets its value through setRecommendationColor
        // instead of setPreComputedText.
        if ((dirtyFlags & 0x44L) != 0) {



                    // read itemRecommendation
                    TextBindingAdapter.setRecommendationColor(this.recommendation, dataObjectItemRecommendation);
        }
        if ((dirtyFlags & 0x42L) != 0) {



                    // read itemTargetPrice
                    TextBindingAdapter.setPreComputedText(this.targetPrice, dataObjectItemTargetPrice, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPrice
        flag 1 (0x2L): itemTargetPrice
        flag 2 (0x4L): itemRecommendation
        flag 3 (0x8L): itemNameText
        flag 4 (0x10L): itemPercentageChange
        flag 5 (0x20L): itemBrokerageName
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
