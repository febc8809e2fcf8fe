/*
 * Splits an H.265/HEVC start-code byte stream into NAL units, passes every input byte unchanged to
 * the output as sample data, and marks sample boundaries and keyframes through a
 * SampleMetadataHolder. Until a format has been emitted, the VPS, SPS and PPS units are collected
 * in ChunkBuffers. They are then joined as initialization data, and the SPS is parsed for size,
 * colour and codec string. Prefix and suffix SEI units are always collected, unescaped and queued
 * with the packet time. A track must be created first, because output and nalState stay null until
 * then. totalBytes and lastTimeUs are shared by all calls: packet-start callbacks set the time,
 * data callbacks advance the byte count, and the reset methods clear both.
 */
package unnamed;

import androidx.media3.common.Format;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.extractor.ExtractorOutput;

import java.util.Collections;

// One reader serves two pipelines: the constructor taking an AsyncHolder wires it to
// SampleSink/BitReader2, the one taking a SeiMessageReader to TrackOutput/ByteArrayBuffer.
// Fields typed Object hold the classes of whichever pipeline constructed it.
public final class HevcReader implements FrameHandler, MediaSinkListener {
  public HevcReader(AsyncHolder owner) {
    this.owner = owner;
    prefixFlags = new boolean[3];
    // One buffer per collected HEVC NAL unit type: 32 VPS, 33 SPS, 34 PPS, 39 prefix SEI and 40
    // suffix SEI.
    vpsBuffer = new ChunkBuffer(32, 1);
    spsBuffer = new ChunkBuffer(33, 1);
    ppsBuffer = new ChunkBuffer(34, 1);
    prefixSeiBuffer = new ChunkBuffer(39, 1);
    suffixSeiBuffer = new ChunkBuffer(40, 1);
    // Both constructors start the time at Long.MIN_VALUE + 1. Packet-start callbacks overwrite it
    // and both reset methods restore it.
    lastTimeUs = -9223372036854775807L;
    scratch = new ParsableByteArray();
  }

  public HevcReader(SeiMessageReader owner) {
    this.owner = owner;
    prefixFlags = new boolean[3];
    vpsBuffer = new ChunkBuffer(32, 0);
    spsBuffer = new ChunkBuffer(33, 0);
    ppsBuffer = new ChunkBuffer(34, 0);
    prefixSeiBuffer = new ChunkBuffer(39, 0);
    suffixSeiBuffer = new ChunkBuffer(40, 0);
    lastTimeUs = -9223372036854775807L;
    scratch = new ByteArrayBuffer();
  }

  public final Object owner;
  /**
   * Three flags carried between successive findNalUnit calls; both reset methods clear them.
   */
  public final boolean[] prefixFlags;
  public final Object vpsBuffer;
  public final Object spsBuffer;
  public final Object ppsBuffer;
  public final Object prefixSeiBuffer;
  public final Object suffixSeiBuffer;
  /**
   * Reused holder for unescaped SEI payloads; its class follows the constructing pipeline
   * (ParsableByteArray or ByteArrayBuffer).
   */
  public final Object scratch;
  public String trackId;

  /**
   * Track output made by setUpTracks (TrackOutput) or createTracks (SampleSink); null until one of
   * them runs.
   */
  public Object output;
  /**
   * Per-sample boundary state bound to output and created together with it, so the reset methods
   * guard against null.
   */
  public Object nalState;

  /**
   * Becomes true once the format has been sent; after that VPS, SPS and PPS bytes are no longer
   * buffered or begun.
   */
  public boolean hasOutputFormat;
  /**
   * Bytes consumed since the last reset; subtracting the bytes after a start code turns an array
   * index into an absolute stream position.
   */
  public long totalBytes;
  public long lastTimeUs;

