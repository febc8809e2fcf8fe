/*
 * Runs a subscription's cancellation flow: fetch the list of cancellation reasons, let the user
 * check one and optionally type a suggestion, post the cancellation, then show the result. The
 * subscription id, plan type, trial and expiry dates and the trial flag come from the arguments in
 * onCreate, where both view models are also obtained. onViewCreated starts the reason fetch and
 * binds the dates. The bound fetchStatus drives the layout: 0 while fetching, 1 once reasons are
 * bound, 2 on error, 3 after a successful cancellation. isCancellationSuccess, set only on
 * success, makes back navigation finish the activity and broadcast the outcome locally.
 */
package com.dortazo.et.view.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.dortazo.et.databinding.FragmentAdfreeSubsCancelFeedbackBinding;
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
 * Screen which shows the different reasons for cancellation.
 */
public class SubscriptionAdFreeCancellationFragment extends SubscriptionBaseFragment implements Observer<BaseViewModel.ViewModelDto<CancelReasonSubscriptionFeed>>, RetryHandler, View.OnClickListener {

    private CancelReasonSubscriptionViewModel cancelReasonViewModel;
    /**
     * apiUrl is the reason-list URL, set in onViewCreated. cancelApiUrl is the cancellation URL,
     * set in onCreate. Each also serves as its view model's LiveData key.
     */
    private String apiUrl, cancelApiUrl;
    private CancelSubscriptionViewModel cancelSubscriptionViewModel;
    private ViewDataBinding binding;
    private String subscriptionId, planType;
    private String subscriptionExpiryDate, trialExpiryDate;
    private boolean trial;
    private boolean isCancellationSuccess;
    /**
     * Written as a side effect of getListedReason and read by the analytics event in
     * cancelSubscription.
     */
    private String selectedReasonText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read only when a subscription id is present. Otherwise every field
        // stays null or false, and cancelSubscription later stops at its subscription-id check.
        if(getArguments() != null && getArguments().get(SubscriptionConstant.SUBSCRIPTION_ID) != null) {
            subscriptionId = getArguments().getString(SubscriptionConstant.SUBSCRIPTION_ID);
            planType = getArguments().getString(SubscriptionConstant.SUBSCRIPTION_PLAN_TYPE);
            trialExpiryDate = getArguments().getString("TRIAL_EXPIRY_DATE");
            subscriptionExpiryDate = getArguments().getString("SUBSCRIPTION_EXPIRY_DATE");
            trial = getArguments().getBoolean("TRIAL");
        }

        // Both view models are scoped to this fragment and come from the same provider.
        cancelReasonViewModel = ViewModelProviders.of(this).get(CancelReasonSubscriptionViewModel.class);
        cancelSubscriptionViewModel = ViewModelProviders.of(this).get(CancelSubscriptionViewModel.class);

        cancelApiUrl = SubscriptionUrlConstant.getSubscriptionCancelAPI();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's view is ignored, and the inflated layout is returned in its place.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_adfree_subs_cancel_feedback, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        apiUrl = SubscriptionUrlConstant.getSubscriptionCancelReasonAPI();
        // The fetch starts before the observer is attached. LiveData still delivers its latest
        // value once the observer is active.
        cancelReasonViewModel.fetch(apiUrl);
        cancelReasonViewModel.getLiveData(apiUrl).observe(this, this);
        binding.setVariable(BR.fetchStatus, 0);
        binding.setVariable(BR.messageConfig, SubscriptionManager.getSubscriptionConfig().getMessageConfig());
        binding.setVariable(BR.cancelClickListener, this);
        binding.setVariable(BR.cancellationFragment1, this);
        // The dates come from the arguments and are formatted by SubscriptionUtil. After a
        // successful cancellation they are replaced with the server's values.
        binding.setVariable(BR.trialDate, SubscriptionUtil.convertDateToFormat(trialExpiryDate, true));
        binding.setVariable(BR.expiryDate, SubscriptionUtil.convertDateToFormat(subscriptionExpiryDate, true));
        binding.setVariable(BR.isInTrialPeriod, trial);
        binding.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onChanged(BaseViewModel.ViewModelDto<CancelReasonSubscriptionFeed> dataDto) {
        // A null value shows the error state but binds no retry handler and keeps the observer
        // attached.
        if (dataDto == null) {
            binding.setVariable(BR.fetchStatus, 2);
            binding.executePendingBindings();
            return;
        }
        // Statuses other than 667 and 668 are ignored and the observer stays attached.
        switch (dataDto.getStatus()) {
            case 667:
                cancelReasonViewModel.getLiveData(apiUrl).removeObserver(this);
                CancelReasonSubscriptionFeed subscriptionDataFeed = dataDto.getData();
                // With a null feed the observer is already removed, so the retry state is shown as
                // for 668.
                if(subscriptionDataFeed == null) {
                    binding.setVariable(BR.fetchStatus, 2);
                    binding.setVariable(BR.retryHandler, this);
                    binding.executePendingBindings();
                    return;
                }
                bindCancellationReasons(subscriptionDataFeed);
                break;
            case 668:
                cancelReasonViewModel.getLiveData(apiUrl).removeObserver(this);
                binding.setVariable(BR.fetchStatus, 2);
                binding.setVariable(BR.retryHandler, this);
                binding.executePendingBindings();
                break;
        }
    }

