/*
 * Protobuf-lite style message with no fields of its own. dynamicMethod answers the runtime's
 * numbered requests. The static block creates and registers the default instance, and a parser
 * built from that instance is created lazily.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoLiteMessage3 extends GeneratedMessageBase2 {
    private int bitField0;

    private static final ProtoLiteMessage3 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public final int getBitField0() {
        return this.bitField0;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase2 arg1) {
        // The request number is shifted down by one, so 1 maps to case 0 and returns the byte 1;
        // numbers outside 1 to 7 reach Failures.unsupported.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object messageInfo = newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{""}
                );
                return messageInfo;
            }
            case 3: {
                return new ProtoLiteMessage3();
            }
            case 4: {
                return new ProxyWrapper2(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER means at most one parser is
                // stored, and other threads see it fully built.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoLiteMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        Failures.unsupported(null);
        // null is returned only if Failures.unsupported returns without throwing.
        return null;
    }

    static {
        ProtoLiteMessage3 defaultInstance = new ProtoLiteMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        // The default instance is registered when the class initializes, before getDefaultInstance
        // or parseFrom can run.
        GeneratedMessageBase2.registerDefaultInstance(ProtoLiteMessage3.class, defaultInstance);
    }

    public static ProtoLiteMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoLiteMessage3 parseFrom(
            ByteString input,
            ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        // Parsing uses DEFAULT_INSTANCE as the prototype for the new message.
        return (ProtoLiteMessage3) GeneratedMessageBase2.parseMessage(DEFAULT_INSTANCE, input, extensions);
    }
}
