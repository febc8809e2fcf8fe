/*
 * Enables the bottom sheet's action view once the phone field holds exactly 10 characters, hiding
 * the keyboard then; any other length, including empty, disables the view and dims it to 0.2
 * alpha.
 */
package in.til.ui.subscription.sso.views.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.et.markets.traderecos.binding.ScrollableContentBinding;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;

public final class PhoneTextWatcher implements TextWatcher {
    public final ScrollableContentBinding binding;
    public final MobileCaptureBottomSheet fragment;

    public PhoneTextWatcher(
            ScrollableContentBinding binding,
            MobileCaptureBottomSheet mobileCaptureBottomSheet
    ) {
        this.binding = binding;
        fragment = mobileCaptureBottomSheet;
    }


    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Intentionally left blank
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Intentionally left blank
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // An empty field disables and dims the view, then returns early.
        if(s == null || s.toString().length() <= 0){
            ((SdkSemiBoldTextView) binding.contentView).setEnabled(false);
            ((SdkSemiBoldTextView) binding.contentView).setAlpha(0.2f);
            return;
        }

        // Past the empty check the length is at least 1: 9 digits falls to the else branch, while
        // 10 enables the view.
        int textLength = s.toString().length();
        SdkSemiBoldTextView sdkSemiBoldTextView = (SdkSemiBoldTextView) binding.contentView;

        if (textLength == 10) {
            sdkSemiBoldTextView.setEnabled(true);
            sdkSemiBoldTextView.setAlpha(1.0f);
            // The keyboard is hidden on every change that leaves exactly 10 characters, not only
            // on the first.
            fragment.hideKeyboard();

        } else {
            sdkSemiBoldTextView.setEnabled(false);
            sdkSemiBoldTextView.setAlpha(0.2f);
        }
    }
}
