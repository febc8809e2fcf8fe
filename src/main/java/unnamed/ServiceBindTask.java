/*
 * When executed, registers a task completion with a service connection manager and starts a bind,
 * all while holding the manager's lock. The completion is added to the pending list and gets a
 * listener before the bind starts.
 */
package unnamed;

public final class ServiceBindTask extends ErrorReportingTask {
    public final TaskCompletion task;
    public final ConnectCallback connectCallback;
    public final ServiceConnectionManager manager;

    public ServiceBindTask(ServiceConnectionManager serviceConnectionManager, TaskCompletion taskCompletion, TaskCompletion taskCompletion2, ConnectCallback connectCallback) {
        // The first completion goes to the base class, and the second is the one tracked in
        // pendingTasks.
        super(taskCompletion);
        this.task = taskCompletion2;
        this.connectCallback = connectCallback;
        this.manager = serviceConnectionManager;
    }

    @Override
    public final void execute() {
        // Holding the lock makes the list update, counter bump and bind call one step relative to
        // other code locking on it.
        synchronized (this.manager.lock) {
            ServiceConnectionManager serviceConnectionManager = this.manager;
            TaskCompletion taskCompletion = this.task;
            serviceConnectionManager.pendingTasks.add(taskCompletion);
            taskCompletion.task.addOnCompleteListener(new ListenerTask(serviceConnectionManager, taskCompletion));
            // getAndIncrement returns the previous count, so a nonzero value logs a warning, yet
            // the bind below still runs.
            if (this.manager.connectionCount.getAndIncrement() > 0) {
                this.manager.logger.warn("Already connected to the service.");
            }
            ConnectCallback connectCallback = this.connectCallback;
            ServiceConnectionManager serviceConnectionManager2 = this.manager;
            ServiceConnectionManager.bindService(serviceConnectionManager2, connectCallback);
        }
    }
}
