package unnamed;

/**
 * Adds no behavior. The wrapper is passed straight to BaseToggleController.
 */
public final class DelegatingWrapper2 extends BaseToggleController {

  public DelegatingWrapper2(ProtoMessageBase2 baseWrapper) {
    super(baseWrapper);
  }
}
