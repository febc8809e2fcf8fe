/*
 * Shows the outcome of a payment whose status code, transaction code, selected plan, analytics
 * category and recurring flag arrive as fragment arguments read in onCreate. Once the view exists,
 * a token refresh runs first. If it succeeds, the status code picks the screen; if it fails, the
 * pending screen is shown straight away. For a success code the fragment asks an activity-scoped
 * view model for purchase details and fills the success layout when they arrive, while other codes
 * fill the failed or pending layout directly. Each screen writes variables into one shared data
 * binding and flushes them, and the back key branches on the same status code.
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
import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionInterfaces;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUrlConstant;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.common.analytics.google.SubscriptionGoogleAnalyticsManager;
import com.dortazo.et.databinding.FragmentAdfreeEtpayPaymentStatusBinding;
import com.dortazo.et.model.feed.SubscriptionSuccessFeed;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.SubscriptionPurchase;
import com.dortazo.et.model.pojo.Token;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.viewmodel.BaseViewModel;
import com.dortazo.et.viewmodel.SubscriptionSuccessDetailViewModel;

/**
 * Apart from the binding and click listener, each field is set only from the launch arguments and
 * then read by the screen builders and the back handler.
 */
public class AdFreeETPaySuccessFragment extends SubscriptionBaseFragment {

    /**
     * Held as the generic binding type; the screen builders cast it to
     * FragmentAdfreeEtpayPaymentStatusBinding to reach the progress bar and reminder rows, and use
     * setVariable for everything else.
     */
    private ViewDataBinding binding;
    private String etPayStatusCode;
    private boolean isETPayRecurringMode;
    private String transcode;
    private SubscriptionPlan subscriptionPlan;
    private SubscriptionClickListener subscriptionClickListener;

