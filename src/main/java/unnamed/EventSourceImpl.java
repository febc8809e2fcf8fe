package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.seldelix.entity.sdk.ResponseModel;

import io.reactivex.subjects.PublishSubject;

/**
 * The advertising id source: each request pushed on eventSource is answered on jobScheduler with
 * a ResponseModel of the id read from Google Play services. Reading blocks, so it never runs on
 * the main thread.
 */
public final class EventSourceImpl implements EventSource {
    public final Context context;
    public final io.reactivex.Scheduler jobScheduler;
    public final PublishSubject<Object> eventSource = PublishSubject.create();

    public EventSourceImpl(Context context, io.reactivex.Scheduler jobScheduler) {
        context.getClass();
        jobScheduler.getClass();
        this.context = context;
        this.jobScheduler = jobScheduler;
    }

    /**
     * Fails when Play services are missing or the user limited ad tracking.
     */
    public final ResponseModel<String> getAdvertisingId() {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info.isLimitAdTrackingEnabled()) {
                return ResponseModel.createResponse(false, null, new Exception("Ad tracking limited"));
            }
            return ResponseModel.createResponse(true, info.getId(), null);
        } catch (Exception e) {
            return ResponseModel.createResponse(false, null, e);
        }
    }
}
