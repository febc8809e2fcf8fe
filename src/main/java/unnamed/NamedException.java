package unnamed;

import java.util.Objects;

/**
 * An exception that carries a key.
 */
public abstract class NamedException extends Exception {
  public static final int NONE = 0;

  public final String key;

  /**
   * @param message detail message.
   * @param key     the key of this exception, must not be null.
   */
  public NamedException(CharSequence message, String key) {
    // The message is converted to a String once, and a null message stays null.
    super(message == null ? null : message.toString());
    // A null key fails here with NullPointerException, so getKey never returns null.
    this.key = Objects.requireNonNull(key);
  }

  /**
   * @return See {@link #key}.
   */
  public String getKey() {
    return key;
  }
}
