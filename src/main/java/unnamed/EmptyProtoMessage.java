package unnamed;

public final class EmptyProtoMessage extends GeneratedMessageBase2 {
	private static final EmptyProtoMessage DEFAULT_INSTANCE = new EmptyProtoMessage();

	@Override
	public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", (Object[]) null);
			case 3:
				return new EmptyProtoMessage();
			case 4:
				return new LegacyWrapper(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				throw null;
		}
	}

	static {
		registerDefaultInstance(EmptyProtoMessage.class, DEFAULT_INSTANCE);
	}

	public static EmptyProtoMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
}
