/*
 * Supplies the shared ModelSerializer for use as a DataStore serializer.
 */
package unnamed;

import androidx.datastore.core.Serializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder2 {

    @NotNull
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
