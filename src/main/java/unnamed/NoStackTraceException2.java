/*
 * Holds one shared NoStackTraceException instance whose stack trace is replaced by
 * EMPTY_STACK_TRACE once, at class initialization.
 */
package unnamed;

public final class NoStackTraceException2 extends NoStackTraceException {
    public static final NoStackTraceException2 PREALLOCATED = new NoStackTraceException2();

    static {
        NoStackTraceException2.PREALLOCATED.setStackTrace(EMPTY_STACK_TRACE);
    }
}
