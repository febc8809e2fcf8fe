package unnamed;

public final class ProtoWrapper7 extends com.google.protobuf.p implements ProtoFieldsView {
    public ProtoWrapper7(com.google.protobuf.s defaultInstance) {
        super(defaultInstance);
    }
}
