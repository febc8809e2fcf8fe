package unnamed;

/** Exception thrown when an {@link InputFormat} cannot be handled. */
public final class UnhandledInputFormatException extends Exception {

  public UnhandledInputFormatException(String message, androidx.media3.common.audio.AudioProcessor.AudioFormat format) {
    super(message + " " + format);
  }

  public UnhandledInputFormatException(androidx.media3.common.audio.AudioProcessor.AudioFormat format) {
    // The message reads "Unhandled input format: " followed by the format's string form.
    this("Unhandled input format:", format);
  }
}
