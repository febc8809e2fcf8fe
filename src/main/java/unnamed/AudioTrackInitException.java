/*
 * Signals that setting up an audio track failed. The error code and the recoverable flag stay as
 * public fields for callers to branch on. The sample rate, channel config, encoding, buffer size
 * and format appear only in the message text, and the runtime cause is kept as the exception
 * cause.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {
   public final boolean isRecoverable;
   public final int errorCode;

   public AudioTrackInitException(int errorCode, int sampleRate, int channelConfig, int encoding, int bufferSize, androidx.media3.common.Format format, boolean isRecoverable, RuntimeException cause) {
      super(buildMessage(errorCode, sampleRate, channelConfig, encoding, bufferSize, format, isRecoverable), cause);
      this.errorCode = errorCode;
      this.isRecoverable = isRecoverable;
   }

   private static String buildMessage(int errorCode, int sampleRate, int channelConfig, int encoding, int bufferSize, androidx.media3.common.Format format, boolean isRecoverable) {
      StringBuilder builder = StringFormatter.getStringBuilder(errorCode, sampleRate, "AudioTrack init failed ", " Config(", ", ");
      StringAppender.appendPair(channelConfig, encoding, ", ", ", ", builder);
      // The recoverable suffix is appended only when the flag is true, so the message of an
      // unrecoverable failure ends right after the format.
      return builder.append(bufferSize).append(") ").append(format).append(isRecoverable ? " (recoverable)" : "").toString();
   }
}
