/*
 * Classic-theme smiley scale content with no styling: applyColorScheme accepts a scheme and
 * ignores it, so the views stay unchanged.
 */
package com.talsano.surveys.presentation.question.smileyscale.classic

import com.talsano.surveys.entities.survey.theme.ClassicColorScheme
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleContentFragment

internal class ClassicEmptySmileyScaleContentFragment : SmileyScaleContentFragment<ClassicColorScheme>() {

    override fun applyColorScheme(colorScheme: ClassicColorScheme) {
    }
}
