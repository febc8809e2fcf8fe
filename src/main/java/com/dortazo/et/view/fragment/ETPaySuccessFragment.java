/*
 * Shows the result of a payment once the user returns from the payment step, and picks a success,
 * SI-mandate success, failed or pending screen. onCreate copies the status code, transaction code,
 * analytics labels, recurring flag and plan from the arguments into fields. onCreateView inflates
 * the binding, and onViewCreated creates the click listener and asks for a refresh token. After
 * that request, setView branches on the status code. For "S100" it posts a detail request through
 * an activity-scoped ViewModel and observes its LiveData before choosing a success screen. Every
 * screen setter writes its variables into the same binding and then calls executePendingBindings.
 */
package com.dortazo.et.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionInterfaces;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUrlConstant;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.common.analytics.SubscriptionAnalyticsTracker;
import com.dortazo.et.common.analytics.google.SubscriptionGoogleAnalyticsManager;
import com.dortazo.et.common.analytics.talsano.SubscriptionTalsanoHelper;
import com.dortazo.et.databinding.FragmentPaymentStatusBinding;
import com.dortazo.et.model.feed.SubscriptionSuccessFeed;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.SubscriptionPurchase;
import com.dortazo.et.model.pojo.Token;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.viewmodel.BaseViewModel;
import com.dortazo.et.viewmodel.SubscriptionSuccessDetailViewModel;

import java.util.Map;

public class ETPaySuccessFragment extends SubscriptionBaseFragment {


    /**
     * Inflated from fragment_payment_status in onCreateView; each screen setter casts it to
     * FragmentPaymentStatusBinding to reach the progress bar, so the layout must stay that one.
     */
    private ViewDataBinding binding;
    /**
     * The status code picks the branch in both setView and onBackPressed; the transaction code
     * builds the request tag and is also sent as a request parameter.
     */
    private String etPayStatusCode, transcode;

    /**
     * Null until onViewCreated; it is bound into every screen and called by onBackPressed for the
     * "S100" case.
     */
    private SubscriptionClickListener subscriptionClickListener;
    /**
     * Bound into the layout only by the failed screen, and passed to the listener on back press.
     */
    private boolean isETPayRecurringMode;
    /**
     * Error events reuse the category and append "Error" to the action, e.g. action "Pay" becomes
     * "PayError".
     */
    private String gaCategory, gaAction;
    private SubscriptionPlan subscriptionPlan;