  /**
   * Resets the AsyncHolder pipeline. It clears the start-code flags and all five buffers, drops
   * every queued SEI message (flush to size 0), zeroes the counters and clears the holder flags,
   * so no partly built sample is committed after the jump.
   */
  @Override
  public void seek() {
    Preconditions2.clearPrefixFlags(prefixFlags);
    ((ChunkBuffer) this.vpsBuffer).clear();
    ((ChunkBuffer) this.spsBuffer).clear();
    ((ChunkBuffer) this.ppsBuffer).clear();
    ((ChunkBuffer) this.prefixSeiBuffer).clear();
    ((ChunkBuffer) this.suffixSeiBuffer).clear();
    AdLoaderAdapter loader = (AdLoaderAdapter) ((AsyncHolder) this.owner).queue;
    loader.flushDownToSize(0);
    this.totalBytes = 0L;
    this.lastTimeUs = -9223372036854775807L;
    SampleMetadataHolder nal = (SampleMetadataHolder) this.nalState;
    if (nal != null) {
      nal.isEncrypted = false;
      nal.isDecodeOnly = false;
      nal.isLastSample = false;
      nal.hasSyncBits = false;
      nal.isEnabled = false;
    }
  }

  /**
   * Does nothing but the null check unless endOfInput is true.
   */
  @Override
  public void onPacketFinished(boolean endOfInput) {
    ArgChecks.checkNotNull((SampleSink) this.output);
    int sdkInt = MediaUtil.SDK_INT;
    if (endOfInput) {
      ((AdLoaderAdapter) ((AsyncHolder) this.owner).queue).flushDownToSize(0);
      SampleMetadataHolder nal = (SampleMetadataHolder) this.nalState;
      long position = this.totalBytes;
      nal.keyframe = nal.hasPendingSplice;
      // Commits the pending sample up to the end of the data, e.g. offset 1000 and totalBytes 1500
      // give 500. The holder then moves to the end position and flushSample(0) runs; clearing
      // hasSyncBits keeps that sample from being committed again.
      nal.flushSample((int) (position - nal.offset));
      nal.startOffset = nal.offset;
      nal.offset = position;
      nal.flushSample(0);
      nal.hasSyncBits = false;
    }
  }

  /**
   * Must run before onContainer. It assigns trackId, creates the output and its holder, and only
   * then lets the SeiMessageReader owner create its own tracks.
   */
  @Override
  public void setUpTracks(ExtractorOutput extractorOutput, SequentialIdGenerator idGenerator) {
    // A new id must be generated before formatId and groupId are read; the check calls enforce
    // that order.
    idGenerator.generateNewId();
    idGenerator.checkGenerated();
    this.trackId = idGenerator.formatId;
    idGenerator.checkGenerated();
    TrackOutput trackOutput = (TrackOutput) (this.output = extractorOutput.track(idGenerator.groupId, 2));
    this.nalState = new SampleMetadataHolder(trackOutput);
    ((SeiMessageReader) this.owner).createTracks(extractorOutput, idGenerator);
  }

  /**
   * Same order as setUpTracks, for the AsyncHolder pipeline: new id, trackId, output and holder,
   * then the owner's outputs.
   */
  @Override
  public void createTracks(FrameSource2 source, SequentialIdGenerator idGenerator) {
    idGenerator.generateNewId2();
    idGenerator.assertGeneratedBeforeRetrieve();
    this.trackId = idGenerator.formatId;
    idGenerator.assertGeneratedBeforeRetrieve();
    SampleSink sink = (SampleSink) (this.output = source.createFrame(idGenerator.groupId, 2));
    this.nalState = new SampleMetadataHolder(sink);
    ((AsyncHolder) this.owner).setUpOutputs(source, idGenerator);
  }

