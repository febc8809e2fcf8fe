/*
 * A protobuf-lite message with three string fields, a presence bit field and a repeated int list.
 * Static helpers mutate a given message in place. dynamicMethod answers the runtime's numbered
 * requests: initialization state, message info, new instance, builder, default instance and
 * parser. One default instance is created and registered when the class loads, and the parser is
 * built from it on first request.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Arrays;

public final class ProtoMessage22 extends GeneratedMessageBase2 {
    private static final ProtoMessage22 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0;
    private String name_ = "";
    private String title_ = "";
    private String subtitle_ = "";
    private TrackingCallback values_ = IntListImpl.EMPTY;

    static {
        ProtoMessage22 instance = new ProtoMessage22();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage22.class, instance);
    }

    public static ForwardingBase newBuilder() {
        return (ForwardingBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(ProtoMessage22 message, String name) {
        // getClass() rejects a null name with NullPointerException before any field changes.
        name.getClass();
        // Bit 1 of bitField0 records that name has been set.
        message.bitField0 |= 1;
        message.name_ = name;
    }

    public static void addValue(ProtoMessage22 message) {
        // Each call appends the constant 2 to values_.
        TrackingCallback values = message.values_;
        // An immutable list is copied into a larger mutable one before adding.
        if (!values.isModifiable()) {
            IntListImpl list = (IntListImpl) values;
            int size = list.size;
            int capacity;
            // An empty list grows to capacity 10; otherwise capacity doubles, so a size of 10
            // becomes 20.
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size + size;
            }
            // The doubled capacity is below size only when size + size overflows int. That case is
            // reported and returns without adding anything.
            if (capacity < size) {
                ThrowingHelper.reportCapacityOverflow();
                return;
            }
            // Arrays.copyOf pads the copied elements with zeros up to the new capacity, while the
            // logical size stays list.size.
            message.values_ = new IntListImpl(Arrays.copyOf(list.elements, capacity), list.size, true);
        }
        ((IntListImpl) message.values_).addInt(2);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 message) {
        // The runtime passes a 1-based request number, so i - 1 selects the case.
        switch (i - 1) {
            case 0:
                // Case 0 answers the memoized is-initialized query with 1; case 1 returns null for
                // the matching setter request.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", "", FieldInfo.VERIFIER, "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoMessage22();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER ensures only one parser is created
                // and published, even when threads race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage22.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any unknown request goes to Failures.unsupported, and null is returned if that
                // call returns.
                Failures.unsupported(null);
                return null;
        }
    }
}
