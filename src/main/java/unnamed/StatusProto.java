package unnamed;

/**
 * Adds nothing to its base; construction is delegated with the parent.
 */
public final class StatusProto extends com.google.protobuf.p implements StatusProtoOrBuilder {
   public StatusProto(com.google.protobuf.s parent) {
      super(parent);
   }
}
