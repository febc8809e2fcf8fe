/*
 * Holds one int field as a protobuf-lite message. The static block creates and registers a single
 * shared default instance. newBuilder and the parser both start from that instance, and
 * dynamicMethod answers each numbered request with a matching object.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ValueMessage2 extends GeneratedMessageBase2 {
    private static final ValueMessage2 DEFAULT_INSTANCE;
    /**
     * Created only on first request in dynamicMethod. The volatile read plus the recheck under the
     * class lock means at most one parser is ever stored.
     */
    private static volatile Parser PARSER;
    private int value;

    static {
        ValueMessage2 value = new ValueMessage2();
        DEFAULT_INSTANCE = value;
        registerDefaultInstance(ValueMessage2.class, value);
    }

    public static void setValue(ValueMessage2 message, int value) {
        message.value = value;
    }

    public static ValueMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ForwardingBase newBuilder() {
        return (ForwardingBase)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 obj) {
        // Requests 1 to 7 map to cases 0 to 6. For example, 4 gives a fresh empty message and 7
        // gives the parser. Any other number goes to Failures.unsupported.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] r = new Object[]{""};
                return newMessageInfo(DEFAULT_INSTANCE, "", r);
            case 3:
                return new ValueMessage2();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser x = PARSER;
                if (x == null) {
                    synchronized (ValueMessage2.class) {
                        x = PARSER;
                        if (x == null) {
                            x = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = x;
                        }
                    }
                }
                return x;
            default:
                Failures.unsupported(null);
                return null;
        }
    }

    public final int getValue() {
        return value;
    }
}
