package unnamed;

/**
 * Adds nothing to its base; construction is delegated with the parent.
 */
public final class ConfigProto3 extends com.google.protobuf.p implements ConfigProto3OrBuilder {
   public ConfigProto3(com.google.protobuf.s parent) {
      super(parent);
   }
}
