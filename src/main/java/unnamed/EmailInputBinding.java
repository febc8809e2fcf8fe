/*
 * Data binding for an email entry layout that has no bound variables or observable fields. The
 * public constructor maps five views from the root using viewIdIndex, with the root in slot 0 and
 * the ids in the table in slots 1 to 4. The private constructor keeps three of those views as
 * public fields. mDirtyFlags is the only pending state: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EmailInputBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final MontserratBoldTextView continueText;
    public long mDirtyFlags;

    public EmailInputBinding(@NonNull View view) {
        // The 5 is the size of the mapped array, which must cover the highest slot in viewIdIndex
        // (4) plus the root in slot 0.
        this(view, ViewDataBinding.mapBindings(
                null, view, 5, null, viewIdIndex));
    }

    // The views are mapped before the base constructor runs.
    private EmailInputBinding(View view, Object[] object) {
        super(null, view, 0);
        TextInputLayout textInputLayout = (TextInputLayout) object[2];
        TextInputEditText textInputEditText = (TextInputEditText) object[3];
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) object[4];
        FaustinaSemiBoldTextView faustinaSemiBoldTextView = (FaustinaSemiBoldTextView) object[1];
        this.emailLayout = textInputLayout;
        this.emailInput = textInputEditText;
        this.continueText = montserratBoldTextView;
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) object[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // There are no observable fields, so a field change never asks for a rebind.
        return false;
    }

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.tvHeading, 1);
        viewIdIndex.put(R.id.etEmailInput, 2);
        viewIdIndex.put(R.id.input_email_field, 3);
        viewIdIndex.put(R.id.tvContinueToVerify, 4);
    }

    @Override
    public final void executeBindings() {
        // Locking on this keeps the flag write consistent with the reads in hasPendingBindings and
        // the write in invalidateAll across threads.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Any variable id is accepted with true, although nothing is stored.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
