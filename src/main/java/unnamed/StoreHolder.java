package unnamed;

import com.seldelix.entity.tracker.SeldeLixEvent;
import com.seldelix.entity.tracker.SeldeLixEventDetailModel;
import com.seldelix.gateway.GrxInternalEventTrackingGateway;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The SDK's internal event streams: firstStore carries SDK-generated events for the trackers to
 * track, secondStore every tracked event's full model, settings the latest app-launch model.
 */
public final class StoreHolder implements GrxInternalEventTrackingGateway {
    public final PublishSubject<Object> firstStore;
    public final PublishSubject<Object> secondStore;
    public final BehaviorSubject<Object> settings;

    public StoreHolder() {
        // Each store gets its own EventSubject, so the two are distinct instances.
        this.firstStore = PublishSubject.create();
        this.secondStore = PublishSubject.create();
        this.settings = BehaviorSubject.create();
    }

    @Override
    public final void publishSdkInternalEvent(SeldeLixEvent seldeLixEvent) {
        firstStore.onNext(seldeLixEvent);
    }

    @Override
    public final void publishCompleteSeldeLixEventModelSubject(SeldeLixEventDetailModel seldeLixEventDetailModel) {
        secondStore.onNext(seldeLixEventDetailModel);
    }

    @Override
    public final void publishAppLaunchEventModelSubject(SeldeLixEventDetailModel seldeLixEventDetailModel) {
        settings.onNext(seldeLixEventDetailModel);
    }

    // The streams hold only the types named here, so they are handed out under those types.
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final PublishSubject<SeldeLixEvent> getSdkInternalEventPublishSubject() {
        return (PublishSubject) firstStore;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final PublishSubject<SeldeLixEventDetailModel> getCompleteSeldeLixEventModelSubject() {
        return (PublishSubject) secondStore;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final BehaviorSubject<SeldeLixEventDetailModel> getAppLaunchEventModelSubject() {
        return (BehaviorSubject) settings;
    }
}
