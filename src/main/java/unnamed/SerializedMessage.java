/*
 * Protobuf lite builder that hands its GeneratedMessageLite to the base Builder and adds nothing
 * else.
 */
package unnamed;

public final class SerializedMessage extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public SerializedMessage(com.google.protobuf.GeneratedMessageLite input) {
        super(input);
    }
}
