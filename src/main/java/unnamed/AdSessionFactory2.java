/*
 * Starts an ad session and returns it at once. It creates a shared ResultData, wraps it in an
 * AdSessionResult, and builds two callback holders that both reference the data and the session.
 * It then creates the service client, stores it in resultData.primary and starts its availability
 * check and connection.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.zzbax;

public final class AdSessionFactory2 {
    public static final AdSessionResult createAdSession(Context context, zzbax adsInfo) {
        ResultData resultData = new ResultData(context, 14);
        AdSessionResult adSession = new AdSessionResult(resultData);
        AsyncHolder asyncHolder = new AsyncHolder(resultData, adsInfo, adSession, false, 14);
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(26, resultData, adSession);
        // The client is stored in resultData.primary and its connection started while the lock on
        // resultData.secondary is held.
        synchronized (resultData.secondary) {
            RemoteServiceClient client = new ServiceClient2(context, zzv.zzu().zzb(), asyncHolder, multiTypeHolder);
            resultData.primary = client;
            client.checkAvailabilityAndConnect();
        }
        return adSession;
    }
}
