/*
 * Seeks inside an extractor input by peeking for two-byte sync words equal to magic and passing
 * each candidate to BitmapLoader.checkFrameHeader, which validates it against header and holder.
 * searchGranule scans byte by byte and leaves the peek position at the matched frame start, or at
 * the input end with the stream total. searchForTimestamp runs that scan twice, from the current
 * peek and again past a minimum frame size, and sorts the target against the two results.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

public final class ElementSeeker implements TimestampSearch {

    public final AVariableSet header;

    /**
     * Compared big-endian with the first two peeked bytes, so bytes 0x12, 0x34 match only 0x1234.
     */
    public final int magic;

    /**
     * Its sampleNumber is returned after a header check succeeds.
     */
    public final Buffer3 holder;

    public ElementSeeker(AVariableSet header, int magic) {
        this.header = header;
        this.magic = magic;
        this.holder = new Buffer3();
    }

    // Scans forward for the next frame header; at the end of the input returns the total sample count.
    public final long searchGranule(ExtractorInput input) {
        Buffer3 holder;
        AVariableSet header;
        while (true) {
            long peekPosition = input.getPeekPosition();
            // Scanning stops once fewer than 6 bytes remain before the end.
            long limit = input.getLength() - 6L;
            holder = this.holder;
            header = this.header;
            if (peekPosition >= limit) {
                break;
            }
            long frameStart = input.getPeekPosition();
            byte[] syncBytes = new byte[2];
            boolean frameFound = false;
            input.peekFully(0, syncBytes, 2);
            int syncCode = (syncBytes[0] & 0xff) << 8 | syncBytes[1] & 0xff;
            int magic = this.magic;
            if (syncCode == magic) {
                ByteArrayBuffer buffer = new ByteArrayBuffer(16);
                System.arraycopy(syncBytes, 0, buffer.data, 0, 2);
                byte[] data = buffer.data;
                int total = 0;
                int peeked;
                // Peeks up to 14 bytes after the sync word to fill the 16-byte buffer, stopping
                // early at end of input.
                for (; total < 14; total += peeked) {
                    peeked = input.peek(2 + total, data, 14 - total);
                    if (peeked == -1) {
                        break;
                    }
                }
                buffer.setLimit(total);
                input.resetPeekPosition();
                // Peeking moved the peek position, so it is rewound to the frame start before the
                // header check or the one-byte step.
                input.advancePeekPosition((int) (frameStart - input.getPosition()));
                frameFound = BitmapLoader.checkFrameHeader(buffer, header, magic, holder);
            } else {
                input.resetPeekPosition();
                input.advancePeekPosition((int) (frameStart - input.getPosition()));
            }
            if (frameFound) {
                break;
            }
            input.advancePeekPosition(1);
        }
        // No frame was found, so the peek jumps to the end and the stream's total sample count
        // stands in.
        if (input.getPeekPosition() >= input.getLength() - 6L) {
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            return header.totalSamples;
        }
        return holder.sampleNumber;
    }

    @Override
    public final SolarTimes searchForTimestamp(ExtractorInput input, long timeUs) {
        long position = input.getPosition();
        long granuleAtPosition = this.searchGranule(input);
        long peekAfterFirst = input.getPeekPosition();
        // Skips at least 6 bytes, or the minimum frame size, so the second scan cannot find the
        // same frame.
        input.advancePeekPosition(Math.max(6, this.header.minFrameSize));
        long granuleAtPosition2 = this.searchGranule(input);
        long peekAfterSecond = input.getPeekPosition();

        // With granules 100 and 200: target 150 gives kind 0 at peekAfterFirst, 250 gives -2 with
        // 200 at peekAfterSecond, and 50 gives -1 with 100 at the original position;
        // Long.MIN_VALUE + 1 is the time for kind 0.
        if (granuleAtPosition <= timeUs && granuleAtPosition2 > timeUs) {
            return new SolarTimes(0, -9223372036854775807L, peekAfterFirst);
        } else if (granuleAtPosition2 <= timeUs) {
            return new SolarTimes(-2, granuleAtPosition2, peekAfterSecond);
        } else {
            return new SolarTimes(-1, granuleAtPosition, position);
        }
    }
}
