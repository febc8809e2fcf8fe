/*
 * A Function0 that calls one Worker method when invoked: kind 0 runs doWork, and any other kind
 * returns getForegroundInfo.
 */
package unnamed;

import androidx.work.Worker;

import kotlin.jvm.functions.Function0;

public final class WorkerCallable implements Function0 {

    public final int kind;
    public final Worker worker;

    public WorkerCallable(Worker worker, int kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Worker worker = this.worker;
        switch (kind) {
            case 0:
                return worker.doWork();
            default:
                return worker.getForegroundInfo();
        }
    }
}
