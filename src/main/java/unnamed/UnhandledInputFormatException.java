package unnamed;

/** Exception thrown when an {@link InputFormat} cannot be handled. */
public final class UnhandledInputFormatException extends Exception {

  public UnhandledInputFormatException(String message, InputFormat format) {
    super(message + " " + format);
  }

  public UnhandledInputFormatException(InputFormat format) {
    // The message reads "Unhandled input format: " followed by the format's string form.
    this("Unhandled input format:", format);
  }
}
