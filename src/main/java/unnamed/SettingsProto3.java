/*
 * Lite protobuf message with four byte-string fields, each with a presence bit in bitField0; its
 * default instance is registered at class load. Messages come from parseFrom or newBuilder. The
 * static setters write a field and its bit. dynamicMethod serves the runtime's schema, instance,
 * builder and default-instance requests.
 */
package unnamed;


public final class SettingsProto3 extends GeneratedMessageBase2 {
    private static final SettingsProto3 DEFAULT_INSTANCE;
    private int bitField0;
    private com.google.protobuf.ByteString first;
    private com.google.protobuf.ByteString fourth;
    private com.google.protobuf.ByteString second;
    private com.google.protobuf.ByteString third;

    static {
        SettingsProto3 settingsProto3 = new SettingsProto3();
        DEFAULT_INSTANCE = settingsProto3;
        GeneratedMessageBase2.registerDefaultInstance(SettingsProto3.class, settingsProto3);
    }

    /**
     * All four fields start as the empty ByteString, so a fresh message's getters return a
     * non-null value.
     */
    public SettingsProto3() {
        com.google.protobuf.ByteString empty = com.google.protobuf.ByteString.EMPTY;
        this.first = empty;
        this.second = empty;
        this.third = empty;
        this.fourth = empty;
    }

    public static ForwardingBase newBuilder() {
        // The builder is created from the registered default instance.
        return (ForwardingBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsProto3 parseFrom(byte[] bArr, ExtensionRegistryLite2 registry) throws ProtocolParseException {
        // Parses the bytes against this message's schema with the given extension registry.
        // Malformed input raises ProtocolParseException.
        return (SettingsProto3) GeneratedMessageBase2.parsePartial(DEFAULT_INSTANCE, bArr, registry);
    }

    public static void setFirst(SettingsProto3 settingsProto3, com.google.protobuf.ByteString value) {
        // Presence bits: 1 first, 2 second, 4 third and 8 fourth. For example, setting second then
        // fourth gives bitField0 = 2 | 8 = 10.
        settingsProto3.bitField0 |= 1;
        settingsProto3.first = value;
    }

    public static void setSecond(SettingsProto3 settingsProto3, com.google.protobuf.ByteString value) {
        settingsProto3.bitField0 |= 2;
        settingsProto3.second = value;
    }

    public static void setThird(SettingsProto3 settingsProto3, com.google.protobuf.ByteString value) {
        settingsProto3.bitField0 |= 4;
        settingsProto3.third = value;
    }

    public static void setFourth(SettingsProto3 settingsProto3, com.google.protobuf.ByteString value) {
        settingsProto3.bitField0 |= 8;
        settingsProto3.fourth = value;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // The selector is shifted by one. 0 gives 1 (initialized), 2 the schema, 3 a new message,
        // 4 a builder and 5 the default instance; any other selector returns null.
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
                    return new ForwardingBase(DEFAULT_INSTANCE);
                }
                return new SettingsProto3();
            } else {
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            }
        } else {
            return (byte) 1;
        }
    }

    public final com.google.protobuf.ByteString getFirst() {
        return this.first;
    }

    public final com.google.protobuf.ByteString getFourth() {
        return this.fourth;
    }

    public final com.google.protobuf.ByteString getSecond() {
        return this.second;
    }

    public final com.google.protobuf.ByteString getThird() {
        return this.third;
    }
}
