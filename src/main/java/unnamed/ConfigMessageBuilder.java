/*
 * Thin subclass that hands a generated message to its forwarding base.
 */
package unnamed;

public final class ConfigMessageBuilder extends ForwardingBase {
   public ConfigMessageBuilder(GeneratedMessageBase2 message) {
      super(message);
   }
}
