/*
 * Returns the shared ProcessDataSerializer.INSTANCE as a DataStore Serializer, the same object on
 * every call.
 */
package unnamed;

import androidx.datastore.core.Serializer;

import org.jetbrains.annotations.NotNull;

public final class ProcessDataSerializerProvider {
    @NotNull
    public final Serializer serializer() {
        return ProcessDataSerializer.INSTANCE;
    }
}
