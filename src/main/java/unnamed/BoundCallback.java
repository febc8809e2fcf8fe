/*
 * Adapts a result callback so that each onResult goes to handler.bindSource, with the stored arg
 * passed first.
 */
package unnamed;

public final class BoundCallback implements ResultCallback17 {

    public final MediaAggregator handler;
    public final Object arg;

    public BoundCallback(MediaAggregator handler, Object arg) {
        this.handler = handler;
        this.arg = arg;
    }

    @Override
    public final void onResult(MediaSourceBase source, Timeline2 timeline) {
        handler.bindSource(arg, source, timeline);
    }
}
