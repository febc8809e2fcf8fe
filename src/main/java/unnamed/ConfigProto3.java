/*
 * A protobuf-lite message builder that only passes its message instance to the base builder.
 */
package unnamed;

public final class ConfigProto3 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
   public ConfigProto3(com.google.protobuf.GeneratedMessageLite parent) {
      super(parent);
   }
}
