package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.RawMessageInfo;

public final class SettingsMessage8 extends GeneratedMessageLite {
    private static final SettingsMessage8 DEFAULT_INSTANCE;
    private int bitField;
    private SettingsValue settings;
    private ProtoMessage24 metadata;
    private int status;

    static {
        SettingsMessage8 settingsMessage8 = new SettingsMessage8();
        DEFAULT_INSTANCE = settingsMessage8;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage8.class, settingsMessage8);
    }

    @Override
    public final Object f(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ScaleCalculator.verifier, ""};
                SettingsMessage8 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(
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
