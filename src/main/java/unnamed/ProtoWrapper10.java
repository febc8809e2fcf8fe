package unnamed;

/**
 * Passes the message straight to the base class and adds only the marker interface.
 */
public final class ProtoWrapper10 extends com.google.protobuf.p implements ProtoMessageMarker {
    public ProtoWrapper10(com.google.protobuf.s message) {
        super(message);
    }
}
