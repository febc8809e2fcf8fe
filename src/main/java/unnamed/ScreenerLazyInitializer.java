/*
 * Lazy factory for a screener home fragment, chosen by type. Type 0 inflates the screener overview
 * layout into its binding without a parent. Any other value obtains a ScreenerCollectionViewModel
 * from the fragment's own view model store, default factory and creation extras. Both paths read
 * from the fragment only when invoked, so invoke must run while the fragment is attached to its
 * host.
 */
package unnamed;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;

import kotlin.jvm.functions.Function0;

public final class ScreenerLazyInitializer implements Function0 {
    public final int type;
    public final ScreenerHomeFragment fragment;

    public ScreenerLazyInitializer(ScreenerHomeFragment screenerHomeFragment, int i) {
        this.type = i;
        this.fragment = screenerHomeFragment;
    }

    @Override
    public final Object invoke() {
        ScreenerHomeFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                int screenId = ScreenerHomeFragment.screenId;
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                int bindingId = ScreenerOverviewBinding.bindingId;
                DataBinderMapperImpl mapper = DataBinderRegistry.registry;
                // Inflated with a null parent and attach set to false, so the returned binding's
                // root is not yet in any view hierarchy.
                return (ScreenerOverviewBinding) BindingBase.inflateInternal(layoutInflater,
                        com.et.reader.activities.R.layout.fragment_screener_overview, null, false, null);
            }
            default: {
                int screenId = ScreenerHomeFragment.screenId;
                ModelStore viewModelStore = fragment.getViewModelStore();
                ModelFactory defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                ModelCreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                // The lookup is keyed by the Kotlin class of ScreenerCollectionViewModel within
                // this fragment's store.
                return (ScreenerCollectionViewModel) ModelProvider.obtain(new ModelProvider(viewModelStore, defaultViewModelProviderFactory,
                        defaultViewModelCreationExtras), KotlinReflection.factory.kotlinClassOf(ScreenerCollectionViewModel.class));
            }
        }
    }
}
