/*
 * Helpers that always throw, with the given message: checkArgument throws IllegalArgumentException
 * and checkState throws IllegalStateException. No condition is tested here.
 */
package unnamed;

public abstract class Preconditions {


    public static final void checkArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void checkState(String str) {
        throw new IllegalStateException(str);
    }
}
