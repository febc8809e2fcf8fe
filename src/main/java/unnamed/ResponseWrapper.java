package unnamed;

public final class ResponseWrapper extends com.google.protobuf.p implements SessionStateWrapperOrBuilder {
    public ResponseWrapper(com.google.protobuf.s message) {
        super(message);
    }
}
