/*
 * Exposes BackgroundDispatcherProvider.INSTANCE as a shared default provider constant.
 */
package unnamed;

public interface ProviderConstants {
    BackgroundDispatcherProvider DEFAULT_PROVIDER = BackgroundDispatcherProvider.INSTANCE;
}
