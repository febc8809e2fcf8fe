package unnamed;

import java.util.List;

/** A {@link ListenerBase} that forwards the signals to a {@link SignalCollector4}. */
public final class ListForwarder extends ListenerBase {

	public final SignalCollector4 delegate;

	public ListForwarder(SignalCollector4 delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void collect(List signals) {
		// The list is handed to the delegate exactly as received.
		delegate.collectSignals(signals);
	}

}
