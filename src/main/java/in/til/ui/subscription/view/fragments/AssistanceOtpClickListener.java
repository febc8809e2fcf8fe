/*
 * Handles clicks on the plan-assistance OTP bottom sheet, with the action fixed at construction.
 * Actions 0, 1 and any value above 3 dismiss the sheet, and 2 asks the sheet to verify the entered
 * code. Action 3 builds a resend request URL, sends it through the sheet's ContactVerifyViewModel
 * with a client id from the SDK config, and then reveals the progress indicator's container.
 */
package in.til.ui.subscription.view.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.ProgressBar;

import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.model.pojo.SdkUrls;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.pojo.SDKConfigModel;
import in.til.ui.subscription.viewmodel.ContactVerifyViewModel;

import com.et.markets.traderecos.binding.PlanBenefitBinding;

import unnamed.CompatHelpers;

public final class AssistanceOtpClickListener implements View.OnClickListener {
    public final int action;
    public final PlanAssistanceOtpBottomSheet fragment;

    public AssistanceOtpClickListener(PlanAssistanceOtpBottomSheet planAssistanceOtpBottomSheet, int i) {
        this.action = i;
        this.fragment = planAssistanceOtpBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        String configuredUrl;
        switch (this.action) {
            case 0:
                this.fragment.dismissAllowingStateLoss();
                return;
            case 1:
                this.fragment.dismissAllowingStateLoss();
                return;
            case 2:
                this.fragment.verifyOtp();
                return;
            case 3:
                PlanAssistanceOtpBottomSheet planAssistanceOtpBottomSheet = this.fragment;
                ContactVerifyViewModel contactVerifyViewModel = planAssistanceOtpBottomSheet.getViewModel();
                Context context = planAssistanceOtpBottomSheet.requireContext();
                SubscriptionConfig subscriptionConfig = SubscriptionSdk.getSubscriptionConfig();
                SdkUrls sdkUrls;
                String resendUrl;
                // The configured resend URL is used only when the config, its URL set and that URL
                // are all present and the URL is non-empty.
                if (subscriptionConfig != null && (sdkUrls = subscriptionConfig.getUrls()) != null && (configuredUrl = sdkUrls.getPlanAssistanceOtpReSendUrl()) != null && configuredUrl.length() > 0) {
                    SubscriptionConfig subscriptionConfig2 = SubscriptionSdk.getSubscriptionConfig();
                    SdkUrls urls = subscriptionConfig2.getUrls();
                    resendUrl = urls.getPlanAssistanceOtpReSendUrl();
                } else {
                    // No resend URL configured: fall back to the built-in endpoint
                    if (SubscriptionUtils2.isStagingEnvironment()) {
                        resendUrl = "https://stage-users.example/centralized-data-api/otp/resend?outputType=json&mobile=";
                    } else {
                        resendUrl = "https://users.example/centralized-data-api/otp/resend?mobile=";
                    }
                }
                // The code entered in the sheet is combined with the chosen base URL by
                // CompatHelpers.concatPair to form the request URL.
                String otpCode = planAssistanceOtpBottomSheet.getOtpCode();
                String requestUrl = CompatHelpers.concatPair(resendUrl, otpCode);
                SDKConfigModel sdkConfigModel = SubscriptionUISdk.INSTANCE.getCoreSdkHelper().sdkConfig;
                // The client id becomes an empty string both when the SDK config is absent and
                // when it holds no id, so requestVerification is never given null for it here.
                String planAssistanceOtpClientId = sdkConfigModel != null ? sdkConfigModel.getPlanAssistanceOtpClientId() : "";
                if (planAssistanceOtpClientId == null) {
                    planAssistanceOtpClientId = "";
                }
                contactVerifyViewModel.requestVerification(context, requestUrl, planAssistanceOtpClientId, true);
                PlanBenefitBinding planBenefitBinding = planAssistanceOtpBottomSheet.getBinding();
                // The container shown is the parent of the binding's secondView progress bar.
                // Nothing is shown when the binding is null or that parent is not a View.
                ViewParent parent = planBenefitBinding != null ? ((ProgressBar) planBenefitBinding.secondView).getParent() : null;
                View container = parent instanceof View ? (View) parent : null;
                if (container != null) {
                    container.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                this.fragment.dismissAllowingStateLoss();
                return;
        }
    }
}
