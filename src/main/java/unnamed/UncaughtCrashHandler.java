/*
 * Routes uncaught exceptions to the host service's reporter logger, labelled with the fixed tag.
 */
package unnamed;


public final class UncaughtCrashHandler implements Thread.UncaughtExceptionHandler {
    public final HostHolder host;
    public final String tag;

    public UncaughtCrashHandler(HostHolder host, String tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public final synchronized void uncaughtException(Thread t, Throwable e) {
        Reporter reporter = ((ServiceHost) this.host.service).reporter;
        // Initialization is ensured before recording. The synchronized method also serializes
        // crashes that arrive on several threads at once.
        ServiceHost.ensureInitialized(reporter);
        reporter.logger.record(this.tag, e);
    }
}
