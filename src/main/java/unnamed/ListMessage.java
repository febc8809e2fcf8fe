/*
 * A message holding a name and a list of MeasurementRecord entries. One shared default instance is
 * registered at class load and answers dynamicMethod requests for schema info, new instances and
 * builders.
 */
package unnamed;

public final class ListMessage extends BaseMessage {
	private static final ListMessage DEFAULT_INSTANCE = new ListMessage();
	private int bitField0;
	private String name = "";
	private ListWrapper entries = EmptyLists.EMPTY;

	public static void setName(ListMessage message, String name) {
		message.name = name;
		// Bit 0 of bitField0 records that name has been set.
		message.bitField0 |= 1;
	}

	public static void addEntries(ListMessage message, MeasurementRecord record) {
        ListWrapper wrapper = message.entries;
        // A list that is not mutable is first copied with doubled capacity, or 10 when empty; for
        // example, 4 entries become a copy with room for 8.
        if (!((ProtoListBase) wrapper).mutable) {
            int size = wrapper.size();
            int newCapacity = size != 0 ? size + size : 10;

            message.entries = wrapper.copyWithCapacity(newCapacity);
        }

        message.entries.add(record);
    }

	public static ListMessageBuilder newBuilder() {
		// Passing 5 reaches case 4 after the subtraction, which creates a builder around the
		// default instance.
		return (ListMessageBuilder) ((GeneratedMessageBase2) DEFAULT_INSTANCE.dynamicMethod(5));
	}

	@Override
	public final Object dynamicMethod(int i) {
		switch (i - 1) {
			case 0:
				return (byte) 1;
			case 2:
				return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", MeasurementRecord.class});
			case 3:
				return new ListMessage();
			case 4:
				return new ListMessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}

	static {
		BaseMessage.registerDefaultInstance(ListMessage.class, DEFAULT_INSTANCE);
	}
}
