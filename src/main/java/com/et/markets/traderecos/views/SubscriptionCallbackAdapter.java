/*
 * One adapter class serves six callback interfaces. Each method casts the untyped target to the
 * type its role needs: plans fragment, view holder, payment result fragment, cancellation
 * fragment, receipt mapping helper or receipt mapping callback. An instance must therefore only
 * receive callbacks that match the target it was built with, and only onFailure reads kind. User
 * details lead to a login update and then a token refresh. A cancellation result updates the
 * screen, sends an event, shows a loading dialog and refreshes the token.
 */
package com.et.markets.traderecos.views;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.et.markets.traderecos.adapters.viewholders.TradeRecoViewHolder;
import com.et.reader.activities.R;
import com.login.nativesso.model.GetUserDetailDTO;

import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.interfaces.MappingReceiptCallback;
import in.til.subscription.interfaces.SubscriptionCancellationCallback;
import in.til.subscription.interfaces.SubscriptionPurchasesCallback;
import in.til.subscription.model.feed.SubscriptionCancellationFeed;
import in.til.subscription.model.feed.UnifiedReceiptMappingFeed;
import in.til.ui.subscription.databinding.SubscriptionBinding;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.common.TokenCallbackDispatcher;
import in.til.ui.subscription.model.listener.AppEventListener;
import in.til.ui.subscription.model.listener.PlayReceiptMappingCallback;
import in.til.ui.subscription.model.pojo.SSOModel;
import in.til.ui.subscription.sso.models.listener.UserDetailCallback;
import in.til.ui.subscription.sso.views.fragment.PlansFullPageFragment;
import in.til.ui.subscription.sso.views.fragment.TokenResultCallback;
import in.til.ui.subscription.view.activities.SubscriptionActivity;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.fragments.CancellationFragment;
import in.til.ui.subscription.view.fragments.PaymentResultFragment;
import in.til.ui.subscription.view.receiptMapping.ReceiptMappingHelper;

import java.util.List;

import unnamed.CompatHelpers;
import unnamed.LoadingDialog;
import unnamed.ViewFadeCallback;

