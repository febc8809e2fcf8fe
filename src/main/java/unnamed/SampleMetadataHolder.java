package unnamed;

/**
 * Each commit method casts output to a different sink type, so output must implement whichever one
 * is called.
 */
public final class SampleMetadataHolder {
   public final Object output;
   public boolean isEnabled;
   public long startOffset;
   public long offset;
   public int pendingSize;
   public boolean hasPendingSplice;
   public boolean isDecodeOnly;
   public boolean keyframe;
   public long timeUs;
   public long lastTimeUs;
   public boolean hasSyncBits;
   public boolean isEncrypted;
   public boolean isLastSample;

   public SampleMetadataHolder(Object output) {
      this.output = output;
   }

   // Writes the pending sample even when it has no bytes
   public void commitSampleUnchecked(int sampleDataQueueRelativeWriteOffset) {
      // -9223372036854775807L marks an unset time
      if (this.timeUs == -9223372036854775807L) {
         return;
      }

      // Flag bit 1 marks a keyframe, and no other flag is set here.
      int flags = this.keyframe ? 1 : 0;
      // Size is the bytes between startOffset and offset: 100 to 164 gives 64. It is cast to int.
      long size = this.offset - this.startOffset;
      ((TrackOutput) this.output).writeSampleMetadata(this.timeUs, flags, (int) size, sampleDataQueueRelativeWriteOffset, null);
   }

   // Writes the pending sample only when it has a time and at least one byte
   public void commitSample(int sampleDataQueueRelativeWriteOffset) {
      if (this.timeUs == -9223372036854775807L || this.offset == this.startOffset) {
         return;
      }

      int flags = this.keyframe ? 1 : 0;
      ((androidx.media3.extractor.TrackOutput) this.output).sampleMetadata(this.timeUs, flags, (int) (this.offset - this.startOffset), sampleDataQueueRelativeWriteOffset, null);
   }
}
