package unnamed;

import android.os.Bundle;

/**
 * Posts a tab event from the callback binder to its owner on the main thread. Kind 0 is
 * unminimized, 1 warmup completed, 3 minimized, 2 (the six-argument constructor) activity layout.
 */
public final class TabsEventTask implements Runnable {
    public final int kind;
    public final ConnectionStub owner;
    public final Bundle extras;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int state;

    public TabsEventTask(int kind, ConnectionStub owner, Bundle extras) {
        this.kind = kind;
        this.owner = owner;
        this.extras = extras;
        this.left = 0;
        this.top = 0;
        this.right = 0;
        this.bottom = 0;
        this.state = 0;
    }

    public TabsEventTask(ConnectionStub owner, int left, int top, int right, int bottom, int state, Bundle extras) {
        this.kind = 2;
        this.owner = owner;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.state = state;
        this.extras = extras;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                this.owner.owner.onMinimized(this.extras);
                return;
        }
    }
}
