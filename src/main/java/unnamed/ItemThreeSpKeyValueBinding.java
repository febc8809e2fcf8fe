/*
 * Binds one stock-list card: a locked-text label, a company logo or progress bar, a checkbox and
 * three included key-value rows fed by StockItemsGroup values. Each setter stores its variable,
 * sets one bit in dirtyFlags, notifies the property and requests a rebind. executeBindings later
 * takes and clears the flags under the lock and updates only the views whose masks overlap them.
 * The two ClickPositionListeners route taps back into onClick, which forwards them with the
 * current position and UI data to the ActionListener held in colorState.
 */
package unnamed;

import com.et.reader.constants.Constants;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemThreeSpKeyValueBinding extends StockListItemBinding implements ClickHandler {
    /**
     * Tells the base mapper that the container at index 1 holds three included pair layouts at
     * binding indices 6, 7 and 8.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps the background view's ID to binding index 9, so that view is found by ID.
     */
    public static final SparseIntArray VIEW_IDS;
    public final ClickPositionListener firstClickListener;
    public final ClickPositionListener secondClickListener;
    /**
     * Bit 1, 2 and 4 are the three included bindings, 8 uiData, 16 position, 32 expanded, 64
     * secondary group, 256 locked, 512 primary group, 1024 tertiary group, 2048 colorState and
     * 4096 a full rebind. The field starts at -1 until the constructor's invalidateAll sets it to
     * 4096.
     */
    public long dirtyFlags = -1;

    static {
        IncludedLayouts layouts = new IncludedLayouts(10);
        INCLUDES = layouts;
        layouts.setIncludes(1, new String[]{"item_three_sp_key_value_pair", "item_three_sp_key_value_pair", "item_three_sp_key_value_pair"}, new int[]{6, 7, 8}, new int[]{R.layout.item_three_sp_key_value_pair, R.layout.item_three_sp_key_value_pair, R.layout.item_three_sp_key_value_pair});
        SparseIntArray array = new SparseIntArray();
        VIEW_IDS = array;
        array.put(R.id.addbgView, 9);
    }

    public ItemThreeSpKeyValueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and handed on here
    private ItemThreeSpKeyValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow mapBindings: 0 card root, 1 container, 2 checkbox, 3 locked text, 4
        // logo, 5 progress bar, 6 to 8 the included rows and 9 the background view.
        super(bindingComponent, root, (View) bindings[9], (LockTextView) bindings[3], (MaterialCheckBox) bindings[2], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[1], (ProgressBar) bindings[5], (com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) bindings[6], (com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) bindings[7], (com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) bindings[8]);
        // Clears the tags that mapBindings used to find these views.
        this.lockText.setTag((Object) null);
        this.checkBox.setTag((Object) null);
        this.imageView.setTag((Object) null);
        ((MaterialCardView) bindings[0]).setTag((Object) null);
        this.container.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        // Registers the included bindings as children, so invalidation and lifecycle reach them.
        setContainedBinding(this.primaryIcon);
        setContainedBinding(this.secondaryIcon);
        setContainedBinding(this.tertiaryIcon);
        setRootTag(root);
        this.secondClickListener = new ClickPositionListener(this, 2);
        this.firstClickListener = new ClickPositionListener(this, 1);
        // Schedules the first full bind, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int action) {
        // Action 1 comes from the locked text and reports a plain item click. Action 2 comes from
        // the logo and also passes the view's tag, which must be an Integer or the cast fails.
        if (action != 1) {
            if (action == 2) {
                ActionListener colorState = this.colorState;
                UIData uiData = this.uiData;
                Integer position = this.position;
                // Action 2 needs both a listener and a view; action 1 needs only a listener.
                if (colorState != null && view != null) {
                    view.getTag();
                    colorState.onItemAction((Integer) view.getTag(), position, uiData);
                    return;
                }
            }
        } else {
            ActionListener colorState = this.colorState;
            UIData uiData = this.uiData;
            Integer position = this.position;
            if (colorState != null) {
                colorState.onItemClick(position, uiData);
            }
        }
    }

    @Override
    public final void setExpanded(Boolean Expanded) {
        this.expanded = Expanded;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are read and reset together under the lock, so a setter running meanwhile
        // marks a new bit instead of losing it.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UIData uIData = this.uiData;
        Boolean bool = this.expanded;
        StockItemsGroup stockItemsGroup = this.secondaryGroup;
        Boolean bool2 = this.locked;
        StockItemsGroup stockItemsGroup2 = this.primaryGroup;
        StockItemsGroup stockItemsGroup3 = this.tertiaryGroup;
        int i = 0;
        boolean expandedValue;
        // 4136 is 4096, 32 and 8, meaning a full rebind or a change to expanded or uiData. The OR
        // below records the branch taken in higher bits that later steps test.
        if ((j & 4136) != 0) {
            expandedValue = DataBindingBase2.safeUnbox(bool);
            if ((j & 4136) != 0) {
                j |= expandedValue ? 327680 : 163840;
            }
        } else {
            expandedValue = false;
        }
        boolean hasSecondary;
        // 4416 is 4096, 256 and 64, meaning a full rebind or a change to locked or the secondary
        // group.
        if ((j & 4416) != 0) {
            hasSecondary = stockItemsGroup != null;
            if ((j & 4416) != 0) {
                j |= hasSecondary ? 268435456 : 134217728;
            }
        } else {
            hasSecondary = false;
        }
        // 4352 covers a full rebind or a change to locked only.
        boolean lockedValue = (j & 4352) != 0 ? DataBindingBase2.safeUnbox(bool2) : false;
        int i2;
        if ((j & 4608) != 0) {
            boolean noPrimary = stockItemsGroup2 == null;
            if ((j & 4608) != 0) {
                j |= noPrimary ? 1073741824 : 536870912;
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so the primary row is hidden when its group
            // is null.
            i2 = noPrimary ? 8 : 0;
        } else {
            i2 = 0;
        }
        boolean hasTertiary;
        if ((j & 5376) != 0) {
            hasTertiary = stockItemsGroup3 != null;
            if ((j & 5376) != 0) {
                j |= hasTertiary ? 16384 : 8192;
            }
        } else {
            hasTertiary = false;
        }
        boolean progress;
        boolean notProgress;
        // 327680 is the pair of bits set only when expanded is true, so uiData's progress is read
        // only for an expanded card.
        if ((327680 & j) != 0) {
            if (uIData != null) {
                progress = uIData.getProgress();
            } else {
                progress = false;
            }
            if ((65536 & j) != 0) {
                notProgress = !progress;
            } else {
                notProgress = false;
            }
        } else {
            progress = false;
            notProgress = false;
        }
        // 268451840 holds the bits set when the secondary or tertiary group is present; locked is
        // read again so their visibility sees it even when only a group changed.
        if ((268451840 & j) != 0) {
            lockedValue = DataBindingBase2.safeUnbox(bool2);
        }
        int i4;
        if ((j & 5376) != 0) {
            // The tertiary row is visible only when its group is present and locked is true.
            boolean showTertiary = hasTertiary && lockedValue;
            if ((j & 5376) != 0) {
                j |= showTertiary ? 1048576 : 524288;
            }
            i4 = showTertiary ? 0 : 8;
        } else {
            i4 = 0;
        }
        int i5;
        int i6;
        if ((j & 4136) != 0) {
            // A collapsed card forces both values to false. With expanded and progress both true,
            // the logo is GONE and the progress bar VISIBLE; progress false swaps them; expanded
            // false hides both.
            if (!expandedValue) {
                notProgress = false;
            }
            if (!expandedValue) {
                progress = false;
            }
            if ((j & 4136) != 0) {
                j |= notProgress ? 16777216 : 8388608;
            }
            if ((j & 4136) != 0) {
                j |= progress ? 67108864 : 33554432;
            }
            i5 = notProgress ? 0 : 8;
            i6 = progress ? 0 : 8;
        } else {
            i6 = 0;
            i5 = 0;
        }
        if ((j & 4416) != 0) {
            boolean showSecondary = hasSecondary && lockedValue;
            if ((j & 4416) != 0) {
                j |= showSecondary ? 4194304 : 2097152;
            }
            // The secondary row follows the same rule as the tertiary one and is applied only
            // under the same mask.
            if (!showSecondary) {
                i = 8;
            }
        }
        // The listeners are attached only on a full rebind.
        if ((j & 4096) != 0) {
            this.lockText.setOnClickListener(this.firstClickListener);
            this.imageView.setOnClickListener(this.secondClickListener);
        }
        if ((j & 4104) != 0) {
            EtPageViews.bindLockedText(this.lockText, uIData, Constants.Fonts.MONTSERRAT_SEMIBOLD, null, null);
            EtPageViews.loadCompanyLogo(this.imageView, uIData);
        }
        if ((j & 4352) != 0) {
            MaterialCheckBox checkBox = this.checkBox;
            // The checkbox mirrors locked and is written only when the two differ.
            if (checkBox.isChecked() != lockedValue) {
                checkBox.setChecked(lockedValue);
            }
        }
        if ((4136 & j) != 0) {
            this.imageView.setVisibility(i5);
            this.progressBar.setVisibility(i6);
        }
        if ((4608 & j) != 0) {
            this.primaryIcon.getRoot().setVisibility(i2);
            this.primaryIcon.setItemsGroup(stockItemsGroup2);
        }
        if ((4416 & j) != 0) {
            this.secondaryIcon.getRoot().setVisibility(i);
        }
        // Group data is pushed when the group's own bit is set, while visibility also depends on
        // locked.
        if ((4160 & j) != 0) {
            this.secondaryIcon.setItemsGroup(stockItemsGroup);
        }
        if ((5376 & j) != 0) {
            this.tertiaryIcon.getRoot().setVisibility(i4);
        }
        if ((j & 5120) != 0) {
            this.tertiaryIcon.setItemsGroup(stockItemsGroup3);
        }
        // The children bind last, so they see the groups set above.
        DataBindingBase2.executeBindingsOn(this.primaryIcon);
        DataBindingBase2.executeBindingsOn(this.secondaryIcon);
        DataBindingBase2.executeBindingsOn(this.tertiaryIcon);
    }

    @Override
    public final void setColorState(ActionListener colorState) {
        this.colorState = colorState;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void setUiData(UIData UiData) {
        this.uiData = UiData;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void setLocked(Boolean Locked) {
        this.locked = Locked;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included row also counts.
        return this.primaryIcon.hasPendingBindings() || this.secondaryIcon.hasPendingBindings() || this.tertiaryIcon.hasPendingBindings();
    }

    @Override
    public final void setPrimaryGroup(StockItemsGroup PrimaryGroup) {
        this.primaryGroup = PrimaryGroup;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 4096 alone matches every mask in executeBindings, since
            // each mask includes it.
            this.dirtyFlags = 4096;
        }
        this.primaryIcon.invalidateAll();
        this.secondaryIcon.invalidateAll();
        this.tertiaryIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setSecondaryGroup(StockItemsGroup SecondaryGroup) {
        this.secondaryGroup = SecondaryGroup;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Override
    public final void setTertiaryGroup(StockItemsGroup TertiaryGroup) {
        this.tertiaryGroup = TertiaryGroup;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(478);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int i = localFieldId;
        int i2 = fieldId;
        Object obj = object;
        switch (i) {
            case 0:
                com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding field0 = (com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) obj;
                // Only fieldId 0, the notification for the whole object, marks the card dirty; any
                // other field id returns false.
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bits 1, 2 and 4 appear in no executeBindings mask, so they only mark the
                    // card as pending.
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding field1 = (com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding field2 = (com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to the three included rows as well.
        this.primaryIcon.setLifecycleOwner(lifecycleOwner);
        this.secondaryIcon.setLifecycleOwner(lifecycleOwner);
        this.tertiaryIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for each recognized variable ID and false otherwise; ID 282 is accepted
        // without being stored.
        if (77 == variableId) {
            setUiData((UIData) variable);
        } else if (478 == variableId) {
            setPosition((Integer) variable);
        } else if (6 == variableId) {
            setExpanded((Boolean) variable);
        } else if (354 == variableId) {
            setSecondaryGroup((StockItemsGroup) variable);
        } else if (282 == variableId) {
            InvestorIntro investorIntro = (InvestorIntro) variable;
        } else if (164 == variableId) {
            setLocked((Boolean) variable);
        } else if (353 == variableId) {
            setPrimaryGroup((StockItemsGroup) variable);
        } else if (355 == variableId) {
            setTertiaryGroup((StockItemsGroup) variable);
        } else {
            if (66 != variableId) {
                return false;
            }
            setColorState((ActionListener) variable);
        }
        return true;
    }
}
