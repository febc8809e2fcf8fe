/*
 * Lite message with two string fields, key and value, both starting empty; its default instance is
 * registered with the base class when the class loads.
 */
package unnamed;


public final class KeyValueMessage extends GeneratedMessageBase2 {
    private static final KeyValueMessage DEFAULT_INSTANCE = new KeyValueMessage();
    private int bitField0_;
    private String key_ = "";
    private String value_ = "";

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // Dispatches on i minus 1: 0 returns 1, 2 builds the message info, 3 a new instance, 4 a
        // wrapper around the default, 5 the default. Any other code, including 1, throws
        // NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new KeyValueMessage();
            case 4:
                return new WrappedStreamException(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageBase2.registerDefault(KeyValueMessage.class, DEFAULT_INSTANCE);
    }

    public final String getKey() {
        return this.key_;
    }
}
