/*
 * A Throwable whose fillInStackTrace returns itself without capturing a stack, so creating one
 * skips walking the stack.
 */
package unnamed;

public final class StacklessException extends Throwable {
    public final Throwable fillInStackTrace() {
        return this;
    }

    public StacklessException(String str) {
        super(str);
    }

    private static final long serialVersionUID = -4649703670690200604L;
}
