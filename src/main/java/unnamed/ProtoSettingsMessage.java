/*
 * Protocol-buffers-lite message with one bytes field, settings, which starts as ByteString.EMPTY.
 * The static block registers the shared default instance so the base class can find it by class.
 * newBuilder, parser and parseFrom all start from that instance, and dynamicMethod answers the
 * base class's per-operation requests.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;


public final class ProtoSettingsMessage extends GeneratedMessageBase2 {
    private static volatile Parser PARSER;
    private static final ProtoSettingsMessage DEFAULT_INSTANCE = new ProtoSettingsMessage();
    private int bitField0_;
    private ByteString settings_ = ByteString.EMPTY;

    static {
        GeneratedMessageBase2.registerDefaultInstance(ProtoSettingsMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Writes the field on the given message in place, with no copy or null check.
     */
    public static void setSettings(ProtoSettingsMessage protoSettingsMessage, com.google.protobuf.ByteString byteString) {
        protoSettingsMessage.settings_ = byteString;
    }

    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ProtoSettingsMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoSettingsMessage) GeneratedMessageBase2.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public final int getBitField0_() {
        return this.bitField0_;
    }

    public final ByteString getSettings() {
        return this.settings_;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 generatedMessageLite) {
        // The selector is shifted by one, so selector 1 lands on case 0. Case 0 answers byte 1,
        // the lite runtime's value for an initialized message. Unknown selectors go to
        // Failures.unsupported.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the lock is taken only while the
                // parser is still null, and the recheck inside it stops two threads from each
                // installing one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoSettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Failures.unsupported(null);
                return null;
        }
    }
}
