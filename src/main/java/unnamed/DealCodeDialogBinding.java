/*
 * Binds the deal-code dialog layout. The constructor resolves six view slots once, and the
 * dirty-flag methods track whether a rebind is pending. executeBindings writes no view content, so
 * a rebind only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class DealCodeDialogBinding
        extends DataBindingBase2 {
    /**
     * Maps layout ids to slots 1 to 5 of the array that mapBindings returns; slot 0 is the root,
     * which is not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public DealCodeDialogBinding(final DataBindingComponent bindingComponent, final View view) {
        super(view, 0, bindingComponent);
        // The count 6 is the root plus the five listed ids.
        final Object[] mapBindings =
                DataBindingBase2.mapBindings(bindingComponent, view, 6, null, DealCodeDialogBinding.sViewsWithIds);
        final MontserratRegularTextView btnCancel = (MontserratRegularTextView) mapBindings[4];
        final AppCompatImageView btnClose = (AppCompatImageView) mapBindings[5];
        final MontserratBoldTextView btnSave = (MontserratBoldTextView) mapBindings[3];
        final MontserratBoldTextView dealCodeMessage = (MontserratBoldTextView) mapBindings[1];
        final MontserratMediumTextView dealCodeText = (MontserratMediumTextView) mapBindings[2];
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * No observable fields are bound, so no field change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.deal_code_message, 1);
        DealCodeDialogBinding.sViewsWithIds.put(R.id.deal_code_text, 2);
        DealCodeDialogBinding.sViewsWithIds.put(R.id.btn_save, 3);
        DealCodeDialogBinding.sViewsWithIds.put(R.id.btn_cancel, 4);
        DealCodeDialogBinding.sViewsWithIds.put(R.id.btn_close, 5);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Id 533 is accepted and its value is cast to String, so any other type throws
     * ClassCastException; every other id returns false.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        if (533 == n) {
            final String value = (String) o;
            return true;
        }
        return false;
    }
}
