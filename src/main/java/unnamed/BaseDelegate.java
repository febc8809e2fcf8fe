package unnamed;

/**
 * Adds nothing to ComponentBase2. It only passes the host through.
 */
public final class BaseDelegate extends ComponentBase2 {
  public BaseDelegate(ComponentHost host) {
    super(host);
  }
}
