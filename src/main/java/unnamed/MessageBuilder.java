/*
 * Thin wrapper that passes its GeneratedMessageBase2 to ForwardingBase and adds no behaviour.
 */
package unnamed;

public final class MessageBuilder extends ForwardingBase {

  public MessageBuilder(GeneratedMessageBase2 value) {
    super(value);
  }
}
