/*
 * Bundles a MediaSourceBase, a ButtonClickListener and a DispatchOwner into final fields fixed at
 * construction.
 */
package unnamed;

public final class StreamDependencies {
    public final MediaSourceBase tracker;
    public final ButtonClickListener api;
    public final DispatchOwner listener;

    public StreamDependencies(MediaSourceBase tracker, ButtonClickListener api, DispatchOwner listener) {
        this.tracker = tracker;
        this.api = api;
        this.listener = listener;
    }
}
