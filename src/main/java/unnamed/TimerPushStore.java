package unnamed;

import com.seldelix.entity.notifications.GrxRichPushMessage;

import io.reactivex.Observable;

/**
 * Hands timer rich pushes to the countdown worker (TimerCountdownWorkerNew) on the background
 * scheduler. A message without timer data is not emitted, since the countdown has nothing to run.
 */
public final class TimerPushStore {
    public final SeldeLixNetworkRepository repository;
    public final ConfigOptions preferences;

    public TimerPushStore(SeldeLixNetworkRepository repository, ConfigOptions preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }

    public final Observable<GrxRichPushMessage> getTimer(GrxRichPushMessage message) {
        if (message == null || message.getTimer() == null) {
            return Observable.empty();
        }
        return Observable.just(message).subscribeOn(repository.backgroundScheduler);
    }
}
