package unnamed;

import com.seldelix.entity.keys.TrackerState;

import io.reactivex.subjects.BehaviorSubject;

/**
 * The tracker's started/stopped state, shared by the SDK graph: a tracker publishes STARTED or
 * STOPPED on store, and EventSyncManager forces or stops uploads from it. Late subscribers get
 * the last state.
 */
public final class Dp0Holder {
    public final BehaviorSubject<TrackerState> store = BehaviorSubject.create();
}
