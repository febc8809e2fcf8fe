package unnamed;

public final class ProtoResultWrapper extends com.google.protobuf.p implements MessageMarker {
    public ProtoResultWrapper(com.google.protobuf.s prototype) {
        super(prototype);
    }
}
