/*
 * Binding for a network error view with no bound variables: the superclass receives the root's
 * text view and retry image, and dirty tracking only records whether a binding pass is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.et.fonts.FaustinaRegularTextView;
import com.et.reader.activities.R;

public final class NetworkErrorBinding extends ViewBindingBase {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings clears it to 0
     * without touching any view.
     */
    public long mDirtyFlags = -1L;

    public NetworkErrorBinding(View view) {
        this(view, cqd.mapBindings(null, view, 3, null, VIEW_IDS));
    }

    private NetworkErrorBinding(View view, Object[] objArr) {
        super(null, view, (FaustinaRegularTextView) objArr[1], (ImageView) objArr[2]);
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every id as handled without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    static {
        // Slot 0 is the root, slot 1 network_pbm and slot 2 retry, the order the constructor
        // passes them to the superclass.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.network_pbm, 1);
        VIEW_IDS.put(R.id.retry, 2);
    }
}
