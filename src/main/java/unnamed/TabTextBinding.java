/*
 * Data binding for a layout with a text view and no bound variables. Construction maps the views,
 * clears the root's tag and requests one pass, and that pass only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class TabTextBinding extends DataBindingBase2 {
    /**
     * Maps the tab_text view id to index 1 of the bindings array; index 0 is the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(R.id.tab_text, 1);
    }

    public TabTextBinding(DataBindingComponent component, View view) {
        super(view, 0, component);
        this.dirtyFlags = -1;
        // There are two views in total: the root ConstraintLayout and the
        // MontserratMediumTextView.
        Object[] bindings = mapBindings(component, view, 2, null, viewIds);
        MontserratMediumTextView montserratmediumtextview = (MontserratMediumTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    /**
     * Returns true for any id and stores nothing, since this binding holds no variable fields.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
