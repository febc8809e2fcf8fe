/*
 * TaskCompletionListenerLibraryKinds: the kind of TaskCompletionListener that no code of the project
 * creates: kind 1, the remote-config library's real-time stream connection completion (Firebase
 * Remote Config internals; ChannelState is its stream handler); kinds 6 to 14, media3's analytics
 * collector events (only the collector's copy, AnalyticsCollector, and other library copies create them).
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

public final class TaskCompletionListenerLibraryKinds implements OnCompleteListener, Consumer2, ListenerSet.IterationFinishedEvent<Object> {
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
     * Event 1017: the listener gets the event time, the new video format and the decoder reuse
     * evaluation.
     */
    public TaskCompletionListenerLibraryKinds(Object eventTime, Object format, Object reuseEvaluation) {
        this.kind = 13;
        this.target = eventTime;
        this.data = format;
        this.extra = reuseEvaluation;
    }

    /**
     * A custom session command for the controller implementation.
     */
    public TaskCompletionListenerLibraryKinds(Object impl, Object command) {
        this.kind = 14;
        this.target = impl;
        this.data = command;
        this.extra = null;
    }

    /**
     * The analytics events: the listener must be a Binder2, or the cast throws.
     */
    @Override // unnamed.Consumer2
    public final void invoke(Object listener) {
        androidx.media3.exoplayer.analytics.AnalyticsListener binder = (androidx.media3.exoplayer.analytics.AnalyticsListener) listener;
        switch (this.kind) {
            case 6:
                binder.onAudioAttributesChanged((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target, (androidx.media3.common.AudioAttributes) this.data);
                break;
            case 7:
                binder.onMetadata((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target, (androidx.media3.common.Metadata) this.data);
                break;
            case 9:
                binder.onCues((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target, (List) this.data);
                break;
            case 10:
                binder.onPlayerError((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target, (androidx.media3.common.PlaybackException) this.data);
                break;
            case 11:
                binder.onVideoSizeChanged((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target, (androidx.media3.common.VideoSize) this.data);
                break;
            case 13:
                binder.onVideoInputFormatChanged((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target, (androidx.media3.common.Format) this.data, (androidx.media3.exoplayer.DecoderReuseEvaluation) this.extra);
                break;
            default:
                binder.onPlaybackParametersChanged((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target, (androidx.media3.common.PlaybackParameters) this.data);
                break;
        }
    }

    /**
     * Kind 8: after each iteration the listener gets the player and the flags of the events sent.
     */
    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object listener, FlagSet flags) {
        ((androidx.media3.exoplayer.analytics.AnalyticsListener) listener).onEvents((androidx.media3.common.Player) this.data, new androidx.media3.exoplayer.analytics.AnalyticsListener.Events(flags, ((AnalyticsCollector) this.target).eventTimes));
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
