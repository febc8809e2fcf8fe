package unnamed;

/**
 * Passes sVar straight to the protobuf base class and adds nothing else.
 */
public final class ProtoMessageWrapper5 extends com.google.protobuf.p implements ProtoRecordOrBuilder {

    public ProtoMessageWrapper5(com.google.protobuf.s sVar) {
        super(sVar);
    }
}
