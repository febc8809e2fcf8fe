/*
 * Converts between JSON arrays and Java arrays of one component type, handling each element
 * through a wrapped element adapter. Reading collects elements into a list, then builds an array
 * of exactly that size. Writing walks the array reflectively and emits each element. A JSON null
 * maps to a null array in both directions.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapterRuntimeTypeWrapper;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ArrayTypeAdapter extends TypeAdapter {
    public static final ArrayAdapterFactory FACTORY = new ArrayAdapterFactory();
    public final TypeAdapterRuntimeTypeWrapper elementTypeAdapter;
    public final Class componentType;

    public ArrayTypeAdapter(Gson context, TypeAdapter componentTypeAdapter, Class componentType) {
        this.elementTypeAdapter = new TypeAdapterRuntimeTypeWrapper(context, componentTypeAdapter, componentType);
        this.componentType = componentType;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        ArrayList list = new ArrayList();
        in.beginArray();
        while (in.hasNext()) {
            // Reads call the wrapper's delegate directly, so the wrapper itself is used only when
            // writing.
            Object instance = this.elementTypeAdapter.delegate.read(in);
            list.add(instance);
        }
        in.endArray();
        int size = list.size();
        Class type = this.componentType;
        // List.toArray can fill a typed array of a reference type, but not a primitive array such
        // as int[], so primitives are unboxed one by one through Array.set.
        if (!type.isPrimitive()) {
            return list.toArray((Object[]) Array.newInstance(type, size));
        }
        Object array = Array.newInstance(type, size);
        for (int i = 0; i < size; i++) {
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override
    public final void write(JsonWriter out, Object array) throws IOException {
        if (array == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        int size = Array.getLength(array);
        for (int i = 0; i < size; i++) {
            Object element = Array.get(array, i);
            // Elements go through the wrapper, which may pick an adapter for each element's
            // runtime type.
            this.elementTypeAdapter.write(out, element);
        }
        out.endArray();
    }
}
