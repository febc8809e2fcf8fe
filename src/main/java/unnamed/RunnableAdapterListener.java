package unnamed;

/**
 * Adapts a Runnable to this listener. Only e runs it, and every other callback is ignored.
 */
public final class RunnableAdapterListener implements s3d {
    public final Runnable runnable;

    public RunnableAdapterListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void a() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d(Stoppable stoppable) {
    }

    @Override
    public void e(Stoppable stoppable) {
        // Runs on the calling thread each time e is called.
        this.runnable.run();
    }

    @Override
    public void f(Stoppable stoppable) {
    }
}
