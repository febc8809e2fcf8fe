/*
 * Returns the stored adapter factory only when asked for a type token equal to the configured one,
 * and null for every other token.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class SingleTypeAdapterFactory implements b7d {
    public final TypeToken typeToken;
    public final a7d adapterFactory;

    @Override
    public final a7d a(n75 gson, TypeToken tokenToCheck) {
        if (tokenToCheck.equals(this.typeToken)) {
            return this.adapterFactory;
        }
        return null;
    }

    public SingleTypeAdapterFactory(TypeToken typeToken, a7d factory) {
        this.typeToken = typeToken;
        this.adapterFactory = factory;
    }
}
