package unnamed;

/**
 * An {@link IllegalStateException} that reports the message it was created with.
 */
public final class StateMessageException extends IllegalStateException {
  public final String message;

  public StateMessageException(String message) {
    this.message = message;
  }

  /**
   * Returns the stored field; the superclass was given no message, so its own stays null.
   */
  @Override
  public final String getMessage() {
    return message;
  }
}
