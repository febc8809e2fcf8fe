/*
 * Appends timestamped one-line messages to a QueueFile and drops the oldest entries while the
 * file's used bytes exceed 64 KiB. getName reads the stored entries back as one UTF-8 string. The
 * file is opened lazily by whichever of log or getName runs first; flush closes it, and the next
 * call reopens it. Open and read errors are swallowed, so a message can be dropped silently and
 * getName returns null when the file does not exist or cannot be opened.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.metadata.QueueFile;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Objects;

/** A TimedLogger implementation that backs logging messages by a QueueFile that rotates messages. */
public final class RotatingLogFile implements TimedLogger {

  public static final Charset UTF_8_CHARSET = Charset.forName("UTF-8");

  public QueueFile queueFile;
  public final File file;

  public RotatingLogFile(File file) {
    this.file = file;
  }

  @Override
  public final void flush() {
    // closeQuietly ignores close errors; clearing the field makes the next log or read open the
    // file again.
    CommonUtils.closeQuietly(queueFile);
    queueFile = null;
  }

  @Override
  public final String getName() {
    File file1 = file;
    ByteSlice entry = null;
    // Without an existing file nothing is opened and the result is null, so reading never creates
    // the file.
    if (file1.exists()) {
      if (queueFile == null) {
        try
        {
          queueFile = new QueueFile(file1);
        }
        catch (IOException e)
        {
          Objects.toString(file1);
        }
      }
      if (queueFile != null) {
        // A one-element array lets the visitor report how far it filled buf; only that prefix is
        // kept.
        int[] readIndex = { 0 };
        byte[] buf = new byte[queueFile.usedBytes()];
        try
        {
          queueFile.forEach(new DispatchHolder(17, buf, readIndex));
        }
        catch (IOException e1)
        {
        }
        // A failed forEach still keeps whatever prefix was filled before the error.
        entry = new ByteSlice(buf, readIndex[0]);
      }
    }
    byte[] logContent = null;
    if (entry != null) {
      byte[] logBuffer = entry.bytes;
      logContent = new byte [entry.length];
      // Copies only the filled prefix, so unused buffer space never becomes trailing characters.
      System.arraycopy(logBuffer, 0, logContent, 0, logContent.length);
    }
    return logContent != null ? new String(logContent, UTF_8_CHARSET) : null;
  }

  @Override
  public final void log(long timestamp, String message) {
    File file1 = file;

      if (queueFile == null) try
                                      {
                                        queueFile = new QueueFile(file1);
                                      } 
                                      catch 
                                      (IOException e) 
                                      {
                                        Objects.toString(file1);
                                      }
      if (queueFile != null) {

      try {
        if (message == null) {
          // A null message is stored as the text null.
          message = "null";
        }
        // Longer messages keep only their last 16384 chars after a "..." prefix, e.g. a 20000-char
        // message keeps the chars from index 3616 on.
        final int maxTelemetryLineLength = 16*1024;
        if (message.length() > maxTelemetryLineLength) {
          message = "..."+message.substring(message.length() - maxTelemetryLineLength);
        }
        // Carriage returns and newlines become spaces so each entry is one line, written as the
        // timestamp, a space, the message and the platform line separator, e.g. "1000 started" for
        // timestamp 1000.
        byte[] bytes = String.format(Locale.US, "%d %s%n",
            timestamp,
            message.replaceAll("\r", " ").replaceAll("\n", " ")).getBytes(UTF_8_CHARSET);
        queueFile.add(bytes);

        // Keep the log file size down by removing lines when it is getting too large.
        while (!queueFile.isEmpty() && queueFile.usedBytes() > 64 * 1024) {
          queueFile.remove();
        }
        }
          catch (IOException e) 
          {
          }

      }

    }

}