  /**
   * Data path of the SeiMessageReader pipeline. Each chunk is first written whole to the output
   * and counted, then scanned for start codes. Bytes before a start code go to the open NAL
   * (appendBytes), emitSample closes it, and updateNalState opens the next. When no start code
   * remains, the tail is appended and the method returns with that NAL left open for the next
   * chunk.
   */
  @Override
  public void onContainer(ByteArrayBuffer input) {
    Preconditions2.checkStateNotNull((TrackOutput) this.output);
    int sdkInt = androidx.media3.common.util.Util.SDK_INT;
    while (input.bytesLeft() > 0) {
      int offset = input.position;
      int offsetLimit = input.limit;
      byte[] data = input.data;
      this.totalBytes += (long) input.bytesLeft();
      ((TrackOutput) this.output).sampleData(input, input.bytesLeft(), 0);
      int nextNal;
      int startCodeLength;
      for (; offset < offsetLimit; offset = nextNal + startCodeLength) {
        nextNal = NalUnits.findNalUnit(data, offset, offsetLimit, this.prefixFlags);
        if (nextNal == offsetLimit) {
          appendBytes(offset, data, offsetLimit);
          return;
        }
        // The type is bits 1 to 6 of the first header byte after the 3-byte start code, e.g. 0x40
        // gives (0x40 & 0x7e) >> 1 = 32.
        int nalUnitType = (data[nextNal + 3] & 0x7e) >> 1;
        // A zero byte before the 3-byte start code makes it a 4-byte start code.
        boolean shouldCommit = (nextNal > offset && data[nextNal - 1] == 0);
        if (shouldCommit) {
          nextNal -= 1;
          startCodeLength = 4;
        } else {
          startCodeLength = 3;
        }
        // If this is negative, its magnitude becomes emitSample's rewind amount for the
        // ChunkBuffers; otherwise 0 is passed.
        int lengthToNalUnit = nextNal - offset;
        if (lengthToNalUnit > 0) {
          appendBytes(offset, data, nextNal);
        }
        // Bytes from the start code to the chunk end; e.g. limit 1000, start code at 400 and
        // totalBytes 5000 give 600 and stream position 4400.
        int bytesWritten = offsetLimit - nextNal;
        long position = this.totalBytes - bytesWritten;
        emitSample(bytesWritten, lengthToNalUnit < 0 ? -lengthToNalUnit : 0, position, this.lastTimeUs);
        updateNalState(bytesWritten, nalUnitType, position, this.lastTimeUs);
      }
    }
  }

  /**
   * Performs the same reset as seek for the SeiMessageReader pipeline, using reset on the buffers
   * and the owner's messageQueue.
   */
  @Override
  public void onEvent() {
    this.totalBytes = 0L;
    this.lastTimeUs = -9223372036854775807L;
    NalUnits.clearPrefixFlags(this.prefixFlags);
    ((ChunkBuffer) this.vpsBuffer).reset();
    ((ChunkBuffer) this.spsBuffer).reset();
    ((ChunkBuffer) this.ppsBuffer).reset();
    ((ChunkBuffer) this.prefixSeiBuffer).reset();
    ((ChunkBuffer) this.suffixSeiBuffer).reset();
    ((SeiMessageReader) this.owner).messageQueue.flushDownToSize(0);
    SampleMetadataHolder nal = (SampleMetadataHolder) this.nalState;
    if (nal != null) {
      nal.isEncrypted = false;
      nal.isDecodeOnly = false;
      nal.isLastSample = false;
      nal.hasSyncBits = false;
      nal.isEnabled = false;
    }
  }

  /**
   * When enabled, drains the SEI queue and closes the current sample at totalBytes. Type 48 takes
   * the ttl >= 32 branch of updateNalState, so an open sample with sync bits is committed. It lies
   * outside 32 to 35 and 39, so isEnabled stays unchanged, and hasPendingSplice and isEncrypted
   * end false.
   */
  @Override
  public void setEnabled(boolean enabled) {
    Preconditions2.checkStateNotNull((TrackOutput) this.output);
    int sdkInt = androidx.media3.common.util.Util.SDK_INT;
    if (enabled) {
      ((SeiMessageReader) this.owner).messageQueue.flushDownToSize(0);
      this.emitSample(0, 0, this.totalBytes, this.lastTimeUs);
      this.updateNalState(0, 48, this.totalBytes, this.lastTimeUs);
    }
  }

