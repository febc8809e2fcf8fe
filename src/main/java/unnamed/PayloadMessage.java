/*
 * Lite protobuf message with an int flags field and a bytes payload. A default instance is
 * registered with ProtoInput2 when the class loads. dynamicMethod answers the runtime's requests
 * for the default instance, new instances, builders and schema info. Static helpers clear the
 * flags, set the payload and parse a message from bytes.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.RawMessageInfo;

public final class PayloadMessage extends ProtoInput2 {

    private static final PayloadMessage DEFAULT_INSTANCE;
    private int flags;
    private ProtoBytes payload;

    static {
        PayloadMessage payload = new PayloadMessage();

        ProtoInput2.registerDefaultInstance(PayloadMessage.class, payload);
        DEFAULT_INSTANCE = payload;
    }

    public PayloadMessage() {
        // The payload starts as the shared empty bytes, so getPayload does not return null on a
        // new message.
        this.payload = ProtoBytes.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method codes start at 1. For example, code 4 returns a fresh instance and code 6 returns
        // the default instance.
        switch (method - 1) {
            case 0:
                // Returns the memoized initialization state 1, meaning the message is always
                // initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PayloadMessage();
            case 4:
                return new ReaderConfigView(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ReaderConfigView newBuilder() {
        // Builders are created from the default instance, so each one starts with default field
        // values.
        return (ReaderConfigView) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getFlags() {
        return flags;
    }

    public final ProtoBytes getPayload() {
        return payload;
    }

    public static void clearFlags(PayloadMessage payloadMessage) {
        payloadMessage.flags = 0;
    }

    public static void setPayload(PayloadMessage payloadMessage, LiteralProtoBytes value) {
        payloadMessage.payload = value;
    }

    public static PayloadMessage parseFrom(ProtoBytes data, EmptyMapSingleton extensionRegistry) {
        return (PayloadMessage) ProtoInput2.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

}
