/*
 * A checked exception that carries only a message, which is passed to Exception.
 */
package unnamed;

public final class CheckedMessageException extends Exception {
  public CheckedMessageException(String message) {
    super(message);
  }
}
