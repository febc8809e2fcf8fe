package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * A ViewModelProvider over a store, factory and creation extras (the owner's
 * viewModelStore / defaultViewModelProviderFactory / defaultViewModelCreationExtras), as the
 * `by viewModels()` style lookups in fragments and views use it.
 */
class ViewModelResolver(
    store: ViewModelStore,
    factory: ViewModelProvider.Factory,
    extras: CreationExtras
) {
    val provider: ViewModelProvider = ViewModelProvider(store, factory, extras)

    companion object {
        /** The store's instance of [modelClass], created through the factory on first use. */
        @JvmStatic
        fun <T : ViewModel> resolve(resolver: ViewModelResolver, modelClass: KClass<T>): T =
            resolver.provider.get(modelClass)
    }
}
