/*
 * Reads a stream's header packets and then sizes its audio packets. readPayload handles one packet
 * per call. The first packet builds an OggIdentificationHeader and the stream format, and a packet
 * whose byte 0 has low seven bits equal to 3 adds a metadata block and prepares a FlacSeekNode. A
 * packet starting with byte 0xFF records its position in that node and is the only case that
 * returns false. resetSeekState with softSeek drops both header fields, so the next packet is
 * treated as the first again.
 */
package unnamed;


import java.util.Arrays;

public final class OggVorbisExtractor extends BitstreamReader {
    public OggIdentificationHeader identificationHeader;
    public FlacSeekNode setupHeader;

    @Override
    public final boolean readPayload(ByteArrayBuffer scratch, long position, MultiTypeHolder setupData) {
        byte[] data = scratch.data;
        OggIdentificationHeader header = this.identificationHeader;
        if (header == null) {
            // The header is parsed from offset 17 of the packet, and the format is given the bytes
            // from index 9 up to the buffer limit.
            OggIdentificationHeader ogHeader2 = new OggIdentificationHeader(data, 17, 0);
            this.identificationHeader = ogHeader2;
            FormatBuilder builder = ogHeader2.getFormat(Arrays.copyOfRange(data, 9, scratch.limit), null).buildUpon();
            builder.mimeType = MimeTypes.normalizeMimeType("audio/ogg");
            setupData.primary = builder.build();
            return true;
        }
        byte firstByte = data[0];
        // Masking with 127 ignores the top bit, so a first byte of either 3 or 0x83 selects this
        // branch.
        if ((firstByte & 127) == 3) {
            MetadataBlock comments = ComposeScope.readSeekTable(scratch);
            OggIdentificationHeader d = new OggIdentificationHeader(header.minBlockSize, header.maxBlockSize, header.minFrameSize, header.maxFrameSize, header.sampleRate, header.channels, header.bitsPerSample, header.totalSamples, comments, (MetadataContainer) header.metadata);
            this.identificationHeader = d;
            FlacSeekNode node = new FlacSeekNode();
            node.header = d;
            node.metadataBlock = comments;
            node.frameOffset = -1L;
            node.seekPosition = -1L;
            this.setupHeader = node;
            return true;
        }
        // Any other packet that doesn't start with 0xFF is passed over with true.
        if (firstByte != -1) {
            return true;
        }
        FlacSeekNode node2 = this.setupHeader;
        // Without a prepared seek node no secondary result is set, but the call still ends the
        // header sequence.
        if (node2 != null) {
            node2.frameOffset = position;
            setupData.secondary = node2;
        }
        ((androidx.media3.common.Format) setupData.primary).getClass();
        return false;
    }

    @Override
    public final void resetSeekState(boolean softSeek) {
        super.resetSeekState(softSeek);
        if (softSeek) {
            this.identificationHeader = null;
            this.setupHeader = null;
        }
    }

    @Override
    public final long readSampleSize(ByteArrayBuffer scratch) {
        byte[] data = scratch.data;
        // Only packets starting with 0xFF are sized; anything else reports -1.
        if (data[0] != -1) {
            return -1L;
        }
        // Upper four bits of byte 2; for example 0x6A gives 6, which skips four bytes and reads an
        // encoded long before the block size is read.
        int audioSampleDuration = (data[2] & 255) >> 4;
        if (audioSampleDuration == 6 || audioSampleDuration == 7) {
            scratch.skipBytes(4);
            scratch.readEncodedLong();
        }
        int blockFlag = BitmapLoader.readBlockSize(audioSampleDuration, scratch);
        // Rewinds to the start so the packet can be read again in full.
        scratch.setPosition(0);
        return blockFlag;
    }

    public OggVorbisExtractor(int i) {
        super(i);
    }
}
