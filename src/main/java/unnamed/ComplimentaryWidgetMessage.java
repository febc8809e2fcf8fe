/*
 * Protobuf-lite message holding a title, a count, flags, a config message and a repeated list of
 * ProtoInfoMessage items. Optional fields are tracked in presenceBits: bit 1 for count, 2 for
 * title, 8 for config and 0x40 for an extra field. dynamicMethod is the single entry point through
 * which the base class asks for schema info, new instances, builders and the shared default
 * instance. Getters return stored values without copying.
 */
package unnamed;


import java.util.List;

public final class ComplimentaryWidgetMessage extends GeneratedMessageBase2 {

    private static final ComplimentaryWidgetMessage DEFAULT_INSTANCE;
    private int presenceBits;
    private boolean pinned;
    private String title = "";
    private int count;
    private boolean hidden;
    private boolean ready;
    private boolean enabled;
    private ReportRequest config;
    private com.google.protobuf.Internal.ProtobufList items = emptyProtobufList();

    public static DelegatingWrapper2 newBuilder() {
        return (DelegatingWrapper2) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // One default instance is created and registered with the base class; newBuilder and
        // dynamicMethod all hand out or build from this same object.
        ComplimentaryWidgetMessage complimentaryWidgetMessage = new ComplimentaryWidgetMessage();
        DEFAULT_INSTANCE = complimentaryWidgetMessage;
        GeneratedMessageBase2.registerDefaultInstance(ComplimentaryWidgetMessage.class, complimentaryWidgetMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // The requested operation is shifted down by one before dispatch. Any value not matched
        // below, such as 2, reaches the default branch, where throwing null raises
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ProtoInfoMessage.class, "", "", "", "", ""};
                ComplimentaryWidgetMessage complimentaryWidgetMessage = DEFAULT_INSTANCE;
                return newMessageInfo(complimentaryWidgetMessage, "", objArr);
            case 3:
                return new ComplimentaryWidgetMessage();
            case 4:
                return new DelegatingWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Reaching this line means an unsupported operation was requested; throw null
                // raises NullPointerException.
                throw null;
        }
    }

    public final boolean hasCount() {
        // Presence comes from bit 1, not from the value, so a count that was explicitly set to 0
        // still reports true here.
        return (this.presenceBits & 1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final ProtoInfoMessage getItem(int i) {
        return (ProtoInfoMessage) this.items.get(i);
    }

    public final boolean hasConfig() {
        return (this.presenceBits & 8) != 0;
    }

    public final ReportRequest getConfig() {
        ReportRequest reportRequest = this.config;
        // An unset config never yields null; callers get the shared default ReportRequest instead.
        return reportRequest == null ? ReportRequest.getDefaultInstance() : reportRequest;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    public final boolean hasExtra() {
        return (this.presenceBits & 0x40) != 0;
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    public final void setTitle(String str) {
        // Bit 2 records that the title was set, even when the new value equals the empty default.
        this.presenceBits |= 2;
        this.title = str;
    }

    public final void setItem(int i, ProtoInfoMessage protoInfoMessage) {
        com.google.protobuf.Internal.ProtobufList protoList = this.items;
        // Copy into a larger mutable list before writing to an immutable one
        if (!protoList.isModifiable()) {
            int size = protoList.size();
            // Capacity doubles the current size; for example, 3 items give room for 6. The copy
            // replaces the field, so later writes go to the mutable list.
            this.items = protoList.mutableCopyWithCapacity(size + size);
        }
        // The index must already exist (0 to size minus 1); set does not grow the list, and an
        // index out of range throws IndexOutOfBoundsException.
        this.items.set(i, protoInfoMessage);
    }
}
