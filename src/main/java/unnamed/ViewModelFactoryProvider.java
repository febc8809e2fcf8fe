/*
 * Lazily builds one of three objects for an OnboardForYouWidget, chosen by kind. Kind 0 gives a
 * MyETViewModel scoped to the host context; kind 1 gives a TopicChipAdapter; any other kind gives
 * a TopicAdapter. Both adapters are built from the host context and its click listener. Each
 * invoke builds anew, but kind 0 returns the view model already held in the store if there is one.
 */
package unnamed;

import com.et.reader.myet.viewmodel.MyETViewModel;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Context;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider implements Function0 {
    public final int kind;
    public final OnboardForYouWidget host;

    public ViewModelFactoryProvider(OnboardForYouWidget host, int type) {
        this.kind = type;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        OnboardForYouWidget host = this.host;
        switch (kind) {
            case 0:
                Context hostContext = host.hostContext;
                hostContext.getClass();
                // The cast throws ClassCastException if the host context is not a
                // ViewModelStoreOwner.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) hostContext;
                ViewModelStore store = owner.getViewModelStore();
                ViewModelProvider.Factory factory;
                // An owner with a default factory supplies both the factory and the creation
                // extras. Any other owner falls back to the library's default factory and empty
                // extras.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                } else {
                    factory = DefaultViewModelProviderFactory.INSTANCE;
                }

                CreationExtras extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }

                // These getClass calls throw NullPointerException for null values before the
                // provider is built.
                store.getClass();
                factory.getClass();
                extras.getClass();
                ViewModelProvider viewModelProvider = new ViewModelProvider(store, factory, extras);
                return (MyETViewModel) viewModelProvider.get( MyETViewModel.class);
            case 1:
                // requireNonNull throws if hostContext is null; clickListener is passed on
                // unchecked.
                return new TopicChipAdapter(Objects.requireNonNull(host.hostContext), host.clickListener);
            default:
                return new TopicAdapter(Objects.requireNonNull(host.hostContext), host.clickListener);
        }

    }
}
