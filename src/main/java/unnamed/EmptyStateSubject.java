package unnamed;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Whether the last campaign list fetched held any campaign; the latest state is replayed to late
 * subscribers.
 */
public final class EmptyStateSubject {
    public final BehaviorSubject<CampaignListState> stateSubject = BehaviorSubject.create();
}
