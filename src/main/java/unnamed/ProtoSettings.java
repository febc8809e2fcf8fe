/*
 * A protobuf-lite style message with five private scalar fields; its runtime operations go through
 * dispatchMethod by numeric code, and one default instance is registered when the class loads.
 */
package unnamed;

public final class ProtoSettings extends ProtoLiteMessage {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int id_;
    private int type_;
    private int flags_;
    private boolean enabled_;
    private boolean visible_;

    static {
        ProtoSettings defaultInstance = new ProtoSettings();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLiteMessage.registerDefaultInstance(ProtoSettings.class, defaultInstance);
    }

    @Override
    public final Object dispatchMethod(int i) {
        // Codes shift by one: 1 yields byte 1, 3 the message info, 4 a new instance, 5 an accessor
        // and 6 the shared default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", CacheKeyType.VERIFIER, "", ResourceHelper.elevenKind, "", ""});
            case 3:
                return new ProtoSettings();
            case 4:
                return new ProtoAccessor(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
