/*
 * Reassembles Ogg packets from pages: each read call appends segments from one or more pages into
 * the payload buffer until a packet ends, then returns true, or returns false when input runs out.
 * State carried between calls is segmentIndex (the next segment on the current page, or -1 when a
 * new page header must be read), lacingOffset (how many segments the last lacing sum used) and
 * packetContinued, which is true once a packet has been completed and makes the next call clear
 * the buffer first. The constructor mode fixes the concrete header and payload types, so mode 1
 * pairs with readPageData, mode 2 with readPageDataFromStream, and the default mode only with
 * getOptions.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.datasource.HttpDataSource;

import java.io.EOFException;

public final class OggPageReader implements OptionsProvider {
    /**
     * True after a read has completed a packet; it stays false while a packet still runs into the
     * next page.
     */
    public boolean packetContinued;
    public final Object header;
    /**
     * Index into the current page's segment table; -1 means the next read must parse a new page
     * header first.
     */
    public int segmentIndex;
    /**
     * Set by the lacing sums to the number of segments they consumed.
     */
    public int lacingOffset;
    /**
     * A ByteArrayBuffer in mode 1, a ParsableByteArray in mode 2, and unset in the default mode.
     */
    public Object payload;

    // Modes 1 and 2 read Ogg page payloads; the default mode only feeds getOptions()
    public OggPageReader(int mode) {
        switch (mode) {
            case 1:
                header = new OggPageHeaderReader(0);
                // 65025 bytes is 255 × 255, the largest payload one Ogg page can describe (255
                // segments of at most 255 bytes), so one page always fits before any growth.
                payload = new ByteArrayBuffer(new byte[65025], 0);
                segmentIndex = -1;
                return;
            case 2:
                header = new OggPageHeaderReader(1);
                payload = new ParsableByteArray(new byte[65025], 0);
                segmentIndex = -1;
                return;
            default:
                // Here the fields only carry values for getOptions, and payload is left null
                // unless assigned later.
                this.header = new TypedHolder2(10);
                this.segmentIndex = 8000;
                this.lacingOffset = 8000;
                return;
        }
    }

    /**
     * Sums segment sizes from start through the first size below 255 or the page's last segment,
     * and records in lacingOffset how many segments were used. With sizes [255, 255, 10, 40],
     * start 0 gives 520 and lacingOffset 3, while start 3 gives 40 and lacingOffset 1.
     */
    public final int sumLacingValues(int start) {
        this.lacingOffset = 0;
        int total = 0;
        while (true) {
            int offset = this.lacingOffset;
            OggPageHeaderReader headerReader = (OggPageHeaderReader) this.header;
            // Running off the page ends the sum without a closing segment, which means the packet
            // continues on the next page.
            if (start + offset >= headerReader.segmentCount) {
                return total;
            }
            int[] segmentSizes = headerReader.segmentSizes;
            this.lacingOffset = offset + 1;
            int size = segmentSizes[start + offset];
            total += size;
            if (size != 255) {
                return total;
            }
        }
    }

    public final boolean readPageData(ExtractorInput input) {
        OggPageHeaderReader oggPageHeaderReader = (OggPageHeaderReader) this.header;
        ByteArrayBuffer buffer = (ByteArrayBuffer) this.payload;
        Preconditions2.checkArgument(input != null);
        // The previous call finished a packet, so its bytes are dropped before a new one is
        // gathered.
        if (this.packetContinued) {
            this.packetContinued = false;
            buffer.reset(0);
        }
        while (!this.packetContinued) {
            if (this.segmentIndex < 0) {
                // When the next page header can't be located or parsed, the read stops with false.
                if (!oggPageHeaderReader.skipToPageHeader(input, -1L) || !oggPageHeaderReader.populate(input, true)) {
                    return false;
                }
                int bytesToSkip = oggPageHeaderReader.headerSize;
                int firstSegment;
                // Flag bit 0 marks a page that continues a packet from the page before. If nothing
                // is buffered, that fragment's leading segments are skipped along with the header,
                // since their packet's start was never read.
                if ((oggPageHeaderReader.revision & 1) != 1 || buffer.limit != 0) {
                    firstSegment = 0;
                } else {
                    bytesToSkip += sumLacingValues(0);
                    firstSegment = this.lacingOffset;
                }
                try {
                    // keeps the catch legal: the call may throw EOFException without declaring it
                    if (false) {
                        throw (EOFException) null;
                    }
                    input.skipFully(bytesToSkip);
                    this.segmentIndex = firstSegment;
                } catch (EOFException unused) {
                    return false;
                }
            }
            // Sums the next packet's segments on this page; nextSegment then points just past the
            // segments consumed.
            int packetSize = sumLacingValues(this.segmentIndex);
            int nextSegment = this.segmentIndex + this.lacingOffset;
            if (packetSize > 0) {
                buffer.ensureCapacity(buffer.limit + packetSize);
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    input.readFully(buffer.data, buffer.limit, packetSize);
                    buffer.setLimit(buffer.limit + packetSize);
                    // The packet is complete when the last segment consumed is shorter than 255
                    // bytes. A lone zero-length segment adds no bytes and leaves the flag
                    // unchanged.
                    this.packetContinued = oggPageHeaderReader.segmentSizes[nextSegment - 1] != 255;
                } catch (EOFException unused2) {
                    return false;
                }
            }
            // After the page's last segment, -1 makes the next pass read a fresh page header.
            if (nextSegment == oggPageHeaderReader.segmentCount) {
                nextSegment = -1;
            }
            this.segmentIndex = nextSegment;
        }
        // Reached only when a full packet sits in the buffer, from its start to its limit.
        return true;
    }

    /**
     * Mirrors readPageData step for step, but reads from an ExtractorStream into the mode-2
     * ParsableByteArray.
     */
    public final boolean readPageDataFromStream(ExtractorStream extractorStream) {
        OggPageHeaderReader oggPageHeaderReader = (OggPageHeaderReader) this.header;
        ParsableByteArray bitReader2 = (ParsableByteArray) this.payload;
        if (this.packetContinued) {
            this.packetContinued = false;
            bitReader2.reset(0);
        }
        while (!this.packetContinued) {
            if (this.segmentIndex < 0) {
                if (!oggPageHeaderReader.skipToPageHeader(extractorStream, -1L) || !oggPageHeaderReader.populate(extractorStream, true)) {
                    return false;
                }
                int bytesToSkip = oggPageHeaderReader.headerSize;
                int firstSegment;
                if ((oggPageHeaderReader.revision & 1) != 1 || bitReader2.limit() != 0) {
                    firstSegment = 0;
                } else {
                    bytesToSkip += sumLacingValuesAt(0);
                    firstSegment = this.lacingOffset;
                }
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    extractorStream.skipFully(bytesToSkip);
                    this.segmentIndex = firstSegment;
                } catch (EOFException unused) {
                    return false;
                }
            }
            int packetSize = sumLacingValuesAt(this.segmentIndex);
            int nextSegment = this.segmentIndex + this.lacingOffset;
            if (packetSize > 0) {
                bitReader2.ensureCapacity(bitReader2.limit() + packetSize);
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    // The final false argument is passed through to the stream's readFully; an
                    // EOFException still ends the read with false.
                    extractorStream.readFully(bitReader2.getData(), bitReader2.limit(), packetSize, false);
                    bitReader2.setLimit(bitReader2.limit() + packetSize);
                    this.packetContinued = oggPageHeaderReader.segmentSizes[nextSegment - 1] != 255;
                } catch (EOFException unused2) {
                    return false;
                }
            }
            if (nextSegment == oggPageHeaderReader.segmentCount) {
                nextSegment = -1;
            }
            this.segmentIndex = nextSegment;
        }
        return true;
    }

    /**
     * Works the same way as sumLacingValues, including setting lacingOffset, and is used by the
     * stream variant.
     */
    public final int sumLacingValuesAt(int start) {
        this.lacingOffset = 0;
        int total = 0;
        while (true) {
            int offset = this.lacingOffset;
            OggPageHeaderReader headerReader = (OggPageHeaderReader) this.header;
            if (start + offset >= headerReader.segmentCount) {
                return total;
            }
            this.lacingOffset = offset + 1;
            int size = headerReader.segmentSizes[start + offset];
            total += size;
            if (size != 255) {
                return total;
            }
        }
    }

    @Override // unnamed.OptionsProvider
    public final HttpDataSource getOptions() {
        // Casts header to TypedHolder2 and payload to String, so calling this on a mode 1 or 2
        // reader throws ClassCastException.
        return new BasicHttpDataSource((String) payload, segmentIndex, lacingOffset, packetContinued, (TypedHolder2) header);
    }
}
