package unnamed;

import in.slike.player.v3core.utils.SAException;

/**
 * Result of a live event's stream reload (CacheEvictionTask): the reloaded stream goes back to the
 * presenter on its handler (DeferredTask4 kind 1, which updates the live event); a failed load
 * schedules the refresh again after the presenter's retry delay.
 */
public final class LiveStreamReloadCallback implements MediaErrorCallback {
    public final CacheEvictionTask task;

    public LiveStreamReloadCallback(CacheEvictionTask task) {
        this.task = task;
    }

    @Override
    public final void onResult(MediaConfig stream, SAException error) {
        LiveEventPresenter presenter = task.callback;
        if (error == null && stream != null) {
            presenter.handler.post(new DeferredTask4(new CallbackDispatcher6(task, 16), task.keyProvider, stream, task.listener, task.options, task.transformer, task.fetcher));
            return;
        }
        if (presenter.refreshRunnable != null) {
            presenter.handler.postDelayed(presenter.refreshRunnable, presenter.getRetryDelay());
        }
    }
}
