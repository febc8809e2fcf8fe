/*
 * Connects R.layout.item_view_company_peers_rp to ItemViewCompanyPeersRpBinding. mapBindings fills
 * a five-slot array: the CardView root goes in slot 0, and the headline, table, unit note and
 * add-more text go in the slots set by sViewsWithIds. The private constructor casts each slot into
 * the parent's fields. No data is bound, so the state is one dirty flag that invalidateAll sets to
 * 1, executeBindings clears to 0, and hasPendingBindings reads under the same lock.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.evrencoskun.tableview.TableView;

public class ItemViewCompanyPeersRpBindingImpl extends ItemViewCompanyPeersRpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from constructor order. For example, add_more sits in slot 4 but is
        // the parent's first argument. The ids here and the casts below must be changed together,
        // or a cast will fail at runtime.
        sViewsWithIds.put(R.id.sp_headline, 1);
        sViewsWithIds.put(R.id.tableContainer, 2);
        sViewsWithIds.put(R.id.values_are_in_unit, 3);
        sViewsWithIds.put(R.id.add_more, 4);
    }
    @NonNull
    private final CardView rootContainer;

    public ItemViewCompanyPeersRpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the root in slot 0 plus the four mapped ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemViewCompanyPeersRpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MontserratMediumTextView) bindings[4]
            , (MontserratBoldTextView) bindings[1]
            , (TableView) bindings[2]
            , (MontserratMediumItalicTextView) bindings[3]
            );
        this.rootContainer = (CardView) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first rebind. Until
        // executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held here. Any id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set as soon as the superclass constructor returns. The constructor's
     * invalidateAll then replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
