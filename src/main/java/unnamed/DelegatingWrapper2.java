package unnamed;

/**
 * Adds no behavior. The wrapper is passed straight to ForwardingBase.
 */
public final class DelegatingWrapper2 extends ForwardingBase {

  public DelegatingWrapper2(GeneratedMessageBase2 baseWrapper) {
    super(baseWrapper);
  }
}
