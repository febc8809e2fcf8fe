package unnamed;

import java.util.concurrent.FutureTask;

/**
 * A FutureTask with a priority, for PriorityThreadPoolExecutor's queue: a larger priority is taken
 * from the queue sooner.
 */
public class PrioritizedTask extends FutureTask<Object> implements Comparable<PrioritizedTask> {

    public int priority;

    public PrioritizedTask(Runnable runnable, Object result) {
        super(runnable, result);
    }

    @Override
    public int compareTo(PrioritizedTask other) {
        return Integer.compare(other.priority, priority);
    }
}
