/*
 * Shows the payment-mode choice for one subscription plan passed in the fragment arguments.
 * onAttach sets the action bar title and reads the plan, so it is already in place when
 * onViewCreated binds it with the message config, a fresh SubscriptionClickListener and the trial
 * and recurring flags. The two payment-mode cards then act as a radio pair. Tapping one paints its
 * dot red and the other's grey, and sets the bound isRecurring flag: true for
 * includeCcPaymentMode, false for includeOthersPaymentMode.
 */
package com.dortazo.et.view.fragment;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.databinding.FragmentSelectPaymentBindingImpl;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;

public class ETPayPaymentSelectionFragment extends SubscriptionBaseFragment {

    private ViewDataBinding binding;
    private SubscriptionPlan subscriptionPlan;

    /**
     * The plan stays null when there are no arguments or no ETPAY_SUBS_SELECTED_PLAN_OBJ entry.
     * The isTrial expression in onViewCreated treats a null plan as a trial.
     */
    private void getExtraParams() {
        if (getArguments() != null) {
            subscriptionPlan = getArguments().getParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // title is an inherited field, set here before any view exists.
        title = SubscriptionConstant.ACTIONBAR_TITLE_PAYMENT;
        getExtraParams();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated and both card click handlers write
        // variables through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_payment, container, false);
        if (binding != null) {
            return binding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setVariable(BR.subscriptionPlan, subscriptionPlan);
        binding.setVariable(BR.messageConfig, SubscriptionManager.getSubscriptionConfig().getMessageConfig());
        binding.setVariable(BR.subscribeClickListener, new SubscriptionClickListener());
        // isTrial is false only for a trial value equal to "0", compared ignoring case. For
        // example, a null plan, "" or "7" give true, while "0" gives false.
        binding.setVariable(BR.isTrial, subscriptionPlan == null || TextUtils.isEmpty(subscriptionPlan.getTrial())
                || !subscriptionPlan.getTrial().equalsIgnoreCase("0"));
        // Starts in the same state as a tap on the includeCcPaymentMode card, which also sets
        // isRecurring to true.
        binding.setVariable(BR.isRecurring,true);
        binding.setVariable(BR.isSelected, true);
        // Pushes the new variables into the views now rather than on the binding's next scheduled
        // pass, so setCheckBox works on views that are already updated.
        binding.executePendingBindings();

        setCheckBox();

        super.onViewCreated(view, savedInstanceState);
    }


    private void setCheckBox() {
        // The cast holds only while R.layout.fragment_select_payment generates
        // FragmentSelectPaymentBindingImpl. Any other layout would throw ClassCastException here
        // and in both handlers.
        FragmentSelectPaymentBindingImpl ccBinding = (FragmentSelectPaymentBindingImpl) binding;
        ccBinding.includeCcPaymentMode.cardviewSubscriptionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentSelectPaymentBindingImpl ccBinding = (FragmentSelectPaymentBindingImpl) binding;
                ccBinding.includeOthersPaymentMode.checkboxSubsPaymentmode.setButtonDrawable(R.drawable.rounded_grey_dot);
                ccBinding.includeCcPaymentMode.checkboxSubsPaymentmode.setButtonDrawable(R.drawable.rounded_red_dot);
                // Flushed at once so the layout shows the new isRecurring value in the same tap as
                // the dot change.
                binding.setVariable(BR.isRecurring, true);
                binding.executePendingBindings();
            }
        });
        ccBinding.includeOthersPaymentMode.cardviewSubscriptionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentSelectPaymentBindingImpl ccBinding = (FragmentSelectPaymentBindingImpl) binding;
                ccBinding.includeCcPaymentMode.checkboxSubsPaymentmode.setButtonDrawable(R.drawable.rounded_grey_dot);
                ccBinding.includeOthersPaymentMode.checkboxSubsPaymentmode.setButtonDrawable(R.drawable.rounded_red_dot);
                // Mirror of the other handler: the grey and red dots swap and isRecurring becomes
                // false.
                binding.setVariable(BR.isRecurring, false);
                binding.executePendingBindings();
            }
        });
    }
}
