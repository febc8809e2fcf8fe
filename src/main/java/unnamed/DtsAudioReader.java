/*
 * Splits a DTS elementary byte stream into samples for the plain, HD-LBR and UHD layouts named by
 * the mime types it sets. onPlaybackError is fed input chunks and drives a state machine: it scans
 * for a sync word, collects and parses that variant's header, publishes or updates the track
 * Format, then copies the rest of the frame to the track output and writes sample metadata.
 * Because state, bytesWritten and syncWindow persist between calls, a frame may arrive split
 * across calls. onTracksChanged must run first to create trackOutput, onPositionDiscontinuity
 * supplies the timestamp each finished sample needs, and onStopped returns the machine to
 * scanning.
 */
package unnamed;

import androidx.media3.common.Format;

import androidx.media3.common.util.ParsableByteArray;

import java.math.RoundingMode;
import java.util.concurrent.atomic.AtomicInteger;

public final class DtsAudioReader implements ElementaryStreamReader {

    public final String language;
    public final int trackFlags;
    public final ParsableByteArray buffer;
    /**
     * Audio chunk id read from the last UHD sync frame. Non-sync frames in state 5 read an audio
     * chunk size only while it is nonzero, so the value carries over between frames until
     * onStopped clears it.
     */
    public final AtomicInteger pendingCount;

    public String trackId;
    public TrackOutput trackOutput;
    /**
     * Parser state: 0 scans for a sync word, 1 reads the 18-byte header of a syncType 1 frame, 2
     * and 3 read the two parts of a syncType 2 header, 4 and 5 read the two parts of a syncType 3
     * or 4 header, and 6 copies the rest of the frame.
     */
    public int state;
    /**
     * Bytes of the current frame already collected or passed on, counted from the frame start
     * including the four sync-word bytes, so readBytesUpTo and state 6 compare it against
     * whole-frame sizes.
     */
    public int bytesWritten;
    public int syncType;
    public Format format;
    /**
     * Total frame size in bytes, header included; state 6 ends the sample when bytesWritten
     * reaches it.
     */
    public int chunkSize;
    /**
     * Time of the next sample. The value -9223372036854775807 marks it as unknown, and state 6
     * requires it to be set before it finishes a sample.
     */
    public long timestampUs;
    /**
     * Added to timestampUs after each sample; it is zero when the header carries no duration, so
     * timestamps then stay put.
     */
    public long frameDurationUs;
    /**
     * The last four input bytes, shifted in one at a time while scanning in state 0.
     */
    public int syncWindow;
    public int frameSize;
    /**
     * Header size read in state 4 and then collected in full by state 5.
     */
    public int nextFrameSize;

    /**
     * The buffer holds frame headers only, so maxSampleSize must cover the largest header size
     * read in states 3 and 5; frame payloads go straight from the input to the track output.
     */
    public DtsAudioReader(String language, int trackFlags, int maxSampleSize) {
        this.buffer = new ParsableByteArray(new byte[maxSampleSize]);
        state = 0;
        timestampUs = -9223372036854775807L;
        pendingCount = new AtomicInteger();
        frameSize = -1;
        nextFrameSize = -1;
        this.language = language;
        this.trackFlags = trackFlags;
    }

