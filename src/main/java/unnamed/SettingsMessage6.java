/*
 * Message type with two string fields and four int fields, where each setter records presence in
 * bitField. Static setters write to a given instance, and newBuilder creates a builder from the
 * shared default instance. dynamicMethod answers the base class's numbered requests with a
 * constant byte, message info, new instances, builders or the default instance.
 */
package unnamed;

public final class SettingsMessage6 extends GeneratedMessageBase2 {
    /**
     * Presence bits: 0x1 code, 0x2 name, 0x4 kind, 0x8 label, 0x10 count, 0x20 index.
     */
    private int bitField;
    private int kind;
    private int code;
    private String name;
    private String label;
    private int count;
    private int index;
    private static final SettingsMessage6 DEFAULT_INSTANCE;


    public SettingsMessage6() {
        // Strings start empty rather than null.
        name = "";
        label = "";
    }

    public static SettingsMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCode(SettingsMessage6 settingsMessage, int value) {
        settingsMessage.bitField |= 0x1;
        settingsMessage.code = value;
    }

    public static void setName(SettingsMessage6 settingsMessage, String value) {
        // getClass() throws NullPointerException on null, so a null name is rejected before any
        // bit is set; setLabel has no such check.
        value.getClass();
        settingsMessage.bitField |= 0x2;
        settingsMessage.name = value;
    }

    public static void setKind(SettingsMessage6 settingsMessage, int value) {
        // Stores the value after MathUtil.normalize, then marks bit 0x4.
        settingsMessage.kind = MathUtil.normalize(value);
        settingsMessage.bitField |= 0x4;
    }

    public static void setLabel(SettingsMessage6 settingsMessage, String value) {
        settingsMessage.bitField |= 0x8;
        settingsMessage.label = value;
    }

    public static void setCount(SettingsMessage6 settingsMessage, int value) {
        settingsMessage.bitField |= 0x10;
        settingsMessage.count = value;
    }

    public static void clearIndex(SettingsMessage6 settingsMessage) {
        // Marks index as present and stores 0.
        settingsMessage.bitField |= 0x20;
        settingsMessage.index = 0;
    }

    public static ForwardingBase newBuilder() {
        return (ForwardingBase) DEFAULT_INSTANCE.createBuilder();
    }


    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // Cases are keyed on method minus one: 1 gives the byte 1, 3 the message info, 4 a new
        // message, 5 a new builder and 6 the default instance. A value of 2, or any other value,
        // ends in throw null, which raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[8];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = ProtoFieldInfo.VERIFIER;
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objArr
                );
            case 3:
                return new SettingsMessage6();
            case 4:
                return new ForwardingBase();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        // Registers the default instance under this class with the base class when the class
        // loads.
        DEFAULT_INSTANCE = new SettingsMessage6();
        GeneratedMessageBase2.registerDefaultInstance(SettingsMessage6.class, DEFAULT_INSTANCE);
    }
}
