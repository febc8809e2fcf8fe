/*
 * Per-stream state holding header and trailer lists, a fixed Default priority, an optional
 * observer and the current section, which starts at HEADERS.
 */
package unnamed;

import java.util.ArrayList;

public final class StreamState2 {
    public final ArrayList headers;
    public FlagKey observer;
    public final StreamPriority priority;
    public final ArrayList trailers;
    public StreamSection state;

    public StreamState2() {
        this.headers = new ArrayList();
        this.trailers = new ArrayList();
        this.priority = StreamPriority.Default;
        this.state = StreamSection.HEADERS;
    }

    public final void reset() {
        // Only the section goes back to HEADERS; the header and trailer lists and the observer
        // keep their contents.
        this.state = StreamSection.HEADERS;
    }

    public final void setObserver(final FlagKey observer) {
        this.observer = observer;
    }
}
