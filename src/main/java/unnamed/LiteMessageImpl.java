/*
 * Protobuf lite builder that passes the given message to the library Builder constructor.
 */
package unnamed;

public final class LiteMessageImpl extends com.google.protobuf.GeneratedMessageLite.Builder implements SessionMarker {

    public LiteMessageImpl(com.google.protobuf.GeneratedMessageLite liteMessageInfo) {
        super(liteMessageInfo);
    }
}
