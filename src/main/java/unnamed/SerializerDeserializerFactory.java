/*
 * Gson factory that supplies a QRNewModelTypeAdapter for one registered type. It wraps an object
 * that may act as serializer, deserializer or both.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

public final class SerializerDeserializerFactory implements TypeAdapterFactory {
    public final TypeToken typeToken;
    public final boolean nullSafe;
    public final FallbackAdapter deserializer;
    public final AdapterFactory2 serializer;

    public SerializerDeserializerFactory(final Object o, final TypeToken typeToken, final boolean b) {
        super();
        // One object can fill both roles. At least one role is required; otherwise construction
        // fails with a message naming the object's class.
        this.serializer = ((o instanceof AdapterFactory2) ? ((AdapterFactory2) o) : null);
        this.deserializer = ((o instanceof FallbackAdapter) ? ((FallbackAdapter) o) : null);
        if (this.serializer == null && this.deserializer == null) {
            ErrorHelper.illegalArgumentMulti("Type adapter ", o.getClass().getName(), " must implement JsonSerializer or JsonDeserializer");
            throw null;
        }
        this.typeToken = typeToken;
        this.nullSafe = b;
    }

    @Override
    public final TypeAdapter create(final Gson gson, final TypeToken typeToken) {
        // Matches an exact type token, or, when the boolean flag is set, any type whose raw class
        // equals the registered type, so a registration for List also covers List<String>.
        // Returning null lets Gson try its next factory.
        if (this.typeToken.equals(typeToken) || (this.nullSafe && this.typeToken.getType() == typeToken.getRawType())) {
            return new QRNewModelTypeAdapter(this.serializer, this.deserializer, gson, typeToken, this, true);
        }
        return null;
    }
}