  /**
   * Data path of the AsyncHolder pipeline. It runs the same scan as onContainer, with the closing
   * and opening steps of emitSample and updateNalState written inline. Start codes are always
   * taken as 3 bytes here, and SEI goes to the owner's queue.
   */
  @Override
  public void onPlaybackError(ParsableByteArray input) {
    AdLoaderAdapter seiQueue = (AdLoaderAdapter) ((AsyncHolder) this.owner).queue;
    ChunkBuffer chunkBuffer = (ChunkBuffer) this.ppsBuffer;
    ChunkBuffer chunkBuffer2 = (ChunkBuffer) this.spsBuffer;
    ChunkBuffer chunkBuffer3 = (ChunkBuffer) this.vpsBuffer;
    ChunkBuffer chunkBuffer4 = (ChunkBuffer) this.suffixSeiBuffer;
    ChunkBuffer chunkBuffer5 = (ChunkBuffer) this.prefixSeiBuffer;
    ParsableByteArray seiScratch = (ParsableByteArray) this.scratch;
    ArgChecks.checkNotNull((SampleSink) this.output);
    int sdkInt = MediaUtil.SDK_INT;
    while (input.bytesLeft() > 0) {
      int offset = input.getPosition();
      int offsetLimit = input.limit();
      byte[] data = input.getData();
      this.totalBytes += (long) input.bytesLeft();
      ((SampleSink) this.output).sampleData(input.bytesLeft(), input);
      int nextOffset;
      for (; offset < offsetLimit; offset = nextOffset) {
        int nextNal = Preconditions2.findNalUnit(data, offset, offsetLimit, this.prefixFlags);
        if (nextNal == offsetLimit) {
          appendNalBytes(offset, data, offsetLimit);
          return;
        }
        nextOffset = nextNal + 3;
        // Still shifted left by one; nalType below shifts it down.
        int nalUnitType = data[nextOffset] & 0x7e;
        int lengthToNalUnit = nextNal - offset;
        if (lengthToNalUnit > 0) {
          appendNalBytes(offset, data, nextNal);
        }
        int bytesWritten = offsetLimit - nextNal;
        long position = this.totalBytes - bytesWritten;
        int sampleOffset = lengthToNalUnit < 0 ? -lengthToNalUnit : 0;
        long timeUs = this.lastTimeUs;
        SampleMetadataHolder nal = (SampleMetadataHolder) this.nalState;
        boolean hadFormat = this.hasOutputFormat;
        // Closes the previous NAL with the same rules as emitSample, but flushSample takes
        // (position - offset) + bytesWritten.
        if (nal.isEnabled && nal.isDecodeOnly) {
          nal.keyframe = nal.hasPendingSplice;
          nal.isEnabled = false;
        } else if (nal.isLastSample || nal.isDecodeOnly) {
          if (hadFormat && nal.hasSyncBits) {
            nal.flushSample((int) (position - nal.offset) + bytesWritten);
          }
          nal.startOffset = nal.offset;
          nal.timeUs = nal.lastTimeUs;
          nal.keyframe = nal.hasPendingSplice;
          nal.hasSyncBits = true;
        }
        if (!this.hasOutputFormat) {
          chunkBuffer3.rewindAndMark(sampleOffset);
          chunkBuffer2.rewindAndMark(sampleOffset);
          chunkBuffer.rewindAndMark(sampleOffset);
          boolean rewound = chunkBuffer3.ended && chunkBuffer2.ended && chunkBuffer.ended;
          if (rewound) {
            String sendRequest2 = this.trackId;
            int bytesWritten2 = chunkBuffer3.writeOffset;
            // Initialization data is VPS, SPS and PPS back to back, each up to its writeOffset;
            // lengths 24, 40 and 8 give 72 bytes with SPS at 24 and PPS at 64.
            byte[] container = new byte[(chunkBuffer2.writeOffset + bytesWritten2) + chunkBuffer.writeOffset];
            System.arraycopy(chunkBuffer3.buffer, 0, container, 0, bytesWritten2);
            System.arraycopy(chunkBuffer2.buffer, 0, container, chunkBuffer3.writeOffset, chunkBuffer2.writeOffset);
            System.arraycopy(chunkBuffer.buffer, 0, container, chunkBuffer3.writeOffset + chunkBuffer2.writeOffset, chunkBuffer.writeOffset);
            String codecs = null;
            HevcSpsData spsData = Preconditions2.parseSps(chunkBuffer2.buffer, 3, chunkBuffer2.writeOffset, null);
            ProfileTierLevel profile = spsData.profileTierLevel;
            if (profile != null) {
              codecs = CodecStrings.buildHevcCodecString(profile.profileSpace, profile.tierFlag, profile.profileIdc,
                  profile.compatibilityFlags, profile.constraintBytes, profile.levelIdc);
            }
            Format.Builder builder = new Format.Builder();
            builder.setId(sendRequest2);
            builder.setSampleMimeType("video/hevc");
            builder.setCodecs(codecs);
            builder.setWidth(spsData.width);
            builder.setHeight(spsData.height);
            builder.setColorInfo(new androidx.media3.common.ColorInfo.Builder().setColorSpace(spsData.colorSpace).setColorRange(spsData.colorRange).setColorTransfer(spsData.colorTransfer)
                .setLumaBitdepth(spsData.bitDepthLumaMinus8 + 8).setChromaBitdepth(spsData.bitDepthChromaMinus8 + 8).setHdrStaticInfo(null).build());
            builder.setPixelWidthHeightRatio(spsData.pixelWidthHeightRatio);
            builder.setMaxNumReorderSamples(spsData.maxNumReorderPics);
            builder.setInitializationData(Collections.singletonList(container));
            Format format = builder.build();
            ((SampleSink) this.output).format(format);
            // The reorder depth becomes the SEI queue's maximum size and the queue is flushed down
            // to it. A value of -1 goes to throwIllegalState and returns with hasOutputFormat
            // still false.
            int acc = format.maxNumReorderSamples;
            if (acc == -1) {
              ThrowHelper.throwIllegalState();
              return;
            }
            ArgChecks.checkArgument(acc >= 0);
            seiQueue.maxSize = acc;
            seiQueue.flushDownToSize(acc);
            this.hasOutputFormat = true;
          }
        }
        if (chunkBuffer5.rewindAndMark(sampleOffset)) {
          // unescapeStream's result becomes the scratch length; 5 bytes are skipped before the
          // message is queued with the packet time.
          seiScratch.reset(Preconditions2.unescapeStream(chunkBuffer5.writeOffset, chunkBuffer5.buffer), chunkBuffer5.buffer);
          seiScratch.skipBytes(5);
          seiQueue.addMessage(timeUs, seiScratch);
        }
        if (chunkBuffer4.rewindAndMark(sampleOffset)) {
          seiScratch.reset(Preconditions2.unescapeStream(chunkBuffer4.writeOffset, chunkBuffer4.buffer), chunkBuffer4.buffer);
          seiScratch.skipBytes(5);
          seiQueue.addMessage(timeUs, seiScratch);
        }
        int nalType = nalUnitType >> 1;
        long currentTimeUs = this.lastTimeUs;
        SampleMetadataHolder holder = (SampleMetadataHolder) this.nalState;
        boolean hasFormat = this.hasOutputFormat;
        holder.isDecodeOnly = false;
        holder.isLastSample = false;
        holder.lastTimeUs = currentTimeUs;
        holder.pendingSize = 0;
        holder.offset = position;
        boolean readFlag;
        // Types of 32 and above other than 40 commit an open sample with sync bits at this start
        // code unless the holder is enabled.
        if (nalType >= 32 && nalType != 40) {
          if (holder.hasSyncBits && !holder.isEnabled) {
            if (hasFormat) {
              holder.flushSample(bytesWritten);
            }
            holder.hasSyncBits = false;
          }
          // For types 32 to 35 and 39, isLastSample is raised only for the first of a run, because
          // isEnabled is already true for the rest.
          if (nalType > 35 && nalType != 39) {
            readFlag = true;
          } else {
            boolean wasEnabled = holder.isEnabled;
            readFlag = true;
            holder.isLastSample = !wasEnabled;
            holder.isEnabled = true;
          }
        } else {
          readFlag = true;
        }
        // Types 16 to 21 set hasPendingSplice. readFlag, and so isEncrypted, stays true only for
        // those and for types up to 9, which makes appendNalBytes read this unit's flag byte.
        boolean isIrap = nalType >= 16 && nalType <= 21;
        holder.hasPendingSplice = isIrap;
        if (!isIrap && nalType > 9) {
          readFlag = false;
        }
        holder.isEncrypted = readFlag;
        if (!this.hasOutputFormat) {
          chunkBuffer3.beginChecked(nalType);
          chunkBuffer2.beginChecked(nalType);
          chunkBuffer.beginChecked(nalType);
        }
        chunkBuffer5.beginChecked(nalType);
        chunkBuffer4.beginChecked(nalType);
      }
    }
  }

