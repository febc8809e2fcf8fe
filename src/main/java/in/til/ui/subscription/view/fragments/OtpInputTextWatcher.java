/*
 * Moves focus through six OTP boxes held by a shared binding. When the watched box holds exactly
 * one character, focus moves to the next box. A character in the sixth box asks the host sheet to
 * verify the code. The watcher finds its box by matching the given view's id against the six
 * boxes.
 */
package in.til.ui.subscription.view.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText;

import unnamed.PlanGroupViewBinding;

public final class OtpInputTextWatcher implements TextWatcher {
    public final PlanGroupViewBinding binding;
    public final PlanAssistanceOtpBottomSheet host;
    public final View view;

    public OtpInputTextWatcher(PlanAssistanceOtpBottomSheet host, View view, PlanGroupViewBinding planGroupViewBinding) {
        this.host = host;
        this.view = view;
        this.binding = planGroupViewBinding;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {

        String obj = editable.toString();
        // OTP fields in input order; a digit moves focus on, the last field triggers verification
        SDKSemiBoldTextInputEditText[] sDKSemiBoldTextInputEditTextArr = {
                (SDKSemiBoldTextInputEditText) this.binding.planSelectSubHeader,
                (SDKSemiBoldTextInputEditText) this.binding.tabLayout,
                (SDKSemiBoldTextInputEditText) this.binding.saleOfferText,
                (SDKSemiBoldTextInputEditText) this.binding.planSelectHeader,
                (SDKSemiBoldTextInputEditText) this.binding.planOfferText,
                (SDKSemiBoldTextInputEditText) this.binding.planSelectionContainer};
        // The watched view's id picks the branch. A view whose id matches none of the six boxes
        // does nothing.
        int id = this.view.getId();
        if (id == sDKSemiBoldTextInputEditTextArr[0].getId()) {
            // Only a length of exactly 1 advances focus. Clearing a box to length 0, or pasting
            // several characters, leaves focus where it is.
            if (obj.length() == 1) {
                sDKSemiBoldTextInputEditTextArr[1].requestFocus();
            }
        } else if (id == sDKSemiBoldTextInputEditTextArr[1].getId()) {
            if (obj.length() == 1) {
                sDKSemiBoldTextInputEditTextArr[2].requestFocus();
            }
        } else if (id == sDKSemiBoldTextInputEditTextArr[2].getId()) {
            if (obj.length() == 1) {
                sDKSemiBoldTextInputEditTextArr[3].requestFocus();
            }
        } else if (id == sDKSemiBoldTextInputEditTextArr[3].getId()) {
            if (obj.length() == 1) {
                sDKSemiBoldTextInputEditTextArr[4].requestFocus();
            }
        } else if (id == sDKSemiBoldTextInputEditTextArr[4].getId()) {
            if (obj.length() == 1) {
                sDKSemiBoldTextInputEditTextArr[5].requestFocus();
            }
        } else if (id == sDKSemiBoldTextInputEditTextArr[5].getId() && obj.length() == 1) {
            this.host.verifyOtp();
        }

    }
}
