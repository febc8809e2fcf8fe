package com.et.markets.traderecos.views;

import androidx.fragment.app.FragmentActivity;

import com.et.markets.traderecos.viewmodels.TradeRecoStateViewModel;
import com.et.markets.traderecos.viewmodels.TradeRecoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.KClassLookup;
import unnamed.ViewModelExtras;
import unnamed.ViewModelExtrasHelper;
import unnamed.ViewModelFactory;
import unnamed.ViewModelLoader;
import unnamed.ViewModelStoreHolder;

/**
 * Result depends on mode: 0 and 1 return view models, and any other value runs the host action and
 * returns Unit.
 */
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
                ViewModelStoreHolder activityViewModelStore = requireActivity.getViewModelStore();
                ViewModelFactory activityViewModelFactory = requireActivity.getDefaultViewModelProviderFactory();
                // Store, factory and extras all come from the activity, so every fragment of that
                // activity resolves the same TradeRecoViewModel.
                ViewModelExtras activityExtras = ViewModelExtrasHelper.defaultExtras(requireActivity, activityViewModelStore, activityViewModelFactory);
                return (TradeRecoViewModel) ViewModelLoader.load(new ViewModelLoader(activityViewModelStore, activityViewModelFactory, activityExtras), KClassLookup.factory.classOf(TradeRecoViewModel.class));
            case 1:
                // View model scoped to the fragment itself.
                ViewModelStoreHolder viewModelStore = hostFragment.getViewModelStore();
                ViewModelFactory defaultViewModelProviderFactory = hostFragment.getDefaultViewModelProviderFactory();
                // Store, factory and extras all come from this fragment, so the state model
                // belongs to this fragment's store rather than the activity's.
                ViewModelExtras defaultViewModelCreationExtras = hostFragment.getDefaultViewModelCreationExtras();
                return (TradeRecoStateViewModel) ViewModelLoader.load(new ViewModelLoader(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras), KClassLookup.factory.classOf(TradeRecoStateViewModel.class));
            case 2:
                hostFragment.performHostAction();
                return Unit.INSTANCE;
            default:
                hostFragment.performHostAction();
                return Unit.INSTANCE;
        }
    }
}
