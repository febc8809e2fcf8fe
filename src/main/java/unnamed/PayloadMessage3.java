package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

public final class PayloadMessage3 extends GeneratedMessageBase2 {
    private static final PayloadMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private DefaultConfig2 payload_ = DefaultConfig2.EMPTY;

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setPayload(PayloadMessage3 shareData, ByteString3 proto) {
        shareData.payload_ = proto;
    }

    public static WrappedErrorHandler newBuilder() {
        return (WrappedErrorHandler) DEFAULT_INSTANCE.createBuilder();
    }

    public static PayloadMessage3 parseFrom(DefaultConfig2 data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (PayloadMessage3) GeneratedMessageBase2.parsePartialFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 message) {
        switch (StringUtils.classify(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoMessageInfo(
                        DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PayloadMessage3();
            case 4:
                return new WrappedErrorHandler(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser lazyParser = PARSER;
                if (lazyParser == null) {
                    synchronized (PayloadMessage3.class) {
                        lazyParser = PARSER;
                        if (lazyParser == null) {
                            lazyParser = new LazyParser();
                            PARSER = lazyParser;
                        }
                    }
                }
                return lazyParser;
            default:
                ErrorHelper.unsupported();
                return null;
        }
    }

    static {
        PayloadMessage3 shareData = new PayloadMessage3();
        DEFAULT_INSTANCE = shareData;
        GeneratedMessageBase2.registerDefaultInstance(PayloadMessage3.class, shareData);
    }

    public final DefaultConfig2 getPayload() {
        return this.payload_;
    }

    public final int getBitField0() {
        return this.bitField0_;
    }
}
