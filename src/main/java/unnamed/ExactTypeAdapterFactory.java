/*
 * Gson factory that hands out one fixed adapter for two specific classes and declines every other
 * type, so Gson moves on to its other factories. Matching is by class identity, so subclasses of
 * either class are not served.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

public final class ExactTypeAdapterFactory implements TypeAdapterFactory {
    public final TypeAdapter delegate;
    public final Class exactType;
    public final Class hierarchyType;

    public ExactTypeAdapterFactory(Class exactType, Class hierarchyType, TypeAdapter typeAdapter) {
        this.exactType = exactType;
        this.hierarchyType = hierarchyType;
        this.delegate = typeAdapter;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class rawType = typeToken.getRawType();
        // Returning null tells Gson that this factory does not handle the requested type.
        if (rawType == this.exactType || rawType == this.hierarchyType) {
            return this.delegate;
        }
        return null;
    }

    @Override
    public final String toString() {
        // Example: a hierarchy type java.lang.Number and an exact type java.lang.Integer print as
        // "Factory[type=java.lang.Number+java.lang.Integer,adapter=...]".
        StringBuilder sb = new StringBuilder("Factory[type=");
        sb.append(this.hierarchyType.getName());
        sb.append("+");
        sb.append(this.exactType.getName());
        sb.append(",adapter=");
        sb.append(this.delegate);
        sb.append("]");
        return sb.toString();
    }
}
