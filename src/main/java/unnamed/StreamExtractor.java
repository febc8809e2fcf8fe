/*
 * Extractor contract. init receives the output, sniff checks an input, read consumes it using a
 * position holder, and seek and release manage state.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

import java.util.List;

public interface StreamExtractor {
    /**
     * Returns itself unless overridden.
     */
    default StreamExtractor getUnderlyingExtractor() {
        return this;
    }

    /**
     * Default is an empty immutable list.
     */
    default List getSupportedFormats() {
        IndexedListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        return ImmutableObjectArrayList.EMPTY;
    }

    void init(ExtractorOutput extractorOutput);

    int read(ExtractorInput extractorInput, androidx.media3.extractor.PositionHolder buffer3) throws java.io.IOException;

    void release();

    void seek(long j, long j2);

    boolean sniff(ExtractorInput extractorInput);
}
