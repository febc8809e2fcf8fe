/*
 * Sends each batch of changed table names to the client's remote invalidation service, tagged with
 * the client's id.
 */
package unnamed;


import android.os.RemoteException;

import java.util.Set;

/**
 * An observer that forwards changed tables to the remote invalidation service
 * while the client is not stopped.
 */
public final class RemoteTableObserver extends InvalidationObserver {
    public final InvalidationClient owner;

    public RemoteTableObserver(InvalidationClient client, String[] tables) {
        super(tables);
        this.owner = client;
    }

    @Override
    public final void process(Set tables) {
        InvalidationClient client = this.owner;
        // Once the client is stopped, batches are ignored. A null service also drops the batch,
        // and a RemoteException is swallowed, so that batch is lost rather than rethrown.
        if (!client.stopped.get()) {
            try {
                InvalidationService service = client.service;
                if (service != null) {
                    int clientId = client.clientId;
                    // The set is copied into a String array because the remote call takes an
                    // array.
                    service.broadcastInvalidation((String[]) tables.toArray(new String[0]), clientId);
                }
            } catch (RemoteException ignored) {
            }
        }
    }
}
