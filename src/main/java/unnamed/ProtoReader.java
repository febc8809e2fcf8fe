/*
 * Builder for GeneratedMessageLite messages that only passes its starting message to the
 * superclass.
 */
package unnamed;

public final class ProtoReader extends com.google.protobuf.GeneratedMessageLite.Builder {
   public ProtoReader(com.google.protobuf.GeneratedMessageLite source) {
      super(source);
   }
}
