package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ProtoConfigMessage extends GeneratedMessageLite
{

    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private int bits;
    private String title = "";
    private String subtitle = "";
    private SettingsMessage4 statsField;
    private ProtoDetailHolder detailHolder;

    @Override
    public final Object dispatch(int input) {
        switch (input - 1) {
            case 0:
                return (byte) 1;
            case 2:
            {
                Object[] objArr = {"", "", "", "", ""};
                ProtoConfigMessage m = DEFAULT_INSTANCE;
                return new RawMessageInfo2(m, "", objArr);
            }
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoConfigMessage.class, defaultInstance);
    }
}
