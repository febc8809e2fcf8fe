/*
 * Fans download-task events out to every registered listener, one posted call per holder. Each
 * notify method walks the shared listener list and hands a runnable to Util.postOrRun. That call
 * runs it at once when already on the holder's handler thread and posts it otherwise. Every event
 * carries the same flags and source fixed at construction.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventNotifier {
    /**
     * Stored exactly as passed, so whoever keeps the same list can add or remove listeners and
     * later notifications see the change. Iterating a copy-on-write list walks a snapshot, so
     * changes made during dispatch do not disturb the current loop.
     */
    public final CopyOnWriteArrayList listeners;
    public final int flags;
    public final ItemKey source;

    public final void notifyCompleted() {
        for (HandlerHolder handlerHolder : (CopyOnWriteArrayList<HandlerHolder>) this.listeners) {
            DownloadTaskListener downloadTaskListener = handlerHolder.listener;
            // Prepared, started and completed each call their own listener method
            // (onTaskCreated, onTaskStarted, onTaskCompleted) with this dispatcher's flags and source.
            androidx.media3.common.util.Util.postOrRun(handlerHolder.handler, () -> downloadTaskListener.onTaskCompleted(this.flags, this.source));
        }
    }

    public final void notifyStarted() {
        for (HandlerHolder handlerHolder : (CopyOnWriteArrayList<HandlerHolder>) this.listeners) {
            DownloadTaskListener downloadTaskListener = handlerHolder.listener;
            androidx.media3.common.util.Util.postOrRun(handlerHolder.handler, () -> downloadTaskListener.onTaskStarted(this.flags, this.source));
        }
    }

    /**
     * The progress value travels into TaskRunnable5 along with the selector 3, and that object
     * builds the call that is posted.
     */
    public final void notifyProgress(int i) {
        for (HandlerHolder handlerHolder : (CopyOnWriteArrayList<HandlerHolder>) this.listeners) {
            DownloadTaskListener downloadTaskListener = handlerHolder.listener;
            androidx.media3.common.util.Util.postOrRun(handlerHolder.handler, new TaskRunnable5(this, downloadTaskListener, i, 3));
        }
    }

    /**
     * The exception is wrapped in a DispatchTask with the selector 11, one task per listener.
     */
    public final void notifyError(Exception exc) {
        for (HandlerHolder handlerHolder : (CopyOnWriteArrayList<HandlerHolder>) this.listeners) {
            DownloadTaskListener downloadTaskListener = handlerHolder.listener;
            androidx.media3.common.util.Util.postOrRun(handlerHolder.handler, new DispatchTask(this, downloadTaskListener, exc, 11));
        }
    }

    public final void notifyPrepared() {
        for (HandlerHolder handlerHolder : (CopyOnWriteArrayList<HandlerHolder>) this.listeners) {
            DownloadTaskListener downloadTaskListener = handlerHolder.listener;
            androidx.media3.common.util.Util.postOrRun(handlerHolder.handler, () -> downloadTaskListener.onTaskCreated(this.flags, this.source));
        }
    }

    /**
     * The flags and source are final, so one notifier always reports for a single task identity.
     */
    public EventNotifier(CopyOnWriteArrayList copyOnWriteArrayList, int i, ItemKey itemKey) {
        this.listeners = copyOnWriteArrayList;
        this.flags = i;
        this.source = itemKey;
    }

}
