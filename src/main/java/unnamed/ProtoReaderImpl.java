package unnamed;

public final class ProtoReaderImpl extends com.google.protobuf.q {
    public ProtoReaderImpl(final com.google.protobuf.s protoSource) {
        super(protoSource);
    }

}
