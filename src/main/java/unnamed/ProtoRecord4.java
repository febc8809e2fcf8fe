/*
 * Protobuf-lite message with an int, a string and a long field, tied to its base class through one
 * shared default instance. The static block registers that instance, and dynamicMethod answers the
 * runtime's numbered requests for the initialization flag, message info, new instances, a builder,
 * the default instance and a lazily built parser.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRecord4 extends GeneratedMessageBase2 {
    private static final ProtoRecord4 DEFAULT_INSTANCE =
            new ProtoRecord4();;
    private int flags_;
    private String label_ = "";
    private long timestamp_;

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already assigned when it
        // is registered.
        GeneratedMessageBase2.registerDefaultInstance(ProtoRecord4.class, DEFAULT_INSTANCE);
    }

    public ProtoRecord4() {
    }

    @Override
    public final Object dynamicMethod(int method,
                                      GeneratedMessageBase2 arg) {
        // Codes start at 1; code 2 returns null, and codes outside 1 to 7 reach the failure below.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] arr =
                        {"", "", ""};
                return newMessageInfo(
                        DEFAULT_INSTANCE, "",
                        arr);
            case 3:
                return new ProtoRecord4();
            case 4:
                return new ProxyWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser registry = PARSER;
                if (registry == null) {
                    // Double-checked locking on the volatile PARSER means concurrent callers build
                    // at most one parser.
                    synchronized (ProtoRecord4.class) {
                        registry = PARSER;
                        if (registry == null) {
                            registry = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = registry;
                        }
                    }
                }
                return registry;
            default:
                break;
        }

        Failures.unsupported(null);
        return null;
    }

    private static volatile Parser PARSER;

}
