package unnamed;

/**
 * Ties the protobuf base type to ProtoMessageType and adds no members.
 */
public final class ConfigMessage4 extends com.google.protobuf.p implements ProtoMessageType {
    public ConfigMessage4(com.google.protobuf.s message) {
        super(message);
    }
}
