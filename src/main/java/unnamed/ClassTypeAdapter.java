/*
 * Gson adapter that refuses both to read and to write java.lang.Class values, throwing
 * UnsupportedOperationException with a TroubleshootingGuide link.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.TroubleshootingGuide;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public class ClassTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        throw new UnsupportedOperationException("Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?\nSee ".concat(TroubleshootingGuide.createUrl("java-lang-class-unsupported")));
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        // The cast to Class runs first, so a non-Class value fails with ClassCastException instead
        // of this message.
        throw new UnsupportedOperationException("Attempted to serialize java.lang.Class: " + ((Class) obj).getName() + ". Forgot to register a type adapter?\nSee " + TroubleshootingGuide.createUrl("java-lang-class-unsupported"));
    }
}
