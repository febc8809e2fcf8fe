package unnamed;

/**
 * Only passes the delegate to ForwardingBase and adds no members.
 */
public final class ForwardingWrapper extends ForwardingBase {
   public ForwardingWrapper(GeneratedMessageBase2 delegate) {
      super(delegate);
   }
}
