/*
 * Binds a corporate actions layout that holds five AgmEgmItemViewBinding includes and one
 * NoDataItemBinding include, plus a title, a query text view and a view-all row. A single long of
 * dirty bits records what changed: included bindings set their own bits through onFieldChange,
 * setQuery sets the query bit, and invalidateAll sets a full-refresh bit. executeBindings takes
 * and clears those bits under the object lock, writes the query text when needed, then runs each
 * included binding.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.recos.model.OverViewData;

public final class CorporateActionsDataBinding extends CorporateActionsBinding {

    /**
     * Describes includes across 11 binding slots: slot 1 contains six included layouts placed in
     * slots 3 to 8, five item views followed by the no-data item.
     */
    public static final DataBindingBase2.LayoutIncludes includes;
    /**
     * Maps plain view ids to binding slots, so titleTV lands in slot 9 and view_all_ll in slot 10,
     * the indexes the constructor casts.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Dirty bits, accessed inside synchronized(this): 0x1 to 0x20 mark the includes in order item1
     * to item5 then noDataItem, 0x1000 marks the query and 0x8000 means refresh everything.
     */
    public long dirtyFlags;

    static {
        final String[] tags = {"corporate_actions_agm_egm_item_view", "corporate_actions_agm_egm_item_view", "corporate_actions_agm_egm_item_view", "corporate_actions_agm_egm_item_view", "corporate_actions_agm_egm_item_view", "corporate_actions_no_data_item"};
        includes = new DataBindingBase2.LayoutIncludes(11);
        includes.setIncludes(1, new int[]{3, 4, 5, 6, 7, 8}, tags, new int[]{R.layout.corporate_actions_agm_egm_item_view, R.layout.corporate_actions_agm_egm_item_view, R.layout.corporate_actions_agm_egm_item_view, R.layout.corporate_actions_agm_egm_item_view, R.layout.corporate_actions_agm_egm_item_view, R.layout.corporate_actions_no_data_item});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleTV, 9);
        viewIdMap.put(R.id.view_all_ll, 10);
    }

    // bindings holds the views and included bindings of the layout, by index
    private CorporateActionsDataBinding(View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, slot 1 the container of the includes and slot 2 the
        // query text view; this cast order must match includes and viewIdMap.
        super(null, root, (AgmEgmItemViewBinding) bindings[3], (AgmEgmItemViewBinding) bindings[4], (AgmEgmItemViewBinding) bindings[5], (AgmEgmItemViewBinding) bindings[6], (AgmEgmItemViewBinding) bindings[7], (NoDataItemBinding) bindings[8], (LinearLayoutCompat) bindings[1], (MontserratBoldTextView) bindings[9], (MontserratSemiBoldTextView) bindings[2], (LinearLayoutCompat) bindings[10]);
        // This value is overwritten by invalidateAll at the end of the constructor.
        dirtyFlags = -1L;
        // Registers each included binding with this one as a contained binding.
        setContainedBinding(this.agmEgmItem1);
        setContainedBinding(this.agmEgmItem2);
        setContainedBinding(this.agmEgmItem3);
        setContainedBinding(this.agmEgmItem4);
        setContainedBinding(this.agmEgmItem5);
        RelativeLayout linkedDataItemContainer = (RelativeLayout) bindings[0];
        linkedDataItemContainer.setTag(null);
        setContainedBinding(this.noDataItem);
        this.layoutContainer.setTag(null);
        this.queryText.setTag(null);
        setRootTag(root);
        // Sets 0x8000 so the first executeBindings writes the query text and runs every included
        // binding.
        invalidateAll();
    }

    public CorporateActionsDataBinding(View root) {
        // Fills an 11-entry array from the view tree using includes and viewIdMap, then hands it
        // to the private constructor.
        this(root, mapBindings(null, root, 11, includes, viewIdMap));
    }

    /**
     * @return true if the binding may have changes since it was last bound.
     */
    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the included bindings are then asked one by one,
        // stopping at the first with pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (agmEgmItem1.hasPendingBindings()) {
            return true;
        }
        if (agmEgmItem2.hasPendingBindings()) {
            return true;
        }
        if (agmEgmItem3.hasPendingBindings()) {
            return true;
        }
        if (agmEgmItem4.hasPendingBindings()) {
            return true;
        }
        if (agmEgmItem5.hasPendingBindings()) {
            return true;
        }
        if (noDataItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates all binding expressions, including those of the included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x8000 alone is enough because
            // executeBindings tests it together with the query bit.
            dirtyFlags = 32768L;
        }
        agmEgmItem1.invalidateAll();
        agmEgmItem2.invalidateAll();
        agmEgmItem3.invalidateAll();
        agmEgmItem4.invalidateAll();
        agmEgmItem5.invalidateAll();
        noDataItem.invalidateAll();
        requestRebind();
    }

    /**
     * Marks the dirty bit of the included binding that changed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 are the five item bindings in order and 5 is the no-data binding;
        // any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAgmEgmItem1((AgmEgmItemViewBinding) object, fieldId);
            case 1:
                return onChangeAgmEgmItem2((AgmEgmItemViewBinding) object, fieldId);
            case 2:
                return onChangeAgmEgmItem3((AgmEgmItemViewBinding) object, fieldId);
            case 3:
                return onChangeAgmEgmItem4((AgmEgmItemViewBinding) object, fieldId);
            case 4:
                return onChangeAgmEgmItem5((AgmEgmItemViewBinding) object, fieldId);
            case 5:
                return onChangeNoDataItem((NoDataItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAgmEgmItem1(AgmEgmItemViewBinding AgmEgmItem, int fieldId) {
        // Only fieldId 0 marks this include dirty, setting bit 0x1; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgmEgmItem2(AgmEgmItemViewBinding AgmEgmItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgmEgmItem3(AgmEgmItemViewBinding AgmEgmItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgmEgmItem4(AgmEgmItemViewBinding AgmEgmItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgmEgmItem5(AgmEgmItemViewBinding AgmEgmItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoDataItem(NoDataItemBinding NoDataItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the lifecycle owner.
     *
     * @param lifecycleOwner The lifecycle owner to use.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to all six included bindings after this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.agmEgmItem1.setLifecycleOwner(lifecycleOwner);
        this.agmEgmItem2.setLifecycleOwner(lifecycleOwner);
        this.agmEgmItem3.setLifecycleOwner(lifecycleOwner);
        this.agmEgmItem4.setLifecycleOwner(lifecycleOwner);
        this.agmEgmItem5.setLifecycleOwner(lifecycleOwner);
        this.noDataItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets a variable. Only the query is used by this layout; the other values are only type-checked.
     *
     * @param variableId The variable's identifier
     * @param value      The new value to set
     * @return {@code true} if the variable is known to this binding
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 775 changes state, through setQuery; the other recognised ids just cast the
        // value, so a wrong type throws ClassCastException and a null for 320 throws
        // NullPointerException on unboxing, otherwise they return true.
        if (345 == variableId) {
            OverViewData agmData = (OverViewData) value;
        } else if (346 == variableId) {
            OverViewData egmData = (OverViewData) value;
        } else if (178 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) value;
        } else if (347 == variableId) {
            OverViewData otherCorporateData = (OverViewData) value;
        } else if (177 == variableId) {
            String caText = (String) value;
        } else if (729 == variableId) {
            String queryText = (String) value;
        } else if (775 == variableId) {
            setQuery((java.lang.String) value);
        } else if (156 == variableId) {
            String boardText = (String) value;
        } else if (320 == variableId) {
            ((Boolean) value).booleanValue();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy then clear under the lock, so bits set while binding runs are kept for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String query = this.query;
        // 0x9000 is 0x1000 | 0x8000: after setQuery the flags hold 0x1000 and 0x1000 & 0x9000 =
        // 0x1000, so the text is set; with only an include bit such as 0x4 the test gives 0 and
        // the text is left alone.
        if ((dirtyFlags & 0x9000L) != 0) {
            TextViewBindingAdapter.setText(queryText, query);
        }
        // Included bindings run on every pass, whatever bits were set.
        executeBindingsOn(agmEgmItem1);
        executeBindingsOn(agmEgmItem2);
        executeBindingsOn(agmEgmItem3);
        executeBindingsOn(agmEgmItem4);
        executeBindingsOn(agmEgmItem5);
        executeBindingsOn(noDataItem);
    }

    @Override
    public void setQuery(String query) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.query = query;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        // 775 is the same id that setVariable routes to setQuery.
        notifyPropertyChanged(775);
        super.requestRebind();
    }

}
