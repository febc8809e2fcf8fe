/*
 * Gson adapter with two modes chosen by the constructor. Mode 0 reads and writes a JSON array as a
 * collection created by the supplier and filled through the element adapter, mapping JSON null to
 * a null collection. Mode 1 delegates to the factory's adapter and, on read, rejects a non-null
 * result that is not an instance of the expected class.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;

public final class NullableTypeAdapter extends TypeAdapter {
    public final int mode;
    /**
     * Holds an ElementAdapterHolder in mode 0 and the expected Class in mode 1; factory likewise
     * holds either the supplier or the adapter factory.
     */
    public final Object elementAdapter;
    public final Object factory;

    public NullableTypeAdapter(ElementAdapterHolder elementAdapter, CollectionSupplier factory) {
        this.mode = 0;

        this.elementAdapter = elementAdapter;
        this.factory = factory;
    }

    public NullableTypeAdapter(ExactOrSubtypeAdapterFactory factory, Class expectedType) {
        this.mode = 1;

        this.factory = factory;
        this.elementAdapter = expectedType;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        Object object;
        int mode = this.mode;
        Object factory = this.factory;
        Object elementAdapter = this.elementAdapter;

        switch (mode) {
            case 0:
                // The null token must be consumed with nextNull; otherwise the reader would stay
                // positioned on it.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    object = null;
                } else {
                    Collection collection = (Collection) ((CollectionSupplier) factory).create();

                    in.beginArray();
                    while (in.hasNext()) {
                        // Elements are read until the array ends, so an empty array gives an empty
                        // collection from the supplier.
                        Object delegate = ((ElementAdapterHolder) elementAdapter).adapter.read(in);

                        collection.add(delegate);
                    }
                    in.endArray();
                    object = collection;
                }

                return object;

            default:
                Class expectedType = (Class) elementAdapter;
                object = ((ExactOrSubtypeAdapterFactory) factory).adapter.read(in);
                // Null passes the check, so the delegate may still return null; expecting Integer
                // but reading a String throws with the JSON path of the value.
                if (object != null && !expectedType.isInstance(object)) {
                    throw new com.google.gson.JsonSyntaxException(
                            "Expected a " + expectedType.getName() + " but was " + object.getClass().getName() + "; at path "
                                    + in.getPreviousPath());
                }
                return object;
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        switch (mode) {
            case 0:
                Collection collection = (Collection) value;

                if (collection == null) {
                    // A null collection is written as JSON null, matching how read maps null back.
                    out.nullValue();
                } else {
                    out.beginArray();

                    for (Object s : collection) {
                        ((ElementAdapterHolder) elementAdapter).write(out, s);
                    }

                    out.endArray();
                }
                break;

            default:
                ((ExactOrSubtypeAdapterFactory) factory).adapter.write(out, value);
                break;
        }
    }
}
