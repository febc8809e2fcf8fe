/*
 * Holds the collaborators for push handling together with two handler maps and a single-thread
 * executor created per instance. The static runAndWait runs a task on its own new thread and
 * blocks the caller until the task finishes or 10 seconds pass.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PushNotificationHandler {

    public final PushConfig config;
    public final CodedWriter tokenStore;
    public final ThemeHolder pushClient;
    public final AdsInitializer2 cacheStore;
    public final PushPayloadParser analytics;
    public final Context context;
    public final HashMap messageHandlers = new HashMap();
    public final HashMap pushHandlers = new HashMap();
    public final SeldeLixSettings settings;
    public final ExecutorService executor;
    public String pushId;

    public PushNotificationHandler(
            PushConfig config,
            CodedWriter tokenStore,
            ThemeHolder pushClient,
            AdsInitializer2 cacheStore,
            PushPayloadParser analytics,
            SeldeLixSettings seldeLixSettings,
            Context context) {
        // Throws NullPointerException here when the settings argument is null.
        seldeLixSettings.getClass();
        this.config = config;
        this.tokenStore = tokenStore;
        this.pushClient = pushClient;
        this.cacheStore = cacheStore;
        this.analytics = analytics;
        this.settings = seldeLixSettings;
        this.context = context;
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static void runAndWait(Runnable task) {
        ExecutorService cancelExecutor = Executors.newSingleThreadExecutor();
        Future<?> future = cancelExecutor.submit(task);

        try {
            System.out.println("SeldeLix: waiting push to process on thread: " + Thread.currentThread().getName());
            future.get(10000, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            // The timed-out task is interrupted through cancel(true); a task that ignores
            // interrupts keeps running.
            future.cancel(true);
        } catch (Exception e) {
            e.printStackTrace();
            future.cancel(true);
        } finally {
            // shutdown lets a task that is still running finish but stops the thread from taking
            // more work, so it ends once that task returns.
            cancelExecutor.shutdown();
        }

    }
}
