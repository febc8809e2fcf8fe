/*
 * Binds a stock card: header title, locked trend text from UIData, subtitle, value, and a
 * StockItemsGroup that is forwarded to an included key-value layout. Setters store their value,
 * set one dirty bit under the lock and request a rebind. executeBindings clears the bits, updates
 * each view whose bit or the full-refresh bit 0x100 is set, and then always runs the included
 * binding. Pending checks, invalidation and the lifecycle owner are also passed through to that
 * child binding.
 */
package unnamed;

import com.et.reader.constants.Constants;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;
import com.google.android.material.card.MaterialCardView;

public final class StockCardItemBinding extends StockGroupHeaderBinding {

    public static final IncludedLayouts includedLayouts;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Eight slots in all. Slot 1 (rootLayout) includes one item_three_sp_key_value_pair
        // layout, which is mapped to slot 6, and slot 7 is the dotted separator found by id.
        String[] includeLayoutNames = new String[]{"item_three_sp_key_value_pair"};
        includedLayouts = new IncludedLayouts(8);
        includedLayouts.setIncludes(1, new int[]{6}, includeLayoutNames, new int[]{R.layout.item_three_sp_key_value_pair});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dotted_separator, 7);
    }

    public StockCardItemBinding(DataBindingComponent component, View view) {
        this(component, view, DataBindingBase2.mapBindings(component, view, 8, includedLayouts, sViewsWithIds));
    }

    private StockCardItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MontserratMediumTextView) bindings[3], (LockTextView) bindings[5], (MontserratRegularTextView) bindings[2], (MontserratBoldTextView) bindings[4], (ConstraintLayout) bindings[1], (com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) bindings[6]);
        AppCompatImageView dottedSeparator = (AppCompatImageView) bindings[7];
        // Starts with every bit set; invalidateAll below replaces this with 0x100.
        this.mDirtyFlags = -1L;
        this.headerTitle.setTag(null);
        this.lockedText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        materialCardView.setTag(null);
        this.rootLayout.setTag(null);
        // Links the included infoView to this binding, which then forwards invalidation and the
        // lifecycle owner to it.
        setContainedBinding(this.infoView);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setData(UIData uiData) {
        this.data = uiData;
        synchronized (this) {
            // Bit map: infoView change 1, value 2, data 4, subtitle 0x20, group 0x40, title 0x80,
            // full refresh 0x100.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void setValue(String str) {
        this.value = str;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public final void setGroup(StockItemsGroup stockItemsGroup) {
        this.group = stockItemsGroup;
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(352);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        // Checked after the lock is released. Pending work in the included layout also counts, so
        // a change in the child alone still reports pending bindings.
        if (this.infoView.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        UIData uIData;
        String str2;
        StockItemsGroup stockItemsGroup;
        String str3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        str = this.value;
        uIData = this.data;
        str2 = this.subtitle;
        stockItemsGroup = this.group;
        str3 = this.title;
        // 0x180 is title bit 0x80 plus 0x100. For example, setTitle alone leaves j at 0x80, and
        // 0x80 & 0x180 is non-zero, so only the header is rebound.
        if ((j & 0x180) != 0) {
            ViewBindingAdapters.setTradeAction(this.headerTitle, str3);
        }
        if ((j & 0x104) != 0) {
            // Takes the whole UIData, so any call to setData (bit 4) redraws the locked text.
            EtPageViews.setLockedTrendText(this.lockedText, uIData, Constants.Fonts.MONTSERRAT_SEMIBOLD, null, null);
        }
        if ((j & 0x120) != 0) {
            TextStyleUtils.setLazyText(this.subtitleText, str2);
        }
        if ((j & 0x102) != 0) {
            TextStyleUtils.setLazyText(this.valueText, str);
        }
        if ((j & 0x140) != 0) {
            // The group is passed in before the child runs below, so the new group is bound in
            // this same pass.
            this.infoView.setGroup(stockItemsGroup);
        }
        // Runs on every pass, whatever bits were set; the child's own dirty state decides what it
        // updates.
        DataBindingBase2.executeBindingsOn(this.infoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 alone makes every mask match. The child is invalidated separately because
            // its bindings run apart from these masks.
            this.mDirtyFlags = 0x100;
        }
        this.infoView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the included infoView. Only its change id 0 is recorded, as bit 1, and
        // returns true; any other field or change id returns false.
        switch (i) {
            case 0:
                return onChangeInfoView((com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeInfoView(com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding infoView, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        this.infoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for the seven ids this layout declares after casting the value, and a wrong
        // type throws ClassCastException. Any other id returns false.
        if (283 == i) {
            setValue((String) obj);
            return true;
        }
        if (77 == i) {
            setData((UIData) obj);
            return true;
        }
        if (665 == i) {
            CardItem cardItem = (CardItem) obj;
            return true;
        }
        if (666 == i) {
            CardItem cardItem = (CardItem) obj;
            return true;
        }
        if (107 == i) {
            setSubtitle((String) obj);
            return true;
        }
        if (352 == i) {
            setGroup((StockItemsGroup) obj);
            return true;
        }
        if (111 == i) {
            setTitle((String) obj);
            return true;
        }
        return false;
    }
}
