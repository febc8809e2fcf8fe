/*
 * JobWorkEngineLibraryKinds: the kinds 1 of JobWorkEngine, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from JobWorkEngine; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.os.AsyncTask;

/**
 * Runs a WorkService's queued work under JobScheduler: starting the job starts the service's
 * background task, which pulls items through nextWorkItem until the job is stopped. Mode 1 and
 * every other mode take the same steps in each method.
 */
public final class JobWorkEngineLibraryKinds extends JobServiceEngine {
    public final int mode;
    public final WorkService owner;
    public final Object lock;
    public JobParameters params;

    public JobWorkEngineLibraryKinds(WorkService service, int mode) {
        super(service);
        this.mode = mode;
        switch (mode) {
            case 1:
                lock = new Object();
                owner = service;
                break;
            default:
                lock = new Object();
                owner = service;
                break;
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        switch (mode) {
            case 1:

                // The params are kept so nextWorkItem can dequeue from this job; a new task starts
                // only when the service has none, so a second start while one runs starts nothing
                // new.
                this.params = jobParameters;

                WorkService service = owner;
                if (service.currentTask == null) {
                    service.currentTask = new WorkTask2(service, 0);
                    service.currentTask
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
                // True tells JobScheduler that the work goes on in the background after this call
                // returns.
                return true;
            default:

                this.params = jobParameters;
                WorkService owner1 = owner;
                if (owner1.currentTask == null) {
                    owner1.currentTask = new WorkTask2(owner1, 0);
                    owner1.currentTask
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
                return true;
        }
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        switch (mode) {
            case 1:
                AsyncTask task = owner.currentTask;
                if (task != null) {
                    // cancel(false) asks the task to stop without interrupting its thread.
                    task.cancel(false);
                }
                synchronized (lock) {

                    // With params cleared under the lock, the next nextWorkItem call returns null;
                    // true asks JobScheduler to reschedule the job.
                    params = null;
                    return true;
                }

            default:
                AsyncTask localWorkTask = owner.currentTask;
                if (localWorkTask != null) {
                    localWorkTask.cancel(false);
                }

                synchronized (lock) {
                    params = null;
                    return true;
                }
        }

    }

    public final WorkItemHolder nextWorkItem() {
        switch (mode) {
            default:

                JobWorkItem jobworkitem1 = null;
                MultiTaskHandler serviceHelper = null;
                synchronized (lock) {
                    // Null before the job has started or after it was stopped.
                    if (params == null) return serviceHelper;
                    try {
                        jobworkitem1 = params.dequeueWork();
                    } catch (SecurityException securityexception) {
                        // A SecurityException is printed and treated as an empty queue, so null is
                        // returned.
                        securityexception.printStackTrace();
                    }
                }
                if (jobworkitem1 != null) {
                    // Lets the intent's extras unparcel classes that the service's own class
                    // loader knows.
                    jobworkitem1.getIntent().setExtrasClassLoader(owner.getClassLoader());
                    // The dequeued item is handed on together with this engine, wrapped in a
                    // MultiTaskHandler of kind 9.
                    serviceHelper = new MultiTaskHandler(this, jobworkitem1, false, 9);
                }
                return serviceHelper;

        }
    }
}
