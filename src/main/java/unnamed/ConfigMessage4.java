/*
 * Protobuf-lite builder that passes the given message to the library Builder constructor.
 */
package unnamed;

public final class ConfigMessage4 extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageType {
    public ConfigMessage4(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
