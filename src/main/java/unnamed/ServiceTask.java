/*
 * Runs one of two service jobs as an error-reporting task, with the job set by whichever
 * constructor built it. Mode 0 asks the update service for update info for a package and reports a
 * remote failure on the given completion. Mode 1 registers a pending completion with the service
 * under its lock and then enqueues the wrapped request.
 */
package unnamed;

import com.google.android.play.core.appupdate.AppUpdateManager;

import android.os.RemoteException;

/** Runs either an update-info request or a queued service request, selected by {@link #mode}. */
public final class ServiceTask extends ErrorReportingTask {
    public final int mode;
    public final Object target;
    public final Object argument;
    public final TaskCompletion taskSource;

    /**
     * Both constructors pass their first completion to the superclass and keep the second in
     * taskSource.
     */
    public ServiceTask(TaskCompletion taskCompletion, TaskCompletion taskCompletion2, String packageName, AppUpdateManager appUpdateManager) {
        super(taskCompletion);
        this.mode = 0;
        this.target = appUpdateManager;
        this.argument = packageName;
        this.taskSource = taskCompletion2;
    }

    @Override // unnamed.ErrorReportingTask
    public final void execute() {
        switch (mode) {
            case 0:
                AppUpdateManager appUpdateManager = (AppUpdateManager) this.target;
                String packageName = (String) this.argument;
                TaskCompletion taskCompletion = this.taskSource;
                try {
                    // The manager's own package name goes first, while the requested name feeds
                    // the extras and the callback.
                    appUpdateManager.serviceConnection.service.requestUpdateInfo(appUpdateManager.packageName, AppUpdateManager.buildExtras(appUpdateManager, packageName), new UpdateInfoCallback(appUpdateManager, taskCompletion, packageName));
                } catch (RemoteException e) {
                    AppUpdateManager.logger.error(e, "requestUpdateInfo(%s)", packageName);
                    // The RemoteException is wrapped so the waiting task ends with an error.
                    taskCompletion.trySetError(new RuntimeException(e));
                }
                return;
            default:
                AppUpdateService2 appUpdateService2 = (AppUpdateService2) this.target;
                // The pending add, the listener registration, the count bump and the enqueue all
                // happen under the service lock, so concurrent calls cannot interleave them.
                synchronized (appUpdateService2.lock) {
                    appUpdateService2.pendingTasks.add(this.taskSource);
                    this.taskSource.task.addOnCompleteListener(new AdLoader3(22, appUpdateService2, this.taskSource));
                    // getAndIncrement returns the old count, so the message is logged whenever the
                    // count was already above zero.
                    if (appUpdateService2.connectionCount.getAndIncrement() > 0) {
                        appUpdateService2.logger.info("Already connected to the service.");
                    }
                    AppUpdateService2.enqueue((AppUpdateService2) this.target, (ErrorReportingTask) this.argument);
                }
        }
    }

    public ServiceTask(AppUpdateService2 appUpdateService2, TaskCompletion taskCompletion, TaskCompletion taskCompletion2, ErrorReportingTask request) {
        super(taskCompletion);
        this.mode = 1;
        this.target = appUpdateService2;
        this.taskSource = taskCompletion2;
        this.argument = request;
    }
}
