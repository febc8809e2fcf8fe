/*
 * Binds a CardItem and an optional font to two LockTextViews through
 * EtPageViews.setLockedTrendText: the item's label goes on the title and its value on the value
 * view. Each setter stores its variable, sets that variable's dirty bit, notifies the property id
 * and requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views those bits affect.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;

public final class CardTextBinding extends DataBindingBase2 {
    public CardItem cardItem;
    public Constants.Fonts fontWeight;
    public final LockTextView titleView;
    public final LockTextView valueView;
    /**
     * Bit 1 marks cardItem, bit 2 fontWeight and bit 4 a full invalidation; the constructor starts
     * from -1, so every bit is set.
     */
    public long dirtyFlags;

    public CardTextBinding(DataBindingComponent bindingComponent, View view) {
        super(view, 0, bindingComponent);
        // No id table is passed: slot 0 is the root LinearLayout, and slots 1 and 2 are the title
        // and value views.
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, view, 3, null, null);
        LockTextView title = (LockTextView) bindings[1];
        LockTextView value = (LockTextView) bindings[2];
        this.titleView = title;
        this.valueView = value;
        this.dirtyFlags = -1L;
        this.titleView.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.valueView.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final void setCardItem(CardItem item) {
        this.cardItem = item;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // 344 is the same id that setVariable routes to setCardItem.
        this.notifyPropertyChanged(344);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CardItem item = this.cardItem;
        Constants.Fonts font = this.fontWeight;
        // Nonzero when the item, the font or a full invalidation is pending; the value view
        // depends on all three.
        long itemOrFontDirty = dirty & 7L;
        boolean hasFont = false;
        UIData value = null;
        UIData label = null;
        UIData uiValue = null;
        if (itemOrFontDirty != 0L) {
            if (item != null) {
                uiValue = item.getUiValue();
            }

            if (font != null) {
                hasFont = true;
            }

            if (itemOrFontDirty != 0L) {
                if (hasFont) {
                    dirty |= 16L;
                } else {
                    dirty |= 8L;
                }
            }

            // Only an item change or a full invalidation (bit 1 or 4) reloads the label; a
            // font-only change leaves the title alone.
            if ((dirty & 5L) != 0L) {
                if (item != null) {
                    label = item.getUiLabel();
                }
            } else {
                label = null;
            }

            value = uiValue;
        }

        long fontDirty = dirty & 7L;
        if(fontDirty != 0L) {
            if(!hasFont) {
                // A null fontWeight falls back to MONTSERRAT_MEDIUM. For example,
                // setFontWeight(null) leaves dirty at 2, so the title is skipped and the value
                // view is redrawn with the item's uiValue in Montserrat Medium.
                font = Constants.Fonts.MONTSERRAT_MEDIUM;
            }
        } else {
            font = null;
        }

        if((dirty & 5L) != 0L) {
            EtPageViews.setLockedTrendText(this.titleView, label, null,  null, null);
        }

        if(fontDirty != 0L) {
            EtPageViews.setLockedTrendText(this.valueView, value, font, null, null);
        }

    }
    public final void setFontWeight(Constants.Fonts font) {
        this.fontWeight = font;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(767);
        super.requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone redraws both views on the next executeBindings, since it falls inside
            // both the 5 and the 7 masks.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 344 routes to setCardItem and 767 to setFontWeight; any other id returns false.
        boolean handled = true;
        if(344 == variableId) {
            this.setCardItem((CardItem)variable);
        } else {
            if(767 != variableId) {
                handled = false;
            } else {
                this.setFontWeight((Constants.Fonts)variable);
            }
        }

        return handled;
    }
}
