/*
 * MessengerIpcClientLibraryKinds: the members of MessengerIpcClient that no code of the project
 * calls: Google Play services' Messenger IPC client (getInstance, enqueueRequest; only the copies of
 * its message tasks call them) and the ads SDK's lifetime/refreshed/timestamp tokens (no caller).
 * Moved here unchanged from MessengerIpcClient; not built (build/library-kinds.txt, README).
 */
package unnamed;

import okhttp3.Request;
import org.apache.http.HttpRequest;
import androidx.media3.extractor.mp4.Track;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Gives shared access to a client singleton that queues IPC requests on a connection, and offers
 * three token getters. Each token is a "seconds.suffix" string cached in a field. The fields are
 * typed Object and hold different things per method: state holds the executor after getInstance
 * but a token string in getRefreshedToken, and queueHead is the IpcConnection in enqueueRequest
 * but a string in getTimestampToken.
 */
public final class MessengerIpcClientLibraryKinds
{

    /**
     * Created lazily by getInstance and then shared by every caller.
     */
    public static MessengerIpcClient instance;
    public Object appContext;
    public Object queueHead;
    public Object state;
    public int maxAgeSeconds;

    /**
     * Being static synchronized lets only one caller build the instance. Later calls return it and
     * ignore their context.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            // The executor has a single named thread and is wrapped so that callers cannot
            // reconfigure it.
            ScheduledExecutorService unconfigurableScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory4("MessengerIpcClient")));
            MessengerIpcClient messengerIpcClient = new MessengerIpcClient();
            messengerIpcClient.queueHead = new IpcConnection(messengerIpcClient);
            messengerIpcClient.maxAgeSeconds = 1;
            messengerIpcClient.state = unconfigurableScheduledExecutorService;
            // Keeps the application context rather than the context passed in.
            messengerIpcClient.appContext = context.getApplicationContext();
            instance = messengerIpcClient;
        }
        return instance;
    }

    /**
     * Returns the stored lifetimeToken. If it is empty, a new one is made and committed
     * synchronously, so later calls read the same value back.
     */
    public String getLifetimeToken() {
        Context context = ((AdsInitializer2) this.appContext).context;
        String string = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).getString("lifetimeToken", "");
        if (string.isEmpty()) {
            // Timestamp.getTime returns the value passed in, so the prefix is in whole seconds.
            // For example, 1234567890500 ms gives "1234567890." followed by the suffix.
            string = String.valueOf(new Timestamp(System.currentTimeMillis() / 1000).getTime()) + "." + CoroutineContextKey.uniqueSuffix();
            SharedPreferences.Editor edit = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit();
            edit.putString("lifetimeToken", string);
            edit.commit();
        }
        return string;
    }

    public String getRefreshedToken() {
        if (((String) this.state).isEmpty()) {
            this.state = buildToken(new Timestamp(System.currentTimeMillis() / 1000));
        } else {
            // Requires state to start with a 10-digit seconds value. A shorter string makes
            // substring throw, and non-digits make Integer.valueOf throw.
            String substring = ((String) this.state).substring(0, 10);
            Timestamp timestamp = new Timestamp(System.currentTimeMillis() / 1000);
            // The token is rebuilt only when it is more than maxAgeSeconds old. With maxAgeSeconds
            // at 1 and a prefix of 1234567890, it is kept at second 1234567891 (a difference of 1)
            // and rebuilt at 1234567892 (a difference of 2).
            if (timestamp.getTime() - Integer.valueOf(substring).intValue() > this.maxAgeSeconds) {
                this.state = buildToken(timestamp);
            }
        }
        return (String) this.state;
    }

    public String getTimestampToken() {
        // Built once, the first time the field is empty, and never refreshed after that.
        if (((String) this.queueHead).isEmpty()) {
            this.queueHead = String.valueOf(new Timestamp(System.currentTimeMillis() / 1000).getTime()) + "." + CoroutineContextKey.uniqueSuffix();
        }
        return (String) this.queueHead;
    }

    public String buildToken(Timestamp timestamp) {
        return "" + timestamp.getTime() + "." + CoroutineContextKey.uniqueSuffix();
    }

    public synchronized ContinuationTask enqueueRequest(IpcRequest request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            "Queueing ".concat(request.toString());
        }
        // If the current connection refuses the request, a fresh connection replaces it and takes
        // the request. The method is synchronized, so no other caller can send between the
        // replacement and this send.
        if (!((IpcConnection) this.queueHead).trySend(request)) {
            this.queueHead = new IpcConnection(this);
            ((IpcConnection) this.queueHead).trySend(request);
        }
        // The caller gets the request's completion task, not a direct result.
        return request.completion.task;
    }

}
