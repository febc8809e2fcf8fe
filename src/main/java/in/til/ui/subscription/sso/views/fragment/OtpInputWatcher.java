/*
 * Enables or disables a continue control as the user types, for one of two screens chosen by type.
 * With type 0 the watched fragment is a MobileNumberFragment, and its titleView is enabled once
 * the text is exactly 10 characters long. Any other type treats the fragment as a
 * MobileCaptureFragment and enables continueCta at exactly 6 characters. Reaching the length also
 * hides the keyboard when the host activity is a MobileCaptureFlowActivity. Only afterTextChanged
 * acts; the other TextWatcher callbacks and the private helpers have empty bodies.
 */
package in.til.ui.subscription.sso.views.fragment;

import android.net.ConnectivityManager;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;

public final class OtpInputWatcher implements TextWatcher {
    public final int type;
    /**
     * Held as the base Fragment type and cast in afterTextChanged. A fragment that does not match
     * type throws ClassCastException on the first edit with non-null text.
     */
    public final Fragment fragment;

    public OtpInputWatcher(Fragment fragment2, int i) {
        this.type = i;
        this.fragment = fragment2;
    }

    private final void onOtpTextChanged(int start, int before, int count, CharSequence s) {
    }

    private final void beforeOtpTextChanged(int start, int before, int count, CharSequence s) {
    }

    private final void onMobileTextChanged(int start, int before, int count, CharSequence s) {
    }

    private final void beforeMobileTextChanged(int start, int before, int count, CharSequence s) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Fragment fragment2 = this.fragment;
        switch (this.type) {
            case 0:
                // A null Editable leaves the control in whatever state it already had.
                if (editable != null) {
                    MobileNumberFragment onboardingFragment = (MobileNumberFragment) fragment2;
                    // The whole text is counted in chars and the test is equality. So 9 characters
                    // dims the control, 10 enables it, and 11 dims it again.
                    if (editable.toString().length() == 10) {
                        ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                        SubscriptionUISdk ui = SubscriptionUISdk.INSTANCE;
                        ((SdkBoldTextView) onboardingFragment.getBinding().titleView).setEnabled(true);
                        ((SdkBoldTextView) onboardingFragment.getBinding().titleView).setAlpha(1.0f);
                        FragmentActivity activity = onboardingFragment.getActivity();
                        // With any other host activity, or none, the control is still enabled but
                        // the keyboard stays open.
                        if (activity != null && (activity instanceof MobileCaptureFlowActivity)) {
                            ((MobileCaptureFlowActivity) activity).hideKeyboard();
                            return;
                        }
                        return;
                    }
                    ((SdkBoldTextView) onboardingFragment.getBinding().titleView).setEnabled(false);
                    ((SdkBoldTextView) onboardingFragment.getBinding().titleView).setAlpha(0.2f);
                    return;
                }
                return;
            default:
                if (editable != null) {
                    MobileCaptureFragment mobileCaptureFragment = (MobileCaptureFragment) fragment2;
                    // A 6-character OTP enables the button at full opacity. For example, typing
                    // the sixth digit enables it and deleting one disables it again.
                    if (editable.toString().length() == 6) {
                        ConnectivityManager connectivityManager2 = SubscriptionUtils2.connectivityManager;
                        SubscriptionUISdk ui2 = SubscriptionUISdk.INSTANCE;
                        mobileCaptureFragment.binding.continueCta.setEnabled(true);
                        mobileCaptureFragment.binding.continueCta.setAlpha(1.0f);
                        FragmentActivity activity2 = mobileCaptureFragment.getActivity();
                        if (activity2 != null && (activity2 instanceof MobileCaptureFlowActivity)) {
                            ((MobileCaptureFlowActivity) activity2).hideKeyboard();
                            return;
                        }
                        return;
                    }
                    // Any length other than exactly 6 disables the button and fades it to 20%
                    // opacity, so it cannot be pressed with a partial OTP.
                    mobileCaptureFragment.binding.continueCta.setEnabled(false);
                    mobileCaptureFragment.binding.continueCta.setAlpha(0.2f);
                    return;
                }
                return;
        }
    }

    /**
     * No action is taken before or during an edit; every check waits for afterTextChanged, which
     * sees the final text.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int type = this.type;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int type = this.type;
    }
}
