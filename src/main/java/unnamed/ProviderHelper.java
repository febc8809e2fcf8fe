/*
 * Holds two helpers used through a shared INSTANCE. createViewModelProvider builds a
 * ViewModelProvider from an owner's store, picking a default factory when bit 1 of n is set and
 * using the owner's creation extras when it offers them. lookup resolves a resource name in two
 * steps, status then value, and records the result in an IntTriple.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Context;

public final class ProviderHelper implements kotlin.coroutines.CoroutineContext.Key, ExecutorListener, ModuleLookupPolicy
{
    public static final ProviderHelper INSTANCE;
    public static ProviderHelper sInstance;
    
    static {
        INSTANCE = new ProviderHelper();
    }
    
    public static ViewModelProvider createViewModelProvider(final ViewModelStoreOwner componentViewModelOwner, ViewModelProvider.Factory viewModelFactory, int n) {
        // With bit 1 set the passed factory is replaced: the owner's own default when it has one,
        // otherwise DefaultViewModelProviderFactory.INSTANCE.
        if ((n & 0x2) != 0x0) {
            if (componentViewModelOwner instanceof HasDefaultViewModelProviderFactory) {
                viewModelFactory = ((HasDefaultViewModelProviderFactory)componentViewModelOwner).getDefaultViewModelProviderFactory();
            }
            else {
                viewModelFactory = DefaultViewModelProviderFactory.INSTANCE;
            }
        }
        CreationExtras defaultViewModelCreationExtras;
        // Owners without default factories get empty creation extras.
        if (componentViewModelOwner instanceof HasDefaultViewModelProviderFactory) {
            defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory)componentViewModelOwner).getDefaultViewModelCreationExtras();
        }
        else {
            defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        return new ViewModelProvider(componentViewModelOwner.getViewModelStore(), viewModelFactory, defaultViewModelCreationExtras);
    }
    
    @Override
    public final IntTriple lookup(final Context context, final String s, final ResourceLookup2 resourceLookup2) {
        final IntTriple intTriple = new IntTriple();
        intTriple.first = resourceLookup2.resolveStatus(context, s);
        if (intTriple.first != 0) {
            intTriple.third = -1;
            return intTriple;
        }
        intTriple.second = resourceLookup2.resolveValue(context, s, true);
        if (intTriple.second != 0) {
            intTriple.third = 1;
        }
        return intTriple;
    }
}
