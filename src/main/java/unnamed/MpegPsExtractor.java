/*
 * Reads an MPEG program stream: accept checks for a pack header followed by another start code,
 * and read is called repeatedly, each call consuming one pack header, system header, PES packet or
 * junk byte and returning 0 to continue, 1 when it has set seekPosition and needs the input moved
 * there, or -1 at end of input. When the input length is known, the first calls estimate duration
 * from the first and last SCR values found within 20000 bytes of each end, and that decides
 * whether a timestamp-search seeker or a plain seek map is attached to output. PES payloads go to
 * per-stream readers kept in payloadReaders, all sharing timestampAdjuster, and seek resets that
 * adjuster, the seeker and every reader. setListener must be called before read.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import com.google.zxing.common.BitArray;

import android.util.SparseArray;

import java.util.List;

/**
 * An MPEG PS extractor.
 */
public final class MpegPsExtractor implements ByteStream {

  /**
   * Sentinel for an unknown time or SCR value, compared against throughout.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  /**
   * Upper bound (1 MiB) on the stream position up to which new elementary streams are registered
   * while audio and video have not both been found.
   */
  private static final long MAX_SEARCH_LENGTH = 1 * 1024 * 1024;

  // Search window past the last new stream once both audio and video were found.
  private static final int SEARCH_START_BYTES = 1 << 13; // 8KiB

  /**
   * Set once the stream position passes the search limit; from then on no new payload reader is
   * created and packets of unknown ids are skipped.
   */
  public boolean ignoreNewStreams;
  public boolean hasAudioOrPrivate;
  public boolean hasVideo;
  /**
   * Input position when the most recent new stream was registered; base of the 8 KiB window.
   */
  public long streamPosition;
  /**
   * Timestamp-search seeker, created only when a duration was found; null otherwise.
   */
  public Mp4BoxReader seeker;
  public FrameSource2 output;
  /**
   * Limits attaching a seek map to output to a single time.
   */
  public boolean hasSetSeekMap;
  public final TimestampAdjuster2 timestampAdjuster;
  public final ParsableByteArray scratch;
  /**
   * Maps elementary stream id (low byte of the start code) to its SecureChannelState, created the
   * first time that id is seen.
   */
  public final SparseArray payloadReaders;
  /**
   * Keeps the state of the multi-call duration scan so read can resume it after each requested
   * seek.
   */
  public final ScrDurationReader psDurationReader;

  public MpegPsExtractor() {
    TimestampAdjuster2 adjuster = new TimestampAdjuster2();
    timestampAdjuster = adjuster;
    scratch = new ParsableByteArray(4096);
    payloadReaders = new SparseArray<>();
    psDurationReader = new ScrDurationReader(0);
  }

  @Override
  public void seek(long position, long timeUs) {
    SparseArray payloadReaders = this.payloadReaders;
    TimestampAdjuster2 timestampAdjuster = this.timestampAdjuster;

    // Reset the adjuster when it has no first timestamp, or when its last timestamp is set,
    // non-zero and differs from the seek time.
    long firstSampleTimestampUs;
    // The first timestamp is read under the adjuster's monitor.
    synchronized (timestampAdjuster) {
      firstSampleTimestampUs = timestampAdjuster.firstSampleTimestampUs;
    }
    if (firstSampleTimestampUs != TIME_UNSET) {
      long lastTimestamp = timestampAdjuster.getLastTimestamp();
      if (lastTimestamp != TIME_UNSET && lastTimestamp != 0L && lastTimestamp != timeUs) {
        timestampAdjuster.reset(timeUs);
      }
    } else {
      timestampAdjuster.reset(timeUs);
    }

    // Restarts any timestamp search so it targets timeUs.
    if (seeker != null) {
      seeker.restartSearch(timeUs);
    }

    // Clearing seenFirstDts makes the next packet carrying a DTS feed it to the adjuster again,
    // and each reader drops its partial state.
    for (int i = 0; i < payloadReaders.size(); i++) {
      SecureChannelState payloadReader = (SecureChannelState) payloadReaders.valueAt(i);
      payloadReader.seenFirstDts = false;
      payloadReader.reader.seek();
    }
  }

