/*
 * Binds five string variables to the text views of an OTP verification layout. Each setter, or
 * setVariable by id, stores the value, ORs one bit into mDirtyFlags, notifies the property id and
 * requests a rebind. executeBindings then snapshots and clears the flags under the lock and
 * updates only the views whose bit, or the full-refresh bit 0x20 from invalidateAll, is set. A
 * value that is null or empty is replaced by a string resource before it reaches its view. The
 * constructor pulls sixteen views out of the inflated root, clears the bound views' tags and
 * schedules a first full bind.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class OtpVerificationBinding extends ViewDataBinding {

    /**
     * Maps layout ids of views with no binding to slots 6 to 15 of the array from mapBindings; the
     * constructor reads slots 0 to 5 for the root and the five bound text views.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.edit_text_container, 6);
        VIEW_IDS.put(R.id.otp_block_one, 7);
        VIEW_IDS.put(R.id.otp_block_two, 8);
        VIEW_IDS.put(R.id.otp_block_three, 9);
        VIEW_IDS.put(R.id.otp_block_four, 10);
        VIEW_IDS.put(R.id.otp_block_five, 11);
        VIEW_IDS.put(R.id.otp_block_six, 12);
        VIEW_IDS.put(R.id.otp_timer, 13);
        VIEW_IDS.put(R.id.resend_container, 14);
        VIEW_IDS.put(R.id.divider, 15);
    }

    /**
     * Current variable values, read by executeBindings; their dirty bits are otp 0x1, heading 0x2,
     * submitText 0x4, resendText 0x8 and errorMessage 0x10.
     */
    public String otp;
    public String heading;
    public String resendText;
    public String errorMessage;
    public String submitText;

    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatEditText otpBlockFive;
    @NonNull
    public final AppCompatEditText otpBlockFour;
    @NonNull
    public final AppCompatEditText otpBlockOne;
    @NonNull
    public final MontserratMediumTextInputEditText otpBlockSix;
    @NonNull
    public final AppCompatEditText otpBlockThree;
    @NonNull
    public final AppCompatEditText otpBlockTwo;
    @NonNull
    public final MontserratRegularTextView errorView;
    @NonNull
    public final FaustinaSemiBoldTextView verifyButton;
    @NonNull
    public final MontserratRegularTextView headingView;
    @NonNull
    public final MontserratRegularTextView otpTimer;
    @NonNull
    public final LinearLayout resendContainer;
    @NonNull
    public final MontserratSemiBoldTextView resendView;
    @NonNull
    public final MontserratBoldTextView submitView;

    /**
     * Pending-change bitmask, guarded by synchronized(this); it starts with every bit set, but the
     * constructor's invalidateAll replaces it with 0x20 before any bind.
     */
    public long mDirtyFlags = -1L;

    public OtpVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.divider = (View) bindings[15];
        this.otpBlockFive = (AppCompatEditText) bindings[11];
        this.otpBlockFour = (AppCompatEditText) bindings[10];
        this.otpBlockOne = (AppCompatEditText) bindings[7];
        this.otpBlockSix = (MontserratMediumTextInputEditText) bindings[12];
        this.otpBlockThree = (AppCompatEditText) bindings[9];
        this.otpBlockTwo = (AppCompatEditText) bindings[8];
        this.errorView = (MontserratRegularTextView) bindings[4];
        this.verifyButton = (FaustinaSemiBoldTextView) bindings[1];
        this.headingView = (MontserratRegularTextView) bindings[2];
        this.otpTimer = (MontserratRegularTextView) bindings[13];
        this.resendContainer = (LinearLayout) bindings[14];
        this.resendView = (MontserratSemiBoldTextView) bindings[3];
        this.submitView = (MontserratBoldTextView) bindings[5];
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        // Tags are cleared only on the root and the five text views that executeBindings writes
        // to; the views in slots 6 to 15 keep theirs.
        rootLayout.setTag(null);
        this.errorView.setTag(null);
        this.verifyButton.setTag(null);
        this.headingView.setTag(null);
        this.resendView.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all five views, with resource
        // defaults for variables that are still null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because 0x20 is part of every mask in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, whether from a setter or from invalidateAll, until
            // executeBindings clears the flags.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {

        // Ids not matched return false so the caller knows this layout has no such variable; a
        // non-String value for a matched id fails at the cast with ClassCastException, while null
        // is accepted.
        boolean variableSet = true;
        if (220 == variableId) {
            setOtp((String) variable);
        } else if (692 == variableId) {
            setHeading((String) variable);
        } else if (697 == variableId) {
            setSubmitText((String) variable);
        } else if (512 == variableId) {
            // resendText has no setter, so this branch does the same four steps inline with bit
            // 0x8.
            this.resendText = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(512);
            super.requestRebind();
        } else if (456 == variableId) {
            setErrorMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setOtp(@Nullable String Otp) {
        // Calls made before the rebind runs accumulate their bits, so the next executeBindings
        // handles all of them in one pass.
        this.otp = Otp;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    public final void setHeading(@Nullable String Heading) {
        this.heading = Heading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(692);
        super.requestRebind();
    }
    public final void setSubmitText(@Nullable String SubmitText) {
        this.submitText = SubmitText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(697);
        super.requestRebind();
    }
    public final void setErrorMessage(@Nullable String ErrorMessage) {
        this.errorMessage = ErrorMessage;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observed fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once into locals so every view in this pass sees the same snapshot.
        String otp = this.otp;
        String heading = this.heading;
        String submitText = this.submitText;
        String resendText = this.resendText;
        String errorMessage = this.errorMessage;
        boolean textUtilsIsEmptyOtp = false;
        String errorText = null;
        boolean textUtilsIsEmptyErrorMessage = false;
        String verifyText = null;
        boolean textUtilsIsEmptyHeading = false;
        boolean textUtilsIsEmptySubmitText = false;
        boolean textUtilsIsEmptyResendText = false;
        String resendLabel = null;
        String headingText = null;
        String submitLabel = null;

        // Each mask pairs one variable's bit with 0x20; after only setHeading("Top"), dirtyFlags
        // is 0x2, so just the 0x22 blocks run and only headingView changes, to "Top".
        if ((dirtyFlags & 0x21L) != 0) {

            // TextUtils.isEmpty is true for both null and "", so either one falls back to a
            // resource below.
            textUtilsIsEmptyOtp = TextUtils.isEmpty(otp);
            if ((dirtyFlags & 0x21L) != 0) {

                if (textUtilsIsEmptyOtp) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            textUtilsIsEmptyResendText = TextUtils.isEmpty(resendText);
            if ((dirtyFlags & 0x28L) != 0) {

                if (textUtilsIsEmptyResendText) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            textUtilsIsEmptyHeading = TextUtils.isEmpty(heading);
            if ((dirtyFlags & 0x22L) != 0) {

                if (textUtilsIsEmptyHeading) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            textUtilsIsEmptySubmitText = TextUtils.isEmpty(submitText);
            if ((dirtyFlags & 0x24L) != 0) {

                if (textUtilsIsEmptySubmitText) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            textUtilsIsEmptyErrorMessage = TextUtils.isEmpty(errorMessage);
            if ((dirtyFlags & 0x30L) != 0) {

                if (textUtilsIsEmptyErrorMessage) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // empty values fall back to the default string resources
        if ((dirtyFlags & 0x30L) != 0) {

            // Example: with bit 0x10 set and errorMessage null, errorText comes from
            // otp_verification_error_message; errorMessage "Wrong code" is shown as is.
            if (textUtilsIsEmptyErrorMessage) {
                errorText = this.errorView.getResources().getString(R.string.otp_verification_error_message);
            } else {
                errorText = errorMessage;
            }

        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The otp value is what verifyButton shows when it is non-empty; otherwise it shows
            // the verify_otp string.
            if (textUtilsIsEmptyOtp) {
                verifyText = this.verifyButton.getResources().getString(R.string.verify_otp);
            } else {
                verifyText = otp;
            }

        }
        if ((dirtyFlags & 0x28L) != 0) {

            if (textUtilsIsEmptyResendText) {
                resendLabel = this.resendView.getResources().getString(R.string.resend_otp);
            } else {
                resendLabel = resendText;
            }

        }
        if ((dirtyFlags & 0x22L) != 0) {

            if (textUtilsIsEmptyHeading) {
                headingText = this.headingView.getResources().getString(R.string.whatsapp_otp_page_sub_heading);
            } else {
                headingText = heading;
            }

        }
        if ((dirtyFlags & 0x24L) != 0) {

            if (textUtilsIsEmptySubmitText) {
                submitLabel = this.submitView.getResources().getString(R.string.submit_otp);
            } else {
                submitLabel = submitText;
            }

        }
        // Views are written only after all texts are computed, each again guarded by its own mask
        // so unchanged views are left alone.
        if ((dirtyFlags & 0x30L) != 0) {

            TextStyleUtils.setLazyText(this.errorView, errorText);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            TextStyleUtils.setLazyText(this.verifyButton, verifyText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextStyleUtils.setLazyText(this.headingView, headingText);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextStyleUtils.setLazyText(this.resendView, resendLabel);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextStyleUtils.setLazyText(this.submitView, submitLabel);
        }
    }
}
