package unnamed;

/**
 * Message built from the default instance handed to the superclass.
 */
public final class ListValueMessage extends com.google.protobuf.p implements ProtoMessageOrBuilder {
    public ListValueMessage(com.google.protobuf.s defaultInstance) {
        super(defaultInstance);
    }
}
