/*
 * Contract for attaching a SampleReader2, creating a TrackOutput from two ints, and releasing.
 * Every method of DEFAULT_LOADER throws UnsupportedOperationException, so a real implementation
 * must replace it before any call.
 */
package unnamed;

public interface FrameSource2 {
    public static final FrameSource2 DEFAULT_LOADER = new FrameSource2() {
        @Override
        public void attach(SampleReader2 sampleReader) {
            throw new UnsupportedOperationException();
        }

        @Override
        public TrackOutput createFrame(int i, int i2) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void release() {
            throw new UnsupportedOperationException();
        }
    };

    void attach(SampleReader2 sampleReader);

    TrackOutput createFrame(int i, int i2);

    void release();
}
