/*
 * Defines a lite protobuf message with an item list and a file-path string, both starting empty.
 * One shared default instance is created and registered when the class loads. dynamicMethod
 * answers requests by number, returning the byte 1, null, message info, a new instance, a builder,
 * the default instance or a parser built on first use.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageLite2 extends GeneratedMessageBase2 {
    private com.google.protobuf.Internal.ProtobufList items_ = emptyProtobufList();
    private static final ProtoMessageLite2 defaultInstance;
    private String filePath_ = "";
    public static final int SCHEMA_VERSION = 0;
    private static volatile Parser parserInstance;
    
    @Override
    public Object dynamicMethod(int methodId, final GeneratedMessageBase2 generatedMessageLite1) {
        // Request numbers are shifted down by one, so number 1 yields the byte 1 and number 7 the
        // parser. Any other number reports unsupported and returns null.
        switch (methodId - 1) {
            default: {
                Failures.unsupported(null);
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(ProtoMessageLite2.defaultInstance, "", new Object[] { "", "", GeneratedMessageBase2.class });
            }
            case 3: {
                return new ProtoMessageLite2();
            }
            case 4: {
                return new ForwardingBase(ProtoMessageLite2.defaultInstance);
            }
            case 5: {
                return ProtoMessageLite2.defaultInstance;
            }
            case 6: {
                // The volatile field is read once outside the lock and again inside it, so only
                // one parser is built and published.
                Parser parserInstance2 = ProtoMessageLite2.parserInstance;
                if (parserInstance2 == null) {
                    synchronized (ProtoMessageLite2.class) {
                        parserInstance2 = ProtoMessageLite2.parserInstance;
                        if (parserInstance2 == null) {
                            parserInstance2 = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                            ProtoMessageLite2.parserInstance = parserInstance2;
                        }
                    }
                }
                return parserInstance2;
            }
        }

    }
    
    static {
        // The default instance must exist and be registered before dynamicMethod can return it or
        // build a parser from it.
        defaultInstance = new ProtoMessageLite2();
        registerDefaultInstance(ProtoMessageLite2.class, ProtoMessageLite2.defaultInstance);
    }
}
