/*
 * Shows the screen for a user who cannot take the free trial, offering to continue with the chosen
 * plan instead. onAttach reads the recurring flag and plan from the arguments. onViewCreated binds
 * the message config, a new click listener, the SSO email and first name, and a description and
 * ad-free flag chosen by product code, then writes a drop-off record. Back press closes the
 * subscription activity.
 */
package com.dortazo.et.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;

public class FreeTrialExhaustFragment extends SubscriptionBaseFragment {
    private ViewDataBinding binding;
    private boolean isETPaySubsRecurring;
    private SubscriptionPlan subscriptionPlan;

    private void getExtraParams() {
        if (getArguments() != null) {
            isETPaySubsRecurring = getArguments().getBoolean("PRIME_SUBS_ETPAY_RECURRING");
            subscriptionPlan = getArguments().getParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        title = SubscriptionConstant.ACTIONBAR_TITLE_PURCHASE_PLAN;
        // Arguments are read in onAttach, so both fields are set before onViewCreated binds them;
        // with no arguments they stay false and null.
        getExtraParams();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The base handling runs first, then the subscription activity is finished with both flags
        // false.
        SubscriptionManager.finishSubscriptionActivity(getActivity(), false, false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // As in the payment screen, the root is returned only when inflation yields a binding;
        // otherwise the base class view is used.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trial_exhaust, container, false);
        if (binding != null) {
            return binding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setVariable(BR.messageConfig, SubscriptionManager.getSubscriptionConfig().getMessageConfig());
        binding.setVariable(BR.subscribeClickListener, new SubscriptionClickListener());
        binding.setVariable(BR.isRecurring, isETPaySubsRecurring);
        binding.setVariable(BR.subscriptionPlan, subscriptionPlan);
        binding.setVariable(BR.emailid, SubscriptionManager.getSubscriptionConfig().getSsoEmailId());
        binding.setVariable(BR.firstName, SubscriptionManager.getSubscriptionConfig().getSsoFirstName());
        // The product code is compared case-insensitively; if it matches neither constant,
        // descriptionMsg and adFree are not set here. The <amount> and <plan> tokens are passed to
        // the layout as literal text.
        if (SubscriptionConstant.PRODUCTCODE_PRIME.equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getProductCode())) {
            binding.setVariable(BR.descriptionMsg, "To access ET Prime, continue with your <amount> <plan> plan");
            binding.setVariable(BR.adFree, false);
        } else if (SubscriptionConstant.PRODUCTCODE_ADFREE.equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getProductCode())) {
            binding.setVariable(BR.descriptionMsg, "To access ET without any ads, continue with your <amount> <plan> plan");
            binding.setVariable(BR.adFree, true);
        }
        binding.executePendingBindings();
        // The drop-off record is written each time the view is created, after the bindings are
        // applied and before the base class runs.
        SubscriptionUtil.writePrimeDropOff();
        super.onViewCreated(view, savedInstanceState);
    }
}
