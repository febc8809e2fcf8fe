package unnamed;

public final class SerializedMessage extends com.google.protobuf.p implements SerializedMessageOrBuilder {
    /**
     * Only forwards the input to the superclass constructor.
     */
    public SerializedMessage(com.google.protobuf.s input) {
        super(input);
    }
}
