/*
 * Protobuf-lite message with two string fields and a presence bit field. dynamicMethod answers the
 * runtime's numbered requests: memoized initialization state, message schema, new instance,
 * builder, default instance and parser.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoConfig2 extends GeneratedMessageBase2 {
    private static final ProtoConfig2 DEFAULT_INSTANCE;
    private int bitField;
    private String first = "";
    private String second = "";
    private static volatile Parser parser;

    @Override
    public final Object dynamicMethod(int op, GeneratedMessageBase2 mode) {
        // The codes start at 1, so op - 1 maps them onto cases 0 to 6; op 7, for example, yields
        // the shared parser.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] arr = {"", "", ""};

                return newMessageInfo(DEFAULT_INSTANCE, "", arr);
            case 3:
                return new ProtoConfig2();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser pp = parser;
                // Double-checked locking: the volatile field lets the first check skip the lock
                // once the parser exists, and the second check inside the lock keeps two threads
                // from creating separate parsers.
                if (pp == null) {
                    synchronized (ProtoConfig2.class) {
                        pp = parser;
                        if (pp == null) {
                            pp = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = pp;
                        }
                    }
                }
                return pp;
            default:
                Failures.unsupported(null);
                return null;
        }
    }

    static {
        // Class initialisation creates and registers the default instance before any dynamicMethod
        // case can return it or build a parser from it.
        DEFAULT_INSTANCE = new ProtoConfig2();
        GeneratedMessageBase2.registerDefaultInstance(ProtoConfig2.class, DEFAULT_INSTANCE);
    }
}
