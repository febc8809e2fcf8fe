/*
 * A protobuf-lite builder created from a GeneratedMessageLite default instance.
 */
package unnamed;

public final class ProtoMessageBase extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder
{
    public ProtoMessageBase(final com.google.protobuf.GeneratedMessageLite s) {
        super(s);
    }
}
