/*
 * A no-argument function whose index picks one of two actions on a NavigationController. Index 0
 * enables the controller's dialogEvent only when the controller is ready and its back stack holds
 * more than one entry, then returns Unit. Any other index returns a new NavigationEntry built from
 * the graph and the host's routes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewStateUpdater2
        implements Function0 {
    public final NavigationController owner;
    public final int index;

    public ViewStateUpdater2(NavigationController navController, int n) {
        this.index = n;
        this.owner = navController;
    }

    @Override
    public final Object invoke() {
        NavigationController navController;
        DialogEvent dialogEvent;
        switch (this.index) {
            case 0: {
                navController = this.owner;
                dialogEvent = navController.dialogEvent;
                boolean bl = false;
                if (navController.ready) {
                    // A back stack size of exactly 1 counts as nothing to go back to, so the event
                    // stays disabled.
                    bl = navController.getBackStackSize() > 1;
                }
                dialogEvent.setEnabled(bl);
                return Unit.INSTANCE;
            }
        }
        navController = this.owner;
        return new NavigationEntry(navController.graph, navController.host.routes);
    }
}