public final class SubscriptionCallbackAdapter
        implements ViewFadeCallback, MappingReceiptCallback, UserDetailCallback, AppEventListener,
        SubscriptionCancellationCallback, SubscriptionPurchasesCallback {

    // Selects which callback role this instance serves for onFailure.
    public final int kind;
    /**
     * Must be the type each called method casts it to, or the cast throws ClassCastException.
     */
    public final Object target;

    public SubscriptionCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The message is not shown; the plans are loaded again instead.
     */
    @Override
    public void onError(String message) {
        ((PlansFullPageFragment) this.target).populatePlans();
    }

    @Override
    public void fadeIn(int from, int durationMs) {
        // Alpha is set to 0 first, so the fade starts fully transparent whatever the current alpha
        // is.
        View view = ((TradeRecoViewHolder) this.target).itemView;
        view.setAlpha(0.0f);
        view.animate().alpha(1.0f).setDuration(durationMs).start();
    }

    @Override
    public void onSuccess2(GetUserDetailDTO userDetail) {
        ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;

        String ticketId = userDetail.getTicketId();
        String ssoid = userDetail.getSsoid();
        String tkSec = userDetail.getTkSec();
        String ssecId = userDetail.getSsecId();

        String email = userDetail.getEmail();
        // Email and mobile become "" when SubscriptionUtils2 reports them as null strings.
        String safeEmail = SubscriptionUtils2.INSTANCE.isNullString(email) ? "" : userDetail.getEmail();

        String mobile = userDetail.getMobile();
        String safeMobile = SubscriptionUtils2.INSTANCE.isNullString(mobile) ? "" : userDetail.getMobile();

        String rawFirstName = userDetail.getFirstName();
        String safeFirstName = SubscriptionUtils2.INSTANCE.isNullString(rawFirstName) ? "" : userDetail.getFirstName();
        // The name is first + " " + last, each blanked the same way: "A" and "B" give "A B", and
        // "A" with no last name gives "A ".
        String firstName = CompatHelpers.concatThree(safeFirstName, " ", SubscriptionUtils2.INSTANCE.isNullString(userDetail.getLastName()) ? "" : userDetail.getLastName());

        // Login details are stored before the token refresh is requested.
        SubscriptionUISdk.updateLoginDetails(new SSOModel(ticketId, ssoid, tkSec, ssecId, safeEmail, safeMobile, firstName));

        PlansFullPageFragment fragment = (PlansFullPageFragment) this.target;
        FragmentActivity activity = fragment.getActivity();
        // getActivity is null when the fragment is not attached, and then no refresh is requested.
        if (activity != null) {
            SubscriptionSdk.fetchOauthData(activity.getApplicationContext(), "refresh_token",
                    new TokenResultCallback(activity, fragment, 0));
        }
    }

    @Override
    public void fadeOut(int durationMs) {
        View view = ((TradeRecoViewHolder) this.target).itemView;
        // Alpha is set to 1 first, so the fade always runs from fully opaque.
        view.setAlpha(1.0f);
        view.animate().alpha(0.0f).setDuration(durationMs).start();
    }

    @Override
    public void onBenefitFlowCompleted() {
        PaymentResultFragment.finishSdkFlow((PaymentResultFragment) this.target, true, false, 6);
    }

    @Override
    public void onFailure(Exception exception) {
        // Kind 1 forwards the failure to the mapping callback, kind 4 reports a cancellation
        // failure, and any other kind ignores it.
        switch (this.kind) {
            case 1:
                ((PlayReceiptMappingCallback) this.target).onFailure(exception);
                break;
            case 4:
                CancellationFragment fragment = (CancellationFragment) this.target;
                // The event text carries the exception message, and the snackbar shows a fixed
                // message on the fragment's root view.
                fragment.sendCancellationEvent("API failed with exception : " + exception.getMessage(), true);
                SubscriptionUtils2.showSnackbar(fragment.getBinding().root,
                        "There is some problem in Cancellation Process. Please try after sometime");
                break;
            default:
                break;
        }
    }

    @Override
    public void onMappingError(String message) {
        ((PlayReceiptMappingCallback) this.target).onFailure(new Exception(message));
    }

    @Override
    public void onSuccess(SubscriptionCancellationFeed response) {
        CancellationFragment fragment = (CancellationFragment) this.target;
        SubscriptionBinding binding = fragment.getBinding();
        // A null response is ignored with no event or snackbar.
        if (response == null) return;

        // Only a subscription status of "CANCELLED", in any case, counts as success. Otherwise a
        // status of "FAILURE" sends "failure", and any other value, null included, sends "error".
        if (!"CANCELLED".equalsIgnoreCase(response.getSubscriptionStatus())) {
            if ("FAILURE".equalsIgnoreCase(response.getStatus())) {
                fragment.sendCancellationEvent("failure", true);
            } else {
                fragment.sendCancellationEvent("error", true);
            }
            SubscriptionUtils2.showSnackbar(binding.root,
                    "There is some problem in Cancellation Process. Please try after sometime");
            return;
        }

        // Moves the screen to stage 3 and marks that leaving should exit to the activity.
        fragment.updateStageVisibility(3);
        fragment.exitToActivity = true;

        double refundAmount = response.getRefundAmount();
        ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
        // Math.round gives a whole number: 149.5 becomes "150" and 149.4 becomes "149". Only the
        // non-recurring trial text uses it.
        String refundText = String.valueOf(Math.round(refundAmount));
        String stageTwoDescription = null;
        if (refundText != null) {
            boolean isRecurring = fragment.isRecurring;
            boolean isTrial = fragment.isTrial;
            // Picks one of four texts from the recurring and trial flags, each using the formatted
            // expiry.
            if (isRecurring) {
                if (isTrial) {
                    stageTwoDescription = fragment.getString(R.string.cancel_text_confirmation_recurring_in_trial,
                            fragment.getFormattedExpiry());
                } else {
                    stageTwoDescription = fragment.getString(R.string.cancel_text_confirmation,
                            fragment.getFormattedExpiry());
                }
            } else if (isTrial) {
                stageTwoDescription = fragment.getString(R.string.cancel_text_confirmation_non_recurring_in_trial,
                        fragment.getFormattedExpiry(), refundText);
            } else {
                stageTwoDescription = fragment.getString(R.string.cancel_text_confirmation_non_recurring,
                        fragment.getFormattedExpiry());
            }
        }

        String descriptionText = stageTwoDescription == null ? "" : stageTwoDescription;
        SdkRegularTextView stageDescription =
                (SdkRegularTextView) fragment.getBinding().subCancelledInclude.description;
        stageDescription.setText(descriptionText);

        String stageTitle = fragment.getString(R.string.membership_cancelled_prime);
        SdkBoldTextView titleView =
                (SdkBoldTextView) fragment.getBinding().subCancelledInclude.title;
        titleView.setText(stageTitle);

        // Success sends false as the second argument, while every failure path above sends true.
        fragment.sendCancellationEvent("success", false);

        Context ctx = fragment.getContext();
        // A loading dialog is shown only for a SubscriptionActivity that is not finishing and has
        // no dialog already showing, so dialogs do not stack.
        SubscriptionActivity activity = ctx instanceof SubscriptionActivity ? (SubscriptionActivity) ctx : null;
        if (activity != null && !activity.isFinishing()) {
            Dialog previousDialog = activity.getLoadingDialog();
            if (previousDialog == null || !previousDialog.isShowing()) {
                try {
                    // Any exception while making or showing the dialog is caught, so the token
                    // refresh below still runs.
                    activity.setLoadingDialog(new LoadingDialog(activity.getBaseContext()));
                    activity.getLoadingDialog().setCancelable(false);
                    Dialog newDialog = activity.getLoadingDialog();
                    newDialog.show();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }

        Context ctx2 = fragment.getContext();
        // Passes a null context when the fragment is detached.
        SubscriptionSdk.fetchOauthData(ctx2 != null ? ctx2.getApplicationContext() : null,
                "refresh_token", new TokenCallbackDispatcher(fragment, 2));
    }

    @Override
    public void setPlanPageExperimentData(String str) {
        // Experiment data is not used here.
    }

    @Override
    public void onSuccess(List list) {
        ((ReceiptMappingHelper) this.target).purchases = list;
    }

    @Override
    public void onSuccess(UnifiedReceiptMappingFeed unifiedReceiptMappingFeed) {
        ((PlayReceiptMappingCallback) this.target).onSuccess();
    }
}
