/*
 * Base for serializers that decode a collection. readAccumulated creates an accumulator and opens
 * a composite reader for the descriptor. It passes each element index the reader yields to
 * readElement, then turns the accumulator into the result with build.
 */
package unnamed;

import androidx.datastore.core.Serializer;

import java.util.Iterator;

public abstract class MessageAccumulator implements Serializer {
    public abstract Object build(Object accumulator);

    public abstract int size(Object c);

    public abstract Object toBuilder(Object c);

    public abstract Iterator iterator(Object c);

    @Override // unnamed.Serializer
    public Object read(ValueAccessor valueAccessor) {
        return readAccumulated(valueAccessor);
    }

    public abstract void readElement(Accessor c, int i, Object builder);

    public abstract int getAccumulatedSize(Object c);

    public abstract Object createAccumulator();

    public final Object readAccumulated(ValueAccessor valueAccessor) {
        Object accumulator = createAccumulator();
        // Indices are offset by the accumulator's starting size. For example, if it already holds
        // 2 elements, index 0 from the reader is passed on as 2.
        int accumulatedSize = getAccumulatedSize(accumulator);
        Accessor c = valueAccessor.lookup(getDescriptor());
        while (true) {
            int nextIndex = c.nextIndex(getDescriptor());
            // -1 marks the end of the elements. The reader is closed before build runs.
            if (nextIndex != -1) {
                readElement(c, accumulatedSize + nextIndex, accumulator);
            } else {
                c.close(getDescriptor());
                return build(accumulator);
            }
        }
    }
}
