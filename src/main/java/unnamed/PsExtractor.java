/*
 * Demultiplexes an MPEG-2 program stream: sniff checks for a pack header, init stores the output,
 * and read is called repeatedly, doing one step per call and returning continue, seek or end of
 * input. For inputs of known length, the first calls find the last and first SCR within 20000
 * bytes of each end, seeking as needed, and keep their adjusted difference as the duration. A seek
 * map is then sent once, with a PsSeeker handling pending seeks when a duration exists. Afterwards
 * each call handles one start code, passing PES payloads to per-stream readers stamped through one
 * shared TimestampAdjuster.
 */
package unnamed;

import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;

import android.util.SparseArray;

/** Facilitates the extraction of data from the MPEG-2 PS container format. */
public final class PsExtractor implements StreamExtractor {
    /**
     * Starting size of the shared scratch buffer; read resets it to each PES packet's full length
     * before reading that packet into it.
     */
    private static final int PES_SCRATCH_SIZE = 4096;

    private static final int PRIVATE_STREAM_1 = 0xBD;
    /**
     * Before both an audio and a video reader exist, new streams are accepted until the input
     * position passes 1 MiB (1048576 bytes).
     */
    private static final int MAX_SEARCH_LENGTH = 1 << 20; // 1MB
    /**
     * Once both exist, the window closes this many bytes past firstTrackPosition; e.g. readers
     * created at 5000 and 12000 give a limit of 12000 + 8192 = 20192.
     */
    private static final int MAX_SEARCH_LENGTH_AFTER_TRACKS_FOUND = 8192;
    /**
     * Size of the window searched for an SCR at each end of the input; for a 5000-byte input
     * min(20000, 5000) makes the window the whole file.
     */
    private static final int MAX_PSH_TIMESTAMP_SEARCH_BYTES = 20000;

    private static final int MPEG_PROGRAM_END_CODE = 0x1B9;
    private static final int PACK_START_CODE = 0x1BA;
    private static final int SYSTEM_HEADER_START_CODE = 0x1BB;
    private static final int PACKET_START_CODE_PREFIX = 0x000001;

    /**
     * Equals Long.MIN_VALUE + 1 and marks an unknown time in the adjusters, the SCR fields and the
     * seek map.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final long LENGTH_UNSET = -1L;

    private static final int RESULT_CONTINUE = 0;
    private static final int RESULT_SEEK = 1;
    private static final int RESULT_END_OF_INPUT = -1;

    /**
     * Shared by every TrackState created in read, so a reset in seek or a DTS seeded by one stream
     * applies to all streams.
     */
    public final TimestampAdjuster timestampAdjuster;
    public final ByteArrayBuffer scratch;
    public final SparseArray<TrackState> pesTracks;

    /**
     * Carries the duration search state across read calls: which SCRs were read, their values and
     * the resulting currentTimestamp.
     */
    public final PacketParser scrReader;
    public boolean hasAudioTrack,hasVideoTrack;

    /**
     * Input position at which the most recent track reader was created; each new reader overwrites
     * it.
     */
    public long firstTrackPosition;

    public ExtractorOutput extractorOutput;
    public boolean seekMapSent;

    /**
     * Stays null unless a duration was known when the seek map was sent.
     */
    public PsSeeker binarySeeker;

    /**
     * Once true, no further track readers are created and endTracks has already been called.
     */
    public boolean seekLimitReached;

    public PsExtractor() {
        this.timestampAdjuster = new TimestampAdjuster(0L);
        scratch = new ByteArrayBuffer(PES_SCRATCH_SIZE);
        pesTracks = new SparseArray<>();
        scrReader = new PacketParser(0);
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        try {
        byte[] scratch = new byte[14];
        ExtractorInput i = input;
        i.peekFully(scratch, 0, scratch.length, false);
        // Check the pack start code and the marker bits of the pack header.
        if (PACK_START_CODE != (((scratch[0] & 0xFF) << 24) | ((scratch[1] & 0xFF) << 16)
                | ((scratch[2] & 0xFF) << 8) | (scratch[3] & 0xFF)) ||
                (scratch[4]&0xC4)!=0x44||
                (scratch[6]&0x04)!=0x04||
                (scratch[8]&0x04)!=0x04||
                (scratch[9]&0x01)!=0x01||
                (scratch[12]&0x03)!=0x03) {
            return false;
        }
        // Skip the rest of the header.
        i.advancePeekPosition(scratch[13] & 0x07, false);
        // Check the standard start code prefix.
        i.peekFully(scratch, 0, 3, false);
        return PACKET_START_CODE_PREFIX == (((scratch[0] & 0xFF) << 16) | ((scratch[1] & 0xFF) << 8)
                | (scratch[2] & 0xFF));
        } catch (java.io.IOException e) {
            return false;
        }
    }

