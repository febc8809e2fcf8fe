/*
 * throwIfError rethrows the exception held by a FailureResult3 and returns normally for any other
 * argument, null included.
 */
package unnamed;

public abstract class ErrorChecks {
    public static final IndexedLambda lambda = new IndexedLambda(2);

    public static void throwIfError(Object obj) {
        if (obj instanceof FailureResult3) {
            Result3.exceptionOrNull210(((FailureResult3) obj).exception);
            // Not reached: the call above throws.
            throw null;
        }
    }
}
