/*
 * Message with a name and a value string, each setter recording presence in its own bit of
 * bitField; a default instance registered at class load backs builders and the dispatch in
 * dynamicMethod.
 */
package unnamed;

public final class NamedValueMessage extends GeneratedMessageBase2 {
    // Message dispatch keyed by the method index.
    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // Method 1 returns 1, 3 the message info, 4 a new empty message, 5 a builder over the
        // default, 6 the default; 2 or any other number throws NullPointerException.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new NamedValueMessage();
            }
            if (index == 4) {
                return new DelegatingWrapper3(DEFAULT_INSTANCE);
            }
            if (index != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    private static final NamedValueMessage DEFAULT_INSTANCE = new NamedValueMessage();
    private int bitField;
    private String value = "";
    private String name = "";

    static {
        GeneratedMessageBase2.registerDefaultInstance(NamedValueMessage.class, DEFAULT_INSTANCE);
    }

    public static DelegatingWrapper3 newBuilder() {
        return (DelegatingWrapper3) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void setValue(NamedValueMessage namedValueMessage, String str) {
        // Null is rejected before the field or its bit changes.
        str.getClass();
        // Bit 2 marks the value; together with setName's bit 1, setting both gives bitField 3.
        namedValueMessage.bitField |= 2;
        namedValueMessage.value = str;
    }

    public static void setName(NamedValueMessage namedValueMessage, String str) {
        str.getClass();
        namedValueMessage.bitField |= 1;
        namedValueMessage.name = str;
    }
}
