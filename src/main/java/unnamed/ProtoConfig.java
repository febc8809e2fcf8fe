/*
 * Message type with an int flags field and a StringFieldMessage config field. A default instance
 * is created and registered when the class loads. newBuilder and parseFrom both start from that
 * instance, and the base class calls dynamicMethod to get metadata, fresh instances and builders.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;

public final class ProtoConfig extends GeneratedMessageBase2
{
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int flags;
    /**
     * Stays null until setConfig runs; getConfig substitutes the default StringFieldMessage for
     * null.
     */
    private StringFieldMessage config;
    
    static {
        // Registration happens in the static initializer, so the default instance exists before
        // newBuilder or parseFrom can use it.
        GeneratedMessageBase2.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE = new ProtoConfig());
    }
    
    public static UseWrapper newBuilder() {
        return (UseWrapper)ProtoConfig.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static ProtoConfig parseFrom(final CodedInputStream codedInputStream, final com.google.protobuf.ExtensionRegistryLite emptyMapSingleton) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProtoConfig)GeneratedMessageBase2.parseMessage(ProtoConfig.DEFAULT_INSTANCE, codedInputStream, emptyMapSingleton);
    }
    
    public static void clearFlags(final ProtoConfig protoConfig) {
        protoConfig.flags = 0;
    }
    
    public static void setConfig(final ProtoConfig protoConfig, final StringFieldMessage config) {
        // getClass() rejects a null config with NullPointerException before the field is touched.
        config.getClass();
        protoConfig.config = config;
    }
    
    @Override
    public final Object dynamicMethod(int n, GeneratedMessageBase2 arg) {
        // The request code is shifted down by one. Traced: n=1 returns byte 1; n=3 builds the
        // message info from the default instance; n=4 returns a new empty message; n=5 returns a
        // builder over the default instance; n=6 returns the default instance. n=2 and any other
        // value return null.
        final int n2 = n - 1;
        if (n2 == 0) {
            return (byte) 1;
        }
        if (n2 == 2) {
            final Object[] array = { "", "" };
            return newMessageInfo(ProtoConfig.DEFAULT_INSTANCE, "", array);
        }
        if (n2 == 3) {
            return new ProtoConfig();
        }
        if (n2 == 4) {
            return new UseWrapper(ProtoConfig.DEFAULT_INSTANCE);
        }
        if (n2 != 5) {
            return null;
        }
        return ProtoConfig.DEFAULT_INSTANCE;
    }
    
    public final int getFlags() {
        return this.flags;
    }
    
    public final StringFieldMessage getConfig() {
        final StringFieldMessage config = this.config;
        if (config == null) {
            return StringFieldMessage.getDefaultInstance();
        }
        return config;
    }
}
