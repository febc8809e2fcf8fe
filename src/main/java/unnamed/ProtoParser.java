package unnamed;

public final class ProtoParser extends com.google.protobuf.p implements BaseService {
    public ProtoParser(com.google.protobuf.s message) {
        super(message);
    }
}
