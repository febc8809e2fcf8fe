/*
 * Task that runs a CheckedCallable and passes any Exception it throws to ErrorReporter.report
 * instead of rethrowing it; Errors are not caught.
 */
package unnamed;

public final class SafeCallTask extends TaskBase {
    public final CheckedCallable callable;

    public SafeCallTask(CheckedCallable callable) {
        super(null, false, null);
        this.callable = callable;
    }

    @Override
    public final void execute() {
        try {
            this.callable.call();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }
}
