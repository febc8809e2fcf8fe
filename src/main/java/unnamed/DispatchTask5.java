/*
 * A Runnable that applies one of four actions to a Screen2, chosen by an integer code. Code 0
 * marks the screen ready, 1 loads it, and 2 hands it to its state observer unless it is destroyed.
 * Any other code releases every player and drops the config reader's references.
 */
package unnamed;

import androidx.media3.common.Player;
import com.google.crypto.tink.PrimitiveSet;

public final class DispatchTask5 implements Runnable {

    // Selects which of the actions below this task runs.
    public final int action;

    public final Screen2 screen;

    public DispatchTask5(Screen2 screen2, int i) {
        this.action = i;
        this.screen = screen2;
    }

    @Override
    public final void run() {
        int action = this.action;
        Screen2 screen2 = this.screen;
        switch (action) {
            case 0:
                screen2.ready = true;
                return;
            case 1:
                screen2.load();
                return;
            case 2:
                // The destroyed check means the observer is not handed a screen that has already
                // been torn down.
                if (!screen2.destroyed) {
                    StateObserver stateObserver = screen2.stateObserver;
                    stateObserver.handle(screen2);
                }
                return;
            default:
                // Each player is released first. Its surface and callback are then cleared
                // together, but only for players that still had a surface.
                for (Player player : screen2.players) {
                    player.release(true);
                    if (player.surface != null) {
                        player.surface = null;
                        player.callback = null;
                    }
                }
                PrimitiveSet primitiveSet = screen2.configReader;
                if (primitiveSet.disp != null) {
                    primitiveSet.disp = null;
                }
                // The listener is cleared unconditionally, whereas disp is cleared only when it is
                // set.
                primitiveSet.listener = null;
                return;
        }
    }
}
