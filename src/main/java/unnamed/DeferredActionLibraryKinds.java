/*
 * DeferredActionLibraryKinds: the kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15, 17, 18, 19, 20, 21, 22 of DeferredAction, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DeferredAction; not built (build/library-kinds.txt, README).
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.media3.exoplayer.PlayerMessage;
import com.google.crypto.tink.PrimitiveSet;

import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.google.android.gms.measurement.internal.zzr;

import java.io.UnsupportedEncodingException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Runnable whose behaviour is picked by kind. The payload must be of the type that kind's branch
 * casts to, or run throws ClassCastException.
 * Built from an EffectNode, it is used through invoke instead, and run is not meant for it.
 */
public final class DeferredActionLibraryKinds extends Lambda implements Function0, Runnable {
    public final int kind;
    /**
     * Set only by the EffectNode constructor; every other constructor leaves it null, so invoke
     * works only on instances built from an EffectNode.
     */
    public final EffectNode target;
    /**
     * Must match the type that run's branch for kind casts to; case 8 sets it to null so that a
     * second run of the same instance does nothing.
     */
    public Object payload;

    public DeferredActionLibraryKinds(EffectNode node, int kind) {
        super(0);
        this.kind = kind;
        this.target = node;
    }

    @Override
    public final Object invoke() {
        // Kind 0 refreshes the node, and every other kind detaches the node from its element,
        // which must be a ContextElementImpl or the cast fails.
        switch (kind) {
            case 0: {
                target.refresh();
                return Unit.INSTANCE;
            }
            default: {
                ContextElement element = target.element;
                ((ContextElementImpl) element).release(target);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The flag is ignored; kind is fixed at 9, so run hands the scheduler's worker its pending
     * work.
     */
    public DeferredActionLibraryKinds(UploadScheduler uploadScheduler, boolean flag) {
        super(0);
        this.target = null;
        this.kind = 9;
        payload = uploadScheduler;
    }

    /**
     * The general constructor: i picks the run branch, and obj must be of that branch's type.
     */
    public DeferredActionLibraryKinds(Object obj, int i) {
        super(0);
        this.target = null;
        this.kind = i;
        payload = obj;
    }

    /**
     * Kind 8 with no payload: run's case 8 returns at once on null, so payload must be assigned
     * before run for the timeout to fire.
     */
    public DeferredActionLibraryKinds() {
        super(0);
        this.target = null;
        this.kind = 8;
    }

    /**
     * The callback argument is not stored; only the worker is kept, for case 16 of run.
     */
    public DeferredActionLibraryKinds(MeasurementWorker measurementWorker, SubscriptionRetryCallback subscriptionRetryCallback) {
        super(0);
        this.target = null;
        this.kind = 16;
        payload = measurementWorker;
    }

    // Drops one pending reference; completes the resource once none remain.
    private final void releaseReference() {
        // Used by case 18. All checks and the decrement happen under resource.lock, so concurrent
        // releases cannot lose a count.
        CountedResource resource = (CountedResource) payload;
        synchronized (resource.lock) {
            // Once the resource is finished, further releases change nothing.
            if (!resource.finished) {
                // Example: a count of 2 becomes 1 and returns; 1 becomes 0 and completes the
                // resource; 0 becomes -1 and records an IllegalStateException instead of
                // completing.
                long remaining = resource.pendingCount -= 1L;
                if (remaining > 0L) {
                    return;
                }
                if (remaining < 0L) {
                    IllegalStateException failure = new IllegalStateException();
                    // Entering resource.lock again here does not block, because Java monitors are
                    // reentrant and this thread already holds it.
                    synchronized (resource.lock) {
                        resource.failure = failure;
                    }
                    return;
                }
                resource.complete();
                return;
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Payload is read once, before the switch, so every branch works on the same object.
        Object obj = payload;
        switch (kind) {
            // The scheduler's worker must be a MeasurementWorker, or the cast fails.
            case 9:
                UploadScheduler uploadScheduler = (UploadScheduler) obj;
                ((MeasurementWorker) uploadScheduler.worker).runPendingWork();
                return;
            // Builds the worker's upload components on the worker thread in a fixed order, storing
            // each one in the worker before the next is created. A mismatch between
            // initializedCount and expectedCount only logs a warning, and setup goes on.
            case 16:
                MeasurementWorker measurementWorker = (MeasurementWorker) obj;
                measurementWorker.getWorkScheduler().assertOnWorker();
                measurementWorker.callback = new UploadCallback(measurementWorker);
                RemoteService remoteService = new RemoteService(measurementWorker);
                remoteService.initialize();
                measurementWorker.storage = remoteService;
                MeasurementListener measurementListener = measurementWorker.listener;
                MeasurementConfig workerConfig = measurementWorker.getConfig();
                AppUtils.checkNotNullReference(measurementListener);
                workerConfig.listener = measurementListener;
                UploadState uploadState = new UploadState(measurementWorker);
                uploadState.initialize();
                measurementWorker.uploadState = uploadState;
                EventBatcher eventBatcher = new EventBatcher(measurementWorker);
                eventBatcher.initialize();
                measurementWorker.batcher = eventBatcher;
                NetworkChecker networkChecker = new NetworkChecker(measurementWorker, 1);
                networkChecker.initialize();
                measurementWorker.networkChecker = networkChecker;
                SessionStore sessionStore = new SessionStore(measurementWorker);
                sessionStore.initialize();
                measurementWorker.sessionStore = sessionStore;
                measurementWorker.scheduler = new UploadScheduler(measurementWorker);
                if (measurementWorker.initializedCount != measurementWorker.expectedCount) {
                    measurementWorker.getLogger().warning.logValues("Not all upload components initialized", measurementWorker.initializedCount, measurementWorker.expectedCount);
                }
                // The initialized flag is raised only after every component is stored, and before
                // storage is purged and pending work runs.
                measurementWorker.initialized.set(true);
                measurementWorker.getLogger().verbose.log("UploadController is now fully initialized");
                measurementWorker.getWorkScheduler().assertOnWorker();
                RemoteService remoteService2 = measurementWorker.storage;
                MeasurementWorker.checkRegistered(remoteService2);
                remoteService2.purgeStaleRows();
                RemoteService remoteService3 = measurementWorker.storage;
                MeasurementWorker.checkRegistered(remoteService3);
                remoteService3.assertOnWorker();
                remoteService3.assertInitialized();
                // A maximum age of zero turns the trigger URI cleanup off, and the cleanup also
                // needs the database to be ready.
                if (remoteService3.isDatabaseReady() && ((Long) QueryOptions.TRIGGER_URI_MAX_AGE.get(null)).longValue() != 0) {
                    SQLiteDatabase database = remoteService3.getDatabase();
                    ComponentOwner componentOwner3 = (ComponentOwner) remoteService3.owner;
                    // getClass only forces a null check on the clock; the time itself comes from
                    // System.currentTimeMillis.
                    componentOwner3.clock.getClass();
                    // Rows are deleted when their timestamp differs from now by more than the
                    // maximum age, in either direction. Example: with a maximum age of 1000 and
                    // now 5000, rows at 3500 and 6200 go (differences 1500 and 1200), and a row at
                    // 4500 stays.
                    int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(QueryOptions.TRIGGER_URI_MAX_AGE.get(null))});
                    if (delete > 0) {
                        ServiceLogger serviceLogger2 = componentOwner3.logger;
                        ComponentOwner.ensureReady(serviceLogger2);
                        serviceLogger2.verbose.logValue("Deleted stale trigger uris. rowsDeleted", delete);
                    }
                }
                // The first run time is written only while it is still 0, so later runs keep the
                // original value.
                if (measurementWorker.uploadState.firstRunTime.get() == 0) {
                    LongPreference firstRunTime = measurementWorker.uploadState.firstRunTime;
                    com.google.android.gms.common.util.DefaultClock systemClock2 = (com.google.android.gms.common.util.DefaultClock) measurementWorker.getClock();
                    systemClock2.getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                // Pending work runs last, after every component exists and the cleanup has
                // finished.
                measurementWorker.runPendingWork();
                return;
            // Cases 0 and 1 both send the same node to their payload's sink.
            case 0:
                ServiceStatusNotifier notifier = (ServiceStatusNotifier) obj;
                notifier.sink.send(BaseEffectNode.of(6, null, null));
                return;
            case 1:
                ServiceStatusRelay relay = (ServiceStatusRelay) obj;
                relay.sink.send(BaseEffectNode.of(6, null, null));
                return;
            // Resolves a class name and a method name, both decoded from keyBytes, and stores the
            // method only when both lookups succeed. On any listed exception, including a null,
            // loader.method is left as it was.
            case 2:
                ReflectiveMethodLoader loader = (ReflectiveMethodLoader) obj;
                try {
                    ClientConfig clientConfig = loader.config;
                    ClassLoader classLoader = clientConfig.classLoader;
                    byte[] keyBytes = clientConfig.keyBytes;
                    String encodedClassName = loader.encodedClassName;
                    NodeBuffer nodeBuffer = clientConfig.decoder;
                    nodeBuffer.getClass();
                    // The decoded bytes are read as UTF-8 to form the class name.
                    Class<?> loadClass = classLoader.loadClass(new String(NodeBuffer.decode(keyBytes, encodedClassName), "UTF-8"));
                    if (loadClass != null) {
                        ClientConfig clientConfig2 = loader.config;
                        byte[] keyBytes2 = clientConfig2.keyBytes;
                        String encodedMethodName = loader.encodedMethodName;
                        NodeBuffer nodeBuffer2 = clientConfig2.decoder;
                        nodeBuffer2.getClass();
                        loader.method = loadClass.getMethod(new String(NodeBuffer.decode(keyBytes2, encodedMethodName), "UTF-8"), loader.parameterTypes);
                    }
                    return;
                } catch (DecodeException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException ignored) {
                    return;
                } catch (NullPointerException ignoredNull) {
                    return;
                } finally {
                    // The latch is counted down on every path, including the early returns, so
                    // threads waiting on it are always released.
                    loader.latch.countDown();
                }
            case 3:
                ((ScheduledTask) obj).runScheduled();
                return;
            case 4:
                // Wraps the source in a new BackgroundTask, queues it, and starts the head of the
                // queue on the executor only when no task is active. If a task is already active,
                // the new one just waits in pending.
                AsyncTaskTrigger trigger = (AsyncTaskTrigger) obj;
                TaskSource source = trigger.source;
                source.getClass();
                QueuedTask task = new BackgroundTask(source);
                PrimitiveSet taskQueue = (PrimitiveSet) source.queue;
                task.owner = taskQueue;
                ArrayDeque pending = (ArrayDeque) taskQueue.pending;
                pending.add(task);
                if (((QueuedTask) taskQueue.active) == null) {
                    AsyncTask next = (QueuedTask) pending.poll();
                    taskQueue.active = next;
                    if (next != null) {
                        next.executeOnExecutor((ThreadPoolExecutor) taskQueue.executor);
                    }
                    return;
                }
                return;
            case 5:
                BoundServiceClient receiverDelegate = (BoundServiceClient) obj;
                // Nothing happens when no service is held. Otherwise the service is unbound and
                // the bound flag, service, connection and pending calls are all cleared.
                if (((RemoteCallback2) receiverDelegate.service) != null) {
                    ((AdSessionContext) receiverDelegate.logger).info("Unbind from service.");
                    Context serviceContext = receiverDelegate.context;
                    ServiceConnectionImpl connection = (ServiceConnectionImpl) receiverDelegate.connection;
                    // getClass forces a null check on the connection before unbindService.
                    connection.getClass();
                    serviceContext.unbindService(connection);
                    receiverDelegate.bound = false;
                    receiverDelegate.service = null;
                    receiverDelegate.connection = null;
                    ArrayList pendingCalls = (ArrayList) receiverDelegate.pendingCalls;
                    // The list is cleared while holding its own monitor, the same list object that
                    // serves as the lock.
                    synchronized (pendingCalls) {
                        ((ArrayList) receiverDelegate.pendingCalls).clear();
                    }
                    return;
                }
                return;
            case 6:
                // The payload here is the connection, and its target is the client whose death
                // recipient gets unlinked.
                BoundServiceClient receiverDelegate2 = (BoundServiceClient) ((ServiceConnectionImpl) obj).target;
                ((AdSessionContext) receiverDelegate2.logger).info("unlinkToDeath");
                RemoteCallback2 remoteCallback2 = (RemoteCallback2) receiverDelegate2.service;
                // If the service is already null, this getClass throws before the unlink.
                remoteCallback2.getClass();
                remoteCallback2.asBinder().unlinkToDeath((BinderDeathHandler) receiverDelegate2.deathRecipient, 0);
                receiverDelegate2.service = null;
                receiverDelegate2.bound = false;
                return;
            case 7:
                TaskCompletionForwarder forwarder = (TaskCompletionForwarder) obj;
                // The continuation is read and called under forwarder.lock. When it is null,
                // nothing runs.
                synchronized (forwarder.lock) {
                    CompletionListener listener = (CompletionListener) forwarder.continuation;
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
                return;
            case 8:
                // Fires the timeout. With a null payload or delegate it does nothing.
                TimeoutFuture timeoutFuture = (TimeoutFuture) obj;
                if (timeoutFuture != null) {
                    PendingFuture delegate = timeoutFuture.delegate;
                    if (delegate != null) {
                        payload = null;
                        // If the delegate has already finished, its result is passed on instead of
                        // a timeout.
                        if (delegate.isDone()) {
                            timeoutFuture.setFuture(delegate);
                            return;
                        }
                        try {
                            Delayed timer = timeoutFuture.timer;
                            timeoutFuture.timer = null;
                            String message = "Timed out";
                            String fullMessage;
                            try {
                                if (timer != null) {
                                    // The timer's remaining delay shows how late the timeout
                                    // fired. Example: a delay of -25 gives 25, which is above 10,
                                    // so the message becomes "Timed out (timeout delayed by 25 ms
                                    // after scheduled time)".
                                    long abs = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                                    if (abs > 10) {
                                        message = "Timed out (timeout delayed by " + abs + " ms after scheduled time)";
                                    }
                                }
                                fullMessage = message + ": " + delegate.toString();
                            } catch (Throwable th) {
                                // If building the message throws, for instance in
                                // delegate.toString, the future still fails with the short
                                // message, and the error is then rethrown.
                                timeoutFuture.setException(new QuietTimeoutException(message, 1));
                                throw th;
                            }
                            timeoutFuture.setException(new QuietTimeoutException(fullMessage, 1));
                            return;
                        } finally {
                            // On both timeout paths the delegate is cancelled with interruption;
                            // the early return for a finished delegate skips this.
                            delegate.cancel(true);
                        }
                    }
                    return;
                }
                return;
            case 10:
                PlayerMessage playerMessage = (PlayerMessage) obj;
                try {
                    // Acquires and releases the message's monitor before delivering it.
                    synchronized (playerMessage) {
                    }
                    // A cancelled message is dropped without being delivered or marked.
                    if (playerMessage.isCanceled()) {
                        return;
                    }
                    try {
                        playerMessage.getTarget().handleMessage(playerMessage.getType(), playerMessage.getPayload());
                    } finally {
                        // The message is marked processed even when handleMessage throws.
                        playerMessage.markAsProcessed(true);
                    }
                    return;
                } catch (androidx.media3.exoplayer.ExoPlaybackException failure) {
                    // A delivery failure is logged and then passed to ErrorHelper.runtimeWrap.
                    androidx.media3.common.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure);
                    ErrorHelper.runtimeWrap(failure);
                    return;
                }
            case 12:
                MeasurementConnection connectionState = (MeasurementConnection) obj;
                ServiceClient client = connectionState.client;
                // Reports the disconnect with a component name built from the owner's context.
                client.handleServiceDisconnected(new ComponentName(((ComponentOwner) client.owner).context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            case 13:
                FutureListenerTask futureListenerTask = (FutureListenerTask) obj;
                // Posts a ReconnectTask for the connection's client to the session callback.
                ServiceClient client2 = ((MeasurementConnection) futureListenerTask.target).client;
                SessionCallback sessionCallback = ((ComponentOwner) client2.owner).sessionCallback;
                ComponentOwner.ensureReady(sessionCallback);
                sessionCallback.post(new ReconnectTask(client2, 0));
                return;
            case 14:
                PlayerAnalyticsCollector playerAnalyticsCollector = (PlayerAnalyticsCollector) obj;
                // The event is sent before the listeners are released, so they still receive it.
                playerAnalyticsCollector.sendEvent(playerAnalyticsCollector.currentEventTime(), 1028, new AnalyticsEventTask(5));
                playerAnalyticsCollector.listeners.release();
                return;
            case 15:
                ScheduledDispatch scheduledDispatch = (ScheduledDispatch) obj;
                // Moves the tracker into the background. It flags both the event store and the
                // tracker, records the sequence end when not on the service side, logs the start
                // time, may send app info, and may schedule a batch upload.
                LifecycleTracker lifecycleTracker = (LifecycleTracker) scheduledDispatch.parent.host;
                lifecycleTracker.assertOnWorker();
                ComponentOwner componentOwner = (ComponentOwner) lifecycleTracker.owner;
                ServiceLogger serviceLogger = componentOwner.logger;
                Context context = componentOwner.context;
                ComponentOwner.ensureReady(serviceLogger);
                serviceLogger.info.log("Application going to the background");
                EventStore3 eventStore3 = componentOwner.eventStore;
                ComponentOwner.ensureCreated(eventStore3);
                eventStore3.inBackground.set(true);
                lifecycleTracker.assertOnWorker();
                lifecycleTracker.inBackground = true;
                MeasurementConfig config = componentOwner.config;
                // Only the client side records the end time and cancels the upload timer.
                if (!config.isServiceSide()) {
                    long endTime = scheduledDispatch.sequenceEnd;
                    BufferNode bufferNode = lifecycleTracker.bufferNode;
                    bufferNode.recordEnd(endTime, false, false);
                    ((UploadTimer) bufferNode.timer).cancel();
                }
                long startTime = scheduledDispatch.sequenceStart;
                ComponentOwner.ensureReady(serviceLogger);
                serviceLogger.debug.logValue("Application backgrounded at: timestamp_millis", startTime);
                EventScheduler eventScheduler = componentOwner.eventScheduler;
                ComponentOwner.ensureInitialized(eventScheduler);
                eventScheduler.assertOnWorker();
                ComponentOwner componentOwner2 = (ComponentOwner) eventScheduler.owner;
                eventScheduler.assertInitialized();
                ServiceClient serviceClient = componentOwner2.getServiceClient();
                serviceClient.assertOnWorker();
                serviceClient.assertInitialized();
                // Older remote services do not get the app info on backgrounding.
                boolean skipAppInfo = false;
                if (serviceClient.isRemoteConnected()) {
                    PackageInspector inspector = ((ComponentOwner) serviceClient.owner).inspector;
                    ComponentOwner.ensureCreated(inspector);
                    if (inspector.getServiceVersion() < 242600) {
                        skipAppInfo = true;
                    }
                }
                if (!skipAppInfo) {
                    ServiceClient serviceClient2 = componentOwner2.getServiceClient();
                    serviceClient2.assertOnWorker();
                    serviceClient2.assertInitialized();
                    zzr appInfo = serviceClient2.buildAppInfo(true);
                    serviceClient2.runWhenConnected(new SendEventTask(serviceClient2, appInfo, 0));
                }
                if (config.isFeatureEnabled(null, QueryOptions.SGTM_UPLOAD)) {
                    PackageInspector inspector2 = componentOwner.inspector;
                    ComponentOwner.ensureCreated(inspector2);
                    String packageName = context.getPackageName();
                    // The latency is 1000 ms when the package matches the configured app;
                    // otherwise it comes from SGTM_MIN_LATENCY for the package.
                    long latency = 1000;
                    if (!inspector2.isSameApp(packageName, config.appId)) {
                        latency = config.getLongValue(context.getPackageName(), QueryOptions.SGTM_MIN_LATENCY);
                    }
                    ComponentOwner.ensureReady(serviceLogger);
                    serviceLogger.verbose.logValue("[sgtm] Scheduling batch upload with minimum latency in millis", latency);
                    ComponentOwner.ensureRegistered(componentOwner.batchUploader);
                    componentOwner.batchUploader.scheduleBatch(latency);
                    return;
                }
                return;
            case 17:
                StallWatcher stallWatcher = (StallWatcher) obj;
                // The threshold is inclusive: an idleMs of exactly 300000 sets the flag. Resetting
                // idleMs to zero keeps the flag from being set again until idle time builds up
                // anew.
                if (stallWatcher.idleMs >= 300000) {
                    ((SessionFlags) stallWatcher.session.flags).idleTimeout = true;
                    stallWatcher.idleMs = 0L;
                    return;
                }
                return;
            case 18:
                // The payload must be a CountedResource.
                releaseReference();
                return;
            case 11:
                ServiceMonitor monitor = (ServiceMonitor) obj;
                // Reports the failure through the monitor with a fixed message.
                monitor.reportFailure("Service disconnected");
                return;
            case 19:
                ComponentOwner componentOwner5 = (ComponentOwner) ((ComponentRef) obj).owner;
                ComponentOwner.ensureRegistered(componentOwner5.batchUploader);
                // Schedules a batch upload after the configured UPLOAD_DELAY.
                componentOwner5.batchUploader.scheduleBatch((Long) QueryOptions.UPLOAD_DELAY.get(null));
                return;
            case 20:
                ((DeferredCallback) obj).fire();
                return;
            case 21:
                ComponentOwner componentOwner4 = (ComponentOwner) obj;
                PackageInspector inspector3 = componentOwner4.inspector;
                EventScheduler eventScheduler2 = componentOwner4.eventScheduler;
                ComponentOwner.ensureCreated(inspector3);
                inspector3.assertOnWorker();
                // Only an eligibility result of 1 lets registration go on; any other value logs an
                // error and returns.
                if (inspector3.getTriggerEligibility() != 1) {
                    ServiceLogger serviceLogger3 = componentOwner4.logger;
                    ComponentOwner.ensureReady(serviceLogger3);
                    serviceLogger3.error.log("registerTrigger called but app not eligible");
                    return;
                }
                ComponentOwner.ensureInitialized(eventScheduler2);
                eventScheduler2.assertOnWorker();
                PendingJob pendingJob = eventScheduler2.pendingJob;
                // Any pending job is cancelled before a new thread starts SchedulerTask 3.
                if (pendingJob != null) {
                    pendingJob.cancel();
                }
                ComponentOwner.ensureInitialized(eventScheduler2);
                new Thread(new SchedulerTask(eventScheduler2, 3)).start();
                return;
            case 22:
                ((ExecutorService) obj).shutdown();
                return;
            default:
                // Also covers every kind without a case of its own. Example: a count of 3 drops to
                // 2 and nothing else happens; 1 drops to 0 and the video sink manager is released;
                // 0 drops to -1 and ThrowHelper is called with "-1".
                VideoPlaybackController videoPlaybackController = (VideoPlaybackController) obj;
                int remaining = videoPlaybackController.suspendCount - 1;
                videoPlaybackController.suspendCount = remaining;
                if (remaining <= 0) {
                    if (remaining >= 0) {
                        videoPlaybackController.videoSinkManager.release();
                        return;
                    } else {
                        ThrowHelper.throwIllegalStateMessage(String.valueOf(remaining));
                        return;
                    }
                }
                return;
        }
    }
}
