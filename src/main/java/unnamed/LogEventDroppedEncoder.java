/*
 * Encodes a dropped-events record into a ValueWriter as two fields: the dropped count as a long
 * and the reason as a value. The shared INSTANCE carries no state, and the two field descriptors
 * are built once in the static initializer.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventDroppedEncoder
        implements RecordEncoder {

    public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();

    public static final EncodedField EVENTS_DROPPED_COUNT_DESCRIPTOR;
    public static final EncodedField REASON_DESCRIPTOR;

    static {
        // Each descriptor maps ProtoFieldAnnotation to an annotation holding the field number, 1
        // for the count and 3 for the reason.
        HashMap countProperties = StringUtils.mapOf(ProtoFieldAnnotation.class, new ProtoFieldAnnotationImpl(1));
        EVENTS_DROPPED_COUNT_DESCRIPTOR = new EncodedField("eventsDroppedCount", StringUtils.unmodifiableCopy(countProperties));
        HashMap reasonProperties = StringUtils.mapOf(ProtoFieldAnnotation.class, new ProtoFieldAnnotationImpl(3));
        REASON_DESCRIPTOR = new EncodedField("reason", StringUtils.unmodifiableCopy(reasonProperties));
    }

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        // Both arguments are cast unchecked, so arguments of other types fail with
        // ClassCastException.
        LogEventRecord logEventDropped = (LogEventRecord) obj;
        ValueWriter valueWriter = (ValueWriter) objectEncoderContext;
        valueWriter.writeLong(EVENTS_DROPPED_COUNT_DESCRIPTOR, logEventDropped.getEventsDroppedCount());
        valueWriter.writeValue(REASON_DESCRIPTOR, logEventDropped.getReason());
    }
}
