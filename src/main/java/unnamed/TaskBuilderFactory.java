/*
 * Holds a closable executor, a scheduled executor and a task reporter, and passes itself to each
 * group and request it builds.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;

import com.google.crypto.tink.PrimitiveSet;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskBuilderFactory {
    public final ClosableExecutorService options;
    public final ScheduledExecutorService reporter;
    public final TaskReporter scheduler;
    public static final ContextHolder2 DEFAULT_OPTIONS = ContextHolder2.DEFAULT;

    public TaskBuilderFactory(ClosableExecutorService closableExecutorService, ScheduledExecutorService reporter, TaskReporter taskReporter) {
        this.reporter = reporter;
        this.scheduler = taskReporter;
        this.options = closableExecutorService;


    }


    /**
     * Arrays.asList gives a fixed-size list backed by the varargs array; that list goes with the
     * metric event into a new PrimitiveSet.
     */
    public final PrimitiveSet createGroup(MetricEvent metricEvent, ListenableFuture... futures) {
        List futureList = Arrays.asList(futures);

        return new PrimitiveSet(this, metricEvent, futureList);
    }

    public final TaskRequest createRequest(ListenableFuture future, Object value) {
        // Wraps the one future as a single-element list and passes the future itself in three
        // argument positions, with null as the third argument.
        List futures = Collections.singletonList(future);
        return new TaskRequest(this, value, null, future,  futures, future);
    }

}
