/*
 * Gson adapter that switches its behavior on kind. Kind 0 wraps a numeric delegate adapter to read
 * and write AtomicLong. Kind 1 uses the same delegate for every element of an AtomicLongArray. Any
 * other kind reads a list of elements of the Class stored in delegate, using a separately built
 * Gson, and accepts either a single value or an array.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class FlexibleTypeAdapter extends TypeAdapter {
    // 0: AtomicLong, 1: AtomicLongArray, otherwise a list of elements of the class held in delegate
    public final int kind;
    public Object delegate;

    public FlexibleTypeAdapter(TypeAdapter adapter, int i) {
        this.kind = i;
        this.delegate = adapter;
    }

    /**
     * This constructor leaves delegate unset, so a Class must be assigned to the public delegate
     * field before read is called.
     */
    public FlexibleTypeAdapter() {
        this.kind = 2;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 0:
                Number number = (Number) ((TypeAdapter) this.delegate).read(jsonReader);
                // The delegate's number is narrowed with longValue(). For example, a JSON value
                // 3.9 becomes an AtomicLong holding 3.
                return new AtomicLong(number.longValue());
            case 1:
                // Values are buffered into a list first, because an AtomicLongArray needs its
                // length up front and that length is only known once endArray is reached.
                ArrayList arrayList = new ArrayList();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    arrayList.add(Long.valueOf(((Number) ((TypeAdapter) this.delegate).read(jsonReader)).longValue()));
                }
                jsonReader.endArray();
                int size = arrayList.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                // The buffered longs are copied one by one into the fixed-size array, keeping the
                // JSON order.
                for (int i = 0; i < size; i++) {
                    atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
                }
                return atomicLongArray;
            default:
                Class<?> cls = (Class) this.delegate;
                ArrayList arrayList2 = new ArrayList();
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Elements are decoded through a Gson with ArrayAdapterFactory registered, not
                // through the outer Gson.
                gsonBuilder.registerTypeAdapterFactory(new com.library.parsers.ArrayAdapterFactory());
                Gson gson = gsonBuilder.create();
                // A lone object or string is wrapped as a one-element list, so {"a":1} reads as a
                // list of one element and [{"a":1},{"a":2}] reads as a list of two.
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT || jsonReader.peek() == JsonToken.STRING) {
                    arrayList2.add(gson.fromJson(jsonReader, TypeToken.get((Type) cls)));
                } else if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        arrayList2.add(gson.fromJson(jsonReader, TypeToken.get((Type) cls)));
                    }
                    jsonReader.endArray();
                } else {
                    // Any other token, such as a number, boolean or null, is consumed so the
                    // reader stays aligned, and the result is an empty list.
                    jsonReader.skipValue();
                }
                return arrayList2;
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                ((TypeAdapter) this.delegate).write(jsonWriter, Long.valueOf(((AtomicLong) obj).get()));
                return;
            case 1:
                AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
                // Writes the elements as a JSON array, in index order from 0 to length - 1.
                jsonWriter.beginArray();
                int length = atomicLongArray.length();
                for (int i = 0; i < length; i++) {
                    ((TypeAdapter) this.delegate).write(jsonWriter, Long.valueOf(atomicLongArray.get(i)));
                }
                jsonWriter.endArray();
                return;
            default:
                List list = (List) obj;
                return;
        }
    }
}
