/*
 * Click handlers for the subscription plan pages. Deal-code input is checked and passed as a
 * verification URL to an OnAPICreation callback, which performs the request, and
 * PrimeDealBottomSheetFragment is shown with the deal data. Plan taps are forwarded to the list
 * adapters. Checkout goes through startSubscriptionFlow, which branches on login state and on the
 * configured product code, records analytics events, and then either starts payment through
 * SubscriptionManager or launches the login activity for a result. The marketing screens shown
 * after purchase branch on a result code to finish the activity or restart checkout.
 */
package com.dortazo.et.view.fragment.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dortazo.et.common.MessageUtil;
import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUrlConstant;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.common.analytics.SubscriptionAnalyticsTracker;
import com.dortazo.et.common.analytics.google.SubscriptionGoogleAnalyticsManager;
import com.dortazo.et.common.analytics.talsano.SubscriptionTalsanoHelper;
import com.dortazo.et.model.feed.SubscriptionDetailsFeed;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.VerifyDealCode;
import com.dortazo.et.view.fragment.PrimeDealBottomSheetFragment;
import com.dortazo.et.view.interfaces.SubscriptionInterfaces;
import com.dortazo.et.view.listadapters.SubscriptionPlansAdapter;
import com.dortazo.et.view.listadapters.SubscriptionPrimeGooglePlayNativeAdapter;

import java.util.Map;

public class SubscriptionClickListener {
    public void setSelectedPlan(SubscriptionPlan selectedPlan) {
        this.selectedPlan = selectedPlan;
    }

    /**
     * Read here only by the debug logs in the two marketing handlers; the checkout methods take
     * their plan as a parameter instead.
     */
    private SubscriptionPlan selectedPlan;


    /**
     * A null or empty code returns without showing progress. Otherwise the progress bar is shown
     * and the callback receives the "NORMAL" verify URL plus the raw code; this method never hides
     * the progress bar again.
     */
    public void onDealDirectApplyClick(View view, String dealCode, SubscriptionInterfaces.OnAPICreation onAPICreation, ProgressBar progressBar) {
        if (TextUtils.isEmpty(dealCode))
            return;
        progressBar.setVisibility(View.VISIBLE);
        onAPICreation.onSuccess(SubscriptionUrlConstant.verifyDealCodeUrl(dealCode,"NORMAL"), dealCode);

    }

    /**
     * Opens the deal sheet with the code already filled in, passing the feed's verification result
     * and the adapter's current plan as arguments. The view's context must be a FragmentActivity.
     */
    public void onDealCodeClick(View view, String dealCode, SubscriptionDetailsFeed detailsFeed, SubscriptionPlansAdapter mAdapter) {

        PrimeDealBottomSheetFragment dealDialog = new PrimeDealBottomSheetFragment();
        FragmentActivity fragmentActivity = (FragmentActivity) view.getContext();
        Bundle bundle = new Bundle();
        bundle.putString("DEALCODE", dealCode);
        bundle.putParcelable("VERIFY_DEAL_CODE_OBJ", detailsFeed.getVerifyDealCode());
        bundle.putParcelable("selectedPlanObj", mAdapter.getSelectedPlan());
        dealDialog.setArguments(bundle);


        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager()
                .beginTransaction();
        // Removing an existing "primeDealDialog" in the same transaction keeps at most one such
        // sheet. The back-stack entry lets Back pop it.
        Fragment prev = fragmentActivity.getSupportFragmentManager()
                .findFragmentByTag("primeDealDialog");
        if (prev != null) {
            transaction.remove(prev);
        }

        transaction.addToBackStack(null);
        dealDialog.show(transaction, "primeDealDialog");
    }


    /**
     * The callback is only called when the dialog is still showing, so a second cancel on a
     * dismissed dialog does not report again. The given verification result is passed through
     * onDealCodeSuccess.
     */
    public void onDialogCancel(View view, Dialog alertDialogForAnim, SubscriptionInterfaces.OnDealCodeDialogClosed onDealCodeDialogClosed, VerifyDealCode verifyDealCode) {
        if (alertDialogForAnim != null && alertDialogForAnim.isShowing() && onDealCodeDialogClosed != null) {
            alertDialogForAnim.dismiss();
            onDealCodeDialogClosed.onDealCodeSuccess(verifyDealCode);
        }
    }


