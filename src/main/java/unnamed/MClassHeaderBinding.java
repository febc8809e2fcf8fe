/*
 * Binds a header layout made of a root ConstraintLayout and three text views. The public
 * constructor maps all four views in one pass and hands them to
 * MasterClassEntryPointItemViewBinding, then clears the root tag and marks itself dirty. The
 * layout has no variables, so a rebind does nothing but clear the single bit that invalidateAll
 * sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class MClassHeaderBinding extends MasterClassEntryPointItemViewBinding {

    /**
     * Maps view ids to binding slots. Slot 0 is the root, so mclass_header lands at 1,
     * mclass_sub_header at 2 and mclass_cta_btn at 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.mclass_header, 1);
        viewIdMap.put(R.id.mclass_sub_header, 2);
        viewIdMap.put(R.id.mclass_cta_btn, 3);
    }

    public long dirtyFlags;

    public MClassHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots in total, with no included layouts.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // the views are mapped once and handed to the super constructor
    private MClassHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: after the root, the superclass receives slot 3
        // (cta_btn, semi-bold), then slot 1 (extra-bold), then slot 2 (medium).
        super(bindingComponent, root,
                    (ConstraintLayout) bindings[0]
                    , (MontserratSemiBoldTextView) bindings[3]
                    , (MontserratExtraBoldTextView) bindings[1]
                    , (MontserratMediumTextView) bindings[2]
                    );
        // -1 marks everything dirty until invalidateAll narrows it to 1.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the next executeBindings clears the bit.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any variable id is accepted without being stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
