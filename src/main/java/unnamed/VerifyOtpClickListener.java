/*
 * Click listener that sends one of two OTP calls through the fragment's view model, chosen by
 * actionType. A value of 0 requests an OTP for the fragment's mobile number; any other value
 * verifies the fragment's OTP for that number. With no view model, no call is sent.
 */
package unnamed;

import com.et.reader.viewmodel.WhatsAppEnrollViewModel;

import android.view.View;

import com.et.reader.fragments.whatsappEnroll.VerifyOTPFragment;

public final class VerifyOtpClickListener implements View.OnClickListener {


    public final int actionType;
    public final VerifyOTPFragment fragment;

    public VerifyOtpClickListener(VerifyOTPFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = actionType;
        VerifyOTPFragment verifyFragment = fragment;
        switch (i) {
            case 0:
            {
                String sendVerifyOtpData = verifyFragment.mobileNumber;
                WhatsAppEnrollViewModel viewModel = verifyFragment.viewModel;
                if (viewModel != null) {
                    viewModel.requestOtp(sendVerifyOtpData, true);
                }
            }
            break;
            default:
            {
                VerifyOTPFragment.Companion.getClass();
                verifyFragment.getOtp();
                String sendVerifyOtpData = verifyFragment.mobileNumber;
                WhatsAppEnrollViewModel viewModel = verifyFragment.viewModel;
                if (viewModel != null) {
                    // getOtp is called at click time, so the value sent is whatever it returns
                    // then.
                    viewModel.verifyOtp(sendVerifyOtpData, verifyFragment.getOtp());
                }
            }
        }
    }
}
