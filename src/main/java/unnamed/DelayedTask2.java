/*
 * Wraps a TimeoutCoroutine as a DelayedTask3 and hands the long to the base constructor. run
 * forwards straight to the coroutine, and toString appends the coroutine to the base text.
 */
package unnamed;

public final class DelayedTask2 extends DelayedTask3 {
    public final TimeoutCoroutine task;

    public DelayedTask2(long j, TimeoutCoroutine coroutine) {
        super(j);
        this.task = coroutine;
    }

    @Override // unnamed.DelayedTask3
    public final void run() {
        this.task.run();
    }

    @Override // unnamed.DelayedTask3
    public final String toString() {
        return super.toString() + this.task;
    }
}
