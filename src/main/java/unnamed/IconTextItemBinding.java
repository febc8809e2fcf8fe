/*
 * Data-binding class for a LinearLayout root holding an icon and a text view, exposing both as
 * fields. It declares no variables: setVariable accepts any id and executeBindings only clears the
 * dirty flag, so a rebind changes nothing on the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class IconTextItemBinding extends DataBindingBase2 {
    /**
     * Maps view ids to slots in the array returned by mapBindings; slot 0 is the root, so three
     * slots are requested.
     */
    public static final SparseIntArray idIndexMap;
    public final ImageView icon;
    public final MontserratRegularTextView text;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.iv_icon, 1);
        idIndexMap.put(android.R.id.text1, 2);
    }

    public IconTextItemBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        Object[] bindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 3, null, idIndexMap);
        this.icon = (ImageView) bindings[1];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        this.text = (MontserratRegularTextView) bindings[2];
        // invalidateAll below replaces this -1 with 1 and requests a rebind.
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single flag bit, reset to 0 by executeBindings, is what hasPendingBindings
            // reports.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
