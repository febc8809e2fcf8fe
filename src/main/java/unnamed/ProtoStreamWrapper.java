package unnamed;

public final class ProtoStreamWrapper extends com.google.protobuf.p implements MessageOrBuilder {
    public ProtoStreamWrapper(com.google.protobuf.s message) {
        super(message);
    }
}
