/*
 * Supplies the shared TimeSerializer instance as this holder's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder3 {
    @NotNull
    public final KSerializer serializer() {
        return TimeSerializer.INSTANCE;
    }
}
