package unnamed;

/**
 * Adds no state or behaviour; the constructor only forwards its argument.
 */
public final class GeneratedProtoMessage extends com.google.protobuf.p implements MessageMarker {
    public GeneratedProtoMessage(com.google.protobuf.s message) {
        super(message);
    }
}
