/*
 * Protobuf-lite builder that is also exposed as a MessageAccessor; the constructor passes the
 * message unchanged to the superclass.
 */
package unnamed;

public final class ProtoMessageWrapper4 extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageAccessor {
    public ProtoMessageWrapper4(
            com.google.protobuf.GeneratedMessageLite builder) {
        super(builder);
    }
}