    /**
     * Publishes a new Format only when the header gives both a sample rate and a channel count,
     * and one of them or the mime type differs from the current format, so repeated identical
     * headers cause no format change.
     */
    public final void updateFormat(DtsFrameHeader frameInfo) {
        int sampleRate = frameInfo.sampleRate;
        String mimeType = frameInfo.mimeType;
        int channelCount = frameInfo.channelCount;

        // -2147483647 and -1 are the markers the header parsers use for an unknown sample rate and
        // channel count. An HD header without static fields carries both markers and is skipped.
        if (sampleRate != -2147483647 && channelCount != -1) {
            if (format == null
                    || channelCount != format.channelCount
                    || sampleRate != format.sampleRate
                    || !mimeType.equals(format.sampleMimeType)) {

                // Building on the existing format keeps any fields set earlier, and the listed
                // fields are replaced.
                Format.Builder builder = format == null ? new Format.Builder() : format.buildUpon();

                builder.setId(trackId);
                builder.setSampleMimeType(mimeType);
                builder.setChannelCount(channelCount);
                builder.setSampleRate(sampleRate);
                builder.setLanguage(language);
                builder.setRoleFlags(trackFlags);
                format = builder.build();

                trackOutput.setSeekMap(format);
            }
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady) {
    }

    /**
     * Appends input bytes to target until it holds count bytes, counting from bytesWritten so a
     * header split across calls resumes where it stopped, and returns true once complete. For
     * example, with count 18, bytesWritten 4 and 10 bytes left in source, 10 are copied,
     * bytesWritten becomes 14 and the call returns false; the next call needs only 4 more.
     */
    public final boolean readBytesUpTo(ParsableByteArray source, byte[] target, int count) {
        int bytesNeeded = count - bytesWritten;
        int bytesAvailable = Math.min(source.bytesLeft(), bytesNeeded);

        source.readBytes(bytesWritten, target, bytesAvailable);
        bytesWritten += bytesAvailable;

        return bytesWritten == count;
    }

    @Override
    public final void onPlaybackError(ParsableByteArray input) throws MalformedDataException2 {
        // trackOutput is created in onTracksChanged, which must run before any data arrives.
        AppUtils5.requireNonNullOrThrow(trackOutput);

        // Each state either waits for more input, having used all that is left, or advances state,
        // so the loop runs until every input byte is consumed.
        while (input.bytesLeft() > 0) {
            switch (state) {
                case 0:
                    // Scan byte by byte for one of the known sync words.
                    while (input.bytesLeft() > 0) {
                        // Shifts in the next byte; the window holds the last four bytes
                        // big-endian, and the oldest byte falls off the top.
                        syncWindow = syncWindow << 8 | input.readUnsignedByte();

                        if (syncWindow == 2147385345 || syncWindow == -25230976
                                || syncWindow == 536864768 || syncWindow == -14745368) {
                            syncType = 1;
                        } else if (syncWindow == 1683496997 || syncWindow == 622876772) {
                            syncType = 2;
                        } else if (syncWindow == 1078008818 || syncWindow == -233094848) {
                            syncType = 3;
                        } else if (syncWindow == 1908687592 || syncWindow == -398277519) {
                            syncType = 4;
                        } else {
                            syncType = 0;
                        }

                        // On a match, the four sync bytes are written back into the buffer so that
                        // the header parsed next, and the sample handed on later, both start at
                        // the sync word.
                        if (syncType != 0) {
                            byte[] data = buffer.getData();
                            data[0] = (byte)(syncWindow >> 24 & 255);
                            data[1] = (byte)(syncWindow >> 16 & 255);
                            data[2] = (byte)(syncWindow >> 8 & 255);
                            data[3] = (byte)(syncWindow & 255);

                            // The sync bytes count toward the frame, so the header reads below
                            // continue after them; syncWindow restarts empty for the next scan.
                            bytesWritten = 4;
                            syncWindow = 0;
                            // Type 1 goes to state 1, type 2 to state 2, and types 3 and 4 to
                            // state 4.
                            state = syncType != 3 && syncType != 4 ? (syncType == 1 ? 1 : 2) : 4;
                            break;
                        }
                    }
                    break;

                case 1:
                    // 18 bytes counted from the sync word hold every field read here. The format
                    // is built only for the first frame, while size and duration are read from
                    // each frame.
                    if (readBytesUpTo(input, buffer.getData(), 18)) {
                        byte[] wavHeader = buffer.getData();

                        if (format == null) {
                            String trackId = this.trackId;
                            BitReader bitReader = ComposeScope.normalizedReader(wavHeader);

                            // Skips to the channel arrangement field; each index read below
                            // selects an entry from a ComposeScope table.
                            bitReader.skipBits(60);

                            int channelLayoutIndex = bitReader.readBits(6);
                            int channelCount = ComposeScope.channelsByAmode[channelLayoutIndex];

                            int sampleRateIndex = bitReader.readBits(4);
                            int sampleRate = ComposeScope.sampleRatesBySfreq[sampleRateIndex];

                            int bitrateIndex = bitReader.readBits(5);
                            // Rate indexes 29 and above give -1 for an unknown average bitrate;
                            // other indexes scale the table entry by 1000 and halve it.
                            int bitRate = bitrateIndex >= 29 ? -1 : ComposeScope.bitratesByRate[bitrateIndex] * 1000 / 2;
                            bitReader.skipBits(10);
                            // Adds one channel when the 2-bit field after the ten skipped bits is
                            // nonzero.
                            channelCount = channelCount + (bitReader.readBits(2) > 0 ? 1 : 0);

                            Format.Builder builder = new Format.Builder();
                            builder.setId(trackId);
                            builder.setSampleMimeType("audio/vnd.dts");
                            builder.setAverageBitrate(bitRate);
                            builder.setChannelCount(channelCount);
                            builder.setSampleRate(sampleRate);
                            builder.setDrmInitData(null);
                            builder.setLanguage(language);
                            builder.setRoleFlags(trackFlags);
                            format = builder.build();
                            trackOutput.setSeekMap(format);
                        }

                        // The first byte selects one of four bit layouts for the frame size and
                        // block count; -1 and 31 mark 14-bit packing.
                        byte firstByte = wavHeader[0];
                        int size;
                        boolean is14Bit;
                        if (firstByte == -2) {
                            size = ((wavHeader[4] & 0x03) << 12) | ((wavHeader[7] & 0xFF) << 4) | ((wavHeader[6] & 0xF0) >> 4);
                            size++;
                            is14Bit = false;
                        }

                        else if (firstByte == -1) {
                            size = ((wavHeader[7] & 0x03) << 12) | ((wavHeader[6] & 0xFF) << 4) | ((wavHeader[9] & 0x3C) >> 2);
                            size++;
                            is14Bit = true;
                        }

                        else if (firstByte == 31) {
                            size = ((wavHeader[6] & 0x03) << 12) | ((wavHeader[7] & 0xFF) << 4) | ((wavHeader[8] & 0x3C) >> 2);
                            size++;
                            is14Bit = true;
                        }

                        else {
                            size = ((wavHeader[5] & 0x03) << 12) | ((wavHeader[6] & 0xFF) << 4) | ((wavHeader[7] & 0xF0) >> 4);
                            size++;
                            is14Bit = false;
                        }

                        if (is14Bit) {
                            // 14-bit packing scales the size by 16/14 with integer division, so a
                            // size field of 1023 gives 1024 and then 1024 * 16 / 14 = 1170 bytes.
                            size = size * 16 / 14;
                        }
                        chunkSize = size;

                        int blockCount;
                        if (firstByte == -2) {
                            blockCount = ((wavHeader[5] & 0x01) << 6) | ((wavHeader[4] & 0xFC) >> 2);
                        }

                        else if (firstByte == -1) {
                            blockCount = ((wavHeader[4] & 0x07) << 4) | ((wavHeader[7] & 0x3C) >> 2);
                        }

                        else if (firstByte == 31) {
                            blockCount = ((wavHeader[5] & 0x07) << 4) | ((wavHeader[6] & 0x3C) >> 2);
                        }
                        else {
                            blockCount = ((wavHeader[4] & 0x01) << 6) | ((wavHeader[5] & 0xFC) >> 2);
                        }

                        // Each block is 32 samples, so a block field of 15 gives 16 blocks, or 512
                        // samples, about 10667 microseconds at 48000 Hz. format is non-null here
                        // because the branch above fills it on the first frame.
                        frameDurationUs = BaseEffectNode.checkedCast(
                                Constants5.samplesToDurationUs(format.sampleRate, (blockCount + 1) * 32));
                        buffer.setPosition(0);
                        // Rewinds the buffer and passes the 18 collected header bytes to the track
                        // output. bytesWritten stays at 18, so state 6 copies only the remaining
                        // chunkSize - 18 bytes.
                        trackOutput.setFormat(18, buffer);
                        state = 6;
                    }
                    break;

                case 2:
                    // The first 7 bytes are enough to read the header size, which decides how many
                    // bytes state 3 must collect.
                    if (readBytesUpTo(input, buffer.getData(), 7)) {
                        BitReader bitReader = ComposeScope.normalizedReader(buffer.getData());

                        bitReader.skipBits(42);
                        // A flag bit picks an 8- or 12-bit size field, which stores one less than
                        // the header size, so a field of 95 gives 96 bytes.
                        frameSize = bitReader.readBits(true != bitReader.readBit() ? 8 : 12) + 1;
                        state = 3;
                    }
                    break;

                case 3:
                    // frameSize is the full header length counted from the sync word, so the whole
                    // header is in the buffer before parsing.
                    if (readBytesUpTo(input, buffer.getData(), frameSize)) {
                        BitReader bitReader = ComposeScope.normalizedReader(buffer.getData());

                        bitReader.skipBits(40);

                        int substreamIndex = bitReader.readBits(2);

                        boolean isExtended = bitReader.readBit();
                        // The same flag decides two widths: 8 or 12 bits for the header size
                        // skipped next, and 16 or 20 bits for the frame size read after it.
                        int frameSizeBits = true != isExtended ? 16 : 20;

                        bitReader.skipBits(true != isExtended ? 8 : 12);

                        int substreamFrameSize = bitReader.readBits(frameSizeBits) + 1;

                        boolean hasStaticFields = bitReader.readBit();
                        int clockIndex;
                        int frameDurationSamples;

                        if (hasStaticFields) {
                            clockIndex = bitReader.readBits(2);

                            int frameDurationCode = bitReader.readBits(3) + 1;

                            if (bitReader.readBit()) {
                                bitReader.skipBits(36);
                            }

                            int numPresentations = bitReader.readBits(3) + 1;
                            int numAssets = bitReader.readBits(3) + 1;

                            // Only streams with a single presentation and a single asset are
                            // parsed; anything else fails the read with MalformedDataException2.
                            if (numPresentations != 1 || numAssets != 1) {
                                throw MalformedDataException2.fromMessage("Multiple audio presentations or assets not supported");
                            }

                            // The mask holds one bit for each substream index up to the current
                            // one, and each set bit is followed by an 8-bit field that is skipped.
                            int activeAssetMaskBits = substreamIndex + 1;
                            int activeAssetMask = bitReader.readBits(activeAssetMaskBits);

                            for (int i = 0; i < activeAssetMaskBits; i++) {
                                if (((activeAssetMask >> i) & 1) == 1) {
                                    bitReader.skipBits(8);
                                }
                            }

                            // The duration code counts 512-sample units, so a stored field of 1
                            // gives code 2 and 1024 samples.
                            frameDurationSamples = frameDurationCode * 512;

                            if (bitReader.readBit()) {
                                bitReader.skipBits(2);
                                int staticFieldsSize = (bitReader.readBits(2) + 1) << 2;

                                int numNuMergePairs = bitReader.readBits(2) + 1;

                                for (int i = 0; i < numNuMergePairs; i++) {
                                    bitReader.skipBits(staticFieldsSize);
                                }
                            }
                        } else {
                            // Without static fields the header gives no clock, duration, rate or
                            // channel count, so updateFormat keeps the current format and frames
                            // get no duration.
                            frameDurationSamples = 0;
                            clockIndex = -1;
                        }

                        bitReader.skipBits(frameSizeBits);
                        bitReader.skipBits(12);

                        int sampleRate = -2147483647;
                        int channelCount;
                        if (hasStaticFields) {
                            if (bitReader.readBit()) {
                                bitReader.skipBits(4);
                            }

                            if (bitReader.readBit()) {
                                bitReader.skipBits(24);
                            }

                            if (bitReader.readBit()) {
                                bitReader.skipBytes(bitReader.readBits(10) + 1);
                            }

                            bitReader.skipBits(5);
                            // The 4-bit index picks from the lbrSampleRates table; the channel
                            // count is stored minus one.
                            sampleRate = ComposeScope.lbrSampleRates[bitReader.readBits(4)];
                            channelCount = bitReader.readBits(8) + 1;
                        } else {
                            channelCount = -1;
                        }

                        long frameDuration;
                        if (hasStaticFields) {
                            int clockRate;
                            switch (clockIndex) {
                                case 0:
                                    clockRate = 32000;
                                    break;
                                case 1:
                                    clockRate = 44100;
                                    break;
                                case 2:
                                    clockRate = 48000;
                                    break;
                                default:
                                    throw MalformedDataException2.fromRuntimeException(null, "Unsupported reference clock code in DTS HD header: " + clockIndex);
                            }

                            // Converts samples to microseconds, rounding down: 1024 samples at a
                            // clock of 48000 gives 1024 * 1000000 / 48000 = 21333.
                            frameDuration = Constants5.scaleLargeValue(frameDurationSamples, 1000000L, clockRate, RoundingMode.FLOOR);
                        } else {
                            frameDuration = -9223372036854775807L;
                        }

                        updateFormat(new DtsFrameHeader("audio/vnd.dts.hd;profile=lbr", channelCount, sampleRate, substreamFrameSize, frameDuration));

                        chunkSize = substreamFrameSize;
                        // An unknown duration becomes zero, so the timestamp addition in state 6
                        // leaves the time unchanged.
                        frameDurationUs = frameDuration == -9223372036854775807L ? 0L : frameDuration;
                        buffer.setPosition(0);
                        // Passes the whole collected header to the track output; state 6 then
                        // copies substreamFrameSize minus frameSize more bytes.
                        trackOutput.setFormat(frameSize, buffer);
                        state = 6;
                    }
                    break;

                case 4:
                    // Six bytes hold the sync word and enough of the variable-length header size
                    // field for readVarInt.
                    if (readBytesUpTo(input, buffer.getData(), 6)) {
                        BitReader bitReader = ComposeScope.normalizedReader(buffer.getData());
                        bitReader.skipBits(32);

                        // The decoded value is one less than the header size; the result is kept
                        // in nextFrameSize for state 5.
                        int headerSize = ComposeScope.readVarInt(bitReader, ComposeScope.uhdHeaderSizeBits) + 1;
                        this.nextFrameSize = headerSize;

                        // Return any bytes read beyond the header to the input.
                        if (bytesWritten > headerSize) {
                            int trailingBytes = bytesWritten - headerSize;
                            bytesWritten = bytesWritten - trailingBytes;
                            // When the header is shorter than the six bytes already read, the
                            // extra bytes are handed back by moving the input position, and
                            // bytesWritten drops to the header size. For a 5-byte header, one byte
                            // is returned.
                            input.setPosition(input.getPosition() - trailingBytes);
                        }
                        state = 5;
                    }
                    break;

                case 5:
                    // The full header is now collected; its first 32 bits are the sync word, which
                    // separates a sync frame, carrying timing and rate fields and a CRC, from a
                    // non-sync frame.
                    if (readBytesUpTo(input, buffer.getData(), nextFrameSize)) {
                        byte[] frameData = buffer.getData();
                        BitReader bitReader = ComposeScope.normalizedReader(frameData);
                        int syncWord = bitReader.readBits(32);
                        int payloadLength = ComposeScope.readVarInt(bitReader, ComposeScope.uhdPayloadLengthBits);
                        int headerSize = payloadLength + 1;
                        // Only the first of the two syncType 3 words marks a sync frame; a frame
                        // starting with any other state 4 sync word takes the non-sync path.
                        boolean isSyncFrame = syncWord == 1078008818;
                        int sampleRate = -2147483647;
                        long frameDuration;

                        if (isSyncFrame) {
                            if (!bitReader.readBit()) {
                                throw MalformedDataException2.fromMessage("Only supports full channel mask-based audio presentation");
                            }

                            // CRC-16 over the header, compared with the two bytes stored at its end.
                            int crcEnd = payloadLength - 1;
                            // The stored CRC sits in the bytes at offsets payloadLength - 1 and
                            // payloadLength. The high byte is sign-extended here, but the char
                            // cast in the comparison keeps only the low 16 bits.
                            int expectedCrcHigh = frameData[crcEnd] << 8;
                            int expectedCrcLow = frameData[payloadLength] & 0xff;
                            // Runs a 16-bit CRC, starting from all ones, over every header byte
                            // before the stored value, taking each byte as two 4-bit steps through
                            // crc16Table.
                            char crc = '\uffff';
                            for (int i = 0; i < crcEnd; i++) {
                                byte value = frameData[i];
                                int[] table = Constants5.crc16Table;
                                char partial = (char) (table[crc >> 12 ^ (value & 0xff) >> 4] ^ (char) (crc << 4));
                                crc = (char) ((char) (partial << 4) ^ table[value & 0xf ^ partial >> 12]);
                            }
                            // A mismatch throws, ending the read rather than emitting the frame.
                            if (((char) expectedCrcHigh | expectedCrcLow) != crc) {
                                throw MalformedDataException2.fromRuntimeException(null, "CRC check failed");
                            }

                            int baseDurationIndex = bitReader.readBits(2);
                            int baseDuration;
                            switch (baseDurationIndex) {
                                case 0:
                                    baseDuration = 512;
                                    break;
                                case 1:
                                    baseDuration = 480;
                                    break;
                                case 2:
                                    baseDuration = 384;
                                    break;
                                default:
                                    throw MalformedDataException2.fromRuntimeException(null, "Unsupported base duration index in DTS UHD header: " + baseDurationIndex);
                            }

                            int durationMultiplier = bitReader.readBits(3) + 1;

                            int clockRateIndex = bitReader.readBits(2);
                            int clockRate;
                            switch (clockRateIndex) {
                                case 0:
                                    clockRate = 32000;
                                    break;
                                case 1:
                                    clockRate = 44100;
                                    break;
                                case 2:
                                    clockRate = 48000;
                                    break;
                                default:
                                    throw MalformedDataException2.fromRuntimeException(null, "Unsupported clock rate index in DTS UHD header: " + clockRateIndex);
                            }

                            if (bitReader.readBit()) {
                                bitReader.skipBits(36);
                            }

                            // Samples per frame are the base duration times the multiplier, and
                            // the sample rate is the clock rate shifted left by a 2-bit field.
                            // Clock 48000 with field 1 gives 96000 Hz, and base 512 with
                            // multiplier 2 gives 1024 samples, which the next line turns into
                            // 21333 microseconds.
                            int frameDurationSamples = baseDuration * durationMultiplier;
                            sampleRate = clockRate * (1 << bitReader.readBits(2));
                            frameDuration = Constants5.scaleLargeValue(frameDurationSamples, 1000000L, clockRate, RoundingMode.FLOOR);
                        } else {
                            frameDuration = -9223372036854775807L;
                        }

                        int chunkPayloadSize = 0;
                        if (isSyncFrame) {
                            chunkPayloadSize += ComposeScope.readVarInt(bitReader, ComposeScope.uhdMetadataChunkSizeBits);
                        }

                        if (isSyncFrame) {
                            // Each sync frame refreshes the audio chunk id; non-sync frames reuse
                            // the last one.
                            pendingCount.set(ComposeScope.readVarInt(bitReader, ComposeScope.uhdAudioChunkIdBits));
                        }
                        // An audio chunk size is present only while the chunk id is nonzero, so
                        // after a sync frame that sets id 0, later frames add no audio chunk size.
                        chunkPayloadSize += pendingCount.get() != 0 ? ComposeScope.readVarInt(bitReader, ComposeScope.uhdAudioChunkSizeBits) : 0;

                        // The frame size is the header plus any metadata and audio chunk sizes;
                        // for example, a 20-byte header with a 100-byte metadata chunk and a
                        // 900-byte audio chunk gives 1020.
                        int uhdFrameSize = headerSize + chunkPayloadSize;
                        DtsFrameHeader header = new DtsFrameHeader("audio/vnd.dts.uhd;profile=p2", 2, sampleRate, uhdFrameSize, frameDuration);
                        // Only syncType 3 streams update the format here. The header fixes the
                        // channel count at 2, and a non-sync frame carries the unknown-rate
                        // marker, so updateFormat skips it.
                        if (syncType == 3) {
                            updateFormat(header);
                        }

                        chunkSize = uhdFrameSize;
                        frameDurationUs = frameDuration == -9223372036854775807L ? 0L : frameDuration;
                        buffer.setPosition(0);
                        // Passes the nextFrameSize header bytes on; state 6 copies the rest up to
                        // uhdFrameSize.
                        trackOutput.setFormat(nextFrameSize, buffer);
                        state = 6;
                    }
                    break;

                case 6:
                    // Copies straight from the input and never through the buffer, so the payload
                    // size is not limited by maxSampleSize.
                    int remainingBytes = Math.min(input.bytesLeft(), chunkSize - bytesWritten);

                    trackOutput.setFormat(remainingBytes, input);
                    bytesWritten += remainingBytes;

                    if (bytesWritten == chunkSize) {
                        // A sample cannot be finished before onPositionDiscontinuity has set a
                        // timestamp, and onStopped clears it again.
                        AppUtils5.checkArgumentFlag(timestampUs != -9223372036854775807L);

                        // Writes metadata for the whole chunkSize-byte sample, with the flag
                        // argument 0 for syncType 4 frames and 1 otherwise; the next sample's time
                        // then moves on by this frame's duration.
                        trackOutput.writeSampleMetadata(timestampUs, syncType == 4 ? 0 : 1, chunkSize, 0, null);
                        timestampUs += frameDurationUs;
                        // bytesWritten is left as is; the next sync match resets it to 4.
                        state = 0;
                    }
                    break;
            }
        }
    }

    @Override
    public final void onTracksChanged(FrameSource2 extractorOutput, SequentialIdGenerator idGenerator) {
        // The generator must generate before each retrieval, which its assert calls check; the
        // track id and the track output both come from the same generation.
        idGenerator.generateNewId2();
        idGenerator.assertGeneratedBeforeRetrieve();
        this.trackId = idGenerator.currentId;

        idGenerator.assertGeneratedBeforeRetrieve();
        // Creates the output with type 1 from the generator's current value.
        trackOutput = extractorOutput.createFrame(idGenerator.currentValue, 1);
    }

    @Override
    public final void onPositionDiscontinuity(int trackType, long timestampUs) {
        // Sets the time of the next finished sample; later samples advance from it by
        // frameDurationUs.
        this.timestampUs = timestampUs;
    }

    @Override
    public final void onStopped() {
        // Returns to scanning and drops any partial frame and the timestamp. format and
        // trackOutput are kept, so the next format comparison still sees the earlier format.
        this.state = 0;
        this.bytesWritten = 0;
        this.syncWindow = 0;
        this.timestampUs = -9223372036854775807L;
        this.pendingCount.set(0);
    }
}
