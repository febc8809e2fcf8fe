/*
 * Two-step runnable: kind 0 posts a kind-1 task to the runner's executor, and any other kind calls
 * runTask on the thread that runs it.
 */
package unnamed;

public final class ExecutorTask implements Runnable {
  public final int taskType;
  
  public final TaskRunner owner;
  
  public ExecutorTask(TaskRunner runner, int i) {
    taskType = i;
    owner = runner;
  }
  
  @Override
  public final void run() {
    int i = taskType;
    TaskRunner runner = owner;
    switch (i) {
      case 0:
        // Hand the actual work over to the runner's executor
        ExecutorTask newExecutorTask = new ExecutorTask(runner, 1);
        runner.executor.execute(newExecutorTask);
        return;
      default:
        runner.runTask();
        return;
    }
  }
}
