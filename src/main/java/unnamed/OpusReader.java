/*
 * Reads the packets of an Opus stream carried in Ogg. A header packet, found by its 8-byte
 * signature, creates the Format in holder.primary; the first tags packet after that adds
 * Vorbis-comment metadata to it, and any other packet is treated as audio, for which readPayload
 * returns false. tagsRead keeps tags from being parsed twice until resetSeekState(true) clears it.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Arrays;

public final class OpusReader
        extends BaseExtractor {
    public static final byte[] headerSignature;
    public static final byte[] tagsSignature;
    public boolean tagsRead;

    static {
        // Two fixed 8-byte signatures are matched against the start of each packet.
        final byte[] array = new byte[8];
        array[0] = (byte) 79;
        array[1] = (byte) 112;
        array[2] = (byte) 117;
        array[3] = (byte) 115;
        array[4] = (byte) 72;
        array[5] = (byte) 101;
        array[6] = (byte) 97;
        array[7] = (byte) 100;
        headerSignature = array;
        final int[] array2 = {79, 112, 117, 115, 84, 97, 103, 115};
        tagsSignature = new byte[8];
        for (int i = 0; i < 8; ++i) {
            OpusReader.tagsSignature[i] = (byte) array2[i];
        }
    }

    // Compares the next bytes with the signature without moving the read position.
    public static boolean matchesSignature(final ByteArrayBuffer buffer, final byte[] array) {
        // A buffer shorter than the signature can't match and isn't read.
        if (buffer.bytesLeft() < array.length) {
            return false;
        }
        final int position = buffer.position;
        final byte[] array2 = new byte[array.length];
        // The read moves the position, so the saved position is put back before comparing, leaving
        // the packet for the caller to parse.
        buffer.readBytes(0, array2, array.length);
        buffer.setPosition(position);
        return Arrays.equals(array2, array);
    }

    @Override
    public final long readSampleSize(final ByteArrayBuffer buffer) {
        final byte[] data = buffer.data;
        // The sample count comes from the packet's first byte and its second byte, with 0 in place
        // of the second when the packet is one byte long.
        final long n = BitmapDecoder.getPacketSampleCount(data[0], (data.length > 1) ? data[1] : ((byte) 0));
        // Integer arithmetic truncates: seekState 48000 and n 960 give 46080000 / 1000000 = 46.
        return this.seekState * n / 1000000L;
    }

    @Override
    public final boolean readPayload(final ByteArrayBuffer buffer, final long n, final MultiTypeHolder holder) throws MalformedDataException {
        if (matchesSignature(buffer, OpusReader.headerSignature)) {
            // The copy stops at limit, so bytes past the packet's end are not passed on.
            final byte[] copy = Arrays.copyOf(buffer.data, buffer.limit);
            // Byte 9 of the header is read as unsigned to give the channel count, 0 to 255.
            final int channelCount = copy[9] & 0xFF;
            final ArrayList initializationData = BitmapDecoder.buildInitializationData(copy);
            // The Format is built only once; a later header packet leaves the existing one and
            // still returns true.
            if (holder.primary == null) {
                final FormatBuilder builder = new FormatBuilder();
                builder.containerMimeType = MimeTypes.normalize("audio/ogg");
                builder.sampleMimeType = MimeTypes.normalize("audio/opus");
                builder.channelCount = channelCount;
                // The sample rate is always set to 48000, whatever the header holds.
                builder.sampleRate = 48000;
                builder.initializationData = initializationData;
                holder.primary = builder.build();
                return true;
            }
            return true;
        } else {
            if (matchesSignature(buffer, OpusReader.tagsSignature)) {
                // A tags packet before any header fails here, because the Format must already
                // exist.
                Preconditions2.checkNotNull((androidx.media3.common.Format) holder.primary);
                if (!this.tagsRead) {
                    this.tagsRead = true;
                    // Skips the 8 signature bytes so that comment parsing starts after them.
                    buffer.skipBytes(8);
                    final androidx.media3.common.Metadata metadata = ComposeIndex.parseVorbisComments(ImmutableList2.copyOf((String[]) ComposeIndex.readCommentHeader(buffer, false, false).comments));
                    if (metadata != null) {
                        final FormatBuilder builder = FormatBuilder.from((androidx.media3.common.Format) holder.primary);
                        // New comment entries come first and the Format's existing metadata is
                        // appended after them.
                        builder.metadata = metadata.copyWithAppendedEntriesFrom(((androidx.media3.common.Format) holder.primary).metadata);
                        holder.primary = builder.build();
                        return true;
                    }
                }
                return true;
            }
            // An audio packet also requires a Format, so audio before the header fails here.
            Preconditions2.checkNotNull((androidx.media3.common.Format) holder.primary);
            return false;
        }
    }

    @Override
    public final void resetSeekState(final boolean b) {
        super.resetSeekState(b);
        // Only a full reset (b true) allows the tags packet to be parsed again.
        if (b) {
            this.tagsRead = false;
        }
    }

    public OpusReader(final int v0) {
        super(v0);
    }
}
