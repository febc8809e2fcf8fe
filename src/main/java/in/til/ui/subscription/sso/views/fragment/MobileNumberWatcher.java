/*
 * Keeps the bottom sheet's mobile-number submit button in step with the typed text. After every
 * edit, the button in binding.firstView is enabled at full opacity, and the keyboard is hidden,
 * only when the text is exactly ten characters long. Any other length disables the button at alpha
 * 0.2.
 */
package in.til.ui.subscription.sso.views.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.et.markets.traderecos.binding.BenefitsBinding;

import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;

public final class MobileNumberWatcher implements TextWatcher {
    public final BenefitsBinding binding;
    public final MobileCaptureBottomSheet fragment;

    public MobileNumberWatcher(BenefitsBinding benefitsBinding, MobileCaptureBottomSheet mobileCaptureBottomSheet) {
        this.binding = benefitsBinding;
        this.fragment = mobileCaptureBottomSheet;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Null or empty text disables the button and dims it to alpha 0.2.
        if (editable != null && editable.toString().length() > 0) {
            // Enable the submit button only for a complete 10-digit number
            if (editable.toString().length() == 10) {
                // The keyboard is hidden on each edit that leaves ten characters, for example
                // after retyping the last digit.
                SdkSemiBoldTextView sdkSemiBoldTextView = (SdkSemiBoldTextView) this.binding.firstView;
                sdkSemiBoldTextView.setEnabled(true);
                sdkSemiBoldTextView.setAlpha(1.0f);
                this.fragment.hideKeyboard();
                return;
            }
            // Lengths 1 to 9, and anything over 10, land here; the check counts characters, not
            // digits.
            SdkSemiBoldTextView sdkSemiBoldTextView2 = (SdkSemiBoldTextView) this.binding.firstView;
            sdkSemiBoldTextView2.setEnabled(false);
            sdkSemiBoldTextView2.setAlpha(0.2f);
        } else {
            ((SdkSemiBoldTextView) this.binding.firstView).setEnabled(false);
            ((SdkSemiBoldTextView) this.binding.firstView).setAlpha(0.2f);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
