package unnamed;

import androidx.datastore.preferences.protobuf.MessageInfoFactory;

import java.util.List;

public final class ItemListProto extends ProtoMessageBase2 {
    private static final ItemListProto DEFAULT_INSTANCE;
    private int bitField0;
    private int value;
    private ProtoLongList items = PackedLongList.EMPTY;

    static {
        ItemListProto itemListProto = new ItemListProto();
        DEFAULT_INSTANCE = itemListProto;
        ProtoMessageBase2.registerDefaultInstance(ItemListProto.class, itemListProto);
    }

    public static ItemListProtoBuilder newBuilder() {
        return (ItemListProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasValue() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getValue() {
        return this.value;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return ((PackedLongList) this.items).size();
    }

    public final long getItem(int i) {
        return ((PackedLongList) this.items).getLong(i);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                ItemListProto itemListProto = DEFAULT_INSTANCE;
                return new MessageInfoFactory(itemListProto, "", objArr);
            case 3:
                return new ItemListProto();
            case 4:
                return new ItemListProtoBuilder(DEFAULT_INSTANCE);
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
        ProtoLongList list = this.items;
        if (!((ImmutableFlag) list).isMutable) {
            PackedLongList packedList = (PackedLongList) list;
            int i = packedList.count;
            this.items = packedList.mutableCopy(i + i);
        }
        ProtoCollections.addAll(values, this.items);
    }
}
