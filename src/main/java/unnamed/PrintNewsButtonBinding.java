/*
 * A data binding for a layout that holds a print-news container and a text button. The constructor
 * maps the three views in one pass, keeps the container and button as fields, clears the root's
 * tag and marks everything dirty. executeBindings only clears the dirty flags. setVariable accepts
 * only id 268.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class PrintNewsButtonBinding extends DataBindingBase2 {

    /**
     * Maps the container and button ids to slots 1 and 2 of the array returned by mapBindings;
     * slot 0 is the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.llPrintNewsContainer, 1);
        VIEWS_WITH_IDS.put(R.id.tvButton, 2);
    }

    public final MontserratRegularTextView button;
    public final LinearLayout printNewsContainer;

    public long dirtyFlags;

    public PrintNewsButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // 3 is the slot count: the root plus the two id-mapped views.
        Object[] os = mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS);

        LinearLayout llPrintNewsContainer = (LinearLayout) os[1];
        MontserratRegularTextView tvButton = (MontserratRegularTextView) os[2];
        this.printNewsContainer = llPrintNewsContainer;
        this.button = tvButton;

        // -1 marks every bit dirty until invalidateAll below replaces it with 2.
        this.dirtyFlags = -1L;

        ConstraintLayout root2 = (ConstraintLayout) os[0];
        root2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (268 != variableId) {
            return false;
        }
        String text = (String) value;
        return true;
    }
}
