/*
 * Signal source chosen by an integer kind. getSignalId returns a fixed id for the kind, and
 * produceSignal submits a new AdRequest to the wrapped executor and returns the resulting future.
 * kind and source are fixed at construction, so one instance always reports the same id and
 * submits the same request code.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;

import android.media.tv.AdRequest;

public final class ReportStatusProvider implements SignalGenerator3 {
    public final int kind;
    public final ClosableExecutorService source;

    public ReportStatusProvider(ClosableExecutorService closableExecutorService, int i) {
        this.kind = i;
        this.source = closableExecutorService;
    }

    @Override // unnamed.SignalGenerator3
    public final int getSignalId() {
        // Kinds 0 to 3 each have their own id, and any other value, including negatives, shares
        // the default.
        switch (this.kind) {
            case 0:
                return 55;
            case 1:
                return 20;
            case 2:
                return 24;
            case 3:
                return 45;
            default:
                return 51;
        }
    }

    @Override // unnamed.SignalGenerator3
    public final ListenableFuture produceSignal() {
        // kind 0..3 submits AdRequest codes 2..5, and everything else submits 6. source must be an
        // ListeningExecutorAdapter, or the cast throws.
        switch (this.kind) {
            // Each call builds a fresh request, so repeated calls submit separate tasks.
            case 0:
                AdRequest adRequest = new AdRequest(2);
                return ((ListeningExecutorAdapter) this.source).submit(adRequest);
            case 1:
                AdRequest adRequest2 = new AdRequest(3);
                return ((ListeningExecutorAdapter) this.source).submit(adRequest2);
            case 2:
                AdRequest adRequest3 = new AdRequest(4);
                return ((ListeningExecutorAdapter) this.source).submit(adRequest3);
            case 3:
                AdRequest adRequest4 = new AdRequest(5);
                return ((ListeningExecutorAdapter) this.source).submit(adRequest4);
            default:
                AdRequest adRequest5 = new AdRequest(6);
                return ((ListeningExecutorAdapter) this.source).submit(adRequest5);
        }
    }
}
