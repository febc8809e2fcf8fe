/*
 * Data binding with no variables, so a bind only clears a dirty flag. viewIdMap gives each view id
 * its slot in the array from mapBindings, where slot 0 is the root layout. The private constructor
 * passes those slots to the superclass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ViewNameItemBinding extends ItemBinding4 {

    
    /**
     * These slots must match the casts in the private constructor: 1 and 3 are image views, 2 is
     * the text view and 4 is the checkbox.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static  {
        viewIdMap.put(R.id.iv_drag_view, 1);
        viewIdMap.put(R.id.tv_view_name, 2);
        viewIdMap.put(R.id.iv_edit, 3);
        viewIdMap.put(R.id.cb_select, 4);
    }
    
    /**
     * -1 marks everything dirty until invalidateAll in the constructor sets it to 1;
     * executeBindings then sets it to 0.
     */
    public long dirtyFlags = -1L;

    // constructor
    public ViewNameItemBinding(DataBindingComponent bindingComponent, View view) {
        // 5 is the array size: the root plus the four mapped views.
        this(bindingComponent, view, DataBindingBase2.mapBindings(bindingComponent, view, 5, null, ViewNameItemBinding.viewIdMap));
    }

    // the views are mapped once and handed to the superclass
    private ViewNameItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialCheckBox) bindings[4], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // invalidateAll sets a pending flag and requests a rebind, so the first bind is scheduled
        // as soon as the binding is built.
        invalidateAll();
    }

     @Override
     public void executeBindings() {
         synchronized(this) {
             this.dirtyFlags = 0L;
         }
     }

     @Override
     public boolean hasPendingBindings() {
         synchronized(this) {
             return dirtyFlags != 0L;
         }
     }

     @Override
     public void invalidateAll() {
         synchronized(this) {
             this.dirtyFlags = 1L;
         }
         this.requestRebind();
     }

     @Override
     public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
         // There are no observed fields, so no change ever triggers a rebind.
         return false;
     }

     @Override
    public boolean setVariable(int variableId, Object obj) {
        // Every variable id is accepted, and nothing is stored.
        return true;
    }
}
