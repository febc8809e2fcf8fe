/*
 * Gson type adapter that reads a JSON array of integers into an AtomicIntegerArray and writes one
 * back out as a JSON array, element by element.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class AtomicIntegerArrayAdapter extends com.google.gson.TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws java.io.IOException {
        // Values are gathered in a list first because the array's size must be known before the
        // AtomicIntegerArray can be created. For [4, 7] the list ends as [4, 7] and the array gets
        // length 2.
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            try {
                arrayList.add(Integer.valueOf(jsonReader.nextInt()));
            } catch (NumberFormatException e) {
                // A value that is not an int, such as 1.5, is reported as a JsonSyntaxException
                // rather than a NumberFormatException.
                throw new com.google.gson.JsonSyntaxException((Throwable) e);
            }
        }
        jsonReader.endArray();
        int size = arrayList.size();
        AtomicIntegerArray atomicIntegerArray = new AtomicIntegerArray(size);
        for (int i = 0; i < size; i++) {
            atomicIntegerArray.set(i, ((Integer) arrayList.get(i)).intValue());
        }
        return atomicIntegerArray;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws java.io.IOException {
        AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) value;
        jsonWriter.beginArray();
        int length = atomicIntegerArray.length();
        for (int i = 0; i < length; i++) {
            jsonWriter.value(atomicIntegerArray.get(i));
        }
        jsonWriter.endArray();
    }
}
