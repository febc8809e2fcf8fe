/*
 * Reads an Ogg-framed audio stream by detecting which of three stream readers matches the first
 * page, then driving that reader through a state machine. isSupportedStream picks the reader, and
 * read wires it to the output once and then advances its readState: 0 parses header packets and
 * picks a seeker, 1 skips bytes, 2 seeks or emits one packet per call, 3 reports end of input.
 * seek clears the page state and either restarts the reader or hands a target to the seeker, so it
 * only acts once read has set reader.
 */
package unnamed;

import androidx.media3.extractor.ogg.DefaultOggSeeker;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ogg.FlacReader;
import androidx.media3.extractor.ogg.OggSeeker;

import java.util.Arrays;

public final class ContainerExtractor implements StreamExtractor {
   public ExtractorOutput output;
   public boolean outputInitialized;
   public BaseExtractor reader;

   /**
    * Needs a first page header with bit 2 of revision set, then peeks at most 8 payload bytes and
    * tests three signatures in order, keeping the reader for the first match; when none matches it
    * returns false and leaves reader unchanged.
    */
   public final boolean isSupportedStream(ExtractorInput input) throws MalformedDataException {
      OggPageHeaderReader header = new OggPageHeaderReader(0);
      if (header.populate(input, true) && (header.revision & 2) == 2) {
         int length = Math.min(header.payloadSize, 8);
         ByteArrayBuffer buffer = new ByteArrayBuffer(length);
         input.peekFully(0, buffer.data, length);
         buffer.setPosition(0);
         // 0x7F followed by the "FLAC" marker
         if (buffer.bytesLeft() >= 5 && buffer.readUnsignedByte() == 127 && buffer.readUnsignedInt() == 1179402563L) {
            this.reader = new OggVorbisExtractor(0);
            return true;
         } else {
            // Each check advances the buffer, so it is rewound before the next one.
            buffer.setPosition(0);

            boolean matched;
            try {
               matched = ComposeIndex.verifyHeader(1, buffer, true);
            } catch (MalformedDataException e) {
               matched = false;
            }

            if (matched) {
               this.reader = new FlacReader(0);
            } else {
               buffer.setPosition(0);
               if (!OpusReader.matchesSignature(buffer, OpusReader.headerSignature)) {
                  return false;
               }

               this.reader = new OpusReader(0);
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final boolean sniff(ExtractorInput input) {
      try {
         boolean supported = this.isSupportedStream(input);
         return supported;
      } catch (MalformedDataException e) {
         return false;
      }
   }

   @Override
   public final void seek(long position, long timeUs) {
      BaseExtractor streamReader = this.reader;
      if (streamReader != null) {
         // Clearing the header fields, the payload limit and segmentIndex makes the next read
         // start from a fresh page instead of resuming mid-page.
         OggPageReader pageReader = (OggPageReader)streamReader.reader;
         OggPageHeaderReader header = (OggPageHeaderReader)pageReader.header;
         header.revision = 0;
         header.granulePosition = 0L;
         header.segmentCount = 0;
         header.headerSize = 0;
         header.payloadSize = 0;
         ((ByteArrayBuffer)pageReader.payload).setLimit(0);
         pageReader.segmentIndex = -1;
         pageReader.packetContinued = false;
         // Position 0 restarts through resetSeekState, passing whether the seek map is still
         // unsent; other positions take effect only once headers are parsed (readState not 0).
         if (position == 0L) {
            streamReader.resetSeekState(!streamReader.seekMapSent);
         } else {
            if (streamReader.readState != 0) {
               // Converts microseconds into stream units, with seekState as units per second:
               // seekState 48000 and timeUs 2000000 give 96000. The same value becomes
               // lastSampleTimeUs, so earlier packets are dropped.
               long target = streamReader.lastSampleTimeUs = streamReader.seekState * timeUs / 1000000L;
               OggSeeker seeker = (OggSeeker)streamReader.seeker;
               int sdkInt = androidx.media3.common.util.Util.SDK_INT;
               seeker.startSeek(target);
               streamReader.readState = 2;
            }
         }
      }
   }

   @Override
   public final int read(ExtractorInput input, androidx.media3.extractor.PositionHolder seekPosition) throws MalformedDataException {
      // init must have run before read, otherwise this check fails.
      Preconditions2.checkNotNull(this.output);
      if (this.reader == null) {
         if (!this.isSupportedStream(input)) {
            throw MalformedDataException.fromRuntime(null, "Failed to determine bitstream type");
         }

         // Detection only peeked, so the peek position is reset and parsing starts from the same
         // bytes.
         input.resetPeekPosition();
      }

      // Runs once: creates track 0, closes track registration and gives the reader its outputs
      // before any packet is read.
      if (!this.outputInitialized) {
         SampleQueue trackOutput = this.output.track(0, 1);
         this.output.endTracks();
         BaseExtractor streamReader = this.reader;
         streamReader.output = this.output;
         streamReader.trackOutput = trackOutput;
         streamReader.resetSeekState(true);
         this.outputInitialized = true;
      }

      BaseExtractor streamReader = this.reader;
      OggPageReader pageReader = (OggPageReader)streamReader.reader;
      Preconditions2.checkNotNull((SampleQueue)streamReader.trackOutput);
      int sdkInt = androidx.media3.common.util.Util.SDK_INT;
      int state = streamReader.readState;
      if (state != 0) {
         if (state != 1) {
            if (state != 2) {
               if (state == 3) {
                  // -1 reports end of input; any state outside 0 to 3 is an illegal state.
                  return -1;
               }

               ThrowHelper.throwIllegalState();
               return 0;
            }

            // A non-negative result asks the caller to seek there, returning 1. -1 means no seek
            // step. Values below -1 encode a result: -5 passes 3 to handleSeekResult.
            long position = ((OggSeeker)streamReader.seeker).readNextPosition(input);
            if (position >= 0L) {
               seekPosition.position = position;
               return 1;
            }

            if (position < -1L) {
               streamReader.handleSeekResult(-(position + 2L));
            }

            // The seeker's seek table is published once, on the first pass through packet reading.
            if (!streamReader.seekMapSent) {
               SeekTable seekTable = ((OggSeeker)streamReader.seeker).createSeekTable();
               Preconditions2.checkNotNull(seekTable);
               ((ExtractorOutput)streamReader.output).setSeekTable(seekTable);
               SampleQueue trackOutput = (SampleQueue)streamReader.trackOutput;
               seekTable.getDurationUs();
               trackOutput.getClass();
               streamReader.seekMapSent = true;
            }

            // A positive packetLength left by header parsing means a page is already loaded and is
            // consumed without reading; otherwise a failed page read ends the stream.
            if (streamReader.packetLength <= 0L && !pageReader.readPageData(input)) {
               streamReader.readState = 3;
               return -1;
            }

            streamReader.packetLength = 0L;
            ByteArrayBuffer payload = (ByteArrayBuffer)pageReader.payload;
            long duration = streamReader.getPacketDuration(payload);
            // A negative duration emits nothing.
            if (duration >= 0L) {
               long granule = streamReader.timeOffsetUs;
               // only output samples once the seek target has been reached
               if (granule + duration >= streamReader.lastSampleTimeUs) {
                  // timeOffsetUs is scaled back to microseconds: 96000 at seekState 48000 gives
                  // 2000000. Each packet is written whole with flag 1, and resetting
                  // lastSampleTimeUs to -1 lets every later packet pass.
                  long timeUs = granule * 1000000L / streamReader.seekState;
                  ((SampleQueue)streamReader.trackOutput).sampleData(payload, payload.limit, 0);
                  ((SampleQueue)streamReader.trackOutput).sampleMetadata(timeUs, 1, payload.limit, 0, null);
                  streamReader.lastSampleTimeUs = -1L;
               }
            }

            // The offset advances by every packet's duration, output or not, so timestamps stay
            // aligned after dropped packets.
            streamReader.timeOffsetUs += duration;
            return 0;
         }

         // State 1 skips pendingBytes bytes and then moves to packet reading.
         input.skipFully((int)streamReader.pendingBytes);
         streamReader.readState = 2;
         return 0;
      }

      ByteArrayBuffer payload;
      // Each page's packet length is measured from pendingBytes. readPayload returning true means
      // more header packets follow, so pendingBytes moves to the current position; false ends the
      // loop with the format in holder.
      while(true) {
         boolean hasPage = pageReader.readPageData(input);
         payload = (ByteArrayBuffer)pageReader.payload;
         if (!hasPage) {
            streamReader.readState = 3;
            return -1;
         }

         long position = input.getPosition();
         long start = streamReader.pendingBytes;
         streamReader.packetLength = position - start;
         if (!streamReader.readPayload(payload, start, (MultiTypeHolder)streamReader.holder)) {
            break;
         }

         streamReader.pendingBytes = input.getPosition();
      }

      androidx.media3.common.Format format = (androidx.media3.common.Format)((MultiTypeHolder)streamReader.holder).primary;
      // The format's G field becomes seekState, the rate used by both time conversions; the format
      // is sent to the track only once.
      streamReader.seekState = format.G;
      if (!streamReader.formatSent) {
         ((SampleQueue)streamReader.trackOutput).format(format);
         streamReader.formatSent = true;
      }

      // A seeker from the header packets wins. Unknown input length (-1) gets FlagSupplier(2);
      // otherwise DefaultOggSeeker receives the audio start, the total length, the last page's
      // size and granule, and whether bit 4 of revision is set.
      StreamSeeker presetSeeker = (StreamSeeker)((MultiTypeHolder)streamReader.holder).secondary;
      if (presetSeeker != null) {
         streamReader.seeker = presetSeeker;
      } else if (input.getLength() == -1L) {
         streamReader.seeker = new FlagSupplier(2);
      } else {
         OggPageHeaderReader header = (OggPageHeaderReader)pageReader.header;
         boolean lastPage = (header.revision & 4) != 0;
         streamReader.seeker = new DefaultOggSeeker(streamReader, streamReader.pendingBytes, input.getLength(), header.headerSize + header.payloadSize, header.granulePosition, lastPage);
      }

      streamReader.readState = 2;
      // The payload array grows to at least 65025 bytes, keeping its contents and limit, unless
      // its length is already exactly 65025.
      byte[] data = payload.data;
      if (data.length == 65025) {
         return 0;
      }

      byte[] grown = Arrays.copyOf(data, Math.max(65025, payload.limit));
      payload.resetData(payload.limit, grown);
      return 0;
   }

   @Override
   public final void init(ExtractorOutput output) {
      this.output = output;
   }

   @Override
   public final void release() {
   }
}
