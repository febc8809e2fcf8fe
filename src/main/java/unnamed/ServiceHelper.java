package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holder merged from several small roles; kind names the role, primary and secondary the objects
 * it serves: 1 subscription-details fetch (primary = AnalyticsTracker2, secondary = Context),
 * 3 consent info (primary = test device ids, secondary = Application), 10 movers repository.
 * The Context/tag form keeps the context in primary and a logger in secondary. resultMap holds
 * pending results and their outcomes.
 */
public class ServiceHelper {

    public final int kind;
    public Object primary;
    public Object secondary;
    public final Map<Object, Object> resultMap = new ConcurrentHashMap<>();

    public ServiceHelper(int kind) {
        this(kind, null, null);
    }

    public ServiceHelper(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ServiceHelper(Application application, int kind) {
        this(kind, new ArrayList<String>(), application);
    }

    public ServiceHelper(Context context, String logcatTag) {
        this(0, context, new ReadyFlag(logcatTag, true));
    }

    public final boolean isNetworkAvailable() {
        return TrackingUtils.isNetworkAvailable(this.primary instanceof Context ? (Context) this.primary : null);
    }

    public final void reportLoginRestoreFailure() {
        AppLogger.log("checkAndLoginIfRestoreKeyExists", "login with restore key failed");
    }

    /** The movers list (BaseUrlConfig.MOVERS_URL); the request runs on the subscribing thread. */
    public final io.reactivex.Single<com.et.reader.models.MoverItem> fetchMovers() {
        return io.reactivex.Single.fromCallable(() -> (com.et.reader.models.MoverItem) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new com.et.networking.NetworkClient().createApiService(com.et.reader.network.NetworkApiInterface.class).fetchMoverItem(BaseUrlConfig.MOVERS_URL, continuation)));
    }

    public final ApiClient3 getPreferenceValue() {
        return HttpClientHolder.getApiService();
    }
}
