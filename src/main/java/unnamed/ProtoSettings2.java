/*
 * Protocol-buffer message with one string field that answers its base class's operation codes in
 * dynamicMethod. One default instance is made and registered when the class loads, and it serves
 * as the template for the cases that need one. The parser is built on first request and then
 * shared.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSettings2 extends GeneratedMessageBase2 {
    private static final ProtoSettings2 DEFAULT_INSTANCE;
    /**
     * The field is volatile so that a parser stored inside the lock is seen fully built by threads
     * that read it without locking.
     */
    private static volatile Parser parser;
    private String value_ = "";

    static {
        ProtoSettings2 protoSettings2 = new ProtoSettings2();
        DEFAULT_INSTANCE = protoSettings2;
        GeneratedMessageBase2.registerDefaultInstance(ProtoSettings2.class, protoSettings2);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 generatedMessageBase2) {
        // Codes are 1-based: i = 7 becomes case 6 and returns the parser, and i = 6 returns the
        // default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ProtoSettings2();
            case 4:
                return new ProxyWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser with double-checked locking.
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ProtoSettings2.class) {
                        Parser messageParser2 = parser;
                        messageParser = messageParser2;
                        if (messageParser2 == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                    return messageParser;
                }
                return messageParser;
            default:
                Failures.unsupported(null);
                return null;
        }
    }
}
