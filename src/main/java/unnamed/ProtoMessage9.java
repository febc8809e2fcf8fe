/*
 * A protobuf-lite message with no declared fields, whose behaviour comes from dynamicMethod
 * dispatch on a method code. A single default instance is registered with the base class when the
 * class loads and serves as the prototype for builders and the parser.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage9 extends GeneratedMessageBase2 {
    private static final ProtoMessage9 DEFAULT_INSTANCE;
    private static volatile Parser parser;
    private int flags;
    private ByteString unknownFields;


    static {
        ProtoMessage9 protoMessage9 = new ProtoMessage9();
        DEFAULT_INSTANCE = protoMessage9;
        GeneratedMessageBase2.registerDefault(ProtoMessage9.class, protoMessage9);
    }


    public ProtoMessage9() {
        this.unknownFields = ByteString.EMPTY;
    }


    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 extra) {
        // Codes start at 1: 1 returns byte 1, 2 returns null, 3 builds message info, 4 a new
        // instance, 5 a builder proxy, 6 the default instance and 7 the shared parser. Other codes
        // go to Failures.unsupported.
        switch(method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessage9();
            case 4:
                return new ProxyWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates the parser once.
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ProtoMessage9.class) {
                        messageParser = parser;
                        if(messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
