/*
 * Adds nothing to ForwardingBase; the constructor passes the message straight up.
 */
package unnamed;

public final class ForwardingWrapper2 extends ForwardingBase {
   public ForwardingWrapper2(GeneratedMessageBase2 delegate) {
      super(delegate);
   }
}
