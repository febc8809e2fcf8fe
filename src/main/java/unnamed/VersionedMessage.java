/*
 * A protobuf-style message with three fields: an int of flags, an optional StatusMessage2 config
 * and a ByteString payload. One default instance is created and registered with the base class
 * when the class loads, and newBuilder, parseFrom and several dynamicMethod cases start from it.
 * The static setters change an existing instance in place, and the getters return the stored field
 * objects.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;

public final class VersionedMessage extends GeneratedMessageBase2 {
    /**
     * Assigned in the static block at the end and never replaced.
     */
    private static final VersionedMessage defaultInstance;
    private int flags;
    private StatusMessage2 config;
    private com.google.protobuf.ByteString payload;

    public VersionedMessage() {
        // Starting from ByteString.EMPTY keeps getPayload non-null until setPayload stores
        // something else.
        this.payload = com.google.protobuf.ByteString.EMPTY;
    }

    public static ForwardingBase newBuilder() {
        return (ForwardingBase)VersionedMessage.defaultInstance.createBuilder();
    }

    public static VersionedMessage getDefaultInstance() {
        return VersionedMessage.defaultInstance;
    }

    public static VersionedMessage parseFrom(final CodedInputStream codedInputStream, final com.google.protobuf.ExtensionRegistryLite emptyMapSingleton) throws com.google.protobuf.InvalidProtocolBufferException {
        // Delegates to the base class parser, passing the default instance as the prototype.
        return (VersionedMessage) GeneratedMessageBase2.parsePartialFrom(VersionedMessage.defaultInstance, codedInputStream, emptyMapSingleton);
    }

    public static void clearFlags(final VersionedMessage versionedMessage) {
        versionedMessage.flags = 0;
    }

    public static void setConfig(final VersionedMessage versionedMessage, final StatusMessage2 config) {
        // Rejects a null config with NullPointerException; setPayload has no such check.
        config.getClass();
        versionedMessage.config = config;
    }

    public static void setPayload(final VersionedMessage versionedMessage, final com.google.protobuf.ByteString payload) {
        versionedMessage.payload = payload;
    }

    @Override
    public final Object dynamicMethod(int n, GeneratedMessageBase2 arg) {
        // Dispatches on n: 1 returns byte 1, 3 the message info, 4 a new empty message, 5 a
        // ForwardingBase over the default instance, and 6 the default instance. Every other value,
        // including 2, returns null.
        final int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            return null;
                        }
                        return VersionedMessage.defaultInstance;
                    }
                    return new ForwardingBase(VersionedMessage.defaultInstance);
                }
                else {
                    return new VersionedMessage();
                }
            }
            else {
                final Object[] array = {
                        "", "", "",
                };
                final VersionedMessage defaultInstance = VersionedMessage.defaultInstance;
                return newMessageInfo(defaultInstance, "", array);
            }
        }
        else {
            return (byte) 1;
        }
    }

    public final int getFlags() {
        return this.flags;
    }

    public final StatusMessage2 getConfig() {
        final StatusMessage2 config = this.config;
        // An unset config reads as StatusMessage2's default instance rather than null.
        if (config == null) {
            return StatusMessage2.getDefaultInstance();
        }
        return config;
    }

    public final com.google.protobuf.ByteString getPayload() {
        return this.payload;
    }

    static {
        GeneratedMessageBase2.registerDefaultInstance(VersionedMessage.class, defaultInstance = new VersionedMessage());
    }
}
