/*
 * An RxJava Action carrying an index. run reads the index and does nothing else, and the three
 * private helpers have empty bodies.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class IndexedAction implements Action {
    public final int index;

    public IndexedAction(int i2) {
        this.index = i2;
    }

    private final void prepareState() {
    }

    private final void resetState() {
    }

    private final void releaseResources() {
    }

    @Override
    public final void run() {
        int i2 = this.index;
    }
}
