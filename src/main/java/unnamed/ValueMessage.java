/*
 * Protobuf-lite message with a single String field, value_. The static block creates and registers
 * the shared default instance before any dynamicMethod call can read it. dynamicMethod then serves
 * initialization status, message info, new instances and builders, the default instance and a
 * lazily made parser.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ValueMessage extends GeneratedMessageBase2 {
    private static final ValueMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0_;
    private String value_ = "";

    static {
        ValueMessage valueMessage = new ValueMessage();
        DEFAULT_INSTANCE = valueMessage;
        GeneratedMessageBase2.registerDefaultInstance(ValueMessage.class, valueMessage);
    }

    // Dispatches the generated-message operations by their ordinal
    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 generatedMessageBase2) {
        switch (i - 1) {
            // Case 0 always reports 1 (initialized), and case 1 returns null, so setting the
            // memoized flag stores nothing.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                ValueMessage valueMessage = DEFAULT_INSTANCE;
                return newMessageInfo(valueMessage, "", objArr);
            case 3:
                return new ValueMessage();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the first caller under the class
                // lock creates one parser from DEFAULT_INSTANCE, and every later caller reuses it.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ValueMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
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
