package unnamed;

public final class ProtoWrapper6 extends com.google.protobuf.p implements ProtoMessageType2 {
    public ProtoWrapper6(com.google.protobuf.s sVar) {
        super(sVar);
    }
}
