package unnamed;

/** Holder for used constants. */
public abstract class ConstantsHolder {
    /**
     * Created once when the class loads and shared by all users.
     */
    public static final SharedHelper defaultInstance = new SharedHelper(22);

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
