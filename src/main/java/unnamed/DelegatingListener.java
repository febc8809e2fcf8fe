/*
 * Adapts a CancellableContinuation2 to ItemEventListener by forwarding each event and its index to
 * it unchanged.
 */
package unnamed;

public final class DelegatingListener implements ItemEventListener {
    public final CancellableContinuation2 delegate;

    public DelegatingListener(CancellableContinuation2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(EventItem event, int index) {
        this.delegate.onEvent(event, index);
    }
}
