/*
 * Lazy supplier for a watchlist home fragment, chosen by kind. A kind of 0 inflates the widget
 * home layout binding; any other value fetches the fragment's view model.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;

import com.et.reader.watchlist.views.WatchlistHomeFragment;

import kotlin.jvm.functions.Function0;

public final class WatchlistViewFactory implements Function0 {
    public final WatchlistHomeFragment fragment;
    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                int i = WatchlistHomeFragment.DEFAULT_POSITION;
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                int bindingVersion = FragmentWidgetHomeBinding.VERSION;
                DataBinderMapperImpl mapper = DataBinderRegistry.registry;
                // Inflated with no parent and not attached, so the caller must place the root
                // view.
                return (FragmentWidgetHomeBinding) DataBindingBase2.inflateInternal(layoutInflater, com.et.reader.activities.R.layout.fragment_widget_home, null, false, null);
            default:
                int position = WatchlistHomeFragment.DEFAULT_POSITION;
                ViewModelStore viewModelStore = fragment.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                viewModelStore.getClass();
                defaultViewModelProviderFactory.getClass();
                defaultViewModelCreationExtras.getClass();
                // Built from the fragment's store, default factory and extras. get returns the
                // view model already held in that store, or creates and stores one, so repeated
                // calls share one instance.
                ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                return (com.et.reader.watchlist.viewmodels.WatchlistHomeViewModel) viewModelProvider.get( com.et.reader.watchlist.viewmodels.WatchlistHomeViewModel.class);
        }
    }

    public WatchlistViewFactory(WatchlistHomeFragment watchlistHomeFragment, int i) {
        this.kind = i;
        this.fragment = watchlistHomeFragment;
    }
}
