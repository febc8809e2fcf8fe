/*
 * Shows a bottom sheet where a deal code is verified and its result displayed, then reported to
 * the hosting activity. onCreate reads the deal code, a prior verification result and the selected
 * plan from the arguments, and onCreateView needs them. If a deal code was passed, the stored
 * result is shown directly. Otherwise an OnAPICreation callback is handed to the layout, and its
 * onSuccess starts verification through VerifyDealCodeViewModel and observes the LiveData keyed by
 * the built URL. The host activity must implement OnDealCodeDialogClosed, because onCreateView
 * casts it. The host is notified from the close button after a successful result, or through a
 * second observer when the sheet is cancelled.
 */
package com.dortazo.et.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.common.MessageUtil;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.common.analytics.SubscriptionAnalyticsTracker;
import com.dortazo.et.common.analytics.google.SubscriptionGoogleAnalyticsManager;
import com.dortazo.et.databinding.FragmentDialogPrimeDealBinding;
import com.et.reader.subscription.model.pojo.SubscriptionDiscounts;
import com.et.reader.subscription.model.pojo.SubscriptionOffersFeed;
import com.dortazo.et.model.feed.VerifyDealCodeFeed;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.VerifyDealCode;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.interfaces.SubscriptionInterfaces;
import com.dortazo.et.viewmodel.BaseViewModel;
import com.dortazo.et.viewmodel.VerifyDealCodeViewModel;

import java.util.ArrayList;

