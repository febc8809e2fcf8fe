/*
 * Countdown timer shared by several screens, with its tick and finish behavior chosen by kind. The
 * bottom-sheet constructor runs for 30 seconds with 1-second ticks: kind 0 updates an activation
 * sheet, kind 2 a mobile-capture sheet, and any other kind a plan-assistance sheet, each showing
 * "Resend OTP in N sec". The web-view constructor fixes kind 1, runs for 60 seconds with 2-second
 * ticks and cycles loader messages. On finish, each kind resets its screen's resend or loader
 * state.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextSwitcher;

import com.et.markets.traderecos.binding.PlanViewBinding;

import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;
import in.til.ui.subscription.sso.views.fragment.MobileCaptureBottomSheet;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.fragments.PlanAssistanceOtpBottomSheet;

public final class ResendOtpTimer extends CountDownTimer {

    /**
     * Selects the branch in onTick and onFinish. Kind 1 must come only from the web-view
     * constructor, because its branches cast owner to InAppWebView.
     */
    public final int kind;
    /**
     * The bottom sheet for the sheet kinds, or the loader message array for kind 1.
     */
    public final Object target;
    /**
     * The binding whose views are updated for the sheet kinds, or the InAppWebView for kind 1.
     */
    public final Object owner;
    public ResendOtpTimer(com.google.android.material.bottomsheet.BottomSheetDialogFragment baseBottomSheetDialog, RootViewProvider rootViewProvider, int i) {
        // The owner argument must match the binding the chosen kind casts to: PlanGroupViewBinding
        // for kind 0 and kind 3 or more, PlanViewBinding for kind 2.
        super(30000L, 1000L);
        this.kind = i;
        this.target = baseBottomSheetDialog;
        this.owner = rootViewProvider;
    }

    public ResendOtpTimer(InAppWebView inAppWebView, String[] strArr) {
        super(60000L, 2000L);
        this.kind = 1;
        this.owner = inAppWebView;
        this.target = strArr;
    }

    @Override
    public final void onFinish() {
        int kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ActivationBottomSheetFragment mobileVerificationBottomSheet = (ActivationBottomSheetFragment) target;
                mobileVerificationBottomSheet.updateResendState((PlanGroupViewBinding) owner, false);
                return;
            case 1:
                InAppWebView inAppWebView = (InAppWebView) owner;
                // Clears the web view's reference to this timer before hiding the loader text.
                inAppWebView.loaderTimer = null;
                View view = inAppWebView.loaderTextSwitcher;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                return;
            case 2:
                MobileCaptureBottomSheet mobileCaptureBottomSheet = (MobileCaptureBottomSheet) target;
                // A sheet without a context is no longer attached, so its views are left alone.
                if (mobileCaptureBottomSheet.getContext() != null) {
                    mobileCaptureBottomSheet.toggleResendTimer(false, (PlanViewBinding) owner);
                    return;
                }
                return;
            default:
                PlanAssistanceOtpBottomSheet planAssistanceOtpBottomSheet = (PlanAssistanceOtpBottomSheet) target;
                if (planAssistanceOtpBottomSheet.getContext() != null) {
                    planAssistanceOtpBottomSheet.setResendTimerState((PlanGroupViewBinding) owner, false);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        int kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // Remaining milliseconds become whole seconds: 29500 gives 29.
                long j2 = j / 1000;
                String concatLongStrings = StringConcatUtils.concatLongStrings(j2, "Resend OTP in ", " sec");
                SdkMediumTextView sdkMediumTextView = (SdkMediumTextView) ((PlanGroupViewBinding) owner).viewPager;
                // Masking with -9 clears Paint.UNDERLINE_TEXT_FLAG (8) while keeping the other
                // paint flags.
                sdkMediumTextView.setPaintFlags(sdkMediumTextView.getPaintFlags() & (-9));
                ((SdkMediumTextView) ((PlanGroupViewBinding) owner).viewPager).setText(concatLongStrings);
                ((SdkMediumTextView) ((PlanGroupViewBinding) owner).viewPager).invalidate();
                return;
            case 1:
                String[] strArr = (String[]) target;
                InAppWebView inAppWebView = (InAppWebView) owner;
                TextSwitcher textSwitcher = inAppWebView.loaderTextSwitcher;
                if (textSwitcher != null) {
                    // Shows the current message, then advances the index and wraps to 0 after the
                    // last one: with three messages, ticks show 0, 1, 2, 0 and so on. A missing
                    // text switcher leaves the index where it is.
                    textSwitcher.setText(strArr[inAppWebView.tickCount]);
                    int i2 = inAppWebView.tickCount;
                    if (i2 < strArr.length - 1) {
                        inAppWebView.tickCount = i2 + 1;
                        return;
                    } else {
                        inAppWebView.tickCount = 0;
                        return;
                    }
                }
                return;
            case 2:
                MobileCaptureBottomSheet mobileCaptureBottomSheet = (MobileCaptureBottomSheet) target;
                if (mobileCaptureBottomSheet.getContext() != null) {
                    // Seconds are taken modulo 60, so 30000 ms shows 30; with the 30-second timer
                    // this matches plain division.
                    String concatLongStrings2 = StringConcatUtils.concatLongStrings((j / 1000) % 60, "Resend OTP in ", " sec");
                    PlanViewBinding planViewBinding = (PlanViewBinding) owner;
                    SdkRegularTextView trialSection = (SdkRegularTextView) planViewBinding.trialSection;
                    trialSection.setPaintFlags(trialSection.getPaintFlags() & (-9));
                    trialSection.setText(concatLongStrings2);
                    trialSection.invalidate();
                    // The resend view stays disabled while the countdown runs; nothing in this
                    // class enables it again.
                    trialSection.setEnabled(false);
                    return;
                }
                return;
            // Any kind other than 0, 1 or 2 takes this branch, which casts target to
            // PlanAssistanceOtpBottomSheet.
            default:
                PlanAssistanceOtpBottomSheet planAssistanceOtpBottomSheet = (PlanAssistanceOtpBottomSheet) target;
                if (planAssistanceOtpBottomSheet.getContext() != null) {
                    String concatLongStrings3 = StringConcatUtils.concatLongStrings((j / 1000) % 60, "Resend OTP in ", " sec");
                    in.til.ui.subscription.view.customTextViews.SdkMediumTextView sdkMediumTextView2 = (in.til.ui.subscription.view.customTextViews.SdkMediumTextView) ((PlanGroupViewBinding) owner).trialInfoCta;
                    sdkMediumTextView2.setPaintFlags(sdkMediumTextView2.getPaintFlags() & (-9));
                    sdkMediumTextView2.setText(concatLongStrings3);
                    sdkMediumTextView2.invalidate();
                    return;
                }
                return;
        }
    }
}
