/*
 * Protobuf-lite message holding a repeated list of ConfigProto2 items alongside config and level
 * fields; its reflective operations all go through dynamicMethod. builder starts from the shared
 * default instance, and addItem appends to a given message's list in place.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemListMessage4 extends GeneratedMessageBase2 {

    /**
     * Volatile so the double-checked locking in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser PARSER;
    private static final ItemListMessage4 DEFAULT_INSTANCE = new ItemListMessage4();

    private int bitField;
    private ConfigMessage7 config;
    private int level;
    /**
     * Starts at 2; dynamicMethod returns it for operation 1 and sets it to 0 or 1 for operation 2.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared empty list, which addItem replaces with a mutable copy before its first
     * add.
     */
    private com.google.protobuf.Internal.ProtobufList items = emptyProtobufList();
    private ByteString unknownFields = ByteString.EMPTY;
    private ByteString extraData = unknownFields;

    static {
        GeneratedMessageBase2.registerDefaultInstance(
                ItemListMessage4.class, DEFAULT_INSTANCE);
    }

    public static SimpleHeaderAdapter builder() {
        return (SimpleHeaderAdapter)
                DEFAULT_INSTANCE.createBuilder();
    }

    public static void addItem(ItemListMessage4 message, ConfigProto2 value) {
        com.google.protobuf.Internal.ProtobufList internalList = message.items;
        // Copy on write: an unmodifiable list, such as the initial empty one, is swapped for a
        // mutable copy before adding.
        if (!internalList.isModifiable()) {
            message.items = mutableCopy(internalList);
        }
        message.items.add(value);
    }

    @Override
    public final Object dynamicMethod(
            int method, GeneratedMessageBase2 arg) {
        // Operation numbers are one-based, so method 1 maps to case 0; any number outside 1 to 7
        // goes to Failures.unsupported.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // A null argument records 0, anything else records 1.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        ConfigProto2.class,
                        "",
                        "",
                        "",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ItemListMessage4();
            case 4:
                return new SimpleHeaderAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser defaultInstanceParser = PARSER;
                // Double-checked locking: the parser is built at most once under the class lock
                // and then reused.
                if (defaultInstanceParser == null) {
                    synchronized (ItemListMessage4.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            }
            default:
                Failures.unsupported(null);
                return null;
        }
    }
}