  /**
   * Feeds a range of the current NAL to the holder and the buffers. While isEncrypted is set, it
   * waits for the byte at start + 2 - pendingSize; once inside the range, that byte's top bit
   * becomes isDecodeOnly. Otherwise pendingSize grows by the range length. Example: pendingSize 0
   * and range 100 to 101 give index 102, so pendingSize becomes 1; a next range from 0 then reads
   * index 1.
   */
  public void appendNalBytes(int inputBuffer, byte[] buffer, int newPosition) {
    {
      if (((SampleMetadataHolder) this.nalState).isEncrypted) {
        int pending = ((SampleMetadataHolder) this.nalState).pendingSize;
        int flagIndex = (inputBuffer + 2) - pending;
        if (flagIndex < newPosition) {
          ((SampleMetadataHolder) this.nalState).isDecodeOnly = (buffer[flagIndex] & 128) == 128;
          ((SampleMetadataHolder) this.nalState).isEncrypted = false;
        } else {
          ((SampleMetadataHolder) this.nalState).pendingSize = (newPosition - inputBuffer) + pending;
        }
      }
      if (!this.hasOutputFormat) {
        ((ChunkBuffer) this.vpsBuffer).appendData(inputBuffer, buffer, newPosition);
        ((ChunkBuffer) this.spsBuffer).appendData(inputBuffer, buffer, newPosition);
        ((ChunkBuffer) this.ppsBuffer).appendData(inputBuffer, buffer, newPosition);
      }
      ((ChunkBuffer) this.prefixSeiBuffer).appendData(inputBuffer, buffer, newPosition);
      ((ChunkBuffer) this.suffixSeiBuffer).appendData(inputBuffer, buffer, newPosition);
    }
  }

