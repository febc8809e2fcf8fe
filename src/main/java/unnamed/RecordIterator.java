/*
 * Lazy iterator over records decoded from a shared byte source between position and limit. hasNext
 * decodes one record ahead into current, and next hands that buffered record out before decoding
 * more. END_MARKER in current records that the end was seen, so later hasNext calls answer false
 * without decoding. Each decode seeks the shared buffer to this iterator's position under a lock
 * on the source, then saves the position the parser stopped at.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class RecordIterator implements Iterator<RecordEntry>, Closeable {
    /**
     * Sentinel compared by identity, never by equals.
     */
    public static final MarkerEntry END_MARKER = new MarkerEntry("eof ", 1);
    public EntryParser decoder;
    public ByteSource buffer;

    public RecordEntry current = null;
    public long position = 0;
    public long limit = 0;

    public final ArrayList<RecordEntry> items = new ArrayList<RecordEntry>();

    @Override
    public final boolean hasNext() {
        if (current == END_MARKER) {
            return false;
        } else if (current != null) {
            return true;
        } else {
            try {
                // current is null here, so next decodes a fresh record instead of returning a
                // buffered one.
                current = next();
                return true;
            } catch (NoSuchElementException e) {
                // Both running past the limit and a decode failure arrive here as
                // NoSuchElementException and mark the iterator finished.
                current = END_MARKER;
                return false;
            }
        }
    }

    @Override
    public final RecordEntry next() {
        if (current == null || current == END_MARKER) {
             // A missing source, or a position at or past the limit, ends iteration; for example,
             // position 40 with limit 40 stops.
             if (buffer == null || position >= limit) {
                 current = END_MARKER;
                 ThrowHelper.throwNoSuchElement();
                 return null;
             }

             try {
                 // Holding the source's lock keeps another user of the same buffer from moving its
                 // position between the seek and the parse.
                 synchronized(buffer) {
                     ((Buffer) (ByteBuffer) buffer.byteBuffer).position((int)position);
                     RecordEntry entry = decoder.parse(buffer, this);
                     position = buffer.position();
                     return entry;
                 }
             } catch(IOException e) {
                 ThrowHelper.throwNoSuchElement();
                 return null;
             }

            
        } else {
            // Returns the record hasNext prefetched and clears it, so the following call decodes
            // afresh.
            RecordEntry set = current;
            current = null;
            return set;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
       //do nothing
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName())
		.append("[");

        // toString lists the items list, not decoded records, joined by semicolons inside the
        // simple class name, for example Name[a;b].
        for (int i = 0; i < items.size(); i++) {
            if (i > 0){
                builder.append(";"); 
            }
            builder.append(items.get(i).toString());
        }

        builder.append("]");
        return builder.toString();
    }

    static {
        // Registers the class with IndexChecks when the class is first loaded.
        IndexChecks.register(RecordIterator.class);
    }
}
