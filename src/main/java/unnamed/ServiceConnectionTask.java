/*
 * Task that registers a pending completion and binds to a service under the owner's lock. execute
 * adds the task to the pending list, attaches a completion listener, counts the connection and
 * then binds. Holding the lock keeps these steps from interleaving with another execute on the
 * same owner.
 */
package unnamed;

public final class ServiceConnectionTask extends ConnectionTask {

  public final TaskCompletion task;
  public final IntegrityConfig owner;
  public final TokenRequestTask callback;

  public ServiceConnectionTask(final IntegrityConfig owner,final TaskCompletion completion
      ,final TaskCompletion authCall
      ,final TokenRequestTask stage) {
    super(completion);
    this.owner = owner;
    this.task = authCall;
    callback = stage;
  }

  @Override
  public final void execute() {
    synchronized (owner.lock) {
    
      owner.pendingTasks.add(task);
      task.task.addOnCompleteListener(new MultiTaskHandler(
          23, owner,task));
      if (owner.connectionCount.getAndIncrement() > 0) {
        owner.logger.warn("Already connected to the service.");
      }
      IntegrityConfig.bindService(owner, callback);
    }
  }
}
