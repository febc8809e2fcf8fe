/*
 * Runs the subscription cancellation screen: it loads a list of cancellation reasons, then posts
 * the chosen reason to the cancel API and shows the result. onCreate reads the subscription id and
 * plan type from the arguments, creates both view models and takes the host activity as the
 * success callback. onViewCreated starts the reasons fetch, which this fragment observes through
 * onChanged. A tap on the proceed button runs cancelSubscription, which needs a checked reason and
 * a subscription id. A successful cancellation sets a flag that onBackPressed reads, so the host
 * refreshes only after a real cancellation.
 */
package com.dortazo.et.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUrlConstant;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.common.analytics.google.SubscriptionGoogleAnalyticsManager;
import com.dortazo.et.databinding.FragmentSubsCancelFeedbackBinding;
import com.dortazo.et.model.feed.CancelReasonSubscriptionFeed;
import com.dortazo.et.model.feed.SubscriptionCancellationFeed;
import com.dortazo.et.model.pojo.Token;
import com.dortazo.et.view.activity.SubscriptionActivity;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener;
import com.dortazo.et.view.interfaces.SubscriptionInterfaces;
import com.dortazo.et.viewmodel.BaseViewModel;
import com.dortazo.et.viewmodel.CancelReasonSubscriptionViewModel;
import com.dortazo.et.viewmodel.CancelSubscriptionViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class PrimeSubscriptionCancellationFragment extends SubscriptionBaseFragment implements Observer<BaseViewModel.ViewModelDto<CancelReasonSubscriptionFeed>>, RetryHandler, View.OnClickListener {
    private ViewDataBinding binding;
    private CancelReasonSubscriptionViewModel cancelReasonViewModel;
    private CancelSubscriptionViewModel cancelSubscriptionViewModel;
    private String apiUrl;
    private String cancelApiUrl;
    /**
     * Taken from the host activity by a cast in onCreate, so the host must implement this
     * interface; it is used only on back press after a successful cancellation.
     */
    private SubscriptionInterfaces.OnSubscriptionCancellationSuccess subscriptionCancellationSuccess;
    private String subscriptionId;
    /**
     * Becomes true only when the cancel response status equals "success" ignoring case, and it is
     * never reset while this fragment lives.
     */
    private boolean isCancellationSuccess;
    /**
     * Filled as a side effect of getListedReason with the checked button's label, for the
     * analytics event in cancelSubscription.
     */
    private String selectedReasonText;
    private String planType;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        title = SubscriptionConstant.ACTIONBAR_TITLE_CANCEL_MY_PLAN;
    }

    @Override
    public void onClick(View v) {
        // Only the proceed button triggers the request; the fragment is bound as the click
        // listener for any view that uses it.
        if (v.getId() == R.id.proceed_with_cancellation) {
            cancelSubscription();
        }
    }

    @Override
    public void onChanged(BaseViewModel.ViewModelDto<CancelReasonSubscriptionFeed> viewModelDto) {
        // A null update shows fetch status 2 without a retry handler, unlike the 667 and 668
        // failure paths below, which do set one.
        if (viewModelDto == null) {
            binding.setVariable(BR.fetchStatus, 2);
            binding.executePendingBindings();
        } else {
            switch (viewModelDto.getStatus()) {
                case 667:
                    // Detaches after each final result, so the new observe call made by onRetry
                    // does not leave two observers on the same LiveData.
                    cancelReasonViewModel.getLiveData(apiUrl).removeObserver(this);
                    CancelReasonSubscriptionFeed cancelSubscriptionFeed = viewModelDto.getData();
                    if (cancelSubscriptionFeed == null) {
                        binding.setVariable(BR.fetchStatus, 2);
                        binding.setVariable(BR.retryHandler, this);
                        binding.executePendingBindings();
                        return;
                    }
                    bindCancellationReasons(cancelSubscriptionFeed);
                    break;
                case 668:
                    cancelReasonViewModel.getLiveData(apiUrl).removeObserver(this);
                    binding.setVariable(BR.fetchStatus, 2);
                    binding.setVariable(BR.retryHandler, this);
                    binding.executePendingBindings();
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The plan type is read only when a subscription id argument exists. Without one,
        // subscriptionId stays null and cancelSubscription stops with the reason snackbar.
        if (getArguments() != null && getArguments().get(SubscriptionConstant.SUBSCRIPTION_ID) != null) {
            subscriptionId = getArguments().getString(SubscriptionConstant.SUBSCRIPTION_ID);
            planType = getArguments().getString(SubscriptionConstant.SUBSCRIPTION_PLAN_TYPE);
        }
        cancelReasonViewModel = new ViewModelProvider(this).get(CancelReasonSubscriptionViewModel.class);
        cancelSubscriptionViewModel = new ViewModelProvider(this).get(CancelSubscriptionViewModel.class);
        cancelApiUrl = SubscriptionUrlConstant.getSubscriptionCancelAPI();
        // The cancel URL is resolved once here, while the reasons URL is resolved later in
        // onViewCreated.
        subscriptionCancellationSuccess = (SubscriptionInterfaces.OnSubscriptionCancellationSuccess) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subs_cancel_feedback, container, false);
        return binding.getRoot();
    }

    @Override
    public void onRetry() {
        binding.setVariable(BR.fetchStatus, 0);
        // apiUrl is set only in onViewCreated, so a retry before that just shows status 0 and
        // fetches nothing.
        if (!TextUtils.isEmpty(apiUrl) && (cancelReasonViewModel != null)) {
            cancelReasonViewModel.fetch(apiUrl);
            cancelReasonViewModel.getLiveData(apiUrl).observe(getViewLifecycleOwner(), this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        apiUrl = SubscriptionUrlConstant.getSubscriptionCancelReasonAPI();
        cancelReasonViewModel.fetch(apiUrl);
        // Observing with the view lifecycle owner drops this observer when the view is destroyed,
        // even if the fragment itself survives.
        cancelReasonViewModel.getLiveData(apiUrl).observe(getViewLifecycleOwner(), this);
        binding.setVariable(BR.fetchStatus, 0);
        binding.setVariable(BR.messageConfig, SubscriptionManager.getSubscriptionConfig().getMessageConfig());
        binding.setVariable(BR.cancelClickListener, this);
        binding.setVariable(BR.cancellationFragment1, this);
        binding.executePendingBindings();
    }

    private void bindCancellationReasons(CancelReasonSubscriptionFeed cancelSubscriptionFeed) {
        // Status 1 together with the feed lets the layout draw the reason radio buttons; the
        // analytics event records that cancellation has begun, tagged with the plan type.
        binding.setVariable(BR.fetchStatus, 1);
        binding.setVariable(BR.cancelSubscriptionFeed, cancelSubscriptionFeed);
        binding.executePendingBindings();
        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Cancellation Flow", "Cancellation Started", planType);
    }

    /**
     * Checks run in order: a checked reason first, then the subscription id. Each failure shows
     * the same reason-selection snackbar and sends no request.
     */
    private void cancelSubscription() {
        String otherReasonText = "";
        if (!TextUtils.isEmpty(((FragmentSubsCancelFeedbackBinding)binding).etSuggestions.getText())) {
            otherReasonText = ((FragmentSubsCancelFeedbackBinding)binding).etSuggestions.getText().toString();
        }
        HashMap<String, String> bodyParams = new HashMap<>();
        // getListedReason is called twice here, and each call reads the checked button again and
        // overwrites selectedReasonText with the same value.
        if (!TextUtils.isEmpty(getListedReason())) {
            bodyParams.put("reasonCode", getListedReason());
            SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Cancellation Flow", "Reason Filled", selectedReasonText);
            // Free text is sent only together with a listed reason, and it is trimmed before it
            // goes into the body and the analytics event.
            if (!TextUtils.isEmpty(otherReasonText)) {
                otherReasonText = otherReasonText.trim();
                bodyParams.put("otherCancellationReason", otherReasonText);
                SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Cancellation Flow", "Reason Filled", otherReasonText);
            }
        } else {
            SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_REASON_SELECTION, ((FragmentSubsCancelFeedbackBinding)binding).cancelContainer, 0);
            return;
        }
        if (!TextUtils.isEmpty(subscriptionId)) {
            bodyParams.put("userSubscriptionId", subscriptionId);
            cancelSubscriptionViewModel.setBodyParams(bodyParams);
            cancelSubscriptionViewModel.fetch(cancelApiUrl);
            // Here the fragment itself is the lifecycle owner, and inside this anonymous observer
            // "this" is the observer, so removeObserver detaches exactly this callback.
            cancelSubscriptionViewModel.getLiveData(cancelApiUrl).observe(this, new Observer<BaseViewModel.ViewModelDto<SubscriptionCancellationFeed>>() {
                @Override
                public void onChanged(BaseViewModel.ViewModelDto<SubscriptionCancellationFeed> viewModelDto) {
                    if (viewModelDto == null) {
                        return;
                    }
                    switch (viewModelDto.getStatus()) {
                        case 667:
                            cancelSubscriptionViewModel.getLiveData(cancelApiUrl).removeObserver(this);
                            SubscriptionCancellationFeed cancelSubscriptionFeed = viewModelDto.getData();
                            if (cancelSubscriptionFeed == null) return;
                            // The match ignores case, so "SUCCESS" also counts. Any other status,
                            // or the 668 branch, only shows the error snackbar and leaves the form
                            // as it was.
                            if ("success".equalsIgnoreCase(cancelSubscriptionFeed.getStatus())) {
                                binding.setVariable(BR.fetchStatus, 3);
                                isCancellationSuccess = true;
                                binding.setVariable(BR.eMail, SubscriptionManager.getSubscriptionConfig().getSsoEmailId());
                                binding.setVariable(BR.expiryDate, convertDateToFormat(cancelSubscriptionFeed.getExpiryDate()));
                                binding.setVariable(BR.trialDate, convertDateToFormat(cancelSubscriptionFeed.getTrialEndDate()));
                                binding.setVariable(BR.isInTrialPeriod, checkIfInTrialDate(cancelSubscriptionFeed.getTrialEndDate()));
                                // Double.toString formats the amount, so a refund of 100 is shown
                                // as "100.0" and 99.5 as "99.5".
                                binding.setVariable(BR.refundAmount, Double.toString(cancelSubscriptionFeed.getRefundAmount()));
                                binding.setVariable(BR.continueReadingListener, new SubscriptionCancellationListener());
                                setGAValues();
                                // Starts a token refresh with a progress dialog; the dialog closes
                                // on either the success or the failure callback.
                                refreshToken();
                                binding.executePendingBindings();
                            } else {
                                SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_ERROR, ((FragmentSubsCancelFeedbackBinding)binding).cancelContainer);
                            }
                            break;
                        case 668:
                            cancelSubscriptionViewModel.getLiveData(cancelApiUrl).removeObserver(this);
                            SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_ERROR, ((FragmentSubsCancelFeedbackBinding)binding).cancelContainer);
                            break;
                    }
                }
            });
        } else {
            SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_REASON_SELECTION, ((FragmentSubsCancelFeedbackBinding)binding).cancelContainer, 0);
            return;
        }
    }

    /**
     * Returns true when the parsed trial end is the same as or later than the current time, using
     * the pattern yyyy-MM-dd HH:mm:ss; an empty or null string gives false.
     */
    private boolean checkIfInTrialDate(String trialDate) {
        boolean isInTrialPeriod = false;
        if (!TextUtils.isEmpty(trialDate)) {
            int compare = 0;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date currentDate = new Date(System.currentTimeMillis());
            try {
                compare = sdf.parse(trialDate).compareTo(currentDate);
            } catch (ParseException e) {
            }
            isInTrialPeriod = (compare > 0) || (compare == 0);
        }
        return isInTrialPeriod;
    }

    /**
     * Parses the same input pattern and formats the result as the full weekday, two-digit day,
     * short month and year. An empty or unparseable string leaves dateInLong at 0 and returns an
     * empty string.
     */
    private String convertDateToFormat(String validityDate) {
        StringBuilder strExpiryDate = new StringBuilder();
        if (!TextUtils.isEmpty(validityDate)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date expiryDate = null;
            long dateInLong = 0;
            try {
                expiryDate = sdf.parse(validityDate);
                dateInLong = expiryDate.getTime();
            } catch (ParseException e) {
            }
            if (dateInLong != 0) {
                strExpiryDate.append(new SimpleDateFormat("EEEE, dd MMM, yyyy").format(expiryDate));
            }
        }
        return strExpiryDate.toString();
    }

    /**
     * The checked button's tag is the code sent as reasonCode, and its text is the label used for
     * analytics. When no button is found, both are empty strings, which stops the cancellation.
     */
    private String getListedReason() {
        RadioButton chosenReason;
        String reason;
        int checkedRadioButtonId = ((FragmentSubsCancelFeedbackBinding)binding).radioGroupCancellationReason.getCheckedRadioButtonId();
        chosenReason = binding.getRoot().findViewById(checkedRadioButtonId);
        reason = (chosenReason != null) ? chosenReason.getTag().toString().trim() : "";
        selectedReasonText = (chosenReason != null) ? chosenReason.getText().toString() : "";
        return reason;
    }

    private void refreshSettingsPageIfSubscriptionCancelled() {
        // Tells the host to refresh its settings data now that the cancellation has succeeded.
        subscriptionCancellationSuccess.doRefresh(true);
    }

    private void refreshToken() {
        showProgressDialog();
        SubscriptionManager.getOAuthToken(getContext(), "refresh_token", new com.dortazo.et.common.SubscriptionInterfaces.OnTokenFetched() {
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

    private void setGAValues() {
        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Cancellation Flow", "Cancellation Completed", planType);
    }

    /**
     * The host activity is always told that back handling finished; the refresh callback runs only
     * after a successful cancellation.
     */
    @Override
    public void onBackPressed() {
        Log.d("subs_cancel", "subscription cancelled successfully -- " + isCancellationSuccess);
        ((SubscriptionActivity) getActivity()).onBackPressedTaskCompletion();
        if (isCancellationSuccess) {
            Log.d("subs_cancel", "calling refreshSettingsPageIfSubscriptionCancelled ");
            refreshSettingsPageIfSubscriptionCancelled();
        }
    }
}
