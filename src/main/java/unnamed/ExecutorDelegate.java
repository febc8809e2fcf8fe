package unnamed;

public interface ExecutorDelegate {
    /**
     * Assumes the implementor is a NetworkCallbackFactory; any other implementor fails on the
     * cast.
     */
    default void execute(Runnable runnable) {
        ((NetworkCallbackFactory) this).executor.execute(runnable);
    }
}
