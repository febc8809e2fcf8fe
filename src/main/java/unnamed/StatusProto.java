/*
 * A protobuf-lite message builder that only passes its message instance to the base builder.
 */
package unnamed;

public final class StatusProto extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
   public StatusProto(com.google.protobuf.GeneratedMessageLite parent) {
      super(parent);
   }
}
