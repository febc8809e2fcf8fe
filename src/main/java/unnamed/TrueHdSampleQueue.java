/*
 * Groups consecutive audio samples into chunks of up to 16 before passing their metadata on, and
 * groups only after a sync frame has been found. Two parallel method sets do the same work for
 * different input and output types: startSample with sampleMetadata and
 * outputPendingSampleMetadata, and checkSyncFrame with chunkSampleMetadata and outputPendingChunk.
 * Until the sync check succeeds, sample metadata is dropped. Chunks below the threshold stay
 * pending until an output method is called.
 */
package unnamed;

public final class TrueHdSampleQueue {
   public boolean syncFrameFound;
   public int chunkSampleCount;
   public long chunkTimeUs;
   public int chunkFlags;
   public int chunkSize;
   public int lastSampleOffset;
   /**
    * Ten-byte scratch buffer for the peeked header; both constructor branches give it the same
    * size.
    */
   public final byte[] header;

   public TrueHdSampleQueue(int i) {
      switch (i) {
         case 1:
            this.header = new byte[10];
            return;
         default:
            this.header = new byte[10];
            return;
      }
   }

   public void outputPendingSampleMetadata(j1d trackOutput, SampleCryptoData cryptoData) {
      // With nothing pending this does nothing; otherwise the chunk's fields go out in one call
      // and the count resets.
      if (this.chunkSampleCount > 0) {
         trackOutput.a(this.chunkTimeUs, this.chunkFlags, this.chunkSize, this.lastSampleOffset, cryptoData);
         this.chunkSampleCount = 0;
      }
   }

   public void sampleMetadata(j1d trackOutput, long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData) {
      // A new sample may not end before the previous sample's offset; checkState throws
      // IllegalStateException when it does.
      androidx.media3.common.util.Assertions.checkState(this.lastSampleOffset <= size + offset, "TrueHD chunk samples must be contiguous in the sample queue.");
      if (this.syncFrameFound) {
         int chunkSampleCount = this.chunkSampleCount;
         this.chunkSampleCount = this.chunkSampleCount + 1;
         // The first sample of a chunk sets the chunk's time and flags and zeroes the running
         // size.
         if (chunkSampleCount == 0) {
            this.chunkTimeUs = timeUs;
            this.chunkFlags = flags;
            this.chunkSize = 0;
         }

         this.chunkSize += size;
         this.lastSampleOffset = offset;
         // At 16 samples the chunk is flushed, so 16 samples of 100 bytes give one record of size
         // 1600 carrying the first sample's time and the last sample's offset.
         if (this.chunkSampleCount >= 16) {
            outputPendingSampleMetadata(trackOutput, cryptoData);
         }
      }
   }

   public void startSample(n04 input) {
      if (!this.syncFrameFound) {
         int samplesPerFrame = 0;
         byte[] header = this.header;
         input.z(0, header, 10);
         input.v();
         // Bytes 4 to 7 are compared with fixed values, and masking the low bit of byte 7 lets
         // both 186 and 187 pass.
         if (header[4] == -8 && header[5] == 114 && header[6] == 111) {
            byte formatByte = header[7];
            if ((formatByte & 0xfe) == 186) {
               if ((formatByte & 0xff) == 187) {
                  samplesPerFrame = 1;
               }

               // samplesPerFrame is 40 shifted left by bits 4 to 6 of byte 9 when the format byte
               // is 187, and of byte 8 otherwise; a value of 0x20 gives 40 << 2 = 160, and since
               // the result is never zero, any matching header sets syncFrameFound.
               samplesPerFrame = 40 << (header[samplesPerFrame != 0 ? 9 : 8] >> 4 & 7);
            }
         }

         if (samplesPerFrame != 0) {
            this.syncFrameFound = true;
         }
      }
   }

   public void outputPendingChunk(ChunkOutput output, ChunkCryptoData cryptoData) {
      if (this.chunkSampleCount > 0) {
         // The chunk is written as one record using its first sample's time and flags, the summed
         // size and its last sample's offset.
         output.writeSampleMetadata(this.chunkTimeUs, this.chunkFlags, this.chunkSize, this.lastSampleOffset, cryptoData);
         this.chunkSampleCount = 0;
      }
   }

   public void chunkSampleMetadata(ChunkOutput output, long timeUs, int flags, int size, int offset, ChunkCryptoData cryptoData) {
      boolean contiguous;
      // Same contiguity rule as sampleMetadata, but a failure is reported through ThrowHelper
      // instead of checkState.
      if (this.lastSampleOffset <= size + offset) {
         contiguous = true;
      } else {
         contiguous = false;
      }

      if (contiguous) {
         if (this.syncFrameFound) {
            int previousCount = this.chunkSampleCount;
            this.chunkSampleCount = this.chunkSampleCount + 1;
            if (previousCount == 0) {
               this.chunkTimeUs = timeUs;
               this.chunkFlags = flags;
               this.chunkSize = 0;
            }

            this.chunkSize += size;
            this.lastSampleOffset = offset;
            if (this.chunkSampleCount >= 16) {
               outputPendingChunk(output, cryptoData);
            }
         }
      } else {
         ThrowHelper.throwIllegalStateMessage("TrueHD chunk samples must be contiguous in the sample queue.");
      }
   }

   public void checkSyncFrame(PeekInput input) {
      if (!this.syncFrameFound) {
         byte[] header = this.header;
         input.peekFully(0, header, 10);
         input.resetPeekPosition();
         // Same byte match as startSample, without computing samplesPerFrame.
         if (header[4] == -8 && header[5] == 114 && header[6] == 111 && (header[7] & 0xfe) == 186) {
            this.syncFrameFound = true;
         }
      }
   }
}
