/*
 * Stub sample source: l reports ready, a does nothing, each read marks the buffer with flag 4 and
 * returns -4, and m skips nothing.
 */
package unnamed;

public final class wn3 implements f1b {
    @Override
    public final boolean l() {
        return true;
    }

    @Override
    public final void a() {}

    // Every read reports the end of the stream.
    @Override
    public final int c(ExtractorOutputHolder formatHolder, DecoderInputBuffer2 buffer, int readFlags) {
        buffer.flags = 4;
        return -4;
    }

    @Override
    public final int m(long positionUs) {
        return 0;
    }
}
