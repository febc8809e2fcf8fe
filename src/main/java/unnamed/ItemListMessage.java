/*
 * A protobuf-lite message that holds one repeated list of SessionOptionsProto entries. A single
 * default instance is built and registered when the class loads; newBuilder starts from it.
 * dynamicMethod answers the runtime's requests for initialization state, message info, new
 * instances, builders, the default and the parser, which is created once on demand. addItems
 * appends to the list, copying it first if it cannot be modified.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemListMessage extends GeneratedMessageBase2 {
    public static final int FIELD_NUMBER = 1;
    private static final ItemListMessage DEFAULT_INSTANCE;
    private static volatile Parser parser;
    private com.google.protobuf.Internal.ProtobufList items = emptyProtobufList();

    public static void addItems(ItemListMessage itemListMessage, SessionOptionsProto sessionOptionsProto) {
        // getClass forces a NullPointerException on a null message before the list is touched.
        itemListMessage.getClass();
        com.google.protobuf.Internal.ProtobufList sliceableList = itemListMessage.items;
        // The initial empty list cannot be modified, so the first add swaps in a mutable copy
        // owned by this message.
        if (!sliceableList.isModifiable()) {
            itemListMessage.items = mutableCopy(sliceableList);
        }
        itemListMessage.items.add(sessionOptionsProto);
    }

    public static ForwardingBase newBuilder() {
        return (ForwardingBase) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        ItemListMessage instance = new ItemListMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase2.registerDefaultInstance(ItemListMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 other) {
        // Request codes start at 1 and are shifted to zero-based cases; case 0 reports the message
        // as always initialized.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", SessionOptionsProto.class});
            case 3:
                return new ItemListMessage();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field ensures only one parser is stored,
                // even when several threads make the first call at once.
                Parser result = parser;
                if (result == null) {
                    synchronized (ItemListMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                // Any other code goes to Failures.unsupported.
                Failures.unsupported(null);
                return null;
        }
    }
}
