/*
 * Protobuf-lite message with three optional fields, where each static setter stores a value and
 * sets its presence bit in bitField0: 0x1 for mode, 0x2 for payload and 0x4 for options. A default
 * instance is created and registered in the static initializer. dynamicMethod serves the runtime's
 * per-message requests, such as new instances, builders, the default instance and a lazily built
 * parser.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class SessionOptionsProto extends GeneratedMessageBase2
        {
    public static final int KIND_FIRST = 1;
    public static final int KIND_SECOND = 2;
    public static final int KIND_THIRD = 3;
    private static final SessionOptionsProto DEFAULT_INSTANCE;
    private int bitField0;
    private int mode;
    private FeatureFlags payload;
    private GeneratedMessageBase2 options;

    public static ForwardingBase newBuilder() {
        return (ForwardingBase)DEFAULT_INSTANCE
                .createBuilder();
    }

    public static void setMode(SessionOptionsProto message) {
        // Always stores 1; no caller-supplied value is taken.
        message.mode = (2 - 1);
        message.bitField0 |= 1;
    }

    public static void setPayload(SessionOptionsProto message, FeatureFlags value) {
        // getClass throws NullPointerException for a null payload before anything is stored.
        value.getClass();
        message.payload = value;
        message.bitField0 |= 2;
    }

    public static void setOptions(SessionOptionsProto message, GeneratedMessageBase2 value) {
        message.options = value;
        message.bitField0 |= 4;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg0) {
        // The incoming code is shifted down by one, so code 1 lands on case 0.
        switch ((method - 1)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                FieldVerifiers.VERIFIER,
                                "",
                                ""
                        });
            case 3:
                return new SessionOptionsProto();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked locking: PARSER is volatile, so the parser built under the class
                // lock is visible to other threads, and at most one parser is ever stored.
                if (parser == null) {
                    synchronized (SessionOptionsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Failures.unsupported(null);
                return null;
        }
    }


    static {
        SessionOptionsProto sessionOptionsProto = new SessionOptionsProto();
        DEFAULT_INSTANCE = sessionOptionsProto;
        GeneratedMessageBase2.registerDefaultInstance (
                SessionOptionsProto.class,
                sessionOptionsProto);
    }

    private static volatile Parser PARSER;
}
