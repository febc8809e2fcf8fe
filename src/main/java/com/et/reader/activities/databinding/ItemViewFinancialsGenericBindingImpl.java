/*
 * Supplies the concrete binding for the financials card: a static id-to-slot table lets
 * mapBindings find ten views, which are passed to ItemViewFinancialsGenericBinding, and the root
 * CardView is tagged. The card has no bound variables, so the single dirty flag only records that
 * the first bind pass is still pending. executeBindings clears it and writes nothing to any view.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ItemViewFinancialsGenericBindingImpl extends ItemViewFinancialsGenericBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to an array slot from 1 to 10; slot 0 is reserved for the root CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.financials_headline, 1);
        sViewsWithIds.put(R.id.financials_type, 2);
        sViewsWithIds.put(R.id.insight_container, 3);
        sViewsWithIds.put(R.id.tableContainer, 4);
        sViewsWithIds.put(R.id.values_are_in_unit, 5);
        sViewsWithIds.put(R.id.master_class_container, 6);
        sViewsWithIds.put(R.id.background_view_more, 7);
        sViewsWithIds.put(R.id.view_more_text_view, 8);
        sViewsWithIds.put(R.id.view_more, 9);
        sViewsWithIds.put(R.id.content_group, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemViewFinancialsGenericBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemViewFinancialsGenericBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the table; for example, backgroundViewMore reads slot 7 and
        // contentGroup reads slot 10, matching their entries above.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.evrencoskun.tableview.TableView) bindings[4]
            , (com.et.fonts.MontserratMediumItalicTextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings reports true until the next
                // executeBindings.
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
        // No variables are declared, so no id is matched and the value passed in is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the entire bind pass, because no view depends on any variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
