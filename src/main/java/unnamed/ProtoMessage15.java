/*
 * A lite protocol-buffer message with a nested message, a string and an int field. All of its
 * behaviour goes through dynamicMethod, which the base class calls with an operation code. A
 * single default instance is created and registered when the class loads, and the parser is built
 * from it lazily.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;


public final class ProtoMessage15 extends GeneratedMessageBase2 {

    private static final ProtoMessage15 DEFAULT_INSTANCE;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    private static volatile Parser PARSER;
    private int bitField0;
    private NestedMessage nested_;
    private String name_ = "";
    private int count_;

    static {
        ProtoMessage15 ProtoMessage15 = new ProtoMessage15();
        DEFAULT_INSTANCE = ProtoMessage15;
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage15.class, ProtoMessage15);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 message) {
        // Operation codes start at 1, so i - 1 selects the case: 1 returns byte 1, 2 returns null,
        // 3 the message schema, 4 a new instance, 5 a ForwardingBase over the default instance, 6
        // the default instance and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldInfo.INSTANCE, ""});
            case 3:
                return new ProtoMessage15();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates the parser at most once,
                // even when several threads ask for it at the same time.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage15.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultRegistry2 generatedFactory = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = generatedFactory;
                            parser = generatedFactory;
                        }
                    }
                }
                return parser;
            default:
                // Any other code is reported as unsupported; the null return is reached only if
                // that call returns.
                Failures.unsupported(null);
                return null;
        }
    }
}
