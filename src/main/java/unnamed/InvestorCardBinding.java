/*
 * Binds an investor card layout to four variables: a primary card item, a second card item, an
 * investor intro and a stock items group. Each setter stores its value, sets its own bit in
 * dirtyFlags under the object lock and requests a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose bit, or the full-invalidate bit 0x20, is set.
 * An included item_three_sp_key_value_pair binding, stockList, is kept in step for invalidation,
 * pending checks, lifecycle owner and execution.
 */
package unnamed;

import com.et.reader.constants.Constants;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.library.CircularImageViewNew;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;
import com.google.android.material.card.MaterialCardView;

public final class InvestorCardBinding extends InvestorCardBinding2 {

    /**
     * Registers the one included layout, item_three_sp_key_value_pair, for the 17-slot binding
     * array with slots 1 and 12; the constructor later casts slot 12 to the included binding.
     */
    @Nullable
    public static final LayoutIncludes sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits of pending changes: 0x1 is an included field change, 0x2 the card item, 0x4 the
     * investor intro, 0x8 the second card item, 0x10 the stock group and 0x20 a full invalidation.
     * It starts as all ones, but the constructor's invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new LayoutIncludes(17);
        sIncludes.addIncludes(1, new int[]{12}, new String[]{"item_three_sp_key_value_pair"}, new int[]{R.layout.item_three_sp_key_value_pair});
        // Views without binding expressions get fixed slots 13 to 16, so the constructor can pick
        // them out of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_barrier, 13);
        sViewsWithIds.put(R.id.centre_guideline, 14);
        sViewsWithIds.put(R.id.background, 15);
        sViewsWithIds.put(R.id.backgroundV, 16);
    }

    /**
     * Resolves all 17 view slots from the inflated root first, then delegates to the private
     * constructor, which casts each slot to its view type.
     */
    public InvestorCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private InvestorCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sIncludes and sViewsWithIds: slots 15 and 16 come from the id map,
        // slot 12 is the included binding and slot 0 is the root card.
        super(bindingComponent, root, (View) bindings[15], (View) bindings[16], (Group) bindings[7],
                (MontserratSemiBoldTextView) bindings[4], (MontserratSemiBoldTextView) bindings[10],
                (LockTextView) bindings[5], (LockTextView) bindings[8], (CircularImageViewNew) bindings[2],
                (MontserratBoldTextView) bindings[3], (Group) bindings[11], (ConstraintLayout) bindings[1],
                (LockTextView) bindings[6], (LockTextView) bindings[9], (com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) bindings[12]);
        this.contentGroup.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.investorName.setTag(null);
        this.cardValueText.setTag(null);
        this.cardValueText2.setTag(null);
        this.cardTitle2.setTag(null);
        this.secondCardValueText.setTag(null);
        this.cardTitle.setTag(null);
        this.investorImage.setTag(null);
        this.niftyWeightageGroup.setTag(null);
        this.secondCardValueText2.setTag(null);
        this.trendLayout.setTag(null);
        // Registers stockList as a child binding, then tags the root and calls invalidateAll so
        // the first executeBindings binds every view.
        setContainedBinding(this.stockList);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the item before setting bit 0x2 under the lock; notifyPropertyChanged uses id 56, the
     * same id that setVariable maps to this setter.
     */
    @Override
    public final void setCardItem(@Nullable CardItem cardItem) {
        this.mCardItem = cardItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardItem cardItem = mCardItem;
        InvestorIntro investorIntro = mInvestorIntro;
        boolean cardItemVal3Null = false;
        int cardItemVal3Null2 = 0;
        CardItem secondCardItem = mSecondCardItem;
        StockItemsGroup stockItemsGroup = mStockItemsGroup;
        String investorIntroImageR = null;
        int secondCardItem_uiValueVal1subti = 0;
        UIData cardItem_uiValueVal = null;
        UIData secondCardItem_uiValue = null;
        UIData secondCardItem_uiLabel = null;
        UIData cardItem_uiValueVal1 = null;
        String investorIntroNameR = null;
        boolean cardItem_name = false;

        // Mask 0x22 means the card item changed or everything was invalidated. A non-null item
        // gives contentGroup visibility 0 (View.VISIBLE); a null item gives 4 (View.INVISIBLE).
        long cardItemVal3Null7 = dirtyFlags & 0x22L;
        if (cardItemVal3Null7 != 0) {
            cardItemVal3Null = (cardItem != null);
            if (cardItemVal3Null7 != 0) {
                if (cardItemVal3Null) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // With a null item both UI values stay null and are still passed to the text binders
            // below.
            if (cardItem != null) {
                cardItem_uiValueVal1 = cardItem.getUiLabel();
                cardItem_uiValueVal = cardItem.getUiValue();
            } else {
                cardItem_uiValueVal = null;
            }
            cardItemVal3Null2 = cardItemVal3Null ? 0 : 4;
        }

        // Mask 0x24 covers the intro or a full invalidation; a null intro leaves the image URL and
        // name null, and both are still passed to the image loader and text setter.
        long investorIntro_namexf04 = dirtyFlags & 0x24L;
        if (investorIntro_namexf04 != 0) {
            if (investorIntro != null) {
                investorIntroImageR = investorIntro.getImageURL();
                investorIntroNameR = investorIntro.getName();
            }
        }

        // Mask 0x28 mirrors the primary card for the second item and drives niftyWeightageGroup
        // visibility: 0 when the item is present, 4 when it is null.
        long cardItemVal3Null6 = dirtyFlags & 0x28L;
        if (cardItemVal3Null6 != 0) {
            if (secondCardItem != null) {
                secondCardItem_uiValue = secondCardItem.getUiValue();
                secondCardItem_uiLabel = secondCardItem.getUiLabel();
            } else {
                secondCardItem_uiValue = null;
            }
            cardItem_name = secondCardItem != null;
            if (cardItemVal3Null6 != 0) {
                if (cardItem_name) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if (cardItem_name) {
                secondCardItem_uiValueVal1subti = 0;
            } else {
                secondCardItem_uiValueVal1subti = 4;
            }
        }

        // Mask 0x30 means the stock group changed or a full invalidation happened.
        long cardItemVal3Null4 = dirtyFlags & 0x30L;

        if ((dirtyFlags & 0x22L) != 0) {
            contentGroup.setVisibility(cardItemVal3Null2);
            TextBindingHelper.bindCardType(this.cardTitle, cardItem);
            // The label goes to cardValueText in semi-bold and the value to secondCardValueText in
            // medium with the Boolean.TRUE flag; the second card repeats this pairing below.
            TextBindingHelper.bindLockData(this.cardValueText, cardItem_uiValueVal1, Constants.Fonts.MONTSERRAT_SEMIBOLD, null, null);
            TextBindingHelper.bindLockData(this.secondCardValueText, cardItem_uiValueVal, null, Constants.Fonts.MONTSERRAT_MEDIUM, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.niftyWeightageGroup.setVisibility(secondCardItem_uiValueVal1subti);
            TextBindingHelper.bindCardType(this.cardTitle2, secondCardItem);
            TextBindingHelper.bindLockData(this.cardValueText2, secondCardItem_uiLabel, Constants.Fonts.MONTSERRAT_SEMIBOLD, null, null);
            TextBindingHelper.bindLockData(this.secondCardValueText2, secondCardItem_uiValue, null, Constants.Fonts.MONTSERRAT_MEDIUM, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            AppUtils3.loadCircleImage(this.investorImage, investorIntroImageR);
            TextStyleUtils.setLazyText(this.investorName, investorIntroNameR);
        }
        if (cardItemVal3Null4 != 0) {
            this.stockList.setItemsGroup(stockItemsGroup);
        }
        // No setter sets 0x20, so the value font is applied only after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.stockList.setValueFont(Constants.Fonts.MONTSERRAT_SEMIBOLD);
        }
        // Runs on every pass, even when no bit was set, so pending work in the included binding is
        // carried out along with this one.
        ViewDataBinding2.executeBindingsOn(this.stockList);
    }

    /**
     * Same pattern as setCardItem, using bit 0x8 and id 57.
     */
    @Override
    public final void setSecondCardItem(@Nullable CardItem secondCardItem) {
        this.mSecondCardItem = secondCardItem;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Same pattern, using bit 0x4 and id 282.
     */
    @Override
    public final void setInvestorIntro(@Nullable InvestorIntro investorIntro) {
        this.mInvestorIntro = investorIntro;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    /**
     * Same pattern, using bit 0x10 and id 352; only masks 0x30 react to it.
     */
    @Override
    public final void setStockItemsGroup(@Nullable StockItemsGroup stockItemsGroup) {
        this.mStockItemsGroup = stockItemsGroup;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(352);
        super.requestRebind();
    }

    /**
     * Pending if any bit of this binding is set or the included stockList still has work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.stockList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x20 rather than OR-ing, and every mask in executeBindings includes
     * 0x20; stockList is invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        this.stockList.invalidateAll();
        super.requestRebind();
    }

    /**
     * Only local field 0 with field id 0 is handled: it sets bit 0x1 and reports a change. Every
     * other combination returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding dataHolder = (com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Passes the owner on to stockList, so the included binding uses the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.stockList.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each of the four variable ids to its setter and returns false for any other id without
     * changing state. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (56 == variableId) {
            setCardItem((CardItem) value);
        } else if (282 == variableId) {
            setInvestorIntro((InvestorIntro) value);
        } else if (57 == variableId) {
            setSecondCardItem((CardItem) value);
        } else if (352 == variableId) {
            setStockItemsGroup((StockItemsGroup) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
