package unnamed;

public final class ProtoMessageBase3 extends com.google.protobuf.p implements b48 {
   public ProtoMessageBase3(com.google.protobuf.s message) {
      super(message);
   }
}
