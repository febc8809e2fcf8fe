/*
 * Resolves instances and providers by ClassKey, and the convenience methods first turn a Class
 * into a key with ClassKey.forType. Single lookups go through getProvider and then get(); set
 * lookups go through getSetProvider.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator2 {
    default Object getInstanceOf(Class type) {
        return this.getInstance(ClassKey.forType(type));
    }

    default Object getInstance(ClassKey key) {
        EventFilter provider = this.getProvider(key);
        // A missing provider gives null rather than an exception.
        if (provider == null) {
            return null;
        }

        return provider.get();
    }

    default Set getSetOf(ClassKey key) {
        // No null check here, so getSetProvider must return a provider for every key passed in.
        return (Set)this.getSetProvider(key).get();
    }

    default EventFilter getProviderOf(Class type) {
        return this.getProvider(ClassKey.forType(type));
    }

    EventFilter getSetProvider(ClassKey key);

    EventFilter getProvider(ClassKey key);

    BindingHolder2 getBinding(ClassKey key);
}
