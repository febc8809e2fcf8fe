/*
 * Runs a plan-cancellation screen: it reads plan details from the fragment arguments, then shows a
 * benefits list. The list comes from the shared subscription config when it is cached there, or
 * else is fetched through PrimeBenefitsViewModel and cached after a successful fetch. Clicking the
 * proceed view posts a cancellation request through CancelSubscriptionViewModel. A "CANCELLED"
 * status switches the binding to its confirmation state and refreshes the OAuth token. The binding
 * variable fetchStatus is set to 0 before a fetch, 1 once content is bound, 2 on fetch failure and
 * 3 after cancellation. The host activity must be a SubscriptionActivity that implements
 * OnSubscriptionCancellationSuccess, because both casts are made without checks.
 */
package com.dortazo.et.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUrlConstant;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.common.analytics.SubscriptionAnalyticsTracker;
import com.dortazo.et.common.analytics.google.SubscriptionGoogleAnalyticsManager;
import com.dortazo.et.databinding.FragmentCancelSubscriptionBinding;
import com.dortazo.et.model.feed.CancelReasonSubscriptionFeed;
import com.dortazo.et.model.feed.PrimeBenefitsFeed;
import com.dortazo.et.model.feed.SubscriptionCancellationFeed;
import com.dortazo.et.model.pojo.Token;
import com.dortazo.et.view.activity.SubscriptionActivity;
import com.dortazo.et.view.adapter.PrimeBenefitsAdapter;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener;
import com.dortazo.et.view.interfaces.SubscriptionInterfaces;
import com.dortazo.et.viewmodel.BaseViewModel;
import com.dortazo.et.viewmodel.CancelSubscriptionViewModel;
import com.dortazo.et.viewmodel.PrimeBenefitsViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Serves as its own observer for the benefits feed, as the retry handler for a failed fetch, and
 * as the click listener passed to the benefits adapter.
 */
