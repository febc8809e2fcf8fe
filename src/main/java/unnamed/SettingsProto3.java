package unnamed;

import androidx.datastore.preferences.protobuf.RawMessageInfo;

public final class SettingsProto3 extends GeneratedMessageLite2 {
    private static final SettingsProto3 DEFAULT_INSTANCE;
    private int bitField0;
    private ImmutableBytes first;
    private ImmutableBytes fourth;
    private ImmutableBytes second;
    private ImmutableBytes third;

    static {
        SettingsProto3 settingsProto3 = new SettingsProto3();
        DEFAULT_INSTANCE = settingsProto3;
        GeneratedMessageLite2.registerDefaultInstance(SettingsProto3.class, settingsProto3);
    }

    public SettingsProto3() {
        LiteralBytes empty = ImmutableBytes.EMPTY;
        this.first = empty;
        this.second = empty;
        this.third = empty;
        this.fourth = empty;
    }

    public static SettingsProto3Builder newBuilder() {
        return (SettingsProto3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsProto3 parseFrom(byte[] bArr, ExtensionRegistryLite2 registry) throws ProtocolParseException {
        return (SettingsProto3) GeneratedMessageLite2.parsePartial(DEFAULT_INSTANCE, bArr, registry);
    }

    public static void setFirst(SettingsProto3 settingsProto3, LiteralBytes value) {
        settingsProto3.bitField0 |= 1;
        settingsProto3.first = value;
    }

    public static void setSecond(SettingsProto3 settingsProto3, LiteralBytes value) {
        settingsProto3.bitField0 |= 2;
        settingsProto3.second = value;
    }

    public static void setThird(SettingsProto3 settingsProto3, LiteralBytes value) {
        settingsProto3.bitField0 |= 4;
        settingsProto3.third = value;
    }

    public static void setFourth(SettingsProto3 settingsProto3, LiteralBytes value) {
        settingsProto3.bitField0 |= 8;
        settingsProto3.fourth = value;
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SettingsProto3Builder(DEFAULT_INSTANCE);
                }
                return new SettingsProto3();
            } else {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            }
        } else {
            return (byte) 1;
        }
    }

    public final ImmutableBytes getFirst() {
        return this.first;
    }

    public final ImmutableBytes getFourth() {
        return this.fourth;
    }

    public final ImmutableBytes getSecond() {
        return this.second;
    }

    public final ImmutableBytes getThird() {
        return this.third;
    }
}
