/*
 * Click handler shared by the resend and verify actions of an OTP bottom sheet. Both actions read
 * the text of the binding's tabSpace view and the fragment's pendingText, pass them to the
 * fragment's listener when one is set, and make the screen binding's secondView visible.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;

public final class OtpClickListener implements View.OnClickListener {
    // 0 resends the OTP, any other value verifies the entered OTP.
    public final int kind;
    public final ActivationBottomSheetFragment owner;
    public final PlanGroupViewBinding holder;

    public OtpClickListener(ActivationBottomSheetFragment activationBottomSheetFragment, PlanGroupViewBinding planGroupViewBinding, int i) {
        this.kind = i;
        this.owner = activationBottomSheetFragment;
        this.holder = planGroupViewBinding;
    }

    @Override
    public final void onClick(View view) {
        String joinOtpDigits;
        int i = this.kind;
        PlanGroupViewBinding planGroupViewBinding = this.holder;
        ActivationBottomSheetFragment activationBottomSheetFragment = this.owner;
        switch (i) {
            case 0:
                // A missing listener skips the request, but the resend state and secondView are
                // still updated.
                BottomSheetListener listener = activationBottomSheetFragment.listener;
                if (listener != null) {
                    listener.resendOtp(((SdkBoldTextView) planGroupViewBinding.tabSpace).getText().toString(), activationBottomSheetFragment.pendingText);
                }
                activationBottomSheetFragment.updateResendState(planGroupViewBinding, true);
                LayoutViewBinding layoutViewBinding = activationBottomSheetFragment.screenBinding;
                if (layoutViewBinding != null) {
                    ((LinearLayout) layoutViewBinding.secondView).setVisibility(View.VISIBLE);
                }
                return;
            default:
                // Verification proceeds only with exactly six characters; any other length leaves
                // the screen unchanged and shows no message.
                joinOtpDigits = ActivationBottomSheetFragment.joinOtpDigits(planGroupViewBinding);
                // For example, five entered digits give length 5, so nothing is sent and
                // secondView stays as it was.
                if (joinOtpDigits.length() == 6) {
                    BottomSheetListener listener2 = activationBottomSheetFragment.listener;
                    if (listener2 != null) {
                        listener2.verifyOtp(joinOtpDigits, ((SdkBoldTextView) planGroupViewBinding.tabSpace).getText().toString(), activationBottomSheetFragment.pendingText);
                    }
                    LayoutViewBinding layoutViewBinding2 = activationBottomSheetFragment.screenBinding;
                    if (layoutViewBinding2 != null) {
                        ((LinearLayout) layoutViewBinding2.secondView).setVisibility(View.VISIBLE);
                    }
                }
                return;
        }
    }
}