    /**
     * Variant with no code filled in: only the selected plan is passed to the sheet, and the
     * "Apply Deal Codes" click is tracked before the sheet opens.
     */
    public void onDealCodeClick(View view, SubscriptionPlansAdapter mAdapter) {
        PrimeDealBottomSheetFragment dealDialog = new PrimeDealBottomSheetFragment();
        FragmentActivity context = (FragmentActivity) view.getContext();
        Bundle bundle = new Bundle();
        bundle.putParcelable("selectedPlanObj", mAdapter.getSelectedPlan());
        SubscriptionAnalyticsTracker.getInstance().trackEvent("Plan Page Clicks", "Apply Deal Codes", ""
                , true, SubscriptionManager.getSubscriptionConfig().getGaDimensions(), SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
        dealDialog.setArguments(bundle);


        FragmentTransaction transaction = context.getSupportFragmentManager()
                .beginTransaction();
        Fragment prev = context.getSupportFragmentManager().findFragmentByTag("primeDealDialog");
        if (prev != null) {
            transaction.remove(prev);
        }

        transaction.addToBackStack(null);
        dealDialog.show(transaction, "primeDealDialog");

    }

    /**
     * dealCodeApplied is unboxed, so it must not be null. Nothing happens unless a code was
     * applied and an adapter exists; in that case the removal is tracked with a label built from
     * the plan and the deal, and the adapter resets the page.
     */
    public void onDealCodeCancelClick(View view, SubscriptionPlansAdapter mAdapter, VerifyDealCode verifyDealCodeObj, Boolean dealCodeApplied) {
        if (dealCodeApplied && mAdapter != null) {
            SubscriptionAnalyticsTracker.getInstance().trackEvent("Plan Page Clicks", "Deal Code Removed", MessageUtil.getDealCodeAppliedGAAction(mAdapter.getSelectedPlan(), verifyDealCodeObj)
                    , true, null, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
            mAdapter.refreshPageAfterDealCancel();
        }
    }

    public void openChromeTab(View view, String clickUrl) {
        // An empty or null URL is ignored, so links without a target do nothing.
        if (!TextUtils.isEmpty(clickUrl))
            SubscriptionManager.openChromeTab(view.getContext(), clickUrl);
    }

    public void onPlanSelectionClick(View view, int position, SubscriptionPlansAdapter mAdapter) {
        // The plan is read from the adapter after its position is updated, so the cached plan is
        // whatever the adapter reports for the new selection.
        mAdapter.setLastCheckedPosition(position);
        mAdapter.notifyPlansOnSelection();
        this.selectedPlan= mAdapter.getSelectedPlan();

    }

    public void orderNow(View view, boolean USE_CREDIT_CARD_API, SubscriptionPlan selectedPlanObj, TextView ctaTextObj) {
        // selectedPlanObj must be non-null because it is written to here, before any null check.
        // The button label is stored on the plan, and an empty SI consent string is passed to
        // checkout.
        selectedPlanObj.setCtaValue(ctaTextObj.getText().toString());
        if (!TextUtils.isEmpty(selectedPlanObj.getPlanCode()))
            startSubscriptionFlow(view, USE_CREDIT_CARD_API, selectedPlanObj, "");
        else
            SubscriptionUtil.showMessageSnackbar("Oops! Something went wrong.Please try again?", view);
    }

    /**
     * Same as the previous overload, but SI consent is worked out from the plan and the deal and
     * passed as "true" or "false".
     */
    public void orderNow(View view, boolean USE_CREDIT_CARD_API, SubscriptionPlan selectedPlanObj, VerifyDealCode verifyDealCode, TextView ctaTextObj) {
        String ctaValue = ctaTextObj.getText().toString();
        boolean isSIConsent = siConsent(selectedPlanObj, verifyDealCode);
        selectedPlanObj.setCtaValue(ctaValue);
        if (!TextUtils.isEmpty(selectedPlanObj.getPlanCode()))
            startSubscriptionFlow(view, USE_CREDIT_CARD_API, selectedPlanObj, String.valueOf(isSIConsent));
        else
            SubscriptionUtil.showMessageSnackbar("Oops! Something went wrong.Please try again?", view);
    }

    // SI consent is asked only for plans that are not recurring-only and whose deal allows it
    private boolean siConsent(SubscriptionPlan selectedPlan, VerifyDealCode verifyDealCodeObject) {
        // Example: a recurringOnlyPlan of "1" or "2" gives false whatever the deal. Otherwise it
        // gives true when there is no deal or the plan is not in the deal's plan list. A plan in
        // the list gives true only when the deal's recurring status is "ALL", and false for any
        // other status.
        return !("1".equalsIgnoreCase(selectedPlan.getRecurringOnlyPlan())
                || "2".equalsIgnoreCase(selectedPlan.getRecurringOnlyPlan())) &&
                (verifyDealCodeObject == null
                        || !(SubscriptionUtil.planExistsInDealPlanList(selectedPlan, verifyDealCodeObject.getDealDetails()))
                        || (verifyDealCodeObject.getDealDetails() != null && "ALL".equalsIgnoreCase(verifyDealCodeObject.getDealDetails().getRecurringStatus())));

    }

    /**
     * There are four branches: logged in or not, each split into Prime or Ad Free. Any other
     * product code falls through and does nothing, and a null plan returns at once.
     */
    private void startSubscriptionFlow(View view, boolean USE_CREDIT_CARD_API, SubscriptionPlan selectedPlanObj, String isSIConsent) {

        if (selectedPlanObj == null)
            return;

        if (SubscriptionManager.getSubscriptionConfig().isUserLoggedin()) {
            if (SubscriptionConstant.PRODUCTCODE_PRIME.equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getProductCode())) {
                Map<Integer, String> primeDimensions = SubscriptionManager.getSubscriptionConfig().getGaDimensions();
                // Dimension 28 holds the plan label and is written back through the config
                // builder, so the getGaDimensions call below already includes it. Here an empty
                // label is skipped.
                if (primeDimensions != null) {
                    String plnSelectedDimension = MessageUtil.getGaLabelAndDimension(selectedPlanObj, USE_CREDIT_CARD_API, true);
                    if (!TextUtils.isEmpty(plnSelectedDimension))
                        primeDimensions.put(28, plnSelectedDimension);
                    SubscriptionManager.getSubscriptionConfig().getBuilder().gaDimensions(primeDimensions);
                }

                String eventCategory = "Prime - Checkout PayU - Loggedin";
                Map<Integer, String> primeGADimension = SubscriptionManager.getSubscriptionConfig().getGaDimensions();
                String plnSelectedLabel = MessageUtil.getGaLabelAndDimension(selectedPlanObj, USE_CREDIT_CARD_API, false);
                String paymentSelectedLabel = USE_CREDIT_CARD_API ? "Credit Card" : "Others";
                // For a logged-in Prime user, the plan and payment-mode events are followed by
                // Talsano and AppsFlyer checkout events. Payment then starts with the SI consent
                // string and the "PayGateway" argument.
                SubscriptionAnalyticsTracker.getInstance().trackEvent(eventCategory, "Plan Selected", plnSelectedLabel
                        , true, primeGADimension, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
                SubscriptionAnalyticsTracker.getInstance().trackEvent(eventCategory, "Payment Mode Selected", paymentSelectedLabel
                        , true, primeGADimension, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);

                //talsano event for plan selected
                SubscriptionTalsanoHelper.sendEvent("Plan Selected");
                SubscriptionAnalyticsTracker.getInstance().notifyAppsFlyerAnalytics("af_initiated_checkout", "plan_selected", plnSelectedLabel);
                SubscriptionManager.initPaymentFlow(view.getContext(), eventCategory, view, USE_CREDIT_CARD_API, selectedPlanObj, null, isSIConsent,"PayGateway");
            } else if (SubscriptionConstant.PRODUCTCODE_ADFREE.equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getProductCode())) {
                String eventCategory = "Ad Free - Checkout PayU - Loggedin";
                // An expired Ad Free user is sent to the trial-exhaust page instead of payment,
                // with GA-only events. A user who has not expired goes straight to payment and no
                // events are tracked.
                if (SubscriptionManager.getSubscriptionConfig().isAdFreeUserExpired()) {
                    SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(eventCategory, "Plan Selected", selectedPlanObj.getShortName(), true);
                    SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(eventCategory, "Payment Mode Selected", USE_CREDIT_CARD_API ? "Credit Card" : "Others", true);
                    SubscriptionManager.openTrialExhaustPage(view.getContext(), USE_CREDIT_CARD_API, selectedPlanObj);
                } else
                    SubscriptionManager.initPaymentFlow(view.getContext(), eventCategory, view, USE_CREDIT_CARD_API, selectedPlanObj);
            }
        } else {
            if (SubscriptionConstant.PRODUCTCODE_PRIME.equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getProductCode())) {
                Map<Integer, String> primeDimensions = SubscriptionManager.getSubscriptionConfig().getGaDimensions();
                // Unlike the logged-in branch, dimension 28 is set here even when the label is
                // empty.
                if (primeDimensions != null) {
                    String plnSelectedDimension = MessageUtil.getGaLabelAndDimension(selectedPlanObj, USE_CREDIT_CARD_API, true);
                    primeDimensions.put(28, plnSelectedDimension);
                    SubscriptionManager.getSubscriptionConfig().getBuilder().gaDimensions(primeDimensions);
                }

                String eventCategory = "Prime - Checkout PayU - Non Loggedin";
                Map<Integer, String> primeGADimension = SubscriptionManager.getSubscriptionConfig().getGaDimensions();
                String plnSelectedLabel = MessageUtil.getGaLabelAndDimension(selectedPlanObj, USE_CREDIT_CARD_API, false);

                String paymentSelectedLabel = USE_CREDIT_CARD_API ? "Credit Card" : "Others";
                SubscriptionAnalyticsTracker.getInstance().trackEvent(eventCategory, "Plan Selected", plnSelectedLabel
                        , true, primeGADimension, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
                SubscriptionAnalyticsTracker.getInstance().trackEvent(eventCategory, "Payment Mode Selected", paymentSelectedLabel
                        , true, primeGADimension, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);

                SubscriptionAnalyticsTracker.getInstance().notifyAppsFlyerAnalytics("af_initiated_checkout", "plan_selected", MessageUtil.getGaLabelAndDimension(selectedPlanObj, USE_CREDIT_CARD_API, false));
                // A user who is not logged in is sent to login after the events are tracked. The
                // plan, payment mode and event category travel as intent extras.
                requestLogin(view.getContext(), true, USE_CREDIT_CARD_API, selectedPlanObj, eventCategory);
            } else if (SubscriptionConstant.PRODUCTCODE_ADFREE.equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getProductCode())) {
                String eventCategory = "Ad Free - Checkout PayU-Non Loggedin";

                SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(eventCategory, "Plan Selected", MessageUtil.getGaLabelAndDimension(selectedPlanObj, USE_CREDIT_CARD_API, false), true);
                SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(eventCategory, "Payment Mode Selected", USE_CREDIT_CARD_API ? "Credit Card" : "Others", true);
                requestLogin(view.getContext(), false, USE_CREDIT_CARD_API, selectedPlanObj, eventCategory);
            }

        }
    }

