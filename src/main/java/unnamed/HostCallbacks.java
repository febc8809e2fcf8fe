/*
 * Fulfils lifecycle and context hooks for a SignalCallback2 host. onAttach, onCreate and onDetach
 * do nothing. collectPendingItems only reads the host's pending items.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class HostCallbacks implements LifecycleHost, ContextConsumer {
    public final SignalCallback2 host;

    public HostCallbacks(SignalCallback2 signalCallback2) {
        this.host = signalCallback2;
    }

    @Override
    public final void collectPendingItems() {
        PendingItems pendingItems = this.host.pendingItems;
        // A host with no pending items ends the call at once.
        if (pendingItems == null) {
            return;
        }
        // Only when pending items are enabled and their entry is non-empty is that entry put into
        // a new local list.
        if (pendingItems.enabled) {
            ArrayList arrayList = new ArrayList();
            if (!pendingItems.entry.isEmpty()) {
                arrayList.add(pendingItems.entry);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
    }

    @Override
    public final void onCreate(Context context) {
    }

    @Override
    public final void onDetach(Context context) {
    }
}
