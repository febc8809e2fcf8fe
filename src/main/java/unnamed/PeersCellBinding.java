/*
 * Keeps references to a cell layout's root RelativeLayout and its text view, looked up once at
 * construction, plus one dirty flag. With no variables bound, a rebind only clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class PeersCellBinding extends DataBindingBase {
    @NonNull
    public final MontserratMediumTextView peersCellData;
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    public PeersCellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, 0, bindingComponent);
        // sViewsWithIds is a static field, so it is filled before any instance is built even
        // though it is declared below. The count 3 covers the root at slot 0, peers_cell_data at
        // slot 1 and the separator at slot 2; the separator gets no field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.peersCellData = (MontserratMediumTextView) bindings[1];
        // Starts fully dirty; invalidateAll then narrows the flag to the single bit in use.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.peers_cell_data, 1);
        sViewsWithIds.put(R.id.peers_cell_separator, 2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because nothing is bound; hasPendingBindings stays true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any variable ID while storing nothing.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
        Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