public class PrimeDealBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Passed to the layout through the binding; the layout calls onSuccess with a built
     * verification URL and the entered code.
     */
    private SubscriptionInterfaces.OnAPICreation onAPICreation;
    private ViewDataBinding binding;
    /**
     * A non-empty value makes onCreateView show verifyDealCodeObj instead of wiring onAPICreation.
     */
    private String dealCode;
    private SubscriptionInterfaces.OnDealCodeDialogClosed onDialogClosed;
    private VerifyDealCodeViewModel verifyDealCodeViewModel;
    /**
     * Set in onSuccess so that onCancel can observe the same URL-keyed LiveData that
     * handleDealCode started.
     */
    private String apiUrl;
    private VerifyDealCode verifyDealCodeObj;
    private SubscriptionPlan selectedPlan;

    private void getExtraParamsFromBundle() {
        if (getArguments() != null) {
            dealCode = getArguments().getString("DEALCODE");
            verifyDealCodeObj = getArguments().getParcelable("VERIFY_DEAL_CODE_OBJ");
            selectedPlan = getArguments().getParcelable("selectedPlanObj");
        }
    }

    /**
     * Gives an empty string when the feed or its data is missing, so callers fall into the branch
     * for codes other than "5000".
     */
    private static String getStatusCode(VerifyDealCodeFeed verifyDealCode) {
        if (verifyDealCode != null && verifyDealCode.getData() != null) {
            return verifyDealCode.getData().getStatusCode();
        }
        return "";
    }

    /**
     * Starts verification for apiUrl and observes that URL's LiveData. The observer removes itself
     * after status 667 or 668, so each request is handled once. Any other status leaves it
     * attached with the bindings unchanged. dealCode is used only as the label of the failure
     * analytics event.
     */
    private void handleDealCode(String apiUrl, String dealCode) {
        verifyDealCodeViewModel.verifyDealCode(apiUrl, true);
        verifyDealCodeViewModel.getLiveData(apiUrl).observe(PrimeDealBottomSheetFragment.this, new Observer<BaseViewModel.ViewModelDto<VerifyDealCodeFeed>>() {
            @Override
            public void onChanged(BaseViewModel.ViewModelDto<VerifyDealCodeFeed> viewDto) {
                if (viewDto != null) {
                    switch (viewDto.getStatus()) {
                        case 667:
                            verifyDealCodeViewModel.getLiveData(apiUrl).removeObserver(this);
                            if (viewDto.getData() == null) {
                                // A 667 status with no feed sets fetchStatus to 2, the same value
                                // used when the wrapper itself is null.
                                binding.setVariable(BR.fetchStatus, 2);
                                binding.executePendingBindings();
                            } else {
                                // Status "5000" hides the apply section, tracks the applied event,
                                // and arms the close button with the verified object. Any other
                                // status shows the apply section again with the invalid-code
                                // message.
                                if (getStatusCode(viewDto.getData()).equalsIgnoreCase("5000")) {
                                    binding.setVariable(BR.showApplyDealCode, false);
                                    VerifyDealCode verifyDealCode = viewDto.getData().getData();
                                    SubscriptionAnalyticsTracker.getInstance().trackEvent("Plan Page Clicks", "Deal Code Applied", MessageUtil.getDealCodeAppliedGAAction(selectedPlan, verifyDealCode), true, SubscriptionManager.getSubscriptionConfig().getGaDimensions(), SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
                                    setDealSuccessDialogCloseListener(verifyDealCode);
                                } else {
                                    binding.setVariable(BR.showApplyDealCode, true);
                                    binding.setVariable(BR.errorText, getResources().getString(R.string.PRIME_DEAL_INVALID));
                                    SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Deal Code Failed", dealCode, SubscriptionManager.getUserLoggedInStatus());
                                }
                                // Runs for both outcomes: the progress bar is hidden and the
                                // message and object are bound from the same inner data.
                                binding.setVariable(BR.showProgressBar, false);
                                binding.setVariable(BR.dealCodeAppliedMessage, SubscriptionUtil.getDealAppliedMessage(viewDto.getData().getData()));
                                binding.setVariable(BR.verifyDealCodeObj, viewDto.getData().getData());
                                binding.executePendingBindings();
                            }
                            break;
                        case 668:
                            // Shows the same invalid-code state as a rejected code, but sends no
                            // analytics event.
                            verifyDealCodeViewModel.getLiveData(apiUrl).removeObserver(this);
                            binding.setVariable(BR.showApplyDealCode, true);
                            binding.setVariable(BR.errorText, getResources().getString(R.string.PRIME_DEAL_INVALID));
                            binding.setVariable(BR.showProgressBar, false);
                            binding.executePendingBindings();
                            break;
                    }
                } else {
                    binding.setVariable(BR.fetchStatus, 2);
                    binding.executePendingBindings();
                }
            }
        });
    }

    /**
     * The close button dismisses first and notifies the host only for a non-null result.
     * onCreateView passes null here, so a result that was already supplied is not reported back a
     * second time.
     */
    private void setDealSuccessDialogCloseListener(final VerifyDealCode verifyDealCode) {
        ((FragmentDialogPrimeDealBinding) binding).dealAppliedContainer.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (verifyDealCode != null)
                    onDialogClosed.onDealCodeSuccess(verifyDealCode);
            }
        });
    }

    /**
     * Offers come from preferences. When discounts is non-empty, moreOffers is appended onto that
     * same list. For example, 2 discounts and 3 more offers bind 5 items. If there are no
     * discounts, only moreOffers are bound. If both are empty, BR.discounts is left unset.
     */
    private void setDynamicOffers() {
        SubscriptionOffersFeed subscriptionOffersFeed = SubscriptionManager.getSubscriptionOffersDataFromPref(getContext().getApplicationContext());
        if (subscriptionOffersFeed != null && subscriptionOffersFeed.getUserProfileDto() != null) {
            ArrayList<SubscriptionDiscounts> discounts = subscriptionOffersFeed.getUserProfileDto().getDiscounts();
            ArrayList<SubscriptionDiscounts> moreOffers = subscriptionOffersFeed.getUserProfileDto().getMoreOffers();
            if (discounts != null && discounts.size() > 0) {
                if (moreOffers != null) {
                    discounts.addAll(moreOffers);
                }
                binding.setVariable(BR.discounts, discounts);
            } else if (moreOffers != null && moreOffers.size() > 0) {
                binding.setVariable(BR.discounts, moreOffers);
            }
        }
    }

    private void setOnAPICreation() {
        onAPICreation = new SubscriptionInterfaces.OnAPICreation() {
            @Override
            public void onSuccess(String apiUrl, String dealCode) {
                PrimeDealBottomSheetFragment.this.apiUrl = apiUrl;
                handleDealCode(apiUrl, dealCode);
            }

            // A failed URL build leaves the dialog unchanged.
            @Override
            public void onFail() {
            }
        };
        binding.setVariable(BR.onAPICreation, onAPICreation);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (onDialogClosed != null) {
            verifyDealCodeViewModel.getLiveData(apiUrl).observe(PrimeDealBottomSheetFragment.this, new Observer<BaseViewModel.ViewModelDto<VerifyDealCodeFeed>>() {
                @Override
                public void onChanged(BaseViewModel.ViewModelDto<VerifyDealCodeFeed> viewDto) {
                    if (viewDto == null) {
                        return;
                    }
                    switch (viewDto.getStatus()) {
                        case 667:
                            verifyDealCodeViewModel.getLiveData(apiUrl).removeObserver(this);
                            if (viewDto.getData() != null && viewDto.getData().getData() != null)
                                onDialogClosed.onDealCodeSuccess(viewDto.getData().getData());
                            break;
                        case 668:
                            verifyDealCodeViewModel.getLiveData(apiUrl).removeObserver(this);
                            onDialogClosed.onDealCodeFailure();
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which branches on dealCode and reads verifyDealCodeObj.
        getExtraParamsFromBundle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so handleDealCode and onCancel share one ViewModel instance.
        verifyDealCodeViewModel = ViewModelProviders.of(this).get(VerifyDealCodeViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_prime_deal, container, false);
        binding.setVariable(BR.subscriptionClickListener, new SubscriptionClickListener());
        binding.setVariable(BR.dealDialogInstance, getDialog());
        // Default state: apply section visible, no error, no progress bar. The branches below
        // override these values.
        binding.setVariable(BR.showApplyDealCode, true);
        binding.setVariable(BR.errorText, null);
        binding.setVariable(BR.showProgressBar, false);
        // Throws ClassCastException if the host activity does not implement
        // OnDealCodeDialogClosed.
        onDialogClosed = (SubscriptionInterfaces.OnDealCodeDialogClosed) getActivity();
        binding.setVariable(BR.dealDialogClosed, onDialogClosed);
        // A passed deal code means verification already happened. BR.onAPICreation is not set
        // here, so the layout gets no callback to start a new request.
        if (!TextUtils.isEmpty(dealCode)) {
            if (verifyDealCodeObj.getStatusCode().equalsIgnoreCase("5000")) {
                binding.setVariable(BR.showApplyDealCode, false);
                setDealSuccessDialogCloseListener(null);
            } else {
                binding.setVariable(BR.showApplyDealCode, true);
                binding.setVariable(BR.errorText, null);
                setDynamicOffers();
            }
            binding.setVariable(BR.showProgressBar, false);
            binding.setVariable(BR.dealCodeAppliedMessage, SubscriptionUtil.getDealAppliedMessage(verifyDealCodeObj));
            binding.setVariable(BR.verifyDealCodeObj, verifyDealCodeObj);
        } else {
            // No code yet: the verification callback is wired, and offers are shown for the user
            // to pick from.
            setOnAPICreation();
            setDynamicOffers();
        }
        // Flushes every variable set above before the view is returned.
        binding.executePendingBindings();

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            getDialog().findViewById(R.id.design_bottom_sheet);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
