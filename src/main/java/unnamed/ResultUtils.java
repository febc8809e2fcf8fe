package unnamed;

import kotlin.ResultKt;

/**
 * Java entry points to the kotlin.Result helpers that Kotlin source cannot call directly
 * (ResultKt.throwOnFailure and ResultKt.createFailure are internal to the standard library).
 * The result objects are the raw values a continuation is resumed with.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the exception if the resumed value is a failure. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Same as throwOnFailure. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Throws IllegalStateException with the message (Kotlin's check(false) { message }). */
    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The exception of a failed resumed value (Result.exceptionOrNull), or null on success. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
