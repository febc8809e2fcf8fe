package unnamed;

/** Holder for used constants. */
public abstract class ConstantsHolder {
  /**
   * Assigned in the static block, so it is not a compile-time constant copied into callers.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
    // Reading the instance makes sure its class is initialized.
    SharedConstants instance = SharedConstants.INSTANCE;
  }
}
