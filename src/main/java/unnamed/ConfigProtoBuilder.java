/*
 * Builder that starts from the given default message instance and hands it to ForwardingBase.
 */
package unnamed;

public final class ConfigProtoBuilder extends ForwardingBase {
  public ConfigProtoBuilder(GeneratedMessageBase2 defaultInstance) {
    super(defaultInstance);
  }
}