    @Override
    public void onRetry() {
        // fetchStatus is not flushed with executePendingBindings here, so the change reaches the
        // views on the binding's next scheduled pass.
        binding.setVariable(BR.fetchStatus, 0);
        // apiUrl is empty until onViewCreated has run, and a retry before then only resets
        // fetchStatus.
        if (!TextUtils.isEmpty(apiUrl) && cancelReasonViewModel != null) {
            cancelReasonViewModel.fetch(apiUrl);
            cancelReasonViewModel.getLiveData(apiUrl).observe(this, this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the proceed_with_cancellation view is handled; clicks from any other view are
        // ignored.
        switch (v.getId()) {
            case R.id.proceed_with_cancellation:
                cancelSubscription();
                break;

        }
    }

    /**
     * The "Cancellation Started" event is sent only once a reason list has loaded, not when the
     * screen opens.
     */
    private void bindCancellationReasons(CancelReasonSubscriptionFeed subscriptionReasonFeeds) {
        binding.setVariable(BR.fetchStatus, 1);
        binding.setVariable(BR.cancelSubscriptionFeed, subscriptionReasonFeeds);
        binding.executePendingBindings();
        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Ad Free - Cancellation", "Cancellation Started", planType);
    }

    /**
     * The order of checks is a checked reason first, then a non-empty subscription id. Either
     * missing shows the reason-selection snackbar and sends nothing. Each getListedReason call
     * reads the radio group again and rewrites selectedReasonText.
     */
    private void cancelSubscription() {
        String reason = "";
        // TextUtils.isEmpty is false for whitespace-only input. Typing "  " therefore sends an
        // empty otherCancellationReason after the trim below.
        if(!TextUtils.isEmpty(((FragmentAdfreeSubsCancelFeedbackBinding)binding).etSuggestions.getText())) {
            reason = ((FragmentAdfreeSubsCancelFeedbackBinding)binding).etSuggestions.getText().toString();
        }
        HashMap<String,String> params = new HashMap<>();
        if (!TextUtils.isEmpty(getListedReason())) {
            params.put("reasonCode", getListedReason());
            // selectedReasonText holds the visible label set by the getListedReason calls just
            // above, while reasonCode holds the button's tag.
            SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Ad Free - Cancellation", "Reason Filled", selectedReasonText);

            if (!TextUtils.isEmpty(reason)) {
                String preReason = reason.trim();
                params.put("otherCancellationReason", preReason);
                SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Ad Free - Cancellation", "Reason Filled", preReason);

            }
            if (!TextUtils.isEmpty(subscriptionId)) {
                params.put("userSubscriptionId", subscriptionId);
                // The body params must be set before fetch so the cancellation request carries
                // them.
                cancelSubscriptionViewModel.setBodyParams(params);
                cancelSubscriptionViewModel.fetch(cancelApiUrl);
                // This observer is anonymous, so removeObserver(this) inside it detaches this
                // observer only. The fragment's own reason-list observer is untouched.
                cancelSubscriptionViewModel.getLiveData(cancelApiUrl).observe(this, new Observer<BaseViewModel.ViewModelDto<SubscriptionCancellationFeed>>() {
                    @Override
                    public void onChanged(BaseViewModel.ViewModelDto<SubscriptionCancellationFeed> cancellationFeedViewModelDto) {
                        // A null value is ignored and the observer stays attached.
                        if (cancellationFeedViewModelDto == null) {
                            return;
                        }
                        switch (cancellationFeedViewModelDto.getStatus()) {
                            case 667:
                                cancelSubscriptionViewModel.getLiveData(cancelApiUrl).removeObserver(this);
                                SubscriptionCancellationFeed cancellationFeed = cancellationFeedViewModelDto.getData();
                                // A null feed ends the request silently: the observer is gone and
                                // no snackbar or state change follows.
                                if (cancellationFeed == null) {
                                    return;
                                }
                                // The status text is compared ignoring case. Any other value,
                                // including null, falls to the error snackbar.
                                if ("success".equalsIgnoreCase(cancellationFeed.getStatus())) {
                                    // Success is marked even when the feed carries no data. In
                                    // that case only the analytics event, the token refresh and
                                    // the flush follow.
                                    binding.setVariable(BR.fetchStatus, 3);
                                    isCancellationSuccess = true;
                                    if(cancellationFeed.getData() != null) {
                                        binding.setVariable(BR.eMail, cancellationFeed.getData().getEmail());
                                        binding.setVariable(BR.expiryDate, SubscriptionUtil.convertDateToFormat(cancellationFeed.getData().getExpiryDate(), true));
                                        binding.setVariable(BR.trialDate, SubscriptionUtil.convertDateToFormat(cancellationFeed.getData().getTrialEndDate(), true));
                                        // The trial flag is recomputed from the server's trial end
                                        // date rather than the TRIAL argument read in onCreate.
                                        binding.setVariable(BR.isInTrialPeriod, checkIfInTrialDate(cancellationFeed.getData().getTrialEndDate()));
                                        // Double.toString formats the refund. For example, 49.5
                                        // gives "49.5" and 0 gives "0.0".
                                        binding.setVariable(BR.refundAmount, Double.toString(cancellationFeed.getData().getRefundAmount()));
                                        binding.setVariable(BR.continueReadingListener,new SubscriptionCancellationListener());
                                    }
                                    setGAValues();
                                    refreshToken();
                                    binding.executePendingBindings();
                                } else {
                                    SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_ERROR, ((FragmentAdfreeSubsCancelFeedbackBinding)binding).cancelContainer);

                                }
                                break;
                            case 668:
                                cancelSubscriptionViewModel.getLiveData(cancelApiUrl).removeObserver(this);
                                SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_ERROR, ((FragmentAdfreeSubsCancelFeedbackBinding)binding).cancelContainer);
                                break;
                        }
                    }
                });

            } else {
                SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_REASON_SELECTION, ((FragmentAdfreeSubsCancelFeedbackBinding)binding).cancelContainer, 0);
            }
        } else {
            SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_REASON_SELECTION, ((FragmentAdfreeSubsCancelFeedbackBinding)binding).cancelContainer, 0);
        }
    }

    private void setGAValues() {
        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Ad Free - Cancellation", "Cancellation Completed", planType);
    }

    /**
     * Makes a forced refresh token call.
     */
    private void refreshToken() {
        // The progress dialog stays up until one of the two token callbacks hides it.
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
    /**
     * Checks if the provided time is not before the current time.
     *
     * @param endDateString - trial end date in "yyyy-MM-dd HH:mm:ss" format
     * @return boolean - true if still in the trial period; an unparseable date counts as in trial.
     */
    private boolean checkIfInTrialDate(String endDateString) {
        // TextUtils.isEmpty covers both null and "", so a missing end date means not in trial.
        if (TextUtils.isEmpty(endDateString)) {
            return false;
        }
        // The pattern is parsed with the default locale and time zone.
        String TIME_ZONE = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_ZONE);

        Date c = new Date(System.currentTimeMillis());
        int compareresult = 0;
        try {
            // compareTo gives a positive value for a future end time, 0 for the same instant and a
            // negative value for a past one. A ParseException leaves 0, which reads as still in
            // trial.
            compareresult = sdf.parse(endDateString).compareTo(c);
        } catch (ParseException e) {
            // compareresult stays 0
        }

        // This test is compareresult >= 0. For example, an end time an hour ahead gives 1 and
        // true, while one an hour past gives -1 and false.
        if (compareresult > 0 || compareresult == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the tag of the checked cancellation reason and stores its text.
     */
    private String getListedReason() {

        // With no button checked the group returns View.NO_ID. findViewById then returns null, so
        // both the tag and the text below become "".
        int id = ((FragmentAdfreeSubsCancelFeedbackBinding)binding).radioGroupCancellationReason.getCheckedRadioButtonId();
        RadioButton cancelReason = (RadioButton) ((FragmentAdfreeSubsCancelFeedbackBinding)binding).getRoot().findViewById(id);
        // Each reason button must carry a tag, since a checked button without one throws
        // NullPointerException. Example: a tag of " R2 " yields "R2".
        String reason = (cancelReason != null) ? cancelReason.getTag().toString().trim() : "";
        selectedReasonText = (cancelReason != null) ? cancelReason.getText().toString() : "";
        return reason;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        title = SubscriptionConstant.ACTIONBAR_TITLE_CANCEL_MY_PLAN;
    }

    @Override
    public void onBackPressed() {
        // After a successful cancellation the activity is finished and a local broadcast with the
        // success-back extra set to true is sent. The base back handling is skipped.
        if (isCancellationSuccess) {
            getActivity().finish();
            Intent i = new Intent(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_BROADCAST_ADFREE);
            i.putExtra("SUBSCRIPTION_CANCELLATION_CANCEL_SUCCESS_BACK",true);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
        } else {
            // Without a successful cancellation the subscription activity is closed through
            // SubscriptionManager first, then the base back handling runs.
            SubscriptionManager.finishSubscriptionActivity(getActivity(), false);
            super.onBackPressed();
        }
    }
}
