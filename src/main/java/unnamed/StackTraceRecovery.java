/*
 * When the class loads, looks up the canonical names of BaseContinuationImpl and of this class. If
 * a lookup throws, its fixed fallback string is used instead.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class StackTraceRecovery {
    /**
     * Constant 0; the static block does not change it.
     */
    public static final int recoveryMode = 0;

    static {
        ContentInterface.initialize();
        Object canonicalName;
        try {
            kotlin.Result.Companion colorResult = kotlin.Result.Companion;
            canonicalName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            kotlin.Result.Companion colorResult = kotlin.Result.Companion;
            canonicalName = new kotlin.Result.Failure(th);
        }
        // A thrown lookup becomes a Result.Failure and is then replaced by the literal name, so
        // this step cannot fail class initialization.
        String baseContinuationImplClassName = (String) (ResultWrapper2.exceptionOrNull(canonicalName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : canonicalName);
        Object canonicalName2;
        try {
            canonicalName2 = StackTraceRecovery.class.getCanonicalName();
        } catch (Throwable th) {
            kotlin.Result.Companion colorResult = kotlin.Result.Companion;
            canonicalName2 = new kotlin.Result.Failure(th);
        }
        // Same fallback pattern, with this class's own literal name.
        String stackTraceRecoveryClassName = (String) (ResultWrapper2.exceptionOrNull(canonicalName2) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : canonicalName2);
    }
}
