/*
 * Supplies DataStore with the single shared SerializerImpl instance as its Serializer.
 */
package unnamed;

import androidx.datastore.core.Serializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {
    @NotNull
    public final Serializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
