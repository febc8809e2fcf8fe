/*
 * TabsEventTaskLibraryKinds: the kinds 0, 1, 2 of TabsEventTask, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from TabsEventTask; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.os.Bundle;

/**
 * Posts a tab event from the callback binder to its owner on the main thread. Kind 0 is
 * unminimized, 1 warmup completed, 3 minimized, 2 (the six-argument constructor) activity layout.
 */
public final class TabsEventTaskLibraryKinds implements Runnable {
    public final int kind;
    public final ConnectionStub owner;
    public final Bundle extras;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int state;

    public TabsEventTaskLibraryKinds(int kind, ConnectionStub owner, Bundle extras) {
        this.kind = kind;
        this.owner = owner;
        this.extras = extras;
        this.left = 0;
        this.top = 0;
        this.right = 0;
        this.bottom = 0;
        this.state = 0;
    }

    public TabsEventTaskLibraryKinds(ConnectionStub owner, int left, int top, int right, int bottom, int state, Bundle extras) {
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
            case 0:
                this.owner.owner.onUnminimized(this.extras);
                return;
            case 1:
                this.owner.owner.onWarmupCompleted(this.extras);
                return;
            case 2:
                this.owner.owner.onActivityLayout(this.left, this.top, this.right, this.bottom, this.state, this.extras);
                return;
            default:
                this.owner.owner.onMinimized(this.extras);
                return;
        }
    }
}
