/*
 * Protobuf-lite message with one optional int, whose presence is tracked in bit 1 of bitField0,
 * and a repeated list of longs. The single default instance is registered when the class loads;
 * newBuilder creates builders from it, and dynamicMethod answers the runtime's requests for new
 * messages, builders, message info and the default instance.
 */
package unnamed;


import java.util.List;

public final class ItemListProto extends GeneratedMessageBase2 {
    private static final ItemListProto DEFAULT_INSTANCE;
    private int bitField0;
    private int value;
    /**
     * Starts as the shared empty immutable list; addAllItems swaps in a mutable copy before the
     * first write.
     */
    private com.google.protobuf.Internal.LongList items = emptyLongList();

    static {
        ItemListProto itemListProto = new ItemListProto();
        DEFAULT_INSTANCE = itemListProto;
        GeneratedMessageBase2.registerDefaultInstance(ItemListProto.class, itemListProto);
    }

    public static ForwardingBase newBuilder() {
        return (ForwardingBase) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasValue() {
        // The bit is set only by setValue, so getValue returns 0 for an unset value and hasValue
        // tells it apart from an explicit 0.
        return (this.bitField0 & 1) != 0;
    }

    public final int getValue() {
        return this.value;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final long getItem(int i) {
        return this.items.getLong(i);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // The codes are offset by one: 1 returns byte 1, 3 message info, 4 a new message, 5 a
        // builder and 6 the default instance; any other code, 2 included, throws
        // NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                ItemListProto itemListProto = DEFAULT_INSTANCE;
                return newMessageInfo(itemListProto, "", objArr);
            case 3:
                return new ItemListProto();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final void setValue(int value) {
        this.bitField0 |= 1;
        this.value = value;
    }

    public final void addAllItems(List values) {
        com.google.protobuf.Internal.LongList list = this.items;
        if (!list.isModifiable()) {
            com.google.protobuf.Internal.LongList packedList = list;
            int i = packedList.size();
            // The copy gets double the current size as capacity; for example, an immutable list of
            // 3 becomes a mutable list with room for 6.
            this.items = packedList.mutableCopyWithCapacity(i + i);
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, this.items);
    }
}
