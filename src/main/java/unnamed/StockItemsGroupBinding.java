/*
 * Data binding that spreads a StockItemsGroup across three included item bindings and passes a
 * font handler to them. The handler branch of setVariable and setStockItemsGroup each mark a dirty
 * bit under the object lock and request a rebind. executeBindings takes and clears the bits, then
 * hands item1, item2 and item3 to the matching child and the handler to all three. The three
 * children also receive this binding's lifecycle owner, invalidation, pending-binding check and
 * binding execution.
 */
package unnamed;

import com.et.reader.constants.Constants;
import androidx.lifecycle.LifecycleOwner;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;

public final class StockItemsGroupBinding extends DataBindingBase2  {
    public final CardItemBinding5 item1View;
    public final CardTextBinding item2View;
    public final CardTextBinding item3View;
    /**
     * Four binding slots. The static block places the three item layouts under slot 0 at slots 1
     * to 3: the first uses the "new" variant and the other two share one layout.
     */
    public static final LayoutIncludes INCLUDES = new LayoutIncludes(4);
    public StockItemsGroup mStockItemsGroup;
    public Constants.Fonts mHandler;
    public long dirtyFlags;

    static {
        String[] layouts = {"item_sp_key_value_new", "item_sp_key_value", "item_sp_key_value"};
        INCLUDES.addIncludes(0, new int[]{1, 2, 3}, layouts,
                new int[]{R.layout.item_sp_key_value_new, R.layout.item_sp_key_value, R.layout.item_sp_key_value});
    }

    public StockItemsGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding2.mapBindings(bindingComponent, root, 4, INCLUDES, null));
    }

    private StockItemsGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracks three local fields, which onFieldChange maps to dirty bits 1, 2 and 4.
        super(root, 3, bindingComponent);
        CardItemBinding5 item1 = (CardItemBinding5) bindings[1];
        CardTextBinding item2 = (CardTextBinding) bindings[2];
        CardTextBinding item3 = (CardTextBinding) bindings[3];
        item1View = item1;
        item2View = item2;
        item3View = item3;
        // All bits are set until invalidateAll below narrows them to bit 32, so the first pass
        // binds both variables.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(item1View);
        setContainedBinding(item2View);
        setContainedBinding(item3View);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
item1View.setLifecycleOwner(lifecycleOwner);
item2View.setLifecycleOwner(lifecycleOwner);
item3View.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock, then each child in turn. The first child
            // with pending work ends the search.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (item1View.hasPendingBindings()) {
            return true;
        }
        if (item2View.hasPendingBindings()) {
            return true;
        }
        if (item3View.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs bit 32, which both masks in executeBindings (48 and 40)
            // include.
            dirtyFlags = 32L;
        }
item1View.invalidateAll();
item2View.invalidateAll();
item3View.invalidateAll();
        
        requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (767 == variableId) {
                // The handler has no setter, so this branch stores it, marks bit 8, notifies and
                // rebinds inline.
                this.mHandler = (Constants.Fonts) variable;
                synchronized(this) {
                    dirtyFlags |= 8L;
                }
                notifyPropertyChanged(767);
                super.requestRebind();
            }
            else if (373 == variableId) {
                setStockItemsGroup(((StockItemsGroup) (variable)));
            }
            else {
                // Any other id is left unhandled and reported as false.
                variableSet = false;
            }
        return variableSet;
    }
    
    public final void setStockItemsGroup(StockItemsGroup StockItemsGroup) {
        this.mStockItemsGroup = StockItemsGroup;
        synchronized(this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 1, field 1 sets bit 2 and field 2 sets bit 4, each only for field
        // id 0. These bits feed hasPendingBindings, but no mask in executeBindings includes them.
        switch (localFieldId) {
            case 2:
            return onChangeSecondCardText((CardTextBinding) object, fieldId);
            case 1:
            return onChangeCardItem((CardItemBinding5) object, fieldId);
            case 0:
            return onChangeFirstCardText((CardTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondCardText(CardTextBinding b, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCardItem(CardItemBinding5 b, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFirstCardText(CardTextBinding b, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Constants.Fonts handler = mHandler;
        StockItemsGroup StockItemsGroup = mStockItemsGroup;
        CardItem stockItemsGroupItem2 = null;
        CardItem stockItemsGroupItem1 = null;
        CardItem stockItemsGroupItem3 = null;
        // Mask 48 is stockItemsGroup (16) or invalidate-all (32). With a null group the three
        // items stay null and are still pushed below, so each child receives null.
        if ((dirtyFlags & 48L) != 0 && StockItemsGroup != null) {
// read StockItemsGroup.item2
stockItemsGroupItem2 = StockItemsGroup.getItem2();
// read StockItemsGroup.item1
stockItemsGroupItem1 = StockItemsGroup.getItem1();
// read StockItemsGroup.item3
stockItemsGroupItem3 = StockItemsGroup.getItem3();
        }
        if ((dirtyFlags & 48L) != 0) {
            item1View.setCardItem(stockItemsGroupItem1);
            item2View.setCardItem(stockItemsGroupItem2);
            item3View.setCardItem(stockItemsGroupItem3);
        }
        // Mask 40 is handler (8) or invalidate-all. The first child takes the handler as its font
        // style; the other two take it as their font weight.
        if ((dirtyFlags & 40L) != 0) {
            item1View.setFontStyle(handler);
            item2View.setFontWeight(handler);
            item3View.setFontWeight(handler);
        }
        // The children run their own pending bindings on every pass, after receiving the new
        // values above.
        ViewDataBinding2.executeBindingsOn(item1View);
        ViewDataBinding2.executeBindingsOn(item2View);
        ViewDataBinding2.executeBindingsOn(item3View);
    }
    // flag mapping
    //   flag 0 (0x1L): CardTextBinding (local field 0)
    //   flag 1 (0x2L): item1View
    //   flag 2 (0x4L): CardTextBinding (local field 2)
    //   flag 3 (0x8L): handler
    //   flag 4 (0x10L): stockItemsGroup
    //   flag 5 (0x20L): null
    // flag mapping end
}
