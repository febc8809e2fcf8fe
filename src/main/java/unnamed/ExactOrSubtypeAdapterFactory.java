/*
 * Gson factory that matches one class. Kind 0 serves the stored adapter only for that exact raw
 * class; any other kind serves every subclass through a NullableTypeAdapter wrapper.
 */
package unnamed;

import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

public final class ExactOrSubtypeAdapterFactory implements TypeAdapterFactory {
    public final int kind;
    public final Class rawClass;
    public final GsonTypeAdapterBase adapter;

    public ExactOrSubtypeAdapterFactory(Class cls, GsonTypeAdapterBase typeAdapter, int i2) {
        this.kind = i2;
        this.rawClass = cls;
        this.adapter = typeAdapter;
    }

    @Override
    public final GsonTypeAdapterBase create(JsonContext context, TypeToken typeToken) {
        Class rawType = typeToken.getRawType();
        switch (this.kind) {
            case 0:
                if (this.rawClass == rawType) {
                    return this.adapter;
                }
                // Returning null lets Gson try the next factory.
                return null;
            default:
                if (this.rawClass.isAssignableFrom(rawType)) {
                    // Each matching subtype gets a new wrapper holding this factory and the
                    // requested raw type.
                    return new NullableTypeAdapter(this, rawType);
                }
                return null;
        }
    }

    /**
     * Labels exact matching as type and subtype matching as typeHierarchy.
     */
    @Override
    public final String toString() {
        int i2 = this.kind;
        GsonTypeAdapterBase typeAdapter = this.adapter;
        Class cls = this.rawClass;
        switch (i2) {
            case 0:
                return "Factory[type=" + cls.getName() + ",adapter=" + typeAdapter + "]";
            default:
                return "Factory[typeHierarchy=" + cls.getName() + ",adapter=" + typeAdapter + "]";
        }
    }
}