  @Override
  public boolean accept(ExtractorStream input) {
    // Peeks the fixed 14-byte pack header without consuming input; the masked tests require
    // specific marker bits in bytes 4 to 12, and a header failing any test is rejected.
    byte[] scratch = new byte[14];
    BufferedExtractorStream stream = (BufferedExtractorStream) input;
    stream.peekFully(scratch, /* offset= */ 0, 14, false);
    if (((scratch[0] & 0xff) << 24 | (scratch[1] & 0xff) << 16 | (scratch[2] & 0xff) << 8 | scratch[3] & 0xff) == 442
        && (scratch[4] & 0xc4) == 68
        && (scratch[6] & 4) == 4
        && (scratch[8] & 4) == 4
        && (scratch[9] & 1) == 1
        && (scratch[12] & 3) == 3) {
      // Low three bits of byte 13 give the stuffing length, e.g. 0x05 skips 5 bytes, after which
      // the next 3 bytes must be the start-code prefix 0x000001.
      stream.advancePeekPosition(scratch[13] & 0x07, false);
      stream.peekFully(scratch, /* offset= */ 0, 3, false);
      if (((scratch[0] & 0xff) << 16 | (scratch[1] & 0xff) << 8 | scratch[2] & 0xff) == 0x000001) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setListener(FrameSource2 output) {
    this.output = output;
  }

  @Override
  public int read(ExtractorStream input, androidx.media3.extractor.PositionHolder seekPosition)
      throws MalformedDataException2 {
    // setListener must have been called first.
    AppUtils5.requireNonNullOrThrow(output);

    long inputLength = ((BufferedExtractorStream) input).length;
    long lastScr = TIME_UNSET;
    ScrDurationReader durationReader = this.psDurationReader;
    // The duration scan runs only for inputs of known length; each step returns early, 1 after
    // requesting a seek and 0 after finishing a step, so later calls continue where it stopped.
    if (inputLength != -1L) {
      boolean durationRead = durationReader.durationRead;
      ParsableByteArray packetBuffer = durationReader.packetBuffer;
      if (!durationRead) {
        // Find the last SCR value near the end of the stream.
        if (!durationReader.lastScrRead) {
          BufferedExtractorStream stream = (BufferedExtractorStream) input;
          long length = stream.length;
          // Searches at most the last 20000 bytes; e.g. length 100000 gives searchStart 80000,
          // while length 5000 gives searchSize 5000 and searchStart 0.
          int searchSize = (int) Math.min(20000L, length);
          long searchStart = length - searchSize;
          // Not at searchStart yet, so the caller is asked to seek there and call again.
          if (stream.position != searchStart) {
            seekPosition.position = searchStart;
            return 1;
          }
          packetBuffer.reset(searchSize);
          // Clears the peek offset before peeking the window.
          stream.peekBufferPosition = 0;
          stream.peekFully(packetBuffer.getData(), 0, searchSize, false);
          int start = packetBuffer.getPosition();
          // Scans backwards from the last position with 4 bytes left, so the first start code
          // yielding a valid SCR is the last in the window; if none does, lastScr stays
          // TIME_UNSET.
          for (int searchPosition = packetBuffer.limit() - 4; searchPosition >= start; searchPosition--) {
            if (ScrDurationReader.peekIntAt(searchPosition, packetBuffer.getData()) == 442) {
              packetBuffer.setPosition(searchPosition + 4);
              long scrValue = ScrDurationReader.readScrValue(packetBuffer);
              if (scrValue != TIME_UNSET) {
                lastScr = scrValue;
                break;
              }
            }
          }
          durationReader.lastScrValue = lastScr;
          durationReader.lastScrRead = true;
          return 0;
        }
        // No SCR near the end: the scan is marked done, the buffer emptied and peeking reset,
        // leaving durationUs unchanged.
        if (durationReader.lastScrValue == TIME_UNSET) {
          byte[] empty = ByteArrays.EMPTY;
          int length = empty.length;
          packetBuffer.reset(empty, 0);
          durationReader.durationRead = true;
          ((BufferedExtractorStream) input).resetPeekPosition();
          return 0;
        }
        // Find the first SCR value near the start of the stream.
        if (!durationReader.firstScrRead) {
          BufferedExtractorStream stream = (BufferedExtractorStream) input;
          int searchSize = (int) Math.min(20000L, stream.length);
          // The first-SCR scan needs the input at position 0, so a seek to 0 is requested first.
          if (stream.position != 0L) {
            seekPosition.position = 0L;
            return 1;
          }
          packetBuffer.reset(searchSize);
          stream.peekBufferPosition = 0;
          stream.peekFully(packetBuffer.getData(), 0, searchSize, false);
          int searchPosition = packetBuffer.getPosition();
          int limit = packetBuffer.limit();
          long firstScr;
          // The forward scan stops before the last 3 bytes so peekIntAt reads 4 bytes in range; a
          // start code whose SCR is invalid is passed over.
          while (true) {
            if (searchPosition >= limit - 3) {
              firstScr = TIME_UNSET;
              break;
            }
            if (ScrDurationReader.peekIntAt(searchPosition, packetBuffer.getData()) == 442) {
              packetBuffer.setPosition(searchPosition + 4);
              firstScr = ScrDurationReader.readScrValue(packetBuffer);
              if (firstScr != TIME_UNSET) {
                break;
              }
            }
            searchPosition++;
          }
          durationReader.firstScrValue = firstScr;
          durationReader.firstScrRead = true;
          return 0;
        }
        long firstScrValue = durationReader.firstScrValue;
        // Same early finish as above when no valid first SCR was found.
        if (firstScrValue == TIME_UNSET) {
          byte[] empty = ByteArrays.EMPTY;
          int length = empty.length;
          packetBuffer.reset(empty, 0);
          durationReader.durationRead = true;
          ((BufferedExtractorStream) input).resetPeekPosition();
          return 0;
        }
        TimestampAdjuster2 durationAdjuster = durationReader.timestampAdjuster;
        // Both SCRs go through the duration adjuster, and the duration is the adjusted last value
        // minus the adjusted first.
        long minTimestampUs = durationAdjuster.adjustTimestamp(firstScrValue);
        durationReader.durationUs = durationAdjuster.adjustLaterTimestamp(durationReader.lastScrValue) - minTimestampUs;
        byte[] empty = ByteArrays.EMPTY;
        int length = empty.length;
        packetBuffer.reset(empty, 0);
        durationReader.durationRead = true;
        ((BufferedExtractorStream) input).resetPeekPosition();
        return 0;
      }
    }

    // Runs once, after the duration scan or at once for unknown length: with a duration, a
    // timestamp-search seeker bounded by byte 0 and inputLength is attached; otherwise a
    // SeekMapWrapper carrying durationUs.
    if (!hasSetSeekMap) {
      hasSetSeekMap = true;
      long durationUs = durationReader.durationUs;
      if (durationUs != TIME_UNSET) {
        TimestampAdjuster2 durationAdjuster = durationReader.timestampAdjuster;
        SampleEntry timestampSearchBounds = new SampleEntry(6);
        DispatchHolder timestampReader = new DispatchHolder(durationAdjuster);
        Mp4BoxReader newSeeker = this.seeker = new Mp4BoxReader(timestampSearchBounds,
            timestampReader,
            durationUs,
            /* timeEndUs= */ durationUs + 1L,
            /* floorBytePosition= */ 0L,
            /* ceilingBytePosition= */ inputLength,
            188L,
            1000);
        output.attach((SeekPointMap) newSeeker.seekMap);
      } else {
        output.attach(new SeekMapWrapper(durationUs, 0L));
      }
    }

    // While a seek search is in progress the seeker drives the input instead of packet parsing.
    if (seeker != null && seeker.searchState != null) {
      return seeker.searchTimestampSeeker(input, seekPosition);
    }

    BufferedExtractorStream stream = (BufferedExtractorStream) input;
    stream.peekBufferPosition = 0;
    // Despite its name this is the count of bytes left after the peek position, or -1 for unknown
    // length; fewer than 4 left ends reading.
    long nextStartCodePosition =
        inputLength != -1L ? (inputLength - stream.getPeekPosition()) : -1L;
    if (nextStartCodePosition == -1L || nextStartCodePosition >= 4L) {
      ParsableByteArray scratch = this.scratch;
      if (stream.peekFully(scratch.getData(), /* offset= */ 0, /* length= */ 4, /* allowEndOfInput= */ true)) {
        scratch.setPosition(0);
        int nextStartCode = scratch.readInt();
        // Start code 441 matches no branch and falls through to return -1.
        if (nextStartCode != 441) {
          if (nextStartCode == 442) {
            // We're handling a pack header.
            stream.peekFully(scratch.getData(), 0, 10, false);
            scratch.setPosition(9);
            // The 10 peeked bytes are pack header bytes 4 to 13, so index 9 is byte 13; e.g.
            // stuffing 3 skips 17 bytes.
            stream.skipFully((scratch.readUnsignedByte() & 0x07) + 14);
            return 0;
          }
          if (nextStartCode == 443) {
            // We're handling a system header.
            stream.peekFully(scratch.getData(), /* offset= */ 0, /* length= */ 2, false);
            scratch.setPosition(0);
            // Skips the 4-byte start code and 2-byte length field plus the header length, e.g.
            // length 12 skips 18 bytes.
            stream.skipFully(scratch.readUnsignedShort() + 6);
            return 0;
          }
          // Top 24 bits other than 0x000001 mean no start code here; advancing one byte lets the
          // next call realign.
          if (nextStartCode >> 8 != 1) {
            // We're handling junk that's not in a packet, so we can skip a byte.
            stream.skipFully(1);
            return 0;
          }

          int elementaryStreamId = nextStartCode & 0xFF;
          SparseArray payloadReaders = this.payloadReaders;
          SecureChannelState payloadReader = (SecureChannelState) payloadReaders.get(elementaryStreamId);
          if (!ignoreNewStreams) {
            if (payloadReader == null) {
              MediaSinkListener elementaryStreamReader = null;

              // Id 189 and ids 192 to 223 (mask 0xe0) count as audio or private, ids 224 to 239
              // (mask 0xf0) as video; any other id gets no reader and its packets are skipped.
              if (elementaryStreamId == 189) {
                elementaryStreamReader = new VideoReader(null, 0, 0);
                hasAudioOrPrivate = true;
                streamPosition = stream.position;
              } else if ((nextStartCode & 0xe0) == 192) {
                elementaryStreamReader = new MpegAudioStreamReader(null, 0);
                hasAudioOrPrivate = true;
                streamPosition = stream.position;
              } else if ((nextStartCode & 0xf0) == 224) {
                elementaryStreamReader = new VideoStreamReader(null);
                hasVideo = true;
                streamPosition = stream.position;
              }

              if (elementaryStreamReader != null) {
                SequentialIdGenerator idGenerator =
                    new SequentialIdGenerator(/* firstId= */ Integer.MIN_VALUE, elementaryStreamId, 256, 1);
                elementaryStreamReader.onTracksChanged(output, idGenerator);
                TimestampAdjuster2 timestampAdjuster = this.timestampAdjuster;
                payloadReader =
                    new SecureChannelState(elementaryStreamReader, timestampAdjuster);
                payloadReaders.put(elementaryStreamId, payloadReader);
              }
            }

            // With both audio and video present, new streams are accepted only up to 8 KiB past
            // the last new one, e.g. last at 50000 allows up to 58192; otherwise up to 1 MiB. Past
            // the limit ignoreNewStreams is set and output released once.
            long fileSizeLimit = hasAudioOrPrivate && hasVideo
                ? (SEARCH_START_BYTES + streamPosition) : MAX_SEARCH_LENGTH;
            if (stream.position > fileSizeLimit) {
              ignoreNewStreams = true;
              output.release();
            }
          }

          stream.peekFully(scratch.getData(), /* offset= */ 0, /* length= */ 2, false);
          scratch.setPosition(0);
          // Total packet size is the 16-bit length field plus 6 bytes of start code and length,
          // e.g. 2000 gives 2006.
          int packetLength = scratch.readUnsignedShort() + 6;
          // Packets for ids without a reader are skipped whole.
          if (payloadReader == null) {
            stream.skipFully(packetLength);
            return 0;
          }
          // Read and parse the contents of the packet.
          scratch.reset(packetLength);
          // scratch was just reset to packetLength, growing its array when needed, so the whole
          // packet fits here.
          stream.readFully(scratch.getData(), /* offset= */ 0, packetLength, false);
          scratch.setPosition(6); // skip start code, stream id, and length
          TimestampAdjuster2 packetAdjuster = payloadReader.timestampAdjuster;
          MediaSinkListener reader = payloadReader.reader;
          BitArray pesScratch = payloadReader.pesScratch;
          // First 3 header bytes: the flags byte is skipped, the PTS and DTS flags come from the
          // second byte, and the third gives the header data length.
          scratch.readBytes(0, pesScratch.data, 3);
          pesScratch.setPosition(0);
          pesScratch.skipBits(8);
          payloadReader.ptsFlag = pesScratch.readBit();
          payloadReader.dtsFlag = pesScratch.readBit();
          pesScratch.skipBits(6);
          int extendedHeaderLength = pesScratch.readBits(8);
          // The optional header fields hold PTS and then DTS, each 33 bits split as 3, 15 and 15
          // bits with a marker bit after each part.
          scratch.readBytes(0, pesScratch.data, extendedHeaderLength);
          pesScratch.setPosition(0);
          long timeUs;
          if (payloadReader.ptsFlag) {
            pesScratch.skipBits(4);
            // pts1 is long so pts1 << 30 keeps bits 30 to 32; 15 bits shifted by 15 still fit in
            // an int.
            long pts1 = pesScratch.readBits(3);
            pesScratch.skipBits(1);
            int pts2 = pesScratch.readBits(15) << 15;
            pesScratch.skipBits(1);
            long pts3 = pesScratch.readBits(15);
            pesScratch.skipBits(1);
            // The DTS is fed to the adjuster only for the first such packet after creation or
            // seek; its result is discarded.
            if (!payloadReader.seenFirstDts && payloadReader.dtsFlag) {
              pesScratch.skipBits(4);
              long dts1 = (long) pesScratch.readBits(3) << 30;
              pesScratch.skipBits(1);
              int dts2 = pesScratch.readBits(15) << 15;
              pesScratch.skipBits(1);
              int dts3 = pesScratch.readBits(15);
              pesScratch.skipBits(1);
              packetAdjuster.adjustTimestamp(dts3 | (dts1 | dts2));
              payloadReader.seenFirstDts = true;
            }
            timeUs = packetAdjuster.adjustTimestamp(pts1 << 30 | pts2 | pts3);
          } else {
            // Packets without a PTS are reported at time 0.
            timeUs = 0L;
          }
          reader.packetStarted(4, timeUs);
          reader.consume(scratch);
          reader.packetFinished(false);
          // Restores the limit to the full array, since reset left it at packetLength.
          scratch.setLimit(scratch.getData().length);
          return 0;
        }
      }
    }
    // Reached at end of input, when fewer than 4 bytes remain, or on start code 441.
    return -1;
  }

  @Override
  public List getTracks() {
    // Always returns the shared EMPTY_TYPES list.
    EmptyListMarker marker = ListMarkers.DEFAULT;
    return EmptyLists.EMPTY_TYPES;
  }
}
