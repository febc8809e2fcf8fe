/*
 * Binds a corporate-actions rights card: a root layout holding a header text and a container, with
 * five rights-item includes and one no-data include, plus a title and a view-all row. The
 * constructor maps eleven views, registers the six includes as child bindings and marks everything
 * dirty. setTitle and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * consumes the flags under the lock, writes the header text when its bits are set and then runs
 * every child binding. Lifecycle owners and pending-binding checks are passed on to the same six
 * children.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.recos.model.OverViewData;

public final class CorporateActionsBinding extends RightsViewBinding {
    /**
     * Describes the six layouts included inside the container view; it is filled in the static
     * block.
     */
    public static final IncludedLayouts includedLayouts;

    /**
     * Maps the two id-only views to their slots, 9 and 10, in the mapped view array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bit set of pending work, guarded by this object's lock: bits 0x1 to 0x20 mark child-binding
     * changes, 0x1000 marks a new title and 0x8000 a full invalidation.
     */
    public long dirtyFlags;

    public CorporateActionsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Maps the eleven views under the root into one array whose indices the private
        // constructor reads.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, CorporateActionsBinding.includedLayouts, viewIds));
    }

    private CorporateActionsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Array slots: 0 root, 1 container, 2 header text, 3 to 7 rights items, 8 no-data include,
        // 9 title text, 10 view-all row.
        super(dataBindingComponent, view, (ErrorLayoutBinding7) array[8], (LinearLayoutCompat) array[1], (RightsItemBinding) array[3], (RightsItemBinding) array[4], (RightsItemBinding) array[5], (RightsItemBinding) array[6], (RightsItemBinding) array[7], (MontserratBoldTextView) array[9], (MontserratSemiBoldTextView) array[2], (LinearLayoutCompat) array[10]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) array[0]).setTag((Object) null);
        // Registers each included layout's binding as a child of this one.
        this.setContainedBinding(this.noDataInclude);
        this.rightsContainer.setTag((Object) null);
        this.setContainedBinding(this.rightsItem1);
        this.setContainedBinding(this.rightsItem2);
        this.setContainedBinding(this.rightsItem3);
        this.setContainedBinding(this.rightsItem4);
        this.setContainedBinding(this.rightsItem5);
        this.headerText.setTag((Object) null);
        this.setRootTag(view);
        // Sets the full-invalidation bit, which replaces the -1 written above, and requests the
        // first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        // Flags are copied and reset under the lock, so a setter that runs during binding sets
        // fresh bits for another pass and they are not lost.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        // 0x9000 combines the title bit 0x1000 and the full-invalidation bit 0x8000. After
        // setTitle("A") the flags hold 0x1000, the test passes and the header shows "A".
        if ((l & 0x9000L) != 0L) {
            TextStyleUtils.setLazyText(headerText, title);
        }
        // Child bindings are executed on every pass, whatever the flags hold.
        executeBindingsOn(rightsItem1);
        executeBindingsOn(rightsItem2);
        executeBindingsOn(rightsItem3);
        executeBindingsOn(rightsItem4);
        executeBindingsOn(rightsItem5);
        executeBindingsOn(noDataInclude);
    }

    @Override
    public final void setTitle(final String k) {
        // The field is written before the dirty bit is set, so executeBindings reads the new
        // title.
        this.title = k;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        // 774 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(774);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32768L;
        }
        // Each child is invalidated too, so a full refresh reaches all six includes.
        this.rightsItem1.invalidateAll();
        this.rightsItem2.invalidateAll();
        this.rightsItem3.invalidateAll();
        this.rightsItem4.invalidateAll();
        this.rightsItem5.invalidateAll();
        this.noDataInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // n selects which child binding changed: 0 is the no-data include and 1 to 5 are
        // rights-item bindings. Any other id returns false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeNoDataInclude((ErrorLayoutBinding7)o, n2);
            }
            case 1: {
                return this.onChangeViewAllInclude((RightsItemBinding)o, n2);
            }
            case 2: {
                return this.onChangeRightsItem4((RightsItemBinding)o, n2);
            }
            case 3: {
                return this.onChangeRightsItem3((RightsItemBinding)o, n2);
            }
            case 4: {
                return this.onChangeRightsItem2((RightsItemBinding)o, n2);
            }
            case 5: {
                return this.onChangeRightsItem1((RightsItemBinding)o, n2);
            }
        }
    }

    private boolean onChangeNoDataInclude(final ErrorLayoutBinding7 binding7, final int n) {
        // All six handlers follow this pattern: only property id 0 sets the bit and returns true,
        // while any other id returns false and leaves the flags unchanged.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeViewAllInclude(final RightsItemBinding b, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
        }
    }

    private boolean onChangeRightsItem4(final RightsItemBinding b, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
        }
    }

    private boolean onChangeRightsItem3(final RightsItemBinding b, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
        }
    }

    private boolean onChangeRightsItem2(final RightsItemBinding b, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }

    private boolean onChangeRightsItem1(final RightsItemBinding b, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.rightsItem1.setLifecycleOwner(lifecycleOwner);
        this.rightsItem2.setLifecycleOwner(lifecycleOwner);
        this.rightsItem3.setLifecycleOwner(lifecycleOwner);
        this.rightsItem4.setLifecycleOwner(lifecycleOwner);
        this.rightsItem5.setLifecycleOwner(lifecycleOwner);
        this.noDataInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock. The children are then asked in order, and the
            // first one with pending work ends the check.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.rightsItem1.hasPendingBindings()) {
            return true;
        }
        if (this.rightsItem2.hasPendingBindings()) {
            return true;
        }
        if (this.rightsItem3.hasPendingBindings()) {
            return true;
        }
        if (this.rightsItem4.hasPendingBindings()) {
            return true;
        }
        if (this.rightsItem5.hasPendingBindings()) {
            return true;
        }
        if (this.noDataInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for every id this layout declares and false otherwise.
        boolean b = true;
        // variables this layout does not bind are only type-checked
        if (345 == n) {
            // A value of the wrong type fails here with ClassCastException, so even the unused ids
            // reject mismatched variables.
            final OverViewData overViewData = (OverViewData)o;
            b = true;
        }
        else if (346 == n) {
            final OverViewData viewAllData = (OverViewData)o;
        }
        else if (178 == n) {
            final View.OnClickListener clickListener = (View.OnClickListener)o;
        }
        else if (347 == n) {
            final OverViewData triggerData = (OverViewData)o;
        }
        else if (177 == n) {
            final String list = (String)o;
        }
        else if (728 == n) {
            final String type = (String)o;
        }
        else if (774 == n) {
            this.setTitle((String)o);
        }
        else if (156 == n) {
            final String id = (String)o;
        }
        else if (320 == n) {
            ((Boolean)o).booleanValue();
        }
        else {
            // An unknown id returns false, telling the caller this binding did not accept the
            // variable.
            b = false;
        }
        return b;
    }

    static {
        // Eleven slots, matching the count passed to mapBindings.
        includedLayouts = new IncludedLayouts(11);
        final String[] array = {"corporate_actions_rights_item_view", "corporate_actions_rights_item_view", "corporate_actions_rights_item_view", "corporate_actions_rights_item_view", "corporate_actions_rights_item_view", "corporate_actions_no_data_item"};
        // The six includes sit in slot 1, the container, and occupy slots 3 to 8: the five
        // rights-item views, then the no-data view.
        CorporateActionsBinding.includedLayouts.setIncludes(1, new int[] { 3, 4, 5, 6, 7, 8 }, array, new int[] { R.layout.corporate_actions_rights_item_view, R.layout.corporate_actions_rights_item_view, R.layout.corporate_actions_rights_item_view, R.layout.corporate_actions_rights_item_view, R.layout.corporate_actions_rights_item_view, R.layout.corporate_actions_no_data_item });
        // Slots 9 and 10 hold the title text and the view-all row, found by their ids.
        CorporateActionsBinding.viewIds.put(R.id.titleTV, 9);
        CorporateActionsBinding.viewIds.put(R.id.view_all_ll, 10);
    }
}