    /**
     * Overload for callers without a consent value; it passes an empty string.
     */
    private void startSubscriptionFlow(View v, boolean USE_CREDIT_CARD_API, SubscriptionPlan selectedPlanObj) {
        startSubscriptionFlow(v, USE_CREDIT_CARD_API, selectedPlanObj, "");
    }

    public void termsAndConditionPlanPage(View view, String clickUrl) {
        openChromeTab(view, clickUrl);

    }

    private void requestLogin(Context context, boolean isLoginCallFromETPrime, boolean USE_CREDIT_CARD_API, SubscriptionPlan selectedPlanObj, String eventCategory) {
        // context must be an Activity so that startActivityForResult can be called, and the
        // request code comes from the subscription config. The Prime flag extra is only added for
        // Prime; for Ad Free it is absent rather than false.
        Intent intent = new Intent(context, SubscriptionManager.getSubscriptionConfig().getLoginActivityClass());

        if (isLoginCallFromETPrime)
            intent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true);
        intent.putExtra("PRIME_SUBS_ETPAY_RECURRING", USE_CREDIT_CARD_API);
        intent.putExtra("GA_EVENT_CATEGORY", eventCategory);
        intent.putExtra("ETPAY_SUBS_SELECTED_PLAN_OBJ", selectedPlanObj);
        ((Activity) context).startActivityForResult(intent, SubscriptionManager.getSubscriptionConfig().getLoginRequestCode());
    }

    /**
     * An empty code shows an inline error and stops there. Otherwise the error is hidden, the
     * keyboard and the input row are hidden, progress is shown, and the callback receives the
     * verify URL.
     */
    public void onDealApplyClick(View view, AppCompatEditText dialogCodeEdit, SubscriptionInterfaces.OnAPICreation onAPICreation, LinearLayout llDialogCode, ProgressBar progressBar, TextView errorMsg) {
        String dialogCodeStr = getDealCodeValue(dialogCodeEdit);
        if (TextUtils.isEmpty(dialogCodeStr)) {
            errorMsg.setVisibility(View.VISIBLE);
            errorMsg.setText("Please enter deal code");
            return;
        } else {
            errorMsg.setVisibility(View.GONE);
        }

        SubscriptionUtil.hideSoftKeyBoard(view);
        llDialogCode.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        onAPICreation.onSuccess(SubscriptionUrlConstant.verifyDealCodeUrl(dialogCodeStr,"NORMAL"), dialogCodeStr);
    }

    private String getDealCodeValue(EditText dialogCodeEdit) {
        // Returns an empty string for null or empty text. Whitespace is not trimmed, so "  "
        // counts as a code.
        return TextUtils.isEmpty(dialogCodeEdit.getText()) ? "" : dialogCodeEdit.getText().toString();
    }


    public void onOptInWhatsAppClick(View marketingView, Activity subscriptionActivity, String marketingCallResult, boolean USE_CREDIT_CARD_API, SubscriptionPlan selectedPlanObj) {
        Log.d("subscription", "selectedPlan in onOptInWhatsAppClick---> " + selectedPlan);
        // "S100" finishes through the WhatsApp-specific path, and "F100" restarts checkout with
        // the given plan and no consent value. Any other result, including null, shares by mail
        // and finishes; the literal-first comparison makes a null result safe here.
        if ("S100".equalsIgnoreCase(marketingCallResult))
            SubscriptionManager.finishSubscriptionActivityForWhatsApp(subscriptionActivity, true);

        else if ("F100".equalsIgnoreCase(marketingCallResult))
            startSubscriptionFlow(marketingView, USE_CREDIT_CARD_API, selectedPlanObj);
        else {
            SubscriptionUtil.shareOnMail(marketingView);
            SubscriptionManager.finishSubscriptionActivity(subscriptionActivity, true, false);
        }
    }

    public void onContinueReadingClick(View marketingView, Activity subscriptionActivity, String marketingCallResult, boolean USE_CREDIT_CARD_API, SubscriptionPlan selectedPlanObj) {
        Log.d("subscription", "selectedPlan in onContinueReadingClick---> " + selectedPlan);
        // Same branching as the WhatsApp handler, except that "S100" uses the two-argument finish.
        if ("S100".equalsIgnoreCase(marketingCallResult))
            SubscriptionManager.finishSubscriptionActivity(subscriptionActivity, true);

        else if ("F100".equalsIgnoreCase(marketingCallResult))
            startSubscriptionFlow(marketingView, USE_CREDIT_CARD_API, selectedPlanObj);
        else {
            SubscriptionUtil.shareOnMail(marketingView);
            SubscriptionManager.finishSubscriptionActivity(subscriptionActivity, true, false);
        }
    }

    public void paymentNowClickFromTrialExhaust(View view, SubscriptionPlan selectedPlanObj, boolean USE_CREDIT_CARD_API) {
        // A null plan or a plan with an empty code shows the error snackbar.
        if (selectedPlanObj == null || TextUtils.isEmpty(selectedPlanObj.getPlanCode())) {
            SubscriptionUtil.showMessageSnackbar("Oops! Something went wrong.Please try again?", view);
            return;
        }
        // A user who is not logged in goes to login with the product's category, and an unknown
        // product does nothing.
        if (!SubscriptionManager.getSubscriptionConfig().isUserLoggedin()) {
            Log.d("subscription", "--------- ETPaySubscriptionFragment  case of :: no login user");
            if (SubscriptionConstant.PRODUCTCODE_PRIME.equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getProductCode())) {
                requestLogin(view.getContext(), true, USE_CREDIT_CARD_API, selectedPlanObj, "Prime - Checkout PayU - Non Loggedin");
            } else {
                if (SubscriptionConstant.PRODUCTCODE_ADFREE.equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getProductCode())) {
                    requestLogin(view.getContext(), false, USE_CREDIT_CARD_API, selectedPlanObj, "Ad Free - Checkout PayU-Non Loggedin");
                }
            }
        } else {
            Log.d("subscription", " ETPaySubscriptionFragment  case of ::  login user");
            // A logged-in user goes straight to payment with SI consent "true" and no analytics
            // events. An unknown product gets an empty event category.
            String eventCategory = SubscriptionConstant.PRODUCTCODE_PRIME.equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getProductCode()) ? "Prime - Checkout PayU - Loggedin" : SubscriptionConstant.PRODUCTCODE_ADFREE.equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getProductCode()) ? "Ad Free - Checkout PayU - Loggedin" : "";
            SubscriptionManager.initPaymentFlow(view.getContext(), eventCategory, view, USE_CREDIT_CARD_API, selectedPlanObj, "true");
        }
    }

    public void paymentNowClick(View view, SubscriptionPlan selectedPlanObj, boolean USE_CREDIT_CARD_API) {
        if (selectedPlanObj == null || TextUtils.isEmpty(selectedPlanObj.getPlanCode())) {
            SubscriptionUtil.showMessageSnackbar("Oops! Something went wrong.Please try again?", view);
            return;
        }

        // Checks the plan, then runs the normal checkout with an empty consent value.
        startSubscriptionFlow(view, USE_CREDIT_CARD_API, selectedPlanObj);
    }

    public void openStockReportsPage(View view) {
        // The click is tracked before the stock reports fragment opens from the view.
        SubscriptionAnalyticsTracker.getInstance().trackEvent("Plan Page Clicks", "SRplusExploreMore", "SRplusExploreMore"
                , true, null, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
        SubscriptionManager.openStockReportsFragment(view);
    }

    public void openStudentPlanPage(View view) {
        // Login state here comes from SubscriptionManager.isUserLoggedIn(), not from the
        // subscription config.
        String category = SubscriptionManager.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin";
        String action = "Student Flow Started";
        String label = "Plan Page Student Entry Point";
        // Tracked before navigation. This call passes no dimensions and uses the SeldeLix-only
        // strategy.
        SubscriptionAnalyticsTracker.getInstance().trackEvent(category, action, label, null, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

        SubscriptionManager.openStudentPlanPage(view.getContext());
    }

    public void onStudentOnboardDataSubmitClick() {

    }

    public void onPlanSelectionClick(View view, int position, int lastCheckedPosition, SubscriptionPrimeGooglePlayNativeAdapter mAdapter) {
        // lastCheckedPosition is only logged. Unlike the overload for SubscriptionPlansAdapter,
        // this one leaves the selectedPlan field unchanged.
        Log.d("google_purchase", "onPlanSelectionClick :: position :: " + position + "checkedPosition :: " + lastCheckedPosition + " adapter :: " + mAdapter);
        mAdapter.setLastCheckedPosition(position);
        mAdapter.notifyPlansOnSelection();
    }
}