    /**
     * Builds line one for a mandate renewal by choosing one of three message keys: trial plus
     * recurring, trial without recurring, or no trial whatever the recurring flag. A configured
     * template is used when it is non-empty, otherwise a built-in sentence. Both take three %s
     * values in the order offer days, formatted billing date, price. With trial and recurring,
     * offer days "30" and price "999", the fallback reads "Your trial plan has been extended by 30
     * days. Your membership will start automatically on <date> at ₹ 999. Cancel anytime."
     */
    private String getETPaySIMandateSuccessLine1Message(SubscriptionPurchase subscriptionPurchase) {
        boolean isTrialAvailable = subscriptionPurchase.isTrialAvailable();
        boolean isRecurring = subscriptionPurchase.isRecurring();
        String planPrice = subscriptionPurchase.getPlanPrice();
        String siRemandateOfferDays = subscriptionPurchase.getSiRemandateOfferDays();
        // String.format prints a null argument as "null", so missing offer days become an empty
        // string instead.
        siRemandateOfferDays = TextUtils.isEmpty(siRemandateOfferDays) ? "" : siRemandateOfferDays;
        String nextBillingDate = subscriptionPurchase.getNext_billing_date();
        nextBillingDate = SubscriptionUtil.convertDateToFormat(nextBillingDate, false);

        if (isTrialAvailable) {
            if (isRecurring) {
                // A configured template with fewer than three %s simply ignores the extra
                // arguments, but one with more throws MissingFormatArgumentException.
                if (!TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("ETPAY_SI_MANDATE_SUCCESS_RECURRING_TRIAL"))) {
                    return String.format(SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("ETPAY_SI_MANDATE_SUCCESS_RECURRING_TRIAL"), siRemandateOfferDays, nextBillingDate, planPrice);
                } else {
                    return String.format("Your trial plan has been extended by %s days. Your membership will start automatically on %s at ₹ %s. Cancel anytime.", siRemandateOfferDays, nextBillingDate, planPrice);
                }

            } else {
                if (!TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("ETPAY_SI_MANDATE_SUCCESS_NON_RECURRING_TRIAL"))) {
                    return String.format(SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("ETPAY_SI_MANDATE_SUCCESS_NON_RECURRING_TRIAL"), siRemandateOfferDays, nextBillingDate, planPrice);
                } else {
                    return String.format("Your membership has been extended by %s days and it will renew automatically on %s at ₹ %s. Cancel anytime", siRemandateOfferDays, nextBillingDate, planPrice);
                }
            }
        } else {
            // Users without a trial use this key whether or not the plan recurs.
            if (!TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("ETPAY_SI_MANDATE_SUCCESS_ACTIVE_USER"))) {
                return String.format(SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("ETPAY_SI_MANDATE_SUCCESS_ACTIVE_USER"), siRemandateOfferDays, nextBillingDate, planPrice);
            } else {
                return String.format("Your membership has been extended by %s days and it will renew automatically on %s at ₹ %s. Cancel anytime.", siRemandateOfferDays, nextBillingDate, planPrice);
            }
        }

    }

    /**
     * Returns only a prefix; setTransactionSuccessView appends a space and the formatted next
     * billing date. The trial key applies only when trial and recurring are both true, and every
     * other case, trial without recurring included, uses "plan_valid_till".
     */
    private String getETPaySuccessLine1Message(boolean isTrialAvailable, boolean isRecurring) {
        if (isTrialAvailable && isRecurring) {
            return SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("ETPAY_SUCCESS_PAGE_LINE1_TRIAL_USER");
        } else {
            return SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("plan_valid_till");
        }
    }

    /**
     * With no arguments every field stays null or false, so setView finds an empty status code and
     * takes its last branch, the pending screen after a new token request.
     */
    private void getExtraParams() {
        if (getArguments() != null) {
            etPayStatusCode = getArguments().getString("ETPAY_SUBS_STATUSCODE");
            transcode = getArguments().getString("ETPAY_SUBS_TRANSACTION_CODE");
            gaCategory = getArguments().getString("GA_EVENT_CATEGORY");
            gaAction = getArguments().getString("GA_EVENT_ACTION");
            // Bundle.getBoolean gives false when the key is absent.
            isETPayRecurringMode = getArguments().getBoolean("PRIME_SUBS_ETPAY_RECURRING");
            subscriptionPlan = getArguments().getParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ");
        }
    }

    /**
     * Gates the whole screen on a refresh-token call. On success it clears the refresh flag
     * through the config builder and runs setView. On failure it rebuilds the config with the flag
     * set to true and shows the pending screen directly (withToken false), so no second token
     * request is made.
     */
    private void getTokenAndSetView() {
        SubscriptionManager.getOAuthToken(getContext(), "refresh_token", new SubscriptionInterfaces.OnTokenFetched() {
            @Override
            public void onFailure() {
                SubscriptionManager.getSubscriptionConfig().getBuilder()
                        .isRefreshToken(true).build();
                setTransactionUnderProcessView(false);
            }

            @Override
            public void onSuccess(Token token) {
                SubscriptionManager.getSubscriptionConfig().getBuilder()
                        .isRefreshToken(false).build();
                setView();
            }
        });
    }

    /**
     * Differs from setTransactionSuccessView only in line one, which comes from the mandate
     * template instead of prefix plus date.
     */
    private void setSIMandateSuccessView(SubscriptionPurchase subscriptionPurchase) {
        ((FragmentPaymentStatusBinding) binding).progressbar.setVisibility(View.GONE);
        binding.setVariable(BR.headerMessage, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("payment_successful"));
        binding.setVariable(BR.paymentDesc, getETPaySIMandateSuccessLine1Message(subscriptionPurchase));
        binding.setVariable(BR.paymentExtraDesc, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("ETPAY_SUCCESS_PAGE_LINE2_MY_SUBSCRIPTION"));
        binding.setVariable(BR.paymentDescLine3, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("ETPAY_SUCCESS_PAGE_LINE3_PLATFORM"));
        binding.setVariable(BR.paymentDescLine4, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("ETPAY_SUCCESS_PAGE_LINE4_INSIGHTS"));
        binding.setVariable(BR.clickText, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("continue_reading"));
        // The WhatsApp opt-in is offered only on the two success screens.
        setVariableForWhatsApp(true);
        binding.setVariable(BR.etpaystatusCode, etPayStatusCode);
        binding.setVariable(BR.activity, getActivity());
        binding.setVariable(BR.clickListener, subscriptionClickListener);
        binding.setVariable(BR.subscriptionPlan, subscriptionPlan);
        // Applies the variables at once instead of on the next frame, so the screen updates within
        // this callback.
        binding.executePendingBindings();

    }

    private void setSuccessView(SubscriptionPurchase subscriptionPurchase) {
        // The literal is the receiver, so a null transaction type is just a mismatch and leads to
        // the ordinary success screen.
        if ("SIREMANDATE".equalsIgnoreCase(subscriptionPurchase.getTransactionType())) {
            setSIMandateSuccessView(subscriptionPurchase);
        } else {
            setTransactionSuccessView(subscriptionPurchase);
        }
    }

    /**
     * The only screen that binds isETPaySubsRecurringMode; it leaves paymentDescLine3 and
     * paymentDescLine4 unset.
     */
    private void setTransactionFailedView() {
        ((FragmentPaymentStatusBinding) binding).progressbar.setVisibility(View.GONE);
        binding.setVariable(BR.headerMessage, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("transaction_failed"));
        binding.setVariable(BR.paymentDesc, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("please_try_again"));
        binding.setVariable(BR.paymentExtraDesc, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("amount_deducted"));
        binding.setVariable(BR.clickText, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("retry_payment"));
        setVariableForWhatsApp(false);
        binding.setVariable(BR.etpaystatusCode, etPayStatusCode);
        binding.setVariable(BR.activity, getActivity());
        binding.setVariable(BR.clickListener, subscriptionClickListener);
        binding.setVariable(BR.isETPaySubsRecurringMode, isETPayRecurringMode);
        binding.setVariable(BR.subscriptionPlan, this.subscriptionPlan);
        binding.executePendingBindings();
    }

    /**
     * Shown for "P100", for unknown or empty codes, after token failure and when the success feed
     * lacks subscription data.
     */
    private void setTransactionPendingView() {
        ((FragmentPaymentStatusBinding) binding).progressbar.setVisibility(View.GONE);
        binding.setVariable(BR.headerMessage, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("payment_under_process"));
        binding.setVariable(BR.paymentDesc, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("awaiting_response"));
        binding.setVariable(BR.paymentExtraDesc, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("status_confirm"));
        binding.setVariable(BR.clickText, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("contact_us"));
        setVariableForWhatsApp(false);
        binding.setVariable(BR.etpaystatusCode, etPayStatusCode);
        binding.setVariable(BR.activity, getActivity());
        binding.setVariable(BR.clickListener, subscriptionClickListener);
        binding.setVariable(BR.subscriptionPlan, subscriptionPlan);
        binding.executePendingBindings();
    }

    private void setTransactionSuccessView(SubscriptionPurchase subscriptionPurchase) {
        ((FragmentPaymentStatusBinding) binding).progressbar.setVisibility(View.GONE);
        binding.setVariable(BR.headerMessage, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("payment_successful"));
        // Line one is the prefix from getETPaySuccessLine1Message plus a space and the formatted
        // next billing date.
        binding.setVariable(BR.paymentDesc, getETPaySuccessLine1Message(subscriptionPurchase.isTrialAvailable(), subscriptionPurchase.isRecurring()) + " " + SubscriptionUtil.convertDateToFormat(subscriptionPurchase.getNext_billing_date(), false));
        binding.setVariable(BR.paymentExtraDesc, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("ETPAY_SUCCESS_PAGE_LINE2_MY_SUBSCRIPTION"));
        binding.setVariable(BR.paymentDescLine3, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("ETPAY_SUCCESS_PAGE_LINE3_PLATFORM"));
        binding.setVariable(BR.paymentDescLine4, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("ETPAY_SUCCESS_PAGE_LINE4_INSIGHTS"));
        binding.setVariable(BR.clickText, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("continue_reading"));
        setVariableForWhatsApp(true);
        binding.setVariable(BR.etpaystatusCode, etPayStatusCode);
        binding.setVariable(BR.activity, getActivity());
        binding.setVariable(BR.clickListener, subscriptionClickListener);
        binding.setVariable(BR.subscriptionPlan, this.subscriptionPlan);
        binding.executePendingBindings();
    }

    /**
     * With withToken true it makes one more refresh-token request and shows the pending screen
     * whatever the outcome, clearing the refresh flag in both callbacks. With false it shows the
     * screen at once. setView passes true; the token-failure and missing-data paths pass false.
     */
    private void setTransactionUnderProcessView(boolean withToken) {
        if (withToken) {
            SubscriptionManager.getOAuthToken(getContext(), "refresh_token", new SubscriptionInterfaces.OnTokenFetched() {
                @Override
                public void onFailure() {
                    SubscriptionManager.getSubscriptionConfig().getBuilder()
                            .isRefreshToken(false).build();
                    setTransactionPendingView();
                }

                @Override
                public void onSuccess(Token token) {
                    SubscriptionManager.getSubscriptionConfig().getBuilder()
                            .isRefreshToken(false).build();
                    setTransactionPendingView();
                }
            });
        } else {
            setTransactionPendingView();
        }

    }

    /**
     * Both variables are always written, so a value left by an earlier screen on the same binding
     * is overwritten; the text is shown only when the global flag is on and the caller asks for
     * it.
     */
    private void setVariableForWhatsApp(boolean shouldShow) {
        if (SubscriptionManager.isWhatsAppEnabled) {
            if (shouldShow) {
                binding.setVariable(BR.whatsAppText, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("opt_In_for_whatsapp"));
                binding.setVariable(BR.showWhatsApp, true);
            } else {
                binding.setVariable(BR.whatsAppText, "");
                binding.setVariable(BR.showWhatsApp, false);
            }
        } else {
            binding.setVariable(BR.whatsAppText, "");
            binding.setVariable(BR.showWhatsApp, false);
        }
    }

    private void setView() {
        // The literal code is compared case-insensitively after an emptiness check, so "s100" also
        // leads here and a null code falls through to the last branch.
        if (!TextUtils.isEmpty(etPayStatusCode) && etPayStatusCode.equalsIgnoreCase("S100")) {

            // The screen name is logged only on this success path.
            SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen("etprime/checkout/success");

            // The same tag both posts the request and keys the LiveData that is observed, which
            // ties the result to this transaction code.
            final String urlConstantTag = SubscriptionUrlConstant.getSubscriptionSuccessApi(transcode);
            // The ViewModel and the lifecycle owner are both the host activity (getContext is
            // cast), so the host must be a FragmentActivity and the observer outlives this
            // fragment's view unless removed.
            final SubscriptionSuccessDetailViewModel subscriptionSuccessDetailViewModel = ViewModelProviders.of((FragmentActivity) getContext()).get(SubscriptionSuccessDetailViewModel.class);
            subscriptionSuccessDetailViewModel.postSubSuccessDetailApi(urlConstantTag, transcode);
            subscriptionSuccessDetailViewModel.getLiveData(urlConstantTag).observe((LifecycleOwner) getContext(), new Observer<BaseViewModel.ViewModelDto<SubscriptionSuccessFeed>>() {
                @Override
                public void onChanged(@Nullable BaseViewModel.ViewModelDto<SubscriptionSuccessFeed> subscriptionSuccessFeedViewModelDto) {
                    if (subscriptionSuccessFeedViewModelDto != null) {
                        // Statuses other than 667 and 668 are ignored and the observer stays
                        // attached to wait for a later emission.
                        switch (subscriptionSuccessFeedViewModelDto.getStatus()) {
                            // error
                            case 668:
                                // Removing the observer on a final status stops a later emission
                                // on the same tag from being handled again.
                                subscriptionSuccessDetailViewModel.getLiveData(urlConstantTag).removeObserver(this);
                                // Stays empty when the DTO has no error object, so the error event
                                // is still sent with an empty label.
                                String errorMessage = "";
                                if (subscriptionSuccessFeedViewModelDto.getError() != null)
                                    errorMessage = subscriptionSuccessFeedViewModelDto.getError().getMessage();
                                SubscriptionAnalyticsTracker.getInstance().trackEvent(gaCategory,
                                        gaAction + "Error", errorMessage, true,
                                        SubscriptionManager.getSubscriptionConfig().getGaDimensions(),
                                        SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
                                // No status screen is set on this path; only the progress dialog
                                // is hidden.
                                ETPaySuccessFragment.this.hideProgressDialog();
                                break;
                            // success
                            case 667:
                                subscriptionSuccessDetailViewModel.getLiveData(urlConstantTag).removeObserver(this);
                                // Each level of the feed is checked, and a gap at any level leads
                                // to the pending screen without a new token request.
                                if (subscriptionSuccessFeedViewModelDto.getData() != null && subscriptionSuccessFeedViewModelDto.getData().getData() != null && subscriptionSuccessFeedViewModelDto.getData().getData().getSubscription() != null) {

                                    SubscriptionPurchase subscriptionPurchase = subscriptionSuccessFeedViewModelDto.getData().getData().getSubscription();
                                    // When an articles-read count is configured, it goes into GA
                                    // dimension 33 and is stored back into the config before
                                    // tracking. If the dimensions map is null, the event is still
                                    // tracked, with null dimensions. The Talsano "Flow
                                    // Completed" event is sent only in this branch.
                                    if (!TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().getArticlesReadCount())) {
                                        Map<Integer, String> gaDimensions = SubscriptionManager.getSubscriptionConfig().getGaDimensions();
                                        String articlesReadCount = SubscriptionManager.getSubscriptionConfig().getArticlesReadCount();
                                        if (gaDimensions != null) {
                                            gaDimensions.put(33, articlesReadCount);
                                            SubscriptionManager.getSubscriptionConfig().getBuilder()
                                                    .gaDimensions(gaDimensions).build();
                                        }
                                        SubscriptionAnalyticsTracker.getInstance().trackEvent(gaCategory, gaAction,
                                                SubscriptionManager.getSubscriptionConfig().getGaLabelReference(), true,
                                                gaDimensions,
                                                SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
                                        SubscriptionTalsanoHelper.sendEvent("Flow Completed");
                                    } else {
                                        SubscriptionAnalyticsTracker.getInstance().trackEvent(gaCategory, gaAction,
                                                SubscriptionManager.getSubscriptionConfig().getGaLabelReference(), true,
                                                SubscriptionManager.getSubscriptionConfig().getGaDimensions(),
                                                SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
                                    }
                                    // The purchase event carries the plan name and is sent before
                                    // the screen is chosen.
                                    SubscriptionAnalyticsTracker.getInstance().notifyAppsFlyerAnalytics("af_purchase", "purchase_complete", subscriptionPurchase.getPlanName());
                                    setSuccessView(subscriptionPurchase);
                                } else {
                                    setTransactionUnderProcessView(false);
                                }
                                // Runs for both the success screen and the missing-data fallback,
                                // then falls into the default case, which only breaks.
                                ETPaySuccessFragment.this.hideProgressDialog();
                            default:
                                break;
                        }
                    }
                }
            });
        } else if (!TextUtils.isEmpty(etPayStatusCode) && etPayStatusCode.equalsIgnoreCase("F100")) {
            // The error event for "F100" uses the status code itself as its label.
            hideProgressDialog();
            SubscriptionAnalyticsTracker.getInstance().trackEvent(gaCategory,
                    gaAction + "Error", etPayStatusCode, true,
                    SubscriptionManager.getSubscriptionConfig().getGaDimensions(),
                    SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
            setTransactionFailedView();
        } else if (!TextUtils.isEmpty(etPayStatusCode) && etPayStatusCode.equalsIgnoreCase("P100")) {
            // "P100" and the final else branch do the same work: error event, then the pending
            // screen after a new token request.
            hideProgressDialog();
            SubscriptionAnalyticsTracker.getInstance().trackEvent(gaCategory,
                    gaAction + "Error", etPayStatusCode, true,
                    SubscriptionManager.getSubscriptionConfig().getGaDimensions(),
                    SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
            setTransactionUnderProcessView(true);
        } else {
            hideProgressDialog();
            SubscriptionAnalyticsTracker.getInstance().trackEvent(gaCategory,
                    gaAction + "Error", etPayStatusCode, true,
                    SubscriptionManager.getSubscriptionConfig().getGaDimensions(),
                    SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
            setTransactionUnderProcessView(true);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Read by SubscriptionBaseFragment as the screen title.
        title = "Payment Status";
    }

    /**
     * After the base handling, "S100" goes through the listener's continue-reading action, "F100"
     * pops this fragment off the back stack immediately, and any other code finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (etPayStatusCode.equalsIgnoreCase("S100")) {
            subscriptionClickListener.onContinueReadingClick(getView(), getActivity(), etPayStatusCode, isETPayRecurringMode, subscriptionPlan);
        } else if (etPayStatusCode.equalsIgnoreCase("F100")) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onViewCreated starts the token request that leads into
        // setView.
        getExtraParams();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container; the fragment manager attaches it. Only when
        // inflation yields no binding does it show the progress dialog and fall back to the base
        // class view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_status, container, false);
        if (binding != null) {
            return binding.getRoot();
        }
        showProgressDialog();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the token request, so each screen setter has a listener to bind.
        subscriptionClickListener = new SubscriptionClickListener();
        getTokenAndSetView();
    }

}
