/*
 * Binds a card layout to four inputs (a UIData label, a primary CardItem, a secondary CardItem and
 * a subtitle string) through the data binding framework. Each setter stores its value, ORs its own
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * then refreshes only the views whose inputs changed. Bit 16, set by invalidateAll, makes every
 * view group refresh at once.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;
import com.google.android.material.card.MaterialCardView;

public final class CardItemDataBinding extends CardItemBinding {
    /**
     * Maps view ids that carry no binding tag to their slot in the array that mapBindings fills;
     * parentView lands in slot 7, which the constructor reads back as the ConstraintLayout.
     */
    public static final SparseIntArray sViewIdMap;
    public long mDirtyFlags;
    public final LockTextView valueView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.parentView, 7);
    }

    public CardItemDataBinding(DataBindingComponent dataBindingComponent, View root) {
        // Eight slots hold the root card (slot 0) and the seven child views; the private
        // constructor pulls each view out of this array by index.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, null, sViewIdMap));
    }

    private CardItemDataBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        super(dataBindingComponent, root, (LockTextView) objArr[2], (MontserratRegularTextView) objArr[1], (LockTextView) objArr[5], (ConstraintLayout) objArr[7], (LockTextView) objArr[4], (LockTextView) objArr[3]);
        // All bits stay set only until invalidateAll at the end of the constructor replaces them
        // with the single full-refresh bit 16.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views, so after setup the views
        // carry no binding tag.
        this.primaryLabelView.setTag(null);
        this.subtitleView.setTag(null);
        this.primaryValueView.setTag(null);
        ((MaterialCardView) objArr[0]).setTag(null);
        LockTextView lockTextView = (LockTextView) objArr[6];
        this.valueView = lockTextView;
        lockTextView.setTag(null);
        this.itemValueView.setTag(null);
        this.itemLabelView.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass so every view gets filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 on its own matches every mask in
            // executeBindings, so any earlier single bits add nothing.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No input is observed for field changes, so a change inside a UIData or CardItem reaches
        // the views only through a setter call or invalidateAll.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable id to its typed setter: 77 for UI data, 664 for the card item,
        // 665 for the secondary card item and 494 for the subtitle. Any other id returns false,
        // and a value of the wrong type fails at the cast with ClassCastException.
        if (77 == variableId) {
            setUiData((UIData) variable);
            return true;
        }
        if (664 == variableId) {
            setCardItem((CardItem) variable);
            return true;
        }
        if (665 == variableId) {
            setSecondaryCardItem((CardItem) variable);
            return true;
        }
        if (494 != variableId) {
            return false;
        }
        setSubtitle((String) variable);
        return true;
    }

    @Override // unnamed.CardItemBinding
    public final void setUiData(UIData uiData) {
        this.mUiData = uiData;
        synchronized (this) {
            // Bit 1 selects the primaryLabelView refresh in executeBindings.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Reading and zeroing the bits in one synchronized step means that a setter running
            // during this pass sets a fresh bit and triggers another pass, rather than having its
            // change lost.
            this.mDirtyFlags = 0L;
        }
        UIData uiData = this.mUiData;
        CardItem cardItem = this.mCardItem;
        CardItem cardItem2 = this.mSecondaryCardItem;
        String str = this.mSubtitle;
        // Each mask is the input's own bit plus bit 16: 17 for UI data, 18 for the card item, 20
        // for the secondary card item and 24 for the subtitle. Example: after only setCardItem, j
        // is 2, so only j & 18 is nonzero and only the two item views are rebound. After
        // invalidateAll, j is 16 and all four groups run.
        long j2 = j & 17;
        long j3 = j & 18;
        UIData uiValue;
        UIData uiLabel;
        // A null card item still reaches the bind step below, so the item views are handed a null
        // label and value instead of being skipped.
        if (j3 != 0 && cardItem != null) {
            uiValue = cardItem.getUiValue();
            uiLabel = cardItem.getUiLabel();
        } else {
            uiLabel = null;
            uiValue = null;
        }
        long j4 = j & 20;
        UIData uiValue2;
        UIData uiLabel2;
        if (j4 != 0 && cardItem2 != null) {
            uiValue2 = cardItem2.getUiValue();
            uiLabel2 = cardItem2.getUiLabel();
        } else {
            uiLabel2 = null;
            uiValue2 = null;
        }
        long j5 = j & 24;
        if (j2 != 0) {
            EtPageViews.bindLockedText(this.primaryLabelView, uiData, Constants.Fonts.MONTSERRAT_SEMIBOLD, null, null);
        }
        if (j5 != 0) {
            TextStyleUtils.setLazyText(this.subtitleView, str);
        }
        if (j4 != 0) {
            // The secondary card's label goes to primaryValueView and its value goes to valueView.
            EtPageViews.bindLockedText(this.primaryValueView, uiLabel2, Constants.Fonts.MONTSERRAT_REGULAR, null, null);
            EtPageViews.bindLockedText(this.valueView, uiValue2, Constants.Fonts.MONTSERRAT_MEDIUM, null, null);
        }
        if (j3 != 0) {
            // The primary card item fills itemValueView and itemLabelView.
            EtPageViews.bindLockedText(this.itemValueView, uiValue, Constants.Fonts.MONTSERRAT_MEDIUM, null, null);
            EtPageViews.bindLockedText(this.itemLabelView, uiLabel, Constants.Fonts.MONTSERRAT_REGULAR, null, null);
        }
    }

    @Override // unnamed.CardItemBinding
    public final void setSubtitle(String str) {
        this.mSubtitle = str;
        synchronized (this) {
            // Bit 8 selects the subtitleView refresh.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(494);
        super.requestRebind();
    }

    @Override // unnamed.CardItemBinding
    public final void setCardItem(CardItem cardItem) {
        this.mCardItem = cardItem;
        synchronized (this) {
            // Bit 2 selects the itemValueView and itemLabelView refresh.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(664);
        super.requestRebind();
    }

    @Override // unnamed.CardItemBinding
    public final void setSecondaryCardItem(CardItem cardItem) {
        this.mSecondaryCardItem = cardItem;
        synchronized (this) {
            // Bit 4 selects the primaryValueView and valueView refresh.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(665);
        super.requestRebind();
    }
}