    private String gaCategory;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assigns the title field inherited from SubscriptionBaseFragment at attach time, ahead of
        // onCreate and any view creation.
        this.title = "Payment Status";
    }

    /**
     * Copies the launch arguments into fields; a key absent from the bundle leaves its string or
     * plan field null and the recurring flag false.
     */
    private void getExtraParams() {
        if (getArguments() != null) {
            etPayStatusCode = getArguments().getString("ETPAY_SUBS_STATUSCODE");
            transcode = getArguments().getString("ETPAY_SUBS_TRANSACTION_CODE");
            subscriptionPlan = (SubscriptionPlan) getArguments().getParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ");
            gaCategory = getArguments().getString("GA_EVENT_CATEGORY");
            isETPayRecurringMode =  getArguments().getBoolean("PRIME_SUBS_ETPAY_RECURRING");
        }
    }

    /**
     * Back handling matches the status code ignoring case: S100 hands off to the click listener's
     * continue-reading action with the view, activity, plan and recurring flag; F100 pops the
     * activity's top back-stack entry immediately; any other code finishes the host activity.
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
        // Arguments are parsed here, before onCreateView and onViewCreated, so setView and
        // onBackPressed read filled fields.
        getExtraParams();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the framework adds the returned
        // root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_adfree_etpay_payment_status, container, false);
        if (binding != null) {
            return binding.getRoot();
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is created before the token call, so every screen builder can bind it.
        subscriptionClickListener = new SubscriptionClickListener();
        getTokenAndSetView();
    }

    /**
     * Refreshes the OAuth token with the refresh_token grant before any status is shown. The
     * config builder's isRefreshToken flag is set false after a good refresh and true after a
     * failed one. A failed refresh skips the status code and draws the pending screen with no
     * second token attempt.
     */
    private void getTokenAndSetView(){
        SubscriptionManager.getOAuthToken(getContext(), "refresh_token", new SubscriptionInterfaces.OnTokenFetched() {

            @Override
            public void onSuccess (Token token){
                SubscriptionManager.getSubscriptionConfig().getBuilder()
                        .isRefreshToken(false)
                        .build();
                setView();
            }

            @Override
            public void onFailure () {
                SubscriptionManager.getSubscriptionConfig().getBuilder()
                        .isRefreshToken(true)
                        .build();
                // False here means the pending path draws at once rather than requesting yet
                // another token.
                setTransactionUnderProcessView(false);
            }
        });
    }

    /**
     * Routes on the status code, ignoring case: S100 loads purchase details asynchronously, F100
     * shows the failed screen at once, and P100 or any other code refreshes the token and then
     * shows the pending screen. Example: "s100" takes the first branch because equalsIgnoreCase is
     * used.
     */
    private void setView() {
        if (etPayStatusCode.equalsIgnoreCase("S100")) {
            // The success screen is logged before the details request, so it is recorded even if
            // details never arrive.
            SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen("/checkout/success");
            // The URL is built from the transaction code and is also the key passed to getLiveData
            // when observing below.
            String url = SubscriptionUrlConstant.getSubscriptionSuccessApi(transcode);
            // The view model is scoped to the host activity, not this fragment, so the host must be
            // a FragmentActivity. The observer follows this fragment's view lifecycle and is also
            // removed by hand once a final status arrives.
            SubscriptionSuccessDetailViewModel viewModel = ViewModelProviders.of((FragmentActivity) getContext()).get(SubscriptionSuccessDetailViewModel.class);
            // The request is posted before observing; the observer then handles each value the
            // live data emits.
            viewModel.postSubSuccessDetailApi(url, transcode);
            viewModel.getLiveData(url).observe(getViewLifecycleOwner(), new Observer<BaseViewModel.ViewModelDto<SubscriptionSuccessFeed>>() {
                @Override
                public void onChanged(BaseViewModel.ViewModelDto<SubscriptionSuccessFeed> enterpriseProfileFeedViewModelDto) {
                    // A null update is skipped and the observer stays registered for the next one.
                    if (enterpriseProfileFeedViewModelDto == null)
                        return;
                    switch (enterpriseProfileFeedViewModelDto.getStatus()) {
                        // error status
                        case 668:
                            // On 668 the observer is removed and no screen builder is called, so
                            // the layout keeps whatever it showed before.
                            viewModel.getLiveData(null).removeObserver(this);
                            break;
                        // success status
                        case 667:
                            viewModel.getLiveData(null).removeObserver(this);
                            // Success details need the feed, its inner data and the subscription
                            // all present; if any is missing the pending screen is drawn without
                            // another token refresh.
                            if (enterpriseProfileFeedViewModelDto.getData() != null && enterpriseProfileFeedViewModelDto.getData().getData() != null && enterpriseProfileFeedViewModelDto.getData().getData().getSubscription() != null) {
                                SubscriptionPurchase subscription = enterpriseProfileFeedViewModelDto.getData().getData().getSubscription();
                                // The flow-completed analytics event is sent only on this path,
                                // where a subscription object exists.
                                SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(gaCategory, "Flow Completed", SubscriptionManager.getSubscriptionConfig().getGaLabelReference(), true);
                                // The user's email is bound when a user object exists; otherwise
                                // null is bound.
                                setTransactionSuccessView(subscription, enterpriseProfileFeedViewModelDto.getData().getData().getUser() != null ? enterpriseProfileFeedViewModelDto.getData().getData().getUser().getEmail() : null);
                            } else {
                                setTransactionUnderProcessView(false);
                            }
                            break;

                    }
                }
            });
        } else if (etPayStatusCode.equalsIgnoreCase("F100")) {
            setTransactionFailedView();
        } else if (etPayStatusCode.equalsIgnoreCase("P100")) {
            // P100 and unrecognised codes take the same path: a token refresh, then the pending
            // screen.
            setTransactionUnderProcessView(true);
        } else {
            setTransactionUnderProcessView(true);
        }
    }

    /**
     * Fills the success layout: hides the progress bar, shows all three reminder rows, then hides
     * the third again when no trial is available. Recurring and non-recurring reminder texts are
     * both bound; which set appears is left to the layout's own bindings on isRecurring and
     * isAutoRenew.
     */
    private void setTransactionSuccessView(SubscriptionPurchase subscriptionPurchase, String emailid) {
        String paymentDesc = SubscriptionConstant.ADFREE_ETPAY_SUCCESS_DESC;
        // The deducted amount is the final billing amount string, or "-1" when no purchase object
        // is passed.
        String deductedAmount = subscriptionPurchase != null ? subscriptionPurchase.getFinalBillingAmount() : "-1";
        boolean isFreeTrial = subscriptionPurchase.isTrialAvailable();
        ((FragmentAdfreeEtpayPaymentStatusBinding) binding).progressbar.setVisibility(View.GONE);
        ((FragmentAdfreeEtpayPaymentStatusBinding) binding).llFriendlyReminders1.setVisibility(View.VISIBLE);
        ((FragmentAdfreeEtpayPaymentStatusBinding) binding).llFriendlyReminders2.setVisibility(View.VISIBLE);
        ((FragmentAdfreeEtpayPaymentStatusBinding) binding).llFriendlyReminders3.setVisibility(View.VISIBLE);
        binding.setVariable(BR.headerMessage, getResources().getString(R.string.ADFREE_PAYMENT_SUCCESSFUL));
        binding.setVariable(com.dortazo.et.BR.isRecurring, subscriptionPurchase.isRecurring());
        binding.setVariable(com.dortazo.et.BR.emailid, emailid);
        binding.setVariable(com.dortazo.et.BR.isAutoRenew, isETPayRecurringMode);
        binding.setVariable(BR.paymentDesc, paymentDesc);
        binding.setVariable(BR.friendlyReminder, getResources().getString(R.string.ADFREE_ETPAY_FRIENDLY_REMINDER));
        // Both templates get the same substitutions, plan_amount becoming the rounded plan price
        // and trial_end_date the formatted next billing date; only the template chosen depends on
        // trial availability. Example: a plan price of "499.50" is written as "500".
        String friendlyReminder1 = subscriptionPurchase.isTrialAvailable() ?
                getResources().getString(R.string.ADFREE_ETPAY_FRIENDLY_REMINDER_1)
                        .replace("plan_amount", getRoundedPrice(subscriptionPurchase.getPlanPrice()))
                        .replace("trial_end_date", SubscriptionUtil.convertDateToFormat(subscriptionPurchase.getNext_billing_date(), false)) :
                getResources().getString(R.string.ADFREE_ETPAY_FRIENDLY_REMINDER_1_1)
                        .replace("plan_amount", getRoundedPrice(subscriptionPurchase.getPlanPrice()))
                        .replace("trial_end_date", SubscriptionUtil.convertDateToFormat(subscriptionPurchase.getNext_billing_date(), false));

        String friendlyReminder2 = getResources().getString(R.string.ADFREE_ETPAY_FRIENDLY_REMINDER_2);
        String friendlyReminder3 = getResources().getString(R.string.ADFREE_ETPAY_FRIENDLY_REMINDER_3);


        String nonRecurringFriendlyReminder1 = getResources().getString(R.string.ADFREE_ETPAY_FRIENDLY_REMINDER_2);
        String nonRecurringFriendlyReminder2 = getResources().getString(R.string.ADFREE_ETPAY_FRIENDLY_REMINDER_3);
        // The third non-recurring reminder has text only when a trial is available and is an empty
        // string otherwise.
        String nonRecurringFriendlyReminder3 = subscriptionPurchase.isTrialAvailable() ?
                getResources().getString(R.string.ADFREE_ETPAY_FRIENDLY_REMINDER_4)
                        .replace("plan_amount", getRoundedPrice(subscriptionPurchase.getPlanPrice())) : "";
        // Row three was made visible above; without a free trial it is hidden again before the
        // bindings are flushed.
        if (!isFreeTrial) {
            ((FragmentAdfreeEtpayPaymentStatusBinding) binding).llFriendlyReminders3.setVisibility(View.GONE);
        }
        binding.setVariable(BR.friendlyReminder1, friendlyReminder1);
        binding.setVariable(BR.friendlyReminder2, friendlyReminder2);
        binding.setVariable(BR.friendlyReminder3, friendlyReminder3);
        binding.setVariable(BR.nonRecurringFriendlyReminder1, nonRecurringFriendlyReminder1);
        binding.setVariable(BR.nonRecurringFriendlyReminder2, nonRecurringFriendlyReminder2);
        binding.setVariable(BR.nonRecurringFriendlyReminder3, nonRecurringFriendlyReminder3);
        binding.setVariable(BR.clickText, getResources().getString(R.string.ADFREE_CONTINUE_READING));
        binding.setVariable(BR.etpaystatusCode, etPayStatusCode);
        binding.setVariable(BR.subscriptionPlan, subscriptionPlan);
        binding.setVariable(BR.activity, getActivity());
        binding.setVariable(BR.clickListener, subscriptionClickListener);
        binding.setVariable(BR.deductedAmount, deductedAmount);
        binding.setVariable(BR.trial, isFreeTrial);
        // Applies all variables now instead of waiting for the next frame, so the screen updates
        // within this callback.
        binding.executePendingBindings();
    }

    /**
     * Rounds a decimal string to the nearest whole number with Math.round, halves rounding up:
     * "199.5" gives "200" and "199.49" gives "199". A null or empty price gives an empty string,
     * and a non-numeric one makes parseDouble throw NumberFormatException.
     */
    private String getRoundedPrice(String price){
        String roundedPrice = "";
        if (!TextUtils.isEmpty(price)) {
            double val = Double.parseDouble(price);
            roundedPrice = "" + Math.round(val);
        }
        return roundedPrice;
    }

    /**
     * Failed screen: hides the progress bar and binds failure texts into the paymentDescOthers
     * fields; the reminder rows are not touched here.
     */
    private void setTransactionFailedView() {
        ((FragmentAdfreeEtpayPaymentStatusBinding) binding).progressbar.setVisibility(View.GONE);
        binding.setVariable(BR.headerMessage, getResources().getString(R.string.ADFREE_PAYMENT_TRANSACTION_FAILED));
        binding.setVariable(BR.paymentDescOthers, getResources().getString(R.string.ADFREE_PAYMENT_TRANSACTION_FAILED_DESC));
        binding.setVariable(BR.paymentExtraDescOthers, getResources().getString(R.string.ADFREE_PAYMENT_TRANSACTION_FAILED_EXTRA_DESC));
        // Retry text is bound together with the status code, plan, activity and listener, which
        // the layout's click handling can read.
        binding.setVariable(BR.clickText, getResources().getString(R.string.ADFREE_RETRY_PAYMENT));
        binding.setVariable(BR.etpaystatusCode, etPayStatusCode);
        binding.setVariable(BR.isAutoRenew, isETPayRecurringMode);
        binding.setVariable(BR.subscriptionPlan, subscriptionPlan);
        binding.setVariable(BR.activity, getActivity());
        binding.setVariable(BR.clickListener, subscriptionClickListener);
        binding.executePendingBindings();
    }

    /**
     * With getTokenAndRetry true, a token refresh runs first and the pending screen follows on
     * either outcome, with isRefreshToken set false both times; with false, the pending screen is
     * drawn at once.
     */
    private void setTransactionUnderProcessView(boolean getTokenAndRetry) {
        if(getTokenAndRetry){
            SubscriptionManager.getOAuthToken(getContext(), "refresh_token", new SubscriptionInterfaces.OnTokenFetched() {

                @Override
                public void onSuccess(Token token) {
                    SubscriptionManager.getSubscriptionConfig().getBuilder()
                            .isRefreshToken(false)
                            .build();
                    setTransactionPendingView();
                }

                @Override
                public void onFailure() {
                    SubscriptionManager.getSubscriptionConfig().getBuilder()
                            .isRefreshToken(false)
                            .build();
                    setTransactionPendingView();
                }
            });
        }else{
            setTransactionPendingView();
        }

    }

    /**
     * Pending screen, reached from several routes: it mirrors the failed screen but binds
     * under-process texts and a continue-reading button, writing only the progress bar and binding
     * variables.
     */
    private void setTransactionPendingView() {
        ((FragmentAdfreeEtpayPaymentStatusBinding) binding).progressbar.setVisibility(View.GONE);
        binding.setVariable(BR.headerMessage, getResources().getString(R.string.ADFREE_PAYMENT_UNDER_PROCESS));
        binding.setVariable(BR.paymentDescOthers, getResources().getString(R.string.ADFREE_PAYMENT_PENDING_DESC));
        binding.setVariable(BR.paymentExtraDescOthers, getResources().getString(R.string.ADFREE_PAYMENT_PENDING_EXTRA_DESC));
        binding.setVariable(BR.clickText, getResources().getString(R.string.ADFREE_CONTINUE_READING));
        binding.setVariable(BR.etpaystatusCode, etPayStatusCode);
        binding.setVariable(BR.isAutoRenew, isETPayRecurringMode);
        binding.setVariable(BR.subscriptionPlan, subscriptionPlan);
        binding.setVariable(BR.activity, getActivity());
        binding.setVariable(BR.clickListener, subscriptionClickListener);
        binding.executePendingBindings();
    }
}
