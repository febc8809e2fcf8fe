/*
 * Shows the cancellation feedback screen for an ad-free subscription: it loads a list of
 * cancellation reasons, lets the user pick one and optionally type a suggestion, then posts the
 * cancellation request. onCreate reads the subscription id, plan type, trial flag and dates from
 * the arguments and creates the two view models. onViewCreated starts the reason fetch, and
 * onChanged turns each result into a fetchStatus value on the layout binding. The proceed button
 * runs cancelSubscription, whose observer rebinds the confirmation details and sets
 * isCancellationSuccess on a CANCELLED reply. onBackPressed later reads that flag to ask the host
 * activity to refresh.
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
import com.dortazo.et.databinding.FragmentAdfreeSubsCancelFeedbackBinding;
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

public class AdFreeSubscriptionCancellationFragment extends SubscriptionBaseFragment implements Observer<BaseViewModel.ViewModelDto<CancelReasonSubscriptionFeed>>, RetryHandler, View.OnClickListener {
    private ViewDataBinding binding;
    private CancelReasonSubscriptionViewModel cancelReasonViewModel;
    private CancelSubscriptionViewModel cancelSubscriptionViewModel;
    private String planType;
    private String subscriptionId;
    private String apiUrl;
    private String cancelApiUrl;
    /**
     * Set to true only inside the cancellation observer when the reply's subscriptionStatus is
     * CANCELLED; onBackPressed reads it to decide whether to refresh the host.
     */
    private boolean isCancellationSuccess;
    private boolean trial;
    private String trialExpiryDate;
    private String subscriptionExpiryDate;
    /**
     * Written as a side effect of getListedReason and then sent as the analytics label for the
     * chosen reason, so it holds the text of the radio button checked at the last call.
     */
    private String selectedReasonText;

    /**
     * Filled by casting the host activity in onCreate, so any host of this fragment must implement
     * OnSubscriptionCancellationSuccess or the cast throws ClassCastException.
     */
    private SubscriptionInterfaces.OnSubscriptionCancellationSuccess subscriptionCancellationSuccess;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Sets the inherited action bar title on attach, before any view exists.
        title = SubscriptionConstant.ACTIONBAR_TITLE_CANCEL_MY_PLAN;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read only when the subscription id key is present; otherwise every
        // argument field stays null or false, and cancelSubscription then shows the
        // reason-selection snackbar instead of sending a request.
        if (getArguments() != null && getArguments().get(SubscriptionConstant.SUBSCRIPTION_ID) != null) {
            subscriptionId = getArguments().getString(SubscriptionConstant.SUBSCRIPTION_ID);
            planType = getArguments().getString(SubscriptionConstant.SUBSCRIPTION_PLAN_TYPE);
            trialExpiryDate = getArguments().getString("TRIAL_EXPIRY_DATE");
            subscriptionExpiryDate = getArguments().getString("SUBSCRIPTION_EXPIRY_DATE");
            trial = getArguments().getBoolean("TRIAL");

        }
        // Both view models are scoped to this fragment through ViewModelProvider, so they outlive
        // configuration changes of the fragment's view.
        cancelReasonViewModel = new ViewModelProvider(this).get(CancelReasonSubscriptionViewModel.class);
        cancelSubscriptionViewModel = new ViewModelProvider(this).get(CancelSubscriptionViewModel.class);
        cancelApiUrl = SubscriptionUrlConstant.getSubscriptionCancelAPI();
        subscriptionCancellationSuccess = (SubscriptionInterfaces.OnSubscriptionCancellationSuccess) getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        apiUrl = SubscriptionUrlConstant.getSubscriptionCancelReasonAPI();
        // The fetch is started before the observer is attached, and the observer is tied to the
        // view lifecycle so it is dropped when the view is destroyed.
        cancelReasonViewModel.fetch(apiUrl);
        cancelReasonViewModel.getLiveData(apiUrl).observe(getViewLifecycleOwner(), this);
        // Starts at fetchStatus 0, the same value onRetry resets to before it fetches again.
        binding.setVariable(BR.fetchStatus, 0);
        binding.setVariable(BR.messageConfig, SubscriptionManager.getSubscriptionConfig().getMessageConfig());
        binding.setVariable(BR.cancelClickListener, this);
        binding.setVariable(BR.cancellationFragment1, this);
        // The trial and expiry dates from the arguments are shown formatted before the
        // cancellation reply replaces them.
        binding.setVariable(BR.trialDate, SubscriptionUtil.convertDateToFormat(trialExpiryDate, true));
        binding.setVariable(BR.expiryDate, SubscriptionUtil.convertDateToFormat(subscriptionExpiryDate, true));
        binding.setVariable(BR.isInTrialPeriod, trial);
        binding.executePendingBindings();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to be inflated here because onViewCreated and every later callback use
        // it without a null check.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_adfree_subs_cancel_feedback, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onChanged(BaseViewModel.ViewModelDto<CancelReasonSubscriptionFeed> cancelReasonFeedViewModelDto) {
        // A null DTO gets the same fetchStatus 2 as a failed request.
        if (cancelReasonFeedViewModelDto == null) {
            binding.setVariable(BR.fetchStatus, 2);
            binding.executePendingBindings();
            return;
        }
        // 667: request succeeded, 668: request failed
        switch (cancelReasonFeedViewModelDto.getStatus()) {
            case 667:
                // The observer is removed as soon as a final status arrives, so later emissions do
                // not rebind the screen; onRetry attaches it again.
                cancelReasonViewModel.getLiveData(apiUrl).removeObserver(this);
                CancelReasonSubscriptionFeed feed = cancelReasonFeedViewModelDto.getData();
                // A successful reply without a feed is shown as a failure and offers retry, like
                // status 668.
                if (feed == null) {
                    binding.setVariable(BR.fetchStatus, 2);
                    binding.setVariable(BR.retryHandler, this);
                    binding.executePendingBindings();
                    return;
                }
                bindCancellationReasons(feed);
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
        // The reset to 0 is not followed by executePendingBindings here, so data binding applies
        // it on its next scheduled pass.
        binding.setVariable(BR.fetchStatus, 0);
        // apiUrl is assigned only in onViewCreated, so a retry before that point does nothing
        // beyond resetting the status.
        if (!TextUtils.isEmpty(apiUrl) && cancelReasonViewModel != null) {
            cancelReasonViewModel.fetch(apiUrl);
            cancelReasonViewModel.getLiveData(apiUrl).observe(getViewLifecycleOwner(), this);
        }
    }

    @Override
    public void onBackPressed() {
        Log.d("subs_cancel", "adfree :: subscription cancelled successfully -- " + isCancellationSuccess);
        ((SubscriptionActivity) getActivity()).onBackPressedTaskCompletion();
        // The host is refreshed only after a cancellation was confirmed; leaving without
        // cancelling just finishes the back press.
        if (isCancellationSuccess) {
            Log.d("subs_cancel", "adfree ::  calling refreshSettingsPageIfSubscriptionCancelled ");
            refreshSettingsPageIfSubscriptionCancelled();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the proceed button is handled; other views bound to this listener do nothing.
        if (view.getId() == R.id.proceed_with_cancellation) {
            cancelSubscription();
        }
    }

    private void bindCancellationReasons(CancelReasonSubscriptionFeed data) {
        binding.setVariable(BR.fetchStatus, 1);
        binding.setVariable(BR.cancelSubscriptionFeed, data);
        binding.executePendingBindings();
        // The "Cancellation Started" event is sent each time the reason list is bound, labelled
        // with the plan type from the arguments.
        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Ad Free - Cancellation", "Cancellation Started", planType);
    }

    private void cancelSubscription() {
        String reasonText = "";
        if (!TextUtils.isEmpty(((FragmentAdfreeSubsCancelFeedbackBinding) binding).etSuggestions.getText())) {
            reasonText = ((FragmentAdfreeSubsCancelFeedbackBinding) binding).etSuggestions.getText().toString();
        }
        HashMap<String, String> map = new HashMap<>();
        // A checked reason is required first, then a subscription id; a missing one of either
        // shows the reason-selection snackbar and sends nothing. For example, a checked reason
        // with a null subscriptionId ends at the snackbar in the inner else.
        if (!TextUtils.isEmpty(getListedReason())) {
            map.put("reasonCode", getListedReason());
            SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Ad Free - Cancellation", "Reason Filled", selectedReasonText);
            // The free-text suggestion is optional and is added to the body and analytics only
            // when a listed reason was also chosen.
            if (!TextUtils.isEmpty(reasonText)) {
                reasonText = reasonText.trim();
                map.put("otherCancellationReason", reasonText);
                SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Ad Free - Cancellation", "Reason Filled", reasonText);
            }
            if (!TextUtils.isEmpty(subscriptionId)) {
                map.put("userSubscriptionId", subscriptionId);
                // The body parameters are set on the view model before fetch, then the observer is
                // attached to the same cancel URL.
                cancelSubscriptionViewModel.setBodyParams(map);
                cancelSubscriptionViewModel.fetch(cancelApiUrl);
                // This observer uses the fragment as its lifecycle owner rather than the view
                // lifecycle, and it removes itself once a final status arrives.
                cancelSubscriptionViewModel.getLiveData(cancelApiUrl).observe(this, new Observer<BaseViewModel.ViewModelDto<SubscriptionCancellationFeed>>() {
                    @Override
                    public void onChanged(BaseViewModel.ViewModelDto<SubscriptionCancellationFeed> subscriptionCancellationFeedViewModelDto) {
                        // A null DTO is ignored and the observer stays registered, waiting for a
                        // later emission.
                        if (subscriptionCancellationFeedViewModelDto == null) {
                            return;
                        }
                        switch (subscriptionCancellationFeedViewModelDto.getStatus()) {
                            case 667:
                                cancelSubscriptionViewModel.getLiveData(cancelApiUrl).removeObserver(this);
                                SubscriptionCancellationFeed subscriptionCancellationFeed = subscriptionCancellationFeedViewModelDto.getData();
                                // The observer has already been removed at this point, so a reply
                                // without data ends silently, with no snackbar.
                                if (subscriptionCancellationFeed == null) {
                                    return;
                                }
                                String subscriptionStatus = subscriptionCancellationFeed.getSubscriptionStatus();
                                // Success is judged by subscriptionStatus, while the next branch
                                // checks the separate status field; every reply that is not
                                // CANCELLED shows the same error snackbar.
                                if ("CANCELLED".equalsIgnoreCase(subscriptionStatus)) {
                                    // fetchStatus 3 is set only on this confirmed-cancellation
                                    // path.
                                    binding.setVariable(BR.fetchStatus, 3);
                                    isCancellationSuccess = true;
                                    binding.setVariable(BR.eMail, SubscriptionManager.getSubscriptionConfig().getSsoEmailId());
                                    binding.setVariable(BR.expiryDate, SubscriptionUtil.convertDateToFormat(subscriptionCancellationFeed.getExpiryDate(), true));
                                    binding.setVariable(BR.trialDate, SubscriptionUtil.convertDateToFormat(subscriptionCancellationFeed.getTrialEndDate(), true));
                                    // The trial flag is recomputed from the reply's trial end date
                                    // rather than the flag from the arguments.
                                    binding.setVariable(BR.isInTrialPeriod, checkIfInTrialDate(subscriptionCancellationFeed.getTrialEndDate()));
                                    // The refund is bound as text through Double.toString, so an
                                    // amount of 150 shows as "150.0".
                                    binding.setVariable(BR.refundAmount, Double.toString(subscriptionCancellationFeed.getRefundAmount()));
                                    binding.setVariable(BR.continueReadingListener, new SubscriptionCancellationListener());
                                    setGAValues();
                                    // The OAuth token is refreshed after cancellation while a
                                    // progress dialog is shown; both callbacks only hide the
                                    // dialog.
                                    refreshToken();
                                    binding.executePendingBindings();
                                } else if ("FAILURE".equalsIgnoreCase(subscriptionCancellationFeed.getStatus())) {
                                    SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_ERROR, ((FragmentAdfreeSubsCancelFeedbackBinding) binding).cancelContainer);
                                } else {
                                    SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_ERROR, ((FragmentAdfreeSubsCancelFeedbackBinding) binding).cancelContainer);
                                }
                                break;

                            case 668:
                                cancelSubscriptionViewModel.getLiveData(cancelApiUrl).removeObserver(this);
                                SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_ERROR, ((FragmentAdfreeSubsCancelFeedbackBinding) binding).cancelContainer);
                                break;
                        }
                    }
                });
            } else {
                SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_REASON_SELECTION, ((FragmentAdfreeSubsCancelFeedbackBinding) binding).cancelContainer, 0);
            }
        } else {
            SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_REASON_SELECTION, ((FragmentAdfreeSubsCancelFeedbackBinding) binding).cancelContainer, 0);
        }
    }

    /**
     * Returns true when the trial end is at or after the current time and false for a null or
     * empty string. A string that fails to parse leaves compareValue at 0 and so also returns
     * true.
     */
    private boolean checkIfInTrialDate(String trialDate) {
        if (!TextUtils.isEmpty(trialDate)) {
            // The reply date must match this pattern; parsing uses the device's default time zone
            // and locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date currentDate = new Date(System.currentTimeMillis());
            int compareValue = 0;
            try {
                Date td = sdf.parse(trialDate);
                compareValue = td.compareTo(currentDate);
            } catch (ParseException exp) {
            }
            return compareValue > 0 || compareValue == 0;
        }
        return false;
    }

    private String getListedReason() {
        String selectedReason = "";
        // With no radio button checked, the id is -1 and findViewById returns null, which the code
        // below handles.
        int selectedId = ((FragmentAdfreeSubsCancelFeedbackBinding) binding).radioGroupCancellationReason.getCheckedRadioButtonId();
        RadioButton radioCancelReasonButton = ((FragmentAdfreeSubsCancelFeedbackBinding) binding).getRoot().findViewById(selectedId);
        if (radioCancelReasonButton != null) {
            // The reason code sent to the server comes from the button's tag, so every reason
            // button needs a non-null tag.
            selectedReason = radioCancelReasonButton.getTag().toString().trim();
        }
        // Updated on every call, so it is reset to an empty string when no reason is checked.
        selectedReasonText = radioCancelReasonButton != null ? radioCancelReasonButton.getText().toString() : "";
        return selectedReason;
    }

    private void setGAValues() {
        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Ad Free - Cancellation", "Cancellation Completed", planType);
    }

    private void refreshToken() {
        showProgressDialog();
        // The fetched token is not used here; the callbacks only close the progress dialog opened
        // above.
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

    private void refreshSettingsPageIfSubscriptionCancelled() {
        // Passes true to the host's doRefresh, reached only from onBackPressed after a confirmed
        // cancellation.
        subscriptionCancellationSuccess.doRefresh(true);
    }
}
