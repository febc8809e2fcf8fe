/*
 * Lite protobuf message with three fields: a string label, an enum mode kept as its number, and a
 * byte-string payload. The static setters write fields directly and refuse null strings and byte
 * strings. parseFrom decodes bytes against the shared default instance and checks initialization
 * before returning. dynamicMethod answers the runtime's requests with message info, new instances,
 * builders or a lazily built parser, and a static block registers the default instance.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;

public final class SettingsMessage7 extends GeneratedMessageBase2 {
    /**
     * Shared empty instance that serves as the prototype for parsing, builders and the
     * message-info request.
     */
    private static final SettingsMessage7 DEFAULT_INSTANCE = new SettingsMessage7();
    /**
     * Declared volatile so the double-checked creation in dynamicMethod publishes a fully built
     * parser to other threads.
     */
    private static volatile Parser PARSER = null;

    private String label_ = "";

    private int mode_;

    private ByteString payload_ = ByteString.EMPTY;

    public static void setMode(SettingsMessage7 settingsMessage7, com.google.crypto.tink.proto.OutputPrefixType mode) {
        // Only the number is stored, which is why getMode may later meet a value with no matching
        // constant.
        settingsMessage7.mode_ = mode.getNumber();
    }

    public static void setLabel(SettingsMessage7 settingsMessage7, String str) {
        // getClass() throws NullPointerException on null, so a null label is refused before the
        // field changes.
        str.getClass();
        settingsMessage7.label_ = str;
    }

    public static void setPayload(SettingsMessage7 settingsMessage7, ByteString defaultConfig2) {
        defaultConfig2.getClass();
        settingsMessage7.payload_ = defaultConfig2;
    }

    public static ForwardingBase newBuilder() {
        return (ForwardingBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage7 parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // parsePartialFrom builds the message without the initialization check, which runs as a
        // separate step before the cast.
        GeneratedMessageBase2 message = GeneratedMessageBase2.parsePartialFrom(DEFAULT_INSTANCE, bArr, bArr.length, extensionRegistry);
        GeneratedMessageBase2.checkMessageInitialized(message);
        return (SettingsMessage7) message;
    }

    public final com.google.crypto.tink.proto.OutputPrefixType getMode() {
        // forNumber returns null for an unknown number, and that case is mapped to UNRECOGNIZED,
        // so this getter never returns null.
        com.google.crypto.tink.proto.OutputPrefixType mode = com.google.crypto.tink.proto.OutputPrefixType.forNumber(this.mode_);
        return mode == null ? com.google.crypto.tink.proto.OutputPrefixType.UNRECOGNIZED : mode;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    public final String getLabel() {
        return this.label_;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 generatedMessageBase) {
        // Request codes arrive offset by one. Case 0 returns 1, case 1 returns null, and cases 2
        // to 6 return the message info, a new instance, a builder, the default instance and the
        // parser.
        switch ((i - 1)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                SettingsMessage7 settingsMessage7 = DEFAULT_INSTANCE;
                return newMessageInfo(settingsMessage7, "", objArr);
            case 3:
                return new SettingsMessage7();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This read is a fast path without the lock. The second read inside the lock stops
                // two threads from each creating and storing a parser.
                Parser messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                synchronized (SettingsMessage7.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            default:
                // Any code outside 0 to 6 goes to ErrorHelper.unsupported, and the null return is
                // reached only if that call comes back normally.
                ErrorHelper.unsupported();
                return null;
        }
    }

    static {
        // Registering at class load lets the base class look up the default instance by class.
        GeneratedMessageBase2.registerDefaultInstance(SettingsMessage7.class, DEFAULT_INSTANCE);
    }
}
