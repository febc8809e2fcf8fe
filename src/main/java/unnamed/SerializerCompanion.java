/*
 * Returns the SerializerObject2 singleton as a DataStore Serializer, the same instance on every
 * call.
 */
package unnamed;

import androidx.datastore.core.Serializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion
{
    @NotNull
    public final Serializer serializer()
    {
        return SerializerObject2.INSTANCE;
    }
}
