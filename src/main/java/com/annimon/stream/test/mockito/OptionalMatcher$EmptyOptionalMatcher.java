/*
 * Mockito argument matcher that accepts a non-null Optional only when it is empty, and prints as
 * anyEmptyOptional() in failure messages.
 */
package com.annimon.stream.test.mockito;

import com.annimon.stream.Optional;

import org.mockito.ArgumentMatcher;

public class OptionalMatcher$EmptyOptionalMatcher<T> implements ArgumentMatcher<Optional> {
    @Override
    public boolean matches(Optional optional) {
        return optional != null && optional.isEmpty();
    }

    @Override
    public String toString() {
        return "anyEmptyOptional()";
    }
}
