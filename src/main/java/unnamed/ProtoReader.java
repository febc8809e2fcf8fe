package unnamed;

public final class ProtoReader extends com.google.protobuf.q {
   public ProtoReader(com.google.protobuf.s source) {
      super(source);
   }
}
