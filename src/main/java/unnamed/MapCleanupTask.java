/*
 * Runnable that hands the state's ConcurrentHashMap to its owning MapPublisher's dispatcher, with
 * the flag false for taskType 0 and true for any other type.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MapCleanupTask implements Runnable {
    public final int taskType;
    public final EncapsulationResult state;

    public MapCleanupTask(EncapsulationResult encapsulationResult, int taskType) {
        this.taskType = taskType;
        this.state = encapsulationResult;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((MapPublisher) state.owner).dispatcher.dispatch((ConcurrentHashMap) state.data, false);
                return;
            default:
                ((MapPublisher) state.owner).dispatcher.dispatch((ConcurrentHashMap) state.data, true);
                return;
        }
    }
}
