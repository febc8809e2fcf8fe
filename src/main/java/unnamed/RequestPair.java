/*
 * Immutable holder that pairs a Lifecycle2 with a compose runtime Anchor and has no behaviour
 * beyond keeping both references.
 */
package unnamed;

public final class RequestPair {
    public final Lifecycle2 model;
    public final androidx.compose.runtime.Anchor listener;

    public RequestPair(Lifecycle2 lifecycle2, androidx.compose.runtime.Anchor cancellable2) {
        this.model = lifecycle2;
        this.listener = cancellable2;
    }
}
