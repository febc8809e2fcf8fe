package unnamed;

/**
 * Adds only the ProtoRecordOrBuilder type. The constructor hands its argument straight to the
 * superclass.
 */
public final class ProtobufMessageWrapper3 extends com.google.protobuf.p implements ProtoRecordOrBuilder {
  public ProtobufMessageWrapper3(com.google.protobuf.s params) {
    super(params);
  }
}
