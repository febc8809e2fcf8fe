package unnamed;

/**
 * Only forwards the default instance to its superclass and adds no behaviour of its own.
 */
public final class ProtoWrapper9 extends com.google.protobuf.p implements ResultHolder4 {

    public ProtoWrapper9(com.google.protobuf.s defaultInstance) {
        super(defaultInstance);
    }
}
