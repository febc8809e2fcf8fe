/*
 * Lazily supplies a view model or a host action for a host fragment, chosen by the mode fixed at
 * construction. Mode 0 returns the TradeRecoViewModel kept in the activity's store, so fragments
 * of one activity share one instance. Mode 1 returns a TradeRecoStateViewModel private to the
 * fragment, and any other mode calls performHostAction and returns Unit.
 */
package com.et.markets.traderecos.views;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;

import com.et.markets.traderecos.viewmodels.TradeRecoStateViewModel;
import com.et.markets.traderecos.viewmodels.TradeRecoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ViewModelProviderAction implements Function0 {
    public final int mode;
    public final HostFragment target;

    public ViewModelProviderAction(HostFragment hostFragment, int i) {
        this.mode = i;
        this.target = hostFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        HostFragment hostFragment = this.target;
        switch (i) {
            case 0:
                // View model scoped to the hosting activity.
                FragmentActivity requireActivity = hostFragment.requireActivity();
                // requireActivity throws if the fragment is not attached, so this mode must run
                // only after attachment. The provider returns the instance already in the store,
                // or creates one with the activity's factory.
                ViewModelStore activityViewModelStore = requireActivity.getViewModelStore();
                ViewModelProvider.Factory activityViewModelFactory = requireActivity.getDefaultViewModelProviderFactory();
                CreationExtras activityExtras = requireActivity.getDefaultViewModelCreationExtras();
                return (TradeRecoViewModel) (new ViewModelProvider(activityViewModelStore, activityViewModelFactory, activityExtras)).get( TradeRecoViewModel.class);
            case 1:
                // View model scoped to the fragment itself.
                ViewModelStore viewModelStore = hostFragment.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = hostFragment.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = hostFragment.getDefaultViewModelCreationExtras();
                return (TradeRecoStateViewModel) (new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)).get( TradeRecoStateViewModel.class);
            case 2:
                // Mode 2 and every higher value make the same host call.
                hostFragment.performHostAction();
                return Unit.INSTANCE;
            default:
                hostFragment.performHostAction();
                return Unit.INSTANCE;
        }
    }
}
