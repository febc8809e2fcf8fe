package unnamed;

import android.content.res.Configuration;
import kotlin.NoWhenBranchMatchedException;

/**
 * Checks the code calls where a branch or state can't happen: the no-branch helpers throw
 * NoWhenBranchMatchedException (the exception a Kotlin exhaustive when throws), the state checks
 * throw IllegalStateException.
 */
public final class Assertions {

    private Assertions() {
    }

    /** An exhaustive when matched no branch. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    /** Same as fail. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** Same as fail. */
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** Same as fail. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkStateNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    /**
     * The font weight adjustment of the configuration (API 31 field; Integer.MAX_VALUE when
     * unset), as ConfigurationHelper reads it for the context's current configuration.
     */
    public static int fromConfiguration(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }
}
