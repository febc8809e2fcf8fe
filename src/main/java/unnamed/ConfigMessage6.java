/*
 * Subclass of ForwardingBase that adds nothing beyond passing its delegate message up.
 */
package unnamed;

public final class ConfigMessage6 extends ForwardingBase {

  public ConfigMessage6(GeneratedMessageBase2 delegate) {
    super(delegate);
  }
}
