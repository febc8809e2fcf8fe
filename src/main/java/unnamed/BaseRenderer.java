/*
 * Common base for a media renderer: it holds the stream it reads samples from, the offset that
 * maps stream times into renderer time, and the furthest position read so far, and leaves decoding
 * and output to subclasses through the abstract methods. replaceStream installs a new stream and
 * offset, and readSource pulls samples from that stream, shifting each buffer time and any format
 * subsample offset by the offset. createRendererException builds an error that records the
 * renderer name, index, format and format support.
 */
package unnamed;

import androidx.media3.exoplayer.source.SampleStream;

public abstract class BaseRenderer implements PlayerMessage4 {
   public RendererConfig configuration;
   public int index;
   public PlayerIdentity playerIdentity;
   public TimeSource timeSource;
   public int state;
   public SampleStream stream;
   public androidx.media3.common.Format[] streamFormats;
   public long streamOffsetUs;
   public long lastPositionUs;
   public boolean streamIsFinal;
   public boolean creatingException;
   public PeriodId mediaPeriodId;
   public CapabilitiesListener capabilitiesListener;
   public final Object lock = new Object();
   public final int trackType;
   public final MultiTypeHolder formatHolder;
   /**
    * Long.MIN_VALUE means the current stream has been read to its end; otherwise it is the largest
    * sample time read, already shifted by streamOffsetUs.
    */
   public long readingPositionUs;
   public Timeline2 timeline;

   public BaseRenderer(int trackType) {
      this.trackType = trackType;
      this.formatHolder = new MultiTypeHolder(7, '\0');
      this.readingPositionUs = Long.MIN_VALUE;
      this.timeline = Timeline2.EMPTY;
   }

   // packs the separate support flags into one capabilities value
   public static int buildCapabilities(int formatSupport, int adaptiveSupport, int tunnelingSupport, int decoderSupport) {
      // Bit 0x80 is set whatever the arguments are; for example 4, 0, 0, 0 gives 0x84.
      return formatSupport | adaptiveSupport | tunnelingSupport | 0x80 | decoderSupport;
   }

   public static boolean isFormatSupported(int capabilities, boolean allowExceedsCapabilities) {
      // The low three bits hold format support: 4 passes always and 3 only with
      // allowExceedsCapabilities, so 0x84 passes and 0x83 passes only when the flag is true.
      int formatSupport = capabilities & 7;
      return formatSupport == 4 || allowExceedsCapabilities && formatSupport == 3;
   }

   public void setPlaybackSpeed(float currentSpeed, float targetSpeed) {
   }

   public int supportsMixedMimeTypeAdaptation() {
      return 0;
   }

   @Override
   public void acceptAt(int messageType, Object message) {
   }

   public final RendererException createRendererException(Exception cause, androidx.media3.common.Format format, boolean isRecoverable, int errorCode) {
      // Stays 4, the value isFormatSupported accepts unconditionally, when there is no format or
      // the call re-enters.
      int formatSupport = 4;
      // guards against re-entry while supportsFormat is being queried
      if (format != null && !this.creatingException) {
         this.creatingException = true;
         try {
            formatSupport = this.supportsFormat(format) & 7;
         } catch (Exception e) {
            // a RendererException here leaves the format reported as unsupported
            if (!(e instanceof RendererException)) {
               throw e;
            }
         } finally {
            // Cleared in finally so a thrown exception does not leave the guard set and block
            // later lookups.
            this.creatingException = false;
         }
      }

      String name = this.getName();
      int index = this.index;
      PeriodId mediaPeriodId = this.mediaPeriodId;
      return new RendererException(1, cause, errorCode, name, index, format, formatSupport, mediaPeriodId, isRecoverable);
   }

   public void onInit() {
   }

   public long getDurationToProgressUs(long positionUs, long elapsedRealtimeUs) {
      // When state is 1 and the renderer is ready or ended it asks to be progressed again after
      // 1,000,000 µs; in every other case after 10,000 µs.
      if (this.state == 1 && (this.isReady() || this.isEnded())) {
         return 1000000L;
      }
      return 10000L;
   }

   public PlaybackClock getMediaClock() {
      return null;
   }

   public final boolean hasReadStreamToEnd() {
      return this.readingPositionUs == Long.MIN_VALUE;
   }

   public void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
   }

   public void onRelease() {
   }

   public void onReset() {
   }

   public void onStarted() {
   }

   public void onStopped() {
   }

   public void onStreamChanged(androidx.media3.common.Format[] formats, long startPositionUs, long offsetUs, PeriodId mediaPeriodId) {
   }

   public final int readSource(MultiTypeHolder holder, InputBuffer buffer, int readFlags) {
      SampleStream stream = this.stream;
      int result = stream.readData(holder, buffer, readFlags);
      // Result -4 fills the buffer and -5 places a format in holder.value; any other result is
      // returned unchanged.
      if (result == -4) {
         if (buffer.hasFlag(4)) {
            // end of stream reached
            this.readingPositionUs = Long.MIN_VALUE;
            // Only a final stream passes -4 through for the end-of-stream buffer; otherwise -3 is
            // returned.
            if (this.streamIsFinal) {
               return -4;
            }
            return -3;
         }

         // Shifts the sample time in place; a sample at 500 with offset 1,000,000 becomes
         // 1,000,500, and readingPositionUs keeps the larger of that and its old value.
         long timeUs = buffer.timeUs += this.streamOffsetUs;
         this.readingPositionUs = Math.max(this.readingPositionUs, timeUs);
         return result;
      }

      if (result == -5) {
         androidx.media3.common.Format format = (androidx.media3.common.Format) holder.value;
         long subsampleOffsetUs = format.subsampleOffsetUs;
         // Long.MAX_VALUE means no subsample offset, so the format is rebuilt only when there is
         // one to shift.
         if (subsampleOffsetUs != Long.MAX_VALUE) {
            FormatBuilder builder = FormatBuilder.from(format);
            builder.subsampleOffsetUs = subsampleOffsetUs + this.streamOffsetUs;
            holder.value = builder.build();
         }
      }

      return result;
   }

   public final void replaceStream(androidx.media3.common.Format[] formats, SampleStream stream, long startPositionUs, long offsetUs, PeriodId mediaPeriodId) {
      Preconditions2.checkState(!this.streamIsFinal);
      this.stream = stream;
      this.mediaPeriodId = mediaPeriodId;
      // Keeps the current read position unless the old stream was read to its end, in which case
      // reading restarts at startPositionUs.
      if (this.readingPositionUs == Long.MIN_VALUE) {
         this.readingPositionUs = startPositionUs;
      }

      this.streamFormats = formats;
      this.streamOffsetUs = offsetUs;
      this.onStreamChanged(formats, startPositionUs, offsetUs, mediaPeriodId);
   }

   public abstract int supportsFormat(androidx.media3.common.Format format);

   public abstract String getName();

   public abstract boolean isEnded();

   public abstract boolean isReady();

   public abstract void onDisabled();

   public abstract void onPositionReset(long positionUs, boolean joining);

   public abstract void render(long positionUs, long elapsedRealtimeUs) throws RendererException;
}
