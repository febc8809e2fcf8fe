/*
 * Binds a shark-investor card layout: up to two card items, an investor intro and a stock item
 * group are pushed into its views and into an included key-value row binding. Each setter stores
 * its value, sets one dirty bit and asks for a rebind. executeBindings later takes all pending
 * bits at once and updates only the views that depend on a changed value. The included row binding
 * is kept in step for invalidation, pending checks and lifecycle. The included row is bound last,
 * after its inputs are set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.dataBindingAdapter.ImageBindingHelper;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.library.CircularImageViewNew;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;
import com.google.android.material.card.MaterialCardView;

public class BigsharkInvestorsBindingImpl extends BigsharkInvestorsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots in all; slot 12 is filled by the included key-value row layout,
        // which sits inside the view held in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            1, new String[] {"item_three_sp_key_value_pair"}, new int[] {12}, new int[] {R.layout.item_three_sp_key_value_pair});
        // These ids have no binding expressions but are still collected into slots 13–16 so the
        // base class can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_barrier, 13);
        sViewsWithIds.put(R.id.centre_guideline, 14);
        sViewsWithIds.put(R.id.background, 15);
        sViewsWithIds.put(R.id.backgroundV, 16);
    }
    @NonNull
    private final MaterialCardView rootCardView;

    public BigsharkInvestorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by the slot
        // numbers used in the cast list below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BigsharkInvestorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included stockGroup1 binding, which onFieldChange knows
        // as local field id 0.
        super(bindingComponent, root, 1
            , (View) bindings[15]
            , (View) bindings[16]
            , (Group) bindings[7]
            , (MontserratSemiBoldTextView) bindings[4]
            , (MontserratSemiBoldTextView) bindings[10]
            , (Guideline) bindings[14]
            , (LockTextView) bindings[5]
            , (LockTextView) bindings[8]
            , (CircularImageViewNew) bindings[2]
            , (MontserratBoldTextView) bindings[3]
            , (Group) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (LockTextView) bindings[6]
            , (LockTextView) bindings[9]
            , (ItemThreeSpKeyValuePairBinding) bindings[12]
            , (Barrier) bindings[13]
            );
        // Clearing the tags that mapBindings relied on stops these views from being mistaken for
        // bound views on a later pass.
        this.bestPickGroup.setTag(null);
        this.cardType1.setTag(null);
        this.cardType2.setTag(null);
        this.comp.setTag(null);
        this.comp2.setTag(null);
        this.investorSharkImage.setTag(null);
        this.investorSharkName.setTag(null);
        this.rootCardView = (MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        this.mostIncreaseGroup.setTag(null);
        this.parentView.setTag(null);
        this.percentageChange.setTag(null);
        this.percentageChange2.setTag(null);
        // Registers the include as a child so its changes and pending state are reported through
        // this binding.
        setContainedBinding(this.stockGroup1);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-refresh bit, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x22, 0x24, 0x28,
                // 0x30, 0x20), so setting it alone refreshes all sections; for example 0x20 & 0x28
                // = 0x20, which is non-zero.
                mDirtyFlags = 0x20L;
        }
        // The include gets its own full invalidation, because its flags are separate from this
        // one's.
        stockGroup1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included row still counts, even when this binding's own flags
        // are clear.
        if (stockGroup1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave everything unchanged and return false; a known id given an object of
        // the wrong type fails on the cast.
        if (64 == variableId) {
            setCardItem1((CardItem) variable);
        }
        else if (322 == variableId) {
            setInvestorIntro((InvestorIntro) variable);
        }
        else if (65 == variableId) {
            setCardItem2((CardItem) variable);
        }
        else if (406 == variableId) {
            setItemGroup((StockItemsGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardItem1(@Nullable CardItem CardItem1) {
        mCardItem1 = CardItem1;
        synchronized(this) {
            // Bit 0x2 touches only the 0x22 sections, so setting cardItem1 alone leaves the intro,
            // second card and stock group views untouched.
            mDirtyFlags |= 0x2L;
        }
        // The id 64 sent here is the same one setVariable maps to setCardItem1.
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setInvestorIntro(@Nullable InvestorIntro InvestorIntro) {
        mInvestorIntro = InvestorIntro;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public void setCardItem2(@Nullable CardItem CardItem2) {
        mCardItem2 = CardItem2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setItemGroup(@Nullable StockItemsGroup ItemGroup) {
        mItemGroup = ItemGroup;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(406);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware data inside it follows this
        // card.
        stockGroup1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included stockGroup1 binding registered in the constructor;
                // other ids report no change.
                return onChangeStockGroup1((ItemThreeSpKeyValuePairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStockGroup1(ItemThreeSpKeyValuePairBinding StockGroup1, int fieldId) {
        // Only field id 0 marks bit 0x1. That bit keeps hasPendingBindings true until the next
        // executeBindings clears the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a setter running during this pass adds
        // its bit to the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cardItem1Visibility = 0;
        UIData cardItem1UiLabel = null;
        // The variables are copied into locals once, so each view in this pass sees the same
        // values even if a setter runs meanwhile.
        CardItem cardItem2 = mCardItem2;
        UIData cardItem2UiValue = null;
        UIData cardItem1UiValue = null;
        InvestorIntro investorIntro = mInvestorIntro;
        CardItem cardItem1 = mCardItem1;
        int cardItem2CardTypeVisibility = 0;
        UIData cardItem2UiLabel = null;
        String investorIntroName = null;
        StockItemsGroup itemGroup = mItemGroup;

        if ((dirtyFlags & 0x22L) != 0) {



            // With a null card, the label and value stay null and are passed on as null to the
            // lock-text helper.
            if (cardItem1 != null) {
                // read cardItem1.uiLabel
                cardItem1UiLabel = cardItem1.getUiLabel();
                // read cardItem1.uiValue
                cardItem1UiValue = cardItem1.getUiValue();
            }


            if ((dirtyFlags & 0x22L) != 0) {
                // read cardItem1 != null ? View.VISIBLE : View.INVISIBLE
                cardItem1Visibility = (cardItem1 != null) ? (View.VISIBLE) : (View.INVISIBLE);

                if((dirtyFlags & 0x22L) != 0) {
                    if(cardItem1Visibility == View.VISIBLE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        String investorIntroGetImageURL = null;

        if ((dirtyFlags & 0x24L) != 0) {



                // Image URL and name come from the same intro; a null intro sends null to both the
                // image and text helpers.
                if (investorIntro != null) {
                    // read investorIntro.getImageURL()
                    investorIntroGetImageURL = investorIntro.getImageURL();
                    // read investorIntro.getName()
                    investorIntroName = investorIntro.getName();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {



                if (cardItem2 != null) {
                    // read cardItem2.uiValue
                    cardItem2UiValue = cardItem2.getUiValue();
                    // read cardItem2.uiLabel
                    cardItem2UiLabel = cardItem2.getUiLabel();
                }


                if ((dirtyFlags & 0x28L) != 0) {
                    // read cardItem2 != null ? View.VISIBLE : View.INVISIBLE
                    cardItem2CardTypeVisibility = (cardItem2 != null) ? (View.VISIBLE) : (View.INVISIBLE);

                    if((dirtyFlags & 0x28L) != 0) {
                        if(cardItem2CardTypeVisibility == View.VISIBLE) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
        }

        if ((dirtyFlags & 0x22L) != 0) {

            this.bestPickGroup.setVisibility(cardItem1Visibility);
            TextBindingHelper.bindCardType(this.cardType1, cardItem1);
            TextBindingHelper.bindLockData(this.comp, cardItem1UiLabel, Constants.Fonts.MONTSERRAT_SEMIBOLD, null, null);
            // The value text is bound with a medium font and a trailing true, while the label
            // above is given a semibold font in the other argument position.
            TextBindingHelper.bindLockData(this.percentageChange, cardItem1UiValue, null, Constants.Fonts.MONTSERRAT_MEDIUM, true);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextBindingHelper.bindCardType(this.cardType2, cardItem2);
            TextBindingHelper.bindLockData(this.comp2, cardItem2UiLabel, Constants.Fonts.MONTSERRAT_SEMIBOLD, null, null);
            this.mostIncreaseGroup.setVisibility(cardItem2CardTypeVisibility);
            TextBindingHelper.bindLockData(this.percentageChange2, cardItem2UiValue, null, Constants.Fonts.MONTSERRAT_MEDIUM, true);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            ImageBindingHelper.setNewsImage(this.investorSharkImage, investorIntroGetImageURL);
            TextBindingAdapter.setPreComputedText(this.investorSharkName, investorIntroName, null);
        }
        // Bit 0x10 (itemGroup) or the full-refresh bit hands the group to the included row; for
        // example setItemGroup alone gives 0x10 & 0x30 = 0x10.
        if ((dirtyFlags & 0x30L) != 0) {

            this.stockGroup1.setItemsGroup(itemGroup);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The row's value font is fixed, so it is set only on a full refresh (bit 0x20) and
            // not on every item-group change.
            this.stockGroup1.setValueFont(Constants.Fonts.MONTSERRAT_SEMIBOLD);
        }
        // Runs the include's own pending bindings after its inputs were set above, so it draws
        // with the current group and font.
        executeBindingsOn(stockGroup1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stockGroup1
        flag 1 (0x2L): cardItem1
        flag 2 (0x4L): investorIntro
        flag 3 (0x8L): cardItem2
        flag 4 (0x10L): itemGroup
        flag 5 (0x20L): null
        flag 6 (0x40L): cardItem1 != null ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): cardItem1 != null ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): cardItem2 != null ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): cardItem2 != null ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
