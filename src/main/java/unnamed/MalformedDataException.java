package unnamed;

import java.io.IOException;

/**
 * Indicates malformed or unsupported data.
 */
public class MalformedDataException extends IOException {

  /**
   * Whether the content is malformed
   */
  public final boolean contentIsMalformed;

  /**
   * The type of the data that caused this exception
   */
  public final int dataType;

  /**
   * Default constructor
   *
   * @param message Exception message
   * @param cause Exception cause
   * @param contentIsMalformed Is the content malformed
   * @param dataType Type of data
   */
  public MalformedDataException(
      String message, Throwable cause, boolean contentIsMalformed, int dataType) {
    super(message, cause);
    this.contentIsMalformed = contentIsMalformed;
    this.dataType = dataType;
  }

  /**
   * Create a malformed data exception from runtime exception
   *
   * @param cause Runtime exception
   * @param message Exception message
   * @return Causes MalformedDataException
   */
  public static MalformedDataException fromRuntime(RuntimeException cause, String message) {
    // fromRuntime and forMessage share dataType 1 and differ only in contentIsMalformed and cause;
    // fromException uses 4.
    return new MalformedDataException(message, cause, true, 1);
  }

  /**
   * Create a malformed data exception from exception
   *
   * @param message Exception message
   * @param cause Exception
   * @return Causes MalformedDataException
   */
  public static MalformedDataException fromException(String message, Exception cause) {
    return new MalformedDataException(message, cause, true, 4);
  }

  /**
   * Create an exception for content that is not malformed
   *
   * @param message Exception message
   * @return Causes MalformedDataException
   */
  public static MalformedDataException forMessage(String message) {
    return new MalformedDataException(message, null, false, 1);
  }

  /**
   * Create an exception for malformed content, with the cause first
   *
   * @param cause Exception cause, may be null
   * @param message Exception message
   * @return Causes MalformedDataException
   */
  public static MalformedDataException fromMessage(Throwable cause, String message) {
    return new MalformedDataException(message, cause, true, 1);
  }

  /**
   * Create an exception for an unsupported feature; the content is not malformed
   *
   * @param message Exception message
   * @return Causes MalformedDataException
   */
  public static MalformedDataException fromMessage(String message) {
    return new MalformedDataException(message, null, false, 1);
  }

  @Override
  public final String getMessage() {
    // A null message starts the text directly at "{contentIsMalformed="; a message "bad" gives
    // "bad {contentIsMalformed=...".
    String superMessage = super.getMessage();
    StringBuilder builder = new StringBuilder()
        .append(superMessage != null ? superMessage.concat(" ") : "")
        .append("{contentIsMalformed=")
        .append(contentIsMalformed)
        .append(", dataType=");
    return builder.append(dataType).append("}").toString();
  }
}
