/*
 * Runs the subscription cancellation screen: it fetches a list of cancellation reasons into a
 * data-bound layout, sends the chosen reason and an optional suggestion to a cancel API, and then
 * shows the cancellation details. The fragment's own view models are created in onCreate, the
 * reasons fetch starts in onViewCreated, and onChanged handles its result; the proceed button
 * leads to cancelSubscription, which observes a second LiveData. The fetchStatus variable is set
 * to 0 when a fetch starts, 1 once reasons are bound, 2 on failure and 3 after a successful
 * cancel. isCancellationSuccess changes what the back button does.
 */
package com.dortazo.et.view.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionGoogleAnalyticsManager;
import com.dortazo.et.common.SubscriptionInterfaces;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUrlConstant;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.databinding.FragmentSubsCancelFeedbackBinding;
import com.dortazo.et.model.feed.CancelReasonSubscriptionFeed;
import com.dortazo.et.model.feed.SubscriptionCancellationFeed;
import com.dortazo.et.model.pojo.Token;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener;
import com.dortazo.et.viewmodel.BaseViewModel;
import com.dortazo.et.viewmodel.CancelReasonSubscriptionViewModel;
import com.dortazo.et.viewmodel.CancelSubscriptionViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * This class is used for providing cancellation reasons for the subscription and its corresponding cancellation
 */
public class SubscriptionCancellationFragment extends SubscriptionBaseFragment implements Observer<BaseViewModel.ViewModelDto<CancelReasonSubscriptionFeed>>, RetryHandler, View.OnClickListener {

