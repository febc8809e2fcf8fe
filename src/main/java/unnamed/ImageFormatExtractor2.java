/*
 * Sniffs and extracts one of three image containers, chosen by the integer passed to the
 * constructor. The constructor maps 1 to HEIF, 2 to WebP and any other value to AVIF, and gives
 * each a probe extractor tagged with that MIME type and a 4-byte scratch buffer. sniff only peeks
 * at the input and compares fixed 4-byte values read big-endian from the scratch buffer.
 * setListener, seek and read pass their arguments straight to the probe extractor for every
 * format.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import java.util.List;

public final class ImageFormatExtractor2 implements ByteStream {

    /**
     * In sniff, 0 selects the AVIF check, 1 the HEIC check and any other value the WebP check,
     * which matches the MIME types the constructor picks for the same codes.
     */
    public final int format;
    /**
     * A single 4-byte buffer is reused for every comparison. reset(4) before each peek rewinds the
     * read position so that readUnsignedInt sees the bytes just peeked.
     */
    public final ParsableByteArray buffer;
    public final ProbeExtractor extractor;

    public ImageFormatExtractor2(int i) {
        this.format = i;
        switch (i) {
            case 1:
                this.buffer = new ParsableByteArray(4);
                this.extractor = new ProbeExtractor(-1, -1, "image/heif");
                return;
            case 2:
                this.buffer = new ParsableByteArray(4);
                this.extractor = new ProbeExtractor(-1, -1, "image/webp");
                return;
            default:
                this.buffer = new ParsableByteArray(4);
                this.extractor = new ProbeExtractor(-1, -1, "image/avif");
                return;
        }
    }

    /**
     * All three branches make the same call, so the listener always reaches the one probe
     * extractor.
     */
    @Override
    public final void setListener(FrameSource2 frameSource2) {
        int i = this.format;
        ProbeExtractor probe = this.extractor;
        switch (i) {
            case 0:
                probe.setListener(frameSource2);
                return;
            case 1:
                probe.setListener(frameSource2);
                return;
            default:
                probe.setListener(frameSource2);
                return;
        }
    }

    @Override
    public final void seek(long j, long j2) {
        switch (this.format) {
            case 0:
                this.extractor.seek(j, j2);
                return;
            case 1:
                this.extractor.seek(j, j2);
                return;
            default:
                this.extractor.seek(j, j2);
                return;
        }
    }

    @Override
    public final boolean sniff(ExtractorStream extractorStream) {
        int i = this.format;
        ParsableByteArray scratch = this.buffer;
        switch (i) {
            case 0:
                ExtractorInputStream extractorInput = (ExtractorInputStream) extractorStream;
                // Skips the 4-byte box size so that the next peek lands on the box type.
                extractorInput.advancePeekPosition(4, false);
                scratch.reset(4);
                extractorInput.peekFully(scratch.getData(), 0, 4, false);
                // "ftyp" box with the "avif" brand
                if (scratch.readUnsignedInt() == 1718909296) {
                    scratch.reset(4);
                    // Peeking continues from the current peek position, so this reads the 4 bytes
                    // that follow the box type.
                    extractorInput.peekFully(scratch.getData(), 0, 4, false);
                    if (scratch.readUnsignedInt() == 1635150182) {
                        return true;
                    }
                }
                // A mismatch at either step returns false. The input is only peeked, not read, so
                // nothing is consumed.
                return false;
            case 1:
                ExtractorInputStream extractorInput2 = (ExtractorInputStream) extractorStream;
                extractorInput2.advancePeekPosition(4, false);
                scratch.reset(4);
                extractorInput2.peekFully(scratch.getData(), 0, 4, false);
                // "ftyp" box with the "heic" brand
                if (scratch.readUnsignedInt() == 1718909296) {
                    scratch.reset(4);
                    extractorInput2.peekFully(scratch.getData(), 0, 4, false);
                    if (scratch.readUnsignedInt() == 1751476579) {
                        return true;
                    }
                }
                return false;
            default:
                // The WebP layout is checked in a different order: the first 4 bytes are the RIFF
                // header itself, and the size field comes between the header and the form type.
                scratch.reset(4);
                ExtractorInputStream extractorInput3 = (ExtractorInputStream) extractorStream;
                extractorInput3.peekFully(scratch.getData(), 0, 4, false);
                // "RIFF" header, then the size is skipped and "WEBP" is expected
                if (scratch.readUnsignedInt() == 1380533830) {
                    // Steps over the 4-byte RIFF size field to reach the form type.
                    extractorInput3.advancePeekPosition(4, false);
                    scratch.reset(4);
                    extractorInput3.peekFully(scratch.getData(), 0, 4, false);
                    if (scratch.readUnsignedInt() == 1464156752) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final int read(ExtractorStream extractorStream, androidx.media3.extractor.PositionHolder buffer3) throws StatusException, ExtractorException, HttpDataException, InputReadException, SampleReadException {
        // Returns whatever result code the probe extractor produces for this read.
        switch (this.format) {
            case 0:
                return this.extractor.read(extractorStream, buffer3);
            case 1:
                return this.extractor.read(extractorStream, buffer3);
            default:
                return this.extractor.read(extractorStream, buffer3);
        }
    }

    @Override
    public final List getSniffFailures() {
        // Each format reports no sniff failures and returns the shared empty list.
        switch (this.format) {
            case 0:
                DefaultFailure defaultFailure = StringList.DEFAULT_FAILURE;
                return EmptyLists.EMPTY;
            case 1:
                DefaultFailure defaultFailure2 = StringList.DEFAULT_FAILURE;
                return EmptyLists.EMPTY;
            default:
                DefaultFailure defaultFailure3 = StringList.DEFAULT_FAILURE;
                return EmptyLists.EMPTY;
        }
    }
}
