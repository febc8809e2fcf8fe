package unnamed;

public final class ProtobufMessageWrapper2 extends com.google.protobuf.p
    implements MessageOrBuilder {
    
    public ProtobufMessageWrapper2(com.google.protobuf.s builder) {
        super(builder);
    }
}
