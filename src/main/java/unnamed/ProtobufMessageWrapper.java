package unnamed;

/**
 * Passes defaultInstance to the protobuf superclass and adds no state of its own.
 */
public final class ProtobufMessageWrapper extends com.google.protobuf.p implements ApiService2 {
    public ProtobufMessageWrapper(com.google.protobuf.s defaultInstance) {
        super(defaultInstance);
    }
}
