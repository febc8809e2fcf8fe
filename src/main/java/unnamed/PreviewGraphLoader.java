package unnamed;

public final class PreviewGraphLoader {
    public final VideoFrameProcessorFactory videoFrameProcessorFactory;

    public PreviewGraphLoader(VideoFrameProcessorFactory videoFrameProcessorFactory) {
        this.videoFrameProcessorFactory = videoFrameProcessorFactory;
    }

    public final void initialize() throws WrappedException3 {
        try {
            ((PreviewGraphLoader) Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory").getConstructor(VideoFrameProcessorFactory.class).newInstance(this.videoFrameProcessorFactory)).initialize();
        } catch (Exception e) {
            throw e instanceof WrappedException3 ? (WrappedException3) e : new WrappedException3(e);
        }
    }
}
