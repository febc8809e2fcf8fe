/*
 * Subclass of ForwardingBase that only passes the given message to its constructor.
 */
package unnamed;

public final class ProtoBuilder6 extends ForwardingBase {
   public ProtoBuilder6(GeneratedMessageBase2 message) {
      super(message);
   }
}
