/*
 * Header-driven packet reader. The first packet yields an identification header and the track
 * Format. A packet whose first byte has low seven bits equal to 3 adds comments and creates seek
 * state. The first packet starting with 0xFF hands that state on and ends header reading.
 * resetReadState(true) discards both header and seek state so parsing starts over.
 */
package unnamed;

import androidx.media3.common.Format;

import androidx.media3.common.util.ParsableByteArray;

import com.google.android.gms.internal.ads.zzbd;

import java.util.Arrays;

public final class OpusPacketReader extends BaseExtractor {
    public OggIdentificationHeader header;
    public BufferNode pageState;

    @Override
    public final long getSampleTimeUs(ParsableByteArray reader) {
        byte[] data = reader.getData();
        if (data[0] == -1) {
            // Masking with 255 before the shift avoids sign extension: byte 0xF0 is -16 and gives
            // 15 here, not -1.
            int i = (data[2] & 255) >> 4;
            // Codes 6 and 7 skip four bytes and a UTF-8 coded number, so frameBlockSize reads from
            // just past it. The position is reset to 0 afterwards.
            if (i != 6) {
                if (i == 7) {
                    i = 7;
                    reader.skipBytes(4);
                    reader.readUtf8EncodedLong();
                }
            } else {
                reader.skipBytes(4);
                reader.readUtf8EncodedLong();
            }
            int blockSize = DispatchUtils.frameBlockSize(i, reader);
            reader.setPosition(0);
            return blockSize;
        }
        return -1L;
    }

    @Override
    public final void resetReadState(boolean z) {
        super.resetReadState(z);
        if (z) {
            this.header = null;
            this.pageState = null;
        }
    }

    @Override
    public final boolean readSampleData(ParsableByteArray reader, long position, MultiTypeHolder holder) {
        byte[] data = reader.getData();
        OggIdentificationHeader current = this.header;
        if (current == null) {
            OggIdentificationHeader oggIdentificationHeader = new OggIdentificationHeader(data, 17, 1);
            this.header = oggIdentificationHeader;
            // The bytes from offset 9 up to the limit are copied and passed to toFormat.
            holder.primary = oggIdentificationHeader.toFormat(Arrays.copyOfRange(data, 9, reader.limit()), null);
            return true;
        }
        byte b = data[0];
        // For example, a first byte of 0x83 and a first byte of 0x03 both give 3 here.
        if ((b & 127) == 3) {
            CommentHeader comments = HeaderParsers.readComments(reader);
            zzbd zzbd = (zzbd) current.pictures;
            OggIdentificationHeader updatedHeader = new OggIdentificationHeader(current.minBlockSize, current.maxBlockSize, current.minFrameSize, current.maxFrameSize, current.sampleRate, current.channels, current.bitsPerSample, current.totalSamples, comments, zzbd);
            this.header = updatedHeader;
            BufferNode bufferNode = new BufferNode();
            bufferNode.header = updatedHeader;
            bufferNode.comments = comments;
            bufferNode.offset = -1L;
            bufferNode.seekOffset = -1L;
            this.pageState = bufferNode;
            return true;
        }
        if (b != -1) {
            return true;
        }
        BufferNode bufferNode2 = this.pageState;
        if (bufferNode2 != null) {
            bufferNode2.offset = position;
            holder.secondary = bufferNode2;
        }
        ((Format) holder.primary).getClass();
        // This is the only false return. holder.primary must already hold a Format, or the
        // getClass check throws.
        return false;
    }

    public OpusPacketReader(int i) {
        super(i);
    }
}
