/*
 * Shows the outcome of a plan upgrade, using two required fragment arguments: a status code and a
 * new expiry date. onCreate copies them into fields, and onCreateView gets the activity-scoped
 * PrimePlanUpgradeViewModel and returns the root of the lazily inflated binding. onViewCreated
 * then checks whether the status equals S101, ignoring case. The success branch binds the expiry
 * date and a click listener that closes the subscription flow, and both branches send an Upgrade
 * analytics event whose label comes from the view model. Back navigation uses the same S101 test.
 */
package com.dortazo.et.view.fragment;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.text.StringsKt;

import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.analytics.SubscriptionAnalyticsTracker;
import com.dortazo.et.databinding.FragmentUpgradeStatusBinding;
import com.dortazo.et.viewmodel.PrimePlanUpgradeViewModel;

import kotlin.Lazy;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class PlanUpgradeSuccessFragment extends SubscriptionBaseFragment {


    public String expiryDate;
    public String statusCode;

    /**
     * Inflated on the first getValue by DataBindingInitializer, and that same binding is returned
     * by every later getDataBinding call.
     */
    private final Lazy dataBindingDelegate;
    private PrimePlanUpgradeViewModel upgradeViewModel;
    /**
     * Same exit as back navigation after a success: finishSubscriptionActivity with true, false.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        public final void onClick(View v) {
            SubscriptionManager.finishSubscriptionActivity(getActivity(), true, false);
        }

    };

    public PlanUpgradeSuccessFragment() {
        super();

        dataBindingDelegate = kotlin.LazyKt.lazy(new DataBindingInitializer());
    }

    /**
     * Both arguments are mandatory: a missing bundle or key makes checkNotNull throw
     * NullPointerException during onCreate.
     */
    private final void getExtraParams() {
        Bundle arguments = getArguments();
        String statusCodeArgument = arguments == null ? null : arguments.getString("ETPAY_SUBS_STATUSCODE");
        Intrinsics.checkNotNull(statusCodeArgument);
        Intrinsics.checkNotNullExpressionValue(statusCodeArgument, "arguments?.getString(Sub\u2026.ETPAY_SUBS_STATUSCODE)!!");
        setStatusCode(statusCodeArgument);
        Bundle uArguments = getArguments();
        String expiryArgument = uArguments == null ? null : uArguments.getString("ETPAY_SUBS_UPGRADE_EXPIRY");
        Intrinsics.checkNotNull(expiryArgument);
        Intrinsics.checkNotNullExpressionValue(expiryArgument, "arguments?.getString(Sub\u2026AY_SUBS_UPGRADE_EXPIRY)!!");
        setExpiryDate(expiryArgument);
    }

    /**
     * Reads upgradeViewModel, which is set in onCreateView, so this must run after it. For
     * example, a success with view-model label X sends category Upgrade, action Success and label
     * "User_NA | X". The dimensions are null when there is no subscription config.
     */
    private final void setGALabelForSuccessFail(boolean isSuccess) {
        String str = "Failure";
        if (isSuccess) {
            str = "Success";
        }

        String append = "User_NA | " + upgradeViewModel.getGaLabel();
        Map gaDimension = null;
        if (SubscriptionManager.getSubscriptionConfig() != null) {
            gaDimension = SubscriptionManager.getSubscriptionConfig().getGaDimensions();
        }
        SubscriptionAnalyticsTracker.getInstance()
                .trackEvent("Upgrade", str, append, false, gaDimension,
                        SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
    }

    public final FragmentUpgradeStatusBinding getDataBinding() {

        return (FragmentUpgradeStatusBinding) this.dataBindingDelegate.getValue();
    }

    public final String getExpiryDate() {

        return this.expiryDate;
    }

    public final String getStatusCode() {

        return this.statusCode;
    }

    public final View.OnClickListener getClickListener() {

        return this.clickListener;
    }

    public void onAttach(Context context) {

        super.onAttach(context);
        // Initial title, which onViewCreated replaces with the failure title when the status is
        // not S101.
        this.title = SubscriptionConstant.ACTIONBAR_TITLE_UPGRADE_SUCCCESS;
    }

    public void onBackPressed() {

        super.onBackPressed();
        // A success closes the whole subscription flow, while any other status only finishes the
        // host activity, if there is one.
        if (StringsKt.equals("S101", getStatusCode(), true)) {
            SubscriptionManager.finishSubscriptionActivity(getActivity(), true, false);
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }

        }
    }

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.getExtraParams();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentActivity activity = getActivity();
        // With no activity the view model stays null, and the next check throws.
        this.upgradeViewModel = activity == null ? null : new ViewModelProvider(activity).get(PrimePlanUpgradeViewModel.class);
        Intrinsics.checkNotNull(this.upgradeViewModel);
        return this.getDataBinding().getRoot();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The comparison ignores case, so s101 also counts as success.
        if (StringsKt.equals("S101", this.getStatusCode(), true)) {
            this.getDataBinding().setIsUpgradeSuccess(true);
            this.getDataBinding().setNewExpiryDate(this.getExpiryDate());
            this.getDataBinding().setClickListener(this.clickListener);
            this.getDataBinding().setIsForExtension(false);
            this.setGALabelForSuccessFail(true);
        } else {
            this.setGALabelForSuccessFail(false);
            this.title = SubscriptionConstant.ACTIONBAR_TITLE_UPGRADE_FAILURE;
            this.getDataBinding().setIsUpgradeSuccess(false);
        }

    }

    /**
     * checkNotNullParameter rejects null, so the field is never set to null through this setter.
     */
    public final void setExpiryDate(String expiryDate) {
        Intrinsics.checkNotNullParameter(expiryDate, "<set-?>");
        this.expiryDate = expiryDate;
    }

    public final void setStatusCode(String statusCode) {
        Intrinsics.checkNotNullParameter(statusCode, "<set-?>");
        this.statusCode = statusCode;
    }

    /**
     * A zero-argument lambda, where super(0) gives the arity, that inflates the binding with no
     * parent through the fragment's layout inflater.
     */
    private final class DataBindingInitializer extends kotlin.jvm.internal.Lambda<FragmentUpgradeStatusBinding>
            implements Function0<FragmentUpgradeStatusBinding> {
        public final FragmentUpgradeStatusBinding invoke() {
            return FragmentUpgradeStatusBinding.inflate(PlanUpgradeSuccessFragment.this.getLayoutInflater());
        }

        DataBindingInitializer() {
            super(0);
        }


    }
}
