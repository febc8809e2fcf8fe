/*
 * A data binding for a profile card. It maps seven view slots, one of them an included key-value
 * row layout, and fills the lock text, heading, name and nested row from the UIData, heading,
 * InvestorIntro and StockItemsGroup variables. Each setter stores its value, sets one dirty bit,
 * notifies the property id and requests a rebind. executeBindings takes and clears the bits under
 * the lock and updates only the views whose bits are set. The nested row binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;
import com.google.android.material.card.MaterialCardView;

public final class ProfileBinding extends KeyChangesBinding{
    public static final IncludedLayoutSet includes;
    public static final SparseIntArray viewIds;
    /**
     * Bit meanings: 1 is a change in the nested row, 2 uiData, 16 heading, 32 intro, 64 group, and
     * 128 a full rebind. The field starts with all bits set until the constructor's invalidateAll
     * sets it to 128.
     */
    public long dirtyFlags = -1L;

    static {
        String[] layoutNames = {"item_three_sp_key_value_pair"};
        includes = new IncludedLayoutSet(7);
        // In the seven-slot layout, slot 1 (the content layout) includes one
        // item_three_sp_key_value_pair layout, and that layout's binding goes into slot 5.
        includes.setIncludes(1, new int[]{5}, layoutNames, new int[]{R.layout.item_three_sp_key_value_pair});
        viewIds = new SparseIntArray();
        // The dotted separator has no binding expression, so it is found only by its id, into slot
        // 6.
        viewIds.put(R.id.dotted_separator, 6);
    }

    public ProfileBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding2.mapBindings(dataBindingComponent, view, 7, includes, viewIds));
    }

    private ProfileBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {

        // Slot order: 0 root card, 1 content layout, 2 and 3 the two text views, 4 lock text, 5
        // included row binding, 6 separator. The casts must match this order.
        super(dataBindingComponent, view, (LockTextView) objArr[4], (MontserratRegularTextView) objArr[2], (View) objArr[6], (MontserratBoldTextView) objArr[3], (ConstraintLayout) objArr[1], (com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) objArr[5]);

        lockTextView.setTag(null);
        headingView.setTag(null);
        nameView.setTag(null);
        ((MaterialCardView) objArr[0]).setTag(null);
        contentLayout.setTag(null);
        setContainedBinding(keyValueBinding);
        setRootTag(view);
        // Sets the bits to 128, so the first executeBindings updates every view.
        invalidateAll();
    }

    @Override
    public final void setUiData(UIData uIData) {
        this.uiData = uIData;
        synchronized (this) {
            // Bit 2 is matched by the mask 130 in executeBindings.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UIData uIData = this.uiData;
        String str = this.heading;
        InvestorIntro investorIntro = this.intro;
        StockItemsGroup stockItemsGroup = this.group;
        // Each mask pairs one variable bit with the full-rebind bit 128: 130 = 128|2 for uiData,
        // 144 = 128|16 for heading, 160 = 128|32 for intro, and 192 = 128|64 for group. For
        // example, if only setHeading was called, j is 16, so only the heading text is set again.
        long j2 = 130 & j;
        long j3 = j & 144;
        long j4 = 160 & j;
        // The name is read only when its view will be updated. A null intro passes null to the
        // name view.
        String name = j4 != 0 && investorIntro != null ? investorIntro.getName() : null;
        long j5 = 192 & j;
        if (j2 != 0) {
            EtPageViews.bindLockedText(lockTextView, uIData, Constants.Fonts.MONTSERRAT_SEMIBOLD, null, null);
        }
        if (j3 != 0) {
            TextStyleUtils.setLazyText(headingView, str);
        }
        if (j4 != 0) {
            TextStyleUtils.setLazyText(nameView, name);
        }
        if (j5 != 0) {
            this.keyValueBinding.setItemsGroup(stockItemsGroup);
        }
        // Runs the included row's pending bindings on every pass, even when no bit here is set, so
        // changes inside the row are applied in the same pass.
        ViewDataBinding2.executeBindingsOn(this.keyValueBinding);
    }

    @Override
    public final void setHeading(String str) {
        this.heading = str;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public final void setIntro(InvestorIntro investorIntro) {
        this.intro = investorIntro;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public final void setGroup(StockItemsGroup stockItemsGroup) {
        this.group = stockItemsGroup;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(352);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row also counts, so a rebind is not skipped when only the
        // row changed.
        if (this.keyValueBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any single bits are replaced by 128, which every mask
            // contains.
            this.dirtyFlags = 128;
        }
        // The nested row is invalidated too, so it rebinds fully along with this binding.
        this.keyValueBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0 with change id 0 sets bit 1. No mask contains bit 1, so it only makes
        // hasPendingBindings true until the next executeBindings clears it.
        if (i != 0) {
            return false;
        }
        com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding itemBinding = (com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(BindingLifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested row gets the same owner, so both bindings follow one lifecycle.
        this.keyValueBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for the ids handled here and false for any other id. A non-null value of
        // the wrong type for a matched id throws ClassCastException.
        if (77 == i) {
            setUiData((UIData) obj);
            return true;
        } else if (665 == i) {
            CardItem item = (CardItem) obj;
            return true;
        } else if (666 == i) {
            CardItem item2 = (CardItem) obj;
            return true;
        } else if (107 == i) {
            setHeading((String) obj);
            return true;
        } else if (282 == i) {
            setIntro((InvestorIntro) obj);
            return true;
        } else if (352 != i) {
            return false;
        } else {
            setGroup((StockItemsGroup) obj);
            return true;
        }
    }
}
