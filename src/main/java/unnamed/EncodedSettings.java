/*
 * A protobuf-lite style message with an int count and a byte payload. A single default instance is
 * built and registered when the class loads, and builders, parsing and dispatchMethod all start
 * from it.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.RawMessageInfo;

public final class EncodedSettings extends ProtoInput2 {
    private static final EncodedSettings defaultInstance;
    private int itemCount_;
    private ByteString5 payload_;

    static {
        defaultInstance = new EncodedSettings();
        // The default must be registered before parseFrom or newBuilder run, which is why this
        // happens in the static initializer.
        registerDefaultInstance(EncodedSettings.class, defaultInstance);
    }

    public EncodedSettings() {
        // The payload starts as the empty byte string rather than null, so getPayload on a fresh
        // message is non-null.
        this.payload_ = ByteString5.EMPTY;
    }

    public static ConfigProtoBuilder newBuilder() {
        return (ConfigProtoBuilder) defaultInstance.createBuilder();
    }

    public static EncodedSettings parseFrom(ByteString5 byteString5, EmptyMapSingleton emptyMapSingleton) {
        return (EncodedSettings) ProtoInput2.parsePartialFrom(defaultInstance, byteString5, emptyMapSingleton);
    }

    public static void clearItemCount(EncodedSettings encodedSettings) {
        encodedSettings.itemCount_ = 0;
    }

    public static void setPayload(EncodedSettings encodedSettings, ByteString2 byteString2) {
        encodedSettings.payload_ = byteString2;
    }

    @Override
    public final Object dispatchMethod(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 4) {
            return new ConfigProtoBuilder(defaultInstance);
        }
        if (i2 != 5) {
            switch (i2) {
                case 2:
                    return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
                case 3:
                    return new EncodedSettings();
                default:
                    return null;
            }
        }
        return defaultInstance;
    }

    public final int getItemCount() {
        return this.itemCount_;
    }

    public final ByteString5 getPayload() {
        return this.payload_;
    }
}
