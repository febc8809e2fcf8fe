/*
 * Protobuf-lite message with an int, a long and a bytes field plus a presence bit field;
 * dynamicMethod handles all of its reflective work. The static block creates and registers a
 * single default instance, and the parser is built lazily from it.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class RecordMessage extends GeneratedMessageBase2 {
    private static final RecordMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField;
    private int intValue;
    private long longValue;
    /**
     * Starts as ByteString.EMPTY rather than null.
     */
    private ByteString bytesValue = ByteString.EMPTY;

    static {
        RecordMessage recordMessage = new RecordMessage();
        DEFAULT_INSTANCE = recordMessage;
        GeneratedMessageBase2.registerDefaultInstance(RecordMessage.class, recordMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 view) {
        // Dispatches on the method code shifted down by one, so code 1 reaches case 0.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", FieldVerifiers.VERIFIER, "", ""};
                RecordMessage recordMessage = DEFAULT_INSTANCE;
                return newMessageInfo(recordMessage, "", objects);
            case 3:
                return new RecordMessage();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets readers skip the lock once the
                // parser exists, and the re-read inside the lock stops two threads from creating
                // separate parsers.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RecordMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other code goes to Failures.unsupported; null is returned only if that call
                // returns normally.
                Failures.unsupported(null);
                return null;
        }
    }
}
