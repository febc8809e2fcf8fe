/*
 * Data-binding class for a bottom sheet with a title, a close button, name and description inputs,
 * cancel and update buttons and a progress bar; it wires views but binds no variables. The public
 * constructor has mapBindings fill a 15-slot array using the static id-to-slot table. The private
 * constructor hands those slots to the superclass by index. dirtyFlags is guarded by
 * synchronized(this) and records whether a rebind is pending: invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings clears it to 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditDialogBinding extends com.et.reader.activities.databinding.SaveScreenerBottomSheetBinding {
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 holds the root
     * CoordinatorLayout and has no entry here.
     */
    public static final SparseIntArray idToViewIndex = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int index, Object sender, int bindingFlags) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object value) {
        // Reports success for any variable id even though nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public EditDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, idToViewIndex));
    }

    // Receives the views mapped once from the layout.
    private EditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[12], (AppCompatImageView) bindings[3], (AppCompatButton) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (View) bindings[11], (TextInputEditText) bindings[10], (TextInputLayout) bindings[9], (TextInputLayout) bindings[6], (TextInputEditText) bindings[7], (ProgressBar) bindings[14], (com.google.android.material.textview.MaterialTextView) bindings[8], (com.google.android.material.textview.MaterialTextView) bindings[5], (AppCompatTextView) bindings[2], (View) bindings[4]);
        // -1 sets every dirty bit before invalidateAll below narrows the value to 1.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        idToViewIndex.put(R.id.container, 1);
        idToViewIndex.put(R.id.tv_title, 2);
        idToViewIndex.put(R.id.btn_close, 3);
        idToViewIndex.put(R.id.view, 4);
        idToViewIndex.put(R.id.tv_name_label, 5);
        idToViewIndex.put(R.id.input_layout_name, 6);
        idToViewIndex.put(R.id.input_name, 7);
        idToViewIndex.put(R.id.tv_desc_label, 8);
        idToViewIndex.put(R.id.input_layout_desc, 9);
        idToViewIndex.put(R.id.input_desc, 10);
        idToViewIndex.put(R.id.divider_bottom, 11);
        idToViewIndex.put(R.id.btn_cancel, 12);
        idToViewIndex.put(R.id.btn_update, 13);
        idToViewIndex.put(R.id.progress_bar, 14);
    }
}