    /**
     * Both view models are scoped to this fragment through ViewModelProviders.of(this), and each
     * LiveData is looked up again by its URL whenever it is observed or detached.
     */
    private CancelReasonSubscriptionViewModel cancelReasonViewModel;
    private CancelSubscriptionViewModel cancelSubscriptionViewModel;
    /**
     * Declared with the generic type but cast to FragmentSubsCancelFeedbackBinding wherever views
     * are needed, which matches the layout it is inflated from.
     */
    private ViewDataBinding binding;
    /**
     * Stays null when the arguments lack SUBSCRIPTION_ID, and cancelSubscription then shows the
     * reason-selection message instead of sending a request.
     */
    private String subscriptionId;
    /**
     * Set only in onViewCreated, so onRetry does nothing before that point because its emptiness
     * check fails.
     */
    private String apiUrl;
    private String cancelApiUrl;
    /**
     * Becomes true only after the cancel response body reports success, and from then on
     * onBackPressed takes the finish-and-broadcast path.
     */
    private boolean isCancellationSuccess;
    private String planType;
    /**
     * Written as a side effect of getListedReason and used only as an analytics label.
     */
    private String selectedReasonText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Sets the inherited title field that names this screen in the action bar.
        title = SubscriptionConstant.ACTIONBAR_TITLE_CANCEL_MY_PLAN;
    }

    @Override
    public void onBackPressed() {
        // After a successful cancel, the activity is finished and a local broadcast carries an
        // extra flag, so receivers can tell that the user left after cancelling.
        if (isCancellationSuccess) {
            getActivity().finish();
            Intent intent = new Intent(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_BROADCAST);
            intent.putExtra("SUBSCRIPTION_CANCELLATION_CANCEL_SUCCESS_BACK", true);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        } else {
            // Without a completed cancel, the subscription activity is closed through
            // SubscriptionManager before the default back handling runs.
            SubscriptionManager.finishSubscriptionActivity(getActivity(), false);
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // planType is read only when an id is present, so without one it stays null and the
        // analytics events get a null label.
        if (getArguments() != null && getArguments().get(SubscriptionConstant.SUBSCRIPTION_ID) != null) {
            subscriptionId = getArguments().getString(SubscriptionConstant.SUBSCRIPTION_ID);
            planType = getArguments().getString(SubscriptionConstant.SUBSCRIPTION_PLAN_TYPE);
        }
        cancelReasonViewModel = ViewModelProviders.of(this).get(CancelReasonSubscriptionViewModel.class);
        cancelSubscriptionViewModel = ViewModelProviders.of(this).get(CancelSubscriptionViewModel.class);
        cancelApiUrl = SubscriptionUrlConstant.getSubscriptionCancelAPI();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subs_cancel_feedback, container, false);
        return binding.getRoot();
    }

    @Override
    public void onRetry() {
        // The layout returns to the loading state (0) before the reasons are fetched again.
        binding.setVariable(BR.fetchStatus, 0);
        if (!TextUtils.isEmpty(apiUrl) && cancelReasonViewModel != null) {
            cancelReasonViewModel.fetch(apiUrl);
            // Re-observing is needed because onChanged detached this observer after the earlier
            // result.
            cancelReasonViewModel.getLiveData(apiUrl).observe(this, this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        apiUrl = SubscriptionUrlConstant.getSubscriptionCancelReasonAPI();
        // The fetch is started before observing; the fragment serves as both lifecycle owner and
        // observer, so results arrive in onChanged.
        cancelReasonViewModel.fetch(apiUrl);
        cancelReasonViewModel.getLiveData(apiUrl).observe(this, this);
        binding.setVariable(BR.fetchStatus, 0);
        binding.setVariable(BR.messageConfig, SubscriptionManager.getSubscriptionConfig().getMessageConfig());
        binding.setVariable(BR.cancelClickListener, this);
        binding.setVariable(BR.cancellationFragment1, this);
        binding.executePendingBindings();
    }

    @Override
    public void onChanged(BaseViewModel.ViewModelDto<CancelReasonSubscriptionFeed> response) {
        // A null response counts as a failure, but unlike status 668 it sets no retry handler.
        if (response == null) {
            binding.setVariable(BR.fetchStatus, 2);
            binding.executePendingBindings();
            return;
        }

        // Only 667 (data delivered) and 668 (failed fetch) are handled; any other status leaves
        // the observer attached for a later update.
        switch (response.getStatus()) {
            case 667:
                // The observer is removed first so later emissions cannot rebind the list; onRetry
                // attaches it again.
                cancelReasonViewModel.getLiveData(apiUrl).removeObserver(this);
                CancelReasonSubscriptionFeed feeds = response.getData();
                if (feeds == null) {
                    binding.setVariable(BR.fetchStatus, 2);
                    binding.setVariable(BR.retryHandler, this);
                    binding.executePendingBindings();
                    return;
                }
                bindCancellationReasons(feeds);
                break;

            case 668:
                cancelReasonViewModel.getLiveData(apiUrl).removeObserver(this);
                binding.setVariable(BR.fetchStatus, 2);
                binding.setVariable(BR.retryHandler, this);
                binding.executePendingBindings();
                break;
        }
    }

    /**
     * Shows the reasons (status 1) and logs the start of cancellation with the plan type as its
     * label.
     */
    private void bindCancellationReasons(CancelReasonSubscriptionFeed feeds) {
        binding.setVariable(BR.fetchStatus, 1);
        binding.setVariable(BR.cancelSubscriptionFeed, feeds);
        binding.executePendingBindings();
        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Cancellation", "Cancellation Started", planType);
    }

    private void cancelSubscription() {
        String suggestions = "";
        if (!TextUtils.isEmpty(((FragmentSubsCancelFeedbackBinding) binding).etSuggestions.getText())) {
            suggestions = ((FragmentSubsCancelFeedbackBinding) binding).etSuggestions.getText().toString();
        }
        HashMap<String, String> cancelMap = new HashMap<>();
        // A listed reason is required before anything is sent; getListedReason runs twice here,
        // and each call refreshes selectedReasonText.
        if (!TextUtils.isEmpty(getListedReason())) {
            cancelMap.put("reasonCode", getListedReason());
            SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Cancellation", "Reason Filled", selectedReasonText);
            if (!TextUtils.isEmpty(suggestions)) {
                // The suggestion is trimmed only after the emptiness check, so a suggestion of
                // only spaces is sent as an empty string.
                suggestions = suggestions.trim();
                cancelMap.put("otherCancellationReason", suggestions);
                SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Cancellation", "Reason Filled", suggestions);
            }

            // A missing subscription id shows the same reason-selection snackbar as a missing
            // reason.
            if (!TextUtils.isEmpty(subscriptionId)) {
                cancelMap.put("userSubscriptionId", subscriptionId);
                cancelSubscriptionViewModel.setBodyParams(cancelMap);
                cancelSubscriptionViewModel.fetch(cancelApiUrl);
                // An anonymous observer is used so that `this` inside it refers to the observer
                // itself, which removeObserver needs.
                cancelSubscriptionViewModel.getLiveData(cancelApiUrl).observe(this, new Observer<BaseViewModel.ViewModelDto<SubscriptionCancellationFeed>>() {
                    @Override
                    public void onChanged(BaseViewModel.ViewModelDto<SubscriptionCancellationFeed> response) {
                        // A null response is ignored, and no message is shown.
                        if (response == null) {
                            return;
                        }
                        switch (response.getStatus()) {
                            case 667:
                                cancelSubscriptionViewModel.getLiveData(cancelApiUrl).removeObserver(this);
                                SubscriptionCancellationFeed subscriptionCancellationFeeds = response.getData();
                                if (subscriptionCancellationFeeds == null) {
                                    return;
                                }

                                // A delivered response still needs a body status of "success" (in
                                // any case) before the screen switches to status 3.
                                if ("success".equalsIgnoreCase(subscriptionCancellationFeeds.getStatus())) {
                                    binding.setVariable(BR.fetchStatus, 3);
                                    isCancellationSuccess = true;
                                    if (subscriptionCancellationFeeds.getData() != null) {
                                        binding.setVariable(BR.eMail, subscriptionCancellationFeeds.getData().getEmail());
                                        // Both dates pass through convertDateToFormat, so a value
                                        // that is missing or cannot be parsed shows as an empty
                                        // string.
                                        binding.setVariable(BR.expiryDate, convertDateToFormat(subscriptionCancellationFeeds.getData().getExpiryDate()));
                                        binding.setVariable(BR.trialDate, convertDateToFormat(subscriptionCancellationFeeds.getData().getTrialEndDate()));
                                        binding.setVariable(BR.isInTrialPeriod, checkIfInTrialDate(subscriptionCancellationFeeds.getData().getTrialEndDate()));
                                        // Double.toString gives, for example, "12.5" for 12.5 and
                                        // "10.0" for 10.
                                        binding.setVariable(BR.refundAmount, Double.toString(subscriptionCancellationFeeds.getData().getRefundAmount()));
                                        binding.setVariable(BR.continueReadingListener, new SubscriptionCancellationListener());
                                    }
                                    setGAValues();
                                    // The token refresh runs after a successful cancel, behind a
                                    // progress dialog.
                                    refreshToken();
                                    binding.executePendingBindings();

                                } else {
                                    // A body status other than success shows the generic
                                    // cancellation error in the container.
                                    SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_ERROR, ((FragmentSubsCancelFeedbackBinding) binding).cancelContainer);
                                }

                                break;
                            case 668:
                                cancelSubscriptionViewModel.getLiveData(cancelApiUrl).removeObserver(this);
                                SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_ERROR, ((FragmentSubsCancelFeedbackBinding) binding).cancelContainer);
                                break;
                        }
                    }
                });
            } else {
                // This is reached when a reason is chosen but no subscription id came in the
                // arguments.
                SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_REASON_SELECTION, ((FragmentSubsCancelFeedbackBinding) binding).cancelContainer, 0);
            }
        } else {
            SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_REASON_SELECTION, ((FragmentSubsCancelFeedbackBinding) binding).cancelContainer, 0);
        }
    }

    private String getListedReason() {
        String selectedReason = "";
        // With nothing checked, getCheckedRadioButtonId returns -1 (View.NO_ID), findViewById
        // returns null, and the method returns "".
        int selectedRadioButtonId = ((FragmentSubsCancelFeedbackBinding)binding).radioGroupCancellationReason.getCheckedRadioButtonId();
        RadioButton rb = (RadioButton) ((FragmentSubsCancelFeedbackBinding)binding).getRoot().findViewById(selectedRadioButtonId);

        if (rb != null) {
            // The code sent to the server is the button's tag, trimmed; its visible label is kept
            // only for analytics.
            selectedReason = rb.getTag().toString().trim();
            selectedReasonText = rb.getText().toString();
        } else {
            selectedReasonText = "";
        }
        return selectedReason;
    }

    @Override
    public void onClick(View v) {
        // Only the proceed button starts a cancellation; clicks from any other bound view are
        // ignored.
        if (v.getId() == R.id.proceed_with_cancellation) {
            cancelSubscription();
        }
    }

    /**
     * Parses the trial end in the device's default time zone and compares it with now; a trial end
     * one hour ahead gives a positive comparison and returns true, and an empty string returns
     * false.
     */
    private boolean checkIfInTrialDate(String trialDate) {
        int dateCompare = 0;
        if(!TextUtils.isEmpty(trialDate)) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            try {
                // If parsing fails, dateCompare stays 0, and the check below then treats the date
                // as still in trial.
                dateCompare = formatter.parse(trialDate).compareTo(date);
            } catch (ParseException ignore) {
            }
            // Equality counts as in trial, so the test is the same as dateCompare >= 0.
            if (dateCompare > 0 || dateCompare == 0) {//still in Trial date
                return true;
            }
        }
        return false;
    }

    /**
     * Converts "yyyy-MM-dd HH:mm:ss" input into a full weekday name, a two-digit day, a short
     * month name and the year, separated by commas.
     */
    private String convertDateToFormat(String dateToConvert) {
        if (!TextUtils.isEmpty(dateToConvert)) {
            StringBuilder builder = new StringBuilder();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            long dateMilli = 0;
            try {
                date = formatter.parse(dateToConvert);
                dateMilli = date.getTime();
            } catch (ParseException ignore) {
            }
            // dateMilli stays 0 when parsing fails, which yields ""; a date parsed to exactly
            // epoch zero also yields "".
            if (dateMilli != 0) {
                SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE, dd MMM, yyyy");
                return builder.append(outputFormat.format(date)).toString();
            }
        }
        return "";
    }

    /**
     * Logs the completion event, labelled with the plan type taken from the arguments.
     */
    private void setGAValues() {
        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Cancellation", "Cancellation Completed", planType);
    }

    /**
     * The dialog is hidden in both callbacks, so it closes whether or not the refresh succeeds,
     * and the token received is not used here.
     */
    private void refreshToken() {
        showProgressDialog();
        SubscriptionManager.getOAuthToken(getContext(), "refresh_token", new SubscriptionInterfaces.OnTokenFetched() {
            @Override
            public void onSuccess(Token token) {
                hideProgressDialog();
            }

            @Override
            public void onFailure() {
                hideProgressDialog();
            }
        });
    }
}
