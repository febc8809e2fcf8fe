package unnamed;

public final class RecordBuilder extends com.google.protobuf.p implements RecordOrBuilder {
    public RecordBuilder(com.google.protobuf.s defaultInstance) {
        super(defaultInstance);
    }
}
