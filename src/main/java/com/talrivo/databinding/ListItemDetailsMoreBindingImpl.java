/*
 * Binds an inflated row with a LinearLayout root and five views found by id: a divider View, a
 * ListenButton, an ImageView and two Montserrat text views. The id table assigns each view a slot,
 * and mapBindings fills a six-slot array. Slots 1 to 5 go to the superclass constructor and slot 0
 * stays here, and invalidateAll then schedules one pass that clears the dirty bit.
 */
package com.talrivo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.talrivo.R;
import com.talrivo.view.widget.ListenButton;

/**
 * Binds R.layout.list_item_details_more. The layout has no variables, so a bind only clears the dirty flag;
 * the screen code fills the views.
 */
public class ListItemDetailsMoreBindingImpl extends ListItemDetailsMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots; for example, R.id.btn_play lands in bindings[2].
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the views found by id take slots 1 to 5.
        sViewsWithIds.put(R.id.bottom_divider, 1);
        sViewsWithIds.put(R.id.btn_play, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_headline, 5);
    }
    // all flags set until the first bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ListItemDetailsMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root and one for each entry in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemDetailsMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table order, so bindings[4] must be the tv_date view, and a type
        // mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ListenButton) bindings[2]
            , (ImageView) bindings[3]
            , (MontserratRegularTextView) bindings[4]
            , (MontserratBoldTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every slot is assigned and the root is tagged.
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
            // The flag is nonzero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