  /**
   * Both packet-start callbacks only record the time and ignore flags.
   */
  @Override
  public void packetStarted(int flags, long timeUs) {
    this.lastTimeUs = timeUs;
  }

  @Override
  public void onPacketStarted(int flags, long timeUs) {
    this.lastTimeUs = timeUs;
  }

  /**
   * Closes the NAL whose start code sits at stream position index. type holds the bytes from that
   * start code to the chunk end, size the ChunkBuffer rewind amount, and dataEndOffset the packet
   * time.
   */
  public void emitSample(int type, int size, long index, long dataEndOffset) {
    ChunkBuffer chunkBuffer = (ChunkBuffer) this.ppsBuffer;
    ChunkBuffer chunkBuffer2 = (ChunkBuffer) this.spsBuffer;
    ChunkBuffer chunkBuffer3 = (ChunkBuffer) this.vpsBuffer;
    ChunkBuffer chunkBuffer4 = (ChunkBuffer) this.suffixSeiBuffer;
    ChunkBuffer nalUnit = (ChunkBuffer) this.prefixSeiBuffer;
    SeiMessageQueue seiQueue = ((SeiMessageReader) this.owner).messageQueue;
    ByteArrayBuffer seiScratch = (ByteArrayBuffer) this.scratch;
    SampleMetadataHolder holder = (SampleMetadataHolder) this.nalState;
    boolean hadFormat = this.hasOutputFormat;
    // An enabled holder whose flag bit was set only latches keyframe and leaves the enabled state.
    // Otherwise a new sample commits the previous one with (index - offset) + type, e.g. offset
    // 4000, index 4400 and type 600 give 1000, then takes over offset, time and keyframe.
    if (holder.isEnabled && holder.isDecodeOnly) {
      holder.keyframe = holder.hasPendingSplice;
      holder.isEnabled = false;
    } else if (holder.isLastSample || holder.isDecodeOnly) {
      if (hadFormat && holder.hasSyncBits) {
        holder.commitSample(type + (int) (index - holder.offset));
      }
      holder.startOffset = holder.offset;
      holder.timeUs = holder.lastTimeUs;
      holder.keyframe = holder.hasPendingSplice;
      holder.hasSyncBits = true;
    }
    if (!this.hasOutputFormat) {
      // The format is built only once VPS, SPS and PPS have all ended after the rewind.
      chunkBuffer3.rewind(size);
      chunkBuffer2.rewind(size);
      chunkBuffer.rewind(size);
      // VPS, SPS and PPS together form the codec-specific data.
      boolean rewound = chunkBuffer3.ended && chunkBuffer2.ended && chunkBuffer.ended;
      if (rewound) {
        String sendRequest2 = this.trackId;
        int bytesWritten2 = chunkBuffer3.writeOffset;
        byte[] container = new byte[(chunkBuffer2.writeOffset + bytesWritten2) + chunkBuffer.writeOffset];
        System.arraycopy(chunkBuffer3.buffer, 0, container, 0, bytesWritten2);
        System.arraycopy(chunkBuffer2.buffer, 0, container, chunkBuffer3.writeOffset, chunkBuffer2.writeOffset);
        System.arraycopy(chunkBuffer.buffer, 0, container, chunkBuffer3.writeOffset + chunkBuffer2.writeOffset, chunkBuffer.writeOffset);
        SpsInfo spsData = NalUnits.parseH265Sps(chunkBuffer2.buffer, 3, chunkBuffer2.writeOffset, null);
        ProfileTierLevelInfo profile = spsData.profileTierLevel;
        String codecs = profile != null
            ? CodecStringBuilder.buildHevcCodecString(profile.profileSpace, profile.tierFlag, profile.profileIdc,
                profile.compatibilityFlags, profile.constraintBytes, profile.levelIdc)
            : null;
        FormatBuilder format = new FormatBuilder();
        format.id = sendRequest2;
        format.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
        format.sampleMimeType = MimeTypeUtil.normalize("video/hevc");
        format.codecs = codecs;
        format.width = spsData.width;
        format.height = spsData.height;
        format.decodedWidth = spsData.decodedWidth;
        format.decodedHeight = spsData.decodedHeight;
        int colorSpace = spsData.colorSpace;
        int colorRange = spsData.colorRange;
        int colorTransfer = spsData.colorTransfer;
        int lumaBitDepth = spsData.bitDepthLumaMinus8 + 8;
        int chromaBitDepth = spsData.bitDepthChromaMinus8 + 8;
        format.colorInfo = new VideoColorInfo(colorSpace, colorRange, colorTransfer, lumaBitDepth, chromaBitDepth, null);
        format.pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
        format.maxNumReorderSamples = spsData.maxNumReorderPics;
        format.maxSubLayers = spsData.maxSubLayersMinus1 + 1;
        format.initializationData = Collections.singletonList(container);
        androidx.media3.common.Format c = format.build();
        ((TrackOutput) this.output).format(c);
        // checkState rejects -1 before the value becomes the SEI queue's maximum size and the
        // format is marked as sent.
        int acc = c.p;
        StateChecks.checkState(acc != -1);
        seiQueue.setMaxSize(acc);
        this.hasOutputFormat = true;
      }
    }
    // SEI messages here are queued with dataEndOffset, the packet time the callers pass in.
    if (nalUnit.rewind(size)) {
      seiScratch.reset(NalUnits.unescapeStream(nalUnit.writeOffset, nalUnit.buffer), nalUnit.buffer);
      seiScratch.skipBytes(5);
      seiQueue.add(dataEndOffset, seiScratch);
    }
    if (chunkBuffer4.rewind(size)) {
      seiScratch.reset(NalUnits.unescapeStream(chunkBuffer4.writeOffset, chunkBuffer4.buffer), chunkBuffer4.buffer);
      seiScratch.skipBytes(5);
      seiQueue.add(dataEndOffset, seiScratch);
    }
  }

