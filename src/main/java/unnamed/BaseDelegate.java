/*
 * Wraps a GeneratedMessageBase2 host by handing it unchanged to ForwardingBase.
 */
package unnamed;

public final class BaseDelegate extends ForwardingBase {
  public BaseDelegate(GeneratedMessageBase2 host) {
    super(host);
  }
}