    @Override
    public final void release() {
        // Do nothing
    }

    @Override
    public final void init(ExtractorOutput output) {
        extractorOutput = output;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // A reset is needed when the shared adjuster has no offset, or when its known first
        // timestamp is neither 0 nor the seek time; e.g. a first timestamp of 0 keeps the adjuster
        // as it is.
        boolean needsReset;
        SparseArray<TrackState> tracks = pesTracks;
        TimestampAdjuster timestamp = timestampAdjuster;
        synchronized (timestamp) {
            needsReset = timestamp.timestampOffset == TIME_UNSET;
        }
        if (!needsReset) {
            // Also reset when a first timestamp is known and differs from the seek time.
            long firstTimestamp = timestamp.getFirstTimestamp();
            needsReset = firstTimestamp != TIME_UNSET
                    && firstTimestamp != 0
                    && firstTimestamp != timeUs;
        }
        if (needsReset) {
            timestamp.reset(timeUs);
        }
        // binarySeeker is null when no duration was found, so then only the adjuster and the
        // tracks are reset.
        if (binarySeeker != null) {
            binarySeeker.setSeekTargetUs(timeUs);
        }
        for (int i = 0; i < tracks.size(); i++) {
            TrackState state = tracks.valueAt(i);
            // Clearing the flag makes the next packet of this track that carries a DTS seed the
            // adjuster again.
            state.hasTimestampOffset = false;
            state.reader.seek();
        }
    }

