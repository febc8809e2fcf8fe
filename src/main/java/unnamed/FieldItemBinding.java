/*
 * Data binding for a field row that writes two strings, field1 and labelName, into the field and
 * tvNewLabel text views. The checkbox, edit icon and divider are located but never bound. Setters
 * mark a dirty bit and request a rebind, and executeBindings applies only the texts whose bits
 * were set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class FieldItemBinding extends AbstractFieldItemBinding {

    /**
     * Maps layout ids to binding slots 3 to 5; slots 0 to 2 are not in this table.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * The bits are 0x2 labelName, 0x4 field1 and 0x8 full invalidation, and bit 0x1 is never set
     * in this class. The initial -1 is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.cb_field, 3);
        viewsWithIds.put(R.id.add_field_edit, 4);
        viewsWithIds.put(R.id.divider, 5);
    }

    public FieldItemBinding(View root) {
        this(root, cqd.mapBindings(null, root, 6, null, viewsWithIds));
    }

    private FieldItemBinding(View root, Object[] bindings) {
        // Slots are passed to the superclass as 4 add_field_edit image, 3 checkbox, 5 divider, 1
        // field text and 2 label text.
        super(null, root, (AppCompatImageView) bindings[4], (AppCompatCheckBox) bindings[3], (View) bindings[5],
                (MontserratRegularTextView) bindings[1], (MontserratRegularTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        field.setTag(null);
        tvNewLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLabelName(String labelName) {
        this.labelName = labelName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public final void setField(String field1) {
        this.field1 = field1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String labelName = this.labelName;
        String field1 = this.field1;
        // Mask 0xa selects labelName or invalidation, and 0xc selects field1 or invalidation. For
        // example, after only setField the flags are 0x4, so only the field text is rewritten.
        long labelFlags = 0xaL & dirtyFlags;
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBinder.setText(this.field, field1);
        }
        if (labelFlags != 0) {
            TextViewBinder.setText(this.tvNewLabel, labelName);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. Because 0x8 is in both masks, the next bind rewrites
                // both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (104 == variableId) {
            // the value is not bound anywhere, only its type is checked
            Boolean labelNew = (Boolean) variable;
            return true;
        }
        if (174 == variableId) {
            setLabelName((String) variable);
            return true;
        }
        if (176 == variableId) {
            setField((String) variable);
            return true;
        }
        // Unknown ids return false and nothing is stored.
        return false;
    }
}
