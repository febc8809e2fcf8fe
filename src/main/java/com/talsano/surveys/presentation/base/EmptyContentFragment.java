/*
 * A content fragment with no views of its own; it ignores the colour scheme and keeps every other
 * base default.
 */
package com.talsano.surveys.presentation.base;

import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;

public class EmptyContentFragment extends ContentFragment<ClassicColorScheme> {
    @Override
    public void applyColorScheme(ClassicColorScheme colorScheme) {
    }
}
