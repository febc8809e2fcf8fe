/*
 * Extractor that recognises an input by a 4-byte magic number and then passes the whole input on
 * as a single sample with a fixed mime type. accept peeks the header, and setListener creates the
 * track, gives it a Format carrying formatName and sets state 1. read then feeds the input to the
 * track in chunks of up to 1024 bytes, counting the bytes. At end of input it writes one sample's
 * metadata covering them all and moves to state 2.
 */
package unnamed;

import androidx.media3.common.Format;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.common.ParserException;
import androidx.media3.extractor.PositionHolder;

import java.util.List;

public final class ProbeExtractor implements ByteStream {
    public final int magic;
    public final String formatName;
    public FrameSource2 extractorOutput;
    public TrackOutput trackOutput;
    public final int headerSize;
    /**
     * 0 before setListener, 1 while reading, 2 after end of input.
     */
    public int state;
    public int bytesWritten;

    @Override
    public final List getTracks() {
        ConstantSet constantSet = StringList.SHARED;
        return EmptyLists.EMPTY_TRACKS;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Seeking to 0 from any state, or to any position while reading, restarts with a zero
        // count; a seek to another position after the end keeps state 2.
        if (position == 0 || state == 1) {
            state = 1;
            bytesWritten = 0;
        }
    }

    public ProbeExtractor(int magic, int headerSize, String formatName) {
        this.magic = magic;
        this.headerSize = headerSize;
        this.formatName = formatName;
    }

    @Override
    public final boolean accept(ExtractorStream input) {
        int headerSize = this.headerSize;
        int magic = this.magic;
        // Both values must be configured, with -1 meaning unset, before accept can run.
        AppUtils5.checkArgumentFlag(magic != -1 && headerSize != -1);
        ParsableByteArray reader = new ParsableByteArray(headerSize);
        byte[] data = reader.getData();
        ((ExtractorInputStream) input).peekFully(data, 0, headerSize, false);
        // readInt compares only the first four peeked bytes, read big-endian; any further header
        // bytes are peeked but never checked.
        return reader.readInt() == magic;
    }

    @Override
    public final void setListener(FrameSource2 listener) {
        this.extractorOutput = listener;
        TrackOutput output = listener.createFrame(1024, 4);
        this.trackOutput = output;
        Format.Builder builder = new Format.Builder();
        builder.setSampleMimeType(this.formatName);
        Format fieldSchema = builder.build();
        output.setSeekMap(fieldSchema);
        this.extractorOutput.release();
        this.extractorOutput.attach(new ZeroOffsetSeekMap());
        this.state = 1;
    }

    @Override
    public final int read(ExtractorStream input, PositionHolder output) throws StatusException, ParserException, HttpDataException, UnsupportedFormatException, SeekException {
        int state = this.state;
        // State 0 means read came before setListener, which throws through ThrowHelper.
        if (state != 1) {
            if (state == 2) {
                return -1;
            }
            ThrowHelper.throwIllegalState();
            return 0;
        }
        TrackOutput output2 = this.trackOutput;
        output2.getClass();
        int i = output2.skipSamples(input, 1024, true);
        if (i == -1) {
            this.state = 2;
            // One sample at time 0 covers every counted byte; for example chunks of 1024, 1024 and
            // 500 give a size of 2548.
            this.trackOutput.writeSampleMetadata(0L, 1, this.bytesWritten, 0, null);
            this.bytesWritten = 0;
        } else {
            this.bytesWritten += i;
        }
        // The end pass also returns 0; only the following call sees state 2 and returns -1.
        return 0;
    }
}
