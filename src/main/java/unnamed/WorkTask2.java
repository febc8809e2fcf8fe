package unnamed;

import android.os.AsyncTask;

/**
 * Background task of a WorkService (as JobIntentService's CommandProcessor): handles dequeued
 * work items one by one until none is left, completing each, then clears the service's task.
 */
public final class WorkTask2 extends AsyncTask<Void, Void, Void> {
    public final WorkService service;
    public final int kind;

    public WorkTask2(WorkService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    protected Void doInBackground(Void... params) {
        while (true) {
            WorkItemHolder work = service.engine != null ? service.engine.nextWorkItem() : null;
            if (work == null) {
                return null;
            }
            service.onHandleWork(work.getIntent());
            work.complete();
        }
    }

    @Override
    protected void onCancelled(Void result) {
        service.currentTask = null;
    }

    @Override
    protected void onPostExecute(Void result) {
        service.currentTask = null;
    }
}
