/*
 * A Gson adapter wrapper whose reads and writes either short-circuit on the two flags or go to a
 * delegate. The delegate comes from gson.g(factory, type) the first time it is needed and is then
 * cached.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Skips reading or writes null when asked to, otherwise hands the value to a delegate
 * adapter that is looked up on first use.
 */
public final class LazyTypeAdapter extends a7d {

    /**
     * Volatile so that a delegate stored by one thread is visible to the others; two threads
     * racing may both look it up, and the later write is kept.
     */
    public volatile a7d delegate;
    public final xv3 factory;
    public final boolean skipReading;
    public final boolean nullWriting;
    public final n75 gson;
    public final TypeToken type;

    public LazyTypeAdapter(xv3 factory, boolean skipReading,
                    boolean nullWriting, n75 gson, TypeToken type) {
        this.factory = factory;
        this.skipReading = skipReading;
        this.nullWriting = nullWriting;
        this.gson = gson;
        this.type = type;
    }

    @Override
    public final Object b(JsonReader reader) throws IOException {
        // The value is consumed so the reader moves on to the next token and returns null instead
        // of the value.
        if (skipReading) {
            reader.skipValue();

            return null;
        }

        // The field is read once into a local so the null check and the call use the same
        // reference.
        a7d delegate = this.delegate;

        if (delegate == null) {
            delegate = this.delegate = gson.g(factory, type);
        }

        return delegate.b(reader);
    }

    @Override
    public final void c(JsonWriter writer, Object value) throws IOException {
        if (nullWriting) {
            writer.nullValue();

            return;
        }

        a7d delegate = this.delegate;

        if (delegate == null) {
            delegate = this.delegate = gson.g(factory, type);
        }

        delegate.c(writer, value);
    }
}
