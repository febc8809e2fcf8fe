package unnamed;


import java.util.ArrayList;
import java.util.List;

/**
 * Protocol buffer message holding a list of {@link ItemMessage} items
 * together with an optional title and subtitle.
 */
public final class ItemListMessage3 extends GeneratedMessageBase2 {
    /**
     * The shared default instance, registered with the base class.
     */
    private static final ItemListMessage3 DEFAULT_INSTANCE;

    /**
     * The items of this message.
     */
    private com.google.protobuf.Internal.ProtobufList items;

    /**
     * Bit mask of the optional fields that are set: bit 0 for the title,
     * bit 1 for the subtitle.
     */
    private int presenceBits;

    private int bitField1;

    /**
     * The title; empty when not set.
     */
    private String title;

    private String subtitle;

    static {
        DEFAULT_INSTANCE = new ItemListMessage3();
        GeneratedMessageBase2.registerDefaultInstance(ItemListMessage3.class, DEFAULT_INSTANCE);
    }

    /**
     * Creates an instance with no items and empty title and subtitle.
     */
    public ItemListMessage3() {
        items = emptyProtobufList();
        title = "";
        subtitle = "";
    }

    /**
     * Creates a new builder for {@link ItemListMessage3} objects.
     *
     * @return a new {@link ForwardingBase}.
     */
    public static ForwardingBase newBuilder() {
        return (ForwardingBase) DEFAULT_INSTANCE.createBuilderInstance();
    }

    /**
     * Creates a new builder pre-filled with the data of an existing message.
     *
     * @param message The message whose data is copied into the builder.
     * @return a new {@link ForwardingBase} holding the data of {@code message}.
     */
    public static ForwardingBase newBuilderFrom(ItemListMessage3 message) {
        ForwardingBase builderInstance = DEFAULT_INSTANCE.createBuilderInstance();
        builderInstance.mergeFrom(message);
        return (ForwardingBase) builderInstance;
    }

    /**
     * Resets the items to the shared empty list.
     */
    public final void clearItems() {
        this.items = emptyProtobufList();
    }

    /**
     * Sets the title.
     *
     * @param title The new title. Must not be null.
     */
    public final void setTitle(String title) {
        title.getClass();
        this.presenceBits |= 1;
        this.title = title;
    }

    /**
     * Sets the subtitle.
     *
     * @param subtitle The subtitle to set. Must not be null.
     */
    public final void setSubtitle(String subtitle) {
        subtitle.getClass();
        this.presenceBits |= 2;
        this.subtitle = subtitle;
    }

    /**
     * Ensures the {@code items} list is mutable, replacing it with a mutable copy
     * of twice its size when it is not.
     */
    public final void ensureItemsIsMutable() {
        com.google.protobuf.Internal.ProtobufList protoList = this.items;
        if (!protoList.isModifiable()) {
            int size = protoList.size();
            this.items = protoList.mutableCopyWithCapacity(size + size);
        }
    }

    /**
     * Dispatches on the given method number: 1 returns the initialized marker,
     * 3 the message info, 4 a new instance, 5 a new builder and 6 the default
     * instance; any other value throws.
     */
    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        int iOrdinal = i - 1;
        if (iOrdinal == 0) {
            return (byte) 1;
        }
        if (iOrdinal != 2) {
            if (iOrdinal != 3) {
                if (iOrdinal == 4) {
                    return new ForwardingBase(DEFAULT_INSTANCE);
                }
                if (iOrdinal == 5) {
                    return DEFAULT_INSTANCE;
                }
                throw null;
            }
            return new ItemListMessage3();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemMessage.class, "", "", "", FieldInfoDefault.FIELD_INFO});
    }

    /**
     * Returns the items.
     *
     * @return the list of {@link ItemMessage} items.
     */
    public final List getItemsList() {
        return this.items;
    }

    /**
     * Retrieves the number of items.
     *
     * @return the size of the current collection of items.
     */
    public final int getItemsCount() {
        return this.items.size();
    }

    /**
     * Retrieves the item at the specified index.
     *
     * @param i The index of the item to retrieve.
     * @return The {@link ItemMessage} at the specified index.
     */
    public final ItemMessage getItems(int i) {
        return (ItemMessage) this.items.get(i);
    }

    /**
     * Checks whether the title field is set.
     *
     * @return {@code true} if the title field is present;
     *         otherwise, {@code false}.
     */
    public final boolean hasTitle() {
        return (this.presenceBits & 1) != 0;
    }

    /**
     * Retrieves the title.
     *
     * @return the title, or an empty string if none is set.
     */
    public final String getTitle() {
        return this.title;
    }

    /**
     * Checks whether the subtitle field is set.
     *
     * @return {@code true} if the subtitle is set, {@code false} otherwise.
     */
    public final boolean hasSubtitle() {
        return (this.presenceBits & 2) != 0;
    }

    /**
     * Retrieves the subtitle.
     *
     * @return the subtitle, or an empty string if none is set.
     */
    public final String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Sets an item at the specified index.
     *
     * @param i The index at which the item is set.
     * @param value The {@link ItemMessage} to set at the specified index.
     */
    public final void setItems(int i, ItemMessage value) {
        ensureItemsIsMutable();
        this.items.set(i, value);
    }

    /**
     * Adds the specified {@link ItemMessage} to the items.
     *
     * @param value The {@link ItemMessage} instance to add.
     */
    public final void addItems(ItemMessage value) {
        ensureItemsIsMutable();
        this.items.add(value);
    }

    /**
     * Adds all the given {@link ItemMessage} elements to the items.
     *
     * @param values the elements to be added.
     */
    public final void addAllItems(ArrayList values) {
        ensureItemsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.items);
    }
}
