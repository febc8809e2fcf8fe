package unnamed;

import android.content.Context;
import android.net.Uri;

import com.seldelix.entity.sdk.NetworkResponse;
import com.seldelix.gatewayimpl.network.Network;
import com.seldelix.gatewayimpl.network.OkHttpNetworkImpl;

import io.reactivex.subjects.PublishSubject;

/**
 * The in-app campaign list service: each request on userSubject (project id and user uuid) is
 * fetched on the network scheduler and its response published on statusStream; a request that
 * throws is answered with a failed response.
 */
public final class ContextAwareService {
    /** Placeholder endpoint of the campaign list (the real host is not in the tree). */
    public static final String CAMPAIGNS_URL = "https://campaigns.example/seldelix/v1/inapp/campaigns";

    public final ContextHolder6 contextHolder;
    public final io.reactivex.Scheduler scheduler;
    public final Context context;
    public final Network network;
    public final PublishSubject<UserPreferenceEvent> userSubject = PublishSubject.create();
    public final PublishSubject<NetworkResponse> statusStream = PublishSubject.create();

    public ContextAwareService(ContextHolder6 contextHolder, io.reactivex.Scheduler scheduler, Context context) {
        this.contextHolder = contextHolder;
        this.scheduler = scheduler;
        this.context = context;
        this.network = new OkHttpNetworkImpl();
        userSubject.observeOn(scheduler).subscribe(request -> statusStream.onNext(fetchCampaigns(request)));
    }

    public final NetworkResponse fetchCampaigns(UserPreferenceEvent request) {
        String url = Uri.parse(CAMPAIGNS_URL).buildUpon()
                .appendQueryParameter("projectId", request.projectId)
                .appendQueryParameter("uuid", request.userUuid)
                .build().toString();
        try {
            return network.execute(url);
        } catch (Exception e) {
            e.printStackTrace();
            return NetworkResponse.createResponse(false, 0);
        }
    }
}
