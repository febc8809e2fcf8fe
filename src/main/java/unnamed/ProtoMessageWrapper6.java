/*
 * Protobuf lite builder seeded with the given message instance and tagged with the
 * HeaderItemMarker type.
 */
package unnamed;

public final class ProtoMessageWrapper6 extends com.google.protobuf.GeneratedMessageLite.Builder implements HeaderItemMarker {
    public ProtoMessageWrapper6(com.google.protobuf.GeneratedMessageLite sVar) {
        super(sVar);
    }
}
