/*
 * Copies its collaborators from a JavascriptEngineInitializer and routes all work through the
 * single pendingFuture. The three enqueue methods register a listener task on that future,
 * executed through the stored executor. collectSignals chains an asynchronous transform onto the
 * same future. While pendingFuture is null, enqueued work is dropped and collectSignals returns a
 * shared completed result. All four methods are synchronized, so each reads pendingFuture under
 * the instance lock.
 */
package unnamed;


import android.content.Context;


import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SignalCollector3 {
    /**
     * Nothing in this class assigns this field; until it is set, every enqueue method does nothing
     * and collectSignals returns CompletedFuture.NULL_RESULT.
     */
    public TrackedFuture pendingFuture;
    public final SignalBuffer signalBuffer;
    public final Context context;
    public final Executor executor;
    public final ConfigHolder2 clientConfig;
    public final VersionInfoParcel versionInfo;
    public final com.google.android.gms.ads.internal.zza internalUtil;
    public final ListenerBase signalStore;
    public final SignalFactory signalFactory;
    public final SignalSource signalSource;
    public final SignalProvider signalProvider;
    public final SessionHolder sessionHolder;
    public final SignalScheduler scheduler;

    public SignalCollector3(JavascriptEngineInitializer builder) {
        this.context = builder.context;
        this.executor = builder.executor;
        this.clientConfig = builder.clientConfig;
        this.versionInfo = builder.versionInfo;
        this.internalUtil = builder.internalUtil;
        // signalStore and signalBuffer are created fresh for each collector instead of being taken
        // from the builder.
        this.signalStore = new ListenerBase();
        this.signalBuffer = new SignalBuffer();
        this.signalFactory = builder.signalFactory;
        this.signalSource = builder.signalSource;
        this.signalProvider = builder.signalProvider;
        this.sessionHolder = builder.sessionHolder;
        this.scheduler = builder.scheduler;
    }

    public final synchronized void enqueueParams(Map map) {
        ListenerFuture future = this.pendingFuture;
        if (future == null) {
            return;
        }
        // The listener task is given the same future it is registered on, together with a
        // ParamsTask that wraps the map.
        future.addListener(new AdapterInitTask(0, future, new ParamsTask(map, 12)), this.executor);

    }

    public final synchronized void enqueueSignal(String name, EventHandler2 handler) {
        ListenerFuture future = this.pendingFuture;
        if (future == null) {
            return;
        }
        future.addListener(new AdapterInitTask(0, future, new BufferPool(0, name, handler)), this.executor);

    }

    public final synchronized void enqueueRequest(String name, EventHandler2 handler) {
        ListenerFuture future = this.pendingFuture;
        if (future == null) {
            return;
        }
        future.addListener(new AdapterInitTask(0, future, new RequestTask(1, name, handler)), this.executor);

    }

    public final synchronized ListenableResult collectSignals(String name, JSONObject json) {
        TrackedFuture future = this.pendingFuture;
        if (future == null) {
            // Callers get the shared CompletedFuture.NULL_RESULT rather than null, so they can
            // chain on the result either way.
            return CompletedFuture.NULL_RESULT;
        }
        // The returned result follows the pending future through SignalFunction, which receives
        // this collector, the name and the JSON.
        return DpUtils.transformAsync(future, new SignalFunction(this, name, json, 1), this.executor);
    }
}
