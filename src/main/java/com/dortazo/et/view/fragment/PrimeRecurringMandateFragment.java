/*
 * Shows the screen for updating the recurring payment mandate. It sends a logged-out user to the
 * login activity first, then fetches the mandate API. On a usable result it opens a payment web
 * view, and otherwise it shows an error state. fetchData is the single entry point, and it is
 * called from onViewCreated, from a successful login result and from the retry handler. The view
 * model field is set in onViewCreated, so fetchData must not run before it. The login state and
 * the forceLogin flag decide which branch fetchData takes.
 */
package com.dortazo.et.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUrlConstant;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.common.analytics.SubscriptionAnalyticsTracker;
import com.dortazo.et.databinding.FragmentPrimeMandateBinding;
import com.dortazo.et.model.feed.PrimeRecurringMandateFeed;
import com.dortazo.et.view.activity.SubscriptionActivity;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.viewmodel.BaseViewModel;
import com.dortazo.et.viewmodel.PrimeRecurringMandateViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimeRecurringMandateFragment extends SubscriptionBaseFragment {

    /**
     * Built in the constructor; the first getBinding call inflates the layout with the fragment's
     * own inflater, and every later call returns that same binding.
     */
    private final Lazy bindingDelegate;

    /**
     * Starts true in the constructor, so the first fetch by a logged-out user opens the login
     * activity by itself. It is cleared on launch, so later fetches only show the login prompt,
     * and the proceed button sets it back to true.
     */
    private boolean forceLogin;

    public final FragmentPrimeMandateBinding getBinding() {
        return (FragmentPrimeMandateBinding) bindingDelegate.getValue();
    }

    public PrimeRecurringMandateViewModel recurringMandateViewModel;

    /**
     * Handed to the binding only by the offline branch of showErrorView; a retry runs fetchData
     * again, which checks the login state again before fetching.
     */
    private final RetryHandler retryHandler = new RetryHandler() {
        @Override
        public void onRetry() {
            fetchData();
        }
    };

    public final boolean getForceLogin() {
        return forceLogin;
    }

    /**
     * Throws an uninitialized-property exception until onViewCreated stores the view model, so any
     * path that reaches fetchData earlier fails here.
     */
    public final PrimeRecurringMandateViewModel getRecurringMandateViewModel() {
        PrimeRecurringMandateViewModel primeRecurringMandateViewModel = this.recurringMandateViewModel;
        if (primeRecurringMandateViewModel != null) {
            return primeRecurringMandateViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recurringMandateViewModel");
        return null;
    }

    public final void setForceLogin(boolean forceLogin) {
        this.forceLogin = forceLogin;
    }

    public final void setRecurringMandateViewModel(PrimeRecurringMandateViewModel primeRecurringMandateViewModel) {
        Intrinsics.checkNotNullParameter(primeRecurringMandateViewModel, "<set-?>");
        this.recurringMandateViewModel = primeRecurringMandateViewModel;
    }

    /* Lazily inflates the view binding on first access. */
    private final class BindingFactory extends Lambda<FragmentPrimeMandateBinding> implements Function0<FragmentPrimeMandateBinding> {
        BindingFactory() {
            super(0);
        }

        @Override
        public final FragmentPrimeMandateBinding invoke() {
            return FragmentPrimeMandateBinding.inflate(PrimeRecurringMandateFragment.this.getLayoutInflater());
        }
    }

    public PrimeRecurringMandateFragment() {
        this.forceLogin = true;
        this.bindingDelegate = LazyKt.lazy(new BindingFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Set on attach; startLoginFlowIfRequired later switches between this title and the login
        // title depending on the login state.
        title = SubscriptionConstant.ACTIONBAR_TITLE_RECURRING_MANDATE;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, viewGroup, bundle);
        // The first getBinding call happens here, so the layout is inflated without attaching it
        // to the given container.
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }


    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A provider scoped to this fragment hands back the same view model instance while the
        // fragment lives, and it must be stored before fetchData reads it.
        setRecurringMandateViewModel(new ViewModelProvider(this).get(PrimeRecurringMandateViewModel.class));
        fetchData();
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Reacts only to the login activity started with request code 112 and a result of -1
        // (Activity.RESULT_OK). Any other outcome leaves the login prompt on screen, and the host
        // must be a SubscriptionActivity for the cast.
        if (i == 112 && i2 == -1) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ((SubscriptionActivity) activity).updateDataInConfig(intent);
                fetchData();
            }
        }
    }

    /**
     * When a login is needed it only wires the proceed button and fetches nothing. Otherwise it
     * puts the binding in fetch status 0, starts the request for the mandate URL and observes its
     * result.
     */
    private final void fetchData() {
        if (!startLoginFlowIfRequired()) {
            getBinding().setFetchStatus(0);
            final String siReMandateAPI = SubscriptionUrlConstant.getSiReMandateAPI();
            getRecurringMandateViewModel().fetch(siReMandateAPI);
            // Drops the observers from earlier runs before observing again, so repeated calls
            // after retry or login handle each update once instead of stacking handlers.
            getRecurringMandateViewModel().getLiveData(siReMandateAPI).removeObservers(getViewLifecycleOwner());
            getRecurringMandateViewModel().getLiveData(siReMandateAPI).observe(getViewLifecycleOwner(), new Observer<BaseViewModel.ViewModelDto>() {
                @Override
                public final void onChanged(BaseViewModel.ViewModelDto dto) {
                    // Under status 667, a feed with an empty or null error code and a result URL
                    // opens the payment web view with the init transaction id. If that URL is
                    // null, nothing changes on screen.
                    if (dto.getStatus() == 667) {
                        PrimeRecurringMandateFeed data = (PrimeRecurringMandateFeed) dto.getData();
                        if (data != null) {
                            CharSequence errorCode = data.getErrorCode();
                            if (errorCode == null || errorCode.length() == 0) {
                                String resultUrl = data.getResultUrl();
                                if (resultUrl == null) {
                                    return;
                                }
                                SubscriptionManager.openETPayWebViewFragmentWithTranscode(PrimeRecurringMandateFragment.this.getContext(),
                                        "Update Payment - Recurring Standing Instructions", resultUrl, data.getInitTransactionId(),
                                        SubscriptionActivity.PayUWebViewType.SI_MANDATE);
                                return;
                            }
                        }
                        // A feed with an error code gives code and message joined by an
                        // underscore, for example "E1" and "bad" become "E1_bad". Without a feed,
                        // the throwable's message is used, and nothing is shown when that is null.
                        if (data != null) {
                            PrimeRecurringMandateFragment.this.showErrorView(data.getErrorCode() + "_" + data.getMessage());
                        } else {
                            Throwable error = dto.getError();
                            if (error != null) {
                                String message = error.getMessage();
                                if (message != null) {
                                    PrimeRecurringMandateFragment.this.showErrorView(message);
                                }
                            }
                        }
                    } else if (dto.getStatus() == 668) {
                        // Status 668 uses only the attached throwable's message; with no throwable
                        // or message, the binding stays as it was.
                        Throwable error = dto.getError();
                        if (error != null) {
                            String message = error.getMessage();
                            if (message != null) {
                                PrimeRecurringMandateFragment.this.showErrorView(message);
                            }
                        }
                    }
                }
            });
            return;
        }
        // Reached only while the user is logged out; tapping proceed sets forceLogin again, so the
        // login activity opens once more.
        getBinding().layoutLogin.tvLoginProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PrimeRecurringMandateFragment.this.setForceLogin(true);
                PrimeRecurringMandateFragment.this.startLoginFlowIfRequired();
            }
        });
    }

    /**
     * When the network is connected, it shows fetch status 3 with the not-applicable message and
     * sends str to analytics. When offline, it shows status 2 with the no-internet text and the
     * retry handler, and sends no event.
     */
    private final void showErrorView(String str) {
        if (SubscriptionUtil.isNetworkConnected(getActivity())) {
            getBinding().setUpgradeErrorMsg(getResources().getString(R.string.upgrade_plan_not_applicable));
            getBinding().setFetchStatus(3);
            setErrorGAEvent(str);
            return;
        }
        getBinding().setRetryHandler(this.retryHandler);
        getBinding().setErrorString(getResources().getString(R.string.no_internet_connection));
        getBinding().setFetchStatus(2);
    }

    /**
     * Returns false and restores the mandate title when logged in. Otherwise it sets fetch status
     * 4 and the login title, launches login at most once per forceLogin arming, and returns true
     * so the caller skips the fetch.
     */
    private final boolean startLoginFlowIfRequired() {
        if (SubscriptionManager.isUserLoggedIn()) {
            title = SubscriptionConstant.ACTIONBAR_TITLE_RECURRING_MANDATE;
            return false;
        }
        getBinding().setFetchStatus(4);
        title = SubscriptionConstant.ACTIONBAR_TITLE_UPGRADE_LOGIN;
        if (forceLogin) {
            forceLogin = false;
            Intent intent = new Intent(getContext(), SubscriptionManager.getSubscriptionConfig().getLoginActivityClass());
            intent.putExtra("LOGIN_START_FLOW_TYPE", "LOGIN_FLOW_START_FROM_SI_MANDATE");
            // Request code 112 is the value onActivityResult checks before fetching again.
            startActivityForResult(intent, 112);
        }
        return true;
    }

    private final void setErrorGAEvent(String str) {
        // Each not-eligible error is sent under one fixed category and action, with the error
        // string as its label.
        SubscriptionAnalyticsTracker.getInstance().trackEvent("Update Payment - Recurring Standing Instructions", "Not_Eligible", str, null, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
    }

}
