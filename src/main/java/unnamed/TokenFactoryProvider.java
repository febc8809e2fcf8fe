/*
 * Builds a new NotificationListener on each get call. It wraps the supplier's current value in a
 * ProviderPair, takes a SettingsState from the pair's provider and a ContextHolder from its
 * context, and passes both in with false and 29.
 */
package unnamed;

public final class TokenFactoryProvider implements ProviderFactory {
    public final SourceSupplier sourceProvider;

    public TokenFactoryProvider(SourceSupplier sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        ProviderPair pair = ProviderPair.create(this.sourceProvider.supply());
        InstanceProvider provider = (InstanceProvider) pair.provider;
        final Object defaultValue = NotificationListener.DEFAULT;
        SettingsState settingsState = (SettingsState) provider.get();
        ContextHolder contextHolder = (ContextHolder) pair.context;
        return new NotificationListener(contextHolder, settingsState, false, 29);
    }
}
