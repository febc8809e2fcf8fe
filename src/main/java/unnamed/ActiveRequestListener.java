/*
 * Restarts queued work when activity resumes: under the manager's lock it walks a snapshot of the
 * tracker's active playables. Each one that is neither paused nor started is cleared and then
 * either started or, if the tracker's reuse flag is set, added to the tracker's pool instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ActiveRequestListener implements ActiveStateListener {
    public final GlideRequestManager lock;
    public final PlayableQueue tracker;

    public ActiveRequestListener(GlideRequestManager lock, PlayableQueue tracker) {
        this.lock = lock;
        this.tracker = tracker;
    }

    @Override
    public final void onActiveChanged(boolean isActive) {
        // Only a change to active does anything; becoming inactive leaves every playable as it is.
        if (isActive) {
            synchronized (lock) {
                PlayableQueue tracker = this.tracker;
                for (Playable request : (ArrayList<Playable>) CollectionUtil.snapshot((Set) tracker.active)) {
                    // Paused and already running playables are skipped, so a playable the user
                    // paused stays paused.
                    if (!request.isPaused() && !request.isStarted()) {
                        request.clear();
                        if (!tracker.reuse) {
                            request.start();
                        } else {
                            ((HashSet) tracker.pool).add(request);
                        }
                    }
                }
            }
        }
    }

}
