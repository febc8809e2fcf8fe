package unnamed;

/**
 * Adds nothing of its own; it only passes the instance to the superclass.
 */
public final class ProtoWrapper2 extends com.google.protobuf.p implements ProtoWrapperOrBuilder {
   public ProtoWrapper2(com.google.protobuf.s instance) {
      super(instance);
   }
}
