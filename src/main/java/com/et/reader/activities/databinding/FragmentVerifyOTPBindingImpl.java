/*
 * Binds five optional strings to the OTP verification screen: a heading, a sub-heading, a submit
 * button label, a resend label and an error message. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, and updates only the text views whose bits were set. A null or empty string is replaced by
 * a string resource before it is shown, so these bindings never put blank text on the five views.
 * Bit 0x20 stands for every variable, so the constructor's call to invalidateAll makes the first
 * pass fill all five views.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class FragmentVerifyOTPBindingImpl extends FragmentVerifyOTPBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_container, 6);
        sViewsWithIds.put(R.id.otp_block_one, 7);
        sViewsWithIds.put(R.id.otp_block_two, 8);
        sViewsWithIds.put(R.id.otp_block_three, 9);
        sViewsWithIds.put(R.id.otp_block_four, 10);
        sViewsWithIds.put(R.id.otp_block_five, 11);
        sViewsWithIds.put(R.id.otp_block_six, 12);
        sViewsWithIds.put(R.id.otp_timer, 13);
        sViewsWithIds.put(R.id.resend_container, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * One bit per variable: 0x1 heading, 0x2 sub-heading, 0x4 submit text, 0x8 resend text, 0x10
     * error text, and 0x20 for all of them. It is read and written only inside synchronized(this)
     * blocks, and it starts as -1L until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentVerifyOTPBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array, one slot for each view
        // index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyOTPBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because none of the variables is an observable object. Each
        // cast depends on the slot a view was given, so a layout change that moves a view to
        // another slot makes the matching cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[15]
            , (LinearLayout) bindings[6]
            , (AppCompatEditText) bindings[11]
            , (AppCompatEditText) bindings[10]
            , (AppCompatEditText) bindings[7]
            , (MontserratMediumTextInputEditText) bindings[12]
            , (AppCompatEditText) bindings[9]
            , (AppCompatEditText) bindings[8]
            , (MontserratRegularTextView) bindings[4]
            , (FaustinaSemiBoldTextView) bindings[1]
            , (MontserratRegularTextView) bindings[2]
            , (MontserratRegularTextView) bindings[13]
            , (LinearLayout) bindings[14]
            , (MontserratSemiBoldTextView) bindings[3]
            , (MontserratBoldTextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags on the root and the five bound text views once mapping is done;
        // setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.otpErrorMsg.setTag(null);
        this.otpPageHeadline.setTag(null);
        this.otpPageSubHeadline.setTag(null);
        this.resendOtp.setTag(null);
        this.submitOtp.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the fallback strings even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x20 alone passes every
                // mask in executeBindings; for example 0x20 & 0x21 is nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (812 == variableId) {
            setSubHeading((String) variable);
        }
        else if (818 == variableId) {
            setSubmitBtnText((String) variable);
        }
        else if (597 == variableId) {
            setResendOtpText((String) variable);
        }
        else if (522 == variableId) {
            setOtpErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees it;
            // notifyPropertyChanged tells listeners on this binding that this property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setSubHeading(@Nullable String SubHeading) {
        this.mSubHeading = SubHeading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(812);
        super.requestRebind();
    }
    @Override
    public void setSubmitBtnText(@Nullable String SubmitBtnText) {
        this.mSubmitBtnText = SubmitBtnText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(818);
        super.requestRebind();
    }
    @Override
    public void setResendOtpText(@Nullable String ResendOtpText) {
        this.mResendOtpText = ResendOtpText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(597);
        super.requestRebind();
    }
    @Override
    public void setOtpErrorText(@Nullable String OtpErrorText) {
        this.mOtpErrorText = OtpErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(522);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no variable is observed and there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step, so a setter that runs after this
            // point sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        String heading = mHeading;
        String subHeading = mSubHeading;
        String submitBtnText = mSubmitBtnText;
        String resendOtpText = mResendOtpText;
        String otpErrorText = mOtpErrorText;
        boolean headingNotEmpty = false;
        boolean subHeadingNotEmpty = false;
        boolean submitBtnTextNotEmpty = false;
        boolean resendOtpTextNotEmpty = false;
        boolean otpErrorTextNotEmpty = false;


        if ((dirtyFlags & 0x21L) != 0) {
                // Mask 0x21 means either the heading changed or everything is invalid.
                // TextUtils.isEmpty treats null and "" alike, so both count as empty.
                headingNotEmpty = !TextUtils.isEmpty(heading);
            if((dirtyFlags & 0x21L) != 0) {
                if(headingNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                subHeadingNotEmpty = !TextUtils.isEmpty(subHeading);
            if((dirtyFlags & 0x22L) != 0) {
                if(subHeadingNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                submitBtnTextNotEmpty = !TextUtils.isEmpty(submitBtnText);
            if((dirtyFlags & 0x24L) != 0) {
                if(submitBtnTextNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                resendOtpTextNotEmpty = !TextUtils.isEmpty(resendOtpText);
            if((dirtyFlags & 0x28L) != 0) {
                if(resendOtpTextNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                otpErrorTextNotEmpty = !TextUtils.isEmpty(otpErrorText);
            if((dirtyFlags & 0x30L) != 0) {
                if(otpErrorTextNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Empty texts fall back to the default string resources
        if ((dirtyFlags & 0x30L) != 0) {
            if (!otpErrorTextNotEmpty) {
                    // Example: setOtpErrorText("") sets 0x10. The test 0x10 & 0x30 passes and
                    // otpErrorTextNotEmpty is false, so the error view gets the
                    // otp_verification_error_message resource.
                    otpErrorText = otpErrorMsg.getResources().getString(R.string.otp_verification_error_message);
            }
        }
        else {
                // Reached only when this field is not dirty. The null is never shown, because the
                // matching setPreComputedText call below tests the same mask.
                otpErrorText = null;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            if (!headingNotEmpty) {
                    heading = otpPageHeadline.getResources().getString(R.string.verify_otp);
            }
        }
        else {
            heading = null;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if (!resendOtpTextNotEmpty) {
                    resendOtpText = resendOtp.getResources().getString(R.string.resend_otp);
            }
        }
        else {
            resendOtpText = null;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if (!subHeadingNotEmpty) {
                    subHeading = otpPageSubHeadline.getResources().getString(R.string.whatsapp_otp_page_sub_heading);
            }
        }
        else {
            subHeading = null;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            if (!submitBtnTextNotEmpty) {
                    submitBtnText = submitOtp.getResources().getString(R.string.submit_otp);
            }
        }
        else {
            submitBtnText = null;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Only views whose mask matched are written. With dirtyFlags at 0x1, only the headline
            // gets new text and the other four keep what they showed. The third argument is null
            // for every view.
            TextBindingAdapter.setPreComputedText(this.otpErrorMsg, otpErrorText, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextBindingAdapter.setPreComputedText(this.otpPageHeadline, heading, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextBindingAdapter.setPreComputedText(this.otpPageSubHeadline, subHeading, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextBindingAdapter.setPreComputedText(this.resendOtp, resendOtpText, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextBindingAdapter.setPreComputedText(this.submitOtp, submitBtnText, null);
        }
    }
}
