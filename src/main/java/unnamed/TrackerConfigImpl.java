package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.seldelix.entity.sdk.NetworkResponse;
import com.seldelix.gatewayimpl.models.EventModel;
import com.seldelix.gatewayimpl.network.Network;
import com.seldelix.gatewayimpl.network.OkHttpNetworkImpl;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The event upload side of the tracker (EventSyncManager's config): batches of stored event
 * records pushed on pendingBatches are posted on the network scheduler, and each post's outcome
 * comes back on batchResults with the batch size as its count, so the sender can drop exactly
 * the records that went out. changes signals a change of the tracker's config, on which the
 * queued events are dropped; nothing in the app changes it.
 */
public final class TrackerConfigImpl implements TrackerConfig {
    /** Placeholder endpoint of the event upload (the real host is not in the tree). */
    public static final String EVENTS_URL = "https://events.example/seldelix/v1/track";

    public final ContextHolder6 networkClient;
    public final Context context;
    public final Network network;
    public final PublishSubject<List> pendingBatches = PublishSubject.create();
    public final PublishSubject<NetworkResponse> batchResults = PublishSubject.create();
    public final Observable<Integer> changes = PublishSubject.create();

    public TrackerConfigImpl(ContextHolder6 networkClient, io.reactivex.Scheduler networkScheduler, Context context, AppLifecycleObserver lifecycle, io.reactivex.Scheduler scheduler) {
        this.networkClient = networkClient;
        this.context = context;
        this.network = new OkHttpNetworkImpl();
        pendingBatches.observeOn(networkScheduler).subscribe(batch -> batchResults.onNext(upload(batch)));
    }

    /**
     * The batch goes out as one EventModel ({"data": [...]}, each stored record read back into its
     * event fields). A failed or thrown post is reported as unsuccessful, so the records stay
     * queued for the next sync.
     */
    public final NetworkResponse upload(List batch) {
        boolean success;
        try {
            EventModel model = EventModel.Companion.transformByteArrayToEventModel(new ArrayList<byte[]>(batch));
            success = model != null && network.execute(EVENTS_URL, new Gson().toJson(model));
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        return NetworkResponse.createResponse(success, batch.size());
    }
}
