/*
 * Finds a RawMessageInfo adapter for a message class by asking the registries held in the array in
 * turn and delegating to the first one that reports support for that class.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.RawMessageInfo;

public final class CompositeMessageFactory implements TypeAdapterRegistry2 {
    public final TypeAdapterRegistry2[] factories;

    public CompositeMessageFactory(TypeAdapterRegistry2... factories) {
        this.factories = factories;
    }

    @Override
    public final RawMessageInfo getAdapter(Class messageType) {
        TypeAdapterRegistry2[] factories = this.factories;
        // Only indexes 0 and 1 are consulted, so the array needs at least two entries; hasAdapter
        // and getAdapter are called on the same factory.
        for (int i = 0; i < 2; i++) {
            TypeAdapterRegistry2 factory = factories[i];
            if (factory.hasAdapter(messageType)) {
                return factory.getAdapter(messageType);
            }
        }
        // Reached when neither factory supports the type; the message carries the class name.
        ThrowingHelper.throwUnsupportedOperation("No factory is available for message type: ".concat(messageType.getName()));
        return null;
    }

    @Override
    public final boolean hasAdapter(Class messageType) {
        TypeAdapterRegistry2[] factories = this.factories;
        for (int i = 0; i < 2; i++) {
            TypeAdapterRegistry2 factory = factories[i];
            if (factory.hasAdapter(messageType)) {
                return true;
            }
        }
        return false;
    }
}
