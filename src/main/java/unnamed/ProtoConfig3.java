/*
 * Protobuf-lite message holding a header message, a repeated field list and three byte-string
 * configs. The runtime reaches its behaviour through dynamicMethod, which dispatches on a method
 * code. One default instance is created and registered when the class loads and serves as the
 * template for builders, parsers and message info.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;


public final class ProtoConfig3 extends GeneratedMessageBase2 {
    private static final ProtoConfig3 defaultInstance;
    private static volatile Parser parser;
    private int bitField0;
    private int bitField1;
    private GeneratedMessageBase2 header_;
    private byte memoizedIsInitialized = 2;
    private com.google.protobuf.Internal.ProtobufList fields_ = emptyProtobufList();
    /**
     * All three byte strings start as ByteString.EMPTY, each initialised from the field declared
     * before it.
     */
    private ByteString defaultConfig_ = ByteString.EMPTY;
    private ByteString fallbackConfig_ = this.defaultConfig_;
    private ByteString resolvedConfig_ = this.fallbackConfig_;

    static {
        ProtoConfig3 instance = new ProtoConfig3();
        defaultInstance = instance;
        GeneratedMessageBase2.registerDefaultInstance(ProtoConfig3.class, instance);
    }

    @Override // GeneratedMessageBase2
    public final Object dynamicMethod(int i, GeneratedMessageBase2 message) {
        // The code is 1-based, so code 4 lands on case 3 and creates a new empty message.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Stores 1 when a message argument is given and 0 when it is null.
                this.memoizedIsInitialized = message == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[]{"", "", "", GeneratedMessageBase2.class, "", "", "", ""});
            case 3:
                return new ProtoConfig3();
            case 4:
                return new ProxyWrapper2(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser messageParser = parser;
                // Double-checked lazy creation: the volatile field lets the unlocked fast path see
                // a fully built parser, and the recheck inside the lock makes concurrent callers
                // share one.
                if (messageParser == null) {
                    synchronized (ProtoConfig3.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                Failures.unsupported(null);
                return null;
        }
    }
}
