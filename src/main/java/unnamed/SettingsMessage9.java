/*
 * Protobuf-lite message with a presence bit field, a repeated entry list, a string label and a
 * boolean. The static block registers a single default instance, and dynamicMethod serves that
 * instance, new instances, builders and message info by operation number.
 */
package unnamed;

// Protobuf-lite message with a presence bit field, a repeated list, a string and a boolean.
public final class SettingsMessage9 extends GeneratedMessageBase2 {
    private static final SettingsMessage9 DEFAULT_INSTANCE;
    private int bitField0;
    private String label;
    private boolean enabled;
    private ProtoList2 entries;

    static {
        // Registration happens once at class load, before any caller can read DEFAULT_INSTANCE.
        SettingsMessage9 settingsMessage9 = new SettingsMessage9();
        DEFAULT_INSTANCE = settingsMessage9;
        GeneratedMessageBase2.registerDefaultInstance(SettingsMessage9.class, settingsMessage9);
    }

    public SettingsMessage9() {
        // A new message starts with the shared empty list and an empty label rather than null.
        ProtoList2 arrayProtoList = ArrayProtoList.EMPTY;
        this.entries = arrayProtoList;
        this.label = "";
    }

    public static SettingsMessage9 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sets presence bit 2 before the value, so the field reads as present even when z is false.
     */
    public static void setEnabled(SettingsMessage9 settingsMessage9, boolean z) {
        settingsMessage9.bitField0 |= 2;
        settingsMessage9.enabled = z;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // Shifting by one maps i to cases: i = 1 gives byte 1, i = 3 message info, i = 4 a new
        // message, i = 5 a builder and i = 6 the default instance.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", "", SettingsEntry.class, "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage9();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other i, including 2, reaches this line, and throwing null raises a
                // NullPointerException.
                throw null;
        }
    }
}
