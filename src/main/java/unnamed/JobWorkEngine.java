/*
 * A job-service engine that drains queued work items for a WorkService. onStartJob keeps the job
 * parameters and starts the owner's background task if none is running; that task can then pull
 * items through nextWorkItem. onStopJob cancels the task and clears the parameters under the
 * shared lock. After that, every nextWorkItem call returns null.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.os.AsyncTask;

public final class JobWorkEngine extends JobServiceEngine {
    public final int mode;
    public final WorkService owner;
    public final Object lock;
    public JobParameters params;

    public JobWorkEngine(WorkService service, int mode) {
        super(service);
        this.mode = mode;
        switch (mode) {
            default:
                // Every mode takes this branch, so each engine gets its own lock object, which
                // guards params.
                lock = new Object();
                owner = service;
                break;
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        switch (mode) {
            default:

                this.params = jobParameters;
                WorkService owner1 = owner;
                // An existing task is reused, so a second start does not launch another consumer
                // of the same queue.
                if (owner1.currentTask == null) {
                    owner1.currentTask = new WorkTask2(owner1, 0);
                    owner1.currentTask
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
                // Returning true tells the system the job keeps running after this callback
                // returns.
                return true;
        }
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        switch (mode) {
            default:
                AsyncTask localWorkTask = owner.currentTask;
                if (localWorkTask != null) {
                    // cancel(false) requests cancellation without interrupting a thread that is
                    // already running.
                    localWorkTask.cancel(false);
                }

                synchronized (lock) {
                    params = null;
                    // Returning true from onStopJob asks the system to reschedule the job.
                    return true;
                }
        }

    }

    public final WorkItemHolder nextWorkItem() {
        switch (mode) {
            case 0:
                JobWorkItem jobworkitem = null;
                MultiTaskHandler multiTaskHandler = null;
                synchronized (lock) {
                    // After onStopJob has cleared params, no further work is handed out.
                    if (params == null) return multiTaskHandler;
                    jobworkitem = params.dequeueWork();
                }

                if (jobworkitem != null) {
                    // Extras are unparceled with the service's class loader, so classes from the
                    // app can be resolved.
                    jobworkitem.getIntent().setExtrasClassLoader(owner.getClassLoader());
                    multiTaskHandler = new MultiTaskHandler(this, jobworkitem, false, 9);
                }
                return multiTaskHandler;

            default:

                JobWorkItem jobworkitem1 = null;
                MultiTaskHandler serviceHelper = null;
                synchronized (lock) {
                    if (params == null) return serviceHelper;
                    try {
                        // In this branch, a SecurityException from dequeueWork is printed and
                        // swallowed, and null is returned. Mode 0 lets the exception propagate
                        // instead.
                        jobworkitem1 = params.dequeueWork();
                    } catch (SecurityException securityexception) {
                        securityexception.printStackTrace();
                    }
                }
                if (jobworkitem1 != null) {
                    jobworkitem1.getIntent().setExtrasClassLoader(owner.getClassLoader());
                    serviceHelper = new MultiTaskHandler(this, jobworkitem1, false, 9);
                }
                return serviceHelper;

        }
    }
}
