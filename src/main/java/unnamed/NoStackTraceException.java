/*
 * Base checked exception that does not capture a stack. It overrides fillInStackTrace to return
 * null without recording any frames. It also exposes an empty trace array and a flag set when the
 * surefire test class path property is present.
 */
package unnamed;

public abstract class NoStackTraceException extends Exception {

    public static final boolean inSurefireRun = System.getProperty("surefire.test.class.path") != null;

    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
