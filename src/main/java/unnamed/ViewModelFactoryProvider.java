package unnamed;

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
                ComponentViewModelOwner owner = (ComponentViewModelOwner) hostContext;
                ViewModelStoreHolder store = owner.getViewModelStore();
                ViewModelFactory factory;
                if (owner instanceof DefaultViewModelOwner) {
                    factory = ((DefaultViewModelOwner) owner).getDefaultViewModelProviderFactory();
                } else {
                    factory = DefaultViewModelFactory.INSTANCE;
                }

                ig2 extras;
                if (owner instanceof DefaultViewModelOwner) {
                    extras = ((DefaultViewModelOwner) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = NullResultHandler.INSTANCE;
                }

                store.getClass();
                factory.getClass();
                extras.getClass();
                ypf viewModelProvider = new ypf(store, factory, extras);
                return (MyEtViewModel) ypf.G(viewModelProvider, xga.a.b(MyEtViewModel.class));
            case 1:
                return new TopicChipAdapter(Objects.requireNonNull(host.hostContext), host.clickListener);
            default:
                return new TopicAdapter(Objects.requireNonNull(host.hostContext), host.clickListener);
        }

    }
}