  /**
   * Opens the NAL of type ttl whose start code is at stream position startTs, with packet time
   * byteOffset. It resets the per-NAL holder fields, commits an open sample when a type of 32 or
   * above other than 40 arrives while not enabled, and begins any buffer waiting for this type.
   */
  public void updateNalState(int delta, int ttl, long startTs, long byteOffset) {
    SampleMetadataHolder holder = (SampleMetadataHolder) this.nalState;
    boolean hadFormat = this.hasOutputFormat;
    holder.isDecodeOnly = false;
    holder.isLastSample = false;
    holder.lastTimeUs = byteOffset;
    holder.pendingSize = 0;
    holder.offset = startTs;
    if (ttl >= 32 && ttl != 40) {
      if (holder.hasSyncBits && !holder.isEnabled) {
        if (hadFormat) {
          holder.commitSample(delta);
        }
        holder.hasSyncBits = false;
      }
      if (32 <= ttl && ttl <= 35 || ttl == 39) {
        holder.isLastSample = !holder.isEnabled;
        holder.isEnabled = true;
      }
    }
    holder.hasPendingSplice = 16 <= ttl && ttl <= 21;
    // Type 19 sets both hasPendingSplice and isEncrypted; type 35 sets neither.
    holder.isEncrypted = holder.hasPendingSplice || ttl <= 9;
    if (!this.hasOutputFormat) {
      ((ChunkBuffer) this.vpsBuffer).beginIfMatch(ttl);
      ((ChunkBuffer) this.spsBuffer).beginIfMatch(ttl);
      ((ChunkBuffer) this.ppsBuffer).beginIfMatch(ttl);
    }
    ((ChunkBuffer) this.prefixSeiBuffer).beginIfMatch(ttl);
    ((ChunkBuffer) this.suffixSeiBuffer).beginIfMatch(ttl);
  }

  /**
   * Same steps as appendNalBytes, for the SeiMessageReader pipeline, using the ChunkBuffer append
   * method.
   */
  public void appendBytes(int start, byte[] data, int end) {
    {
      if (((SampleMetadataHolder) this.nalState).isEncrypted) {
        int pending = ((SampleMetadataHolder) this.nalState).pendingSize;
        int flagIndex = (start + 2) - pending;
        if (flagIndex < end) {
          ((SampleMetadataHolder) this.nalState).isDecodeOnly = (data[flagIndex] & 128) == 128;
          ((SampleMetadataHolder) this.nalState).isEncrypted = false;
        } else {
          ((SampleMetadataHolder) this.nalState).pendingSize = (end - start) + pending;
        }
      }
      if (!this.hasOutputFormat) {
        ((ChunkBuffer) this.vpsBuffer).append(start, data, end);
        ((ChunkBuffer) this.spsBuffer).append(start, data, end);
        ((ChunkBuffer) this.ppsBuffer).append(start, data, end);
      }
      ((ChunkBuffer) this.prefixSeiBuffer).append(start, data, end);
      ((ChunkBuffer) this.suffixSeiBuffer).append(start, data, end);
    }
  }
}
