/*
 * Data binding for a layout whose root is a ScrollView holding a learn-more text view and a
 * create-passkey button. It declares no bindable variables, so its only state is a dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class CreatePasskeyBindingImpl extends DataBindingBase {
    public static final SparseIntArray viewIdIndex;
    public long pendingFlags;
    public final MontserratBoldTextView btnCreatePasskey;
    public final MontserratMediumTextView tvLearnMore;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.tv_learn_more, 1);
        sparseIntArray.put(R.id.btn_create_passkey, 2);
    }

    public CreatePasskeyBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Three slots are requested: the root plus the two id-mapped views.
        Object[] bindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 3, null, viewIdIndex);
        this.btnCreatePasskey = (MontserratBoldTextView) bindings[2];
        this.tvLearnMore = (MontserratMediumTextView) bindings[1];
        // All bits set marks everything dirty, until invalidateAll below replaces the value with
        // 1.
        this.pendingFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as handled while storing nothing, since the layout has no
     * variables to bind.
     */
    @Override
    public final boolean setVariable(int i, Object o) {
        return true;
    }
}
