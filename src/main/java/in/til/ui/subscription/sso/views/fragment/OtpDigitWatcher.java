/*
 * Moves focus through the six single-digit OTP boxes of the bottom sheet and submits when the last
 * box is filled. Each watcher serves the box passed in as editText and finds its position by
 * comparing view ids with the binding's fields, which map in order to tabLayout, priceText,
 * titleText, benefitView, root and planContainer. When the edited box holds exactly one character,
 * focus moves to the next box; in the sixth box the sheet's submitOtp is called with the stored
 * sign-up flag.
 */
package in.til.ui.subscription.sso.views.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.et.markets.traderecos.binding.PlanViewBinding;

import in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class OtpDigitWatcher implements TextWatcher {
    public final MobileCaptureBottomSheet fragment;
    public final SDKSemiBoldTextInputEditText editText;
    public final PlanViewBinding binding;
    public final boolean signUp;

    public OtpDigitWatcher(MobileCaptureBottomSheet mobileCaptureBottomSheet, SDKSemiBoldTextInputEditText editText, PlanViewBinding activityMobileCaptureFlowBinding, boolean signUp) {
        this.fragment = mobileCaptureBottomSheet;
        this.editText = editText;
        this.binding = activityMobileCaptureFlowBinding;
        this.signUp = signUp;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        String text = editable.toString();
        // The box ids must be distinct, because the if-chain acts on the first match only.
        int id = this.editText.getId();
        PlanViewBinding activityMobileCaptureFlowBinding = this.binding;
        SDKSemiBoldTextInputEditText sixthDigit = (SDKSemiBoldTextInputEditText) activityMobileCaptureFlowBinding.planContainer;
        SDKSemiBoldTextInputEditText fifthDigit = (SDKSemiBoldTextInputEditText) activityMobileCaptureFlowBinding.root;
        SDKSemiBoldTextInputEditText fourthDigit = (SDKSemiBoldTextInputEditText) activityMobileCaptureFlowBinding.benefitView;
        SDKSemiBoldTextInputEditText thirdDigit = (SDKSemiBoldTextInputEditText) activityMobileCaptureFlowBinding.titleText;
        SDKSemiBoldTextInputEditText secondDigit = (SDKSemiBoldTextInputEditText) activityMobileCaptureFlowBinding.priceText;
        // Move focus to the next digit once one is entered; the last digit submits the OTP
        if (id == ((SDKSemiBoldTextInputEditText) activityMobileCaptureFlowBinding.tabLayout).getId()) {
            // Clearing a box (length 0) or pasting more than one character moves nothing, so focus
            // does not step back on delete.
            if (text.length() == 1) {
                secondDigit.requestFocus();
            }
        } else if (id == secondDigit.getId()) {
            if (text.length() == 1) {
                thirdDigit.requestFocus();
            }
        } else if (id == thirdDigit.getId()) {
            if (text.length() == 1) {
                fourthDigit.requestFocus();
            }
        } else if (id == fourthDigit.getId()) {
            if (text.length() == 1) {
                fifthDigit.requestFocus();
            }
        } else if (id == fifthDigit.getId()) {
            if (text.length() == 1) {
                sixthDigit.requestFocus();
            }
        } else if (id == sixthDigit.getId() && text.length() == 1) {
            // For example, typing "7" into the sixth box calls submitOtp(signUp) at once.
            this.fragment.submitOtp(this.signUp);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}
