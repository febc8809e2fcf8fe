package com.library.parsers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an ArrayList field whether the feed sends a JSON array or a single object: a single
 * object becomes a one-element list, null stays null, and any other value is skipped as null.
 *
 * @param <T> the list type the field is declared with.
 */
public class ArrayAdapter<T> extends TypeAdapter<T> {

    private final Class<?> elementClass;
    private final Gson gson = new Gson();

    public ArrayAdapter(Class<?> elementClass) {
        this.elementClass = elementClass;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        ArrayList<Object> list = new ArrayList<>();
        if (token == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                list.add(gson.fromJson(reader, elementClass));
            }
            reader.endArray();
        } else if (token == JsonToken.BEGIN_OBJECT) {
            list.add(gson.fromJson(reader, elementClass));
        } else {
            reader.skipValue();
            return null;
        }
        return (T) list;
    }

    @Override
    public void write(JsonWriter writer, T value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginArray();
        for (Object element : (List<?>) value) {
            gson.toJson(element, elementClass, writer);
        }
        writer.endArray();
    }
}
