/*
 * Starts loading both of the manager's caches and waits for the two loads together. When a later
 * task succeeds, it resets the primary cache's pending task and deletes that cache's backing file.
 * It then sends the task's ConfigResult to the optional listener and to every rollout subscriber.
 */
package unnamed;

import android.webkit.CacheManager;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import com.google.android.gms.tasks.Task;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

public final class CacheClearContinuation implements ResultContinuation, TaskContinuation {
    public final CacheManager manager;

    public CacheClearContinuation(CacheManager objView) {
        this.manager = objView;
    }

    @Override
    public Task onResult(Object ignored) {
        // Both loads start before whenAll, so they run together; the combined task and both
        // originals go on with the manager's executor.
        Task cacheTask = this.manager.cache.load();
        Task otherCacheTask = this.manager.otherCache.load();
        return com.google.android.gms.tasks.Tasks.whenAll(new Task[]{cacheTask, otherCacheTask})
                .i(this.manager.executor, new ChainTask(manager, cacheTask, otherCacheTask, 1));
    }

    @Override
    public Object then(Task task) {
        // The same kind value, 0, is passed to every DispatchTask3 created below.
        byte dispatchKind = 0;
        CacheManager cacheManager = this.manager;
        boolean successful = task.isSuccessful();
        boolean result = false;
        if (successful) {
            CacheHolder2 cache = cacheManager.cache;
            // The pending task is swapped for an already-completed null task under the cache's own
            // lock.
            synchronized(cache) {
                cache.pending = com.google.android.gms.tasks.Tasks.forResult(null);
            }

            FileStore fileStore = cache.fileStore;
            synchronized(fileStore) {
                fileStore.context.deleteFile(fileStore.fileName);
            }

            // A null result skips all notification but still counts as success.
            ConfigResult config = (ConfigResult) task.getResult();
            if (config != null) {
                JSONArray entries = config.entries;
                ResultCallback10 listener = cacheManager.listener;
                if (listener != null) {
                    // A parse or conversion failure is swallowed here, so rollout subscribers are
                    // still notified below.
                    try {
                        listener.onUpdate(CacheManager.parse(entries));
                    } catch (JSONException | ConversionException e) {
                        ;
                    }
                }

                AppConfigManager appConfig = cacheManager.appConfig;

                // One converted state is shared by every subscriber, and each delivery runs on the
                // executor. An AppException from conversion skips all subscribers.
                try {
                    RolloutsState state = ((Converter3) appConfig.converter).convert(config);
                    Iterator iterator = ((Set) appConfig.listeners).iterator();

                    while(iterator.hasNext()) {
                        Listener3 subscriber = (Listener3) iterator.next();
                        ((Executor) appConfig.executor).execute(new DispatchTask3(subscriber, state, dispatchKind));
                    }
                } catch (AppException e) {
                    ;
                }
            }

            result = true;
        }

        // This is false only when the task failed, and in that case the cache and its file are
        // left untouched.
        return result;
    }
}
