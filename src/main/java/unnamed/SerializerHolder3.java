package unnamed;

import androidx.datastore.core.Serializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder3 {
    @NotNull
    public final Serializer serializer() {
        return TimeSerializer.INSTANCE;
    }
}
