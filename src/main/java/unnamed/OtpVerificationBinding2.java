/*
 * Data binding for an OTP screen with no bound variables. The constructor maps 16 views, slot 0
 * being the root scroll view and slots 1 to 15 coming from sViewsWithIds, and keeps most of them
 * in fields. The dirtyFlags field, guarded by synchronizing on this, records whether a rebind is
 * pending: invalidateAll marks it and requests a rebind, and executeBindings only clears it,
 * because there is nothing to write into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextInputEditText;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class OtpVerificationBinding2 extends DataBindingBase2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppCompatImageView ivPaymentSuccess;
    public final AppCompatEditText otpBlockFive;
    public final AppCompatEditText otpBlockFour;
    public final AppCompatEditText otpBlockOne;
    public final MontserratMediumTextInputEditText otpBlockSix;
    public final AppCompatEditText otpBlockThree;
    public final AppCompatEditText otpBlockTwo;
    public final MontserratRegularTextView otpTimer;
    public final TextView tvContinueToVerify;
    public final MontserratMediumTextView tvResendOtp;
    public final MontserratBoldTextView tvUserEmail;
    public final View viewDivider;

    public long dirtyFlags;

    public OtpVerificationBinding2(final DataBindingComponent bindingComponent, final View root) {
        super(root, 0, bindingComponent);
        final Object[] bindings;
        // Each entry of the array is the view whose id maps to that slot.
        bindings = ViewDataBinding2.mapBindings(bindingComponent, root, 16, null, sViewsWithIds);
        this.ivPaymentSuccess = (AppCompatImageView) bindings[2];
        this.otpBlockFive = (AppCompatEditText) bindings[10];
        this.otpBlockFour = (AppCompatEditText) bindings[9];
        this.otpBlockOne = (AppCompatEditText) bindings[6];
        this.otpBlockSix = (MontserratMediumTextInputEditText) bindings[11];
        this.otpBlockThree = (AppCompatEditText) bindings[8];
        this.otpBlockTwo = (AppCompatEditText) bindings[7];
        // This row, the instruction text and the payment-success title are looked up but kept only
        // as locals, so no field exposes them.
        LinearLayout otpInputCode = (LinearLayout) bindings[5];
        this.otpTimer = (MontserratRegularTextView) bindings[12];
        this.tvContinueToVerify = (TextView) bindings[15];
        MontserratRegularTextView tvInstruction = (MontserratRegularTextView) bindings[3];
        FaustinaBoldTextView tvPaymentSuccess = (FaustinaBoldTextView) bindings[1];
        this.tvResendOtp = (MontserratMediumTextView) bindings[13];
        this.tvUserEmail = (MontserratBoldTextView) bindings[4];
        this.viewDivider = (View) bindings[14];
        this.dirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so a binding is pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted even though none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does, which makes hasPendingBindings false.
            this.dirtyFlags = 0;
        }
    }

    static {
        // Maps each view id to its slot in the bindings array; slot 0, the root, is left out.
        sViewsWithIds.put(R.id.tvPaymentSuccess, 1);
        sViewsWithIds.put(R.id.ivPaymentSuccess, 2);
        sViewsWithIds.put(R.id.tvInstruction, 3);
        sViewsWithIds.put(R.id.tvUserEmail, 4);
        sViewsWithIds.put(R.id.otp_inputCode, 5);
        sViewsWithIds.put(R.id.otp_block_one, 6);
        sViewsWithIds.put(R.id.otp_block_two, 7);
        sViewsWithIds.put(R.id.otp_block_three, 8);
        sViewsWithIds.put(R.id.otp_block_four, 9);
        sViewsWithIds.put(R.id.otp_block_five, 10);
        sViewsWithIds.put(R.id.otp_block_six, 11);
        sViewsWithIds.put(R.id.otp_timer, 12);
        sViewsWithIds.put(R.id.tvResendOtp, 13);
        sViewsWithIds.put(R.id.viewDivider, 14);
        sViewsWithIds.put(R.id.tvContinueToVerify, 15);
    }

}
