/*
 * Message type with a settings value, metadata, a status and a presence bit field, whose single
 * default instance is created and registered when the class loads.
 */
package unnamed;


public final class SettingsMessage8 extends GeneratedMessageBase2 {
    private static final SettingsMessage8 DEFAULT_INSTANCE;
    private int bitField;
    private SettingsValue settings;
    private ProtoMessage24 metadata;
    private int status;

    static {
        SettingsMessage8 settingsMessage8 = new SettingsMessage8();
        DEFAULT_INSTANCE = settingsMessage8;
        GeneratedMessageBase2.registerDefaultInstance(SettingsMessage8.class, settingsMessage8);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // The argument is shifted down by one: 1 returns 1, 3 builds message info from the default
        // instance and field table, 4 a new empty message, 5 a ChildHolderWrapper over the default
        // instance, 6 the default instance itself; any other value throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ScaleCalculator.verifier, ""};
                SettingsMessage8 defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(
                        defaultInstance,
                        "",
                        objArr);
            case 3:
                return new SettingsMessage8();
            case 4:
                return new ChildHolderWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
