package unnamed;

public final class ProtoMessageWrapper2 extends com.google.protobuf.p implements ProtoOrBuilder {
    public ProtoMessageWrapper2(com.google.protobuf.s message) {
        super(message);
    }
}
