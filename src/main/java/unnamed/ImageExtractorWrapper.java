/*
 * Picks one of three image extractors from an integer in the constructor and forwards each
 * ByteStream call to it, switching on that same integer in every method. Variant 1 wraps a
 * ProbeExtractor built with 35152 and "image/png". Variant 2 wraps a RawImageExtractor. Any other
 * value, 0 included, wraps a ProbeExtractor built with 16973 and "image/bmp". For variants 0 to 2,
 * the cast in each forwarding method matches the type that the constructor stored in delegate.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class ImageExtractorWrapper implements ByteStream {
    /**
     * Read by the constructor to build delegate and by every forwarding method to pick the cast,
     * so it must not change after construction.
     */
    public final int variant;

    public final ByteStream delegate;

    /**
     * Each ProbeExtractor gets its numeric arguments and MIME string unchanged. Every branch
     * returns straight after its assignment, so delegate is set exactly once.
     */
    public ImageExtractorWrapper(int i) {
        this.variant = i;
        switch (i) {
            case 1:
                this.delegate = new ProbeExtractor(35152, 2, "image/png");
                return;
            case 2:
                this.delegate = new RawImageExtractor();
                return;
            default:
                this.delegate = new ProbeExtractor(16973, 2, "image/bmp");
                return;
        }
    }

    /**
     * Passes the byte position and time in microseconds to the stored extractor unchanged.
     */
    @Override
    public final void seek(long position, long timeUs) {
        switch (this.variant) {
            case 0:
                ((ProbeExtractor) this.delegate).seek(position, timeUs);
                return;
            case 1:
                ((ProbeExtractor) this.delegate).seek(position, timeUs);
                return;
            default:
                ((RawImageExtractor) this.delegate).seek(position, timeUs);
                return;
        }
    }

    /**
     * Returns the delegate's answer on whether it can read the stream.
     */
    @Override
    public final boolean accept(ExtractorStream extractorStream) {
        switch (this.variant) {
            case 0:
                return ((ProbeExtractor) this.delegate).accept(extractorStream);
            case 1:
                return ((ProbeExtractor) this.delegate).accept(extractorStream);
            default:
                return ((RawImageExtractor) this.delegate).accept(extractorStream);
        }
    }

    /**
     * Hands the frame source to the delegate that later reads will report to.
     */
    @Override
    public final void setListener(FrameSource2 frameSource) {
        switch (this.variant) {
            case 0:
                ((ProbeExtractor) this.delegate).setListener(frameSource);
                return;
            case 1:
                ((ProbeExtractor) this.delegate).setListener(frameSource);
                return;
            default:
                ((RawImageExtractor) this.delegate).listener = frameSource;
                return;
        }
    }

    /**
     * Returns the delegate's result code unchanged; IOException from the delegate propagates to
     * the caller.
     */
    @Override
    public final int read(ExtractorStream extractorStream, androidx.media3.extractor.PositionHolder buffer) throws IOException {
        switch (this.variant) {
            case 0:
                return ((ProbeExtractor) this.delegate).read(extractorStream, buffer);
            case 1:
                return ((ProbeExtractor) this.delegate).read(extractorStream, buffer);
            default:
                return ((RawImageExtractor) this.delegate).read(extractorStream, buffer);
        }
    }

    /**
     * Every variant returns the same SharedStringList.DEFAULT list, whichever delegate is active.
     */
    @Override
    public final List getTracks() {
        switch (this.variant) {
            case 0:
                {
                    StringListCursor cursor = StringList.cursor;
                    return SharedStringList.DEFAULT;
                }
            case 1:
                {
                    StringListCursor cursor = StringList.cursor;
                    return SharedStringList.DEFAULT;
                }
            default:
                {
                    StringListCursor cursor = StringList.cursor;
                    return SharedStringList.DEFAULT;
                }
        }
    }
}
