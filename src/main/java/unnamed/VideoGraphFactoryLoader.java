/*
 * Builds a media3 SingleInputVideoGraph factory by reflection and passes this loader's
 * GraphFactoryConfig to its constructor. Any reflective failure goes to
 * ThrowHelper.throwIllegalStateCause.
 */
package unnamed;

public final class VideoGraphFactoryLoader {

    public final GraphFactoryConfig graphFactoryConfig = new GraphFactoryConfig();

    public final void loadFactory() {
        VideoGraphFactoryLoader factory;
        try {
            factory = (VideoGraphFactoryLoader) Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory").getConstructor(GraphFactoryConfig.class).newInstance(this.graphFactoryConfig);
        } catch (Exception e) {
            ThrowHelper.throwIllegalStateCause(e);
            return;
        }
        factory.loadFactory();
    }
}
