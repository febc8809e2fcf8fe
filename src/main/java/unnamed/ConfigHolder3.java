/*
 * Eager singleton whose state starts as a ConfigSnapshot over a ProviderHolder2 and can be swapped
 * atomically through the shared AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigHolder3 {
    public static final ConfigHolder3 INSTANCE = new ConfigHolder3();
    public final AtomicReference state;

    public ConfigHolder3() {
        ProviderHolder2 provider = new ProviderHolder2(16);
        ConfigSnapshot snapshot = new ConfigSnapshot(provider);
        state = new AtomicReference<>(snapshot);
    }
}
