package unnamed;

/**
 * Protobuf message class, built only from a builder, with no members of its own.
 */
public final class ProtoRequestWrapper extends
        com.google.protobuf.p implements
        ProtoRequestWrapperOrBuilder {

    public ProtoRequestWrapper(com.google.protobuf.s builder) {
        super(builder);
    }
}
