/*
 * Builds the pending-approval screen in onCreateView, giving its layout a contributor click
 * listener and the message texts taken from the prime config.
 */
package com.et.prime.view.fragment.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.PrimeManager;
import com.et.prime.databinding.PFragmentContributorConfirmBinding;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.listener.BecomContributorClickListener;

/**
 * Shown when the contributor request is pending approval (BecomContributorClickListener); its
 * button goes back home.
 */
public class BecomeContributorConfirmFragment extends BaseFragment {

    private PFragmentContributorConfirmBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PFragmentContributorConfirmBinding.inflate(inflater, container, false);
        // A new listener is made on every view creation and the binding keeps it.
        binding.setClickListener(new BecomContributorClickListener());
        // The prime config must already be loaded when this view is created, since its message
        // config is read straight from it.
        binding.setMessageConfig(PrimeManager.getPrimeConfig().getMessageConfig());
        return binding.getRoot();
    }
}
