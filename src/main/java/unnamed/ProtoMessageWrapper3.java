package unnamed;

/**
 * Protobuf message type that is also a TrackableItem; construction is left entirely to the
 * superclass.
 */
public final class ProtoMessageWrapper3 extends com.google.protobuf.GeneratedMessageLite.Builder implements TrackableItem {

    public ProtoMessageWrapper3(com.google.protobuf.GeneratedMessageLite build) {
        super(build);
    }
}
