/*
 * TaskCompletionListenerLibraryKinds: the kind of TaskCompletionListener that no code of the project
 * creates: kind 1, the remote-config library's real-time stream connection completion (Firebase
 * Remote Config internals; ChannelState is its stream handler).
 * Moved here unchanged from TaskCompletionListener; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;

import com.et.reader.models.ForexItem;
import com.et.reader.views.PeriodCompoundButton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.talrivo.view.PodcastStatusListener;

import in.slike.player.v3core.utils.SAException;

import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.List;

public final class TaskCompletionListenerLibraryKinds implements OnCompleteListener {
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object extra;

    public TaskCompletionListenerLibraryKinds(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = null;
    }

    /**
     * Kind 1: the connection task has finished. An OK response resets the backoff and starts
     * listening for config updates; any failure or a retryable status schedules a retry once the
     * backoff ends; other statuses are reported to the listeners. The connection is always closed.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ChannelState state = (ChannelState) this.target;
        Task connectionTask = (Task) this.data;
        Integer responseCode = null;
        HttpURLConnection connection = null;
        try {
            if (!connectionTask.isSuccessful()) {
                throw new IOException(connectionTask.getException());
            }
            connection = (HttpURLConnection) connectionTask.getResult();
            responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                state.resetRetryCount();
                state.metadata.resetRealtimeBackoff();
                state.startAutoFetch(connection).listenForNotifications();
            }
        } catch (IOException e) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
        } finally {
            state.closeConnection(connection);
            synchronized (state) {
                state.fetchInProgress = false;
            }
            boolean connectionFailed = responseCode == null || state.isStatusCodeRetryable(responseCode);
            if (connectionFailed) {
                state.updateBackoffMetadataWithLastFailedStreamConnectionTime(new Date(System.currentTimeMillis()));
            }
            if (connectionFailed || responseCode == HttpURLConnection.HTTP_OK) {
                state.scheduleRetry();
            } else {
                state.propagateErrors(responseCode, String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode));
            }
        }
    }
}
