/*
 * Handles the start or failure of a pipeline owned by a ListenerHolder3. A failure is passed to
 * the pipeline's fail(). A start stores the config, builds a ContextDataConsumer helper and
 * flushes the queued tasks.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class PipelineCallbacks extends CoroutineScopeFactory {
    public final ListenerHolder3 owner;

    public PipelineCallbacks(ListenerHolder3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable error) {
        ((PipelineState) this.owner.pipeline).fail(error);
    }

    @Override
    public final void onStart(AppConfigManager appConfigManager) {
        ListenerHolder3 owner = this.owner;
        owner.appConfig = appConfigManager;
        // The last helper argument depends on the platform: API 34 and above get an empty int
        // array set, and older versions get CoroutineLauncher.create().
        owner.helper = new ContextDataConsumer((AppConfigManager) owner.appConfig, ((PipelineState) this.owner.pipeline).context, ((PipelineState) this.owner.pipeline).holder, Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? EmptyIntArraySets.emptyIntArraySet() : CoroutineLauncher.create());
        PipelineState pipeline = (PipelineState) this.owner.pipeline;
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) pipeline.lock).writeLock().lock();
        try {
            pipeline.state = 1;
            arrayList.addAll(pipeline.pendingTasks);
            pipeline.pendingTasks.clear();
        } finally {
            ((ReadWriteLock) pipeline.lock).writeLock().unlock();
        }
        pipeline.handler.post(new PipelineTask(arrayList, pipeline.state, null));
    }
}
