package unnamed;

/**
 * Adds nothing beyond passing the source argument to its superclass.
 */
public final class ProtoWrapper5 extends com.google.protobuf.p implements ProtoEntryOrBuilder {
  public ProtoWrapper5(com.google.protobuf.s source) {
    super(source);
  }
}