    @Override
    public final int read(ExtractorInput input, androidx.media3.extractor.PositionHolder seekPosition)
            throws java.io.IOException {
        // init must have run before the first read.
        Preconditions2.checkNotNull(extractorOutput);
        long inputLength = input.getLength();
        boolean canReadDuration = inputLength != LENGTH_UNSET;
        // The duration phase runs only for inputs of known length and until scrReader.hasData is
        // set; each step returns after one action, so the phase spans several read calls.
        if (canReadDuration && !scrReader.hasData) {
            // Read the last and the first SCR of the stream to compute its duration.
            TimestampAdjuster scrTimestampAdjuster = scrReader.timestampAdjuster;
            ByteArrayBuffer packetBuffer = scrReader.packetBuffer;
            if (!scrReader.lastScrRead) {
                long length = input.getLength();
                // E.g. a 1,000,000-byte input gives a 20000-byte window starting at 980000; if the
                // input is elsewhere, a seek there is requested first.
                int searchSize = (int) Math.min(MAX_PSH_TIMESTAMP_SEARCH_BYTES, length);
                long searchStartPosition = length - searchSize;
                if (input.getPosition() != searchStartPosition) {
                    seekPosition.position = searchStartPosition;
                    return RESULT_SEEK;
                }
                packetBuffer.reset(searchSize);
                input.resetPeekPosition();
                input.peekFully(packetBuffer.data, 0, searchSize);
                long lastScr = TIME_UNSET;
                int searchStartIndex = packetBuffer.position;
                // Scans backwards, starting 4 bytes before the limit so the four-byte compare
                // stays inside the buffer; the first pack from the end with a readable SCR gives
                // lastScr.
                for (int index = packetBuffer.limit - 4; index >= searchStartIndex; index--) {
                    if (PacketParser.peekIntAtPosition(index, packetBuffer.data) == PACK_START_CODE) {
                        packetBuffer.setPosition(index + 4);
                        long scr = PacketParser.readScrValueFromPack(packetBuffer);
                        if (scr != TIME_UNSET) {
                            lastScr = scr;
                            break;
                        }
                    }
                }
                scrReader.lastScrTimestamp = lastScr;
                // Setting lastScrRead makes the next call move on even when no SCR was found.
                scrReader.lastScrRead = true;
                return RESULT_CONTINUE;
            }
            // Without a last SCR no duration can be computed, so finishReadDuration is called
            // without computing one.
            if (scrReader.lastScrTimestamp == TIME_UNSET) {
                scrReader.finishReadDuration(input);
                return RESULT_CONTINUE;
            }
            if (!scrReader.firstScrRead) {
                int searchSize = (int) Math.min(MAX_PSH_TIMESTAMP_SEARCH_BYTES, input.getLength());
                // The first SCR is searched from the very start of the input, so a seek to 0 is
                // requested if the input is elsewhere.
                if (input.getPosition() != 0L) {
                    seekPosition.position = 0L;
                    return RESULT_SEEK;
                }
                packetBuffer.reset(searchSize);
                input.resetPeekPosition();
                input.peekFully(packetBuffer.data, 0, searchSize);
                int searchPosition = packetBuffer.position;
                int searchLimit = packetBuffer.limit;
                long firstScr;
                while (true) {
                    // Stops once fewer than four bytes remain; with a 20000-byte window the last
                    // index compared is 19996.
                    if (searchPosition >= searchLimit - 3) {
                        firstScr = TIME_UNSET;
                        break;
                    }
                    if (PacketParser.peekIntAtPosition(searchPosition, packetBuffer.data) == PACK_START_CODE) {
                        packetBuffer.setPosition(searchPosition + 4);
                        firstScr = PacketParser.readScrValueFromPack(packetBuffer);
                        if (firstScr != TIME_UNSET) {
                            break;
                        }
                    }
                    searchPosition++;
                }
                scrReader.firstScrTimestamp = firstScr;
                scrReader.firstScrRead = true;
                return RESULT_CONTINUE;
            }
            long firstScr = scrReader.firstScrTimestamp;
            if (firstScr == TIME_UNSET) {
                scrReader.finishReadDuration(input);
                return RESULT_CONTINUE;
            }
            // The first SCR goes through adjustTsTimestamp and the last through
            // adjustLaterTimestamp on scrReader's own adjuster; their difference becomes
            // currentTimestamp, used as the duration below.
            long minTimestamp = scrTimestampAdjuster.adjustTsTimestamp(firstScr);
            scrReader.currentTimestamp =
                    scrTimestampAdjuster.adjustLaterTimestamp(scrReader.lastScrTimestamp) - minTimestamp;
            scrReader.finishReadDuration(input);
            return RESULT_CONTINUE;
        }

        // Send the seek map once.
        if (!seekMapSent) {
            // Reached on the first call after the duration phase, or on the very first call when
            // the input length is unknown.
            seekMapSent = true;
            // With a duration, the PsSeeker's own seek map is published and the seeker kept for
            // later seeks; otherwise a SeekMapImpl is built from TIME_UNSET and binarySeeker stays
            // null.
            if (scrReader.currentTimestamp != TIME_UNSET) {
                binarySeeker =
                        new PsSeeker(
                                new TimestampSearcher(17),
                                new MultiRoleHolder2(scrReader.timestampAdjuster),
                                scrReader.currentTimestamp,
                                scrReader.currentTimestamp + 1,
                                0,
                                inputLength,
                                188,
                                1000);
                extractorOutput.seekMap((SeekMap) binarySeeker.seekMap);
            } else {
                SeekMap seekMap = new SeekMapImpl(scrReader.currentTimestamp);
                extractorOutput.seekMap(seekMap);
            }
        }
        if (binarySeeker != null && binarySeeker.pendingSeekOperation != null) {
            // A seek is pending; let the seeker handle it.
            return binarySeeker.handlePendingSeek(input, seekPosition);
        }

        // Reset the peek position before reading the next start code.
        input.resetPeekPosition();
        // Bytes left from the peek position; with an unknown length only peekFully decides, and it
        // returns false at the end of input because allowEndOfInput is true.
        long searchLimitBytes = canReadDuration ? inputLength - input.getPeekPosition() : LENGTH_UNSET;
        ByteArrayBuffer scratch = this.scratch;
        if (searchLimitBytes != LENGTH_UNSET && searchLimitBytes < 4
                || !input.peekFully(scratch.data, 0, 4, true)) {
            return RESULT_END_OF_INPUT;
        }
        scratch.setPosition(0);
        // The four bytes are either a full start code or, when not prefixed by 00 00 01, data that
        // is skipped one byte at a time below.
        int startCodeOrPacketLength = scratch.readInt();

        if (startCodeOrPacketLength == MPEG_PROGRAM_END_CODE) {
            return RESULT_END_OF_INPUT;
        }
        else if (startCodeOrPacketLength == PACK_START_CODE) {
            // The peek position already sits 4 bytes past the start code, so scratch index 9 is
            // header byte 13, the same stuffing byte sniff reads; 14 + stuffing skips the whole
            // pack header, e.g. 16 bytes for 2 stuffing bytes.
            input.peekFully(scratch.data, 0, 0 + 10);
            scratch.setPosition(9);
            input.skipFully((scratch.readUnsignedByte() & 0x07) + 14);
            return RESULT_CONTINUE;
        }
        else if (startCodeOrPacketLength == SYSTEM_HEADER_START_CODE) {
            // The two bytes after the start code give the header length; 4 start code bytes plus 2
            // length bytes make the + 6, e.g. a length of 12 skips 18 bytes.
            input.peekFully(scratch.data, 0, 2);
            scratch.setPosition(0);
            input.skipFully(scratch.readUnsignedShort() + 6);
            return RESULT_CONTINUE;
        }
        else if (((startCodeOrPacketLength & 0xFFFFFF00) >> 8) != PACKET_START_CODE_PREFIX) {
            // Not a start code: move on by one byte.
            input.skipFully(1);
            return RESULT_CONTINUE;
        }
        int streamId = startCodeOrPacketLength & 0xFF;
        SparseArray<TrackState> pesTracks = this.pesTracks;
        TrackState pesTrackState = pesTracks.get(streamId);

        if (!seekLimitReached) {
            // Create a reader for each stream seen for the first time until the track search limit is reached.
            if (pesTrackState == null) {
                FrameHandler elementaryStreamReader = null;
                // 0xBD gets an Mp2pVideoReader, IDs 0xC0 to 0xDF an Mp2pAudioReader and 0xE0 to
                // 0xEF an Mp2pPrivateReader; any other ID gets no reader, so its packets are
                // skipped below.
                if (streamId == PRIVATE_STREAM_1) {
                    elementaryStreamReader = new Mp2pVideoReader("video/mp2p");
                    hasAudioTrack =true;
                    firstTrackPosition = input.getPosition();
                }
                else if ((startCodeOrPacketLength & 0xE0) == 0xC0) {
                    elementaryStreamReader = new Mp2pAudioReader(null,0, "video/mp2p");
                    hasAudioTrack =true;
                    firstTrackPosition = input.getPosition();
                }
                else if ((startCodeOrPacketLength & 0xF0) == 0xE0) {
                    elementaryStreamReader = new Mp2pPrivateReader(null,"video/mp2p");
                    hasVideoTrack =true;
                    firstTrackPosition = input.getPosition();
                }
                if (elementaryStreamReader != null) {
                    SequentialIdGenerator trackIdGenerator = new SequentialIdGenerator(streamId, 0x100);
                    elementaryStreamReader.createTracks(extractorOutput, trackIdGenerator);
                    TimestampAdjuster timestampAdjuster = this.timestampAdjuster;
                    pesTrackState = new TrackState(elementaryStreamReader, timestampAdjuster);
                    // Registered by stream ID, so later packets of this stream reuse the reader
                    // even after the search limit is reached.
                    pesTracks.put(streamId, pesTrackState);
                }
            }
            // Stop looking for new tracks shortly after both audio and video were found.
            long finalOffset =  hasAudioTrack && hasVideoTrack? firstTrackPosition + MAX_SEARCH_LENGTH_AFTER_TRACKS_FOUND :  MAX_SEARCH_LENGTH;
            // seekLimitReached guards this whole block, so endTracks is called at most once.
            if (input.getPosition() > finalOffset) {
                seekLimitReached = true;
                extractorOutput.endTracks();
            }
        }

        input.peekFully(scratch.data, 0, 0 + 2);
        scratch.setPosition(0);
        // The length field counts the bytes after itself, so + 6 adds the start code and the
        // field; e.g. a length of 100 gives 106.
        int packetLength = scratch.readUnsignedShort() + 6;

        if (pesTrackState == null) {
            input.skipFully(packetLength);
            return RESULT_CONTINUE;
        }

        // The whole packet is read into scratch, and position 6 skips its start code and length
        // field.
        scratch.reset(packetLength);
        input.readFully(scratch.data, 0, packetLength);
        scratch.setPosition(6);
        FrameHandler pesPayloadReader = pesTrackState.reader;
        BitReader bitArray= pesTrackState.bitArray;
        // Copies the first three header bytes: the first is skipped, the top two bits of the
        // second are the PTS and DTS flags, and the third is the remaining header length.
        scratch.readBytes(0,bitArray.data,3);
        bitArray.setPosition(0);
        bitArray.skipBits(8);
        pesTrackState.ptsFlag = bitArray.readBit();
        pesTrackState.dtsFlag = bitArray.readBit();

        bitArray.skipBits(6);
        int remainingPesHeaderLength = bitArray.readBits(8);
        // Both this drop path and the normal end restore scratch's limit to its full array length.
        if (remainingPesHeaderLength > bitArray.data.length
                || remainingPesHeaderLength > scratch.limit - scratch.position) {
            // The header does not fit in the packet; drop the packet.
            scratch.setLimit(scratch.data.length);
            return RESULT_CONTINUE;
        }
        // The optional header fields are copied into bitArray and read from bit 0, leaving scratch
        // positioned at the start of the payload.
        scratch.readBytes(0,bitArray.data,remainingPesHeaderLength);
        bitArray.setPosition(0);

        TimestampAdjuster timestampAdjuster = pesTrackState.timestampAdjuster;
        // Packets without a PTS are passed on with timestamp 0.
        pesTrackState.timestamp = 0L;
        if (pesTrackState.ptsFlag) {
            bitArray.skipBits(4);
            // Take the top 3 bits and the bottom 15 and 15 bits, separated by marker bits.
            long pts = ((long) bitArray.readBits(3)) << 30;
            bitArray.skipBits(1);
            // readBits returns an int; a 15-bit value shifted by 15 fits in 30 bits, so this int
            // shift cannot overflow, while the top part is widened to long before its 30-bit
            // shift.
            pts |= bitArray.readBits(15) << 15;
            bitArray.skipBits(1);
            pts |= bitArray.readBits(15);
            bitArray.skipBits(1);
            // Only the first DTS-carrying packet of a track after its creation or a seek seeds the
            // shared adjuster; the returned value is dropped and later DTS fields stay unread.
            if (!pesTrackState.hasTimestampOffset && pesTrackState.dtsFlag) {
                bitArray.skipBits(4);
                // Take the top 3 bits and the bottom 15 and 15 bits, separated by marker bits.
                long dts = ((long) bitArray.readBits(3)) << 30;
                bitArray.skipBits(1);
                dts |= bitArray.readBits(15) << 15;
                bitArray.skipBits(1);
                dts |= bitArray.readBits(15);
                bitArray.skipBits(1);
                timestampAdjuster.adjustTsTimestamp(dts);
                pesTrackState.hasTimestampOffset = true;
            }
            pesTrackState.timestamp = timestampAdjuster.adjustTsTimestamp(pts);
        }
        // The payload reader gets the packet start with its timestamp, then the bytes of scratch
        // from the payload onward, then the packet end, in that order.
        pesPayloadReader.packetStarted(4,pesTrackState.timestamp);
        pesPayloadReader.consume(scratch);
        pesPayloadReader.packetFinished(false);
        scratch.setLimit(scratch.data.length);
        return RESULT_CONTINUE;
    }
}
