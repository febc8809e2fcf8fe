/*
 * Builds the media3 previewing single-input video graph factory by reflection, passing the stored
 * frame processor factory to its constructor, and initializes the result.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessor;

public final class PreviewGraphLoader {
    public final VideoFrameProcessor.Factory videoFrameProcessorFactory;

    public PreviewGraphLoader(VideoFrameProcessor.Factory videoFrameProcessorFactory) {
        this.videoFrameProcessorFactory = videoFrameProcessorFactory;
    }

    public final void initialize() throws WrappedException3 {
        try {
            ((PreviewGraphLoader) Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory").getConstructor(VideoFrameProcessor.Factory.class).newInstance(this.videoFrameProcessorFactory)).initialize();
        } catch (Exception e) {
            // An exception already of type WrappedException3 is rethrown as is; any other
            // reflection or initialization failure is wrapped once.
            throw e instanceof WrappedException3 ? (WrappedException3) e : new WrappedException3(e);
        }
    }
}
