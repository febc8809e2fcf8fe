package unnamed;

public final class ProtoBuilder7 extends com.google.protobuf.p implements MessageBuilderContract {
    public ProtoBuilder7(com.google.protobuf.s message) {
        super(message);
    }
}
