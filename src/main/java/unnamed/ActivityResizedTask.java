package unnamed;

import android.os.Bundle;

/** Posts an activity resize (height, width) from the callback binder to its owner on the main thread. */
public final class ActivityResizedTask implements Runnable {
    public final ConnectionStub owner;
    public final int height;
    public final int width;
    public final Bundle extras;

    public ActivityResizedTask(ConnectionStub owner, int height, int width, Bundle extras) {
        this.owner = owner;
        this.height = height;
        this.width = width;
        this.extras = extras;
    }

    @Override
    public final void run() {
        this.owner.owner.onActivityResized(this.height, this.width, this.extras);
    }
}
