/*
 * Concrete ForwardingBase that only passes its message info to the superclass.
 */
package unnamed;

public final class DelegatingForwarder extends ForwardingBase {
  public DelegatingForwarder(GeneratedMessageBase2 messageInfo) {
    super(messageInfo);
  }
}
