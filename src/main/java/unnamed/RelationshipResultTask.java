package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Posts a relationship validation result from the callback binder to its owner on the main thread. */
public final class RelationshipResultTask implements Runnable {
    public final ConnectionStub owner;
    public final int relation;
    public final Uri uri;
    public final boolean result;
    public final Bundle extras;

    public RelationshipResultTask(ConnectionStub owner, int relation, Uri uri, boolean result, Bundle extras) {
        this.owner = owner;
        this.relation = relation;
        this.uri = uri;
        this.result = result;
        this.extras = extras;
    }

    @Override
    public final void run() {
        this.owner.owner.onRelationshipValidationResult(this.relation, this.uri, this.result, this.extras);
    }
}
