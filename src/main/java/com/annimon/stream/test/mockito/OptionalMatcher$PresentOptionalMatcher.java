/*
 * Mockito argument matcher that accepts a non-null Optional only when it holds a value; a null
 * argument never matches.
 */
package com.annimon.stream.test.mockito;

import com.annimon.stream.Optional;

import org.mockito.ArgumentMatcher;

public class OptionalMatcher$PresentOptionalMatcher<T> implements ArgumentMatcher<Optional> {
    @Override
    public boolean matches(Optional optional) {
        return optional != null && optional.isPresent();
    }

    @Override
    public String toString() {
        return "anyPresentOptional()";
    }
}
