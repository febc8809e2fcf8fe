/*
 * IOException that carries a malformed-content flag and an int data type, and appends both to its
 * message.
 */
package unnamed;

import java.io.IOException;

public class MalformedDataException2 extends IOException {
  /**
   * Wraps a runtime failure as malformed content, with data type 1.
   */
  public static MalformedDataException2 fromRuntimeException(RuntimeException caught, String msg) {
    return new MalformedDataException2(msg, caught, true, 1);
  }

  public static MalformedDataException2 fromMessage(String message) {
    return new MalformedDataException2(message, null, false, 1);
  }

  public final boolean contentIsMalformed;
  public final int dataType;

  public MalformedDataException2(
      String message, Throwable cause, boolean contentIsMalformed, int dataType) {
    super(message, cause);
    this.contentIsMalformed = contentIsMalformed;
    this.dataType = dataType;
  }

  /**
   * For example, fromMessage("bad") reads "bad {contentIsMalformed=false, dataType=1}".
   */
  @Override
  public final String getMessage() {
    StringBuilder sb = new StringBuilder().append(super.getMessage()).append(" {contentIsMalformed=")
        .append(contentIsMalformed)
        .append(", dataType=");
    return sb.append(dataType).append("}").toString();
  }
}
