package unnamed;

public final class ProtobufMessage extends com.google.protobuf.p
        implements MessageMarker {

    /**
     * The constructor passes source straight to the superclass and adds no state.
     */
    public ProtobufMessage(
            com.google.protobuf.s source) {
        super(source);
    }
}
