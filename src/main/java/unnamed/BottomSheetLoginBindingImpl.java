/*
 * Data binding for the login bottom sheet, which binds no variables. It maps eight view ids to
 * binding slots and passes the close button, the email and passkey rows and the root coordinator
 * to the base class. It tracks a single dirty bit, so executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class BottomSheetLoginBindingImpl extends BottomSheetBindingBase {

    /**
     * Maps layout view ids to indexes in the bindings array that mapBindings fills. Slot 0 is the
     * root CoordinatorLayout, which has no id entry here.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.ll_bottom_sheet, 1);
        VIEW_ID_MAP.put(R.id.button_login_email, 2);
        VIEW_ID_MAP.put(R.id.iv_login_email, 3);
        VIEW_ID_MAP.put(R.id.tv_login_email, 4);
        VIEW_ID_MAP.put(R.id.button_login_passkey, 5);
        VIEW_ID_MAP.put(R.id.iv_login_passkey, 6);
        VIEW_ID_MAP.put(R.id.tv_login_passkey, 7);
        VIEW_ID_MAP.put(R.id.btn_close, 8);
    }

    public BottomSheetLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count is 9: the root at index 0 plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding2.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
    }

    private BottomSheetLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the close button from slot 8, the email and passkey containers
        // from slots 2 and 5, and the root from slot 0.
        super(bindingComponent, root, (ImageButton) bindings[8], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[5], (CoordinatorLayout) bindings[0]);
        // These views are cast but not kept, so a layout whose view types do not match fails here
        // with ClassCastException.
        ImageView emailIcon = (ImageView) bindings[3];
        ImageView passkeyIcon = (ImageView) bindings[6];
        LinearLayout bottomSheet = (LinearLayout) bindings[1];
        MontserratRegularTextView emailText = (MontserratRegularTextView) bindings[4];
        MontserratRegularTextView passkeyText = (MontserratRegularTextView) bindings[7];
        // All bits are set during construction until invalidateAll below replaces them with 1.
        this.dirtyFlags = -1L;
        this.rootCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so executing the bindings only resets the dirty state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this binding uses; any nonzero value makes hasPendingBindings
            // return true.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any variable id, even though no value is stored.
        return true;
    }
}
