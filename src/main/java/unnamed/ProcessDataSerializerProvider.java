package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ProcessDataSerializerProvider {
    @NotNull
    public final Serializer serializer() {
        // Every call returns the same shared ProcessDataSerializer instance.
        return ProcessDataSerializer.INSTANCE;
    }
}
