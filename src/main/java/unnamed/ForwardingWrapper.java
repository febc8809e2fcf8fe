/*
 * Concrete ForwardingBase that passes the given message to its superclass.
 */
package unnamed;

public final class ForwardingWrapper extends ForwardingBase {
  public ForwardingWrapper(GeneratedMessageBase2 original) {
    super(original);
  }
}
