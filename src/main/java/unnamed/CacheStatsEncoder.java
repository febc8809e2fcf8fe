/*
 * Encodes a LongPair into a ValueWriter as two long fields: start as the current cache size and
 * end as the maximum cache size. Each field is described by a FieldDescriptor, built once when the
 * class loads, that carries its protobuf tag.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FieldDescriptor;
import com.google.firebase.messaging.reporting.MessagingClientEvent;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;
import java.util.HashMap;

public final class CacheStatsEncoder implements ObjectEncoder {
    public static final CacheStatsEncoder INSTANCE = new CacheStatsEncoder();
    public static final FieldDescriptor CURRENT_CACHE_SIZE_FIELD;
    public static final FieldDescriptor MAX_CACHE_SIZE_FIELD;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts are preconditions: a value that is not a LongPair, or a context that is not a
        // ValueWriter, throws ClassCastException before anything is written.
        LongPair longPair = (LongPair) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.writeLong(CURRENT_CACHE_SIZE_FIELD, longPair.start);
        valueWriter.writeLong(MAX_CACHE_SIZE_FIELD, longPair.end);
    }

    static {
        // Each descriptor gets an unmodifiable map holding a ProtobufTagAnnotation keyed by
        // MessagingClientEvent.class, with tag 1 for the current size and tag 2 for the maximum
        // size.
        HashMap x = StringUtils.mapOf(MessagingClientEvent.class, new ProtobufTagAnnotation(1));
        CURRENT_CACHE_SIZE_FIELD = new FieldDescriptor("currentCacheSizeBytes", StringUtils.toUnmodifiable(x));
        HashMap x2 = StringUtils.mapOf(MessagingClientEvent.class, new ProtobufTagAnnotation(2));
        MAX_CACHE_SIZE_FIELD = new FieldDescriptor("maxCacheSizeBytes", StringUtils.toUnmodifiable(x2));
    }
}
