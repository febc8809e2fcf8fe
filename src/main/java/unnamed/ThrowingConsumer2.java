package unnamed;

import java.io.IOException;

/**
 * An interface that represents an operation that accepts two input values and can either return no result OR
 * throw an {@code IOException}. This is a functional interface whose functional method is
 * {@link #accept(Object, Object)}.
 */
public interface ThrowingConsumer2 {
    /** Performs this operation on the given arguments. */
    void accept(Object t, Object u)
            throws IOException;

}
