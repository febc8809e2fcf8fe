package unnamed;

/**
 * Only forwards the message to the superclass and adds no members.
 */
public final class ProtoMessageAdapter2 extends com.google.protobuf.p implements ProtoBuilderContract {

  public ProtoMessageAdapter2(com.google.protobuf.s message) {
    super(message);
  }
}
