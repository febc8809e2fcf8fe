package unnamed;

/**
 * Only passes the builder to its base and adds the TypedMessage marker.
 */
public final class ProtoMessageWrapper7 extends com.google.protobuf.p implements TypedMessage {
    public ProtoMessageWrapper7(com.google.protobuf.s builder) {
        super(builder);
    }
}
