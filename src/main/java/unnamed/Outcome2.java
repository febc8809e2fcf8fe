/*
 * Pairs a success flag with an optional failure Throwable. The shared TRUE_RESULT and FALSE_RESULT
 * instances are created only when ReleaseFlags.DEBUG is false; otherwise both stay null, so
 * callers must not rely on them.
 */
package unnamed;

public final class Outcome2 {
    public static Outcome2 TRUE_RESULT;
    public static Outcome2 FALSE_RESULT;
    public final boolean success;

    public final Throwable failure;

    static
    {
        if (ReleaseFlags.DEBUG) {
            FALSE_RESULT = null;
            TRUE_RESULT = null;
        } else {
            TRUE_RESULT  =new Outcome2 (true, null);
            FALSE_RESULT =new Outcome2 (false, null);
        }
    }
    public Outcome2 (boolean success, Throwable failure)
    {
        this.success = success;
        this.failure = failure;
    }
}
