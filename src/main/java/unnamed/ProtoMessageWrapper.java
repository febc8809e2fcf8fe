package unnamed;

public final class ProtoMessageWrapper extends com.google.protobuf.p implements ProtoMessageWrapperOrBuilder {
    /**
     * Adds nothing of its own; the message goes straight to super.
     */
    public ProtoMessageWrapper(com.google.protobuf.s message) {
        super(message);
    }
}
