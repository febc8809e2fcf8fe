/*
 * The default execute forwards to the executor field and only works when the implementer is an
 * ExecutorScheduler.
 */
package unnamed;

public interface ExecutorDelegate {
    default void execute(Runnable runnable) {
        ((ExecutorScheduler) this).executor.execute(runnable);
    }
}