public class PrimePlanSubscriptionCancellationFragment extends SubscriptionBaseFragment
        implements Observer<BaseViewModel.ViewModelDto<PrimeBenefitsFeed>>, RetryHandler, View.OnClickListener {

    private PrimeBenefitsViewModel primeBenefitsViewModel;
    private CancelSubscriptionViewModel cancelSubscriptionViewModel;

    private String subscriptionId;
    /**
     * Both expiry strings are expected in "yyyy-MM-dd HH:mm:ss" form, the pattern
     * convertDateToFormat parses; getDate prefers trialExpiryDate when it is non-empty.
     */
    private String trialExpiryDate;
    private String subscriptionExpiryDate;
    private String planPrice;
    private String primeBenefitsAPIUrl;
    private String planType;
    private String surveyId;
    private String cancelApiUrl;
    private String cancellationGaLabel;
    private String finalBillingAmount;
    private boolean recurring;
    private String selectedReasonText;
    private boolean trial;
    private ViewDataBinding binding;
    private SubscriptionInterfaces.OnSubscriptionCancellationSuccess subscriptionCancellationSuccess;
    /**
     * Set only by the cancellation observer after a "CANCELLED" status; onBackPressed reads it to
     * decide whether to unwind the back stack and trigger a refresh.
     */
    private boolean isCancellationSuccess;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        title = SubscriptionConstant.ACTIONBAR_TITLE_CANCEL_MY_PLAN_PRIME;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        // The other arguments are read only when SUBSCRIPTION_ID is present; otherwise every field
        // keeps its default of null or false, and cancelSubscription later stops at its
        // subscriptionId check.
        if (args != null && null != args.get(SubscriptionConstant.SUBSCRIPTION_ID)) {
            subscriptionId = args.getString(SubscriptionConstant.SUBSCRIPTION_ID);
            planType = args.getString(SubscriptionConstant.SUBSCRIPTION_PLAN_TYPE);
            trialExpiryDate = args.getString("TRIAL_EXPIRY_DATE");
            subscriptionExpiryDate = args.getString("SUBSCRIPTION_EXPIRY_DATE");
            surveyId = args.getString("SURVEY_ID");
            cancellationGaLabel = args.getString("CANCELLATION_GA_LABEL");
            trial = args.getBoolean("TRIAL");
            planPrice = args.getString("PLAN_PRICE");
            recurring = args.getBoolean("IS_RECURRING");
            finalBillingAmount = args.getString("FINAL_BILLING_AMOUNT");
        }

        // Both view models are scoped to this fragment, so they outlive configuration changes with
        // it but are not shared with the activity or with sibling fragments.
        primeBenefitsViewModel = new ViewModelProvider(this).get(PrimeBenefitsViewModel.class);
        cancelSubscriptionViewModel = new ViewModelProvider(this).get(CancelSubscriptionViewModel.class);

        cancelApiUrl = SubscriptionUrlConstant.getSubscriptionCancelAPI();
        // The cast throws ClassCastException if the host activity does not implement
        // OnSubscriptionCancellationSuccess; the reference is used later by
        // refreshSettingsPageIfSubscriptionCancelled.
        subscriptionCancellationSuccess = (SubscriptionInterfaces.OnSubscriptionCancellationSuccess) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Kept as a plain ViewDataBinding for setVariable calls; cancelSubscription casts it to
        // FragmentCancelSubscriptionBinding to reach cancelContainer for snackbars.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_subscription, container, false);
        return binding.getRoot();
    }

    /**
     * This method is invoked when retry button is clicked.
     *
     */
    @Override
    public void onRetry() {
        // Returns to the loading state before fetching again. The observer is re-added because
        // onChanged removed it on the previous 667 or 668 result. Nothing is fetched unless
        // onViewCreated took the network path and stored primeBenefitsAPIUrl.
        binding.setVariable(BR.fetchStatus, 0);
        if (!TextUtils.isEmpty(primeBenefitsAPIUrl) && primeBenefitsViewModel != null) {
            primeBenefitsViewModel.fetch(primeBenefitsAPIUrl);
            primeBenefitsViewModel.getLiveData(primeBenefitsAPIUrl).observe(getViewLifecycleOwner(), this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts at 0 and is overwritten with 1 right away when cached benefits exist.
        binding.setVariable(BR.fetchStatus, 0);
        binding.setVariable(BR.messageConfig, SubscriptionManager.getSubscriptionConfig().getMessageConfig());
        binding.setVariable(BR.cancelClickListener, this);
        // Cached path: onChanged stored a benefits list on the config during an earlier successful
        // fetch, so no request is made.
        if (SubscriptionManager.getSubscriptionConfig() != null && SubscriptionManager.getSubscriptionConfig().getPrimeBenefitDataArrayList() != null) {
            binding.setVariable(BR.fetchStatus, 1);
            RecyclerView recyclerView = binding.getRoot().findViewById(R.id.rv_prime_benefits);
            // The adapter receives the cancellation text and this::onClick; onClick reacts only to
            // the view with id proceed_with_cancellation.
            PrimeBenefitsAdapter itemsAdapter = new PrimeBenefitsAdapter(SubscriptionManager.getSubscriptionConfig().getPrimeBenefitDataArrayList(), getCancellationText(), this::onClick);
            recyclerView.setAdapter(itemsAdapter);
        } else {
            // Stored in a field so that onRetry and onChanged reach the same LiveData instance,
            // which is keyed by this URL.
            primeBenefitsAPIUrl = SubscriptionManager.getSubscriptionConfig().getPrimeBenefitsUrl();
            primeBenefitsViewModel.fetch(primeBenefitsAPIUrl);
            // Uses the view lifecycle owner, so the observer detaches when the view is destroyed
            // even if the fragment survives.
            primeBenefitsViewModel.getLiveData(primeBenefitsAPIUrl).observe(getViewLifecycleOwner(), this);
        }
        binding.executePendingBindings();
        SubscriptionAnalyticsTracker.getInstance().trackEvent("Cancellation Flow",
                "View Details", cancellationGaLabel, true, null, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);

    }


    @Override
    public void onChanged(BaseViewModel.ViewModelDto<PrimeBenefitsFeed> benefitsFeedBaseViewModelDto) {
        // A null DTO is treated as a failure, but unlike the 668 case it does not bind
        // retryHandler.
        if (null == benefitsFeedBaseViewModelDto) {
            binding.setVariable(BR.fetchStatus, 2);
            binding.executePendingBindings();
            return;
        }

        // 667: success, 668: failure
        switch (benefitsFeedBaseViewModelDto.getStatus()) {
            case 667:
                // The observer is removed on either final status, so a later onRetry registers
                // exactly one observer again.
                primeBenefitsViewModel.getLiveData(primeBenefitsAPIUrl).removeObserver(this);
                PrimeBenefitsFeed feed = benefitsFeedBaseViewModelDto.getData();
                // With no data the method returns without touching fetchStatus, so the binding
                // keeps the value it had.
                if (feed == null) {
                    return;
                }

                // Writes the list back to the shared config through its builder, so the next
                // onViewCreated takes the cached path.
                SubscriptionManager.getSubscriptionConfig().getBuilder().primeBenefitData(feed.getBenefitsList()).build();
                binding.setVariable(BR.fetchStatus, 1);
                RecyclerView recyclerView = binding.getRoot().findViewById(R.id.rv_prime_benefits);
                PrimeBenefitsAdapter itemsAdapter = new PrimeBenefitsAdapter(feed.getBenefitsList(), getCancellationText(), this::onClick);
                recyclerView.setAdapter(itemsAdapter);
                break;
            case 668:
                primeBenefitsViewModel.getLiveData(primeBenefitsAPIUrl).removeObserver(this);
                binding.setVariable(BR.fetchStatus, 2);
                binding.setVariable(BR.retryHandler, this);
                binding.executePendingBindings();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Log.d("subs_cancel", "subscription cancelled successfully -- " + isCancellationSuccess);
        Log.d("subs_cancel", "subscription cancelled getActivity() 1  -- " + getActivity());
        // The back stack is unwound only after a successful cancellation and while the fragment is
        // still attached.
        if (isCancellationSuccess && null != getActivity()) {
            try {
                FragmentManager fragmentManager
                        = ((SubscriptionActivity) getActivity()).getSupportFragmentManager();
                Log.d("subs_cancel", "calling refreshSettingsPageIfSubscriptionCancelled ");
                int stackSize = fragmentManager.getBackStackEntryCount();
                Log.d("subs_cancel", "fragment count -- " + stackSize);
                // popBackStackImmediate pops synchronously, so each pass sees the new top of
                // fragment_container. For example, with this fragment above
                // MySubscriptionDetailFragment, pass one pops this fragment, and pass two finds
                // the detail fragment, refreshes it and breaks. The loop runs at most stackSize
                // times.
                for (int i = 0; i < stackSize; i++) {
                    Fragment currentFragment = fragmentManager.findFragmentById(R.id.fragment_container);
                    Log.d("subs_cancel", "fragment -- " + currentFragment);
                    if (currentFragment instanceof MySubscriptionDetailFragment) {
                        refreshSettingsPageIfSubscriptionCancelled();
                        break;
                    } else {
                        fragmentManager.popBackStackImmediate();
                    }
                }
            } catch (Exception e) {
                Log.d("subs_cancel", "caught exception :: " + e.getMessage());
            }
        }

        // Delegated to the activity on every back press, whether or not a cancellation happened.
        if (null != getActivity()) {
            ((SubscriptionActivity) getActivity()).onBackPressedTaskCompletion();
        }
    }

    /**
     * Binds the reasons feed, marks the content as loaded with fetchStatus 1, and sends a
     * "Cancellation Started" event labelled with planType.
     */
    private void bindCancellationReasons(CancelReasonSubscriptionFeed cancelReasonSubscriptionFeed) {
        binding.setVariable(BR.fetchStatus, 1);
        binding.setVariable(BR.cancelSubscriptionFeed, cancelReasonSubscriptionFeed);
        binding.executePendingBindings();
        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Cancellation Flow",
                "Cancellation Started", planType);
    }


    /**
     * Chooses one of four strings by recurring and trial, all taking the formatted date. Only the
     * non-recurring in-trial string also takes finalBillingAmount. For example, recurring false
     * and trial true yields cancel_text_non_recurring_in_trial formatted with the date and that
     * amount.
     */
    private String getCancellationText() {
        String date = getDate();
        String result;

        if (recurring) {
            if (trial) {
                result = getString(R.string.cancel_text_recurring_in_trial, date);
            } else {
                result = getString(R.string.cancel_text_recurring, date);
            }
        } else {
            if (trial) {
                result = getString(R.string.cancel_text_non_recurring_in_trial, date, finalBillingAmount);
            } else {
                result = getString(R.string.cancel_text_non_recurring, date);
            }
        }
        return result;
    }

    /**
     * Uses the same recurring-by-trial choice for the confirmation message; refundAmount is passed
     * only to the non-recurring in-trial string.
     */
    private String getCancellationSuccessText(String refundAmount) {
        String date = getDate();
        String result;

        if (recurring) {
            if (trial) {
                result = getString(R.string.cancel_text_confirmation_recurring_in_trial, date);
            } else {
                result = getString(R.string.cancel_text_confirmation, date);
            }
        } else {
            if (trial) {
                result = getString(R.string.cancel_text_confirmation_non_recurring_in_trial, date, refundAmount);
            } else {
                result = getString(R.string.cancel_text_confirmation_non_recurring, date);
            }
        }
        return result;
    }

    /**
     * Falls back from the trial expiry date to the subscription expiry date. When both are empty
     * it returns "", and the string resources are then formatted with an empty date.
     */
    private String getDate() {
        String date = "";
        if (!TextUtils.isEmpty(trialExpiryDate)) {
            date = trialExpiryDate;
        } else if (!TextUtils.isEmpty(subscriptionExpiryDate)) {
            date = subscriptionExpiryDate;
        } else {
            return date;
        }
        return convertDateToFormat(date);
    }

    /**
     * Parses the input with the "yyyy-MM-dd HH:mm:ss" pattern and reformats it as full weekday,
     * two-digit day, short month and year. SimpleDateFormat uses the device's default locale and
     * time zone for both steps.
     */
    private String convertDateToFormat(String timeInMillis) {
        if (!TextUtils.isEmpty(timeInMillis)) {
            StringBuilder dateText = new StringBuilder();
            long time = 0;

            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = f.parse(timeInMillis);
                time = date.getTime();
            } catch (ParseException ignored) {
            }
            // time stays 0 when parsing fails, which is the signal to return "" instead of a
            // formatted date.
            if (time != 0) {
                dateText.append(new SimpleDateFormat("EEEE, dd MMM, yyyy").format(date));
                return dateText.toString();
            }

        }
        return "";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.proceed_with_cancellation) {
            cancelSubscription();
        }
    }

    private void cancelSubscription() {
        // Logged before any validation, so a click that stops at a check below still records
        // "Cancel Now".
        SubscriptionAnalyticsTracker.getInstance().trackEvent("Cancellation Flow",
                "Cancel Now", cancellationGaLabel, true, null, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);

        // The request body carries two keys, reasonCode and userSubscriptionId.
        HashMap<String, String> bodyParams = new HashMap<>();

        if (TextUtils.isEmpty(getListedReason())) {
            SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_REASON_SELECTION,
                    ((FragmentCancelSubscriptionBinding) binding).cancelContainer, 0);
            return;
        } else {
            bodyParams.put("reasonCode", getListedReason());
        }

        // Without a subscription id the request is not sent and the same snackbar as the reason
        // check is shown.
        if (!TextUtils.isEmpty(subscriptionId)) {
            bodyParams.put("userSubscriptionId", subscriptionId);
        } else {
            SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_REASON_SELECTION,
                    ((FragmentCancelSubscriptionBinding) binding).cancelContainer, 0);
            return;
        }
        // Body params must be set before fetch so the view model has them when it builds the
        // request.
        cancelSubscriptionViewModel.setBodyParams(bodyParams);
        cancelSubscriptionViewModel.fetch(cancelApiUrl);
        // Observes with the fragment itself as lifecycle owner rather than the view owner. Each
        // click registers a new anonymous observer, and removeObserver(this) inside it removes
        // exactly that instance.
        cancelSubscriptionViewModel.getLiveData(cancelApiUrl).observe(PrimePlanSubscriptionCancellationFragment.this, new Observer<BaseViewModel.ViewModelDto<SubscriptionCancellationFeed>>() {
            @Override
            public void onChanged(BaseViewModel.ViewModelDto<SubscriptionCancellationFeed> subscriptionCancellationFeedViewModelDto) {

                if (null == subscriptionCancellationFeedViewModelDto)
                    return;
                // 667: success, 668: failure
                switch (subscriptionCancellationFeedViewModelDto.getStatus()) {
                    case 667:
                        cancelSubscriptionViewModel.getLiveData(cancelApiUrl).removeObserver(this);
                        SubscriptionCancellationFeed feed = subscriptionCancellationFeedViewModelDto.getData();
                        if (feed == null)
                            return;
                        SubscriptionUtil.log("subs_cancel", "getSubscriptionStatus :: " + feed.getSubscriptionStatus());
                        // Success is decided by getSubscriptionStatus; every other outcome,
                        // including a "FAILURE" result from getStatus, shows the same cancellation
                        // error snackbar.
                        if ("CANCELLED".equalsIgnoreCase(feed.getSubscriptionStatus())) {
                            // State 3 is the confirmation state. The success flag lets
                            // onBackPressed unwind to the subscription detail screen and refresh
                            // it.
                            binding.setVariable(BR.fetchStatus, 3);
                            isCancellationSuccess = true;
                            // The rounded refund feeds the confirmation text, while
                            // BR.refundAmount receives the unrounded double from Double.toString.
                            String refundAmount = SubscriptionUtil.getRoundedAmountFromDouble(feed.getRefundAmount());
                            binding.setVariable(BR.expirePlan, getCancellationSuccessText(refundAmount));
                            binding.setVariable(BR.eMail, SubscriptionManager.getSubscriptionConfig().getSsoEmailId());
                            binding.setVariable(BR.expiryDate, convertDateToFormat(feed.getExpiryDate()));
                            binding.setVariable(BR.trialDate, convertDateToFormat(feed.getTrialEndDate()));
                            binding.setVariable(BR.isInTrialPeriod, trial);
                            binding.setVariable(BR.refundAmount, Double.toString(feed.getRefundAmount()));
                            binding.setVariable(BR.continueReadingListener, new SubscriptionCancellationListener());
                            setGAValues();
                            // Refreshes the OAuth token after a successful cancellation; the
                            // progress dialog stays up until either callback fires.
                            refreshToken();
                            binding.executePendingBindings();
                        } else if ("FAILURE".equalsIgnoreCase(feed.getStatus())) {
                            SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_ERROR,
                                    ((FragmentCancelSubscriptionBinding) binding).cancelContainer);
                            return;
                        } else {
                            SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_ERROR,
                                    ((FragmentCancelSubscriptionBinding) binding).cancelContainer);
                            return;
                        }
                        break;
                    case 668:
                        cancelSubscriptionViewModel.getLiveData(cancelApiUrl).removeObserver(this);
                        SubscriptionUtil.showMessageSnackbar(SubscriptionConstant.SUBSCRIPTION_CANCELLATION_ERROR, ((FragmentCancelSubscriptionBinding) binding).cancelContainer);
                        break;
                }

            }
        });

    }

    /**
     * The reason code always begins with "Talsano". For example, surveyId "42" gives
     * "Talsano_42", and a null or empty surveyId gives just "Talsano".
     */
    private String getListedReason() {
        StringBuilder reason = new StringBuilder("Talsano");

        if (!TextUtils.isEmpty(surveyId)) {
            reason.append("_" + surveyId);
        }

        return reason.toString();
    }


    private void refreshToken() {
        // The returned token is not used here; both callbacks only hide the dialog.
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

    /**
     * Returns true when the parsed date is now or later, and false for an empty string. A parse
     * failure leaves compareResult at 0, so it also returns true.
     */
    private boolean checkIfInTrialDate(String dateToValidate) {
        boolean result = false;
        if (!TextUtils.isEmpty(dateToValidate)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date currentDate = new Date(System.currentTimeMillis());
            int compareResult = 0;
            try {
                Date endDate = sdf.parse(dateToValidate);

                compareResult = endDate.compareTo(currentDate);

            } catch (ParseException e) {
            }
            if (compareResult > 0 || compareResult == 0) {
                result = true;
            }

        }
        return result;
    }

    private void setGAValues() {
        // Sends the "Cancellation Status" event, which the code reaches only after a "CANCELLED"
        // response.
        SubscriptionAnalyticsTracker.getInstance().trackEvent("Cancellation Flow",
                "Cancellation Status", cancellationGaLabel, true, null, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
    }

    private void refreshSettingsPageIfSubscriptionCancelled() {
        // Calls the host activity through the interface reference cast in onCreate, passing true.
        subscriptionCancellationSuccess.doRefresh(true);
    }
}
