/*
 * Handles clicks inside PlanAssistanceDialog, using the action code fixed at construction. Codes 0
 * and 1, and any unknown code, dismiss the dialog, and code 2 submits it. Code 3 resends the
 * one-time password: it picks a resend URL from the SDK config or an environment default, appends
 * the dialog's mobile number, asks the view model to request the OTP, and then shows the progress
 * bar's container.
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
import in.til.ui.subscription.viewmodel.PlanAssistanceViewModel;

import unnamed.StringUtils2;

public final class DialogActionClickListener implements View.OnClickListener {

    public final PlanAssistanceDialog owner;
    public final int action;

    public DialogActionClickListener(PlanAssistanceDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:{
                // dismissAllowingStateLoss does not throw if the host's state has already been
                // saved.
                owner.dismissAllowingStateLoss();
                break;
            }

            case 1:{
                owner.dismissAllowingStateLoss();
                break;
            }

            case 2: {
                owner.submit();
                break;
            }

            case 3:{
                // The view model is read from a lazy holder on the dialog, and the cast expects a
                // PlanAssistanceViewModel.
                PlanAssistanceViewModel viewModel = (PlanAssistanceViewModel) owner.viewModel.getValue();
                Context context = owner.requireContext();
                SubscriptionConfig subscriptionConfig = SubscriptionSdk.getSubscriptionConfig();
                SdkUrls urls;
                String configuredUrl;
                String baseUrl;
                // The configured URL is used only when the config, its URL set and the resend URL
                // all exist and the URL is non-empty.
                if (subscriptionConfig != null && (urls = subscriptionConfig.getUrls()) != null
                        && (configuredUrl = urls.getOtpResendUrl()) != null && configuredUrl.length() > 0) {
                    baseUrl = SubscriptionSdk.getSubscriptionConfig().getUrls().getOtpResendUrl();
                } else {
                    // No resend URL configured in the SDK: use the default endpoint for the environment
                    baseUrl = SubscriptionUtils2.isStagingEnvironment()
                            ? "https://users.staging.example/centralized-data-api/otp/resend?outputType=json&mobile="
                            : "https://api.example/centralized-data-api/otp/resend?mobile=";
                }
                // Both candidate base URLs end with the mobile query parameter, so appending the
                // number supplies its value.
                String otpUrl = StringUtils2.append(baseUrl, owner.mobileNumber);
                SDKConfigModel sdkConfigModel = SubscriptionUISdk.INSTANCE.getCoreSdkHelper().sdkConfigModel;
                String clientId;
                // A missing config or client id becomes an empty string, so requestOtp always gets
                // a non-null id.
                if (sdkConfigModel == null || (clientId = sdkConfigModel.getPlanAssistanceOtpClientId()) == null) {
                    clientId = "";
                }
                viewModel.requestOtp(context, otpUrl, clientId, true);
                // The progress bar's parent is made visible, not the bar itself. With no binding
                // the parent stays null and nothing is shown.
                ViewParent parent = null;
                if (owner.binding != null) {
                    parent = ((ProgressBar) owner.binding.progressBar).getParent();
                }

                if (parent instanceof View) {
                    ((View) parent).setVisibility(View.VISIBLE);
                }
                break;
            }

            default:{
                owner.dismissAllowingStateLoss();
                break;
            }
        }
    }
}
