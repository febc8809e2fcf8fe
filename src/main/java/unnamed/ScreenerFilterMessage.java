/*
 * Protocol-buffer lite message holding an optional page size, a list of ProtoMessage7 items, a
 * list of ComplimentaryWidgetMessage results and two flags. Its default instance is registered
 * once when the class loads. dynamicMethod answers the generic runtime's requests for schema info,
 * new instances, builders and the default instance. Bit 1 of bitField0 records whether the page
 * size was set.
 */
package unnamed;


import java.util.List;

public final class ScreenerFilterMessage extends GeneratedMessageBase2 {
    private static final ScreenerFilterMessage DEFAULT_INSTANCE = new ScreenerFilterMessage();
    private int bitField0;
    private com.google.protobuf.Internal.ProtobufList items;
    private int pageSize;
    /**
     * Both lists start as the same immutable empty list; the setters below swap in a mutable copy
     * before writing, so they never write into the shared one.
     */
    private com.google.protobuf.Internal.ProtobufList results = items = emptyProtobufList();
    private boolean visible;
    private boolean enabled;

    static {
        GeneratedMessageBase2.register(ScreenerFilterMessage.class, DEFAULT_INSTANCE);
    }

    public final boolean hasPageSize() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final List getItemsList() {
        // The stored list itself is returned, not a copy.
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final ProtoMessage7 getItems(int index) {
        return (ProtoMessage7) this.items.get(index);
    }

    public final com.google.protobuf.Internal.ProtobufList getResultsList() {
        return this.results;
    }

    public final int getResultsCount() {
        return this.results.size();
    }

    public final ComplimentaryWidgetMessage getResults(int index) {
        return (ComplimentaryWidgetMessage) this.results.get(index);
    }

    public final void setItems(int index, ProtoMessage7 value) {
        com.google.protobuf.Internal.ProtobufList protoList = this.items;
        // Copy-on-write: an immutable list is replaced by a mutable copy with double capacity, so
        // size 3 gives room for 6. The index must already exist, because set replaces an element
        // rather than appending one.
        if (!((ImmutableFlag) protoList).mutable) {
            int size2 = protoList.size();
            this.items = protoList.mutableCopyWithCapacity(size2 + size2);
        }
        this.items.set(index, value);
    }

    public final void setResults(int index, ComplimentaryWidgetMessage value) {
        com.google.protobuf.Internal.ProtobufList protoList = this.results;
        if (!((ImmutableFlag) protoList).mutable) {
            int size2 = protoList.size();
            this.results = protoList.mutableCopyWithCapacity(size2 + size2);
        }
        this.results.set(index, value);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // The request code is shifted down by one: 1 returns byte 1, 3 the message info, 4 a new
        // message, 5 a builder around the default instance and 6 the default itself. Anything
        // else, 2 included, reaches throw null and raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[8];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = ProtoMessage7.class;
                objArr[4] = "";
                objArr[5] = ComplimentaryWidgetMessage.class;
                objArr[6] = "";
                objArr[7] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ScreenerFilterMessage();
            case 4:
                return new SecondaryDelegate2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
