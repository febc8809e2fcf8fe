/*
 * Data binding for a table card with no bound variables. It maps the card's views from the root
 * and passes the add-more view and the table to the parent binding. It keeps only a single dirty
 * bit, which executeBindings clears without updating any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.evrencoskun.tableview.TableView;

public final class TableViewBinding extends PeersRpItemBinding {
    /**
     * Maps layout ids to binding indexes 1 to 4; index 0, the root card, has no entry in this map.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.sp_headline, 1);
        sparseIntArray.put(R.id.tableContainer, 2);
        sparseIntArray.put(R.id.values_are_in_unit, 3);
        sparseIntArray.put(R.id.add_more, 4);
    }

    public TableViewBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at index 0 plus the four ids mapped above.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private TableViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4, the add-more view, and index 2, the table, go to the parent binding in that
        // order.
        super(bindingComponent, root, (MontserratMediumTextView) bindings[4], (TableView) bindings[2]);
        MontserratBoldTextView headline = (MontserratBoldTextView) bindings[1];
        MontserratMediumItalicTextView unitLabel = (MontserratMediumItalicTextView) bindings[3];
        // -1 marks everything dirty until invalidateAll narrows the mask to 1.
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, a rebind only clears the pending flag, so hasPendingBindings
            // then reports false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
