package unnamed;

public final class WrappedProtoMessage extends com.google.protobuf.p implements WrappedProtoMessageOrBuilder {
   public WrappedProtoMessage(com.google.protobuf.s s) {
      super(s);
   }
}
