/*
 * Lite protobuf message type whose generated operations all go through dynamicMethod, keyed by a
 * one-based tag. Loading the class registers the shared default instance with the base class, and
 * that instance backs the builder, the parser and the message info.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage12 extends GeneratedMessageBase2 {
    public static final int VARIANT_ONE = 1;
    public static final int VARIANT_TWO = 2;
    private static volatile Parser PARSER;
    private static final ProtoMessage12 DEFAULT_INSTANCE = new ProtoMessage12();
    private int bitField0_;
    private int size_;
    private GeneratedMessageBase2 variant_;

    static {
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage12.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operations selected by the method tag.
    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 other) {
        // Tags start at 1, so subtracting one maps tag 7 to case 6, the parser, and tag 1 to case
        // 0, which returns byte 1.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.verifier, ""});
            case 3:
                return new ProtoMessage12();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates the parser at most once,
                // even when several threads ask at the same time, and later calls skip the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage12.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Tags outside 1 to 7 go to the failure helper; the null return is reached only if
                // that helper returns normally.
                Failures.unsupported(null);
                return null;
        }
    }
}
