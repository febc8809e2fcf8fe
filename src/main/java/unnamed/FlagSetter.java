/*
 * Runnable that sets a shared AtomicBoolean to true when run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetter implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;

    public FlagSetter(AtomicBoolean arFlag, int kind) {
        this.kind = kind;
        this.flag = arFlag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AtomicBoolean arFlag = flag;
        // Both branches set the flag to true, so kind does not change the effect.
        switch (kind) {
            case 0:
                arFlag.set(true);
                return;
            default:
                arFlag.set(true);
                return;
        }
    }
}
